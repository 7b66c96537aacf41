/*
 * Handles the server reply to an emotion action on a post shown in PostListFragment. If the
 * fragment is still alive and the call succeeded, it updates the emotion popup, the post's count
 * and its pick flag, then refreshes the matching row. It then hides the progress view and reacts
 * to two result codes, either removing the post or finishing the activity.
 */
package o;

import android.view.View;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.Post;
import app.PostManager;

final class PostEmotionCallback implements PostManager.ResponseListener {
    private PostListFragment fragment;
    private Post post;

    PostEmotionCallback(PostListFragment fragment, Post post) {
        this.fragment = fragment;
        this.post = post;
    }

    @Override
    public final void onResult(boolean success, MoimAPIResponseData response, int resultCode) {
        // A reply that arrives after the fragment is destroyed is dropped without touching any
        // view.
        if (!this.fragment.destroyed) {
            if (success) {
                if (response != null) {
                    if (response.emotionInfo != null) {
                        this.fragment.emotionPopup.setData(response.emotionInfo.getEmotionType());
                    }
                    // The count is lowered by one but never below zero: 3 becomes 2, and 0 stays
                    // 0.
                    long emotionCount = this.post.getEmotionCount();
                    if (emotionCount > 0) {
                        emotionCount--;
                    }
                    this.post.setEmotionCount(emotionCount);
                    this.post.setIsPick(response.isPick);
                }
                // The row position is offset by headerCount because the header rows come before
                // the posts in the adapter.
                int position = this.fragment.displayedPostIds.indexOf(this.post.getPostIdx());
                if (this.fragment.adapter != null) {
                    this.fragment.adapter.notifyItemChanged(this.fragment.adapter.headerCount + position);
                }
            }
            if (this.fragment.progressView != null) {
                this.fragment.progressView.setVisibility(View.GONE);
            }
            // This code finishes the activity and returns before the progress view is hidden. 2040008
            // and every other code fall through to hide it.
            if (resultCode == 2040008) {
                this.fragment.removePost(this.post.getPostIdx());
            } else if (resultCode == 2040017) {
                if (this.fragment.getActivity() != null) {
                    this.fragment.getActivity().finish();
                    return;
                }
                return;
            }
            this.fragment.progressView.setVisibility(View.GONE);
        }
    }
}
