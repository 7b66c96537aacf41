package o;

import android.view.View;

final class RoomSearchActivity$3 implements View.OnClickListener {
    private RoomSearchActivity val$activity;
    
    RoomSearchActivity$3(final RoomSearchActivity val$activity) {
        this.val$activity = val$activity;
    }
    
    @Override
    public final void onClick(final View view) {
        if (!ClickGuard.isClickAllowed()) {
            return;
        }
        // Closes the search screen unless ClickGuard.isClickAllowed() rejects this click.
        this.val$activity.finish();
    }
}
