/*
 * Listener for a confirm dialog. Both buttons dismiss the dialog, and only confirm then starts a
 * restore of the fragment's room through startRestore.
 */
package o;

final class BackupDialogListener implements MessageDialog.ConfirmListener {
    private ChatRoomBackgroundSettingFragment fragment;

    BackupDialogListener(ChatRoomBackgroundSettingFragment fragment, MessageDialog property) {
        this.fragment = fragment;
        this.dialog = property;
    }

    private MessageDialog dialog;

    @Override
    public final void onCancel() {
        this.dialog.dismiss();
    }

    @Override
    public final void onConfirm() {
        this.dialog.dismiss();
        ChatRoomBackgroundSettingFragment.startRestore(this.fragment);
    }
}
