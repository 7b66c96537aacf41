package app;

import android.view.View;
import util.ContextExtraUtil;
import android.content.Context;

import com.soldeno.lysn.infomanage.ManageSetting;

import java.io.File;

/**
 * Auto-start task for a pending mode-1 video page, posted once its thumbnail has loaded.
 */
final class MediaPagerAdapterVideoThumbAutoStartRunnable implements Runnable {
    private MediaPagerAdapterVideoThumbLoadListener parent;

    MediaPagerAdapterVideoThumbAutoStartRunnable(MediaPagerAdapterVideoThumbLoadListener loadListener) {
        parent = loadListener;
    }

    @Override
    public final void run() {
        if (!ContextExtraUtil.isSuppressed(MediaPagerAdapter.getContext(parent.adapter))) {
            // Does nothing while auto-play is off.
            if (ManageSetting.isAutoPlayEnabled(MediaPagerAdapter.getContext(parent.adapter))) {
                Context context = MediaPagerAdapter.getContext(parent.adapter);
                if (MediaFileLoader.instance == null) {
                    MediaFileLoader.instance = MediaFileLoader.create(context);
                }
                File file = MediaFileLoader.instance.getFile(ManageSetting.buildFilePath(MediaPagerAdapter.getContext(parent.adapter), parent.adapter.items.get(parent.position).fileName));
                // Plays when the file is cached or downloads are allowed; otherwise it only shows
                // the play button.
                if (file != null && file.exists()) {
                    parent.adapter.playVideo(parent.position);
                } else if (ManageSetting.isSyncAllowed(MediaPagerAdapter.getContext(parent.adapter))) {
                    parent.adapter.playVideo(parent.position);
                } else {
                    parent.playView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
