package o;

import androidx.lifecycle.Observer;

/**
 * A chat room settings page's restore request (ChatRoomSettingViewModel.restoreEvent; the class
 * stands nowhere in the first commit): the restore confirmation of o.BackupClickListener, whose
 * confirm starts the restore.
 */
final class RestoreObserver implements Observer<Boolean> {
    private final ChatRoomBackgroundSettingFragment fragment;

    RestoreObserver(ChatRoomBackgroundSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean requested) {
        if (!this.fragment.destroyed && this.fragment.getContext() != null) {
            new BackupClickListener(this.fragment).onClick(null);
        }
    }
}
