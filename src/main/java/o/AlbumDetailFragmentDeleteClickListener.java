/*
 * Menu-item listener that closes its dialog, when one was given, and then hands the fragment to
 * AlbumDetailFragment.deleteSelectedFiles.
 */
package o;

final class AlbumDetailFragmentDeleteClickListener implements DialogItem.OnClickListener {
    private AlbumDetailFragment fragment;
    private android.app.Dialog dialog;

    AlbumDetailFragmentDeleteClickListener(AlbumDetailFragment fragment, android.app.Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View view) {
        // The dialog may be null. The delete confirmation runs either way.
        if (dialog != null) {
            dialog.dismiss();
        }
        // Runs after the dismiss, so the dialog is already closing when the delete step starts.
        AlbumDetailFragment.deleteSelectedFiles(fragment);
    }
}
