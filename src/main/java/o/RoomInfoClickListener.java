package o;

import android.view.View;

public final class RoomInfoClickListener implements View.OnClickListener {
    private ChatRoomBackgroundSettingFragment callback;

    @Override
    public final void onClick(View v) {
        // The callback must be non-null, because it is called without a check.
        callback.onRoomInfoClick();
    }

    public RoomInfoClickListener(ChatRoomBackgroundSettingFragment callback) {
        this.callback = callback;
    }
}
