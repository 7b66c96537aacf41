/*
 * Receives the cropped bitmap from CropImageFragment for the page at position. A null bitmap only
 * pops the crop screen. Otherwise a background task gives a clone of the current slot new files in
 * the cache directory. On success the clone replaces the slot, the crop screen is popped and the
 * page shows the bitmap; on cancel the file at the clone's uri is deleted. Only onCropped does any
 * work.
 */
package o;

import widget.CropView;

import androidx.fragment.app.FragmentManager;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.tordanex.bubble.sports.R;

final class FilterLoadCallback implements CropImageFragment.CropListener {
    final ImageEditFragment fragment;
    final CropImageFragment cropFragment;
    final int position;

    @Override
    public void onCancelled() {

    }

    @Override
    public void onClosed() {

    }

    @Override
    public void onStarted() {

    }

    FilterLoadCallback(ImageEditFragment contentFragment, CropImageFragment fragment2, int i) {
        this.fragment = contentFragment;
        this.cropFragment = fragment2;
        this.position = i;
    }

    @Override
    public final void onCropped(final Bitmap bitmap) {
        // A null result means no crop was made, so the crop screen is popped and no slot changes.
        if (bitmap == null) {
            FragmentManager fragmentManager = cropFragment.getFragmentManager();
            if (fragmentManager != null) {
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStack();
                }
            }
            return;
        }
        // While the progress view is visible, FilterClickListener ignores filter taps.
        fragment.progressView.setVisibility(View.VISIBLE);
        // Only one crop save runs per fragment. Cancelling an earlier one makes it run its
        // applyResult, which deletes that task's new file.
        if (ImageEditFragment.getFilterLoadTask(fragment) != null) {
            ImageEditFragment.getFilterLoadTask(fragment).cancel(true);
        }
        fragment.filterLoadTask = null;
        fragment.filterLoadTask = new AsyncTask<Void, Void, FilterSlot>() {
            @Override
            protected final FilterSlot doInBackground(Void... params) {
                return buildSlot();
            }

            // AsyncTask calls this in place of onPostExecute after cancel(), whether the cancel
            // came from buildSlot, a newer crop or onPause. It receives whatever doInBackground
            // returned.
            @Override
            protected final void onCancelled(FilterSlot slot) {
                applyResult(slot);
            }

            @Override
            protected final void onPostExecute(FilterSlot slot) {
                if (!fragment.released) {
                    fragment.progressView.setVisibility(View.GONE);
                    // A null slot is handled like a cancel.
                    if (slot == null) {
                        onCancelled();
                        return;
                    }
                    FragmentManager fragmentManager = cropFragment.getFragmentManager();
                    if (fragmentManager != null) {
                        if (fragmentManager.getBackStackEntryCount() > 0) {
                            fragmentManager.popBackStack();
                        }
                    }
                    // A crop of at most 1 × 1 pixels disables the crop and undo buttons, the same
                    // as updateButtons does for such images.
                    if (bitmap.getWidth() <= 1 && bitmap.getHeight() <= 1) {
                        fragment.cropView.setEnabled(false);
                        ImageEditFragment.getUndoButton(fragment).setEnabled(false);
                    }
                    // The slot is replaced only here, so a cancelled task leaves the page's old
                    // slot untouched.
                    fragment.filterSlots.set(position, slot);
                    View pageView = fragment.pagerAdapter.getViewAt(position);
                    if (pageView != null) {
                        ((SubsamplingScaleImageView) pageView.findViewById(R.id.image_view)).setImage(ImageSource.bitmap(bitmap));
                    }
                }
            }

            private FilterSlot buildSlot() {
                FilterSlot slot = null;
                try {
                    // Cloning lets the background work change uri and filterPath without touching
                    // the live slot. A failed clone leaves slot null.
                    slot = (FilterSlot) fragment.filterSlots.get(position).clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                if (slot == null) {
                    // Cancelled, so that onCancelled runs applyResult on the UI thread.
                    cancel(false);
                } else if (slot.filterPath != null) {
                    // With a filter, the crop was made on the filtered image, so that crop becomes
                    // the new "_filter" file. The unfiltered uri is then decoded again and passed
                    // through the same cropper, and that result becomes the new base file, so both
                    // images are cropped.
                    slot.filterPath = fragment.saveBitmap(bitmap, position, true).getAbsolutePath();
                    Uri uri = slot.uri;
                    Bitmap originalBitmap = CropView.decodeSampledBitmap(fragment.getActivity(), uri, 2048, true);
                    Bitmap croppedBitmap = cropFragment.cropper.crop(originalBitmap, true);
                    slot.uri = Uri.fromFile(fragment.saveBitmap(croppedBitmap, position, false));
                } else {
                    // Without a filter, the cropped bitmap itself becomes the base file, named by
                    // position alone; for example, the third page uses "2".
                    slot.uri = Uri.fromFile(fragment.saveBitmap(bitmap, position, false));
                }
                return slot;
            }

            // Runs on the UI thread after a cancel. It makes the crop screen clickable again if
            // its view still exists, and deletes the file at the clone's uri when a clone was
            // built.
            private void applyResult(FilterSlot slot) {
                if (!fragment.released) {
                    fragment.progressView.setVisibility(View.GONE);
                    if (!(cropFragment == null || cropFragment.getView() == null)) {
                        cropFragment.contentView.setClickable(true);
                    }
                    if (slot != null) {
                        ImageEditFragment.deleteFile(slot.uri.getPath());
                    }
                }
            }
        }.execute();
    }
}
