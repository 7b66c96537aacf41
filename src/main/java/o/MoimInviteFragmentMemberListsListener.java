/*
 * Receives two string lists from a MoimManager request and hands them to the owning
 * MoimInviteFragment, unless that fragment is already marked destroyed.
 */
package o;

import android.view.View;
import java.util.List;

final class MoimInviteFragmentMemberListsListener
        implements MoimManager.StringListsListener {
    private MoimInviteFragment fragment;

    MoimInviteFragmentMemberListsListener(MoimInviteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(List<String> paramList1, List<String> paramList2) {
        // A result that arrives after the fragment is destroyed is dropped, so its views are never
        // touched.
        if (fragment.destroyed) {
            return;
        }
        // The progress view is hidden before the lists are handed on.
        MoimInviteFragment.getProgressView(fragment).setVisibility(View.GONE);
        fragment.setMemberLists(paramList1, paramList2);
    }
}
