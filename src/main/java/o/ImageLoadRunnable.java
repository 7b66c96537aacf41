/*
 * Background step of item icon loading: it decrypts the item's file with its symmetric key and
 * posts the outcome to the loader's main-thread handler. There, one of three follow-up runnables
 * checks the view tag and calls the callback. For item type "2", only the names groupIconOn and
 * groupIconOff are decrypted, and any other type-2 item gets a PlaceholderRunnable with no image.
 * Type "1" is decrypted and handed to ItemImageRunnable. Any other type posts nothing, so the
 * callback is never called.
 */
package o;

import app.AnimatedImageLoader;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.soldeno.lysn.domains.PackageItemInfo;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public final class ImageLoadRunnable implements Runnable {
    /**
     * These fields are package-visible because GroupIconRunnable, ItemImageRunnable and
     * PlaceholderRunnable read them directly once they run on the main thread.
     */
    final View view;
    final Context context;
    final AnimatedImageLoader.LoadCallback callback;
    final float imageSize;
    AnimatedImageLoader animatedImageLoader;
    final PackageItemInfo itemInfo;
    private String filePath;


    public ImageLoadRunnable(AnimatedImageLoader animatedImageLoader, PackageItemInfo itemInfo, String path, View view, AnimatedImageLoader.LoadCallback callback, Context context, float imageSize) {
        this.animatedImageLoader = animatedImageLoader;
        this.itemInfo = itemInfo;
        this.filePath = path;
        this.view = view;
        this.callback = callback;
        this.context = context;
        this.imageSize = imageSize;
    }

    @Override
    public final void run() {
        // stays null when decryption fails; the result is posted either way
        Bitmap bitmap = null;
        // Putting the constant on the left means a null item type matches no branch instead of
        // throwing.
        if ("2".equals(this.itemInfo.getItemType())) {
            if (!"groupIconOn".equals(this.itemInfo.getItemName()) && !"groupIconOff".equals(this.itemInfo.getItemName())) {
                this.animatedImageLoader.mainHandler.post(new PlaceholderRunnable(this));
            } else {
                try {
                    this.itemInfo.getItemFileName();
                    // decryptBitmap reads the path given to the constructor, not a path derived
                    // from the item file name.
                    bitmap = AnimatedImageLoader.decryptBitmap(this.filePath, this.itemInfo.getSymmetricKey());
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (NoSuchPaddingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                animatedImageLoader.mainHandler.post(new GroupIconRunnable(this, bitmap));
            }
        } else if ("1".equals(this.itemInfo.getItemType())) {
            try {
                this.itemInfo.getItemFileName();
                bitmap = AnimatedImageLoader.decryptBitmap(this.filePath, this.itemInfo.getSymmetricKey());
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            animatedImageLoader.mainHandler.post(new ItemImageRunnable(this, bitmap));
        }

    }
}
