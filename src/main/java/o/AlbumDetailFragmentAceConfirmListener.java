/*
 * Dialog confirm handler for an AlbumDetailFragment: either button closes the held dialog, and
 * only confirming then hands the fragment to its static startAceActivity.
 */
package o;

final class AlbumDetailFragmentAceConfirmListener implements MessageDialog.ConfirmListener {
    private AlbumDetailFragment fragment;
    private android.app.Dialog dialog;

    AlbumDetailFragmentAceConfirmListener(AlbumDetailFragment fragment, android.app.Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
        AlbumDetailFragment.startAceActivity(fragment);
    }
}
