/*
 * Handles the header confirm button: it passes the member adapter's selectedIdxs to the fragment's
 * listener and then pops the back stack. If no listener is set, the click does nothing and the
 * screen stays open.
 */
package o;

import androidx.fragment.app.FragmentManager;
import android.view.View;

final class MoimMemberSelectFragmentConfirmClickListener implements View.OnClickListener {
    private MoimMemberSelectFragment fragment;

    MoimMemberSelectFragmentConfirmClickListener(MoimMemberSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.listener == null) {
            return;
        }
        fragment.listener.onMembersSelected(fragment.memberAdapter.selectedIdxs);
        if (fragment.getFragmentManager() != null) {
            // Pop this fragment off the back stack
            FragmentManager fm = fragment.getFragmentManager();
            fm.popBackStack();
        }
    }
}
