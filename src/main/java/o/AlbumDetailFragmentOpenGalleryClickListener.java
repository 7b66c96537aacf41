package o;

final class AlbumDetailFragmentOpenGalleryClickListener implements DialogItem.OnClickListener {
    private AlbumDetailFragment this$0;
    private android.app.Dialog val$dialog;

    AlbumDetailFragmentOpenGalleryClickListener(AlbumDetailFragment amoimalbumdetailfragment, android.app.Dialog dialog2) {
        this$0 = amoimalbumdetailfragment;
        val$dialog = dialog2;
    }

    @Override
    public void onClick(android.view.View view) {
        // The dialog may be null. removeSelectedItems runs either way.
        if (val$dialog != null) {
            val$dialog.dismiss();
        }
        AlbumDetailFragment.openGallery(this$0);
    }
}
