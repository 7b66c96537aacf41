/*
 * Dialog button listener that dismisses its own dialog on click and leaves the MoimSettingActivity
 * screen open.
 */
package o;

import android.view.View;

final class FullSupportDialogClick implements MessageDialog.OnButtonClickListener {

    private MoimSettingActivity support;
    private MessageDialog dialog;

    FullSupportDialogClick(MoimSettingActivity support, MessageDialog dialog) {

        this.support = support;
        this.dialog = dialog;
    }

    @Override
    public void onButtonClick(final View v) {

        this.dialog.dismiss();

    }
}
