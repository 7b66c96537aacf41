/*
 * Inflates the attendee-selection layout into itself and turns it into a read-only list: it hides
 * the back row, disables the next button and shows the given attendees through an
 * AttendeeListAdapter in mode 1. A positive currentTime replaces the adapter's base time, while
 * zero or less keeps the adapter's own. An empty list reveals the no-attendee message. The profile
 * callback set later is handed straight to the adapter.
 */
package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.calendar.domains.AttendeeInfo;

import java.util.List;

public final class AttendeeListLayout extends RelativeLayout {

	private Context context;
	private ListView listView;
	private AttendeeListAdapter adapter;
	private View footerView;

	public AttendeeListLayout(Context context, List<AttendeeInfo> selectedAttendeeList, long currentTime) {
		super(context);
		this.context = context;
		View root = LayoutInflater.from(context).inflate(R.layout.calendar_attendee_select_layout, this);
		// setOnClickListener makes the view clickable even with a null listener, so taps on empty
		// areas are consumed instead of reaching views behind.
		root.setOnClickListener(null);
		View v = root.findViewById(R.id.backLayout);
		v.setVisibility(View.GONE);
		root.findViewById(R.id.calendarAttendeeBackIcon).setBackground(getResources().getDrawable(R.drawable.white_background));
		View nextButton = findViewById(R.id.nextButton);
		nextButton.setEnabled(false);
		listView = (ListView)root.findViewById(R.id.listView);

		adapter = new AttendeeListAdapter(getContext(), selectedAttendeeList);
		adapter.mode = 1;
		if(currentTime > 0)
			adapter.baseTime = currentTime;
		listView.setAdapter(adapter);
		footerView = root.findViewById(R.id.btnFooter);
		if(selectedAttendeeList.isEmpty()) {
			TextView emptyTextView = (TextView)root.findViewById(R.id.emptyNoTv);
			emptyTextView.setVisibility(VISIBLE);
			emptyTextView.setText(R.string.str_no_attendee);
		}
	}

	public final void setIOnEventTargetUserProfileCallback(AttendeeListAdapter.IOnEventTargetUserProfileCallback onAttendeeListItemClickListener) {
		if(adapter != null) {
			adapter.userProfileCallback = onAttendeeListItemClickListener;
		}
	}
}
