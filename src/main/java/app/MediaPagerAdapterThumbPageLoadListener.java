package app;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.tordanex.bubble.sports.R;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Thumbnail load listener for a mode-0 video page.
 */
final class MediaPagerAdapterThumbPageLoadListener implements RequestListener {
    private MediaPagerAdapter adapter;
    private View fallbackView;
    private View playView;
    private View progressView;
    private View statusView;
    private ImageView thumbView;

    /**
     * Arguments arrive in the order status, expired view, thumbnail, play, progress, matching the
     * call in instantiateItem.
     */
    MediaPagerAdapterThumbPageLoadListener(MediaPagerAdapter pagerAdapter, View view, View view2, ImageView imageView, View view3, View view4) {
        adapter = pagerAdapter;
        statusView = view;
        fallbackView = view2;
        thumbView = imageView;
        playView = view3;
        progressView = view4;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        progressView.setVisibility(View.GONE);
        // The play icon appears only after the thumbnail shows.
        playView.setVisibility(View.VISIBLE);
        statusView.setTag(Integer.valueOf(2));
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        // -2 marks a load that failed because the file no longer exists
        int errorCode;
        // Only the first root cause decides; FileNotFoundException means the thumbnail file is
        // gone.
        if (exception != null) {
            exception.getRootCauses();
            List<Throwable> causes = new ArrayList<>();
            causes.addAll(exception.getRootCauses());
            if (causes.size() > 0) {
                List<Throwable> rootCauses = new ArrayList<>();
                rootCauses.addAll(exception.getRootCauses());
                if (rootCauses.get(0) instanceof FileNotFoundException) {
                    errorCode = -2;
                } else {
                    errorCode = -1;
                }
            } else {
                errorCode = -1;
            }
        } else {
            errorCode = -1;
        }
        // Gone file: hide everything except the fallback view and set status 3.
        if (errorCode == -2) {
            statusView.setTag(Integer.valueOf(3));
            fallbackView.setVisibility(View.VISIBLE);
            thumbView.setVisibility(View.GONE);
            playView.setVisibility(View.GONE);
            progressView.setVisibility(View.GONE);
        } else {
            // Other failures keep the page usable: the play icon is shown with the default video
            // background, and status is set to 2.
            statusView.setTag(Integer.valueOf(2));
            playView.setBackgroundResource(R.drawable.ic_video_d);
            playView.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);
        }
        return false;
    }
}
