/*
 * When the dialog is dismissed, forwards the stored DialogOwner to DialogOwner.onDialogDismissed;
 * the DialogInterface argument is ignored.
 */
package o;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener { 
	private DialogOwner position;
	public DismissListener(DialogOwner ctrl) {
		this.position = ctrl;
	}

	@Override 
	public final void onDismiss(DialogInterface dialogInterface) {
		DialogOwner.onDialogDismissed(this.position);
	}
}
