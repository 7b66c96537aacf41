/*
 * Handles the room search screen's back button: a click that AppUtils.debounce() lets through
 * finishes the RoomSearchActivity given to the constructor.
 */
package o;

import common.AppUtils;
import android.view.View;

final class RoomSearchActivityBackClickListener implements View.OnClickListener {
    private RoomSearchActivity activity;
    
    RoomSearchActivityBackClickListener(final RoomSearchActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        // A false result drops the click with no effect.
        if (!AppUtils.debounce()) {
            return;
        }
        // Closes the search screen unless AppUtils.debounce() rejects this click.
        this.activity.finish();
    }
}
