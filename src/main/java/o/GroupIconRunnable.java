/*
 * Runs on the main thread after ImageLoadRunnable decodes a group icon, and reads that runnable's
 * fields as shared state. If the view's tag no longer equals the item id, it reports failure
 * without touching the view. Otherwise it caches a non-null bitmap under the item file name and
 * applies it.
 */
package o;

import app.AnimatedImageLoader;
import android.graphics.Bitmap;
import android.widget.ImageView;

final class GroupIconRunnable implements Runnable {
    private ImageLoadRunnable imageLoadRunnable;
    private Bitmap bitmap;

    GroupIconRunnable(ImageLoadRunnable imageLoadRunnable, Bitmap bitmap) {
        this.imageLoadRunnable = imageLoadRunnable;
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

        // This also runs when the bitmap is null, so a failed decryption still reaches onSuccess
        // here.
        AnimatedImageLoader.applyBitmap(imageLoadRunnable.context, (ImageView) imageLoadRunnable.view, bitmap, imageLoadRunnable.imageSize);
        if (imageLoadRunnable.callback != null) {
            imageLoadRunnable.callback.onSuccess();
        }
    }
}
