package o;

import android.view.View;

/**
 * Closes the dialog it was built with and does nothing else.
 */
final class DialogCloseListener implements MessageDialog.OnButtonClickListener {
    private MoimListFragment fragment;
    private MessageDialog dialog;

    DialogCloseListener(MoimListFragment fragment, MessageDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onButtonClick(View v) {
        this.dialog.dismiss();
    }
}
