package o;

import android.view.View;

/**
 * The confirm of a chat room's background reset (o.BackgroundPresets; the class stands nowhere in
 * the first commit): the room's background goes (ChatRoomBackgroundSettingFragment.removeBackground),
 * and the page shows it.
 */
final class ResetBackgroundListener implements MessageDialog.OnButtonClickListener {
    private final ChatRoomBackgroundSettingFragment fragment;

    ResetBackgroundListener(ChatRoomBackgroundSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onButtonClick(View view) {
        ChatRoomBackgroundSettingFragment.removeBackground(this.fragment);
        if (ChatRoomBackgroundSettingFragment.getPresenter(this.fragment) != null) {
            ChatRoomBackgroundSettingFragment.getPresenter(this.fragment).update(null);
        }
    }
}
