/*
 * Handles a tap on one filter thumbnail. The tapped thumbnail becomes the only selected item.
 * Position 0 clears the current page's filter and reloads its unfiltered image; any other position
 * shows the loading view and starts a FilterBitmapTask for the current page.
 */
package o;

import common.AppUtils;
import android.net.Uri;
import android.view.View;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.tordanex.bubble.sports.R;

import java.io.File;

final class FilterClickListener implements View.OnClickListener {
    final FilterThumbnailTask task;
    private int filterPosition;
    final ImageEditFragment.ThumbnailResult result;
    final String filterName;

    FilterClickListener(FilterThumbnailTask task1, int i, ImageEditFragment.ThumbnailResult thumbnailResult, String str) {
        this.task = task1;
        this.filterPosition = i;
        this.result = thumbnailResult;
        this.filterName = str;
    }

    @Override
    public final void onClick(View view) {
        if (!AppUtils.debounce()) {
            return;
        }
        // The progress view is shown while a crop is being saved and during the final save, so
        // filter taps are ignored while either runs.
        if (task.fragment.progressView.getVisibility() == View.VISIBLE) {
            return;
        }
        // Selection is decided by comparing the clicked view with each item's imageView, so the
        // tapped thumbnail is selected and every other one is cleared.
        for (int i = 0; i < task.itemViews.size(); i++) {
            FilterItemView itemView = task.itemViews.get(i);
            if (view.equals(itemView.imageView)) {
                itemView.setSelected(true);
            } else {
                itemView.setSelected(false);
            }
        }
        // The target is the page shown now. Its index selects both the slot and the cache file
        // name.
        int pos = ImageEditFragment.getPager(task.fragment).getCurrentItem();
        FilterSlot slot = task.fragment.filterSlots.get(pos);
        // Position 0 means no filter. The filter file is removed and filterPath and filterName are
        // cleared, so saveSelection and openCropFragment fall back to slot.uri.
        if (filterPosition == 0) {
            File filterCacheFile = new File(task.fragment.cacheDir, String.valueOf(pos) + "_filter");
            if (filterCacheFile.exists()) {
                filterCacheFile.delete();
            }
            slot.filterPath = null;
            slot.filterName = null;
            View pageView = task.fragment.pagerAdapter.getViewAt(pos);
            if (pageView != null) {
                SubsamplingScaleImageView scaleImageView = (SubsamplingScaleImageView) pageView.findViewById(R.id.image_view);
                // Orientation -1 is set before the image is reset from the slot's uri. A page
                // without a view, or a slot without a uri, only has its slot cleared.
                scaleImageView.setOrientation(-1);
                Uri uri = slot.uri;
                if (uri == null) {
                    return;
                }
                scaleImageView.setImage(ImageSource.uri(uri));
            }
            return;
        }
        // The loading view stays visible until HideThumbnailRunnable hides it after the filtered
        // bitmap has been saved.
        ImageEditFragment.getFilterLoadingView(task.fragment).setVisibility(View.VISIBLE);
        new FilterBitmapTask(this, slot, pos).execute(new Void[0]);
    }
}
