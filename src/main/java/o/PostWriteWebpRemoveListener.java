package o;

import android.view.View;

import com.melrevik.dontalk2.webp.WebpView;

final class PostWriteWebpRemoveListener implements View.OnClickListener {

    private AccountIdentifiers owner;
    private WebpView view;

    PostWriteWebpRemoveListener(AccountIdentifiers owner, WebpView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        // A WebpView's animation is stopped before its drawable is dropped.
        if (this.view != null && (this.view instanceof WebpView)) {
            this.view.stopWebp();
            this.view.setImageDrawable(null);
        }

        this.view.setImageDrawable(null);
        this.view.setTag(2131755587, null);
        this.owner.emoticonPreviewLayout.setVisibility(View.GONE);
        this.owner.emoticon = null;
        // Removing the preview marks the post changed only in mode 1; refreshUi runs in every
        // mode.
        if (this.owner.mode == 1) {
            this.owner.modified = true;
        }

        this.owner.updateRegisterButton();
    }
}
