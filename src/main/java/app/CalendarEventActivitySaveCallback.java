/*
 * Carries a calendar event from save to close through a chain of asynchronous stages. The saver's
 * state comes first, which starts an export to device calendar accounts. The export results may
 * then lead to storing the export record through CalendarCache, whose reply ends the chain. The
 * chain ends either by sending the event or by finishing the activity. One object implements all
 * three callbacks and passes itself to each next call, so the three methods run in that order. The
 * event mode picks the branch: modes 0 and 2 export to every selected account, and modes 1 and 3
 * export to one account.
 */
package app;

import android.widget.Toast;
import android.view.View;
import android.content.Intent;

import com.soldeno.lysn.calendar.domains.CalendarAPIResponse;
import com.soldeno.lysn.calendar.domains.Event;
import com.soldeno.lysn.calendar.domains.ExportAndroid;
import com.soldeno.lysn.calendar.domains.ExportItem;
import com.soldeno.lysn.domains.ErrorCode;

import java.util.ArrayList;
import java.util.List;
import common.AppUtils;
import o.CalendarAlarmReceiver;
import o.CalendarExportResult;
import o.CalendarHelper;
import o.CalendarSaver;

class CalendarEventActivitySaveCallback implements CalendarSaver.StateListener, CalendarHelper.ExportCallback, CalendarCache.Callback {
    final CalendarEventActivity activity;
    /**
     * The saver whose event, once saved, replaces the activity's event when the export results
     * arrive.
     */
    private CalendarSaver loader;
    /**
     * When true in mode 0, the chain ends by sending the event instead of just finishing.
     */
    final boolean forceSend;
    /**
     * The event that is exported. Its calendar info is passed to every finishWithResult call.
     */
    final Event sourceEvent;

    CalendarEventActivitySaveCallback(CalendarEventActivity activity, CalendarSaver loader, boolean z, Event event) {
        this.activity = activity;
        this.loader = loader;
        this.forceSend = z;
        this.sourceEvent = event;
    }

    /**
     * First stage. On COMPLETE the progress view stays visible because the export follows. States
     * other than COMPLETE and FAIL are ignored.
     */
    @Override
    public final void onStateChanged(CalendarSaver.SaveState state, int errReason) {
        if (!CalendarEventActivity.isActivityClosed(this.activity)) {
            if (state == CalendarSaver.SaveState.COMPLETE) {
                String serverId = null;
                // Modes outside 0 to 3 start no export here.
                if (CalendarEventActivity.getEventMode(this.activity) == 0 || CalendarEventActivity.getEventMode(this.activity) == 2) {
                    CalendarHelper.getInstance().exportEvents(this.activity, this.sourceEvent, CalendarEventActivity.getExportView(this.activity).selectedItems, this);
                } else if (CalendarEventActivity.getEventMode(this.activity) != 1 && CalendarEventActivity.getEventMode(this.activity) != 3) {
                } else {
                    String destAccount;
                    ExportItem exportItem;
                    // Only the first selected account is used, and with no selection the
                    // destination is null.
                    if (CalendarEventActivity.getExportView(this.activity).selectedItems == null || CalendarEventActivity.getExportView(this.activity).selectedItems.size() <= 0) {
                        destAccount = null;
                    } else {
                        destAccount = CalendarEventActivity.getExportView(this.activity).selectedItems.get(0);
                    }
                    if (this.activity.event.getMemberInfo() == null || this.activity.event.getMemberInfo().getAndroidExportData() == null) {
                        exportItem = null;
                    } else {
                        exportItem = this.activity.event.getMemberInfo().getAndroidExportData().getFirstExportItem();
                    }
                    // The previous export's event id is reused only for the same account. For
                    // example, a prior export to account A with A selected passes A's event id,
                    // while selecting B passes a null id.
                    if (!(exportItem == null || exportItem.getAccount() == null || !exportItem.getAccount().equals(destAccount))) {
                        serverId = exportItem.getEventId();
                    }
                    CalendarHelper.getInstance().exportEvent(this.activity, this.sourceEvent, serverId, destAccount, this);
                }
            } else if (state == CalendarSaver.SaveState.FAIL) {
                // The progress indicator is hidden before the error toast.
                CalendarEventActivity.getProgressView(this.activity).setVisibility(View.GONE);
                // Reason 10005 has its own message. Every other reason shows the generic error
                // toast with code -1.
                if (errReason == 10005) {
                    AppUtils.showToast(this.activity, this.activity.getString(2131757162), Toast.LENGTH_SHORT);
                } else {
                    ErrorCode.onShowErrorToast(this.activity, -1, null);
                }
            }
        }
    }

