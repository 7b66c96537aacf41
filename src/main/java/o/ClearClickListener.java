/*
 * Click handler for a clear button that serves either an EmailInputFragment or a
 * MoimInputFragment, depending on which constructor built it; each instance acts only on the
 * fragment it was given.
 */
package o;

import common.AppUtils;
import android.view.View;

final class ClearClickListener implements View.OnClickListener {

    private EmailInputFragment fragment = null;

    ClearClickListener(EmailInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (this.fragmentMoimInputFragment != null) {
            onClick2(v);
            return;
        }
        if(!AppUtils.debounce()) return;

        fragment.emailEditText.setText("");

        // Only sign-up mode also calls resetValidation here. In the other modes, emptying the text
        // makes the text watcher disable the next button, because an empty string fails the format
        // check.
        if(EmailInputFragment.getMode(fragment) == EmailInputFragment.MODE_SIGN_UP) {
            fragment.resetValidation();
        }
    }

    private MoimInputFragment fragmentMoimInputFragment;

    ClearClickListener(MoimInputFragment fragmentMoimInputFragment) {
        this.fragmentMoimInputFragment = fragmentMoimInputFragment;
    }

    private void onClick2(View v) {
        MoimInputFragment.getInputEditText(fragmentMoimInputFragment).setText("");
        MoimInputFragment.getInputEditText(fragmentMoimInputFragment).requestFocus();

        MoimInputFragment.updateInputState(fragmentMoimInputFragment);
    }
}
