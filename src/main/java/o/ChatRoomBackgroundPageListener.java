package o;

import androidx.viewpager.widget.ViewPager;

/**
 * The month pager's listener of o.CalendarBaseFragment (its only creator). A month page that is
 * shown takes the day that moveToTime or the day pager left in pendingTime (else the month's first
 * day): that day is selected, the day pager is set up on it and the date listener hears the month.
 * Written from the fragment's members that nothing else reads (pendingTime,
 * getDateListener).
 */
final class ChatRoomBackgroundPageListener implements ViewPager.OnPageChangeListener {
    private final CalendarBaseFragment fragment;

    ChatRoomBackgroundPageListener(CalendarBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        long month = this.fragment.monthAdapter.months.get(position).longValue();
        long time = this.fragment.pendingTime > 0L ? this.fragment.pendingTime : month;
        this.fragment.pendingTime = 0L;
        this.fragment.monthAdapter.selectDate(time);
        this.fragment.setUpDayPager(time);
        CalendarBaseFragment.OnDateChangedListener listener = CalendarBaseFragment.getDateListener(this.fragment);
        if (listener != null) {
            listener.onDateChanged(month);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
