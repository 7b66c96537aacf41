package app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.soldeno.lysn.infomanage.ManageSetting;

import java.io.File;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Thumbnail listener for a mode-1 video page. The auto-start and play-button setup runs only after
 * a thumbnail loads, so a failed load leaves both unset.
 */
final class MediaPagerAdapterVideoThumbLoadListener implements RequestListener {
    final MediaPagerAdapter adapter;
    final View playView;
    final int position;
    private ImageView thumbView;

    MediaPagerAdapterVideoThumbLoadListener(MediaPagerAdapter mediaPagerAdapter, ImageView imageView, int i, View view) {
        this.adapter = mediaPagerAdapter;
        this.thumbView = imageView;
        this.position = i;
        this.playView = view;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        View view = this.thumbView;
        if (view != null) {
            view.setOnClickListener(new MediaPagerAdapterVideoThumbClickListener(this));
        }
        File file = null;
        // The file checked belongs to this page's item; it only chooses the play-button handler
        // below.
        if (this.adapter.pendingPosition != -1) {
            Context context = MediaPagerAdapter.getContext(this.adapter);
            if (MediaFileLoader.instance == null) {
                MediaFileLoader.instance = MediaFileLoader.create(context);
            }
            file = MediaFileLoader.instance.getFile(ManageSetting.buildFilePath(MediaPagerAdapter.getContext(this.adapter), this.adapter.items.get(this.position).fileName));
            if (this.position == this.adapter.pendingPosition) {
                // Posted to run after this callback returns. The pending position is cleared at
                // once, so auto-start happens only once.
                new Handler().post(new MediaPagerAdapterVideoThumbAutoStartRunnable(this));
                MediaPagerAdapter.resetPendingPosition(this.adapter);
            }
        }
        // Auto-play off: the play button plays the primary page. Auto-play on: it gets a handler
        // only when the file is not cached and downloads are not allowed.
        if (!ManageSetting.isAutoPlayEnabled(MediaPagerAdapter.getContext(this.adapter))) {
            this.playView.setOnClickListener(new MediaPagerAdapterVideoThumbPlayPrimaryClickListener(this));
        } else if ((file == null || !file.exists())
                && !ManageSetting.isSyncAllowed(MediaPagerAdapter.getContext(this.adapter))) {
            this.playView.setOnClickListener(new MediaPagerAdapterVideoThumbUncachedPlayClickListener(this));
        }
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        // A failed thumbnail leaves the page without a thumbnail tap handler or auto-start.
        return false;
    }
}
