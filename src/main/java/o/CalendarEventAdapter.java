/*
 * Presents two lists of Event in one RecyclerView, events first and holidays after them, with one
 * shared row view type. getItemCount and getItem treat a null list as empty and map an overall
 * position to one of the lists. onBindViewHolder fills each CalendarEventView with its item and
 * the adapter's selectedTime, then attaches click handlers that pass the overall position to the
 * listener.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import app.CalendarEventView;
import android.view.View;
import android.view.ViewGroup;

import com.soldeno.lysn.calendar.domains.Event;

import java.util.List;


public final class CalendarEventAdapter extends RecyclerView.Adapter {
    /**
     * The event and holiday click handlers check this for null at click time, so it can be set or
     * cleared after binding.
     */
    public OnItemClickListener listener;
    /**
     * Read only while a row is bound, so rows already shown keep the old value until they are
     * bound again.
     */
    public long selectedTime = 0;
    public List<Event> events;
    public List<Event> holidays;

    public interface OnItemClickListener {
        void onActionClick(int i);

        void onItemClick(int i);
    }

    public int getItemCount() {
        // As in getItem, a null list means there is nothing to show.
        if (this.events == null || this.holidays == null) {
            return 0;
        }
        // For 3 events and 2 holidays this gives 5 rows, positions 0 to 4.
        return this.events.size() + this.holidays.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new EventViewHolder(new CalendarEventView(viewGroup.getContext()));
    }

    // Events come first, holidays follow after them.
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // With 3 events, position 4 fails this test and binds holidays.get(1).
        if (i < this.events.size()) {
            ((EventViewHolder) viewHolder).eventView.setEvent(this.events.get(i), ((EventViewHolder) viewHolder).getAdapter().selectedTime);
            ((EventViewHolder) viewHolder).eventView.setOnClickListener(new EventClickListener((EventViewHolder) viewHolder, i));
            ((EventViewHolder) viewHolder).actionView.setOnClickListener(new ActionClickListener((EventViewHolder) viewHolder, i));
            return;
        }
        ((EventViewHolder) viewHolder).eventView.setHoliday(this.holidays.get(i - this.events.size()), ((EventViewHolder) viewHolder).getAdapter().selectedTime);
        ((EventViewHolder) viewHolder).eventView.setOnClickListener(new HolidayClickListener((EventViewHolder) viewHolder, i));
    }

    public Event getItem(int i) {
        List<Event> holidayList;
        List<Event> eventList = this.events;
        // The last valid position is the combined size minus one, so with 3 events and 2 holidays
        // position 5 returns null.
        if (eventList == null || (holidayList = this.holidays) == null || eventList.size() + holidayList.size() - 1 < i) {
            return null;
        }
        if (i < this.events.size()) {
            return this.events.get(i);
        }
        return this.holidays.get(i - this.events.size());
    }

    public final class EventViewHolder extends RecyclerView.ViewHolder {
        View actionView;

        CalendarEventView eventView;

        public EventViewHolder(CalendarEventView view) {
            super(view);
            this.eventView = view;
            this.actionView = view.findViewById(2131297138);
        }

        // The adapter that created this holder.
        CalendarEventAdapter getAdapter() {
            return CalendarEventAdapter.this;
        }
    }

    public CalendarEventAdapter(List<Event> events, List<Event> holidays) {
        this.events = events;
        this.holidays = holidays;
    }
}
