package o;

import android.view.View;

/**
 * Wraps a button listener so the dialog is dismissed before the wrapped listener runs. Either one
 * may be null.
 */
final class OpenChattingDialogButtonListener
        implements MessageDialog.OnButtonClickListener
{
    private MessageDialog.OnButtonClickListener listener;
    private MessageDialog dialog;
    private OpenChattingActivity activity;

    OpenChattingDialogButtonListener(OpenChattingActivity activity, MessageDialog dialog, MessageDialog.OnButtonClickListener listener)
    {
        this.activity = activity;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onButtonClick(View view)
    {
        if (dialog != null)
            dialog.dismiss();
        if (listener != null)
            listener.onButtonClick(view);
    }
}
