package app;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.soldeno.lysn.domains.PackageItemInfo;

/**
 * Decrypts a downloaded sticker file off the UI thread (AnimatedImageLoader.loadItemIcon), keeps
 * the bitmap in the loader's cache and shows it, if the view still waits for this item.
 */
final class IconLoadRunnable implements Runnable {
    private final AnimatedImageLoader loader;
    private final PackageItemInfo itemInfo;
    private final String imagePath;
    private final View imageView;
    private final AnimatedImageLoader.LoadCallback callback;
    private final Context context;
    private final float cornerRadius;

    IconLoadRunnable(AnimatedImageLoader loader, PackageItemInfo itemInfo, String imagePath, View imageView,
            AnimatedImageLoader.LoadCallback callback, Context context, float cornerRadius) {
        this.loader = loader;
        this.itemInfo = itemInfo;
        this.imagePath = imagePath;
        this.imageView = imageView;
        this.callback = callback;
        this.context = context;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public void run() {
        Bitmap bitmap;
        try {
            bitmap = AnimatedImageLoader.decryptBitmap(imagePath, itemInfo.getSymmetricKey());
        } catch (Exception e) {
            bitmap = null;
        }
        if (bitmap != null) {
            loader.cacheBitmap(itemInfo.getItemFileName(), bitmap);
        }
        final Bitmap result = bitmap;
        loader.mainHandler.post(() -> {
            if (!itemInfo.getItemId().equals(imageView.getTag(2131756788))) {
                if (callback != null) {
                    callback.onFailure();
                }
                return;
            }
            AnimatedImageLoader.applyBitmap(context, (ImageView) imageView, result, cornerRadius);
            if (callback != null) {
                if (result != null) {
                    callback.onSuccess();
                } else {
                    callback.onFailure();
                }
            }
        });
    }
}
