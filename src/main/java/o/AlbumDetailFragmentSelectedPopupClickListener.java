/*
 * Dialog item handler that closes its dialog, when one was given, and then asks the fragment to
 * show the popup of selected items.
 */
package o;

final class AlbumDetailFragmentSelectedPopupClickListener implements DialogItem.OnClickListener {
    private AlbumDetailFragment fragment;
    private android.app.Dialog dialog;

    AlbumDetailFragmentSelectedPopupClickListener(AlbumDetailFragment fragment, android.app.Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
        fragment.showSelectedItemsPopup();
    }
}
