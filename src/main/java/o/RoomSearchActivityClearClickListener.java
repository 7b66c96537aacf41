package o;

import common.AppUtils;
import android.view.View;

final class RoomSearchActivityClearClickListener implements View.OnClickListener {
    private RoomSearchActivity val$activity;
    
    RoomSearchActivityClearClickListener(final RoomSearchActivity val$activity) {
        this.val$activity = val$activity;
    }
    
    @Override
    public final void onClick(final View view) {
        // Skips the click when AppUtils.debounce() returns false.
        if (!AppUtils.debounce()) {
            return;
        }
        // Empties the query, then re-runs the search for the empty text.
        this.val$activity.searchInput.setText("");
        this.val$activity.updateSearch();
    }
}
