/*
 * Forwards a debounced tap on a post's like control to onPostLikeClick with the post index fixed
 * at construction. Taps rejected by AppUtils.debounce, or made with no listener set, are dropped.
 */
package o;

import common.AppUtils;
import android.view.View;

final class PostItemBinderPostLikeClickListener implements View.OnClickListener {
    private PostItemBinder.CommentHolder holder;
    private long postIdx;

    PostItemBinderPostLikeClickListener(PostItemBinder.CommentHolder holder, long postIdx) {
        this.holder = holder;
        this.postIdx = postIdx;
    }

    @Override
    public void onClick(View view) {
        if (!AppUtils.debounce()) {
            return;
        }
        if (this.holder.outer.listener != null) {
            this.holder.outer.listener.onPostLikeClick(this.postIdx);
        }
    }
}
