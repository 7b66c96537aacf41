package o;

import android.view.View;

/**
 * Confirm button handler. It dismisses the dialog and passes the chosen text to submitListener.
 * Nothing happens if the fragment was destroyed while the dialog was open.
 */
final class ConfirmClickListener implements BaseDialog.OnButtonClickListener {

    private OptionClickListener optionListener;
    private ConfirmDialog dialog;
    private String reason;

    ConfirmClickListener(OptionClickListener optionListener, ConfirmDialog dialog, String reason) {
        this.optionListener = optionListener;
        this.dialog = dialog;
        this.reason = reason;
    }

    @Override
    public void onButtonClick(View v) {
        if(!this.optionListener.fragment.isDestroyed)
        {
            this.dialog.dismiss();

            if (this.optionListener.fragment.submitListener != null) {
                this.optionListener.fragment.submitListener.onSubmit(this.reason);
            }
        }
    }
}
