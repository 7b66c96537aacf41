package o;

import android.view.View;

/**
 * Button handler that only closes the given dialog.
 */
final class MoimDialogCancelClickListener implements MessageDialog.OnButtonClickListener {
    private CustomDialog dialog;
    private MoimActivity activity;

    MoimDialogCancelClickListener(MoimActivity activity, CustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onButtonClick(View view) {
        // Dismissing is the whole action; nothing else follows.
        this.dialog.dismiss();
    }
}
