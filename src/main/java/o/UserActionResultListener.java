package o;

import android.view.View;

import com.soldeno.lysn.moim.domain.MoimInfo;

/**
 * Handles the reply to a request for the single user id held in tag (MoimUserListFragment's accept
 * or reject of a join request).
 */
final class UserActionResultListener implements MoimManager.MoimInfoListener {
    private MoimUserListFragment fragment;
    private String tag;

    UserActionResultListener(MoimUserListFragment f, String t) {
        fragment = f;
        tag = t;
    }

    @Override
    public void onResult(boolean result, MoimInfo moim, int errorCode) {
        // The fragment may be destroyed while the request is in flight; no views are touched then.
        if (fragment.destroyed)
            return;
        fragment.emptyLayout.setVisibility(View.GONE);
        if (result) {
            // The count drops only while tag is still pending, so a repeated reply cannot
            // decrement it twice.
            if (moim != null && MoimUserListFragment.getUserIds(fragment).contains(tag)) {
                MoimUserListFragment.getUserIds(fragment).remove(tag);
                MoimUserListFragment.setTotalCount(fragment, fragment.totalCount - 1);
                MoimUserListFragment.getCountView(fragment).setText(String.valueOf(fragment.totalCount));
                MoimUserListFragment.getCountView(fragment).setVisibility(View.VISIBLE);
                MoimUserListFragment.getUserAdapter(fragment).notifyDataSetChanged();
            }

            // Refreshes and notifies on any successful result, even when moim is null.
            MoimUserListFragment.updateEmptyState(fragment);

            if (fragment.reloadListener != null) {
                fragment.reloadListener.onReload();
            }
        }
    }
}
