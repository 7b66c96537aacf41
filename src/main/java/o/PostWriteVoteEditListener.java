package o;

import common.AppUtils;
import android.view.View;
import android.widget.Toast;

final class PostWriteVoteEditListener implements DialogItem.OnClickListener {

    private AccountIdentifiers owner;
    private MessageDialog dialog;

    PostWriteVoteEditListener(AccountIdentifiers owner, MessageDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is closed before either branch runs.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }

        // Once the poll has any vote, a toast is shown instead. With no poll or zero votes,
        // proceed runs.
        if (AccountIdentifiers.getVote(this.owner) != null && AccountIdentifiers.getVote(this.owner).getTotalParticipateNumber() > 0) {
            String message = this.owner.getString(2131755500);
            AppUtils.showToast(this.owner, message, Toast.LENGTH_SHORT);
        } else {
            AccountIdentifiers.openVoteFragment(this.owner);
        }
    }
}
