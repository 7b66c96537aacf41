/*
 * Dialog item for the delete option: it dismisses the message dialog when one was supplied, then
 * asks the fragment to clear its profile image.
 */
package o;

import android.view.View;

final class DeleteImageClickListener implements DialogItem.OnClickListener {
    private ChangeBgClickListener outer;
    private MessageDialog dialog;

    DeleteImageClickListener(ChangeBgClickListener outer, MessageDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (dialog != null) {
            dialog.dismiss();
        }
        outer.fragment.clearProfileImage();
    }
}
