/*
 * Refilters the fragment's member list after every edit of the search field. It also shows the
 * clear button only while the field holds text; the before-change and on-change callbacks do
 * nothing.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class SearchTextWatcher implements TextWatcher {
    private OpenChatSubManagerFragment owner;

    SearchTextWatcher(OpenChatSubManagerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        OpenChatSubManagerFragment.filterUsers(this.owner, editable.toString());
        // Emptying the field, also through the clear button, hides the button, and the filter call
        // has already restored the full list.
        if (editable.length() > 0) {
            this.owner.clearButton.setVisibility(View.VISIBLE);
        } else {
            this.owner.clearButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
