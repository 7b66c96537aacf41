/*
 * Handles the header back button: unless the fragment is detached, it pops the back stack without
 * reporting any selection to the fragment's listener.
 */
package o;

import androidx.fragment.app.FragmentManager;
import android.view.View;

final class MoimMemberSelectFragmentBackClickListener implements View.OnClickListener {
    private MoimMemberSelectFragment fragment;

    MoimMemberSelectFragmentBackClickListener(MoimMemberSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.isDetached()) {
            return;
        }
        // With no fragment manager the click does nothing.
        if (fragment.getFragmentManager() != null) {
            // Pop this fragment off the back stack
            FragmentManager fm = fragment.getFragmentManager();
            fm.popBackStack();
        }
    }
}
