/*
 * When its view is clicked, empties the room search field and runs the search again, unless the
 * debounce check rejects the click.
 */
package o;

import common.AppUtils;
import android.view.View;

final class RoomSearchActivityClearClickListener implements View.OnClickListener {
    private RoomSearchActivity activity;
    
    RoomSearchActivityClearClickListener(final RoomSearchActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        // Skips the click when AppUtils.debounce() returns false.
        if (!AppUtils.debounce()) {
            return;
        }
        this.activity.searchInput.setText("");
        // The search runs again against the now empty field.
        this.activity.updateSearch();
    }
}
