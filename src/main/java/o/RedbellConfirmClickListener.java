package o;

import android.view.View;

/**
 * Confirm button handler. It dismisses the dialog and passes the chosen text to the callback.
 * Nothing happens if the fragment was destroyed while the dialog was open.
 */
final class RedbellConfirmClickListener implements MessageDialog.OnButtonClickListener {

    private RedbellOptionClickListener optionListener;
    private MessageDialog dialog;
    private String reason;

    RedbellConfirmClickListener(RedbellOptionClickListener optionListener, MessageDialog dialog, String reason) {
        this.optionListener = optionListener;
        this.dialog = dialog;
        this.reason = reason;
    }

    @Override
    public void onButtonClick(View v) {
        if(!this.optionListener.fragment.isDestroyed)
        {
            this.dialog.dismiss();

            if (this.optionListener.fragment.callback != null) {
                this.optionListener.fragment.callback.onResult(this.reason);
            }
        }
    }
}
