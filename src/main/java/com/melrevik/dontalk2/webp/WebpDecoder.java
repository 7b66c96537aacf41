/*
 * Extracts the first frame of a WebP image as a Bitmap through Glide. It reads the file directly
 * or, when a key is set, decodes the bytes returned by AnimatedImageLoader.decryptFile.
 * loadFirstFrameToImageView runs getFirstFrameBitmap on an AsyncTask background thread. Back on
 * the main thread, it shows the bitmap and may cache it.
 */
package com.melrevik.dontalk2.webp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.AnimatedImageLoader;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;

public class WebpDecoder {

    private static final String TAG = "WebpDecoder";

    Context mContext;
    String mKey;
    String mFileName;

    /**
     * need context and file name
     */
    public WebpDecoder(Context context, String filename, String userkey) {
        mContext = context;
        mFileName = filename;
        mKey = userkey;
    }

    /**
     * load first frame of webp image to ImageView
     */
    public void loadFirstFrameToImageView(final ImageView imageView, final String cacheFileName) {

        // Missing input returns silently and the view keeps whatever it showed.
        if (mContext == null || mFileName == null || imageView == null) return;

        AsyncTask<Void,Void,Bitmap> task = new AsyncTask<Void, Void, Bitmap>() {

            @Override
            protected Bitmap doInBackground(Void... params) {
                // getFirstFrameBitmap blocks on a Glide future, so it runs here rather than on the
                // main thread.
                return getFirstFrameBitmap();
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);

                // A failed decode leaves the view unchanged and caches nothing.
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);

                    if (cacheFileName != null && !cacheFileName.isEmpty()) {
                        AnimatedImageLoader.getInstance().cacheBitmap(cacheFileName, bitmap);
                    }
                }
            }
        };
        task.execute();
    }

    public Bitmap getFirstFrameBitmap()
    {
        Bitmap firstFrameBitmap = null;
        Drawable drawable = null;

        // A non-empty key selects the decrypt path; a null or empty key loads the file as it is.
        if (mKey != null && !mKey.isEmpty()) {
            byte[] binary = null;

            try {
                binary = AnimatedImageLoader.decryptFile(mKey, mFileName);
            } catch (Exception e) {

            }

            // A decryption exception is swallowed above and ends here with a null result.
            if (binary == null) return null;

            // submit() asks for the original size, so both dimensions are left unscaled.
            Future<Drawable> future = Glide.with(mContext).load(binary).submit();
            try {
                drawable = future.get();
            } catch (InterruptedException e) {
                // On either failure drawable stays null and the method returns null.
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        }
        else {
            Future<Drawable> future = Glide.with(mContext).load(new File(mFileName)).submit();
            try {
                drawable = future.get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        }

        if (drawable != null) {
            // Only an animated WebP drawable provides a first frame; any other Drawable type
            // returns null.
            if (drawable instanceof WebpDrawable) {
                firstFrameBitmap = ((WebpDrawable) drawable).getFirstFrame();
            }
        }

        return firstFrameBitmap;
    }

}
