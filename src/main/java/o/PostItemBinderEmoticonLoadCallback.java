/*
 * Finishes an asynchronous emoticon load for a WebP view. The view's tag under a fixed key holds
 * the item id it is currently meant to show. Each callback compares that tag with its own item, so
 * a late result for an item the view no longer shows does not overwrite it. On success an animated
 * item is loaded into the view, and on failure a placeholder is shown.
 */
package o;

import android.content.Context;
import android.widget.ImageView;

import app.AnimatedImageLoader;

import com.soldeno.lysn.domains.PackageItemInfo;

final class PostItemBinderEmoticonLoadCallback implements AnimatedImageLoader.LoadCallback {
    private PostItemBinder connection;
    private Context context;
    private String item;
    private com.melrevik.dontalk2.webp.WebpView mHeaderImageView;

    PostItemBinderEmoticonLoadCallback(PostItemBinder postItemBinder, Context context, String itemId, com.melrevik.dontalk2.webp.WebpView itemView) {
        this.connection = postItemBinder;
        this.context = context;
        this.item = itemId;
        this.mHeaderImageView = itemView;
    }

    @Override
    public void onSuccess() {
        if (this.context == null) {
            return;
        }
        PackageItemInfo info = AnimatedImageLoader.findItemInfo(this.context, this.item);
        // Only items whose type string equals "2" are handled; missing info or any other type
        // leaves the view untouched.
        if (info == null || info.getItemType() == null || !info.getItemType().equals("2")) {
            return;
        }
        // Load only if the view still shows this item; otherwise clear it
        if (this.mHeaderImageView.getTag(2131756872) != null && this.mHeaderImageView.getTag(2131756872).equals(this.item)) {
            AnimatedImageLoader.loadWebp(this.context, this.mHeaderImageView, info, null);
            return;
        }
        // The tag no longer matches this item, so the animation stops, the image is removed and
        // the tag is reset to null.
        ImageView imageView = this.mHeaderImageView;
        if (imageView != null && (imageView instanceof com.melrevik.dontalk2.webp.WebpView)) {
            ((com.melrevik.dontalk2.webp.WebpView) imageView).stopWebp();
            imageView.setImageDrawable(null);
        }
        this.mHeaderImageView.setTag(2131756872, null);
    }

    @Override
    public void onFailure() {
        if (this.context == null) {
            return;
        }
        com.melrevik.dontalk2.webp.WebpView webpView = this.mHeaderImageView;
        if (webpView.getTag(2131756872) == null || !webpView.getTag(2131756872).equals(this.item)) {
            return;
        }
        // While the view still shows this item, failure shows a placeholder and clears the tag, so
        // the view stops counting as bound to this item.
        webpView.setImageDrawable(AnimatedImageLoader.createPlaceholder(webpView.getContext(), 0.0f));
        this.mHeaderImageView.setTag(2131756872, null);
    }

    @Override
    public void onStart() {
    }
}
