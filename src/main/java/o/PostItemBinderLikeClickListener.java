/*
 * Sends a debounced like tap to the binder listener's onLikeClick with the post index captured
 * when this object was built, so the index reflects the row's binding at that time.
 */
package o;

import common.AppUtils;
import android.view.View;

final class PostItemBinderLikeClickListener implements View.OnClickListener {
    private PostItemBinder.CommentHolder holder;
    private long postIdx;

    PostItemBinderLikeClickListener(PostItemBinder.CommentHolder holder, long postIdx) {
        this.holder = holder;
        this.postIdx = postIdx;
    }

    @Override
    public void onClick(View view) {
        if (!AppUtils.debounce()) {
            return;
        }
        if (this.holder.outer.listener != null) {
            this.holder.outer.listener.onLikeClick(this.postIdx);
        }
    }
}
