/*
 * Screen for writing or editing one calendar event. onCreate reads the mode, moim idx and
 * CalendarInfo from the intent, fills in a default start time and binds the input, export and
 * attachment views. Picked files go through MediaPicker and the attach callbacks, which use the
 * static helpers here to change calendarInfo's attachment list. Submitting copies the inputs into
 * calendarInfo and runs a CalendarSaver whose listener, CalendarEventActivitySaveCallback, exports
 * the event and finally calls finishWithResult.
 */
package app;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Toast;

import com.soldeno.lysn.calendar.domains.CalendarInfo;
import com.soldeno.lysn.calendar.domains.Event;
import com.soldeno.lysn.calendar.domains.MemberInfo;
import com.soldeno.lysn.moim.domain.PostItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import common.AppUtils;
import o.CalendarSaver;
import o.SelectionView;

/**
 * Writes, shows or edits a calendar event ("eventMode": 0 a new event, 1 an existing one, 5 an
 * event for a post; the "CalendarInfo" extra or the "moimIdx" extra): title, description and
 * attached files, saved to the moim's calendar.
 */
public class CalendarEventActivity extends BaseActivity {
    /**
     * Request code given to MediaPicker.pickMedia and matched in onActivityResult.
     */
    private static final int REQUEST_PICK_FILE = 10;
    /**
     * The account screen that CalendarEventActivityAccountSelectClickListener opens for the export.
     */
    private static final int REQUEST_EXPORT_ACCOUNTS = 10005;
    /**
     * The largest number of attached files.
     */
    private static final int MAX_ATTACHMENTS = 10;

