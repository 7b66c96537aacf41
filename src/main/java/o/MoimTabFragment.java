package o;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import common.AppUtils;
import common.IntentExtras;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.moim.domain.MoimInfo;

import java.util.Vector;

/**
 * Two-page tab screen with a sliding indicator under the tab titles.
 */
public class MoimTabFragment extends BaseFragment
{
    //  ui
    private View searchButton;

    private TextView titleText;

    TextView firstTabTitle;
    private TextView firstTabCount;
    TextView secondTabTitle;
    private TextView secondTabCount;
    private View firstTab;
    private View secondTab;

    private View indicator;
    private ViewPager viewPager;
    /**
     * Every listener below checks this flag, so callbacks that arrive after onDestroy change
     * nothing.
     */
    private boolean isDestroyed = false;

    private Integer indicatorX = 0;
    private Integer baseMargin = 0;

    private MoimTabPagerAdapter pagerAdapter;
    private Vector<View> pages = new Vector<>();
    public final class MoimTabPagerAdapter extends PagerAdapter
    {
        private Vector<View> pageViews;
        private ViewPager pager;

        public MoimTabPagerAdapter(Vector<View> pViews)
        {
            pageViews = pViews;
        }

        @Override
        public int getCount()
        {
            return pageViews.size();
        }

        @Override
        public Object instantiateItem(View container, int position)
        {
            View view = pageViews.get(position);
            pager = (ViewPager) container;
            pager.addView(view);
            return view;
        }

        @Override
        public void destroyItem(View container, int position, Object view)
        {
            ((ViewPager) container).removeView((View) view);
        }

        @Override
        public int getItemPosition(Object object)
        {
            return -2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            // The pages are the views themselves, so identity is the match.
            return view == object;
        }
    }

    int selectedTab = 0;
    private long moimId = 0;
    private long userId = 0;

    public MoimTabFragment()
    {

    }

