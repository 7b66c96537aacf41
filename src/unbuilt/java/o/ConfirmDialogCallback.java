/*
 * Reacts to both buttons of a MessageDialog shown for an AlbumActivity. Either button dismisses
 * the dialog, and confirming also passes the stored id to AlbumActivity.onConfirmed after the
 * dismissal.
 */
package o;

final class ConfirmDialogCallback implements MessageDialog.ConfirmListener {
    private long id;
    private MessageDialog dialog;
    private AlbumActivity stream;

    ConfirmDialogCallback(AlbumActivity albumActivity, MessageDialog confirmDialog, long id) {
        this.stream = albumActivity;
        this.dialog = confirmDialog;
        this.id = id;
    }

    @Override // o.MessageDialog.ConfirmListener
    public final void onCancel() {
        this.dialog.dismiss();
    }

    @Override // o.MessageDialog.ConfirmListener
    public final void onConfirm() {
        this.dialog.dismiss();
        AlbumActivity.onConfirmed(this.stream, this.id);
    }
}
