/*
 * Runs a calendar screen that pairs a pager of months with a pager of days, where the days are
 * kept as a growing list of dates. Subclasses supply the events and the moveTo step. onCreateView
 * binds the views and registers a broadcast receiver, which onDestroyView releases. onViewCreated
 * then builds the month adapter at page 3 and a five-day day adapter centred on initialTime. The
 * two pagers follow each other: a newly selected day can move the month pager through pendingTime,
 * and moveToTime rebuilds both pagers when the target month is not loaded.
 */
package o;

import androidx.viewpager.widget.ViewPager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.soldeno.lysn.infomanage.ManageSetting;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public abstract class CalendarBaseFragment extends BaseFragment {
   private BroadcastReceiver receiver = null;
   private View todayView;
   /**
    * Set true in onDetach and false in onAttach; refreshAdapters, refreshDayPages and the listener
    * setup in onViewCreated skip their work while it is true.
    */
   protected boolean detached = false;
   /**
    * Its tag holds a Boolean for whether the month area is expanded; onConfigurationChanged and
    * the offset listener read it, and the offset listener treats a null tag as collapsed.
    */
   View expandButton;
   PagingViewPager monthPager;
   public PagingViewPager dayPager;
   AppBarLayout appBar;
   MonthPagerAdapter monthAdapter;
   public DayAdapter dayAdapter;
   long pendingTime = 0L;
   /**
    * Day to show when the view is built; zero means now, and onViewCreated resets it to zero after
    * use, so it applies to one view creation only.
    */
   public long initialTime = 0L;
   /**
    * Told the time of month page 3 when moveToTime rebuilds the months; may stay null.
    */
   public CalendarBaseFragment.OnDateChangedListener dateListener = null;

   /**
    * Returns the fragment's listener, which may be null.
    */
   static CalendarBaseFragment.OnDateChangedListener getDateListener(CalendarBaseFragment fragment) {
      return fragment.dateListener;
   }

   /**
    * Redraws the month pages and refreshes the whole day adapter; either adapter may still be null
    * before onViewCreated, and nothing happens once detached.
    */
   public final void refreshAdapters() {
      if (!this.detached) {
         if (this.monthAdapter != null) {
            this.monthAdapter.notifyDataSetChanged();
         }

         DayAdapter dayPageAdapter = this.dayAdapter;
         if (dayPageAdapter != null) {
            dayPageAdapter.refresh();
         }

      }
   }

   /**
    * Unlike refreshAdapters, this reloads events only on the day pages next to the current one
    * instead of refreshing the whole day adapter.
    */
   public final void refreshDayPages() {
      if (!this.detached) {
         MonthPagerAdapter monthPageAdapter = this.monthAdapter;
         if (monthPageAdapter != null) {
            monthPageAdapter.notifyDataSetChanged();
         }

         if (this.dayAdapter != null) {
            ViewGroup pagerGroup = this.dayPager;
            if (pagerGroup != null) {
               int childCount = pagerGroup.getChildCount();
               // A pager with no child views has no pages to reload.
               if (childCount > 0) {
                  // Refresh the current day page and its direct neighbours
                  int pageIndex = this.dayPager.getCurrentItem();
                  if (this.dayAdapter.getPageAt(pageIndex) != null) {
                     this.dayAdapter.getPageAt(pageIndex).reloadEvents();
                  }

                  // With current item 2 this reloads pages 2, 1 and 3, each only if the adapter
                  // has a page there; the next page must also be below the pager's child count.
                  int previousIndex = pageIndex - 1;
                  if (previousIndex >= 0 && this.dayAdapter.getPageAt(previousIndex) != null) {
                     this.dayAdapter.getPageAt(previousIndex).reloadEvents();
                  }

                  int nextIndex = pageIndex + 1;
                  if (nextIndex < childCount && this.dayAdapter.getPageAt(nextIndex) != null) {
                     this.dayAdapter.getPageAt(nextIndex).reloadEvents();
                  }
               }
            }
         }

      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflating with a null root means the layout's root is not given layout params from a
      // container.
      View view = inflater.inflate(2131492944, (ViewGroup)null);
      this.monthPager = (PagingViewPager)view.findViewById(2131299239);
      this.dayPager = (PagingViewPager)view.findViewById(2131299244);
      this.todayView = view.findViewById(2131297737);
      this.expandButton = view.findViewById(2131299069);
      this.appBar = (AppBarLayout)view.findViewById(2131298808);
      // Calls the subclass's moveTo with time 0, positions 3 and 3 and reload true, before
      // onViewCreated has created either adapter.
      this.moveTo(0L, 3, 3, true);
      // Any receiver from an earlier view is unregistered before the field is overwritten.
      if (this.receiver != null) {
         this.releaseReceiver();
      }

      this.receiver = new ChatRoomBackgroundReceiver(this);
      // Without an activity no receiver is registered, although the field is still set.
      if (this.getActivity() != null) {
         IntentFilter filter = new IntentFilter();
         filter.addAction("com.tordanex.bubble.sports.moim.manager.action.my.list");
         // A saved, edited or deleted event (CalendarEventActivitySaveCallback, EventSaveCallback, a push) reloads the month too.
         filter.addAction(common.AppUtils.ACTION_CALENDAR_EVENT_LIST_CHANGED);
         // Broadcasts that carry any category other than the app's package name will not match
         // this filter.
         filter.addCategory(this.getActivity().getPackageName());
         this.getActivity().registerReceiver(this.receiver, filter);
      }

      return view;
   }

   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; turning to landscape while the month
      // area is expanded collapses the app bar.
      if (this.getResources().getConfiguration().orientation == 2) {
         if (this.expandButton != null) {
            if (this.expandButton.getTag() != null) {
               boolean expanded = (Boolean)this.expandButton.getTag();
               if (expanded) {
                  this.appBar.setExpanded(!expanded);
               }
            }

         }
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // The click, offset and layout listeners are attached only while the fragment has a view and
      // an activity; the adapters below are set up in every case.
      if (!this.detached && this.getView() != null && this.getActivity() != null) {
         this.todayView.setOnClickListener(new ChatRoomBackgroundClickListener(this));
         this.appBar.addOnOffsetChangedListener(new ChatRoomBackgroundOffsetListener(this));
         int monthHeight = this.getResources().getDimensionPixelSize(2131165275);
         int paddingHorizontal = this.getResources().getDimensionPixelSize(2131165279);
         int totalHorizontalPadding = this.getResources().getDimensionPixelSize(2131165278);
         int screenWidth = this.getResources().getDimensionPixelSize(2131165277);
         ViewTreeObserver observer = this.getView().getViewTreeObserver();
         // The layout listener gets twice the first dimension plus twice the second, and the other
         // two dimensions unchanged.
         ChatRoomBackgroundLayoutListener layoutListener = new ChatRoomBackgroundLayoutListener(this, (monthHeight << 1) + (paddingHorizontal << 1), totalHorizontalPadding, screenWidth);
         observer.addOnGlobalLayoutListener(layoutListener);
      }

      long time = this.initialTime;
      // The month adapter must exist before setUpDayPager runs, because the day pager's
      // onPageSelected reads monthAdapter and monthPager.
      this.monthAdapter = new MonthPagerAdapter(this.getFragmentManager());
      this.monthAdapter.listener = new MonthAdapterListener(this);
      this.monthPager.setAdapter(this.monthAdapter);
      PagingViewPager monthPager = this.monthPager;
      ChatRoomBackgroundPageListener listener = new ChatRoomBackgroundPageListener(this);
      monthPager.addOnPageChangeListener(listener);
      this.monthAdapter.setStartDate(time);
      // Index 3 is the page that moveToTime also selects after setStartDate, and there it reads
      // months.get(3) as that page's month.
      this.monthPager.setCurrentItem(3);
      this.setUpDayPager(this.initialTime);
      Calendar cal = Calendar.getInstance();
      // With no initial time the calendar stays at now, which matches setUpDayPager's fallback for
      // zero.
      if (this.initialTime > 0L) {
         cal.setTimeInMillis(this.initialTime);
      }

      MonthPagerAdapter monthPageAdapter = this.monthAdapter;
      long selectedTime = cal.getTimeInMillis();
      monthPageAdapter.selectDate(selectedTime);
      int weekOfMonth = cal.get(Calendar.WEEK_OF_MONTH);
      this.setParallax(weekOfMonth);
      // Day swiping starts disabled; the offset listener turns it on once the app bar is fully
      // collapsed.
      this.dayPager.setPagingEnabled(false);
      this.initialTime = 0L;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.detached = false;
   }

   @Override
   public void onDetach() {
      super.onDetach();
      this.detached = true;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.releaseReceiver();
   }

   /**
    * The field is cleared after unregistering, so a second call returns early; if the activity is
    * already gone, the receiver stays in the field.
    */
   private void releaseReceiver() {
      if (this.receiver == null) {
         return;
      }

      if (this.getActivity() == null) {
         return;
      }

      this.getActivity().unregisterReceiver(this.receiver);
      this.receiver = null;
   }

   /**
    * Replaces the day adapter with a fresh five-day window around time (now when time is zero or
    * less) and rewires the page listener; clearing the old listeners first stops each rebuild from
    * stacking another listener.
    */
   public final void setUpDayPager(final long time) {
      this.dayPager.clearOnPageChangeListeners();

      final CalendarBaseFragment fragment = this;
      this.dayAdapter = new DayAdapter(this.getFragmentManager());
      // Day pages call back into the subclass: secondary events come from eventsOfMonth, primary
      // events from eventsOfDay, a click goes to onEventClicked and a long click goes to
      // onEventSelected.
      this.dayAdapter.listener = new CalendarEventListFragment.CalendarEventListener() {
         @Override
         public final List<com.soldeno.lysn.calendar.domains.Event> getSecondaryEvents(long time) {
            return fragment.eventsOfMonth(time);
         }

         @Override
         public final List<com.soldeno.lysn.calendar.domains.Event> getPrimaryEvents(long time) {
            return fragment.eventsOfDay(time);
         }

         @Override
         public void onEventClicked(com.soldeno.lysn.calendar.domains.CalendarInfo info) {
            fragment.onEventClicked(info);
         }

         @Override
         public final void onEventLongClicked(com.soldeno.lysn.calendar.domains.CalendarInfo info) {
            fragment.onEventSelected(info);
         }
      };
      this.dayPager.setAdapter(this.dayAdapter);
      ViewPager pager = this.dayPager;
      ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
         @Override
         public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
         }

         @Override
         public final void onPageSelected(int position) {
            DayAdapter dayPageAdapter = fragment.dayAdapter;
            int pageIndex = fragment.dayPager.getCurrentItem();
            long pageDate = dayPageAdapter.dates.get(pageIndex).longValue();
            MonthPagerAdapter monthAdapter = fragment.monthAdapter;
            int monthPosition = fragment.monthPager.getCurrentItem();
            // monthDiff is the day's month minus the shown month's month: with March shown and the
            // first of April selected, it is 1.
            int monthDiff = CalendarBaseFragment.monthsBetween(monthAdapter.months.get(monthPosition).longValue(), pageDate);
            int targetPosition = fragment.monthPager.getCurrentItem() - monthDiff;
            // The month pager is left alone when the day falls in the shown month or the computed
            // position lies outside the adapter.
            if (monthDiff != 0 && targetPosition > 0 && targetPosition < fragment.monthAdapter.getCount()) {
               fragment.pendingTime = pageDate;
               PagingViewPager monthPager = fragment.monthPager;
               monthPager.setCurrentItem(monthPager.getCurrentItem() + monthDiff);
            }

            fragment.monthAdapter.selectDate(pageDate);
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(pageDate);
            // The parallax follows the week of the new day, as in onViewCreated.
            fragment.setParallax(cal.get(Calendar.WEEK_OF_MONTH));
         }

         @Override
         public final void onPageScrollStateChanged(int state) {
            // State 0 is ViewPager.SCROLL_STATE_IDLE, so the window grows only after a swipe
            // settles.
            if (state == 0) {
               // Extend the list of days when the pager reaches either end
               if (fragment.dayPager.getCurrentItem() == 0) {
                  DayAdapter dayPageAdapter = fragment.dayAdapter;
                  long firstPage = dayPageAdapter.dates.get(0).longValue();
                  Calendar cal = Calendar.getInstance();
                  cal.setTimeInMillis(firstPage);
                  // Each earlier day is inserted at index 0, so the list stays in ascending order:
                  // with the 8th first and preloadCount 2, the 7th and then the 6th go in front.
                  for (int remaining = dayPageAdapter.preloadCount; remaining > 0; remaining--) {
                     cal.add(Calendar.DAY_OF_MONTH, -1);
                     dayPageAdapter.dates.add(0, cal.getTimeInMillis());
                     cal.get(Calendar.MONTH);
                     cal.get(Calendar.DAY_OF_MONTH);
                  }

                  dayPageAdapter.refresh();
                  // Two days were added in front, so the day that was at index 0 is now at index
                  // 2; jumping there without animation keeps it on screen.
                  fragment.dayPager.setCurrentItem(2, false);
                  return;
               }

               if (fragment.dayPager.getCurrentItem() == fragment.dayAdapter.getCount() - 1) {
                  DayAdapter dayPageAdapter = fragment.dayAdapter;
                  ArrayList<Long> dates = dayPageAdapter.dates;
                  long lastPage = dates.get(dates.size() - 1).longValue();
                  Calendar cal = Calendar.getInstance();
                  cal.setTimeInMillis(lastPage);
                  // Appends preloadCount later days after the last one, in ascending order.
                  for (int added = 0; added < dayPageAdapter.preloadCount; added++) {
                     cal.add(Calendar.DAY_OF_MONTH, 1);
                     dayPageAdapter.dates.add(cal.getTimeInMillis());
                     cal.get(Calendar.MONTH);
                     cal.get(Calendar.DAY_OF_MONTH);
                  }

                  dayPageAdapter.refresh();
                  // With two days appended, the former last day now sits at getCount() - 3.
                  fragment.dayPager.setCurrentItem(fragment.dayAdapter.getCount() - 3, false);
               }
            }

         }
      };
      pager.addOnPageChangeListener(listener);
      // The jumps to index 2 and to getCount() - 3 above rely on preloadCount being 2.
      this.dayAdapter.preloadCount = 2;
      DayAdapter dayPageAdapter = this.dayAdapter;
      Calendar cal = Calendar.getInstance();
      if (time > 0L) {
         cal.setTimeInMillis(time);
      }

      // A five-day window centred on time: a given 10th gives the 8th to the 12th, and current
      // item 2 is the 10th. Adding to DAY_OF_MONTH rolls over month ends.
      cal.add(Calendar.DAY_OF_MONTH, -2);
      // Only the hour is cleared, so the minutes and seconds of time, or of now, stay in every
      // stored date.
      cal.set(Calendar.HOUR_OF_DAY, 0);
      int dayIndex = 0;

      while(dayIndex < 5) {
         dayPageAdapter.dates.add(cal.getTimeInMillis());
         cal.get(Calendar.MONTH);
         cal.get(Calendar.DAY_OF_MONTH);
         cal.add(Calendar.DAY_OF_MONTH, 1);
         ++dayIndex;
      }

      dayPageAdapter.refresh();
      // Index 2 is the middle of the five days, which is the given day.
      this.dayPager.setCurrentItem(2);
   }

   /**
    * Returns the time of the current month page, or -1 before the pager and adapter exist.
    */
   public final long getSelectedMonth() {
      ViewPager pager = this.monthPager;
      if (pager != null && this.monthAdapter != null) {
         return this.monthAdapter.months.get(pager.getCurrentItem()).longValue();
      }

      return -1L;
   }

   /**
    * Later weeks get a smaller parallax multiplier: week 1 gives (6 - 1) / 5 = 1.0, week 3 gives
    * 0.6 and week 6 gives 0.0.
    */
   private void setParallax(int weekOfMonth) {
      CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams)this.monthPager.getLayoutParams();
      params.setParallaxMultiplier((6.0F - weekOfMonth) / 5.0F);
      this.monthPager.setLayoutParams(params);
   }

   public abstract List<com.soldeno.lysn.calendar.domains.Event> eventsOfMonth(long time);

   /**
    * Counts calendar months between the two times and ignores days: the 31st of January to the 1st
    * of February is 1, and December to the next January is 1 * 12 + 0 - 11 = 1. If either time is
    * zero the result is 0.
    */
   public static int monthsBetween(long from, long to) {
      if (from != 0L && to != 0L) {
         Calendar cal = Calendar.getInstance();
         cal.setTimeInMillis(from);
         int fromYear = cal.get(Calendar.YEAR);
         int fromMonth = cal.get(Calendar.MONTH);
         cal.setTimeInMillis(to);
         return (cal.get(Calendar.YEAR) - fromYear) * 12 + cal.get(Calendar.MONTH) - fromMonth;
      } else {
         return 0;
      }
   }

   public abstract void moveTo(long time, int monthPosition, int dayPosition, boolean reload);

   /**
    * month is zero-based, as in Calendar.MONTH; when the first of that month falls in the shown
    * month page, nothing happens.
    */
   public final void setYearMonth(int year, int month) {
      Calendar date = Calendar.getInstance();
      date.set(Calendar.YEAR, year);
      date.set(Calendar.MONTH, month);
      date.set(Calendar.DAY_OF_MONTH, 1);
      date.set(Calendar.HOUR_OF_DAY, 0);
      date.set(Calendar.MINUTE, 0);
      date.set(Calendar.SECOND, 0);
      date.set(Calendar.MILLISECOND, 0);
      long millis = date.getTimeInMillis();
      MonthPagerAdapter monthAdapter = this.monthAdapter;
      int monthPosition = this.monthPager.getCurrentItem();
      if (monthsBetween(monthAdapter.months.get(monthPosition).longValue(), millis) == 0) {
         return;
      }

      this.moveToTime(millis);
   }

   /**
    * A different month inside the pager's range moves the month pager and records pendingTime; the
    * same month rebuilds only the day pager and parallax; a month out of range does neither. After
    * that, if selectDate returns false, both pagers are rebuilt around time.
    */
   public final void moveToTime(long time) {
      MonthPagerAdapter monthAdapter = this.monthAdapter;
      int monthPosition = this.monthPager.getCurrentItem();
      int monthDiff = monthsBetween(monthAdapter.months.get(monthPosition).longValue(), time);
      int targetPosition = this.monthPager.getCurrentItem() + monthDiff;
      if (monthDiff != 0 && targetPosition > 0 && targetPosition < this.monthAdapter.getCount()) {
         this.pendingTime = time;
         this.monthPager.setCurrentItem(targetPosition);
      } else if (monthDiff == 0) {
         Calendar cal = Calendar.getInstance();
         cal.setTimeInMillis(time);
         this.setParallax(cal.get(Calendar.WEEK_OF_MONTH));
         this.setUpDayPager(time);
      }

      // The month is not loaded yet: rebuild the months around the given time
      if (!this.monthAdapter.selectDate(time)) {
         this.monthAdapter.setStartDate(time);
         this.monthPager.setCurrentItem(3);
         this.monthAdapter.selectDate(time);
         Calendar cal = Calendar.getInstance();
         cal.setTimeInMillis(time);
         this.setParallax(cal.get(Calendar.WEEK_OF_MONTH));
         this.setUpDayPager(time);
         CalendarBaseFragment.OnDateChangedListener listener = this.dateListener;
         if (listener != null) {
            // The listener gets the month at index 3, the page that was just made current.
            listener.onDateChanged(this.monthAdapter.months.get(3).longValue());
         }

         // The subclass then loads data for time with reload false.
         this.moveTo(time, 3, 3, false);
      }

   }

   public abstract boolean hasEvents(Calendar cal);

   public abstract void onEventClicked(com.soldeno.lysn.calendar.domains.CalendarInfo info);

   /**
    * Resets the ManageSetting instance when an activity is present, then reloads through moveTo
    * with the current month page's time and reload true.
    */
   public final void refreshAll() {
      if (this.getActivity() != null) {
         ManageSetting.getInstance();
         ManageSetting.resetInstance();
      }

      MonthPagerAdapter monthPageAdapter = this.monthAdapter;
      int monthPosition = this.monthPager.getCurrentItem();
      this.moveTo(monthPageAdapter.months.get(monthPosition).longValue(), 3, 3, true);
   }

   public abstract void onEventSelected(com.soldeno.lysn.calendar.domains.CalendarInfo info);

   /**
    * Returns the time of the current day page, or -1 before the day pager or adapter exists.
    */
   public final long getSelectedDay() {
      ViewPager pager = this.dayPager;
      if (pager != null) {
         DayAdapter dayPageAdapter = this.dayAdapter;
         if (dayPageAdapter != null) {
            return dayPageAdapter.dates.get(pager.getCurrentItem()).longValue();
         }
      }

      return -1L;
   }

   public abstract boolean isEventDay(Calendar cal);

   public abstract List<com.soldeno.lysn.calendar.domains.Event> eventsOfDay(long time);

   public interface OnDateChangedListener {
      void onDateChanged(long time);
   }
}
