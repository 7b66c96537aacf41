package o;

import android.view.View;

/**
 * OK handler for the not-found alert. It closes only that alert and leaves the input dialog open.
 */
final class DismissInputAlertListener implements MessageDialog.OnButtonClickListener {
    private MessageDialog dialog;
    private MoimInputFragment fragment;

    DismissInputAlertListener(MoimInputFragment fragment, MessageDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onButtonClick(View v) {
        dialog.dismiss();
    }
}
