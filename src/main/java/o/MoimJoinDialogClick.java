/*
 * Dialog button listener that keeps the dialog it belongs to, so a click can dismiss that dialog
 * before finishing MoimJoinActivity.
 */
package o;

import android.view.View;

final class MoimJoinDialogClick implements MessageDialog.OnButtonClickListener {

    private MoimJoinActivity activity;
    private MessageDialog dialog;

    MoimJoinDialogClick(MoimJoinActivity activity, MessageDialog dialog) {

        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onButtonClick(View v) {

        if(activity.destroyed)
            return ;

        // The dialog may be null; the activity still finishes in that case.
        if(dialog != null)
            dialog.dismiss();

        activity.finish();

    }
}
