/*
 * A compound view that shows an event's start and end date and time fields and an all-day toggle.
 * The host fills the fields with preformatted strings and sets their visibility through the
 * setters, and receives taps through a Callback. Setting an end date or time reveals the end row
 * again if it was hidden. Marking the event all-day hides both time fields. Taps are forwarded
 * only when AppUtils.debounce() allows them.
 */
package o;

import common.AppUtils;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DateTimeLayout extends LinearLayout implements View.OnClickListener {
    private TextView startDateView;
    private TextView startTimeView;
    private TextView endDateView;
    private TextView endTimeView;
    private View allDayView;
    private LinearLayout endLayout;
    private LinearLayout viewModeLayout;
    private int ZERO = 0;
    private int ONE = 1;
    private int viewMode = 1;

    private Callback callback;

    public DateTimeLayout(Context context) {
        this(context, null);
    }

    public DateTimeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateTimeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        // Inflating with attachToRoot true adds the layout's children to this LinearLayout, which
        // the findViewById lookups below depend on.
        inflater.inflate( R.layout.calendar_layout_date_time, this, true);
        startDateView = (TextView) findViewById(R.id.start_date);
        startTimeView = (TextView) findViewById(R.id.start_time);
        startDateView.setOnClickListener(this);
        startTimeView.setOnClickListener(this);

        endLayout = (LinearLayout) findViewById(R.id.end_layout);
        endDateView = (TextView) findViewById(R.id.end_date);
        endDateView.setOnClickListener(this);
        endTimeView = (TextView) findViewById(R.id.end_time);
        endTimeView.setOnClickListener(this);

        viewModeLayout = (LinearLayout) findViewById(R.id.view_mode_layout);
        allDayView = findViewById(R.id.allday_layout);
        allDayView.setOnClickListener(this);
        // The toggle starts unselected, so a tap on it reports false until setAllDay(1) is called.
        allDayView.setSelected(false);
    }

    public void setIOnEventTimeCallback(Callback callback) {

        this.callback = callback;
    }

    /**
     * Only 0 shows the view-mode row; any other value, including the default 1, hides it.
     */
    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
        if(viewMode == 0){
            if(viewModeLayout!=null){
                viewModeLayout.setVisibility(View.VISIBLE);
            }
        }else{
            if(viewModeLayout!=null){
                viewModeLayout.setVisibility(View.GONE);
            }
        }
    }

    public void setEndDayVisible(boolean endDayVisible) {

        if(endDayVisible){
            if(endLayout!=null){
                endLayout.setVisibility(View.VISIBLE);
            }
        }else{
            if(endLayout!=null){
                endLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null string is ignored and the previous text stays, which is also the rule for the other
     * three text setters.
     */
    public void setStartDate(String dateString) {

        if(dateString!=null) {
            startDateView.setText(dateString);
        }
    }
    public void setStartTime(String timeString) {

        if(timeString!=null) {

            startTimeView.setText(timeString);
        }
    }
    public void setEndDate(String dateString) {

        if(dateString!=null) {

            // Only a GONE end row is revealed here, so a non-null end date overrides an earlier
            // setEndDayVisible(false).
            if(endLayout.getVisibility()== GONE) {

                endLayout.setVisibility(View.VISIBLE);
            }
            endDateView.setText(dateString);
        }
    }
    public void setEndTime(String timeString) {

        if(timeString!=null) {

            if(endLayout.getVisibility()== GONE) {

                endLayout.setVisibility(View.VISIBLE);
            }
            endTimeView.setText(timeString);
        }
    }

    /**
     * Only exactly 1 selects all-day. For example, 2 leaves the toggle unselected and both time
     * fields visible.
     */
    public void setAllDay(int all_day) {


        boolean selected = false;
        if(all_day == ONE ){
            selected = true;
        }
        allDayView.setSelected(selected);

        if(selected){
            startTimeView.setVisibility(View.GONE);
            endTimeView.setVisibility(View.GONE);
        }else{
            startTimeView.setVisibility(View.VISIBLE);
            endTimeView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {

        // When debounce() returns false, the tap is dropped before any callback method runs.
        if(!AppUtils.debounce()) {
            return;
        }

        int vId = v.getId();

        // Each branch does nothing while no callback has been set.
        if(vId == startDateView.getId()) {

            if(callback!=null){
                callback.onStartDateClick();
            }
        }
        if(vId == startTimeView.getId()) {

            if(callback!=null){
                callback.onStartTimeClick();
            }
        } else if(vId == endDateView.getId()) {

            if(callback!=null){
                callback.onEndDateClick();
            }
        } else if(vId == endTimeView.getId()) {

            if(callback!=null){
                callback.onEndTimeClick();
            }
        }  else if(vId == allDayView.getId())
        {
            if(callback!=null){
                callback.onAllDayChanged(allDayView.isSelected());
            }
        }
    }

    public interface Callback {
        public void onEndDateClick();
        public void onStartDateClick();
        public void onAllDayChanged(boolean isAllDay);
        public void onStartTimeClick();
        public void onEndTimeClick();
    }
}
