/*
 * Adapts a dialog's dismiss callback to the static
 * AbortIncompleteMultipartUpload.onDialogDismissed, passing the instance captured at construction.
 * The DialogInterface argument is not used.
 */
package o;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    private AbortIncompleteMultipartUpload upload;

    public DialogDismissListener(AbortIncompleteMultipartUpload abortIncompleteMultipartUpload) {
        this.upload = abortIncompleteMultipartUpload;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        AbortIncompleteMultipartUpload.onDialogDismissed(this.upload);
    }
}
