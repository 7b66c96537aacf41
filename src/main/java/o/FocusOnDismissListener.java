/*
 * When the form's warning dialog closes, focus goes back to the name input so typing can continue
 * there.
 */
package o;

import android.content.DialogInterface;

final class FocusOnDismissListener implements DialogInterface.OnDismissListener {
    private MembershipInputView form;
    FocusOnDismissListener(MembershipInputView form) {
        this.form = form;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        dialog.dismiss();
        form.nameInput.requestFocus();
    }
}
