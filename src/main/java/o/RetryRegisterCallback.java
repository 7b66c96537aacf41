package o;

import app.PostManager;

import com.soldeno.lysn.moim.domain.Post;

/**
 * Final step after UploadState's retried post request: it sets COMPLETE or FAIL, clears the
 * listeners, then calls advance.
 */
final class RetryRegisterCallback implements PostManager.PostListener {
    private UploadState uploadState;

    RetryRegisterCallback(UploadState uploadState) {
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
            this.uploadState.notifyState(this.uploadState.state = UploadState.State.COMPLETE, 10000, 100, null, itemCount, itemCount);
        } else {
            this.uploadState.notifyState(this.uploadState.state = UploadState.State.FAIL, errCode, 0, null, itemCount, itemCount);
        }
        // The listeners are cleared on success and on failure alike.
        if (this.uploadState.listeners != null) {
            this.uploadState.listeners.clear();
        }
        this.uploadState.advance();
    }
}
