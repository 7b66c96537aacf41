/*
 * Takes the filtered full-size bitmap for one pager slot, saves it as that slot's filter file, and
 * records the file path and the chosen filter name on the slot. It then posts a
 * HideThumbnailRunnable to refresh the page and hide the loading view.
 */
package o;

import android.graphics.Bitmap;

import java.io.File;

final class BitmapSaveCallback implements FilterProcessor.Callback {
    final FilterBitmapTask bitmapTask;

    BitmapSaveCallback(FilterBitmapTask bitmapTask) {
        this.bitmapTask = bitmapTask;
    }

    @Override
    public final void onResult(Object result) {
        Bitmap bitmap = (Bitmap) result;
        if (!bitmapTask.clickListener.task.fragment.released) {
            // The true flag writes to "<index>_filter" in the cache directory, for example
            // "3_filter", which replaces any earlier filter file for that page.
            File filterCacheFile = bitmapTask.clickListener.task.fragment.saveBitmap(bitmap, bitmapTask.index, true);
            bitmapTask.clickListener.task.fragment.filterSlots.get(bitmapTask.index).filterPath = filterCacheFile.getAbsolutePath();
            bitmapTask.clickListener.task.fragment.filterSlots.get(bitmapTask.index).filterName = bitmapTask.clickListener.filterName;
            // View work is posted to the fragment's handler because FilterBitmapTask starts
            // FilterProcessor from doInBackground, so this callback may run off the UI thread.
            bitmapTask.clickListener.task.fragment.handler.post(new HideThumbnailRunnable(this));
        }
    }
}