    /**
     * These ids are held only in fields, not in fragment arguments. A fragment built with the
     * no-argument constructor keeps 0 for both.
     */
    public MoimTabFragment(long moimId, long userId)
    {
        this.moimId = moimId;
        this.userId = userId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        isDestroyed = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy()
    {
        isDestroyed = true;
        super.onDestroy();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_moim_tab_new, container, false);
        final MoimTabFragment self = this;

        view.setOnClickListener(null);

        titleText = view.findViewById(R.id.textViewTitle);
        titleText.setText(getString(R.string.MOIM_02004));

        searchButton = view.findViewById(R.id.btnSearch);
        searchButton.setVisibility(View.VISIBLE);
        searchButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (isDestroyed)
                    return;

                if (AppUtils.debounce() == false)
                    return;

                if (getFragmentManager() != null)
                {
                    // The fragment manager's pop of the top entry (name null, id -1, flags 0), with
                    // no state loss allowed.
                    getFragmentManager().popBackStack();
                }
            }
        });

        firstTab = view.findViewById(R.id.linearFirst);
        secondTab = view.findViewById(R.id.linearSecond);

        firstTabTitle = view.findViewById(R.id.textViewFirstTab);
        secondTabTitle = view.findViewById(R.id.textViewSecondTab);
        firstTabCount = view.findViewById(R.id.textViewFirstTabUnreadCount);
        secondTabCount = view.findViewById(R.id.textViewSecondTabUnreadCount);

        indicator = view.findViewById(R.id.indicator);

        firstTab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (isDestroyed)
                    return;

                if(AppUtils.debounce() == false)
                    return;

                if (viewPager != null)
                {
                    viewPager.setCurrentItem(0);
                    selectedTab = 0;
                }
            }
        });

        secondTab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (isDestroyed)
                    return;

                if(AppUtils.debounce() == false)
                    return;

                if (viewPager != null)
                {
                    viewPager.setCurrentItem(1);
                    selectedTab = 1;
                }
            }
        });

        // Page 0 feeds firstTabCount and page 1 feeds secondTabCount. These indices must match the
        // positions used by the tab click listeners and setCurrentItem.
        pages.insertElementAt(new MoimPageView(getContext(), userId, moimId, 0
                , new MoimPageView.OnPageActionListener()
                {
                    @Override
                    public void onLinkClick(String url)
                    {
                        if (isDestroyed)
                            return;

                        openUrl(url);
                    }

                    @Override
                    public void onCountChanged(int count)
                    {
                        if (isDestroyed)
                            return;

                        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimId);

                        // Fan-club moims never show an unread count on the tab.
                        if (moimInfo != null && moimInfo.isFanClub())
                        {
                            firstTabCount.setVisibility(View.GONE);
                            return;
                        }

                        firstTabCount.setText(String.valueOf(count));
                        firstTabCount.setVisibility(View.VISIBLE);
                    }
                }), 0);

        pages.insertElementAt(new MoimPageView(getContext(), userId, moimId, 1
                , new MoimPageView.OnPageActionListener()
                {
                    @Override
                    public void onLinkClick(String url)
                    {
                        if (isDestroyed)
                            return;

                        openUrl(url);
                    }

                    @Override
                    public void onCountChanged(int count)
                    {
                        if (isDestroyed)
                            return;

                        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimId);

                        if (moimInfo != null && moimInfo.isFanClub())
                        {
                            secondTabCount.setVisibility(View.GONE);
                            return;
                        }
                        secondTabCount.setText(String.valueOf(count));
                        secondTabCount.setVisibility(View.VISIBLE);
                    }
                }), 1);

        getContext();
        getFragmentManager();
        pagerAdapter = new MoimTabPagerAdapter(pages);
        viewPager = view.findViewById(R.id.viewPager);
        // A limit of 2 keeps both pages attached, so neither page view is removed and rebuilt
        // while switching.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
                if (self.isDestroyed)
                    return;

                updateIndicator(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position)
            {

            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
                if (self.isDestroyed)
                    return;

                getResources();
                // selected tab in black, the rest in translucent black
                if(viewPager.getCurrentItem() == 0)
                {
                    // The colours are ARGB. Integer.MIN_VALUE is 0x80000000, black at about 50% alpha. 1291845632 is
                    // 0x4D000000, black at about 30% alpha. When the first tab is selected its
                    // count stays at 50%, while the second tab's count goes fully opaque when
                    // selected.
                    firstTabTitle.setTextColor(Color.BLACK);
                    firstTabCount.setTextColor(Integer.MIN_VALUE);
                    secondTabTitle.setTextColor(1291845632);
                    secondTabCount.setTextColor(1291845632);
                }
                else
                {
                    firstTabTitle.setTextColor(1291845632);
                    firstTabCount.setTextColor(1291845632);
                    secondTabTitle.setTextColor(Color.BLACK);
                    secondTabCount.setTextColor(Color.BLACK);
                }
                // Once the state is 0, the indicator snaps to the current page with no fractional
                // offset.
                if(state == 0)
                {
                    updateIndicator(viewPager.getCurrentItem(), 0.0f);
                }
            }
        });

        // Starts on the first page without a scroll animation.
        viewPager.setCurrentItem(0, false);

        updateIndicatorWidth();

        return view;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        updateIndicatorWidth();
        // Recomputed here because the width source swaps between screen width and screen height
        // with orientation.
        super.onConfigurationChanged(newConfig);
    }

    public final void openUrl(String url)
    {
        if (url == null)
            return;

        if (getFragmentManager() == null)
            return;

        Intent webviewIntent = new Intent(getActivity(), WebViewActivity.class);
        webviewIntent.putExtra(IntentExtras.EXTRA_URL, url);
        webviewIntent.putExtra(IntentExtras.MOIM_IDX, moimId);
        webviewIntent.putExtra("call_location", CallLocation.MOIM);
        startActivity(webviewIntent);
    }

    /**
     * Sizes the indicator to one page slot and places its left margin at the current page. For
     * example, a width of 1080 with 2 pages gives a 540 px indicator, and currentItem 1 gives
     * leftMargin 540. Any exception, such as layout params of another type, is printed and the
     * indicator keeps its old size.
     */
    private void updateIndicatorWidth()
    {
        if (isDestroyed)
            return;

        if (getActivity() == null)
            return;

        if (viewPager.getAdapter() == null)
            return;

        try
        {
            int width = AppUtils.getScreenWidth(getActivity());
            int configuration = getResources().getConfiguration().orientation;

            if (configuration == Configuration.ORIENTATION_LANDSCAPE)
            {
                width = AppUtils.getScreenHeight(getActivity());
            }

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
            lp.width = width / viewPager.getAdapter().getCount();

            // updateIndicator subtracts baseMargin, because its translation is applied on top of
            // this margin.
            baseMargin = width == 0 ? 0 : ((width * viewPager.getCurrentItem()) / viewPager.getAdapter().getCount());

            lp.leftMargin = baseMargin;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Moves the indicator to follow a page scroll. For example, with width 1080, 2 pages, position
     * 0 and offset 0.5, positionX is 270; with baseMargin 0, the translation is 270.
     */
    public final void updateIndicator(int position, float positionOffset)
    {
        if (isDestroyed)
            return;

        if (getActivity() == null)
            return;

        if (viewPager.getAdapter() == null)
            return;

        int width = AppUtils.getScreenWidth(getActivity());
        int configuration = getResources().getConfiguration().orientation;

        if (configuration == Configuration.ORIENTATION_LANDSCAPE)
        {
            width = AppUtils.getScreenHeight(getActivity());
        }

        int slideWidth = width / viewPager.getAdapter().getCount();

        // A zero width yields no movement instead of a scaled offset.
        int positionX = width == 0 ? 0 : (int) (slideWidth * (position + positionOffset));
        int x = positionX - baseMargin;

        // The animation runs from the last stored translation to the new one.
        Animation anim = new TranslateAnimation(Animation.ABSOLUTE, indicatorX, Animation.ABSOLUTE, x, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        // A duration of 0 with fillAfter makes the move instant and keeps it in place after the
        // animation ends.
        anim.setDuration(0);
        anim.setFillAfter(true);
        indicator.startAnimation(anim);

        // Stored as the start point for the next move.
        indicatorX = x;
    }
}
