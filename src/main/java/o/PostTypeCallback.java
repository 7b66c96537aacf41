/*
 * On success with code 0, picks a toast from the returned post's postType, its homeNoticeFlag and
 * the menuType given at construction, then reloads the list. Code 2040008 removes the post and
 * 2040017 finishes the activity instead. An unsuccessful reply only hides the spinner.
 */
package o;

import android.view.View;
import android.widget.Toast;
import app.PostManager;

import common.AppUtils;
import com.soldeno.lysn.moim.domain.Post;

final class PostTypeCallback implements PostManager.PostListener {
    private PostListFragment fragment;
    private int menuType;
    private long postIdx;

    PostTypeCallback(PostListFragment fragment, int menuType, long postIdx) {
        this.fragment = fragment;
        this.menuType = menuType;
        this.postIdx = postIdx;
    }

    @Override
    public void onPost(boolean successful, Post post, int errorCode) {
        if (!this.fragment.destroyed && this.fragment.getActivity() != null) {
            // The spinner is hidden before any branch, including unlisted error
            // codes.
            this.fragment.progressView.setVisibility(View.GONE);
            if (successful) {
                if (errorCode == 0) {
                    // For postType 2, homeNoticeFlag 1 wins over menuType. For example, flag 0
                    // with menuType 1 picks the second string, and any other menuType picks the
                    // third.
                    if (post.getPostType() == 2) {
                        if (post.getHomeNoticeFlag() == 1) {
                            AppUtils.showToast(this.fragment.getActivity(), this.fragment.getString(2131756321), Toast.LENGTH_SHORT);
                        } else if (this.menuType == 1) {
                            AppUtils.showToast(this.fragment.getActivity(), this.fragment.getString(2131756322), Toast.LENGTH_SHORT);
                        } else {
                            AppUtils.showToast(this.fragment.getActivity(), this.fragment.getString(2131757159), Toast.LENGTH_SHORT);
                        }
                    } else if (post.getPostType() == 4) {
                        AppUtils.showToast(this.fragment.getActivity(), this.fragment.getString(2131756694), Toast.LENGTH_SHORT);
                    }
                    // The reload runs after whichever toast was chosen.
                    this.fragment.reload();
                } else if (errorCode == 2040008) {
                    this.fragment.removePost(this.postIdx);
                } else if (errorCode == 2040017 && this.fragment.getActivity() != null) {
                    this.fragment.getActivity().finish();
                }
            }
        }
    }
}
