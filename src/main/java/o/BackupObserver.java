package o;

import androidx.lifecycle.Observer;

/**
 * A chat room settings page's chat export request (ChatRoomSettingViewModel.backupEvent; the class
 * stands nowhere in the first commit): the whole chat is exported behind the progress dialog and
 * shared (type 0; no line shows how the save to downloads, type 1, was offered).
 */
final class BackupObserver implements Observer<Boolean> {
    private final ChatRoomBackgroundSettingFragment fragment;

    BackupObserver(ChatRoomBackgroundSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean requested) {
        if (!this.fragment.destroyed && this.fragment.getContext() != null) {
            this.fragment.showProgress(this.fragment.getContext(), null, 0);
        }
    }
}
