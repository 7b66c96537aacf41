package o;

final class AlbumDetailFragmentSelectedItemsClickListener implements DialogItem.OnClickListener {
    private AlbumDetailFragment this$0;
    private android.app.Dialog val$dialog;

    AlbumDetailFragmentSelectedItemsClickListener(AlbumDetailFragment amoimalbumdetailfragment, android.app.Dialog dialog2) {
        this$0 = amoimalbumdetailfragment;
        val$dialog = dialog2;
    }

    @Override
    public void onClick(android.view.View view) {
        if (val$dialog != null) {
            val$dialog.dismiss();
        }
        // The selection is passed on only when it is non-null and non-empty and a listener is set.
        // Otherwise the tap just closes the dialog.
        if (this$0.pendingItems != null) {
            if (this$0.pendingItems.size() == 0) {
                return;
            }
            if (this$0.listener == null) {
                return;
            }
            this$0.listener.onItems(this$0.pendingItems);
        }
    }
}
