/*
 * Wraps one filtered thumbnail, with its preset position, name and filter list, into a
 * ThumbnailResult. It hands the result to FilterThumbnailTask, which delivers it on the UI thread.
 */
package o;

import android.graphics.Bitmap;

import java.util.List;

final class ThumbnailCallback implements FilterProcessor.Callback {
    private List filters;
    private String filterName;
    private int position;
    private FilterThumbnailTask task;

    ThumbnailCallback(FilterThumbnailTask task1, List list, String str, int i) {
        this.task = task1;
        this.filters = list;
        this.filterName = str;
        this.position = i;
    }

    @Override
    public final void onResult(Object result) {
        Bitmap bitmap = (Bitmap) result;
        // ThumbnailResult is an inner class of ImageEditFragment, so it must be created through
        // the fragment instance.
        ImageEditFragment.ThumbnailResult thumbnailResult = task.fragment.new ThumbnailResult();
        thumbnailResult.filters = filters;
        thumbnailResult.bitmap = bitmap;
        thumbnailResult.name = filterName;
        thumbnailResult.position = position;
        task.postResult(thumbnailResult);
    }
}
