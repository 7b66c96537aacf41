/*
 * Button handler for the one-button message dialog that showMessageDialog builds. Pressing the
 * button only dismisses that dialog and leaves the form as it was.
 */
package o;

import android.view.View;

final class DismissDialogListener implements MessageDialog.OnButtonClickListener {
    private MessageDialog dialog;
    private UserInfoEditFragment fragment;

    DismissDialogListener(UserInfoEditFragment userInfoEditFragment, MessageDialog messageDialog) {
        this.fragment = userInfoEditFragment;
        this.dialog = messageDialog;
    }

    @Override
    public final void onButtonClick(View view) {
        this.dialog.dismiss();
    }
}
