/*
 * Reacts to a choice in the emotion picker for one post by sending one of three PostManager
 * requests: putEmotion to switch an existing emotion, deleteEmotion when the same emotion is
 * chosen again, or postEmotion when none is recorded yet. Each request first shows the fragment's
 * progress view and passes a callback holding the same fragment and post, so the reply updates
 * that post's row.
 */
package o;

import android.view.View;
import app.PostManager;

import com.soldeno.lysn.moim.domain.Post;
import com.soldeno.lysn.userobject.UserInfoManager;

final class EmotionChangeCallback implements EmotionChooseView.EmotionSelectListener {
    private PostListFragment fragment;
    private Post post;

    EmotionChangeCallback(PostListFragment fragment, Post post) {
        this.fragment = fragment;
        this.post = post;
    }

    @Override
    public void onSelect(int emotionType) {
        if (!this.fragment.destroyed && this.post != null) {
            Post p = this.post;
            if (p != null) {
                // A recorded emotion needs both the info object and an emotionIdx; if either is
                // missing, the choice is handled as a first pick.
                if (!(p.getMyEmotionInfo() == null || this.post.getMyEmotionInfo().getEmotionIdx() == null)) {
                    // With a recorded emotion of type 0 or less, no request is sent.
                    if (this.post.getMyEmotionInfo().getEmotionType() > 0) {
                        // For example, with type 3 recorded, choosing 5 sends putEmotion, and
                        // choosing 3 falls through to deleteEmotion.
                        if (emotionType != this.post.getMyEmotionInfo().getEmotionType()) {
                            // The request's callback is expected to hide it
                            // again.
                            this.fragment.progressView.setVisibility(View.VISIBLE);
                            PostManager.Companion.getInstance().putEmotion(this.fragment.getActivity(), this.post.getPostIdx(), UserInfoManager.inst().getMyUserIdx(), emotionType, new EmotionUpdateCallback(this.fragment, this.post));
                            return;
                        }
                        // Selecting the current emotion again removes it
                        this.fragment.progressView.setVisibility(View.VISIBLE);
                        PostManager.Companion.getInstance().deleteEmotion(this.fragment.getActivity(), this.post.getPostIdx(), UserInfoManager.inst().getMyUserIdx(), new PostEmotionCallback(this.fragment, this.post));
                        return;
                    }
                } else if (emotionType > 0) {
                    this.fragment.progressView.setVisibility(View.VISIBLE);
                    PostManager.Companion.getInstance().postEmotion(this.fragment.getActivity(), this.post.getPostIdx(), UserInfoManager.inst().getMyUserIdx(), emotionType, new EmotionPickCallback(this.fragment, this.post));
                }
            }
        }
    }
}
