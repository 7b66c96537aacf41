/*
 * Turns the leave row of the post menu into a two-step action: a tap closes that menu and opens a
 * confirmation MessageDialog whose LeaveConfirmCallback reads this object's listener and postIdx
 * back.
 */
package o;

import android.content.Context;
import android.view.View;

final class LeaveConfirmClickListener implements DialogItem.OnClickListener {
    private Context context;
    private MessageDialog parentSheet;
    final MoimUtils.PostActionListener listener;
    final long postIdx;

    LeaveConfirmClickListener(Context context, MessageDialog parentSheet, MoimUtils.PostActionListener listener, long postIdx) {
        this.context = context;
        this.parentSheet = parentSheet;
        this.listener = listener;
        this.postIdx = postIdx;
    }

    @Override
    public final void onClick(View v) {
        // A null context makes the tap do nothing, and the menu stays open.
        if (this.context != null) {
            this.parentSheet.dismiss();
            MessageDialog actionSheet = new MessageDialog(this.context);
            actionSheet.setContent(this.context.getString(2131757010), null, this.context.getString(2131755255), this.context.getString(2131756460), new LeaveConfirmCallback(this, actionSheet));
            actionSheet.show();
        }
    }
}
