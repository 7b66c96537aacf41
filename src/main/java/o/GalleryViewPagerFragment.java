package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * o.PhotoQualityFragment's edit page (its edit button): the picked items one a page, to swipe through. The
 * editor that worked on them stands nowhere; the chosen definition and mode are kept as the gallery gave
 * them.
 */
public class GalleryViewPagerFragment extends Fragment {
    public boolean checkItemTypes;
    public ArrayList<GalleryItem> items = new ArrayList<>();
    public int definitionMode;
    public int mode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewPager pager = new ViewPager(inflater.getContext());
        pager.setBackgroundColor(0xFF000000);
        // Taps stop here instead of reaching the gallery underneath.
        pager.setOnClickListener(null);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup parent, int position) {
                ImageView page = new ImageView(parent.getContext());
                page.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(page).load(items.get(position).toUri()).into(page);
                parent.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup parent, int position, @NonNull Object object) {
                parent.removeView((View) object);
            }
        });
        return pager;
    }
}
