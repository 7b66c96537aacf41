/*
 * Connects a RedbellFragment dialog to a post request. onResult takes the text entered in the
 * dialog and sends it through PostManager, with this object as the listener. onFinished then
 * handles the reply. inputView is shown while the request runs and hidden when it finishes.
 */
package o;

import android.view.View;
import app.PostManager;
import com.soldeno.lysn.userobject.UserInfoManager;

final class SearchResultCallback implements RedbellFragment.Callback, PostManager.SimpleResultListener {
    private PostListFragment fragment;
    private RedbellFragment redbellFragment;
    private long idx;

    SearchResultCallback(PostListFragment fragment, RedbellFragment redbellFragment, long idx) {
        this.fragment = fragment;
        this.redbellFragment = redbellFragment;
        this.idx = idx;
    }

    @Override
    public final void onResult(String userQuery) {
        // Nothing is sent when the text is null or the fragment is destroyed.
        if (!this.fragment.destroyed && userQuery != null) {
            this.redbellFragment.inputView.setVisibility(View.VISIBLE);
            PostManager.Companion.getInstance().postRedbell(this.fragment.getActivity(), this.idx, UserInfoManager.inst().getMyUserIdx(), userQuery, this);
        }
    }

    @Override
    public final void onFinished(boolean success, int resultCode) {
        if (!this.fragment.destroyed && this.fragment.getFragmentManager() != null) {
            this.redbellFragment.inputView.setVisibility(View.GONE);
            // A failure or result code 0 goes straight to dismissing the dialog. For code 2040017,
            // the method finishes the activity and returns without dismissing.
            if (success && resultCode != 0) {
                if (resultCode == 2040008) {
                    this.fragment.removePost(this.idx);
                } else if (resultCode == 2040017) {
                    if (this.fragment.getActivity() != null) {
                        this.fragment.getActivity().finish();
                    }
                    return;
                }
            }
            this.redbellFragment.dismiss();
        }
    }
}