    /**
     * Second stage, called with one result per export target. It reports the outcome, adopts the
     * saved event, and then either starts the export-record upload or ends the chain.
     */
    @Override
    public final void onResult(List<CalendarExportResult> exportResults) {
        if (!CalendarEventActivity.isActivityClosed(this.activity)) {
            CalendarEventActivity.getProgressView(this.activity).setVisibility(View.GONE);
            // destCount is the number of selected accounts, or zero when the list is null. A
            // non-empty selection is remembered as the last export accounts.
            int destCount = 0;
            if (CalendarEventActivity.getExportView(this.activity).selectedItems != null) {
                destCount = CalendarEventActivity.getExportView(this.activity).selectedItems.size();
                if (CalendarEventActivity.getExportView(this.activity).selectedItems.size() > 0) {
                    CalendarHelper.getInstance().setLastExportAccounts(this.activity, CalendarEventActivity.getExportView(this.activity).selectedItems);
                }
            }
            ArrayList<ExportItem> exportItemList = new ArrayList();
            // With no selected accounts, no toast is shown and exportItemList stays empty, so no
            // export record is uploaded.
            if (destCount > 0) {
                int apiFailCount = 0;
                int readSuccCount = 0;
                if (exportResults != null) {
                    // Each success adds an ExportItem made of its account and event id. Failures
                    // are only counted.
                    for (CalendarExportResult exportResult : exportResults) {
                        if (exportResult.success) {
                            readSuccCount++;
                            exportItemList.add(new ExportItem(exportResult.account, exportResult.eventId));
                        } else {
                            apiFailCount++;
                        }
                    }
                }
                if (CalendarEventActivity.getEventMode(this.activity) == 0 || CalendarEventActivity.getEventMode(this.activity) == 2) {
                    // The toast compares the counts with destCount. For example, with 3 accounts:
                    // 3 successes give the all-success message, 3 failures the all-failed message,
                    // and 2 successes with 1 failure the third message. Null results leave both
                    // counts at 0, which also gives the third message.
                    if (readSuccCount == destCount) {
                        AppUtils.showToast(this.activity, this.activity.getString(2131755246), Toast.LENGTH_SHORT);
                    } else if (apiFailCount == destCount) {
                        AppUtils.showToast(this.activity, this.activity.getString(2131755230), Toast.LENGTH_SHORT);
                    } else {
                        AppUtils.showToast(this.activity, this.activity.getString(2131755248), Toast.LENGTH_SHORT);
                    }
                } else if ((CalendarEventActivity.getEventMode(this.activity) == 1 || CalendarEventActivity.getEventMode(this.activity) == 3) && exportResults != null && !exportResults.isEmpty()) {
                    CalendarExportResult exportResult3 = exportResults.get(0);
                    ExportItem exportItem = null;
                    if (!(this.activity.event.getMemberInfo() == null || this.activity.event.getMemberInfo().getAndroidExportData() == null)) {
                        exportItem = this.activity.event.getMemberInfo().getAndroidExportData().getFirstExportItem();
                    }
                    if (exportResult3.success) {
                        if (exportItem == null) {
                            AppUtils.showToast(this.activity, this.activity.getString(2131755246), Toast.LENGTH_SHORT);
                        } else if (exportItem.getAccount() == null || !exportItem.getAccount().equals(exportResult3.account)) {
                            AppUtils.showToast(this.activity, this.activity.getString(2131755246), Toast.LENGTH_SHORT);
                        } else {
                            AppUtils.showToast(this.activity, this.activity.getString(2131755249), Toast.LENGTH_SHORT);
                        }
                    } else if (exportItem == null) {
                        AppUtils.showToast(this.activity, this.activity.getString(2131755230), Toast.LENGTH_SHORT);
                    } else {
                        AppUtils.showToast(this.activity, this.activity.getString(2131755233), Toast.LENGTH_SHORT);
                    }
                }
            }
            // The list-changed broadcast goes out whatever the export outcome.
            this.activity.sendBroadcast(new Intent(AppUtils.ACTION_CALENDAR_EVENT_LIST_CHANGED));
            // The saver's event becomes current. calendarInfo and memberInfo are replaced only by
            // non-null parts, so old values stay otherwise.
            this.activity.event = this.loader.event;
            if (this.activity.event != null) {
                if (this.activity.event.getCalendarInfo() != null) {
                    this.activity.calendarInfo = this.activity.event.getCalendarInfo();
                }
                if (this.activity.event.getMemberInfo() != null) {
                    this.activity.memberInfo = this.activity.event.getMemberInfo();
                    if (this.activity.memberInfo.getAlarmList() != null) {
                        List<Event> eventList = new ArrayList();
                        eventList.add(this.activity.event);
                        // Alarms are scheduled for this one event whenever its member info has an
                        // alarm list.
                        CalendarAlarmReceiver.scheduleAlarms(this.activity, eventList, false);
                    }
                    // When any export succeeded, this run's successful items replace the event's
                    // Android export data. That data is then uploaded under the calendar index.
                    // Progress is shown again and the method returns, so the third stage ends the
                    // chain.
                    if (exportItemList.size() > 0) {
                        ExportAndroid androidExport = new ExportAndroid();
                        androidExport.setExportList(exportItemList);
                        this.activity.event.getMemberInfo().setAndroidExportData(androidExport);
                        CalendarEventActivity.getProgressView(this.activity).setVisibility(View.VISIBLE);
                        CalendarCache.InstanceHolder.INSTANCE.exportData(this.activity, this.activity.calendarInfo.getCalendarIdx(), this.activity.event.getMemberInfo().getExportData(), this);
                        return;
                    }
                }
            }
            // A null saved event finishes at once, using the source event's calendar info.
            if (this.activity.event == null) {
                this.activity.finishWithResult(true, this.sourceEvent.getCalendarInfo());
                return;
            }
            // Mode 0 with forceSend sends the event. Otherwise the activity finishes, and modes 3
            // and 5 show a toast first.
            if (CalendarEventActivity.getEventMode(this.activity) == 0 && this.forceSend) {
                this.activity.sendEvent();
            } else {
                if (CalendarEventActivity.getEventMode(this.activity) == 3 || CalendarEventActivity.getEventMode(this.activity) == 5) {
                    AppUtils.showToast(this.activity, this.activity.getString(2131756287), Toast.LENGTH_SHORT);
                }
                this.activity.finishWithResult(true, this.sourceEvent.getCalendarInfo());
            }
        }
    }

