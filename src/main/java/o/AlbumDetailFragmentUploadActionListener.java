package o;

final class AlbumDetailFragmentUploadActionListener implements MoimPostUploadView.UploadActionListener {
    private AlbumDetailFragment this$0;

    AlbumDetailFragmentUploadActionListener(AlbumDetailFragment amoimalbumdetailfragment) {
        this$0 = amoimalbumdetailfragment;
    }

    @Override
    public void onCancel() {
        AlbumDetailFragment.setDeleting(this$0);
    }

    @Override
    public void onRetry() {
        if (AlbumDetailFragment.getPostItems(this$0) == null)
            return;
        else {
            AlbumDetailFragment.startUpload(this$0, AlbumDetailFragment.getPostItems(this$0), true);
            return;
        }
    }
}
