/*
 * An abstract LinearLayout that inflates a pager with previous and next buttons, shows one page
 * per entry in items through PageAdapter, and has subclasses build each page in createPageView.
 * Each page the adapter creates is kept as a weak reference in pageViews, tagged with its
 * position, so the scroll listener can fade the page leaving and the page arriving. updateButtons
 * runs after every button tap and scroll frame. It enables prev and next by the current index and
 * tells the StateListener whether the current item has non-blank text. Subclasses change items and
 * then call notifyItemsChanged, which rebuilds every page.
 */
package o;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Scroller;

import common.UserProfileView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class PagerNavigatorView extends LinearLayout
{
    protected StateListener listener;
    protected Button nextButton;
    protected Button prevButton;
    protected boolean isReady;
    protected PageAdapter adapter;
    /**
     * One page per entry: the adapter's count is items.size(), and the next button clamps to its
     * last index.
     */
    protected ArrayList<PageItem> items;
    /**
     * Live page views, added in instantiateItem and removed in destroyItem. They are matched by
     * the view's position field, not by list order.
     */
    protected List<WeakReference<UserProfileView>> pageViews;
    protected int mode;
    protected long moimIdx;
    protected ViewPager viewPager;
    
    public PagerNavigatorView(final Context context) {
        super(context);
        this.isReady = false;
        this.items = new ArrayList<PageItem>();
        this.pageViews = (List<WeakReference<UserProfileView>>)new ArrayList();
        final LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as root attaches the layout's children to it, so the lookups in
        // bindViews and bindButtons search the returned view.
        final View inflate = layoutInflater.inflate(2131493472, (ViewGroup)this);
        // This order matters: updateButtons reads viewPager.getCurrentItem(), so the pager must be
        // bound first. updateButtons does nothing until both buttons are bound.
        this.bindViews(inflate);
        this.bindButtons(inflate);
        this.updateButtons();
    }
    
    /**
     * Same steps, in the same order, as the context-only constructor.
     */
    public PagerNavigatorView(final Context context, final AttributeSet set) {
        super(context, set);
        this.isReady = false;
        this.items = new ArrayList<PageItem>();
        this.pageViews = (List<WeakReference<UserProfileView>>)new ArrayList();
        final LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View inflate = layoutInflater.inflate(2131493472, (ViewGroup)this);
        this.bindViews(inflate);
        this.bindButtons(inflate);
        this.updateButtons();
    }
    
    /**
     * Same steps, in the same order, as the context-only constructor.
     */
    public PagerNavigatorView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.isReady = false;
        this.items = new ArrayList<PageItem>();
        this.pageViews = (List<WeakReference<UserProfileView>>)new ArrayList();
        final LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View inflate = layoutInflater.inflate(2131493472, (ViewGroup)this);
        this.bindViews(inflate);
        this.bindButtons(inflate);
        this.updateButtons();
    }
    
    private void bindButtons(final View view) {
        (this.prevButton = (Button)view.findViewById(2131296410)).setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // Clamped at 0, so a tap on the first page (0 - 1 = -1) stays on page 0.
                int n = -1 + PagerNavigatorView.this.viewPager.getCurrentItem();
                if (n < 0) {
                    n = 0;
                }
                PagerNavigatorView.this.viewPager.setCurrentItem(n, true);
                // Called at once so the enabled states follow the tap; scroll frames call it again
                // while the page animates.
                PagerNavigatorView.this.updateButtons();
            }
        });
        (this.nextButton = (Button)view.findViewById(2131296409)).setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // Clamped to the last index: with 3 items on page 2, 2 + 1 = 3 reaches the size,
                // so n becomes 2.
                int n1 = 1 + PagerNavigatorView.this.viewPager.getCurrentItem();
                int n = n1;
                if (n1 >= PagerNavigatorView.this.items.size()) {
                    n = PagerNavigatorView.this.items.size() - 1;
                }
                PagerNavigatorView.this.viewPager.setCurrentItem(n, true);
                PagerNavigatorView.this.updateButtons();
            }
        });
    }
    
    private void bindViews(final View view) {
        this.viewPager = (ViewPager)view.findViewById(2131297535);
        this.adapter = new PageAdapter();
        // The adapter is set before the scroll listener is added, so the listener's getCount calls
        // see it.
        this.viewPager.setAdapter(this.adapter);
        // Swap the pager's scroller through reflection for one with a fixed scroll duration; failures are ignored
        try {
            final Field declaredField = ViewPager.class.getDeclaredField("MediaBrowserCompat$MediaItem");
            declaredField.setAccessible(true);
            final Field declaredField2 = ViewPager.class.getDeclaredField("MediaBrowserCompat$CustomActionResultReceiver");
            declaredField2.setAccessible(true);
            // The second field is read with a null receiver, as a static field, and its value
            // becomes the interpolator of the replacement scroller written into this pager.
            final Interpolator interpolator = (Interpolator)declaredField2.get(null);
            declaredField.set(this.viewPager, new FixedDurationScroller(this.viewPager.getContext(), interpolator));
        }
        catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException ex) {
        }
        final ViewPager viewPager = this.viewPager;
        // Fades the current page out and the following page in while scrolling
        class InQuestPageChangeListener implements ViewPager.OnPageChangeListener
        {
            @Override
            public final void onPageScrollStateChanged(final int n) {
            }
            
            @Override
            public final void onPageScrolled(final int n, final float n2, final int n3) {
                // Runs on every scroll frame, so readiness and the button states are re-reported
                // while the page moves.
                PagerNavigatorView.this.updateButtons();
                // With one tracked page there is nothing to cross-fade.
                if (PagerNavigatorView.this.pageViews == null || PagerNavigatorView.this.pageViews.size() == 1) {
                    return;
                }
                final int n4 = n + 1;
                // When n is the last page there is no following page to fade in.
                if (n4 != PagerNavigatorView.this.adapter.getCount()) {
                    final Iterator<WeakReference<UserProfileView>> iterator = PagerNavigatorView.this.pageViews.iterator();
                    WeakReference<UserProfileView> weakReference = null;
                    WeakReference<UserProfileView> weakReference2 = null;
                    while (iterator.hasNext()) {
                        final WeakReference<UserProfileView> weakReference3 = iterator.next();
                        // n is the page on the left of the scroll, so it is matched into
                        // weakReference2; the page at n + 1 goes into weakReference.
                        if (weakReference3.get().position == n) {
                            weakReference2 = weakReference3;
                        }
                        else {
                            if (weakReference3.get().position != n4) {
                                continue;
                            }
                            weakReference = weakReference3;
                        }
                    }
                    // Outgoing alpha falls 1.5 times as fast as the offset: offset 0.2 gives 0.7,
                    // and 0.5 gives 0.25.
                    final float n5 = 1.0f - n2 * 1.5f;
                    if (weakReference2 != null) {
                        final LinearLayout linearLayout = (LinearLayout)weakReference2.get();
                        if (linearLayout != null) {
                            linearLayout.setAlpha(n5);
                            // An offset of 0 means the scroll has settled on n, so the page gets
                            // full opacity again.
                            if (n2 == 0.0f) {
                                linearLayout.setAlpha(1.0f);
                            }
                        }
                    }
                    if (weakReference != null) {
                        final LinearLayout linearLayout2 = (LinearLayout)weakReference.get();
                        if (linearLayout2 != null) {
                            // Gives 1.5 × offset − 0.5. The incoming page stays hidden until about
                            // a third of the way, then reaches 0.25 at 0.5 and 1.0 at 1.0.
                            linearLayout2.setAlpha(1.5f - n5 - 1.0f);
                            if (n2 == 0.0f) {
                                linearLayout2.setAlpha(1.0f);
                            }
                        }
                    }
                }
            }
            
            @Override
            public final void onPageSelected(final int n) {
            }
        }
        viewPager.addOnPageChangeListener(new InQuestPageChangeListener());
    }
    
    /**
     * Builds the view for page p1. instantiateItem adds nothing to the container but destroyItem
     * removes the view from it, so the returned view has to be attached to p0 here.
     */
    protected abstract UserProfileView createPageView(final ViewGroup p0, final int p1);
    
    public final int getMode() {
        return this.mode;
    }
    
    /**
     * True when there are no items or the pager index is past them. Otherwise the current item's
     * text decides: "  " trims to empty and gives false, and null gives false.
     */
    protected boolean isCurrentPageReady() {
        final int currentItem = this.viewPager.getCurrentItem();
        if (this.items.size() == 0) {
            return true;
        }
        if (this.items.size() <= currentItem) {
            return true;
        }
        final String text = this.items.get(currentItem).text;
        return text != null && text.trim().length() != 0;
    }
    
    /**
     * Because getItemPosition answers POSITION_NONE, this destroys and re-creates every page
     * rather than only the changed ones.
     */
    protected final void notifyItemsChanged() {
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }
    
    public void setListener(final StateListener listener) {
        this.listener = listener;
    }
    
    public void setMoimIdx(final long moimIdx) {
        this.moimIdx = moimIdx;
    }
    
    protected void updateButtons() {
        if (this.prevButton != null && this.nextButton != null) {
            // The listener hears readiness before any button change, on every call, even if the
            // value has not changed.
            if (this.listener != null) {
                this.listener.onReadyChanged(this.isCurrentPageReady());
            }
            this.prevButton.setVisibility(View.VISIBLE);
            this.nextButton.setVisibility(View.VISIBLE);
            // Page 0 checks only the index, so prev is disabled whatever the count is.
            if (this.viewPager.getCurrentItem() == 0) {
                this.prevButton.setEnabled(false);
                this.nextButton.setEnabled(true);
                return;
            }
            // Without an adapter, a page past 0 leaves both buttons in their previous enabled
            // state.
            if (this.viewPager.getAdapter() != null) {
                // The last page: with 3 pages and current item 2, 2 + 1 = 3 equals the count.
                if (1 + this.viewPager.getCurrentItem() == this.viewPager.getAdapter().getCount()) {
                    this.prevButton.setEnabled(true);
                    this.nextButton.setEnabled(false);
                    return;
                }
                this.prevButton.setEnabled(true);
                this.nextButton.setEnabled(true);
            }
        }
    }
    
    /**
     * This also removes the fade listener added in bindViews, so scrolling no longer fades pages
     * or updates the buttons.
     */
    public final void clearPageListeners() {
        this.viewPager.clearOnPageChangeListeners();
    }
    
    /**
     * Every scroll, including the four-argument overload that would otherwise use the default
     * duration, runs for 700 ms whatever duration the pager asks for.
     */
    public final class FixedDurationScroller extends Scroller
    {
        public FixedDurationScroller(final Context context, final Interpolator interpolator) {
            super(context, interpolator);
        }
        
        @Override
        public final void startScroll(final int n, final int n2, final int n3, final int n4, final int n5) {
            super.startScroll(n, n2, n3, n4, 700);
        }
        
        @Override
        public final void startScroll(final int n, final int n2, final int n3, final int n4) {
            super.startScroll(n, n2, n3, n4, 700);
        }
    }
    
    /**
     * onReadyChanged receives isCurrentPageReady each time updateButtons runs with both buttons
     * bound.
     */
    public interface StateListener
    {
        void onEditProfile();
        
        void onReadyChanged(final boolean p0);
    }
    
    /**
     * The data behind one page. text decides whether the page counts as ready in
     * isCurrentPageReady.
     */
    public static class PageItem
    {
        public String imageUrl;
        public String link;
        public String subtitle;
        public String text;
        public String title;
        String description;
        long id;
        int position;
        public Bitmap thumbnail;
        // What o.UserProfilePagerView keeps of an open chat profile besides the name (text) and
        // the image key (imageUrl); no page shows them.
        String message;
        String userIdx;
        String backgroundKey;
        Uri backgroundUrl;
    }
    
    final class PageAdapter extends PagerAdapter
    {
        @Override
        public final void destroyItem(final ViewGroup viewGroup, final int n, final Object o) {
            // The page object is the view itself, as isViewFromObject expects. Then the first
            // tracked reference whose view has position n is dropped from pageViews.
            viewGroup.removeView((View)o);
            WeakReference<UserProfileView> weakReference = null;
            final Iterator<WeakReference<UserProfileView>> iterator = PagerNavigatorView.this.pageViews.iterator();
            while (iterator.hasNext()) {
                final WeakReference<UserProfileView> weakReference2 = iterator.next();
                if (weakReference2.get().position == n) {
                    weakReference = weakReference2;
                    break;
                }
            }
            if (weakReference != null) {
                PagerNavigatorView.this.pageViews.remove(weakReference);
            }
        }
        
        @Override
        public final int getCount() {
            // A null list counts as zero pages.
            if (PagerNavigatorView.this.items == null) {
                return 0;
            }
            return PagerNavigatorView.this.items.size();
        }
        
        @Override
        public final int getItemPosition(final Object o) {
            // -2 is PagerAdapter.POSITION_NONE, so on each notifyDataSetChanged the pager treats
            // every page as gone and instantiates it again.
            return -2;
        }
        
        @Override
        public final Object instantiateItem(final ViewGroup viewGroup, final int n) {
            final UserProfileView pageView = PagerNavigatorView.this.createPageView(viewGroup, n);
            // The position is what the scroll listener and destroyItem match against.
            pageView.setPosition(n);
            PagerNavigatorView.this.pageViews.add(new WeakReference<UserProfileView>(pageView));
            return pageView;
        }
        
        @Override
        public final boolean isViewFromObject(final View view, final Object o) {
            return view == o;
        }
    }
}
