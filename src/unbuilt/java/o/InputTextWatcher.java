/*
 * Keeps MoimActivity's confirm button enabled only while its input field holds at least one
 * character, and checks this again after every edit.
 */
package o;

import app.MoimActivity;
import android.text.Editable;
import android.text.TextWatcher;

final class InputTextWatcher implements TextWatcher {
    private MoimActivity activity;

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    InputTextWatcher(MoimActivity moimActivity) {
        this.activity = moimActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Reads the field's current text instead of the passed Editable, so an empty field
        // disables the button and a single space enables it; the other two hooks do nothing.
        MoimActivity.getConfirmButton(this.activity).setEnabled(MoimActivity.getInputEditText(this.activity).getText().length() != 0);
    }
}
