/*
 * Reacts to the search key on the room search field's soft keyboard by re-running the activity's
 * search and then hiding the keyboard.
 */
package o;

import android.view.inputmethod.EditorInfo;
import common.AppUtils;
import android.view.KeyEvent;
import android.widget.TextView;

final class RoomSearchActivitySearchActionListener implements TextView.OnEditorActionListener {
    private RoomSearchActivity activity;
    
    RoomSearchActivitySearchActionListener(final RoomSearchActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        // Returning true consumes it, and any other action is left to the default handling.
        if (n == EditorInfo.IME_ACTION_SEARCH) {
            // Runs the search for the field's current text before the keyboard is hidden, both
            // against the same activity.
            this.activity.updateSearch();
            AppUtils.hideKeyboard(this.activity);
            return true;
        }
        return false;
    }
}
