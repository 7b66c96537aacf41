/*
 * Dismisses a MessageDialog when its button is clicked, but only while the MembershipCardFragment
 * still has its view and is not detached; otherwise the click does nothing.
 */
package o;

import android.view.View;

final class CloseDialogListener implements MessageDialog.OnButtonClickListener {
    private MembershipCardFragment fragment;
    private MessageDialog dialog;

    CloseDialogListener(MembershipCardFragment fragment, MessageDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onButtonClick(View view) {
        if (!fragment.destroyed && !fragment.isDetached()) {
            this.dialog.dismiss();
        }
    }
}
