/*
 * Listener for the upload prompt: cancel only dismisses the dialog, while confirm dismisses it and
 * hands off to HttpUtils.handleUploadConfirmed. No closed-activity check is made here.
 */
package o;

final class HttpUtilsUploadDialogConfirmListener implements MessageDialog.ConfirmListener
{
    private HttpUtils utils;
    private MessageDialog dialog;

    HttpUtilsUploadDialogConfirmListener(final HttpUtils utils, final MessageDialog dialog) {
        super();
        this.utils = utils;
        this.dialog = dialog;
    }
    
    @Override
    public final void onCancel() {
        this.dialog.dismiss();
    }
    
    @Override
    public final void onConfirm() {
        // The dialog is dismissed before handleUploadConfirmed runs.
        this.dialog.dismiss();
        HttpUtils.handleUploadConfirmed(this.utils);
    }
}
