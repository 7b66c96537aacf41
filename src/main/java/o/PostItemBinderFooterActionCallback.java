/*
 * Relays a FooterActionView's three callbacks to the binder's listener. onStart triggers onRetry,
 * while the long values from onProgress and onComplete pass unchanged to onPostLikeClick and
 * onMoreClick. Each call is skipped when no listener is set.
 */
package o;

final class PostItemBinderFooterActionCallback implements FooterActionView.Callback {
    private PostItemBinder.FooterHolder holder;

    PostItemBinderFooterActionCallback(PostItemBinder.FooterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onStart() {
        if (this.holder.outer.listener != null) {
            this.holder.outer.listener.onRetry();
        }
    }

    @Override
    public void onProgress(long percent) {
        if (this.holder.outer.listener != null) {
            this.holder.outer.listener.onPostLikeClick(percent);
        }
    }

    @Override
    public void onComplete(long percent) {
        if (this.holder.outer.listener != null) {
            this.holder.outer.listener.onMoreClick(percent);
        }
    }
}
