/*
 * Confirm and cancel handler for a dialog about the pending upload: both paths dismiss the dialog,
 * and confirm also cancels and clears the shared UploadState singleton before refreshing the post
 * list.
 */
package o;

final class HttpUtilsCancelUploadConfirmListener implements MessageDialog.ConfirmListener
{
    private HttpUtils utils;
    private MessageDialog dialog;

    HttpUtilsCancelUploadConfirmListener(final HttpUtils utils, final MessageDialog dialog) {
        super();
        this.utils = utils;
        this.dialog = dialog;
    }
    
    @Override
    public final void onConfirm() {
        // Returns before touching the dialog or shared state when the activity reports itself
        // closed.
        if (HttpUtils.isClosed(this.utils)) {
            return;
        }
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        // Tasks are cancelled before reset and before post and uploadTask are nulled, so the
        // singleton holds no pending upload by the time the list refresh runs.
        UploadState.Holder.INSTANCE.cancelTasks();
        UploadState.Holder.INSTANCE.reset();
        UploadState.Holder.INSTANCE.post = null;
        UploadState.Holder.INSTANCE.uploadTask = null;
        if (this.utils.postListFragment != null) {
            this.utils.postListFragment.refresh();
        }
    }
    
    @Override
    public final void onCancel() {
        if (HttpUtils.isClosed(this.utils)) {
            return;
        }
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
}
