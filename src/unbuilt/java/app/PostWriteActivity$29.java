package app;

import android.view.View;

import com.melrevik.dontalk2.webp.WebpView;
import com.soldeno.lysn.domains.PackageItemInfo;

/**
 * Clicking shows the stored PackageItemInfo in the WebpView again, with null as the last argument.
 */
final class PostWriteActivity$29 implements View.OnClickListener {

    private PostWriteActivity owner;
    private WebpView view;
    private PackageItemInfo info;

    PostWriteActivity$29(PostWriteActivity owner, WebpView view, PackageItemInfo info) {
        this.owner = owner;
        this.view = view;
        this.info = info;
    }

    @Override
    public final void onClick(View clicked) {
        MediaUtils.showWebp(this.owner, this.view, this.info, null);
    }
}
