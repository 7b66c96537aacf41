package o;

import androidx.lifecycle.Observer;

/**
 * A chat room settings page's background menu request (ChatRoomSettingViewModel.backgroundMenuEvent;
 * the class stands nowhere in the first commit): the page's background menu
 * (o.BackgroundMenuClickListener: gallery, camera, another room's, remove or reset).
 */
final class BackgroundMenuObserver implements Observer<BackgroundOptionDialog.Listener> {
    private final ChatRoomBackgroundSettingFragment fragment;

    BackgroundMenuObserver(ChatRoomBackgroundSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(BackgroundOptionDialog.Listener listener) {
        if (!this.fragment.destroyed) {
            new BackgroundMenuClickListener(this.fragment).onClick(null);
        }
    }
}
