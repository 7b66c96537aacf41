package app;

import com.soldeno.lysn.domains.ErrorCode;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Load listener for the preview on a type-2 page.
 */
final class MediaPagerAdapterPreviewLoadListener implements RequestListener {
    private MediaPagerAdapter adapter;
    private View progressView;
    private View expiredView;
    private ImageView thumbView;
    private View statusView;
    private int position;
    private View placeholderView;

    MediaPagerAdapterPreviewLoadListener(MediaPagerAdapter pagerAdapter, View view, View view2, ImageView imageView, View view3, int i, View view4) {
        adapter = pagerAdapter;
        progressView = view;
        expiredView = view2;
        thumbView = imageView;
        statusView = view3;
        position = i;
        placeholderView = view4;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        progressView.setVisibility(View.GONE);
        // A pending position on this page is consumed once its preview shows.
        if (!(adapter.pendingPosition == -1 || position != adapter.pendingPosition)) {
            MediaPagerAdapter.resetPendingPosition(adapter);
        }
        statusView.setTag(Integer.valueOf(2));
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        progressView.setVisibility(View.GONE);
        // -2 marks a load that failed because the file no longer exists
        int errorCode;
        // Only the first root cause decides. FileNotFoundException means the file is gone;
        // everything else is a general failure.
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
        // Gone file: show the expired view in place of the preview, set status 3, and mark
        // thumbnailPath as expired.
        if (errorCode == -2) {
            expiredView.setVisibility(View.VISIBLE);
            thumbView.setVisibility(View.GONE);
            statusView.setTag(Integer.valueOf(3));
            adapter.items.get(position).thumbnailPath = "expired";
        } else {
            // Other failures: show the placeholder and an error notice, and set status 2.
            statusView.setTag(Integer.valueOf(2));
            placeholderView.setVisibility(View.VISIBLE);
            ErrorCode.onShowErrorToast(MediaPagerAdapter.getContext(adapter), -1, null);
        }
        return false;
    }
}
