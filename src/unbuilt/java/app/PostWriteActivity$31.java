package app;

import common.AppUtils;
import o.MessageDialog;
import o.DialogItem;
import android.view.View;

final class PostWriteActivity$31 implements DialogItem.OnClickListener {

    private PostWriteActivity owner;
    private MessageDialog listener;

    PostWriteActivity$31(PostWriteActivity owner, MessageDialog listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is closed before either branch runs.
        if (this.listener != null) {
            this.listener.dismiss();
        }

        // Once the poll has any vote, a toast is shown instead. With no poll or zero votes,
        // proceed runs.
        if (PostWriteActivity.getPoll(this.owner) != null && PostWriteActivity.getPoll(this.owner).getTotalParticipateNumber() > 0) {
            String message = this.owner.getString(2131755500);
            AppUtils.showToast(this.owner, message, 0);
        } else {
            PostWriteActivity.proceed(this.owner);
        }
    }
}
