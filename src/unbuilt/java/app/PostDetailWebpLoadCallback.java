/*
 * Finishes an animated image load for the detail screen. On success it looks up the item by its
 * tag and, for type 2 items, either plays it in the WebpView or clears the view. Start and failure
 * are ignored.
 */
package app;

import com.melrevik.dontalk2.webp.WebpView;
import com.soldeno.lysn.domains.PackageItemInfo;

final class PostDetailWebpLoadCallback implements AnimatedImageLoader.LoadCallback {
    private PostDetailActivity activity;
    private String tagValue;
    private WebpView webpView;

    PostDetailWebpLoadCallback(PostDetailActivity activity, String str, WebpView webpView) {
        this.activity = activity;
        this.tagValue = str;
        this.webpView = webpView;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onSuccess() {
        if (!this.activity.destroyed) {
            PackageItemInfo findItem = AnimatedImageLoader.findItemInfo(this.activity, this.tagValue);
            // The type is compared as text, so only an item type of exactly "2" is handled.
            if (findItem.getItemType().equals(String.valueOf(2))) {
                // The view may have been reused for another item in the meantime
                if (this.webpView.getTag(2131755587) == null || !this.webpView.getTag(2131755587).equals(this.tagValue)) {
                    if (this.webpView != null && (this.webpView instanceof WebpView)) {
                        this.webpView.stopWebp();
                        this.webpView.setImageDrawable(null);
                    }
                    // Clearing the tag means no later callback can match this view until a new tag
                    // is set.
                    this.webpView.setTag(2131755587, null);
                    return;
                }
                AnimatedImageLoader.loadWebp(this.activity, this.webpView, findItem, null);
            }
        }
    }
}
