package o;

import androidx.lifecycle.Observer;

/**
 * A chat room settings page's background reset request (ChatRoomSettingViewModel.resetEvent, when the
 * "use background" row goes off; the class stands nowhere in the first commit): the reset dialog.
 */
final class ResetObserver implements Observer<Boolean> {
    private final ChatRoomBackgroundSettingFragment fragment;

    ResetObserver(ChatRoomBackgroundSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean requested) {
        ChatRoomBackgroundSettingFragment.resetBackground(this.fragment);
    }
}
