/*
 * Glide target that takes the downloaded image File and gives it to the activity's subsampling
 * image view as a file URI, so that view decodes it from disk itself.
 */
package app;

import android.net.Uri;

import java.io.File;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

final class ImageViewerActivityFileTarget extends SimpleTarget {
    private ImageViewerActivity activity;

    ImageViewerActivityFileTarget(ImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        File file = (File) obj;
        activity.imageView.setImage(com.davemorrissey.labs.subscaleview.ImageSource.uri(Uri.fromFile(file)));
    }
}
