package o;

final class AlbumDetailFragmentSelectedPopupClickListener implements DialogItem.OnClickListener {
    private AlbumDetailFragment this$0;
    private android.app.Dialog val$dialog;

    AlbumDetailFragmentSelectedPopupClickListener(AlbumDetailFragment amoimalbumdetailfragment, android.app.Dialog dialog2) {
        this$0 = amoimalbumdetailfragment;
        val$dialog = dialog2;
    }

    @Override
    public void onClick(android.view.View view) {
        // The dialog may be null. cancelSelection runs whether or not it was shown.
        if (val$dialog != null) {
            val$dialog.dismiss();
        }
        this$0.showSelectedItemsPopup();
    }
}
