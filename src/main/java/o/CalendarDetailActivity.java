package o;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldeno.lysn.calendar.domains.Alarm;
import com.soldeno.lysn.calendar.domains.CalendarInfo;
import com.soldeno.lysn.calendar.domains.Event;
import com.soldeno.lysn.calendar.domains.ExportAndroid;
import com.soldeno.lysn.calendar.domains.ExportItem;
import com.soldeno.lysn.calendar.domains.MemberInfo;
import com.soldeno.lysn.domains.TranslateInfo;
import com.soldeno.lysn.moim.domain.PostItem;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.tordanex.bubble.sports.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.CalendarCache;
import app.CalendarEventActivity;
import app.PostManager;
import common.AppUtils;
import common.BaseActivity;

/**
 * Shows one calendar event ("calendarIdx", with "moimIdx" for an event of a moim's calendar): its
 * title, dates, description and attached files, the moim it belongs to, the signed-in member's
 * alarms and the export of the event to the device's calendar accounts. The event is loaded from
 * the calendar API (EventSaveCallback); alarms are saved with the event (AlarmSaveCallback) and
 * the export record with the member's export data (ShareCalendarCallback).
 */
public class CalendarDetailActivity extends BaseActivity {
    static final int REQUEST_EDIT = 10000;
    /**
     * The code OpenSettingCallback starts the account screen with.
     */
    static final int REQUEST_ACCOUNT = 10001;

