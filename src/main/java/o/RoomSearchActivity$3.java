package o;

import common.AppUtils;
import android.view.View;

final class RoomSearchActivity$3 implements View.OnClickListener {
    private RoomSearchActivity val$activity;
    
    RoomSearchActivity$3(final RoomSearchActivity val$activity) {
        this.val$activity = val$activity;
    }
    
    @Override
    public final void onClick(final View view) {
        if (!AppUtils.debounce()) {
            return;
        }
        // Closes the search screen unless AppUtils.debounce() rejects this click.
        this.val$activity.finish();
    }
}
