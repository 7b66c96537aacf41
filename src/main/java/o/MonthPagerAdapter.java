/*
 * setStartDate fills a seven-month window around a date and tells the pager to rebuild. getItem
 * builds or reuses one CalendarFragment per position and routes that page's day callbacks back
 * through this adapter to the outer listener. A day click goes through selectDate first, which
 * clears the page of the old month and marks the page of the new one. This keeps selectedDate and
 * the pages in step.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Pages over a window of months, each a CalendarFragment cached by position. The selected date is
 * kept here and pushed into the page for its month.
 */
public final class MonthPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Entries are only ever added, so a position keeps its page across later setStartDate calls.
     */
    private HashMap<Integer, CalendarFragment> fragments;
    /**
     * These are first-of-month times in milliseconds, one per page, and only setStartDate rebuilds
     * them.
     */
    public ArrayList<Long> months = new ArrayList<>();
    /**
     * 0 means no selection; selectDate only stores a date whose month appears in months.
     */
    public long selectedDate = 0;
    /**
     * This may be null; each delegated callback then answers false or skips the call.
     */
    public DayListener listener = null;

    public MonthPagerAdapter(FragmentManager host) {
        super(host);
        List<Fragment> list = host.getFragments();
        if (list != null) {
            // Any CalendarFragment the fragment manager already holds is removed, so every page is
            // one created and cached by getItem.
            FragmentTransaction transaction = host.beginTransaction();
            for (Fragment f : list) {
                if (f instanceof CalendarFragment) {
                    transaction.remove(f);
                }
            }
            // commit only schedules the transaction, so the removals take effect after the
            // constructor returns.
            transaction.commit();
        }
        this.fragments = new HashMap<>();
    }

    @Override
    public Fragment getItem(int position) {
        CalendarFragment fragment = null;
        if (this.fragments.size() > 0) {
            fragment = this.fragments.get(Integer.valueOf(position));
        }
        // A cached page is reused. monthTime is set again on every call, so the page follows the
        // current months list.
        if (fragment == null) {
            CalendarFragment fragment2 = new CalendarFragment();
            final MonthPagerAdapter outer = this;
            // The callbacks read outer.listener when they fire, so a listener set later still
            // reaches pages built earlier.
            fragment2.dayListener = new DayListener() {
                @Override
                public boolean isMarked(Calendar date) {
                    if (outer.listener != null) {
                        return outer.listener.isMarked(date);
                    }
                    return false;
                }

                @Override
                public boolean isHighlighted(Calendar date) {
                    if (outer.listener != null) {
                        return outer.listener.isHighlighted(date);
                    }
                    return false;
                }

                @Override
                public void onDayClick(long date, int week, int dayOfWeek) {
                    // The selection is updated before the outer listener hears of the click, so it
                    // already sees the new selectedDate when the month is in the window.
                    outer.selectDate(date);
                    if (outer.listener != null) {
                        outer.listener.onDayClick(date, week, dayOfWeek);
                    }
                }
            };
            this.fragments.put(Integer.valueOf(position), fragment2);
            fragment = fragment2;
        }
        // months.get throws IndexOutOfBoundsException for a position past the list, so months must
        // be filled before pages are asked for.
        fragment.monthTime = this.months.get(position).longValue();
        return fragment;
    }

    // POSITION_NONE: pages are rebuilt whenever the data changes
    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

    @Override
    public int getCount() {
        return this.months.size();
    }

    public void setStartDate(long date) {
        this.months.clear();
        Calendar calendar = Calendar.getInstance();
        // A date of 0 or less leaves the calendar at the current time.
        if (date > 0) {
            calendar.setTimeInMillis(date);
        }
        // Going back first and then setting day 1 still lands in the right month because add
        // clamps the day. For example, May 31 becomes Feb 28, then Feb 1, and the pages run from
        // February to August. The time of day is kept from the given date.
        calendar.add(Calendar.MONTH, -3);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 7; i++) {
            this.months.add(Long.valueOf(calendar.getTimeInMillis()));
            calendar.add(Calendar.MONTH, 1);
        }
        notifyDataSetChanged();
    }

    public boolean selectDate(long date) {
        boolean result = true;
        // Asking for the current selection again returns true and leaves every page untouched.
        if (this.selectedDate == date) {
            return true;
        }
        Calendar tmpCal = Calendar.getInstance();
        // The old selection is cleared before the new month is looked for, so a date outside the
        // window leaves nothing selected.
        if (this.selectedDate > 0) {
            // clear the selection on the page of the previously selected month
            tmpCal.setTimeInMillis(this.selectedDate);
            int year = tmpCal.get(Calendar.YEAR);
            int month = tmpCal.get(Calendar.MONTH);
            int i = 0;
            while (i < this.months.size()) {
                tmpCal.setTimeInMillis(this.months.get(i).longValue());
                // Matching uses the year and month only; the day and time do not matter.
                if (year != tmpCal.get(Calendar.YEAR) || month != tmpCal.get(Calendar.MONTH)) {
                    i++;
                    continue;
                }
                // getItem creates and caches the page if the pager has not asked for it yet, so
                // the selection state reaches pages that are not yet shown.
                Fragment fragment = getItem(i);
                if (fragment != null && (fragment instanceof CalendarFragment)) {
                    CalendarFragment f = (CalendarFragment) fragment;
                    f.selectedTime = 0L;
                    if (f.adapter != null) {
                        f.adapter.selectedTime = 0L;
                        f.adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            this.selectedDate = 0L;
        }
        tmpCal.setTimeInMillis(date);
        int year2 = tmpCal.get(Calendar.YEAR);
        int month2 = tmpCal.get(Calendar.MONTH);
        int i2 = 0;
        while (true) {
            // If no page has the date's month, the method returns false and selectedDate stays 0.
            if (i2 >= this.months.size()) {
                result = false;
                break;
            }
            tmpCal.setTimeInMillis(this.months.get(i2).longValue());
            if (year2 != tmpCal.get(Calendar.YEAR) || month2 != tmpCal.get(Calendar.MONTH)) {
                i2++;
                continue;
            }
            Fragment fragment = getItem(i2);
            if (fragment != null && (fragment instanceof CalendarFragment)) {
                CalendarFragment f = (CalendarFragment) fragment;
                f.selectedTime = date;
                if (f.adapter != null) {
                    f.adapter.selectedTime = date;
                    f.adapter.notifyDataSetChanged();
                }
            }
            break;
        }
        if (result) {
            this.selectedDate = date;
        }
        return result;
    }
}
