package app;

import o.MediaSurfaceView;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.soldeno.lysn.infomanage.ManageSetting;

import java.io.File;

/**
 * Download callback for one video file. It builds the player when the file arrives, provided the
 * page is still the primary one.
 */
final class MediaPagerAdapterVideoDownloadCallback implements MediaFileLoader.LoadCallback {
    final MediaPagerAdapter adapter;
    final int position;
    final View playView;
    final ImageView thumbView;
    final RelativeLayout videoContainer;
    private String fileName;
    private View view;

    MediaPagerAdapterVideoDownloadCallback(MediaPagerAdapter pagerAdapter, View progressView, String name, int i,
            RelativeLayout relativeLayout, View playButton, ImageView imageView) {
        this.adapter = pagerAdapter;
        this.view = progressView;
        this.fileName = name;
        this.position = i;
        this.videoContainer = relativeLayout;
        this.playView = playButton;
        this.thumbView = imageView;
    }

    @Override
    public final void onLoaded(boolean loaded) {
        // Progress is hidden whether or not the download succeeded.
        this.view.setVisibility(View.GONE);
        if (!loaded) {
            return;
        }
        Context context = MediaPagerAdapter.getContext(adapter);
        if (MediaFileLoader.instance == null) {
            MediaFileLoader.instance = MediaFileLoader.create(context);
        }
        File file = MediaFileLoader.instance.getFile(ManageSetting.buildFilePath(MediaPagerAdapter.getContext(adapter),
                this.fileName));
        if (file != null && file.exists()) {
            // The result is dropped if primaryItem no longer has this position, that is, if the
            // user has moved to another page in the meantime.
            if (this.position != adapter.primaryItem.getCurrentItem()) {
                return;
            }
            this.videoContainer.setVisibility(View.VISIBLE);
            Uri parse = Uri.parse(file.getAbsolutePath());
            MediaSurfaceView videoItemView = new MediaSurfaceView(MediaPagerAdapter.getContext(adapter));
            videoItemView.setVisibility(View.VISIBLE);
            videoItemView.setDataSource(parse);
            // Unlike playVideo, the square comes from the display's smaller side, not the
            // container's. For example, 1080x2340 gives 1080x1080.
            float width = MediaPagerAdapter.getContext(adapter).getResources()
                    .getDisplayMetrics().widthPixels;
            float height = MediaPagerAdapter.getContext(adapter).getResources()
                    .getDisplayMetrics().heightPixels;
            int size;
            if (width > height) {
                size = (int) height;
            } else {
                size = (int) width;
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            this.videoContainer.addView(videoItemView, layoutParams);
            videoItemView.setIOnVideoViewListener(new MediaPagerAdapterDownloadedVideoPreparedListener(this, videoItemView));
        }
    }
}
