/*
 * Custom LinearLayout that inflates a calendar-event card and fills it from a CalendarInfo. The
 * constructor chain ends in the three-argument constructor, which inflates the layout into this
 * view and caches its children. setData must run after construction because every binding step
 * writes to those cached children. setData fills the date lines and toggles the description,
 * write-authority and menu-alarm rows, while setWriterInfo and setOutline are separate calls for
 * the writer row and the outlined style. topView, bottomView, statusView and checkView are public
 * so callers can toggle them directly.
 */
package o;

import app.PostManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.calendar.domains.CalendarInfo;
import com.soldeno.lysn.moim.domain.MoimMenu;
import com.soldeno.lysn.moim.domain.Post;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CalendarEventView extends LinearLayout {
    private TextView titleText;
    private TextView dateText;
    private TextView endDateText;
    private TextView descriptionText;
    private View descriptionContainer;
    private View writerContainer;
    private ImageView writerImage;
    public View topView;
    public View bottomView;
    private View menuAlarmView;
    public View statusView;
    public View checkView;
    private View outlineView;

    /**
     * DateFormat.FULL with the default locale gives the long weekday-and-date form. Two instants
     * on the same calendar day format to equal strings, which setData relies on when deciding
     * whether to show a second date line.
     */
    private DateFormat dateFormat = SimpleDateFormat.getDateInstance(DateFormat.FULL);
    /**
     * The pattern gives the AM/PM marker followed by 12-hour hours and minutes. Because start and
     * end are compared as these strings, only times that differ by at least a minute count as
     * different.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("a hh:mm");
    private TextView writerText;
    private View authHint;
    private View authButton;

    public CalendarEventView(Context context) {
        this(context, null);
    }

    public CalendarEventView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarEventView(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);

        LayoutInflater inflater = LayoutInflater.from(ctx);
        // Inflating with this as root attaches the layout's children to this view, so rView is
        // this view and the lookups below search the inflated tree.
        View rView = inflater.inflate(R.layout.view_calendar_event, this);
        outlineView = rView.findViewById(R.id.outline_view);
        titleText = rView.findViewById(R.id.title_text);
        dateText = rView.findViewById(R.id.date_text);
        endDateText = rView.findViewById(R.id.end_date_text);
        descriptionText = rView.findViewById(R.id.description_text);
        descriptionContainer = rView.findViewById(R.id.description_container);
        writerContainer = rView.findViewById(R.id.writer_container);
        writerImage = rView.findViewById(R.id.writer_image);
        writerText = rView.findViewById(R.id.writer_text);
        bottomView = rView.findViewById(R.id.bottom_view);
        topView = rView.findViewById(R.id.top_view);
        menuAlarmView = rView.findViewById(R.id.menu_alarm_view);
        checkView = rView.findViewById(R.id.check_view);
        checkView.setEnabled(true);
        statusView = rView.findViewById(R.id.status_view);
        authHint = rView.findViewById(R.id.auth_hint);
        authButton = rView.findViewById(R.id.auth_button);
    }

    /**
     * A null info leaves every child as it was from the previous bind. Both timestamps start at -1
     * and keep that value when the matching date is null.
     */
    public void setData(CalendarInfo cInfo) {
        if (cInfo == null) {
            return;
        }
        titleText.setText(cInfo.getTitle());

        long startMs = -1;
        long endMs = -1;

        // All-day events convert both dates with getAllDayStartMillis, timed events with toMillis.
        // The same flag decides below whether a time is printed after the date.
        if (cInfo.getAllDayFlag() == 1) {
            if (cInfo.getStartDate() != null) {
                startMs = CalendarDateUtils.getAllDayStartMillis(cInfo.getStartDate());
            }
            if (cInfo.getEndDate() != null) {
                endMs = CalendarDateUtils.getAllDayStartMillis(cInfo.getEndDate());
            }
        } else {
            if (cInfo.getStartDate() != null) startMs = CalendarDateUtils.toMillis(cInfo.getStartDate());
            if (cInfo.getEndDate() != null) endMs = CalendarDateUtils.toMillis(cInfo.getEndDate());
        }

        String startDate = dateFormat.format(new Date(startMs));
        String endDate = dateFormat.format(new Date(endMs));
        
        if (cInfo.getAllDayFlag() == 1) {
            String allDayText = getContext().getString(R.string.all_day);
            // For all-day events only the date strings are compared. An event that starts and ends
            // on the same day gets one line with the start date and the all-day label, and the end
            // line is hidden. Otherwise both lines carry the label.
            if (startDate != null && startDate.equals(endDate)) {
                dateText.setText(String.format("%s %s", startDate, allDayText));
                endDateText.setVisibility(View.GONE);
            } else {
                dateText.setText(String.format("%s %s", startDate, allDayText));
                endDateText.setText(String.format("%s %s", endDate, allDayText));
                endDateText.setVisibility(View.VISIBLE);
            }
        } else {
            // The long is passed straight to format; DateFormat accepts a Number and treats it as
            // epoch milliseconds.
            String startTime = timeFormat.format(startMs);
            String endTime = timeFormat.format(endMs);

            // The end line is hidden only when both date and time match. For example, an event
            // from 10:00 to 10:00 on one day shows a single line, while 10:00 to 11:00 on the same
            // day still shows the end line because the times differ.
            if (startDate != null && startDate.equals(endDate) && (startTime != null && startTime.equals(endTime))) {
                dateText.setText(String.format("%s %s", startDate, startTime));
                endDateText.setVisibility(View.GONE);
            } else {
                dateText.setText(String.format("%s %s", startDate, startTime));
                endDateText.setText(String.format("%s %s", endDate, endTime));
                endDateText.setVisibility(View.VISIBLE);
            }
        }

        // A null description and an empty one both hide the text and its container. setOutline
        // later copies the text's visibility onto the container.
        if (cInfo.getDescription() != null && cInfo.getDescription().length() > 0) {
            descriptionText.setVisibility(View.VISIBLE);
            descriptionContainer.setVisibility(View.VISIBLE);
            descriptionText.setText(cInfo.getDescription());
        } else {
            descriptionText.setVisibility(View.GONE);
            descriptionContainer.setVisibility(View.GONE);
        }
        TextView authText = authButton.findViewById(R.id.auth_text);
        // Despite its name, memberCount holds the current user's auth value in the event's group,
        // as returned by MoimUtils.getUserAuth. It is compared against the event's calendarAuth
        // below.
        int memberCount = MoimUtils.getUserAuth(getContext(), cInfo.getMoimIdx(), UserInfoManager.inst().getMyUserIdx());

        int calendarAuth = cInfo.getCalendarAuth();
        authText.setText(String.format(getContext().getString(R.string.calendar_write_authority_set_description), MoimUtils.getGradeNameForMoim(getContext(),  cInfo.getMoimIdx(), calendarAuth)));
        // The button is shown and selected only when calendarAuth is positive and the user's value
        // is strictly greater. For example, calendarAuth 2 with a user value of 3 shows the
        // button, while calendarAuth 0 or an equal value shows the hint instead.
        if (calendarAuth > 0 && memberCount > calendarAuth) {
            authButton.setVisibility(VISIBLE);
            authButton.setSelected(true);
            authHint.setVisibility(GONE);
        } else {
            authButton.setVisibility(GONE);
            authHint.setVisibility(VISIBLE);
        }

        // The menu-alarm mark appears only when the event links to a post in PostManager's cache
        // whose menu is found with useFlag 0. A missing post or a missing menu keeps it hidden.
        boolean isShow = false;
        if (cInfo.getPostIdx() > 0) {
            PostManager wParam = PostManager.Companion.getInstance();
            Post post = wParam.getPostsByIdx().get(cInfo.getPostIdx());
            if (post != null) {
                long moimIdx = post.getMoimIdx();
                long menuIdx = post.getMenuIdx();
                MoimManager wMgr = MoimManager.HOLDER.getInstance();
                MoimMenu moimMenu = wMgr.getMenu(moimIdx, menuIdx);
                if (moimMenu != null) {
                    isShow = moimMenu.getUseFlag() == 0;
                }
            }
        }
        menuAlarmView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Switches to the outlined background and shows bottomView. The description container is
     * re-synced from the text's visibility, so calling this after setData makes it match the
     * current description.
     */
    public void setOutline() {
        outlineView.setBackgroundResource(R.drawable.bg_clr_gray_dc_moim_file_outline);
        bottomView.setVisibility(View.VISIBLE);
        descriptionContainer.setVisibility(descriptionText.getVisibility());
    }

    /**
     * Shows the writer row and fills the name and picture from the event's user index and group
     * index. A null info changes nothing.
     */
    public void setWriterInfo(CalendarInfo cInfo) {
        if (cInfo == null) {
            return;
        }
        writerContainer.setVisibility(View.VISIBLE);

        String u_idx = cInfo.getUseridx();
        long m_idx = cInfo.getMoimIdx();

        Context context = getContext();
        if (context != null && writerText != null) {
            writerText.setText(MoimUtils.getMemberName(context, m_idx, u_idx));
        }

        MoimUtils.loadMemberImage(getContext(), m_idx, u_idx, writerImage);
    }
}
