/*
 * Click listener that ignores the clicked view and passes its three captured objects to
 * ButtonHelper.handleClick. Each instance therefore ties one WebpView and one PackageItemInfo to a
 * click.
 */
package o;

import android.view.View;

import com.melrevik.dontalk2.webp.WebpView;
import com.soldeno.lysn.domains.PackageItemInfo;

public final class ViewClickListener implements View.OnClickListener {
    private final ButtonHelper helper;
    private final WebpView webpView;
    private final PackageItemInfo info;

    public ViewClickListener(ButtonHelper helper, WebpView webpView, PackageItemInfo info) {
        this.helper = helper;
        this.webpView = webpView;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        ButtonHelper.handleClick(this.helper, this.webpView, this.info);
    }
}
