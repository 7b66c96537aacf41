/*
 * Hides the soft keyboard from the search field whenever the room list is touched, unless the
 * activity is destroyed.
 */
package o;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class RoomSearchActivityListTouchListener implements View.OnTouchListener {
    private RoomSearchActivity activity;
    
    RoomSearchActivityListTouchListener(final RoomSearchActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        if (this.activity.destroyed) {
            return false;
        }
        // The input method service is looked up on the application context and may be null, in
        // which case nothing is hidden.
        final InputMethodManager inputMethodManager = (InputMethodManager)this.activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(this.activity.searchInput.getWindowToken(), 0);
            // Every path returns false, so the touch is never consumed and the list still receives
            // the event for its own handling.
            return false;
        }
        return false;
    }
}
