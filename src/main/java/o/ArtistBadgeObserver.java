package o;

import androidx.lifecycle.Observer;

/**
 * A chat room settings page's artist badge request (ChatRoomSettingViewModel.artistBadgeEvent; the
 * class stands nowhere in the first commit): a dialog whose two buttons, labelled with the row's own
 * hide and show texts, hide or show the artist badge (o.RestoreDialogListener).
 */
final class ArtistBadgeObserver implements Observer<Boolean> {
    private final ChatRoomBackgroundSettingFragment fragment;

    ArtistBadgeObserver(ChatRoomBackgroundSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean requested) {
        if (this.fragment.destroyed || this.fragment.getContext() == null) {
            return;
        }
        MessageDialog dialog = new MessageDialog(this.fragment.getContext());
        dialog.setContent(null, null, this.fragment.getString(2131756459), this.fragment.getString(2131756461),
                new RestoreDialogListener(this.fragment, dialog));
        dialog.show();
    }
}
