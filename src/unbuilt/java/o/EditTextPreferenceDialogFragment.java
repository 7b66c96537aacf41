/*
 * Dialog for an EditTextPreference: the text starts from the preference or from saved state and is
 * shown in the layout's edit field with the cursor at the end. It is written back to the
 * preference only when the dialog closes with a positive result and the change listener accepts
 * it.
 */
package o;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

public class EditTextPreferenceDialogFragment extends PreferenceDialogFragmentBase {
    private EditText editText;
    private CharSequence text;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null bundle means a fresh dialog, so the text comes from the preference; otherwise the
        // saved value is used.
        if (bundle == null) {
            this.text = getEditTextPreference().mText;
        } else {
            this.text = bundle.getCharSequence("EditTextPreferenceDialogFragment.text");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putCharSequence("EditTextPreferenceDialogFragment.text", this.text);
    }

    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);
        this.editText = (EditText) view.findViewById(android.R.id.edit);
        if (this.editText == null) {
            throw new IllegalStateException("Dialog view must contain an EditText with id @android:id/edit");
        }
        this.editText.requestFocus();
        this.editText.setText(this.text);
        EditText editText = this.editText;
        // Puts the cursor after the last character, for example at 5 for "hello".
        editText.setSelection(editText.getText().length());
        if (getEditTextPreference().mOnBindEditTextListener != null) {
            EditTextPreference.OnBindEditTextListener onBindEditTextListener = getEditTextPreference().mOnBindEditTextListener;
            onBindEditTextListener.onBindEditText(this.editText);
        }
    }

    private EditTextPreference getEditTextPreference() {
        return (EditTextPreference) getPreference();
    }

    @Override
    public void onDialogClosed(boolean z) {
        if (z) {
            String value = this.editText.getText().toString();
            EditTextPreference editTextPreference = getEditTextPreference();
            // If the change listener returns false, the preference keeps its old text.
            if (editTextPreference.callChangeListener(value)) {
                editTextPreference.setText(value);
            }
        }
    }

    @Override
    protected boolean needInputMethod() {
        return true;
    }
}
