package o;

import android.view.View;

import com.soldeno.lysn.moim.domain.MoimInfo;

/**
 * Handles the reply to a request for the single user id held in tag.
 */
final class MoimUserListFragmentCallback1 implements MoimManager.MoimInfoListener {
    private MoimUserListFragment fragment;
    private String tag;

    MoimUserListFragmentCallback1(MoimUserListFragment f, String t) {
        fragment = f;
        tag = t;
    }

    @Override
    public void onResult(boolean result, MoimInfo moim, int errorCode) {
        // The fragment may be destroyed while the request is in flight; no views are touched then.
        if (fragment.destroyed)
            return;
        fragment.progressView.setVisibility(View.GONE);
        if (result) {
            // The count drops only while tag is still pending, so a repeated reply cannot
            // decrement it twice.
            if (moim != null && MoimUserListFragment.getRequestUserIds(fragment).contains(tag)) {
                MoimUserListFragment.getRequestUserIds(fragment).remove(tag);
                MoimUserListFragment.setRequestCount(fragment, fragment.requestCount - 1);
                MoimUserListFragment.getCountView(fragment).setText(String.valueOf(fragment.requestCount));
                MoimUserListFragment.getCountView(fragment).setVisibility(View.VISIBLE);
                MoimUserListFragment.getAdapter(fragment).notifyDataSetChanged();
            }

            // Refreshes and notifies on any successful result, even when moim is null.
            MoimUserListFragment.refreshList(fragment);

            if (fragment.onChangeListener != null) {
                fragment.onChangeListener.onChanged();
            }
        }
    }
}
