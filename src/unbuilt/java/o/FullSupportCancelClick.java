/*
 * Dialog button listener that dismisses the dialog it was built with and leaves
 * MoimSettingActivity as it is.
 */
package o;

import android.view.View;

final class FullSupportCancelClick implements MessageDialog.OnButtonClickListener {

    private MoimSettingActivity support;
    private MessageDialog dialog;

    FullSupportCancelClick(MoimSettingActivity support, MessageDialog dialog) {

        this.support = support;
        this.dialog = dialog;
    }

    @Override
    public void onButtonClick(final View v) {
        this.dialog.dismiss();
    }
}
