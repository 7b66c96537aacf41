/*
 * Handles the reply to a post request. On success it shows the message given at construction and
 * reloads the list, removes the post on code 2040008, or finishes the activity on 2040017. An
 * unsuccessful reply only hides the spinner.
 */
package o;

import android.view.View;
import android.widget.Toast;
import app.PostManager;

import common.AppUtils;
import com.soldeno.lysn.moim.domain.Post;

final class PostMessageCallback implements PostManager.PostListener {
    private PostListFragment fragment;
    private String message;
    private long postIdx;

    PostMessageCallback(PostListFragment fragment, String message, long postIdx) {
        this.fragment = fragment;
        this.message = message;
        this.postIdx = postIdx;
    }

    @Override
    public void onPost(boolean successful, Post post, int errorCode) {
        if (!this.fragment.destroyed && this.fragment.getActivity() != null) {
            this.fragment.progressView.setVisibility(View.GONE);
            // errorCode is checked only when successful is true; any other code shows nothing.
            if (successful) {
                if (errorCode == 0) {
                    AppUtils.showToast(this.fragment.getActivity(), this.message, Toast.LENGTH_SHORT);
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