    /**
     * After a save, CalendarEventActivitySaveCallback replaces event with the server's copy;
     * memberInfo stays null until then, so sendEvent substitutes an empty MemberInfo.
     */
    Event event;
    CalendarInfo calendarInfo;
    MemberInfo memberInfo;
    private int eventMode;
    private long moimIdx;
    private boolean changed;
    private View progressView;
    private ScrollView scrollView;
    private EditText titleInput;
    private EditText descriptionInput;
    private SelectionView exportView;
    private android.widget.TextView attachView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_event_activity);
        Intent intent = getIntent();
        // The mode falls back to the "EVENT_MODE" extra and then to 0; a missing moimIdx gives 0.
        eventMode = intent.getIntExtra("eventMode", intent.getIntExtra("EVENT_MODE", 0));
        moimIdx = intent.getLongExtra("moimIdx", 0L);
        calendarInfo = intent.getParcelableExtra("CalendarInfo");
        if (calendarInfo == null) {
            calendarInfo = new CalendarInfo();
        }
        // A new event is at the time its caller gives (o.MoimActivity.openTimeSetting's "CURRENT_MILLIS"), else now,
        // written as CalendarCache reads a timed event's dates (yyyyMMddHHmmss, GMT+09:00).
        if (calendarInfo.getStartDate() == null) {
            long time = intent.getLongExtra("CURRENT_MILLIS", 0L);
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
            // Fixing the zone makes the stored string independent of the device's zone; e.g. 15:00
            // UTC on one day is written as 000000 on the next day.
            format.setTimeZone(TimeZone.getTimeZone("GMT+0900"));
            calendarInfo.setStartDate(format.format(new Date(time > 0L ? time : System.currentTimeMillis())));
            // End equals start, so a new event begins with zero length.
            calendarInfo.setEndDate(calendarInfo.getStartDate());
        }
        progressView = findViewById(R.id.progress);
        scrollView = findViewById(R.id.scroll);
        titleInput = findViewById(R.id.title_input);
        descriptionInput = findViewById(R.id.description_input);
        exportView = findViewById(R.id.export_view);
        attachView = findViewById(R.id.attach_list);
        titleInput.setText(calendarInfo.getTitle());
        descriptionInput.setText(calendarInfo.getDescription());
        titleInput.setFilters(new InputFilter[]{new CalendarEventActivityTitleInputFilter(this)});
        descriptionInput.setOnTouchListener(new CalendarEventActivityDescriptionTouchListener(this));
        exportView.setIOnEventExportListener(new CalendarEventActivityExportSelectionListener(this));
        findViewById(R.id.attach).setOnClickListener(view -> MediaPicker.pickMedia(this, REQUEST_PICK_FILE));
        findViewById(R.id.submit).setOnClickListener(view -> sendEvent());
        // Called once here so that an event being edited shows the files it already has.
        showAttachedFileNames(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_FILE && resultCode == RESULT_OK) {
            // The progress view stays up while MediaPicker reads the result; the path callback
            // hides it, or keeps it showing for the file check.
            progressView.setVisibility(View.VISIBLE);
            MediaPicker.readPicked(this, data, new CalendarEventActivityAttachPathCallback(this));
        } else if (requestCode == REQUEST_EXPORT_ACCOUNTS && resultCode == RESULT_OK && data != null
                && data.getStringArrayListExtra("selected_users") != null) {
            // Only a non-null "selected_users" list replaces the export selection; a cancelled or
            // empty return leaves the selection as it was.
            exportView.setSelectedItems(data.getStringArrayListExtra("selected_users"), true, null);
        }
    }

    static boolean isActivityClosed(CalendarEventActivity activity) {
        // True once finish() has run or the activity is destroyed; the asynchronous callbacks use
        // this to skip their UI work.
        return activity.isFinishing() || activity.isDestroyed();
    }

    static ScrollView getScrollView(CalendarEventActivity activity) {
        return activity.scrollView;
    }

    // Shows the names of the attached files.
    static void showAttachedFileNames(CalendarEventActivity activity) {
        StringBuilder names = new StringBuilder();
        List<PostItem> files = activity.calendarInfo.getAttachFileInfo();
        if (files != null) {
            for (PostItem file : files) {
                names.append(file.getFileName()).append('\n');
            }
        }
        // Each name is followed by a newline and trim drops the last one; e.g. a.pdf and b.jpg
        // show as two lines, and no files leave the text empty.
        activity.attachView.setText(names.toString().trim());
    }

    // A file is attached only while there is room for it.
    static boolean canAttach(CalendarEventActivity activity, PostItem item) {
        List<PostItem> files = activity.calendarInfo.getAttachFileInfo();
        // A null list counts as empty; e.g. with 9 files a tenth is allowed, and with 10 none is.
        // The item itself is not examined.
        return files == null || files.size() < MAX_ATTACHMENTS;
    }

    static void setChanged(CalendarEventActivity activity, boolean changed) {
        activity.changed = changed;
    }

    static View getProgressView(CalendarEventActivity activity) {
        return activity.progressView;
    }

    static SelectionView getExportView(CalendarEventActivity activity) {
        return activity.exportView;
    }

    static int getEventMode(CalendarEventActivity activity) {
        return activity.eventMode;
    }

    // The title refused an emoji.
    static void showTitleEmojiToast(CalendarEventActivity activity) {
        AppUtils.showToast(activity, activity.getString(R.string.calendar_event_toast), Toast.LENGTH_SHORT);
    }

    static void setAttachFiles(CalendarEventActivity activity, ArrayList<PostItem> files) {
        activity.calendarInfo.setAttachFileInfo(files);
    }

    // Saves the event through the save chain (o.CalendarSaver: attachments uploaded, then the event
    // sent; CalendarEventActivitySaveCallback then exports it to the device calendar): modes 0 and 1 create
    // or update a calendar event, 2 and 3 (4 and 5 from the post writer) a moim's calendar.
    void sendEvent() {
        // The title is trimmed, but the description is kept exactly as typed.
        calendarInfo.setTitle(titleInput.getText().toString().trim());
        calendarInfo.setDescription(descriptionInput.getText().toString());
        progressView.setVisibility(View.VISIBLE);
        Event source = new Event();
        source.setCalendarInfo(calendarInfo);
        source.setMemberInfo(memberInfo != null ? memberInfo : new MemberInfo());
        CalendarSaver saver = new CalendarSaver();
        saver.context = this;
        saver.event = source;
        // Any mode other than 4 or 5 passes through unchanged; e.g. eventMode 1 gives registMode
        // 1.
        saver.registMode = eventMode == 4 ? 2 : eventMode == 5 ? 3 : eventMode;
        saver.calendarId = moimIdx;
        // forceSend is false, so the callback finishes the screen instead of calling sendEvent
        // again.
        saver.stateListener = new CalendarEventActivitySaveCallback(this, saver, false, source);
        saver.state = CalendarSaver.SaveState.PREPARE;
        // Every saver field is set before advance(), which starts the chain from the PREPARE
        // state.
        saver.advance();
    }

    void finishWithResult(boolean saved, CalendarInfo info) {
        Intent data = new Intent();
        // The CalendarInfo extra is sent even on RESULT_CANCELED, so the caller always gets it
        // back.
        data.putExtra("CalendarInfo", info);
        setResult(saved ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }
}
