/*
 * Forwards post upload outcomes to the timeline fragment found under the tag
 * "MoimTimeLineFragment". COMPLETE calls onUploadComplete, while FAIL, ENCODE_FAIL and UPLOAD_FAIL
 * call onUploadFailed.
 */
package o;

import app.MoimActivity;
import com.soldeno.lysn.moim.domain.PostItem;

final class TimelineRefreshCallback implements PostUploader.UploadListener {
    private MoimActivity activity;

    TimelineRefreshCallback(MoimActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUploadStateChanged(PostUploader.UploadState uploadState, int i, int i2, PostItem postItem, int i3, int i4) {
        if (!this.activity.destroyed) {
            MoimTimeLineFragment pastmoimsfragment = (MoimTimeLineFragment) this.activity.getSupportFragmentManager().findFragmentByTag("MoimTimeLineFragment");
            // Any other state is ignored. If no fragment with that tag is attached, neither call
            // is made, and nothing runs at all once the activity is destroyed.
            if (uploadState == PostUploader.UploadState.COMPLETE) {
                if (pastmoimsfragment != null) {
                    pastmoimsfragment.onUploadComplete();
                }
            } else if ((uploadState == PostUploader.UploadState.FAIL || uploadState == PostUploader.UploadState.ENCODE_FAIL || uploadState == PostUploader.UploadState.UPLOAD_FAIL) && pastmoimsfragment != null) {
                pastmoimsfragment.onUploadFailed();
            }
        }
    }
}
