package o;

import android.view.View;

final class ConfirmDismissListener implements DialogListeners.OnButtonClickListener {
    private CustomDialog dialog;
    private MoimActivity activity;

    ConfirmDismissListener(MoimActivity activity, CustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
