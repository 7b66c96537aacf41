package o;

import android.view.View;

public final class RoomInfoClickListener implements View.OnClickListener {
    private ChatRoomBackgroundSettingFragment fragment;

    @Override
    public final void onClick(View v) {
        // The fragment must be non-null, because it is called without a check.
        fragment.onRoomInfoClick();
    }

    public RoomInfoClickListener(ChatRoomBackgroundSettingFragment fragment) {
        this.fragment = fragment;
    }
}
