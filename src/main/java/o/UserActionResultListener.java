package o;

import android.view.View;

import com.soldeno.lysn.moim.domain.MoimInfo;

/**
 * The answer to a join request that a manager accepted or rejected in MoimUserListFragment (mode
 * 1): the loading layout goes, and on success the user leaves the list, the count drops by one and
 * the host is asked to reload the moim.
 */
final class UserActionResultListener implements MoimManager.MoimInfoListener {
    private final MoimUserListFragment fragment;
    private final String userIdx;

    UserActionResultListener(MoimUserListFragment fragment, String userIdx) {
        this.fragment = fragment;
        this.userIdx = userIdx;
    }

    @Override
    public void onResult(boolean success, MoimInfo info, int errorCode) {
        if (fragment.destroyed) {
            return;
        }
        fragment.emptyLayout.setVisibility(View.GONE);
        if (!success) {
            return;
        }
        if (MoimUserListFragment.getUserIds(fragment).remove(userIdx)) {
            int count = MoimUserListFragment.setTotalCount(fragment, fragment.totalCount - 1);
            MoimUserListFragment.getCountView(fragment).setText(String.valueOf(count));
        }
        MoimUserListFragment.getUserAdapter(fragment).notifyDataSetChanged();
        MoimUserListFragment.updateEmptyState(fragment);
        if (fragment.reloadListener != null) {
            fragment.reloadListener.onReload();
        }
    }
}
