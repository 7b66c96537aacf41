/*
 * Applies the server's reply to an emotion change. On success it redraws the emotion and pick rows
 * from the cached post and the returned pick list, then hides the progress bar and acts on the
 * result code.
 */
package app;

import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.Post;

final class PostDetailEmotionCallback implements PostCache.EmotionCallback {
    private PostDetailActivity activity;

    PostDetailEmotionCallback(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEmotionResult(boolean z, MoimAPIResponseData moimAPIResponseData, int i) {
        if (!this.activity.destroyed) {
            if (z) {
                PostDetailActivity.setEmotionLoading(this.activity, true);
                Post post = PostCache.holder.get().posts.get(this.activity.postIdx);
                if (post == null) {
                    return;
                }
                // A post without my emotion info shows emotion type 0.
                this.activity.emotionView.setData(post.getMyEmotionInfo() != null ? post.getMyEmotionInfo().getEmotionType() : 0);
                // Both refreshed rows sit past the item list, at items.size() + 2 and items.size()
                // + 1, so with 3 items these are rows 5 and 4.
                this.activity.pickAdapter.notifyItemChanged(this.activity.pickAdapter.items.size() + 2);
                if (moimAPIResponseData != null) {
                    post.setIsPick(moimAPIResponseData.isPick);
                    // The pick list is replaced, not merged, and a null pickInfoList leaves it
                    // empty.
                    this.activity.pickInfos.clear();
                    if (moimAPIResponseData.pickInfoList != null) {
                        this.activity.pickInfos.addAll(moimAPIResponseData.pickInfoList);
                    }
                }
                this.activity.pickAdapter.notifyItemChanged(this.activity.pickAdapter.items.size() + 1);
            }
            this.activity.progressBar.setVisibility(8);
            // These two codes call handleRemovedPost and close the screen, and any other code
            // falls through to showEmotionError.
            if (i == 2040008 || i == 2040017) {
                PostDetailActivity.handleRemovedPost(this.activity);
                this.activity.finish();
                return;
            }
            PostDetailActivity.showEmotionError(this.activity);
        }
    }
}
