package app;

import android.view.View;

import o.MessageDialog;

/**
 * The OK button of app.SearchActivity's error dialog: closes the dialog.
 */
final class ErrorDialogListener implements MessageDialog.OnButtonClickListener {
    private final SearchActivity activity;
    private final MessageDialog dialog;

    ErrorDialogListener(SearchActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onButtonClick(View view) {
        dialog.dismiss();
    }
}
