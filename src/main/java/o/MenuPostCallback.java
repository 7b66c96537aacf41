/*
 * Handles the reply to a request that places a post in a given menu. It hides the spinner, shows a
 * success toast when the reply carries post info, and drops the post from this list when it no
 * longer belongs there. Three reply codes then lead to removing the post, finishing the activity
 * or showing a message dialog.
 */
package o;

import android.view.View;
import android.widget.Toast;
import app.PostManager;

import common.AppUtils;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimMenu;

final class MenuPostCallback implements PostManager.ResponseListener {
    private PostListFragment fragment;
    private MoimMenu menu;
    private long postIdx;

    MenuPostCallback(PostListFragment fragment, MoimMenu menu, long postIdx) {
        this.fragment = fragment;
        this.menu = menu;
        this.postIdx = postIdx;
    }

    @Override
    public void onResult(boolean successful, MoimAPIResponseData moimAPIResponseData, int code) {
        if (!this.fragment.destroyed && this.fragment.getActivity() != null) {
            this.fragment.progressView.setVisibility(View.GONE);
            if (successful && moimAPIResponseData != null && moimAPIResponseData.postInfo != null) {
                AppUtils.showToast(this.fragment.getActivity(), this.fragment.getString(2131756650), Toast.LENGTH_SHORT);
                // && binds tighter than ||, so the post is removed when the list shows a positive
                // menuIdx other than the target's, or whenever the target's useFlag is 0. For
                // example, menuIdx 5 with target 7 removes it, while menuIdx 0 keeps it unless
                // useFlag is 0.
                if (this.fragment.menuIdx > 0 && this.fragment.menuIdx != this.menu.getMenuIdx() || this.menu.getUseFlag() == 0) {
                    this.fragment.removePost(this.postIdx);
                }
            }
            if (code == 2040008) {
                this.fragment.removePost(this.postIdx);
            } else if (code == 2040017) {
                this.fragment.getActivity().finish();
            } else if (code == 2070083) {
                MessageDialog dialog = new MessageDialog(this.fragment.getActivity());
                dialog.setMessage(this.fragment.getString(2131756648), null, null);
                dialog.show();
            }
        }
    }
}
