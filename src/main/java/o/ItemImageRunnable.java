/*
 * Main-thread completion for type "1" items decoded by ImageLoadRunnable, reading that runnable's
 * fields. If the view's tag no longer equals the item id, it reports failure and stops. Otherwise
 * it first caches a non-null bitmap under the item file name.
 */
package o;

import app.AnimatedImageLoader;
import android.app.Activity;
import android.graphics.Bitmap;
import common.AppUtils;
import android.widget.ImageView;

final class ItemImageRunnable implements Runnable {

    private ImageLoadRunnable imageLoadRunnable;
    private Bitmap bitmap;

    ItemImageRunnable(ImageLoadRunnable itemInfoRunnable, Bitmap bitmap) {
        imageLoadRunnable = itemInfoRunnable;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {

        if (!imageLoadRunnable.itemInfo.getItemId().equals(imageLoadRunnable.view.getTag(2131756788))) {
            if (imageLoadRunnable.callback != null) {
                imageLoadRunnable.callback.onFailure();
            }
            return;
        }

        if (bitmap != null) {
            imageLoadRunnable.animatedImageLoader.cacheBitmap(imageLoadRunnable.itemInfo.getItemFileName(), bitmap);
        }

        // The bitmap is applied unless the context is an Activity that AppUtils.isInvalid rejects.
        // A non-Activity context always gets it, and success is reported in both cases.
        if (!(imageLoadRunnable.context instanceof Activity && AppUtils.isInvalid((Activity) imageLoadRunnable.context))) {
            AnimatedImageLoader.applyBitmap(imageLoadRunnable.context, (ImageView) imageLoadRunnable.view, bitmap, imageLoadRunnable.imageSize);
        }
        if (imageLoadRunnable.callback != null) {
            imageLoadRunnable.callback.onSuccess();
        }
    }
}
