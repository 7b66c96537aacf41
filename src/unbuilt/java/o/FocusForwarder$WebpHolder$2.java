/*
 * Receives the outcome of an animated-image load for a WebpHolder. When loading ends, it binds the
 * image only if the item's type is "2" and the holder's view is still tagged with the same path,
 * so a view that has since been given another path is not overwritten. On failure it shows a
 * placeholder and clears the tag.
 */
package o;

import app.AnimatedImageLoader;
import android.widget.ImageView;

import com.melrevik.dontalk2.webp.WebpView;
import com.soldeno.lysn.domains.PackageItemInfo;

public final class FocusForwarder$WebpHolder$2 implements AnimatedImageLoader.LoadCallback {
    private FocusForwarder.WebpHolder holder;
    private String imagePath;

    public FocusForwarder$WebpHolder$2(FocusForwarder.WebpHolder holder2, String str) {
        this.holder = holder2;
        this.imagePath = str;
    }

    @Override
    public final void onLoaded() {
        // Without a context, neither the item lookup nor the bind can run, so the result is
        // dropped.
        if (this.holder.context == null) {
            return;
        }
        PackageItemInfo packageItemInfoFromPath = AnimatedImageLoader.getInstance().getItemInfo(this.holder.context, this.imagePath);
        // A null item info or a null type stops here as well; only an exact match with the string
        // "2" gets through.
        if (packageItemInfoFromPath == null || packageItemInfoFromPath.getItemType() == null || !packageItemInfoFromPath.getItemType().equals("2")) {
            return;
        }

        // Only bind when the view still shows the same image; otherwise clear it.
        if (this.holder.webpView.getTag(2131756872) == null
                || !this.holder.webpView.getTag(2131756872).equals(this.imagePath)) {
            ImageView imageView = this.holder.webpView;
            if (imageView != null && (imageView instanceof WebpView)) {
                ((WebpView) imageView).stopWebp();
                imageView.setImageDrawable(null);
            }
            this.holder.webpView.setTag(2131756872, null);
            return;
        }
        AnimatedImageBinder.bind(this.holder.context, this.holder.webpView, packageItemInfoFromPath, null);
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onFailed() {
        // The placeholder is requested with 0.0f, and the tag is cleared so the view is no longer
        // tied to this path.
        if (this.holder.context != null) {
            ImageView imageView = this.holder.webpView;
            imageView.setImageDrawable(AnimatedImageLoader.getPlaceholder(imageView.getContext(), 0.0f));
            this.holder.webpView.setTag(2131756872, null);
        }
    }
}