    Event calendarEvent;
    long calendarIdx;
    /**
     * The start of the event in milliseconds: the alarm options are counted from it.
     */
    long eventStartTime;
    View progressView;
    View exportProgressView;
    TranslateInfo translateInfo;
    boolean isTranslated;
    private long moimIdx;
    private boolean hideMoveToOriginPost;
    private EventCreatorView headerView;
    private TextView titleView;
    private TextView dateView;
    private TextView descriptionView;
    private AlarmSelectItemView alarmView;
    private TextView exportView;
    private LinearLayout attachmentView;
    private View translateButton;
    private View moreButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_detail_activity);
        Intent intent = getIntent();
        calendarIdx = intent.getLongExtra("calendarIdx", 0L);
        moimIdx = intent.getLongExtra("moimIdx", 0L);
        hideMoveToOriginPost = intent.getBooleanExtra("HideMoveToOriginPost", false);
        progressView = findViewById(R.id.progress);
        exportProgressView = findViewById(R.id.export_progress);
        headerView = findViewById(R.id.event_creator);
        titleView = findViewById(R.id.title);
        dateView = findViewById(R.id.date);
        descriptionView = findViewById(R.id.description);
        alarmView = findViewById(R.id.alarm);
        exportView = findViewById(R.id.export);
        attachmentView = findViewById(R.id.attach_list);
        translateButton = findViewById(R.id.translate);
        moreButton = findViewById(R.id.more);
        headerView.setIOnEventTargetConfirmCallback(new EventCreatorView.OnEventTargetConfirmCallback() {
            @Override
            public void onFirstAction() {
                showMoveToPostDialog();
            }

            @Override
            public void onSecondAction() {
            }
        });
        alarmView.setIOnEventAlarmCallback(this::showAlarmMenu);
        exportView.setOnClickListener(view -> showMoreMenu());
        moreButton.setOnClickListener(view -> showMoreMenu());
        translateButton.setOnClickListener(view -> translate());
        loadEvent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_EDIT) {
            reloadEvent();
        } else if (requestCode == REQUEST_ACCOUNT) {
            // the accounts chosen in common.AccountSelectActivity are the ones the export uses
            if (data != null && data.getStringArrayListExtra("selected_users") != null) {
                CalendarHelper.getInstance().setLastExportAccounts(this, data.getStringArrayListExtra("selected_users"));
            }
            exportToDevice();
        }
    }

    static boolean isActivityClosed(CalendarDetailActivity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }

    static long getMoimIdx(CalendarDetailActivity activity) {
        return activity.moimIdx;
    }

    static EventCreatorView getHeaderView(CalendarDetailActivity activity) {
        return activity.headerView;
    }

    /**
     * Loads the event by its index; EventSaveCallback shows it or closes the screen.
     */
    private void loadEvent() {
        progressView.setVisibility(View.VISIBLE);
        List<Long> idxList = new ArrayList<>();
        idxList.add(calendarIdx);
        CalendarCache.InstanceHolder.INSTANCE.fetchEventsByIdx(this, idxList, new EventSaveCallback(this));
    }

    /**
     * After an edit: an event of a moim is read again from the moim's calendar over its dates
     * (CalendarReloadCallback), any other one by its index.
     */
    private void reloadEvent() {
        if (moimIdx > 0 && calendarEvent != null && calendarEvent.getCalendarInfo() != null) {
            CalendarInfo info = calendarEvent.getCalendarInfo();
            progressView.setVisibility(View.VISIBLE);
            MoimManager.HOLDER.getInstance().requestCalendars(this, moimIdx, info.getStartDate(), info.getEndDate(),
                    new CalendarReloadCallback(this));
        } else {
            loadEvent();
        }
    }

    /**
     * Takes the moim and the start time of the event from its info.
     */
    static void applyCalendarInfo(CalendarDetailActivity activity, CalendarInfo info) {
        if (info == null) {
            return;
        }
        if (info.getMoimIdx() > 0) {
            activity.moimIdx = info.getMoimIdx();
        }
        // An all-day event is read in device time, any other one as GMT+09:00 (as CalendarCache
        // files them).
        Date start = CalendarCache.parseDate(info.getStartDate(), info.getAllDayFlag() != 1);
        if (start != null) {
            activity.eventStartTime = start.getTime();
        }
    }

    void updateContentView() {
        if (calendarEvent == null || calendarEvent.getCalendarInfo() == null) {
            return;
        }
        CalendarInfo info = calendarEvent.getCalendarInfo();
        applyCalendarInfo(this, info);
        dateView.setText(CalendarCache.formatDateRange(info.getStartDate(), info.getEndDate(), info.getAllDayFlag() == 1, false));
        if (moimIdx > 0) {
            headerView.setVisibility(View.VISIBLE);
            headerView.setTargetTypeText(String.format("[%s]", MoimUtils.getMoimLabel(this, moimIdx)));
            MoimManager.HOLDER.getInstance().requestMoimInfo(this, moimIdx, UserInfoManager.inst().getMyUserIdx(), null,
                    false, new MoimRelationCallback(this));
        } else {
            headerView.setVisibility(View.GONE);
        }
        attachmentView.removeAllViews();
        if (info.getAttachFileInfo() != null) {
            for (PostItem item : info.getAttachFileInfo()) {
                TextView row = new TextView(this);
                row.setText(item.getFileName());
                row.setOnClickListener(view -> showAttachmentMenu(item));
                attachmentView.addView(row);
            }
        }
        refreshAlarmView(this);
        updateTranslateView();
    }

    /**
     * The title and description, translated while a translation is shown.
     */
    void updateTranslateView() {
        if (calendarEvent == null || calendarEvent.getCalendarInfo() == null) {
            return;
        }
        CalendarInfo info = calendarEvent.getCalendarInfo();
        String title = info.getTitle();
        String description = info.getDescription();
        if (isTranslated && translateInfo != null && translateInfo.getTranslated() != null) {
            List<String> translated = translateInfo.getTranslated();
            if (translated.size() > 0) {
                title = translated.get(0);
            }
            if (translated.size() > 1) {
                description = translated.get(1);
            }
        }
        titleView.setText(title);
        descriptionView.setText(description);
    }

    /**
     * The translate button (for a moim whose translation is on, until the event is translated), the
     * export state and the menu button.
     */
    void updateBottomView() {
        boolean loaded = calendarEvent != null && calendarEvent.getCalendarInfo() != null;
        translateButton.setVisibility(loaded && moimIdx > 0 && !isTranslated && MoimUtils.isTranslateOn(this, moimIdx)
                ? View.VISIBLE : View.GONE);
        moreButton.setVisibility(loaded ? View.VISIBLE : View.GONE);
        exportView.setText(getExportItem(this) != null ? R.string.calendar_detail_exported : R.string.calendar_detail_export);
    }

    private void translate() {
        if (calendarEvent == null || calendarEvent.getCalendarInfo() == null) {
            return;
        }
        String target = MoimUtils.getTranslateLanguage(this, moimIdx);
        if (target == null) {
            return;
        }
        CalendarInfo info = calendarEvent.getCalendarInfo();
        ArrayList<String> texts = new ArrayList<>();
        texts.add(info.getTitle() == null ? "" : info.getTitle());
        texts.add(info.getDescription() == null ? "" : info.getDescription());
        progressView.setVisibility(View.VISIBLE);
        TranslateManager.Holder.instance.translate(this, texts, null, target, 1, new CalendarTranslateCallback(this));
    }

    /**
     * An event of a moim's post offers to open that post (PasswordDialogCallback, confirmTarget).
     */
    private void showMoveToPostDialog() {
        if (hideMoveToOriginPost || calendarEvent == null || calendarEvent.getCalendarInfo() == null
                || calendarEvent.getCalendarInfo().getPostIdx() <= 0) {
            return;
        }
        MessageDialog dialog = new MessageDialog(this);
        dialog.setContent(getString(R.string.calendar_detail_move_to_post), null, getString(R.string.cancel),
                getString(R.string.confirm), new PasswordDialogCallback(this, dialog, calendarEvent.getCalendarInfo().getPostIdx()));
        dialog.show();
    }

    /**
     * Checks the post first; JoinMoimCallback then opens it or the moim.
     */
    static void confirmTarget(CalendarDetailActivity activity, long postIdx) {
        activity.progressView.setVisibility(View.VISIBLE);
        PostManager.Companion.getInstance().fetchPostItemsForPosts(activity.moimIdx, postIdx, UserInfoManager.inst().getMyUserIdx(), null,
                0L, new JoinMoimCallback(activity, activity.moimIdx, postIdx));
    }

    /**
     * A moim that the signed-in user has joined opens on its own screen.
     */
    static boolean canOpenDirectly(long moimIdx) {
        return MoimManager.HOLDER.getInstance().moimIdxList.contains(moimIdx);
    }

    static void openMoim(CalendarDetailActivity activity, long moimIdx) {
        Intent intent = new Intent(activity, HttpUtils.class);
        intent.putExtra("moimIdx", moimIdx);
        activity.startActivity(intent);
    }

    /**
     * Opens the post of the moim.
     */
    void moveToMoim(long moimIdx, long postIdx, boolean needRefreshPost) {
        Intent intent = new Intent(this, MoimPostsActivity.class);
        intent.putExtra("moimIdx", moimIdx);
        intent.putExtra("postIdx", postIdx);
        intent.putExtra("needRefreshPost", needRefreshPost);
        startActivity(intent);
    }

    static void handleMoimRequestFailed(CalendarDetailActivity activity) {
        AppUtils.showDefaultErrorToast(activity);
    }

    /**
     * An event of a moim keeps its alarms on the device (AlarmListCallback); the member's own
     * event saves them (AlarmDialogCallback), offering their removal (DismissDialogCallback) when
     * it has some.
     */
    private void showAlarmMenu() {
        if (calendarEvent == null || calendarEvent.getCalendarInfo() == null || calendarEvent.getMemberInfo() == null) {
            return;
        }
        if (moimIdx > 0) {
            showAlarmSelectDialog(this, new AlarmListCallback(this));
            return;
        }
        List<Alarm> alarms = calendarEvent.getMemberInfo().getAlarmList();
        if (alarms == null || alarms.isEmpty()) {
            showAlarmSelectDialog(this, new AlarmDialogCallback(this, null));
            return;
        }
        MessageDialog dialog = new MessageDialog(this);
        List<DialogItem> items = new ArrayList<>();
        items.add(new DialogItem(getString(R.string.calendar_detail_alarm_change), null, false, new AlarmDialogCallback(this, dialog)));
        items.add(new DialogItem(getString(R.string.calendar_detail_alarm_none), null, false, new DismissDialogCallback(this, dialog)));
        showMenu(dialog, items);
    }

    static void showAlarmSelectDialog(CalendarDetailActivity activity, AlarmSelectDialog.OnAlarmSelectListener listener) {
        int type = activity.calendarEvent.getCalendarInfo().getAllDayFlag();
        List<Alarm> alarms = activity.calendarEvent.getMemberInfo().getAlarmList();
        List<Integer> selected = alarms == null ? null : CalendarCache.alarmsToOptions(alarms, type, activity.eventStartTime);
        new AlarmSelectDialog(activity, type, selected, listener).show();
    }

    /**
     * Saves the event with these alarms (null: none). The request is built from the event at
     * once, so the event keeps its alarms until AlarmSaveCallback takes the saved ones.
     */
    static void saveAlarms(CalendarDetailActivity activity, ArrayList<Alarm> alarms) {
        MemberInfo member = activity.calendarEvent.getMemberInfo();
        List<Alarm> current = member.getAlarmList();
        member.setAlarmList(alarms);
        activity.progressView.setVisibility(View.VISIBLE);
        CalendarCache.InstanceHolder.INSTANCE.updateEvent(activity, activity.calendarEvent,
                new AlarmSaveCallback(activity, alarms, alarms == null));
        member.setAlarmList(current);
    }

    /**
     * Takes the alarms into the event and schedules them on the device, without a request.
     */
    static void applyAlarmList(CalendarDetailActivity activity, ArrayList<Alarm> alarms) {
        activity.calendarEvent.getMemberInfo().setAlarmList(alarms);
        CalendarAlarmReceiver.rescheduleAlarm(activity, activity.calendarIdx);
        if (alarms != null && !alarms.isEmpty()) {
            List<Event> events = new ArrayList<>();
            events.add(activity.calendarEvent);
            CalendarAlarmReceiver.scheduleAlarms(activity, events, false);
        }
        refreshAlarmView(activity);
    }

    /**
     * The alarm row lists the labels of the event's alarms.
     */
    static void refreshAlarmView(CalendarDetailActivity activity) {
        if (activity.calendarEvent == null || activity.calendarEvent.getMemberInfo() == null) {
            return;
        }
        int type = activity.calendarEvent.getCalendarInfo().getAllDayFlag();
        List<Alarm> alarms = activity.calendarEvent.getMemberInfo().getAlarmList();
        StringBuilder labels = new StringBuilder();
        if (alarms != null) {
            for (int option : CalendarCache.alarmsToOptions(alarms, type, activity.eventStartTime)) {
                if (labels.length() > 0) {
                    labels.append(", ");
                }
                labels.append(CalendarCache.alarmLabel(activity, type, option));
            }
        }
        activity.alarmView.setSelectedAlarmList(labels.toString());
    }

    /**
     * The menu of the event: its export to the device's calendar (ExportDialogCallback) and, for the
     * event's writer, its edit (ExportDialogDismissCallback, handleMenuAction).
     */
    private void showMoreMenu() {
        if (calendarEvent == null || calendarEvent.getCalendarInfo() == null) {
            return;
        }
        MessageDialog dialog = new MessageDialog(this);
        List<DialogItem> items = new ArrayList<>();
        items.add(new DialogItem(getString(R.string.calendar_detail_export), null, false, new ExportDialogCallback(this, dialog)));
        String myUserIdx = UserInfoManager.inst().getMyUserIdx();
        if (myUserIdx != null && myUserIdx.equals(calendarEvent.getCalendarInfo().getUseridx())) {
            items.add(new DialogItem(getString(R.string.calendar_detail_edit), null, false, new ExportDialogDismissCallback(this, dialog)));
        }
        showMenu(dialog, items);
    }

    /**
     * Opens the event in the edit screen; a saved edit is read again (onActivityResult).
     */
    static void handleMenuAction(CalendarDetailActivity activity) {
        Intent intent = new Intent(activity, CalendarEventActivity.class);
        intent.putExtra("eventMode", 1);
        intent.putExtra("moimIdx", activity.moimIdx);
        intent.putExtra("CalendarInfo", activity.calendarEvent.getCalendarInfo());
        activity.startActivityForResult(intent, REQUEST_EDIT);
    }

    private void showAttachmentMenu(PostItem item) {
        MessageDialog dialog = new MessageDialog(this);
        List<DialogItem> items = new ArrayList<>();
        items.add(new DialogItem(getString(R.string.calendar_detail_open_file), null, false, new AttachmentDownloadCallback(this, dialog, item)));
        items.add(new DialogItem(getString(R.string.calendar_detail_save_file), null, false, new AttachmentSaveCallback(this, dialog, item)));
        showMenu(dialog, items);
    }

    private static void showMenu(MessageDialog dialog, List<DialogItem> items) {
        dialog.adapter = new OptionAdapter(dialog.context);
        dialog.adapter.setItems(items);
        dialog.show();
    }

    private static ExportItem getExportItem(CalendarDetailActivity activity) {
        if (activity.calendarEvent == null || activity.calendarEvent.getMemberInfo() == null
                || activity.calendarEvent.getMemberInfo().getAndroidExportData() == null) {
            return null;
        }
        return activity.calendarEvent.getMemberInfo().getAndroidExportData().getFirstExportItem();
    }

    /**
     * Exports the event to the accounts last exported to (the first linked one at first): to one
     * account through AlarmSettingCallback, to several through DeleteCalendarsCallback. Without an
     * account or its permission, the account screen is offered (OpenSettingCallback).
     */
    void exportToDevice() {
        if (calendarEvent == null) {
            return;
        }
        CalendarHelper helper = CalendarHelper.getInstance();
        if (!CalendarHelper.hasPermission(this) || helper.getAccountNames(this).isEmpty()) {
            MessageDialog dialog = new MessageDialog(this);
            dialog.setContent(getString(R.string.calendar_detail_account_needed), null, getString(R.string.cancel),
                    getString(R.string.confirm), new OpenSettingCallback(this, dialog));
            dialog.show();
            return;
        }
        List<String> accounts = helper.getLastExportAccounts(this);
        exportProgressView.setVisibility(View.VISIBLE);
        if (accounts.size() == 1) {
            ExportItem exported = getExportItem(this);
            String eventId = exported != null && accounts.get(0).equals(exported.account) ? exported.eventId : null;
            helper.exportEvent(this, calendarEvent, eventId, accounts.get(0), new AlarmSettingCallback(this, accounts));
        } else {
            helper.exportEvents(this, calendarEvent, accounts, new DeleteCalendarsCallback(this, accounts));
        }
    }

    /**
     * Records where the event was exported, with the member's export data.
     */
    static void saveExportData(CalendarDetailActivity activity, ExportAndroid exportAndroid) {
        MemberInfo member = activity.calendarEvent.getMemberInfo();
        member.setAndroidExportData(exportAndroid);
        activity.exportProgressView.setVisibility(View.VISIBLE);
        CalendarCache.InstanceHolder.INSTANCE.exportData(activity, activity.calendarIdx, member.getExportData(),
                new ShareCalendarCallback(activity));
        activity.updateBottomView();
    }

    /**
     * Records that the event is exported nowhere.
     */
    static void removeExportData(CalendarDetailActivity activity) {
        ExportAndroid exportAndroid = new ExportAndroid();
        exportAndroid.setExportList(new ArrayList<>());
        saveExportData(activity, exportAndroid);
    }

    /**
     * The event was deleted: its exported copy is deleted from the device's account too
     * (ExportCalendarListener records that and closes the screen); without one the screen closes.
     */
    static void handleDeletedEvent(CalendarDetailActivity activity) {
        ExportItem item = getExportItem(activity);
        if (item != null && item.account != null && item.eventId != null && CalendarHelper.hasPermission(activity)) {
            activity.exportProgressView.setVisibility(View.VISIBLE);
            CalendarHelper.getInstance().deleteEvent(activity, item.account, item.eventId, new ExportCalendarListener(activity));
        } else {
            activity.finish();
        }
    }
}
