package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The receiver of o.CalendarBaseFragment (its only creator) for "my moim list changed" (the moims'
 * calendars may have changed) and for a changed event list (AppUtils.ACTION_CALENDAR_EVENT_LIST_CHANGED):
 * the calendar reloads (refreshAll, which nothing else calls).
 * Written.
 */
final class ChatRoomBackgroundReceiver extends BroadcastReceiver {
    private final CalendarBaseFragment fragment;

    ChatRoomBackgroundReceiver(CalendarBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.fragment.refreshAll();
    }
}
