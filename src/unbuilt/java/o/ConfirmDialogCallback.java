package o;

/**
 * Both buttons dismiss the dialog; only confirm passes the id on to the activity.
 */
final class ConfirmDialogCallback implements DialogButtons.Listener {
    private long id;
    private ConfirmDialog dialog;
    private AlbumActivity stream;

    ConfirmDialogCallback(AlbumActivity albumActivity, ConfirmDialog confirmDialog, long id) {
        this.stream = albumActivity;
        this.dialog = confirmDialog;
        this.id = id;
    }

    @Override // o.DialogButtons.Listener
    public final void onCancel() {
        this.dialog.dismiss();
    }

    @Override // o.DialogButtons.Listener
    public final void onConfirm() {
        this.dialog.dismiss();
        AlbumActivity.onConfirmed(this.stream, this.id);
    }
}
