/*
 * Dialog button listener that passes the dialog, the screen and the Editable captured at
 * construction to ListManageScreen.onTextConfirmed; since an Editable is mutable, the handler sees
 * the text as it is when the button is pressed.
 */
package common;

import android.text.Editable;
import android.view.View;

import o.MessageDialog;

public final class TextConfirmListener implements MessageDialog.OnButtonClickListener {
    private MessageDialog dialog;
    private Editable text;
    private ListManageScreen screen;

    public TextConfirmListener(MessageDialog messageDialog, ListManageScreen screen, Editable editable) {
        this.dialog = messageDialog;
        this.screen = screen;
        this.text = editable;
    }

    @Override
    public final void onButtonClick(View view) {
        ListManageScreen.onTextConfirmed(this.dialog, this.screen, this.text);
    }
}
