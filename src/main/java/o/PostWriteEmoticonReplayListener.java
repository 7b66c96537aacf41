/*
 * On each click, passes the account identifiers, WebP view and package item captured at
 * construction to AnimatedImageLoader.loadWebp, so the same load repeats every time.
 */
package o;

import android.view.View;

import com.melrevik.dontalk2.webp.WebpView;
import com.soldeno.lysn.domains.PackageItemInfo;

import app.AnimatedImageLoader;

final class PostWriteEmoticonReplayListener implements View.OnClickListener {

    private AccountIdentifiers owner;
    private WebpView view;
    private PackageItemInfo info;

    PostWriteEmoticonReplayListener(AccountIdentifiers owner, WebpView view, PackageItemInfo info) {
        this.owner = owner;
        this.view = view;
        this.info = info;
    }

    @Override
    public final void onClick(View clicked) {
        // The clicked view argument is ignored; the stored WebP view is used instead, with null as
        // the fourth argument.
        AnimatedImageLoader.loadWebp(this.owner, this.view, this.info, null);
    }
}
