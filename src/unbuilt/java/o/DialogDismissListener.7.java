package o;

import android.view.View;

/**
 * Closes the dialog it was built with and does nothing else.
 */
final class DialogDismissListener implements DialogListeners.DialogClickListener {
    private MoimListFragment fragment;
    private MoimDialog dialog;

    DialogDismissListener(MoimListFragment fragment, MoimDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
