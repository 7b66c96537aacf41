/*
 * Keeps fragment.searchText in step with the search field without loading anything. An empty field
 * becomes null, so the next request carries no search term. Loading waits for an editor action on
 * the field.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

final class MoimMemberSelectFragmentSearchWatcher implements TextWatcher {
    private MoimMemberSelectFragment fragment;

    private EditText editText;

    MoimMemberSelectFragmentSearchWatcher(MoimMemberSelectFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Reads the whole field rather than the changed part.
        fragment.searchText = editText.getText().toString();
        if (fragment.searchText.length() == 0) {
            fragment.searchText = null;
        }
    }
}
