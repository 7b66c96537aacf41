package o;

/**
 * Button listener that only dismisses its dialog and leaves the fragment unchanged.
 */
final class AlbumDetailFragmentNoAceDismissListener implements MessageDialog.OnButtonClickListener {
    private AlbumDetailFragment this$0;
    private android.app.Dialog val$dialog;

    AlbumDetailFragmentNoAceDismissListener(AlbumDetailFragment amoimalbumdetailfragment, android.app.Dialog dialog2) {
        this$0 = amoimalbumdetailfragment;
        val$dialog = dialog2;
    }

    @Override
    public void onButtonClick(android.view.View view) {
        val$dialog.dismiss();
    }

}
