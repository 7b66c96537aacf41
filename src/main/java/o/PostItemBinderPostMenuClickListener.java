/*
 * Handles a debounced tap on a post's menu control by passing the stored post index to the binder
 * listener's onPostLongClick, and does nothing when the listener is null.
 */
package o;

import common.AppUtils;
import android.view.View;

final class PostItemBinderPostMenuClickListener implements View.OnClickListener {
    private PostItemBinder.CommentHolder holder;
    private long postIdx;

    PostItemBinderPostMenuClickListener(PostItemBinder.CommentHolder holder, long postIdx) {
        this.holder = holder;
        this.postIdx = postIdx;
    }

    @Override
    public void onClick(View view) {
        if (!AppUtils.debounce()) {
            return;
        }
        if (this.holder.outer.listener != null) {
            this.holder.outer.listener.onPostLongClick(this.postIdx);
        }
    }
}
