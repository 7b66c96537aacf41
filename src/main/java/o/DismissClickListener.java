/*
 * Dismisses the ChatRoomFragment given to the constructor whenever the view it is attached to is
 * clicked.
 */
package o;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    private ChatRoomFragment dialog;

    DismissClickListener(ChatRoomFragment dismissibleDialog) {
        this.dialog = dismissibleDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
