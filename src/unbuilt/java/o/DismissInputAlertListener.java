package o;

import android.view.View;

/**
 * OK handler for the not-found alert. It closes only that alert and leaves the input dialog open.
 */
final class DismissInputAlertListener implements BaseAlertDialog.PopupClickListener {
    private MoimAlertDialog dialog;
    private MoimInputFragment fragment;

    DismissInputAlertListener(MoimInputFragment fragment, MoimAlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
