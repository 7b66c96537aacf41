/*
 * Confirm button handler for the dialog that GetUserIdsCallback shows: it dismisses that dialog,
 * then posts the entered ID through UserIdInputFragment.postMyUserId, which skips the request if
 * the fragment was destroyed in the meantime.
 */
package o;

import android.app.Dialog;
import android.view.View;

final class UserIdDialogConfirmListener implements MessageDialog.OnButtonClickListener {
    private GetUserIdsCallback callback;
    private MessageDialog dialog;

    UserIdDialogConfirmListener(GetUserIdsCallback getUserIdsCallback, MessageDialog messageDialog) {
        this.callback = getUserIdsCallback;
        this.dialog = messageDialog;
    }

    @Override
    public final void onButtonClick(View view) {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        UserIdInputFragment.postMyUserId(this.callback.fragment);
    }
}
