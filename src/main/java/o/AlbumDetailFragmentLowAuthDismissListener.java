/*
 * Button handler that dismisses the dialog it was built with and nothing more; the fragment
 * reference it stores is not used.
 */
package o;

final class AlbumDetailFragmentLowAuthDismissListener implements MessageDialog.OnButtonClickListener {
    private AlbumDetailFragment fragment;
    private android.app.Dialog dialog;

    AlbumDetailFragmentLowAuthDismissListener(AlbumDetailFragment fragment, android.app.Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onButtonClick(android.view.View view) {
        dialog.dismiss();
    }

}
