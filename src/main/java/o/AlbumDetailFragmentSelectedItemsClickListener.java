/*
 * Dialog item handler that closes its dialog and passes the fragment's pendingItems to its
 * listener; nothing is sent when the list is null or empty or no listener is set.
 */
package o;

final class AlbumDetailFragmentSelectedItemsClickListener implements DialogItem.OnClickListener {
    private AlbumDetailFragment fragment;
    private android.app.Dialog dialog;

    AlbumDetailFragmentSelectedItemsClickListener(AlbumDetailFragment fragment, android.app.Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (fragment.pendingItems != null) {
            if (fragment.pendingItems.size() == 0) {
                return;
            }
            if (fragment.listener == null) {
                return;
            }
            fragment.listener.onItems(fragment.pendingItems);
        }
    }
}
