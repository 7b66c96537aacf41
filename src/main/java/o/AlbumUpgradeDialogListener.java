/*
 * Serves the two-button upgrade dialog from showLimitDialog's 700 branch: both buttons dismiss it,
 * and confirm then asks the fragment to open the Ace screen.
 */
package o;

final class AlbumUpgradeDialogListener implements MessageDialog.ConfirmListener {
    private MoimAlbumFragment fragment;
    private MessageDialog dialog;

    AlbumUpgradeDialogListener(MoimAlbumFragment fragment, MessageDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
        fragment.startAceSpaceActivity();
    }
}
