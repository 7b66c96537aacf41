package app;

import android.os.Handler;

import com.soldeno.lysn.moim.domain.PostItem;

import java.util.ArrayList;
import o.UploadState;

/**
 * Relays PostItemUploader events into UploadState. Both the complete path and the failed path end
 * with finishUpload.
 */
final class UploadStateItemListener implements PostItemUploader.Listener {
    final UploadState uploadState;

    UploadStateItemListener(UploadState uploadState) {
        this.uploadState = uploadState;
    }

    @Override
    public final void onItemUploaded(final PostItem postItem, final int progress, final int total, final int status) {
        // new Handler() binds to the calling thread's looper, so that thread needs one.
        // notifyStatus runs there later, not inside this call.
        new Handler().post(new Runnable() {
            @Override
            public final void run() {
                UploadStateItemListener.this.uploadState.notifyStatus(UploadStateItemListener.this.uploadState.status, progress, progress, postItem, total, status);
            }
        });
    }

    @Override
    public final void onUploadComplete(ArrayList<PostItem> resultItems) {
        // Every returned item's attach key is recorded, even when the count falls short and the
        // upload is reported as failed.
        if (resultItems != null) {
            for (PostItem item : resultItems) {
                this.uploadState.uploader.addUploadSuccessPostItem(item.getAttachKey());
            }
        }
        // A null list or a count mismatch is a failure. Example: 3 items queued and 2 returned
        // gives UPLOAD_FAIL with 10005.
        if (resultItems == null || resultItems.size() != this.uploadState.items.size()) {
            this.uploadState.notifyStatus(this.uploadState.status = UploadState.Status.UPLOAD_FAIL, 10005, 0, null, 0, 0);
        } else {
            this.uploadState.status = UploadState.Status.UPLOAD_COMPLETE;
            // An empty list that matches zero items sets UPLOAD_COMPLETE without any notification.
            if (resultItems.size() > 0) {
                this.uploadState.notifyStatus(this.uploadState.status, 10000, 100, resultItems.get(resultItems.size() - 1), resultItems.size(), resultItems.size());
            }
        }
        this.uploadState.finishUpload();
    }

    @Override
    public final void onUploadFailed(int result) {
        // Only 11000 maps to ENCODE_FAIL. Every other code becomes UPLOAD_FAIL and is passed on
        // unchanged.
        if (result == 11000) {
            this.uploadState.status = UploadState.Status.ENCODE_FAIL;
        } else {
            this.uploadState.status = UploadState.Status.UPLOAD_FAIL;
        }
        this.uploadState.notifyStatus(this.uploadState.status, result, 0, null, 0, 0);
        this.uploadState.finishUpload();
    }
}
