/*
 * Glide listener for the full-size file download in ImageViewerActivity, switching the activity's
 * placeholder, progress and error views when the load ends. Both callbacks do nothing once
 * activity.cancelled is set, and both return false, so Glide still delivers the result or failure
 * to the request's target.
 */
package app;

import android.view.View;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

final class ImageViewerActivityFileRequestListener implements RequestListener {
    private ImageViewerActivity activity;

    ImageViewerActivityFileRequestListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    /**
     * Same flow as ImageViewerActivityPreviewRequestListener for a File load; the file itself is unused here.
     */
    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataOrigin, boolean isFirstResource) {
        File file = (File) obj;
        if (!this.activity.cancelled) {
            this.activity.placeholderView.setVisibility(View.GONE);
            this.activity.progressView.setVisibility(View.GONE);
            this.activity.errorView.setVisibility(View.GONE);
            // updateState runs only after the views are hidden, so it sees the loaded state.
            this.activity.updateState();
        }
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object obj, Target target, boolean isFirstResource) {
        if (!this.activity.cancelled) {
            boolean z;
            this.activity.placeholderView.setVisibility(View.GONE);
            this.activity.imageView.setVisibility(View.GONE);
            // On any failure the image view is hidden and the progress view stays visible. Only a
            // missing file replaces it with the error view.
            this.activity.progressView.setVisibility(View.VISIBLE);
            // z is true only when the first root cause is a FileNotFoundException. A null
            // exception or an empty cause list leaves it false. For example, causes
            // [FileNotFoundException, IOException] show the error view and call updateState, while
            // [SocketTimeoutException] hides the error view and leaves progress showing.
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
                this.activity.errorView.setVisibility(View.VISIBLE);
                this.activity.updateState();
            } else {
                this.activity.errorView.setVisibility(View.GONE);
            }
        }
        return false;
    }
}
