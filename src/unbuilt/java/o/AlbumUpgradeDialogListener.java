package o;

final class AlbumUpgradeDialogListener implements BaseDialog.ConfirmListener {
    private MoimAlbumFragment fragment;
    private CommonDialog dialog;

    AlbumUpgradeDialogListener(MoimAlbumFragment fragment, CommonDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onConfirm() {
        // Dismisses first, then opens the Ace screen. That step does nothing unless the moim uses
        // Ace.
        dialog.dismiss();
        fragment.startAceSpaceActivity();
    }
}
