/*
 * Keeps the three tab labels, the tab indicator and the selection state in step with the view
 * pager. onPageSelected colours the chosen tab black and the other two a fixed colour. Page 0
 * clears the room search adapter and hides the indicator. Page 1 shows the indicator and starts a
 * search. Page 2 shows the indicator and clears the search. Each of the three pages resets an
 * unlocked header item's id to 0. Scroll callbacks move the indicator, and an idle pager snaps it
 * to the current page.
 */
package o;

import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;

final class MediaPickerActivityPageChangeListener
        implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    private MediaPickerActivity activity;

    MediaPickerActivityPageChangeListener(MediaPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        if (position == 0) {
            this.activity.tabOneText.setTextColor(Color.BLACK);
            this.activity.tabTwoText.setTextColor(1291845632);
            this.activity.tabThreeText.setTextColor(1291845632);
            RoomSearchAdapter searchAdapter = this.activity.tabState.adapter;
            if (searchAdapter != null) {
                searchAdapter.clear();
            }
            this.activity.tabIndicator.hide();
            HeaderItem headerItem = this.activity.headerItem;
            // A locked header keeps its id. An unlocked one is cleared, the adapter is given the
            // same id, and every row is redrawn.
            if (headerItem != null && !headerItem.locked) {
                headerItem.itemId = 0L;
                HeaderAdapter headerAdapter = headerItem.adapter;
                if (headerAdapter != null) {
                    headerAdapter.itemId = headerItem.itemId;
                    RecyclerView.Adapter adapter = headerItem.adapter;
                    if (adapter != null) {
                        // The whole range is notified so that every row rebinds against the
                        // cleared id.
                        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                    }
                }
            }
        } else if (position == 1) {
            this.activity.tabOneText.setTextColor(1291845632);
            this.activity.tabTwoText.setTextColor(Color.BLACK);
            this.activity.tabThreeText.setTextColor(1291845632);
            this.activity.tabIndicator.show();
            // A search starts only when page 1 is selected. Pages 0 and 2 clear the search adapter
            // instead.
            this.activity.tabState.startSearch();
            HeaderItem headerItem = this.activity.headerItem;
            if (headerItem != null && !headerItem.locked) {
                headerItem.itemId = 0L;
                HeaderAdapter headerAdapter = headerItem.adapter;
                if (headerAdapter != null) {
                    headerAdapter.itemId = headerItem.itemId;
                    RecyclerView.Adapter adapter = headerItem.adapter;
                    if (adapter != null) {
                        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                    }
                }
            }
        } else if (position == 2) {
            this.activity.tabOneText.setTextColor(1291845632);
            this.activity.tabTwoText.setTextColor(1291845632);
            this.activity.tabThreeText.setTextColor(Color.BLACK);
            this.activity.tabIndicator.show();
            RoomSearchAdapter searchAdapter = this.activity.tabState.adapter;
            if (searchAdapter != null) {
                searchAdapter.clear();
            }
            HeaderItem headerItem = this.activity.headerItem;
            if (headerItem != null && !headerItem.locked) {
                headerItem.itemId = 0L;
                HeaderAdapter headerAdapter = headerItem.adapter;
                if (headerAdapter != null) {
                    headerAdapter.itemId = headerItem.itemId;
                    RecyclerView.Adapter adapter = headerItem.adapter;
                    if (adapter != null) {
                        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                    }
                }
            }
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // positionOffset is the fraction of the swipe toward the next page, and it is passed
        // through so the indicator follows the finger.
        this.activity.updateIndicator(position, positionOffset);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // 0 is ViewPager.SCROLL_STATE_IDLE. Once scrolling stops, the indicator is redrawn at
        // offset 0 on the current page so it comes to rest exactly on a tab.
        if (state == 0) {
            MediaPickerActivity target = this.activity;
            target.updateIndicator(target.viewPager.getCurrentItem(), 0.0F);
        }
    }
}
