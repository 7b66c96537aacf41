package o;

final class AlbumDetailFragmentDeleteClickListener implements DialogItem.OnClickListener {
    private AlbumDetailFragment this$0;
    private android.app.Dialog val$dialog;

    AlbumDetailFragmentDeleteClickListener(AlbumDetailFragment amoimalbumdetailfragment, android.app.Dialog dialog2) {
        this$0 = amoimalbumdetailfragment;
        val$dialog = dialog2;
    }

    @Override
    public void onClick(android.view.View view) {
        // The dialog may be null. The delete confirmation runs either way.
        if (val$dialog != null) {
            val$dialog.dismiss();
        }
        AlbumDetailFragment.deleteSelectedFiles(this$0);
    }
}
