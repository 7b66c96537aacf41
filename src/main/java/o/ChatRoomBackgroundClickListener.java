package o;

import android.view.View;

import com.soldeno.lysn.infomanage.ManageSetting;

/**
 * The "today" button of o.CalendarBaseFragment (its only creator): moves both pagers to the
 * current day (the server clock). Written.
 */
final class ChatRoomBackgroundClickListener implements View.OnClickListener {
    private final CalendarBaseFragment fragment;

    ChatRoomBackgroundClickListener(CalendarBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.moveToTime(ManageSetting.getServerTime());
    }
}
