/*
 * Routes a tapped link in comment text to the binder listener's onUserClick, passing the link
 * string as it is; long presses on links are ignored.
 */
package o;

final class PostItemBinderCommentLinkListener implements LinkTextView.Listener {
    private PostItemBinder.CommentHolder holder;

    PostItemBinderCommentLinkListener(PostItemBinder.CommentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onLinkClick(String link) {
        if (this.holder.outer.listener != null) {
            this.holder.outer.listener.onUserClick(link);
        }
    }

    @Override
    public void onLinkLongClick(String link) {
    }
}
