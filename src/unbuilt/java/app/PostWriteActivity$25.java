package app;

import common.AppUtils;

import android.view.View;

import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.PostItem;
import o.MessageDialog;

final class PostWriteActivity$25
        implements View.OnClickListener {

    final PostWriteActivity owner;
    final PostItem item;

    PostWriteActivity$25(PostWriteActivity owner, PostItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (this.owner.destroyed)
            return;

        // Offline clicks do nothing, and the menu stays visible.
        if (AppUtils.isNetworkConnected()) {
            this.owner.menuView.setVisibility(View.GONE);
            ManageSetting.getInstance();
            boolean noticeEnabled = ManageSetting.isMoimPostingTryEditGif(this.owner);
            // Only items of type 2 with the notice setting on go through the confirmation dialog.
            // All others are handled at once.
            if (this.item.getItemType() == 2 && noticeEnabled) {
                MessageDialog dialog = new MessageDialog(this.owner);
                dialog.setContent(this.owner.getString(2131757167), null, this.owner.getString(2131755593), this.owner.getString(2131755255), this.owner.getString(2131756460), new PostWriteActivity$25$1(this, dialog));
                // The box always starts unticked, so a tick can only come from this dialog.
                dialog.checkOption.setChecked(false);
                dialog.show();
            } else {
                this.owner.handleItem(0, this.item);
            }
        }
    }
}
