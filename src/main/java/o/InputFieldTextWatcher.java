package o;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Only afterTextChanged does work. It runs after every edit, including setText("") from the clear
 * button, and refreshes the clear and submit state.
 */
final class InputFieldTextWatcher implements TextWatcher {
    private MoimInputFragment fragment;

    InputFieldTextWatcher(MoimInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        MoimInputFragment.updateInputState(fragment);
    }
}
