/*
 * Button listener that dismisses the dialog it was built with whenever a button is pressed,
 * without acting on the activity.
 */
package o;

import app.MoimActivity;
import android.view.View;

final class ConfirmDismissListener implements MessageDialog.OnButtonClickListener {
    private MessageDialog dialog;
    private MoimActivity activity;

    ConfirmDismissListener(MoimActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onButtonClick(View view) {
        this.dialog.dismiss();
    }
}
