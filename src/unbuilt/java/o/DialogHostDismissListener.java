/*
 * Dismiss listener that empties its DialogHost's dialog field when a dialog closes.
 */
package o;

import android.content.DialogInterface;

public final class DialogHostDismissListener implements DialogInterface.OnDismissListener {
    private DialogHost owner;

    /**
     * The dialogInterface argument is not checked, so whatever owner.dialog holds at dismiss time
     * is cleared.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Drops the owner's reference to the dismissed dialog.
        this.owner.dialog = null;
    }

    public DialogHostDismissListener(DialogHost dialogHost) {
        this.owner = dialogHost;
    }
}
