package app;

import android.view.View;

/**
 * A button of a ContentDialog (o.ActionDialogView's button row): a label (the resource textRes of
 * o.DialogMessage), and the listener that runs before the dialog closes (none for a button that only
 * closes it); an emphasized button is shown bold.
 */
public class DialogButton extends o.DialogMessage {
    public boolean dismissOnClick = true;

    public DialogButton(int textRes, View.OnClickListener listener) {
        this.textRes = textRes;
        this.onClickListener = listener;
    }
}
