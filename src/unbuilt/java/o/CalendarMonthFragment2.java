/*
 * Shows the calendar for moimIdx as one scrolling list of month header rows and event rows,
 * fetching events from the calendar API a range of months at a time. onCreateView calls reload,
 * which clears the list and requests eight months on either side of a start time; the scroll
 * listener then extends the range at whichever end the user nears. Each request inserts its month
 * headers at once in date order, and its response later places each event under its month with
 * insertEvent. The items list, the two lookup maps, the min/max bounds and one scratch Calendar
 * are mutated by all these steps, and isLoading stops a second load from starting before the
 * current callback ends.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.calendar.domains.CalendarInfo;
import com.soldeno.lysn.calendar.domains.Event;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class CalendarMonthFragment2 extends Fragment {
    /**
     * Created in onCreateView. Every index into items has headerCount added before it is used in a
     * notify or scroll call, because items holds only the data rows.
     */
    public CalendarListAdapter adapter;
    RecyclerView recyclerView;

    public Listener listener;

    /**
     * onLoadingChanged(true) is sent when the view starts its first load, and false after every
     * API response; onEventClicked is sent for every tap on a row with info, whether or not select
     * mode is on.
     */
    public interface Listener {
        void onLoadingChanged(boolean isLoading);

        void onEventClicked(CalendarInfo info);
    }

    /**
     * Set before each load and cleared as the last step of its response callback; while it is true
     * the scroll listener starts no further load.
     */
    boolean isLoading = false;
    /**
     * Set in onDestroyView so that API responses, scroll events and clicks arriving after the view
     * is gone return early.
     */
    boolean isDestroyed = false;
    /**
     * Scratch Calendar used by nearly every method. Each call overwrites it, so any value read
     * from it must be taken before another helper runs.
     */
    Calendar calendar = Calendar.getInstance();

    /**
     * Data rows in date order: a month header (view type 1) followed by that month's events (view
     * type 2).
     */
    List<CalendarListAdapter.CalendarItem> items = new ArrayList<>();
    public List<CalendarInfo> selectedEvents = new ArrayList<>();
    /**
     * Earliest and latest instants loaded so far. addMonthsBetween only ever widens them, and the
     * scroll listener loads the next range beyond them.
     */
    long minTimeMillis = 0;
    long maxTimeMillis = 0;
    /**
     * Key is year followed by 1-based month with no separator, e.g. March 2024 gives "20243". It
     * is used to add each month header only once.
     */
    private Map<String, CalendarListAdapter.CalendarItem> monthItems = new HashMap<>();
    /**
     * Keyed by calendarIdx, so an event that arrives again in a later response replaces its old
     * row.
     */
    private Map<Long, CalendarListAdapter.CalendarItem> eventItems = new HashMap<>();

    public long moimIdx = 0;
    /**
     * Read once by onCreateView and then reset to 0, so a later recreation of the view starts at
     * server time.
     */
    public long initialTimeMillis = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar_month, container, false);
        // Setting even a null listener makes the root clickable, so taps are consumed here and do
        // not reach views behind the fragment.
        view.setOnClickListener(null);
        isDestroyed = false;
        recyclerView = view.findViewById(R.id.rvMessageList);

        adapter = new CalendarListAdapter(items, selectedEvents);
        adapter.listener = this.itemClickListener;
        recyclerView.setBackgroundResource(R.drawable.white_background);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addOnScrollListener(this.scrollListener);
        recyclerView.setAdapter(adapter);

        if (listener != null) {
            listener.onLoadingChanged(true);
        }
        isLoading = true;
        clearItems();

        long time = initialTimeMillis;
        // A missing or non-positive start time falls back to the server clock.
        if (time <= 0) {
            time = ManageSetting.getServerTime();
        }
        initialTimeMillis = 0;
        // The time is passed as both range centre and scroll target, so the first response scrolls
        // to the first event at or after it; -1 means no event is targeted.
        reload(time, time, -1);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isDestroyed = true;
    }

    private void clearItems() {
        items.clear();
        monthItems.clear();
        eventItems.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears all rows and loads months -8 through +8 around time. After the response arrives it
     * scrolls to initialEventCalendarIdx if that is positive, otherwise to initialTimeMillis.
     */
    public void reload(long time, long initialTimeMillis, long initialEventCalendarIdx) {
        isLoading = true;
        clearItems();

        minTimeMillis = time;
        // -1 lets the first addMonthsBetween set the upper bound from the loaded range.
        maxTimeMillis = -1;
        loadMonths(time, 8, 8, true, initialTimeMillis, initialEventCalendarIdx);
        // Seventeen month headers have just been inserted, so data index 8 is the header of the
        // month of time.
        recyclerView.scrollToPosition(8 + adapter.headerCount);
    }

    /**
     * In select mode a tap toggles the event's membership in selectedEvents and rebinds that row;
     * the host is notified either way.
     */
    private CalendarListAdapter.OnCalendarClickListener itemClickListener = (position, info) -> {
        if (this.isDestroyed || info == null) {
            return;
        }

        if (adapter.selectMode) {
            if (selectedEvents.contains(info)) {
                selectedEvents.remove(info);
            } else {
                selectedEvents.add(info);
            }
            adapter.notifyItemChanged(position);
        }

        if (listener != null) {
            listener.onEventClicked(info);
        }
    };

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        int scrollState;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            scrollState = newState;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (isDestroyed) {
                return;
            }

            // Loads only while the user is dragging or flinging and no other load is running.
            if (scrollState != RecyclerView.SCROLL_STATE_IDLE && !isLoading && recyclerView.getAdapter() != null && recyclerView.getLayoutManager() != null) {
                // Number of data rows, excluding the adapter's header and footer rows.
                int max = recyclerView.getAdapter().getItemCount() - (adapter.headerCount + adapter.footerCount);
                // Within two rows of the last data row: append the next range of months.
                if (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() - adapter.headerCount >= max - 2) {
                    isLoading = true;
                    adapter.isLoading = true;

                    // Example: if maxTimeMillis falls in Dec 2024, the load runs from 1 Jan 2025
                    // to the end of Sep 2025 (from plus 8 months).
                    calendar.setTimeInMillis(maxTimeMillis);
                    calendar.add(Calendar.MONTH, 1);
                    loadMonths(calendar.getTimeInMillis(), 0, 8, false, -1, -1);
                } else {
                    int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    int relativePos = first - adapter.headerCount;
                    // Within two rows of the top: prepend the previous range.
                    if (relativePos <= 2) {
                        isLoading = true;
                        adapter.isLoading = true;

                        calendar.setTimeInMillis(minTimeMillis);
                        calendar.add(Calendar.MONTH, -1);
                        // Example: if minTimeMillis is 1 Jul 2023, the load covers Nov 2022
                        // through the end of Jun 2023.
                        loadMonths(calendar.getTimeInMillis(), 8, 0, false, -1, -1);

                        // The month headers were inserted synchronously above the visible rows.
                        // Offsetting by the growth of items since max was measured keeps the same
                        // content in view.
                        CalendarMonthFragment2.this.recyclerView.scrollToPosition(relativePos + (items.size() - max));
                    }
                }
            }
        }
    };

    /**
     * Builds the range from the month start monthsBefore months before from to the month end
     * monthsAfter months after it. It inserts the headers for that range at once, then requests
     * the events for the range and inserts them in the callback.
     */
    private void loadMonths(long from, int monthsBefore, int monthsAfter, boolean isFirstLoad, long initialTimeMillis, long initialEventCalendarIdx) {
        if (from != 0) {
            calendar.setTimeInMillis(from);
        }

        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(System.currentTimeMillis());
        // The range bounds are sent as yyyyMMddHHmmss text in the GMT+09:00 zone, while calendar
        // uses the device default zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0900"));

        // Example: from = 15 Mar 2024 with monthsBefore 8 gives a start of 1 Jul 2023
        // 00:00:00.000.
        calendar.add(Calendar.MONTH, -monthsBefore);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        String startDateString = dateFormat.format(calendar.getTime());
        long startTimeMillis = calendar.getTimeInMillis();

        // Same example with monthsAfter 8: the end is the last day of Nov 2024 at 23:59:59.999.
        calendar.setTimeInMillis(from);
        calendar.add(Calendar.MONTH, monthsAfter);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DATE));
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getActualMaximum(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, calendar.getActualMaximum(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, calendar.getActualMaximum(Calendar.SECOND));
        calendar.set(Calendar.MILLISECOND, calendar.getActualMaximum(Calendar.MILLISECOND));

        String endDateString = dateFormat.format(calendar.getTime());
        // Runs only after both strings are formatted, because it overwrites calendar.
        addMonthsBetween(startTimeMillis, calendar.getTimeInMillis());

        CalendarApi.Companion.getInstance().getCalendarInfoList(getActivity(), this.moimIdx, startDateString, endDateString, new CalendarApi.ResponseCallback() {
            @Override
            public void onResponse(boolean isSuccess, MoimBaseResponse<MoimAPIResponseData> response) {
                // The response can arrive after the view has been destroyed, and then nothing is
                // touched.
                if (isDestroyed) {
                    return;
                }

                if (isSuccess) {
                    // The last-update time is recorded only when a successful response carries at
                    // least one event; events without calendar info are skipped.
                    if (response != null && response.getData() != null && (response.getData().calendarInfoList != null && response.getData().calendarInfoList.size() > 0)) {
                        for (Event info : response.getData().calendarInfoList) {
                            if (info.getCalendarInfo() != null) {
                                insertEvent(CalendarMonthFragment2.this, info.getCalendarInfo());
                            }
                        }

                        ManageSetting.getInstance().setCalendarLastUpdate(getActivity(), moimIdx, DateFormatter.getDateFormat().format(new Date(ManageSetting.getServerTime())));
                    }
                }
                // Runs on failure too, so a failed request does not block later scroll loads.
                adapter.isLoading = false;
                adapter.isRefreshing = false;
                if (listener != null) {
                    listener.onLoadingChanged(false);
                }

                // Only the load started by reload scrolls, and it does so after its events are in
                // place. Offset 0 puts the target row at the top.
                if (isFirstLoad && initialTimeMillis > 0 && recyclerView.getLayoutManager() != null) {
                    int position = findScrollPosition(CalendarMonthFragment2.this, initialTimeMillis, initialEventCalendarIdx);
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(adapter.headerCount + position, 0);
                }

                // Cleared last, so the scroll listener cannot start a load while this callback is
                // still inserting rows.
                isLoading = false;
            }
        });
    }


    /**
     * Widens the loaded bounds, then adds one month header for each month from rangeStart's month
     * through rangeEnd's month.
     */
    private void addMonthsBetween(long rangeStart, long rangeEnd) {
        if (rangeStart < minTimeMillis) {
            minTimeMillis = rangeStart;
        }
        if (rangeEnd > maxTimeMillis) {
            maxTimeMillis = rangeEnd;
        }

        calendar.setTimeInMillis(rangeEnd);
        int endYear = calendar.get(Calendar.YEAR);
        int endMonth = calendar.get(Calendar.MONTH);

        calendar.setTimeInMillis(rangeStart);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);


        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) +1;

        addMonth(rangeStart, year, month);
        // month is 1-based and endMonth is 0-based, so the loop stops once the end month has been
        // added. Example: Jan 2024 to Mar 2024 adds headers for Jan, Feb and Mar.
        while (year != endYear || month != endMonth + 1) {
            calendar.add(Calendar.MONTH, +1);

            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            addMonth(calendar.getTimeInMillis(), year, month);
        }
    }

    /**
     * Inserts a header only if its year-month key is new, placed by findItemIndex to keep date
     * order.
     */
    private void addMonth(long time, int year, int month) {

        if (monthItems.get(String.format("%d%d", year, month)) == null) {
            // type 1: month header
            CalendarListAdapter.CalendarItem newItem = new CalendarListAdapter.CalendarItem(1, time);
            int index = findItemIndex(time);
            items.add(index, newItem);

            monthItems.put(String.format("%d%d", year, month), newItem);

            adapter.notifyItemInserted(adapter.headerCount + index);
        }
    }
    /**
     * Returns the list index of the header for the month of time, or 0 if that month has no
     * header.
     */
    private int monthIndex(long time) {
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);

        CalendarListAdapter.CalendarItem item = monthItems.get(String.format("%d%d", year, month + 1));
        if (item != null) {
            return items.indexOf(item);
        }

        return 0;
    }

    /**
     * Returns where a row for the month of time belongs: 0 for an empty list or for a month before
     * the first row; otherwise after the first row i with items[i].date <= time <=
     * items[i+1].date; otherwise the end. Example: with dates [1 Jan, 1 Feb] and March, no pair
     * matches, so the result is 2.
     */
    private int findItemIndex(long time) {
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        time = calendar.getTimeInMillis();

        int itemCount = items.size();
        if (items.size() <= 0) {
            return 0;
        }

        if (items.get(0).date > time) {
            return 0;
        }

        for (int i = 0; i < itemCount; i++) {
            if (i == itemCount - 1) {
                return itemCount;
            } else {
                CalendarListAdapter.CalendarItem lhs = items.get(i);
                CalendarListAdapter.CalendarItem rhs = items.get(i+1);
                if (lhs.date <= time && rhs.date >= time) {
                    return (i+1);
                }
            }
        }

        return 0;
    }

    /**
     * End instant used when ordering events that share a start. All-day events go through the
     * all-day conversion.
     */
    private static long getEndMillis(CalendarInfo info) {
        if (info != null) {

            if (info.getAllDayFlag() == 1) {
                if (info.getEndDate() != null) {
                    // the helper instance is only read; the conversion is static
                    DateHelper helper = DateHelper.Holder.INSTANCE;
                    return DateFormatter.getAllDayMillis(info.getEndDate());
                }

            } else {
                if (info.getEndDate() != null) {
                    return DateFormatter.getMillis(info.getEndDate());
                }
            }
        }

        // An event with no info or no end date counts as ending last, so it sorts after events
        // with the same start that do have an end.
        return Long.MAX_VALUE;
    }

    /**
     * Places an event below its month header, adding that header if needed. Events are ordered by
     * start, then by earlier end, then by title in Collator order, then by smaller calendarIdx.
     * The inserted row and its header are both rebound.
     */
    static void insertEvent(CalendarMonthFragment2 fragment, CalendarInfo info) {
        // 오래된 일정 삭제
        if (fragment.eventItems.get(info.getCalendarIdx()) != null) {
            // The stale map entry is left in place; the put below overwrites it.
            int index = fragment.items.indexOf(fragment.eventItems.get(info.getCalendarIdx()));
            fragment.items.remove(index);
            fragment.adapter.notifyItemRemoved(fragment.adapter.headerCount + index);
        }

        // A missing start date leaves startMillis at 0, so the event is filed under the month of
        // the epoch in the device zone.
        long startMillis = 0;
        if (info.getAllDayFlag() == 1) {
            if (info.getStartDate() != null) {
                // the helper instance is only read; the conversion is static
                DateHelper helper = DateHelper.Holder.INSTANCE;
                startMillis = DateFormatter.getAllDayMillis(info.getStartDate());
            }
        } else {
            if (info.getStartDate() != null) {
                startMillis = DateFormatter.getMillis(info.getStartDate());
            }
        }

        fragment.calendar.setTimeInMillis(startMillis);

        int year = fragment.calendar.get(Calendar.YEAR);
        int month = fragment.calendar.get(Calendar.MONTH) + 1;
        // The event may fall outside every range loaded so far, so its header is created here.
        if (fragment.monthItems.get(String.format("%d%d", year, month)) == null) {

            fragment.calendar.set(Calendar.DAY_OF_MONTH, 1);
            fragment.calendar.set(Calendar.HOUR_OF_DAY, 0);
            fragment.calendar.set(Calendar.MINUTE, 0);
            fragment.calendar.set(Calendar.SECOND, 0);
            fragment.calendar.set(Calendar.MILLISECOND, 0);

            fragment.addMonth(fragment.calendar.getTimeInMillis(), year, month);
        }

        // type 2: event
        CalendarListAdapter.CalendarItem newItem = new CalendarListAdapter.CalendarItem(2, startMillis);
        newItem.info = info;

        // 일정 삽입
        fragment.calendar.setTimeInMillis(startMillis);
        fragment.calendar.set(Calendar.DAY_OF_MONTH, 1);
        fragment.calendar.set(Calendar.HOUR_OF_DAY, 0);
        fragment.calendar.set(Calendar.MINUTE, 0);
        fragment.calendar.set(Calendar.SECOND, 0);
        fragment.calendar.set(Calendar.MILLISECOND, 0);
        // From here on startMillis is the month start, matching the header's date; the event row
        // keeps the exact start.
        startMillis = fragment.calendar.getTimeInMillis();

        int index = 0;
        int count = fragment.items.size();
        if (fragment.items.size() > 0) {
            // Finds the month header by its date. If none matches, index stays 0.
            for (int i = 0; i < count; i++) {
                if (fragment.items.get(i).date == startMillis) {
                    index = i;
                    break;
                }
            }


            // count is now the last valid index, so reading insertPosition + 1 stays in range.
            count--;
            if (index < count) {
                int insertPosition = index;
                // Moves past each event that sorts before the new one and stops at the next
                // header. Example: [H Jan, E 5 Jan 10:00-11:00 "B"] plus new 5 Jan 10:00-11:00
                // "A": the titles compare below zero, so the loop stops at once and "A" goes to
                // index 1, ahead of "B".
                while (insertPosition < count) {
                    CalendarListAdapter.CalendarItem rhs = fragment.items.get(insertPosition + 1);
                    if (rhs.viewType != 1) {
                        if (rhs.date > newItem.date) {
                            break;
                        } else if (rhs.date == newItem.date) {
                            long newItemEndTime = getEndMillis(newItem.info);
                            long rhsEndTime = getEndMillis(rhs.info);

                            if (rhsEndTime > newItemEndTime) {
                                break;
                            } else if (rhsEndTime == newItemEndTime) {
                                int compareResult = Collator.getInstance().compare(info.getTitle(), rhs.info.getTitle());
                                if (compareResult < 0 || (compareResult == 0 && rhs.info.getCalendarIdx() > info.getCalendarIdx())) {
                                    break;
                                }
                            }
                        }

                        insertPosition++;
                    } else {
                        break;
                    }
                }

                index = insertPosition + 1;
            } else {
                // The header is the last row, so the event is appended.
                index = count + 1;
            }
        }

        fragment.eventItems.put(info.getCalendarIdx(), newItem);
        fragment.items.add(index, newItem);
        fragment.adapter.notifyItemInserted(index + fragment.adapter.headerCount);
        // Rebinds the month header as well as adding the new row.
        fragment.adapter.notifyItemChanged(fragment.monthIndex(startMillis) + fragment.adapter.headerCount);
    }

    /**
     * Returns the data index to scroll to for time. That is the header of time's month, or an
     * event after it when the header is followed by events: the event matching
     * initialEventCalendarIdx if that is positive, otherwise the first row at or after time.
     */
    static int findScrollPosition(CalendarMonthFragment2 fragment, long time, long initialEventCalendarIdx) {
        int monthIndex = fragment.monthIndex(time);
        // The month has no events directly after its header, so the header itself is the target.
        if (monthIndex >= fragment.items.size() - 1 || fragment.items.get(monthIndex + 1).viewType != 2) {
            return monthIndex;
        }

        int index = monthIndex;
        int count = fragment.items.size() - 1;

        // If the header's single following event is the last row, that row is the target.
        if (index + 1 != count) {
            if (initialEventCalendarIdx > 0) {
                // The search is not limited to the month and may continue into later months; if
                // nothing matches, the header index is returned.
                for (int i = index + 1; i < count; i++) {
                    if (fragment.items.get(i).info != null && fragment.items.get(i).info.getCalendarIdx() == initialEventCalendarIdx) {
                        index = i;
                        break;
                    }
                }
            } else if (time > 0){
                // Chooses the later row of the first pair around time when it is an event,
                // otherwise the earlier row.
                for (int i = index+1; i < count; i++) {
                    CalendarListAdapter.CalendarItem lhs = fragment.items.get(i);
                    CalendarListAdapter.CalendarItem rhs = fragment.items.get(i+1);
                    if (lhs.date <= time && rhs.date >= time) {
                        if (rhs.viewType == 2) {
                            index = i+1;
                        } else {
                            index = i;
                        }

                        break;
                    }
                }
            }
        } else {
            index = count;
        }

        return index;
    }
}
