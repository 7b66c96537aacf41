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

import o.GlideRequests;
import common.ImageRequest;
import common.AnimatedWebpDrawable;
import common.TargetFuture;
import common.RequestFuture;
import common.RequestExecutors;
import common.AnimatedImageLoader;

/**
 * With a non-empty key, the file is read as encrypted data. Otherwise it is loaded as a plain file
 * path.
 */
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

        // Returns silently without loading when any of these is missing.
        if (mContext == null || mFileName == null || imageView == null) return;

        AsyncTask<Void,Void,Bitmap> task = new AsyncTask<Void, Void, Bitmap>() {

            @Override
            protected Bitmap doInBackground(Void... params) {
                // Decoding is done off the main thread because getFirstFrameBitmap blocks until
                // loading finishes.
                return getFirstFrameBitmap();
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);

                // A null bitmap leaves the view unchanged and caches nothing. A null or empty
                // cacheFileName skips caching.
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);

                    if (cacheFileName != null && !cacheFileName.isEmpty()) {
                        AnimatedImageLoader.getInstance().putBitmap(cacheFileName, bitmap);
                    }
                }
            }
        };
        task.execute();
    }

    /**
     * Blocks the calling thread until loading completes. It returns null on a read failure, on a
     * failed or interrupted load, or when the result is not an AnimatedWebpDrawable.
     */
    public Bitmap getFirstFrameBitmap()
    {
        Bitmap firstFrameBitmap = null;
        Drawable drawable = null;

        if (mKey != null && !mKey.isEmpty()) {
            byte[] binary = null;

            try {
                // Read errors are swallowed here and show up only as the null return below.
                binary = AnimatedImageLoader.readEncryptedFile(mKey, mFileName);
            } catch (Exception e) {

            }

            if (binary == null) return null;

            ImageRequest request = ((GlideRequests) Glide.with(mContext)).load(binary);
            // Integer.MIN_VALUE matches Glide's SIZE_ORIGINAL value, so both dimensions are left
            // unscaled.
            RequestFuture target = new RequestFuture<>(Integer.MIN_VALUE, Integer.MIN_VALUE);
            Future future = (TargetFuture) request.into(target, target, request,
                    RequestExecutors.directExecutor());
            try {
                drawable = (Drawable) future.get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        }
        else {
            ImageRequest request = ((GlideRequests) Glide.with(mContext)).load(new File(mFileName));
            RequestFuture target = new RequestFuture<>(Integer.MIN_VALUE, Integer.MIN_VALUE);
            Future future = (TargetFuture) request.into(target, target, request,
                    RequestExecutors.directExecutor());
            try {
                drawable = (Drawable) future.get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        }

        if (drawable != null) {
            if (drawable instanceof AnimatedWebpDrawable) {
                // Only the first frame is returned; the rest of the animation is not used.
                firstFrameBitmap = ((AnimatedWebpDrawable) drawable).state.frameLoader.firstFrame;
            }
        }

        return firstFrameBitmap;
    }

}
