package o;

import app.CalendarCache;
import com.soldeno.lysn.calendar.domains.CalendarAPIResponse;

/**
 * Response for mode 1 (updateEvent). It sets the state and notifies like the saver's onResult, but it
 * keeps the local event instead of taking response.info. It does not call advance().
 */
final class CalendarSaveCallback implements CalendarCache.Callback {

    private CalendarSaver saver;

    CalendarSaveCallback(CalendarSaver saver) {
        this.saver = saver;
    }

    @Override
    public final void onResult(boolean success, CalendarAPIResponse response) {
        if (success && response != null) {
            saver.state = CalendarSaver.SaveState.COMPLETE;
            if (saver.stateListener != null) {
                if (saver.event != null && saver.event.getCalendarInfo() != null && saver.event.getCalendarInfo().getAttachFileInfo() != null) {
                    int count = saver.event.getCalendarInfo().getAttachFileInfo().size();
                }
                saver.stateListener.onStateChanged(saver.state, 10000);
            }
        } else {
            saver.state = CalendarSaver.SaveState.FAIL;
            if (saver.stateListener != null) {
                if (saver.attachItems != null) {
                    int count = saver.attachItems.size();
                }
                saver.stateListener.onStateChanged(saver.state, -1);
            }
        }
    }
}
