package o;

/**
 * Both paths close the dialog. Only confirm goes on to run confirmAction on the fragment.
 */
final class AlbumDetailFragmentAceConfirmListener implements MessageDialog.ConfirmListener {
    private AlbumDetailFragment this$0;
    private android.app.Dialog val$dialog;

    AlbumDetailFragmentAceConfirmListener(AlbumDetailFragment amoimalbumdetailfragment, android.app.Dialog dialog2) {
        this$0 = amoimalbumdetailfragment;
        val$dialog = dialog2;
    }

    @Override
    public void onCancel() {
        val$dialog.dismiss();
    }

    @Override
    public void onConfirm() {
        val$dialog.dismiss();
        AlbumDetailFragment.startAceActivity(this$0);
    }
}
