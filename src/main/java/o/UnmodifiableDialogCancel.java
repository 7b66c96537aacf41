package o;

import android.view.View;

final class UnmodifiableDialogCancel implements MessageDialog.OnButtonClickListener {

    private MoimJoinActivity unmodifiable;
    private MessageDialog dialog;

    UnmodifiableDialogCancel(MoimJoinActivity unmodifiable, MessageDialog dialog) {

        this.unmodifiable = unmodifiable;
        this.dialog = dialog;
    }

    @Override
    public void onButtonClick(View v) {

        if(unmodifiable.destroyed)
            return ;

        // A null dialog is tolerated. The activity closes either way.
        if(dialog != null)
            dialog.dismiss();

        unmodifiable.finish();
    }
}
