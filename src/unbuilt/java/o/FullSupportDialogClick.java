package o;

import android.view.View;

final class FullSupportDialogClick implements DialogListeners.ClickListener {

    private MoimSettingActivity support;
    private MessageDialog dialog;

    FullSupportDialogClick(MoimSettingActivity support, MessageDialog dialog) {

        this.support = support;
        this.dialog = dialog;
    }

    /**
     * A click just closes the dialog. Nothing is passed back to the activity.
     */
    @Override
    public void onClick(final View v) {

        this.dialog.dismiss();

    }
}
