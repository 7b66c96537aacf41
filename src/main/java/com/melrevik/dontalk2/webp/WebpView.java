/*
 * Plays WebP images in this view through Glide. playWebp skips requests whose player id already
 * tags the view, records the id, stops any running animation and cancels a pending decrypt. It
 * then either loads the file directly or hands filename and key to WebpDecodingAsyncTask. That
 * task decrypts in the background and loads the bytes on the main thread. Both paths deliver into
 * the shared mDrawableImageViewTarget, which sets the loop count on each WebpDrawable it receives.
 */
package com.melrevik.dontalk2.webp;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.melrevik.dontalk2.R;
import com.bumptech.glide.Glide;

import java.io.File;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import app.AnimatedImageLoader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import util.ContextExtraUtil;

/**
 * Image view that plays WebP images through Glide.
 */
public class WebpView extends AppCompatImageView {

    private static final String TAG = "WebpView";

    /**
     * Loop count given to every WebpDrawable delivered to the view target.
     */
    static final int WEBP_DEFAULT_LOOP_COUNT = 4;

    public WebpView(final Context context) {
        super(context);
    }

    public WebpView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public WebpView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The pending decrypt, if any; each playWebp call cancels and clears it.
     */
    WebpDecodingAsyncTask decodingTask;

    /**
     * Recreated on every playWebp call; both load paths deliver into it.
     */
    DrawableImageViewTarget mDrawableImageViewTarget = null;

    public void playWebp(final String filename, final String userkey, final String playerid) {
        final Context context = getContext();

        if (ContextExtraUtil.isSuppressed(context) == true) return;

        if (filename == null) return;
        // A null player id always plays; a non-null id equal to the current tag returns here, so
        // repeating a request does not restart playback.
        if (isAvailablePlay(playerid) == false) return;

        // The tag is set before loading starts and stays even if the load fails, so a later call
        // with the same id is still skipped.
        setTag(R.id.current_webp_player_id, playerid);
        stopWebp();

        if (decodingTask != null) {
            // cancel(false) does not interrupt a running decryption, but AsyncTask then skips
            // onPostExecute, so its bytes are never loaded.
            decodingTask.cancel(false);
            decodingTask = null;
        }

        mDrawableImageViewTarget = new DrawableImageViewTarget(this) {
            @Override
            public void onResourceReady(final Drawable resource, Transition<? super Drawable> glideAnimation) {
                super.onResourceReady(resource, glideAnimation);

                if (resource != null && resource instanceof WebpDrawable) {
                    final WebpDrawable webpDrawable = (WebpDrawable) resource;
                    // Applied to each delivered resource, so every new animation gets the same
                    // limit.
                    webpDrawable.setLoopCount(WEBP_DEFAULT_LOOP_COUNT);
                }
            }
        };

        if (userkey == null || userkey.isEmpty()) {
            // FitCenter applies to static bitmaps, and WebpDrawableTransformation applies it to
            // each frame of an animated WebP.
            final Transformation<Bitmap> transformation = new FitCenter();

            final RequestBuilder<Drawable> updatedFuture = Glide.with(context).load(new File(filename))
                .transform(transformation).transform(WebpDrawable.class, new WebpDrawableTransformation(transformation));

            updatedFuture.into(mDrawableImageViewTarget);
        }
        else {
            decodingTask = new WebpDecodingAsyncTask(context, this);
            decodingTask.execute(filename, userkey);
        }
    }

    public boolean isAvailablePlay(final String playerid) {
        // Returns false only when a non-null id equals the id stored in the view's tag.
        if (playerid == null) return true;

        final String currentPlayerId = (String) getTag(R.id.current_webp_player_id);
        if (currentPlayerId != null && currentPlayerId.equals(playerid))
            return false;

        return true;
    }

    public void stopWebp() {
        final Drawable drawable = getDrawable();
        if (drawable == null) return;
        // Only an animated WebP drawable is stopped; any other drawable, or none, is left alone.
        if (drawable instanceof WebpDrawable == false) return;

        final WebpDrawable webpDrawable = (WebpDrawable) drawable;

        webpDrawable.stop();
    }

    class WebpDecodingAsyncTask extends AsyncTask<String, Void, byte[]> {

        Context context;
        ImageView view;

        WebpDecodingAsyncTask(final Context context, final ImageView view) {
            this.context = context;
            this.view = view;
        }

        @Override
        protected byte[] doInBackground(final String... params) {
            byte[] binary;

            try {
                // The parameters arrive as filename then key, but decryptFile takes the key first.
                binary = AnimatedImageLoader.decryptFile(params[1], params[0]);
            } catch (Exception e) {
                e.printStackTrace();
                binary = null;
            }

            // A null result makes onPostExecute do nothing, so the view keeps its previous image.
            return binary;
        }

        @Override
        protected void onPostExecute(final byte[] binary) {
            final Context mainContext = WebpView.this.getContext();
            // Returns without loading if either the view's context or the captured one is gone.
            if (mainContext == null || context == null) return;

            if (binary != null) {
                // Suppression is checked again because it may have changed while decrypting.
                if (ContextExtraUtil.isSuppressed(context)) {
                    return;
                }

                final Transformation<Bitmap> transformation = new FitCenter();

                final RequestBuilder<Drawable> updatedFuture = Glide.with(context).load(binary)
                    .transform(transformation).transform(WebpDrawable.class, new WebpDrawableTransformation(transformation));

                // The field is read when the task finishes. If playWebp ran again meanwhile, this
                // task was cancelled and does not reach this point.
                updatedFuture.into(mDrawableImageViewTarget);
            }
        }
    }

}
