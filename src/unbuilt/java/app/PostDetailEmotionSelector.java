/*
 * Turns a tap in the emotion chooser into an add, change or remove request on the shared PostCache
 * for the current post and user. It shows the progress bar and passes a PostDetailEmotionCallback
 * that applies the reply.
 */
package app;

import com.soldeno.lysn.moim.domain.Post;
import com.soldeno.lysn.userobject.UserInfoManager;
import o.EmotionChooseView;

final class PostDetailEmotionSelector implements EmotionChooseView.EmotionSelectListener {
    private PostDetailActivity activity;

    PostDetailEmotionSelector(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelect(final int i) {
        if (!this.activity.destroyed) {
            if (!this.activity.destroyed) {
                Post post = PostCache.holder.get().posts.get(this.activity.postIdx);
                if (post != null) {
                    // The progress bar is shown before the request, and the callback hides it when
                    // the reply arrives.
                    this.activity.progressBar.setVisibility(0);
                    PostDetailEmotionCallback emotionCallback = new PostDetailEmotionCallback(this.activity);
                    // An existing emotion is changed or removed, otherwise a new one is added
                    if (post.getMyEmotionInfo() != null && post.getMyEmotionInfo().getEmotionIdx() != null) {
                        // With a stored emotion of type 3, picking 5 calls changeEmotion and
                        // picking 3 again calls removeEmotion, so a second tap on the same emotion
                        // clears it.
                        if (post.getMyEmotionInfo().getEmotionType() > 0) {
                            if (i != post.getMyEmotionInfo().getEmotionType()) {
                                PostCache.holder.get().changeEmotion(this.activity, this.activity.postIdx, UserInfoManager.inst().getMyUserIdx(), i, emotionCallback);
                                return;
                            } else {
                                PostCache.holder.get().removeEmotion(this.activity, this.activity.postIdx, UserInfoManager.inst().getMyUserIdx(), emotionCallback);
                                return;
                            }
                        }
                    } else if (i <= 0) {
                        this.activity.progressBar.setVisibility(8);
                        return;
                    } else {
                        PostCache.holder.get().addEmotion(this.activity, this.activity.postIdx, UserInfoManager.inst().getMyUserIdx(), i, emotionCallback);
                        return;
                    }
                }
            }
        }
    }
}
