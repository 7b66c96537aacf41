package app;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.soldeno.lysn.TalkInfo;

import java.util.Timer;

/**
 * Shows the image chat item handed over in pendingChatItem: its thumbnail first (previewView),
 * then the full image, downloaded to a file and shown zoomable (imageView). The image chat
 * counterpart of MediaViewerActivity; a missing or non-image item closes the screen.
 */
public class ImageViewerActivity extends BaseActivity {
    /**
     * Set by the caller before the start; read in onCreate.
     */
    public static TalkInfo pendingChatItem;
    SubsamplingScaleImageView imageView;
    ImageView previewView;
    View progressView;
    View errorView;
    View placeholderView;
    View loadingView;
    /**
     * Set once the screen is destroyed; load callbacks that arrive later leave the views alone.
     */
    boolean cancelled;
    private boolean loaded;
    private final Timer timer = new Timer();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TalkInfo item = pendingChatItem;
        if (item == null || !"image".equals(item.getType())) {
            finish();
            return;
        }
        setContentView(R.layout.image_viewer_activity);
        imageView = findViewById(R.id.image);
        previewView = findViewById(R.id.preview);
        progressView = findViewById(R.id.progress);
        errorView = findViewById(R.id.error);
        placeholderView = findViewById(R.id.placeholder);
        loadingView = findViewById(R.id.loading);

        imageView.setOnImageEventListener(new ImageViewerActivityImageEventListener(this, item.getThumbUrl()));
        Glide.with(this).load(item.getThumbUrl()).listener(new ImageViewerActivityPreviewRequestListener(this)).into(previewView);
        Glide.with(this).downloadOnly().load(item.getUrl()).listener(new ImageViewerActivityFileRequestListener(this))
                .into(new ImageViewerActivityFileTarget(this));
        // A load that takes longer than this shows the loading view.
        timer.schedule(new ImageViewerActivityRefreshTimerTask(this), 500L);
    }

    @Override
    public void onDestroy() {
        cancelled = true;
        timer.cancel();
        super.onDestroy();
    }

    // The load has ended, with the image or with an error.
    void updateState() {
        loaded = true;
        loadingView.setVisibility(View.GONE);
    }

    void refreshLayout() {
        if (!loaded && !cancelled) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }
}
