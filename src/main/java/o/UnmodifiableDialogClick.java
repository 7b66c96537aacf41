package o;

import android.view.View;

final class UnmodifiableDialogClick implements MessageDialog.OnButtonClickListener {

    private MoimJoinActivity unmodifiable;
    private MessageDialog dialog;

    UnmodifiableDialogClick(MoimJoinActivity unmodifiable, MessageDialog dialog) {

        this.unmodifiable = unmodifiable;
        this.dialog = dialog;
    }

    @Override
    public void onButtonClick(View v) {

        if(unmodifiable.destroyed)
            return ;

        // The dialog may be null. The activity finishes whether or not a dialog was shown.
        if(dialog != null)
            dialog.dismiss();

        unmodifiable.finish();

    }
}
