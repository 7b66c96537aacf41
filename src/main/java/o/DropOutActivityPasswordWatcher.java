/*
 * Clears the error state whenever the password text changes. After each edit the error view is
 * hidden, the underline colour is reset and the confirm button is re-checked; the before-change
 * and during-change callbacks do nothing.
 */
package o;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

final class DropOutActivityPasswordWatcher implements TextWatcher {
    private DropOutActivity activity;

    DropOutActivityPasswordWatcher(DropOutActivity dropOutActivity) {
        this.activity = dropOutActivity;
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public final void afterTextChanged(Editable editable) {
        this.activity.errorView.setVisibility(View.GONE);
        this.activity.inputLine.setBackgroundColor(-12829333);
        this.activity.updateConfirmButton();
    }
}
