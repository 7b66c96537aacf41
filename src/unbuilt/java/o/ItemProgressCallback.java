/*
 * Relays per-item upload progress to the upload task: each percentage update is published along
 * with the item and the task's current index, total count and success count.
 */
package o;

final class ItemProgressCallback implements AppUtil.ProgressListener {
    private ChatRoomBackgroundFragment.UploadTask   receiver;
    private ChatRoomBackgroundFragment.MediaItem    item;

    @Override
    public final void onResult(String mediaId, final int success) {
    }

    @Override
    public final void onProgressPercentage(String mediaId, long percent) {
        // The long percent is narrowed to an int before publishing.
        ChatRoomBackgroundFragment.UploadTask.publishUploadProgress(this.receiver, new Object[]{this.item, Integer.valueOf((int) percent), this.receiver.currentIndex, this.receiver.totalCount, this.receiver.successCount});
    }

    ItemProgressCallback(ChatRoomBackgroundFragment.UploadTask uploadTask, ChatRoomBackgroundFragment.MediaItem mediaItem) {
        this.receiver = uploadTask;
        this.item = mediaItem;
    }
}
