package o;

import common.AppUtils;
import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    private PopupAnimationDialog dialog;

    CloseClickListener(PopupAnimationDialog popupAnimationDialog) {
        this.dialog = popupAnimationDialog;
    }

    @Override
    public final void onClick(View view) {
        // The listener is notified before dismissal. A rejected click does neither.
        if (AppUtils.debounce()) {
            if (PopupAnimationDialog.getListener(this.dialog) != null) {
                PopupAnimationDialog.getListener(this.dialog).onConfirm();
            }
            this.dialog.dismiss();
        }
    }
}
