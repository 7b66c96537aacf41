/*
 * Glide listener for the preview Drawable in ImageViewerActivity, switching its placeholder,
 * progress, error and loading views when the load ends. It works like the file listener, but on
 * failure it does not hide the image view, and on a missing file it also hides loadingView.
 * Nothing runs once activity.cancelled is set. Both callbacks return false, so Glide still applies
 * the result to the target.
 */
package app;

import android.view.View;
import android.graphics.drawable.Drawable;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

final class ImageViewerActivityPreviewRequestListener implements RequestListener {
    private ImageViewerActivity activity;

    ImageViewerActivityPreviewRequestListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    /**
     * The drawable is unused; success hides progress, error and placeholder views.
     */
    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataOrigin, boolean isFirstResource) {
        Drawable drawable = (Drawable) obj;
        if (!this.activity.cancelled) {
            this.activity.progressView.setVisibility(View.GONE);
            this.activity.errorView.setVisibility(View.GONE);
            this.activity.placeholderView.setVisibility(View.GONE);
            this.activity.updateState();
        }
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object obj, Target target, boolean isFirstResource) {
        if (!this.activity.cancelled) {
            boolean z;
            this.activity.placeholderView.setVisibility(View.GONE);
            // After any failure the progress view is shown. It is replaced by the error view only
            // when the cause is a missing file.
            this.activity.progressView.setVisibility(View.VISIBLE);
            // z is true only when the first root cause is a FileNotFoundException. A null
            // exception or no root causes give false, so other errors hide the error view and
            // leave progress showing.
            if (exception != null) {
                new ArrayList().addAll(exception.getRootCauses());
                List arrayList = new ArrayList();
                arrayList.addAll(exception.getRootCauses());
                if (arrayList.size() > 0) {
                    arrayList = new ArrayList();
                    arrayList.addAll(exception.getRootCauses());
                    z = arrayList.get(0) instanceof FileNotFoundException;
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            if (z) {
                // loadingView is hidden only in this missing-file branch, before the error view
                // appears and updateState runs.
                this.activity.loadingView.setVisibility(View.GONE);
                this.activity.errorView.setVisibility(View.VISIBLE);
                this.activity.updateState();
            } else {
                this.activity.errorView.setVisibility(View.GONE);
            }
        }
        return false;
    }
}
