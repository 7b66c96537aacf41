package o;

import app.MoimActivity;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows the clear button only while the search field has text.
 */
final class MoimSearchClearWatcher implements TextWatcher {
    private MoimActivity activity;

    MoimSearchClearWatcher(MoimActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (!this.activity.destroyed) {
            // A null editable counts as empty, so the button becomes GONE; otherwise it is
            // VISIBLE.
            if (editable == null || editable.length() <= 0) {
                this.activity.clearButton.setVisibility(8);
            } else {
                this.activity.clearButton.setVisibility(0);
            }
        }
    }
}
