/*
 * Backs a RecyclerView list made of a header row, then the caller's month rows and event rows,
 * then a footer row. getItemViewType maps an adapter position to a row type, and
 * onCreateViewHolder builds the matching holder. onBindViewHolder subtracts headerCount from the
 * position to index items. Month strings from monthFormat are compared with the month of
 * ManageSetting.getServerTime() to mark the current month and to pick each event's arrow icon.
 * Event clicks go through ItemClickListener to the public listener field, and selectMode with
 * selectedInfos switches event rows to checkboxes.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldeno.lysn.infomanage.ManageSetting;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class CalendarListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * One list entry. viewType 1 is a month row and 2 is an event row. date is in epoch
     * milliseconds, and info is read only for event rows.
     */
    public static final class CalendarItem {
        public long date;
        public com.soldeno.lysn.calendar.domains.CalendarInfo info;
        public int viewType;

        public CalendarItem(int i, long j) {
            this.viewType = i;
            this.date = j;
        }
    }

    public boolean isLoaded = false;
    public OnCalendarClickListener listener;
    /**
     * Formats only year and month, so two timestamps in the same month give equal strings; the
     * current-month checks rely on this.
     */
    private SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy.MM");
    /**
     * Both lists are kept as the caller's own instances, and each bind reads them directly.
     */
    private List<CalendarItem> items;
    private List<com.soldeno.lysn.calendar.domains.CalendarInfo> selectedInfos;
    public boolean selectMode;
    /**
     * onBindViewHolder and getItemCount use headerCount, but getItemViewType treats only position
     * 0 as the header, so the offsets agree only while this stays 1.
     */
    public int headerCount = 1;
    public int footerCount = 1;
    public boolean showFooter = false;

    public CalendarListAdapter(List<CalendarItem> list, List<com.soldeno.lysn.calendar.domains.CalendarInfo> list2) {
        this.items = list;
        this.selectedInfos = list2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new DateViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.tordanex.bubble.sports.R.layout.tm_view_date, parent, false));
        }

        if (viewType == 2) {
            // The status arrow starts out visible; onBindViewHolder hides it in selectMode.
            CalendarEventView calendarItemView = new CalendarEventView(parent.getContext());
            calendarItemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            calendarItemView.statusView.setVisibility(View.VISIBLE);
            return new ItemViewHolder(calendarItemView);
        }

        // Types 0 and 3 both reach this point, so the header and footer share the bottom-button
        // layout and differ only in how binding toggles contentView.
        View view = LayoutInflater.from(parent.getContext()).inflate(com.tordanex.bubble.sports.R.layout.tm_view_bottom_button, parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.findViewById(com.tordanex.bubble.sports.R.id.btnLine).setVisibility(View.VISIBLE);
        return new BottomButtonHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        if (viewType == 1) {
            DateViewHolder hd = (DateViewHolder) holder;
            // Index into items is the adapter position minus headerCount; for example, position 3
            // with one header reads items[2].
            position -= headerCount;
            CalendarItem item = items.get(position);
            if (item != null) {
                // The first list entry has nothing above it, so its top divider is hidden.
                if (position == 0) {
                    hd.topDivider.setVisibility(View.GONE);
                } else {
                    hd.topDivider.setVisibility(View.VISIBLE);
                }
                hd.todayMark.setSelected(false);
                // Both timestamps are reduced to "yyyy.MM", so the today mark lights up for any
                // day in the server's current month.
                String dateStr = monthFormat.format(new Date(items.get(position).date));
                String curDateStr = monthFormat.format(new Date(ManageSetting.getServerTime()));
                if (dateStr != null) {
                    hd.dateText.setText(dateStr);
                    if (dateStr.equals(curDateStr)) {
                        hd.todayMark.setSelected(true);
                    }
                }

                // The bottom divider is shown for the last entry, or when the next entry is
                // another month row, meaning this month has no events below it.
                boolean visible = false;
                if (position == items.size() - 1) {
                    visible = true;
                } else if (position < items.size()) {
                    CalendarItem bottomItem = items.get(position + 1);
                    if (bottomItem != null && bottomItem.viewType == 1) {
                        visible = true;
                    }
                }
                hd.bottomDivider.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        } else if (getItemViewType(position) == 2) {
            ItemViewHolder hd = (ItemViewHolder) holder;
            position -= headerCount;
            CalendarItem item = items.get(position);
            if (item != null) {
                final com.soldeno.lysn.calendar.domains.CalendarInfo info = item.info;
                if (info != null) {
                    // the click listener receives the adapter position, header included
                    hd.calendarItemView.setOnClickListener(new ItemClickListener(this, position + headerCount, info));
                    hd.calendarItemView.setData(info);
                    hd.calendarItemView.setWriterInfo(info);
                    // In select mode the arrow is hidden and checkView is shown instead. Its
                    // selected state comes from selectedInfos.contains(info), which relies on
                    // CalendarInfo equality.
                    hd.calendarItemView.statusView.setVisibility(selectMode ? View.GONE : View.VISIBLE);
                    String dateStr = monthFormat.format(new Date(items.get(position).date));
                    String curDateStr = monthFormat.format(new Date(ManageSetting.getServerTime()));
                    // The arrow uses the "on" drawable in select mode or when the event's month
                    // equals the server's month, and "off" otherwise.
                    if (selectMode || dateStr == null || dateStr.equals(curDateStr)) {
                        hd.calendarItemView.statusView.setBackgroundResource(com.tordanex.bubble.sports.R.drawable.tm_ic_arrow_on);
                    } else {
                        hd.calendarItemView.statusView.setBackgroundResource(com.tordanex.bubble.sports.R.drawable.tm_ic_arrow_off);
                    }
                    hd.calendarItemView.checkView.setVisibility(selectMode ? View.VISIBLE : View.GONE);
                    if (selectMode) {
                        hd.calendarItemView.checkView.setSelected(selectedInfos.contains(info));
                    }

                    // bottomView is shown only when the next entry is also an event, so the last
                    // event before a month row or the list end has none.
                    boolean visible = false;
                    if (position < items.size() - 1) {
                        CalendarItem bottomItem = items.get(position + 1);
                        if (bottomItem != null && bottomItem.viewType == 2) {
                            visible = true;
                        }
                    }

                    hd.calendarItemView.bottomView.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
            }

        } else if (getItemViewType(position) == 0) {
            BottomButtonHolder hd = (BottomButtonHolder) holder;
            // The header's content area is always hidden.
            hd.contentView.setVisibility(View.GONE);
        } else if (getItemViewType(position) == 3) {
            BottomButtonHolder hd = (BottomButtonHolder) holder;

            // The footer's content is shown only while showFooter is true.
            if (showFooter) {
                hd.contentView.setVisibility(View.VISIBLE);
            } else {
                hd.contentView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final int getItemCount() {
        // For example, 5 items with one header and one footer give 7 rows.
        return headerCount + items.size() + footerCount;
    }

    // 0: header, 1: month row, 2: calendar item, 3: footer
    @Override
    public final int getItemViewType(int position) {
        // Position p from 1 to items.size() maps to items[p-1]; with 5 items, position 5 reads
        // items[4] and position 6 is the footer.
        if (position == 0) {
            return 0;
        } else if (position <= items.size()) {
            return items.get(position - 1).viewType;
        }
        return 3;
    }

    public static final class DateViewHolder extends RecyclerView.ViewHolder {
        public View todayMark;
        public View topDivider;
        public TextView dateText;
        public View bottomDivider;

        public DateViewHolder(View itemView) {
            super(itemView);
            todayMark = itemView.findViewById(com.tordanex.bubble.sports.R.id.todayIndicator);
            topDivider = itemView.findViewById(com.tordanex.bubble.sports.R.id.topDividerLine);
            dateText = (TextView) itemView.findViewById(com.tordanex.bubble.sports.R.id.dateText);
            bottomDivider = itemView.findViewById(com.tordanex.bubble.sports.R.id.bottomDividerLine);
        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public CalendarEventView calendarItemView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            calendarItemView = (CalendarEventView) itemView;
        }
    }

    /** The header and footer rows (tm_view_bottom_button); only their content area is toggled. */
    public static final class BottomButtonHolder extends RecyclerView.ViewHolder {
        public View contentView;

        public BottomButtonHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(com.tordanex.bubble.sports.R.id.content_area);
        }
    }

    /**
     * Called by ItemClickListener with the position and info captured when the row was bound.
     */
    public interface OnCalendarClickListener {
        void onItemClick(int position, com.soldeno.lysn.calendar.domains.CalendarInfo info);
    }
}
