package o;

import com.soldeno.lysn.moim.domain.PostItem;

/**
 * Reports the transfer of an item's main file to the upload task's item listener. The transfer
 * fills the part of the progress after the offset: with offset 50 (a video, transcoded first) 0 to
 * 100 percent of the transfer is reported as 50 to 100. The thumbnail's transfer is not reported.
 */
final class ContentUploadProgressListener implements FileUploader.Listener {
    private final PostItemUploadProgressListener callback;
    private final int offset;
    private final PostItem item;

    ContentUploadProgressListener(PostItemUploadProgressListener callback, int offset, PostItem item) {
        this.callback = callback;
        this.offset = offset;
        this.item = item;
    }

    @Override
    public final void onProgressPercentage(String key, long percentage) {
        if (key != null && key.equals(this.item.getAttachKey())) {
            this.callback.onProgress(this.offset + percentage * (100 - this.offset) / 100);
        }
    }

    @Override
    public final void onResult(String key, int result) {
    }
}
