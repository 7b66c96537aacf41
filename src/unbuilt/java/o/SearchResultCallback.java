package o;

import com.soldeno.lysn.userobject.UserInfoManager;

/**
 * Submits the text entered in the dialog and handles the result. It acts only while the fragment
 * is attached.
 */
final class SearchResultCallback implements InputDialog.OnInputListener, MoimManager.StringResultListener {
    private PostListFragment fragment;
    private InputDialog holder;
    private long idx;

    SearchResultCallback(PostListFragment moimProfileFragment, InputDialog holder, long idx) {
        this.fragment = moimProfileFragment;
        this.holder = holder;
        this.idx = idx;
    }

    @Override
    public final void onInput(String userQuery) {
        // A null entry is ignored, and no request is sent for it.
        if (!this.fragment.detached && userQuery != null) {
            this.holder.progressView.setVisibility(0);
            MoimApi.Companion.getInstance().submit(this.fragment.getActivity(), this.idx, UserInfoManager.inst().getMyUserIdx(), userQuery, this);
        }
    }

    @Override
    public final void onComplete(boolean success, int resultCode) {
        if (!this.fragment.detached && this.fragment.getFragmentManager() != null) {
            this.holder.progressView.setVisibility(8);
            // A failed call, or a success with code 0, skips the code checks and just closes the
            // dialog.
            if (success && resultCode != 0) {
                if (resultCode == 2040008) {
                    PostListFragment.handlePostError(this.fragment, this.idx);
                } else if (resultCode == 2040017) {
                    if (this.fragment.getActivity() != null) {
                        this.fragment.getActivity().finish();
                    }
                    // Returns without closing the dialog, since the activity is finishing.
                    return;
                }
            }
            this.holder.close();
        }
    }
}
