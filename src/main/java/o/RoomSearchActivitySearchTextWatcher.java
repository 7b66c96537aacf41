/*
 * Keeps the clear button and the search results in step with the search field: after each edit it
 * shows or hides the button and runs the search again.
 */
package o;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

final class RoomSearchActivitySearchTextWatcher implements TextWatcher {
    private RoomSearchActivity activity;
    
    RoomSearchActivitySearchTextWatcher(final RoomSearchActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void afterTextChanged(final Editable editable) {
        // The clear button shows only while the field has text.
        if (editable.toString().length() > 0) {
            this.activity.clearButton.setVisibility(View.VISIBLE);
        }
        else {
            // GONE rather than INVISIBLE, so the hidden button takes up no layout space.
            this.activity.clearButton.setVisibility(View.GONE);
        }
        // The search runs on every change, including a change to empty text.
        this.activity.updateSearch();
    }
    
    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
    
    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
}
