package o;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.util.ArrayList;

/**
 * The pages of the photo editor: one zoomable image (id image_view) a slot, showing the slot's
 * filtered copy when it has one, else its image. notifyDataSetChanged redraws every page.
 */
final class FilterPagerAdapter extends PagerAdapter {
    private final Context context;
    final ArrayList<FilterSlot> slots;
    private final SparseArray<View> views = new SparseArray<>();

    /** {@code first} and {@code offset} are the first page shown and the page margin the editor sets itself (both 0). */
    FilterPagerAdapter(Context context, ArrayList<FilterSlot> slots, int first, int offset) {
        this.context = context;
        this.slots = slots;
    }

    /** The page view of {@code position}, or null while it is not created. */
    View getViewAt(int position) {
        return views.get(position);
    }

    @Override
    public int getCount() {
        return slots == null ? 0 : slots.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        SubsamplingScaleImageView imageView = new SubsamplingScaleImageView(context);
        imageView.setId(R.id.image_view);
        FilterSlot slot = slots.get(position);
        Uri uri = slot.filterPath != null ? Uri.fromFile(new File(slot.filterPath)) : slot.uri;
        if (uri != null) {
            // -1 reads the orientation from the image's EXIF data.
            imageView.setOrientation(-1);
            imageView.setImage(ImageSource.uri(uri));
        }
        container.addView(imageView);
        views.put(position, imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        views.remove(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
