/*
 * Applies the server's reply to switching a post's emotion. On success the popup shows the
 * returned emotion type and the post's row is redrawn, but the post's pick flag is left unchanged.
 * The spinner is then hidden, and two reply codes either drop the post from the list or finish the
 * activity.
 */
package o;

import android.view.View;
import app.PostManager;

import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.Post;

final class EmotionUpdateCallback implements PostManager.ResponseListener {
    private PostListFragment fragment;
    private Post post;

    EmotionUpdateCallback(PostListFragment fragment, Post post) {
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
                }
                // The row position is the index in displayedPostIds plus adapter.headerCount, so
                // the redraw skips past any header items.
                int index = this.fragment.displayedPostIds.indexOf(this.post.getPostIdx());
                if (this.fragment.adapter != null) {
                    this.fragment.adapter.notifyItemChanged(index + this.fragment.adapter.headerCount);
                }
            }
            if (this.fragment.progressView != null) {
                this.fragment.progressView.setVisibility(View.GONE);
            }
            // Code 2040008 removes the post. Code 2040017 finishes the activity and returns, so
            // only that case skips the final visibility call.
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
