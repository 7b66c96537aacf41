/*
 * Menu-item listener that closes its dialog, when one was given, and then opens the gallery
 * through the fragment.
 */
package o;

final class AlbumDetailFragmentOpenGalleryClickListener implements DialogItem.OnClickListener {
    private AlbumDetailFragment fragment;
    private android.app.Dialog dialog;

    AlbumDetailFragmentOpenGalleryClickListener(AlbumDetailFragment fragment, android.app.Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View view) {
        // The dialog may be null. removeSelectedItems runs either way.
        if (dialog != null) {
            dialog.dismiss();
        }
        // Called even when the dialog is null, after any dismiss.
        AlbumDetailFragment.openGallery(fragment);
    }
}
