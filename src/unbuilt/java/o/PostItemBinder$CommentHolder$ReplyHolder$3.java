/*
 * Result callback for one reply holder. Success passes the stored id to onPostLikeClick on the
 * binder listener, reached through the comment holder, while failure is ignored; the trace id is
 * unused in both.
 */
package o;

final class PostItemBinder$CommentHolder$ReplyHolder$3 implements ResultCallback.Callback {
    private long id;
    private PostItemBinder.CommentHolder.ReplyHolder mHolder;

    PostItemBinder$CommentHolder$ReplyHolder$3(PostItemBinder.CommentHolder.ReplyHolder holder, long id) {
        this.mHolder = holder;
        this.id = id;
    }

    @Override
    public void onSuccess(int traceId) {
        if (this.mHolder.outer.outer.listener != null) {
            this.mHolder.outer.outer.listener.onPostLikeClick(this.id);
        }
    }

    @Override
    public void onFailure(int traceId) {
    }
}
