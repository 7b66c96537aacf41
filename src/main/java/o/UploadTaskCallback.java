package o;

import android.os.Handler;

import com.soldeno.lysn.moim.domain.PostItem;

import java.util.ArrayList;

/**
 * Relays PostItemUploadTask's events into UploadState. Both the complete path and the failed path end
 * with advance.
 */
final class UploadTaskCallback implements PostItemUploadTask.UploadListener {
    final UploadState uploadState;

    UploadTaskCallback(UploadState uploadState) {
        this.uploadState = uploadState;
    }

    @Override
    public final void onProgress(final PostItem postItem, final int progress, final int total, final int status) {
        // new Handler() binds to the calling thread's looper, so that thread needs one.
        // notifyState runs there later, not inside this call.
        new Handler().post(new Runnable() {
            @Override
            public final void run() {
                UploadTaskCallback.this.uploadState.notifyState(UploadTaskCallback.this.uploadState.state, progress, progress, postItem, total, status);
            }
        });
    }

    @Override
    public final void onSuccess(ArrayList<PostItem> resultItems) {
        // Every returned item's attach key is recorded, even when the count falls short and the
        // upload is reported as failed.
        if (resultItems != null) {
            for (PostItem item : resultItems) {
                this.uploadState.post.addUploadSuccessPostItem(item.getAttachKey());
            }
        }
        // A null list or a count mismatch is a failure. Example: 3 items queued and 2 returned
        // gives UPLOAD_FAIL with 10005.
        if (resultItems == null || resultItems.size() != this.uploadState.postItems.size()) {
            this.uploadState.notifyState(this.uploadState.state = UploadState.State.UPLOAD_FAIL, 10005, 0, null, 0, 0);
        } else {
            this.uploadState.state = UploadState.State.UPLOAD_COMPLETE;
            // An empty list that matches zero items sets UPLOAD_COMPLETE without any notification.
            if (resultItems.size() > 0) {
                this.uploadState.notifyState(this.uploadState.state, 10000, 100, resultItems.get(resultItems.size() - 1), resultItems.size(), resultItems.size());
            }
        }
        this.uploadState.advance();
    }

    @Override
    public final void onError(int result) {
        // Only 11000 maps to ENCODE_FAIL. Every other code becomes UPLOAD_FAIL and is passed on
        // unchanged.
        if (result == 11000) {
            this.uploadState.state = UploadState.State.ENCODE_FAIL;
        } else {
            this.uploadState.state = UploadState.State.UPLOAD_FAIL;
        }
        this.uploadState.notifyState(this.uploadState.state, result, 0, null, 0, 0);
        this.uploadState.advance();
    }
}
