/*
 * Reacts to UploadState changes: a completed upload adds the singleton's current post to the list
 * fragment, and any of three failure states refreshes the list header.
 */
package o;

import com.soldeno.lysn.moim.domain.PostItem;

final class HttpUtilsUploadStateListener implements UploadState.StateListener
{
    private HttpUtils utils;

    HttpUtilsUploadStateListener(final HttpUtils utils) {
        super();
        this.utils = utils;
    }
    
    @Override
    public final void onStateChanged(final UploadState.State status, final int n, final int n2, final PostItem item, final int n3, final int n4) {
        // Every callback in these handlers first returns when
        // HttpUtils.isClosed reports true for the activity.
        if (HttpUtils.isClosed(this.utils)) {
            return;
        }
        // The added post comes from UploadState.Holder.INSTANCE, not the item argument; the
        // numeric arguments are not used.
        if (status == UploadState.State.COMPLETE) {
            if (this.utils.postListFragment != null) {
                this.utils.postListFragment.addPost(UploadState.Holder.INSTANCE.post);
            }
        }
        else if (status == UploadState.State.FAIL || status == UploadState.State.ENCODE_FAIL || status == UploadState.State.UPLOAD_FAIL) {
            if (this.utils.postListFragment != null) {
                this.utils.postListFragment.refreshHeader();
            }
            return;
        }
    }
}
