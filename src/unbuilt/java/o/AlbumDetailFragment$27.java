package o;

final class AlbumDetailFragment$27 implements UploadDialog.Callback {
    private AlbumDetailFragment this$0;

    AlbumDetailFragment$27(AlbumDetailFragment amoimalbumdetailfragment) {
        this$0 = amoimalbumdetailfragment;
    }

    @Override
    public void onCancel() {
        AlbumDetailFragment.resetUpload(this$0);
    }

    @Override
    public void onConfirm() {
        if (AlbumDetailFragment.getSelectedItems(this$0) == null)
            return;
        else {
            AlbumDetailFragment.startUpload(this$0, AlbumDetailFragment.getSelectedItems(this$0), true);
            return;
        }
    }
}
