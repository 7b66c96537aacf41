package app;

import android.view.View;

/**
 * A button of a ContentDialog: a label, and the listener that runs after the dialog closes (none
 * for a button that only closes it); an emphasized button is shown bold.
 */
public class DialogButton {
    final int textRes;
    final View.OnClickListener listener;
    public boolean emphasized;

    public DialogButton(int textRes, View.OnClickListener listener) {
        this.textRes = textRes;
        this.listener = listener;
    }
}