    /**
     * Last stage, after the export-record upload. Only on success is the event put into
     * CalendarCache. The ending runs either way, so a failed upload still finishes or sends.
     */
    @Override
    public void onResult(boolean isSuccess, CalendarAPIResponse result) {
        if (!CalendarEventActivity.isActivityClosed(this.activity)) {
            CalendarEventActivity.getProgressView(this.activity).setVisibility(View.GONE);
            if (isSuccess) {
                ArrayList<Event> geneMsId = new ArrayList();
                geneMsId.add(this.activity.event);
                CalendarCache.InstanceHolder.INSTANCE.putEvents(geneMsId);
            }
            // A missing event, member info or calendar info finishes directly and never sends.
            if (this.activity.event == null || this.activity.event.getMemberInfo() == null || this.activity.event.getCalendarInfo() == null) {
                this.activity.finishWithResult(true, this.sourceEvent.getCalendarInfo());
            } else if (CalendarEventActivity.getEventMode(this.activity) == 0 && this.forceSend) {
                this.activity.sendEvent();
            } else {
                if (CalendarEventActivity.getEventMode(this.activity) == 3 || CalendarEventActivity.getEventMode(this.activity) == 5) {
                    AppUtils.showToast(this.activity, this.activity.getString(2131756287), Toast.LENGTH_SHORT);
                }
                this.activity.finishWithResult(true, this.sourceEvent.getCalendarInfo());
            }
        }
    }
}
