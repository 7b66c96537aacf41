package app;

import o.AlbumFileListFragment;

/**
 * Sends an album selection to the reply or main album field. isReply fixes which one at
 * construction.
 */
final class PostWriteCallbackAdapter implements AlbumFileListFragment.Callback {
    private boolean isReply;
    private PostWriteActivity outer;

    @Override
    public void onNone() {
    }

    @Override
    public void onToggle(boolean isOR) {
    }

    @Override
    public void onCancel() {
        // Cancelling the album list behaves like a back press.
        this.outer.onBackPressed();
    }

    @Override
    public void onSelected(long albumIdx) {
        if (this.isReply) {
            this.outer.replyAlbumIdx = albumIdx;
            PostWriteActivity.access$48100(this.outer);
            return;
        }
        this.outer.albumIdx = albumIdx;
        PostWriteActivity.access$48200(this.outer);
    }

    PostWriteCallbackAdapter(PostWriteActivity r1, boolean isReply) {
        this.outer = r1;
        this.isReply = isReply;
    }
}
