/*
 * Bridges a view click to closing a voucher dialog, holding the dialog and the controller whose
 * busy state gates the close and whose dismiss listener hears of it.
 */
package app;

import android.app.Dialog;
import android.view.View;
import o.ClickHandler;

public final class DismissDialogClickListener implements ClickHandler.OnClickListener {
    private VoucherDialog dialog;
    private VoucherController controller;

    public DismissDialogClickListener(VoucherController controller, VoucherDialog dialog) {
        this.controller = controller;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VoucherController controller = this.controller;
        Dialog dialog = this.dialog;
        // Only dismisses while the controller is not busy, then notifies the listener if one is set.
        if (!controller.isBusy()) {
            dialog.dismiss();
            // The listener is read from the controller at click time, after the dialog closes, so
            // one set after construction still gets the call.
            VoucherController.DismissListener listener = controller.dismissListener;
            if (listener != null) {
                listener.onDismissed();
            }
        }
    }
}
