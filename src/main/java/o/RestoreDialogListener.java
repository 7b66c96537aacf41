/*
 * Listener for the artist badge dialog. Both buttons dismiss it; confirm then turns the badge on
 * and cancel turns it off through setArtistBadgeSetting.
 */
package o;

final class RestoreDialogListener implements MessageDialog.ConfirmListener {
    private ChatRoomBackgroundSettingFragment fragment;

    RestoreDialogListener(ChatRoomBackgroundSettingFragment fragment, MessageDialog property) {
        this.fragment = fragment;
        this.dialog = property;
    }

    private MessageDialog dialog;

    @Override
    public final void onCancel() {
        this.dialog.dismiss();
        // Cancel is not neutral here: it applies false.
        ChatRoomBackgroundSettingFragment.setArtistBadgeSetting(this.fragment, false);
    }

    @Override
    public final void onConfirm() {
        this.dialog.dismiss();
        ChatRoomBackgroundSettingFragment.setArtistBadgeSetting(this.fragment, true);
    }
}
