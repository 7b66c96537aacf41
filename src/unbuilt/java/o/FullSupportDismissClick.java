/*
 * Button listener that closes the dialog passed to its constructor and does nothing else to
 * MoimSettingActivity.
 */
package o;

import android.view.View;

final class FullSupportDismissClick implements MessageDialog.OnButtonClickListener {

    private MoimSettingActivity support;
    private MessageDialog dialog;

    FullSupportDismissClick(MoimSettingActivity support, MessageDialog dialog) {

        this.support = support;
        this.dialog = dialog;
    }

    @Override
    public void onButtonClick(View v) {
        dialog.dismiss();
    }
}
