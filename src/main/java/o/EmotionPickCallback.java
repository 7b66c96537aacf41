/*
 * Applies the server's reply to a first emotion pick on a post. On success it shows the returned
 * emotion type in the popup, copies the pick flag onto the post and redraws that post's row.
 * Afterwards the spinner is hidden, and two reply codes change the outcome: one removes the post
 * from the list and the other closes the host activity.
 */
package o;

import android.view.View;
import app.PostManager;

import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.Post;

final class EmotionPickCallback implements PostManager.ResponseListener {
    private PostListFragment fragment;
    private Post post;

    EmotionPickCallback(PostListFragment fragment, Post post) {
        this.fragment = fragment;
        this.post = post;
    }

    @Override
    public void onResult(boolean successful, MoimAPIResponseData data, int code) {
        if (!this.fragment.destroyed) {
            if (successful) {
                if (data != null) {
                    if (data.emotionInfo != null) {
                        this.fragment.emotionPopup.setData(data.emotionInfo.getEmotionType());
                    }
                    post.setEmotionCount(post.getEmotionCount());
                    post.setIsPick(data.isPick);
                }
                // The adapter position is the post's index among the displayed ids, shifted by the
                // header rows; for example, index 2 with one header redraws item 3.
                int index = this.fragment.displayedPostIds.indexOf(this.post.getPostIdx());
                if (this.fragment.adapter != null) {
                    this.fragment.adapter.notifyItemChanged(index + this.fragment.adapter.headerCount);
                }
            }
            if (this.fragment.progressView != null) {
                this.fragment.progressView.setVisibility(View.GONE);
            }
            // Code 2040017 returns right after finishing the activity.
            if (code == 2040008) {
                this.fragment.removePost(this.post.getPostIdx());
            } else if (code == 2040017) {
                if (this.fragment.getActivity() != null) {
                    this.fragment.getActivity().finish();
                }
                return;
            }
            this.fragment.progressView.setVisibility(View.GONE);
        }
    }
}
