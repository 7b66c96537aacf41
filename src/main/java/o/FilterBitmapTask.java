/*
 * Decodes the full image of one pager slot in the background and runs the clicked filter list over
 * it. The result goes to BitmapSaveCallback, which saves it and updates the slot at index.
 */
package o;

import widget.CropView;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

final class FilterBitmapTask extends AsyncTask<Void, Void, Void> {
    final FilterClickListener clickListener;
    private FilterSlot slot;
    final int index;

    FilterBitmapTask(FilterClickListener clickListener, FilterSlot slot, int index) {
        this.clickListener = clickListener;
        this.slot = slot;
        this.index = index;
    }

    @Override
    @SuppressLint("WrongThread")
    protected final Void doInBackground(Void... params) {
        // A detached fragment ends the task before any decoding.
        if (clickListener.task.fragment.released) {
            return null;
        }
        Uri uri = slot.uri;
        // The image is decoded with 2048 as the size argument. A null bitmap ends the task without
        // reaching the callback.
        Bitmap bitmap = CropView.decodeSampledBitmap(clickListener.task.fragment.getActivity(), uri, 2048, true);
        if (bitmap == null) {
            return null;
        }
        // The filter list comes from the ThumbnailResult the thumbnail was built with, so the full
        // image gets the same preset as its preview.
        FilterProcessor.apply(bitmap, clickListener.result.filters, new BitmapSaveCallback(this));
        return null;
    }
}
