/*
 * Builds the horizontal filter list for the current page. onPreExecute adds one FilterItemView per
 * preset name and scrolls to the selected one. doInBackground makes one small thumbnail and runs
 * each preset over it. Each result comes back through ThumbnailCallback and postResult to
 * onProgressUpdate, which marks the item selected, loads the bitmap with Glide and attaches a
 * FilterClickListener. itemViews is filled on the UI thread and read later by FilterClickListener.
 */
package o;

import widget.CropView;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.RequestBuilder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.tordanex.bubble.sports.R;

import java.util.ArrayList;
import java.util.List;

final class FilterThumbnailTask extends AsyncTask<Void, ImageEditFragment.ThumbnailResult, Void> {
    /**
     * Indexed by preset position; ThumbnailResult.position selects the view to fill.
     */
    final ArrayList<FilterItemView> itemViews;
    final ImageEditFragment fragment;
    private LinearLayout container;
    private Uri imageUri;
    /**
     * The page's current filter name, or null when the page has none.
     */
    private String selectedFilter;
    private HorizontalScrollView scrollView;

    FilterThumbnailTask(ImageEditFragment fragment2, LinearLayout linearLayout, ArrayList<FilterItemView> arrayList, String str, HorizontalScrollView horizontalScrollView, Uri uri) {
        this.fragment = fragment2;
        this.container = linearLayout;
        this.itemViews = arrayList;
        this.selectedFilter = str;
        this.scrollView = horizontalScrollView;
        this.imageUri = uri;
    }

    // lets callbacks outside this task hand a rendered thumbnail to the UI thread
    void postResult(ImageEditFragment.ThumbnailResult result) {
        // publishProgress is protected in android.os.AsyncTask, so ThumbnailCallback cannot call
        // it directly.
        publishProgress(result);
    }

    @Override
    protected final void onProgressUpdate(ImageEditFragment.ThumbnailResult... thumbnailResultArr) {
        // Results that arrive after detach, or after loadFilterThumbnails has cancelled this task,
        // are dropped, so an old task does not fill views.
        if (!fragment.released && !isCancelled()) {
            ImageEditFragment.ThumbnailResult result = thumbnailResultArr[0];
            String str = result.name;
            FilterItemView view = itemViews.get(result.position);
            ImageView imageView = view.imageView;
            int i = result.position;
            // With no filter on the page, the item at position 0 is selected; otherwise the item
            // whose name matches is selected.
            if (selectedFilter == null) {
                if (i == 0) {
                    view.setSelected(true);
                }
            } else if (selectedFilter.equals(str)) {
                view.setSelected(true);
            }
            RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(result.bitmap);
            CenterCrop transform = new CenterCrop();
            request.apply(new RequestOptions().transform(transform)).into(imageView);
            // The listener keeps the whole result, so a tap reuses that preset's filter list on
            // the full-size image.
            imageView.setOnClickListener(new FilterClickListener(this, i, result, str));
        }
    }

    @Override
    protected final void onPreExecute() {
        FilterItemView filterItemView;
        // i ends as the index of the last name equal to selectedFilter, or 0 if no name matches.
        int i = 0;
        for (int i2 = 0; i2 < fragment.filterList.names.size(); i2++) {
            filterItemView = new FilterItemView(fragment.getActivity());
            String str = fragment.filterList.names.get(i2);
            filterItemView.setFilterName(str);
            container.addView(filterItemView);
            itemViews.add(filterItemView);
            if (str.equals(selectedFilter)) {
                i = i2;
            }
        }
        int thumbWidth = fragment.getResources().getDimensionPixelSize(R.dimen.photo_edit_filter_thumb_size);
        int thumbPadding = fragment.getResources().getDimensionPixelSize(R.dimen.photo_edit_filter_thumb_padding);
        // Each item takes its width plus padding on both sides. For example, 60 px thumbnails with
        // 8 px padding and selection 3 scroll to (60 + 16) × 3 = 228 px.
        scrollView.smoothScrollTo((thumbWidth + (thumbPadding << 1)) * i, 0);
    }

    @Override
    protected final Void doInBackground(Void... voidArr) {
        List<ImageFilter> filters;
        if (!isCancelled()) {
            // The image is decoded at twice thumbSize and then center-cut to a thumbSize square by
            // extractThumbnail.
            Bitmap bitmap = CropView.decodeBitmapFromUri(imageUri, fragment.thumbSize << 1);
            int size = fragment.thumbSize;
            Bitmap thumb = ThumbnailUtils.extractThumbnail(bitmap, size, size, 1);
            for (int i = 0; i < fragment.filterList.names.size(); i++) {
                // A new single-element list is made for each preset, because ThumbnailCallback
                // stores it in the result that FilterClickListener later gives to
                // FilterBitmapTask.
                filters = new ArrayList<>();
                fragment.getActivity();
                filters.add(FilterPresets.createFilters(fragment.filterList.types.get(i)));
                String str = fragment.filterList.names.get(i);
                // A failed decode gives no thumbnail, so no item gets an image or a click
                // listener.
                if (thumb != null) {
                    FilterProcessor.apply(thumb, filters, new ThumbnailCallback(this, filters, str, i));
                }
            }
        }
        return null;
    }
}
