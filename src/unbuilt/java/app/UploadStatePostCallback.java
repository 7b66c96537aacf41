package app;

import com.soldeno.lysn.moim.domain.Post;
import o.UploadState;

/**
 * Final step after the post request: it sets COMPLETE or FAIL, clears the pending list, then calls
 * finishUpload.
 */
final class UploadStatePostCallback implements PostManager.PostListener {
    private UploadState uploadState;

    UploadStatePostCallback(UploadState uploadState) {
        this.uploadState = uploadState;
    }

    @Override
    public final void onPost(boolean result, Post post, int errCode) {
        // The count is 0 when the post or its item list is null, and it is reported in both count
        // slots.
        int itemCount = 0;
        if (!(post == null || post.getPostItemList() == null)) {
            itemCount = post.getPostItemList().size();
        }
        if (result) {
            this.uploadState.notifyStatus(this.uploadState.status = UploadState.Status.COMPLETE, 10000, 100, null, itemCount, itemCount);
        } else {
            this.uploadState.notifyStatus(this.uploadState.status = UploadState.Status.FAIL, errCode, 0, null, itemCount, itemCount);
        }
        // Pending is cleared on success and on failure alike.
        if (this.uploadState.pending != null) {
            this.uploadState.pending.clear();
        }
        this.uploadState.finishUpload();
    }
}
