package o;

import com.soldeno.lysn.moim.domain.PostItem;

import java.util.ArrayList;

/**
 * Relays UploadTask2's events into UploadState. Every uploaded item's attach key is recorded on the
 * post; a null list or one shorter than the queued items fails with 10005, and only error 11000
 * counts as an encoding failure. Both the complete and the failed path go on with advance().
 */
final class UploadTaskCallback implements UploadTask2.UploadListener {
    private final UploadState uploadState;

    UploadTaskCallback(UploadState uploadState) {
        this.uploadState = uploadState;
    }

    @Override
    public final void onProgress(PostItem item, int progress, int processedCount, int totalCount) {
        this.uploadState.notifyState(this.uploadState.state, 10000, progress, item, processedCount, totalCount);
    }

    @Override
    public final void onSuccess(ArrayList<PostItem> uploadedList) {
        if (uploadedList != null && this.uploadState.post != null) {
            for (PostItem item : uploadedList) {
                this.uploadState.post.addUploadSuccessPostItem(item.getAttachKey());
            }
        }
        if (uploadedList == null || this.uploadState.postItems == null || uploadedList.size() != this.uploadState.postItems.size()) {
            this.uploadState.state = UploadState.State.UPLOAD_FAIL;
            this.uploadState.notifyState(this.uploadState.state, 10005, 0, null, 0, 0);
        } else {
            this.uploadState.state = UploadState.State.UPLOAD_COMPLETE;
            if (uploadedList.size() > 0) {
                this.uploadState.notifyState(this.uploadState.state, 10000, 100, uploadedList.get(uploadedList.size() - 1), uploadedList.size(), uploadedList.size());
            }
        }
        this.uploadState.advance();
    }

    @Override
    public final void onError(int errCode) {
        this.uploadState.state = errCode == 11000 ? UploadState.State.ENCODE_FAIL : UploadState.State.UPLOAD_FAIL;
        this.uploadState.notifyState(this.uploadState.state, errCode, 0, null, 0, 0);
        this.uploadState.advance();
    }
}
