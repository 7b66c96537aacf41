package o;

/**
 * The album list's answer to the post writer: the album picked for photos (isReply) or for a
 * video, after which that picker opens. isReply fixes which one at construction.
 */
final class PostWriteCallbackAdapter implements AlbumFileListFragment.Listener {
    private boolean isReply;
    private AccountIdentifiers outer;

    @Override
    public void onDeleted() {
    }

    @Override
    public void setLoading(boolean isOR) {
    }

    @Override
    public void onClose() {
        // Cancelling the album list behaves like a back press.
        this.outer.onBackPressed();
    }

    @Override
    public void onSelectAlbum(long albumIdx) {
        if (this.isReply) {
            this.outer.photoAlbumIdx = albumIdx;
            AccountIdentifiers.openPhotoPicker(this.outer);
            return;
        }
        this.outer.videoAlbumIdx = albumIdx;
        AccountIdentifiers.openVideoPicker(this.outer);
    }

    PostWriteCallbackAdapter(AccountIdentifiers r1, boolean isReply) {
        this.outer = r1;
        this.isReply = isReply;
    }
}
