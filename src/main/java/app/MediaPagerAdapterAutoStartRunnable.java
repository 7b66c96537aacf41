package app;

import util.ContextExtraUtil;
import android.content.Context;
import android.view.View;

import com.soldeno.lysn.infomanage.ManageSetting;

import java.io.File;

/**
 * Auto-start task for a pending mode-1 video page without a thumbnail. It is posted so it runs
 * after the page is registered.
 */
final class MediaPagerAdapterAutoStartRunnable implements Runnable {
    private MediaPagerAdapter adapter;
    private int position;
    private View progressView;

    MediaPagerAdapterAutoStartRunnable(MediaPagerAdapter pagerAdapter, int i, View view) {
        adapter = pagerAdapter;
        position = i;
        progressView = view;
    }

    @Override
    public final void run() {
        if (!ContextExtraUtil.isSuppressed(MediaPagerAdapter.getContext(adapter))) {
            // Does nothing while auto-play is off.
            if (ManageSetting.isAutoPlayEnabled(MediaPagerAdapter.getContext(adapter))) {
                Context context = MediaPagerAdapter.getContext(adapter);
                if (MediaFileLoader.instance == null) {
                    MediaFileLoader.instance = MediaFileLoader.create(context);
                }
                File file = MediaFileLoader.instance.getFile(ManageSetting.buildFilePath(MediaPagerAdapter.getContext(adapter), adapter.items.get(position).fileName));
                // Plays when the file is cached or downloads are allowed. Otherwise it only shows
                // the view passed in, which instantiateItem supplies as the play button.
                if (file != null && file.exists()) {
                    adapter.playVideo(position);
                } else if (ManageSetting.isSyncAllowed(MediaPagerAdapter.getContext(adapter))) {
                    adapter.playVideo(position);
                } else {
                    progressView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
