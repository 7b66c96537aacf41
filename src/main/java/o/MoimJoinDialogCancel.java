/*
 * Closes the join screen from a dialog button: unless the activity is destroyed, it dismisses the
 * held dialog and finishes the activity.
 */
package o;

import android.view.View;

final class MoimJoinDialogCancel implements MessageDialog.OnButtonClickListener {

    private MoimJoinActivity activity;
    private MessageDialog dialog;

    MoimJoinDialogCancel(MoimJoinActivity activity, MessageDialog dialog) {

        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onButtonClick(View v) {

        // A click after onDestroy does nothing.
        if(activity.destroyed)
            return ;

        // A null dialog is tolerated. The activity closes either way.
        if(dialog != null)
            dialog.dismiss();

        activity.finish();
    }
}
