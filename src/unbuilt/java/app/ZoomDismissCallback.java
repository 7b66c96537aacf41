/*
 * Dismisses the dialog first, then reports onResult(true, null) to the zoom controller's listener
 * if one is set when the click happens.
 */
package app;

import android.view.View;

final class ZoomDismissCallback implements DialogActions.Listener {
    private ZoomController zoomer;
    private CommonDialog dialog;

    ZoomDismissCallback(ZoomController zoomer, CommonDialog dialog) {
        this.zoomer = zoomer;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View dialogInterface) {
        dialog.dismiss();

        ZoomController.Listener info = zoomer.listener;
        if (info != null) {
            info.onResult(true, null);
        }

    }
}
