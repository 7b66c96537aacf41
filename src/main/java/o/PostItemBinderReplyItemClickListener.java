/*
 * Reports a tap on a reply item to onReplyItemClick with its id. It reaches the listener through
 * two outer links, from reply holder to comment holder to binder, and applies no debounce.
 */
package o;

import android.view.View;

final class PostItemBinderReplyItemClickListener implements View.OnClickListener {
    private long id;
    private PostItemBinder.CommentHolder.ReplyHolder mHolder;

    PostItemBinderReplyItemClickListener(PostItemBinder.CommentHolder.ReplyHolder holder, long id) {
        this.mHolder = holder;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (this.mHolder.outer.outer.listener == null) {
            return;
        }
        this.mHolder.outer.outer.listener.onReplyItemClick(this.id);
    }
}
