package o;

import android.view.View;

final class UnmodifiableDialogClick implements MessageDialog.OnButtonClickListener {

    private MoimJoinActivity activity;
    private MessageDialog dialog;

    UnmodifiableDialogClick(MoimJoinActivity activity, MessageDialog dialog) {

        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onButtonClick(View v) {

        if(activity.destroyed)
            return ;

        // The dialog may be null. The activity finishes whether or not a dialog was shown.
        if(dialog != null)
            dialog.dismiss();

        activity.finish();

    }
}
