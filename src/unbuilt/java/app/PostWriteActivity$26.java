package app;

import android.view.View;

import com.melrevik.dontalk2.webp.WebpView;

final class PostWriteActivity$26 implements View.OnClickListener {

    private PostWriteActivity owner;
    private WebpView view;

    PostWriteActivity$26(PostWriteActivity owner, WebpView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        // A WebpView's animation is stopped before its drawable is dropped.
        if (this.view != null && (this.view instanceof WebpView)) {
            ((WebpView)this.view).stopWebp();
            this.view.setImageDrawable(null);
        }

        this.view.setImageDrawable(null);
        this.view.setTag(2131755587, null);
        this.owner.previewContainer.setVisibility(View.GONE);
        this.owner.pendingPreview = null;
        // Removing the preview marks the post changed only in mode 1; refreshUi runs in every
        // mode.
        if (this.owner.mode == 1) {
            this.owner.changed = true;
        }

        this.owner.refreshUi();
    }
}
