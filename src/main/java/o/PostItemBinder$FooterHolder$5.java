package o;

/**
 * Relays footer action events to the binder's listener; each event is dropped when no listener is
 * set.
 */
final class PostItemBinder$FooterHolder$5 implements FooterActionView.Callback {
    private PostItemBinder.FooterHolder holder;

    PostItemBinder$FooterHolder$5(PostItemBinder.FooterHolder holder) {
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
        // The long value is passed on unchanged.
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
