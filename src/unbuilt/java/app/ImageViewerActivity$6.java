package app;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

final class ImageViewerActivity$6 implements LoadListener {
    private ImageViewerActivity activity;

    ImageViewerActivity$6(ImageViewerActivity activity) {
        this.activity = activity;
    }

    /**
     * Same flow as ImageViewerActivity$4 for a File load; the file itself is unused here.
     */
    @Override
    public final boolean onResourceReady(Object obj, Object obj2, LoadTarget target, DataOrigin dataOrigin) {
        File file = (File) obj;
        if (!this.activity.cancelled) {
            this.activity.placeholderView.setVisibility(8);
            this.activity.progressView.setVisibility(8);
            this.activity.errorView.setVisibility(8);
            this.activity.updateState();
        }
        return false;
    }

    @Override
    public final boolean onLoadFailed(LoadFailedException exception, Object obj, LoadTarget target) {
        if (!this.activity.cancelled) {
            boolean z;
            this.activity.placeholderView.setVisibility(8);
            // Unlike the drawable listener, any failure also hides imageView before the error view
            // is chosen.
            this.activity.imageView.setVisibility(8);
            this.activity.progressView.setVisibility(0);
            // z is true only when the first root cause is a FileNotFoundException; a null
            // exception or no causes gives false.
            if (exception != null) {
                exception.collectRootCauses(exception, new ArrayList());
                List arrayList = new ArrayList();
                exception.collectRootCauses(exception, arrayList);
                if (arrayList.size() > 0) {
                    arrayList = new ArrayList();
                    exception.collectRootCauses(exception, arrayList);
                    z = arrayList.get(0) instanceof FileNotFoundException;
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            // Only a missing file shows errorView and calls updateState; other failures leave
            // progressView showing.
            if (z) {
                this.activity.errorView.setVisibility(0);
                this.activity.updateState();
            } else {
                this.activity.errorView.setVisibility(8);
            }
        }
        return false;
    }
}
