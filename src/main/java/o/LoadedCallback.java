/*
 * Passes the filter screen's previews to the crop screen's ResultCallback, and on release makes
 * actionText clickable again unless the fragment has detached.
 */
package o;

import android.graphics.Bitmap;

final class LoadedCallback implements FilterFragment.PreviewListener {
    private ImageLoadTask task;

    LoadedCallback(ImageLoadTask t) {
        task = t;
    }

    @Override
    public final void onPreview(final Bitmap bitmap) {
        if (task.fragment.callback != null) {
            task.fragment.callback.onResult(bitmap);
        }
    }

    @Override
    public final void onRelease() {
        if (task.fragment.isDetached) {
            return;
        }
        task.fragment.actionText.setClickable(true);
    }
}
