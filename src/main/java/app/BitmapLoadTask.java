/*
 * Loads a bitmap for a view in the background. doInBackground first checks the loader's cache by
 * path, decodes the file only on a miss, and caches a decode that worked. onPostExecute then sets
 * the bitmap on the view and reports success, or reports failure when nothing decoded. The
 * loader's cache is shared with every other load, so a path decoded once is reused.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

/**
 * Decodes a default emoticon file off the UI thread (AnimatedImageLoader.loadEmoticonImage) and
 * shows it in the view.
 */
final class BitmapLoadTask extends AsyncTask<Void, Void, Bitmap> {
    private final AnimatedImageLoader loader;
    private final String path;
    private final View imageView;
    private final AnimatedImageLoader.LoadCallback callback;

    BitmapLoadTask(AnimatedImageLoader loader, String path, View imageView, AnimatedImageLoader.LoadCallback callback) {
        this.loader = loader;
        this.path = path;
        this.imageView = imageView;
        this.callback = callback;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        Bitmap cached = loader.getCachedBitmap(path);
        if (cached != null) {
            return cached;
        }
        // decodeFile returns null for a missing or undecodable file; that null is never cached, so
        // a later load of the same path tries the decode again.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            loader.cacheBitmap(path, bitmap);
        }
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap == null) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        ((ImageView) imageView).setImageBitmap(bitmap);
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
