package o;

import android.view.View;

/**
 * Button handler that only closes the given dialog.
 */
final class MoimDialogCloseClickListener implements MessageDialog.OnButtonClickListener {
    private MessageDialog dialog;
    private MoimActivity activity;

    MoimDialogCloseClickListener(MoimActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onButtonClick(View view) {
        // Dismissing is the whole action; nothing else follows.
        this.dialog.dismiss();
    }
}
