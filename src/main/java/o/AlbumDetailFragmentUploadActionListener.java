/*
 * Upload-bar listener: cancel calls setDeleting on the fragment, and retry restarts the upload
 * with the fragment's post items unless they are null.
 */
package o;

final class AlbumDetailFragmentUploadActionListener implements MoimPostUploadView.UploadActionListener {
    private AlbumDetailFragment fragment;

    AlbumDetailFragmentUploadActionListener(AlbumDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        AlbumDetailFragment.setDeleting(fragment);
    }

    @Override
    public void onRetry() {
        if (AlbumDetailFragment.getPostItems(fragment) == null)
            return;
        else {
            AlbumDetailFragment.startUpload(fragment, AlbumDetailFragment.getPostItems(fragment), true);
            return;
        }
    }
}
