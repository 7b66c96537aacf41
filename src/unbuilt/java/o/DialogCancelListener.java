/*
 * Adapts a dialog's cancel callback to the static
 * AbortIncompleteMultipartUpload.onDialogCancelled, passing the instance captured at construction.
 * The DialogInterface argument is not used.
 */
package o;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    private AbortIncompleteMultipartUpload upload;

    public DialogCancelListener(AbortIncompleteMultipartUpload abortIncompleteMultipartUpload) {
        this.upload = abortIncompleteMultipartUpload;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        AbortIncompleteMultipartUpload.onDialogCancelled(this.upload);
    }
}
