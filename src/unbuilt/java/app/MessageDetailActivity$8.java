/*
 * Long-click listener that builds and shows the activity's long-click dialog for the stored data
 * item.
 */
package app;

import android.app.Dialog;
import android.view.View;

final class MessageDetailActivity$8 implements View.OnLongClickListener {
    private MessageDetailActivity activity;
    private ViewHolderBaseData adapter;

    MessageDetailActivity$8(MessageDetailActivity activity, ViewHolderBaseData data) {
        super();
        this.activity = activity;
        this.adapter = data;
    }

    @Override
    public final boolean onLongClick(View v) {
        // A closed activity declines the long press and returns false, so the event is not
        // consumed.
        if(this.activity.closed) {
            return false;
        }

        Dialog dialog = this.activity.createLongClickDialog(this.adapter);
        if(dialog != null) {
            // clickEnabled is cleared before the dialog shows, and returning true marks the long
            // press as consumed. A null dialog returns false instead.
            this.activity.clickEnabled = false;
            dialog.show();
            return true;
        }

        return false;
    }
}
