/*
 * PostManager.putVoteItems calls this listener from updateVote. Each call ends in at most one
 * outcome: the returned vote, false for a missing body or unknown code, a dialog whose button
 * decides later, or a long toast followed by success with a null vote.
 */
package o;

import util.ContextExtraUtil;

import common.AppUtils;
import android.widget.Toast;

import com.soldeno.lysn.domains.VoteAPIResponse;
import com.soldeno.lysn.infomanage.ManageSetting;

/**
 * Receives the result of updateVote and handles codes the same way as
 * VoteMediaProcessor.onResult. Results that arrive once the context is finishing are ignored.
 */
final class VoteUpdateListener implements MoimManager.VoteListener {
    final VoteMediaProcessor processor;

    VoteUpdateListener(VoteMediaProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final void onResult(VoteAPIResponse response, int resultCode) {
        if (ContextExtraUtil.isSuppressed(this.processor.context)) {
            return;
        }

        // Code 0 with a body completes with its vote, while code 0 with a null body reports
        // failure.
        if (resultCode == 0) {
            if (response == null) {
                if (this.processor.callback != null) {
                    this.processor.callback.onComplete(false, null);
                }
            } else if (this.processor.callback != null) {
                this.processor.callback.onComplete(true, response.getVote());
            }
        } else if (resultCode == 5000003) {
            MessageDialog dialog = new MessageDialog(this.processor.context);
            dialog.setContent(this.processor.context.getString(2131755498), null, this.processor.context.getString(2131756460), new LoginDismissListener(this, dialog));
            dialog.show();
        } else if (resultCode == 5000004) {
            MessageDialog dialog = new MessageDialog(this.processor.context);
            dialog.setContent(this.processor.context.getString(2131755499), null, this.processor.context.getString(2131756460), new DismissVoteClickListener(this, dialog));
            dialog.show();
        } else if (resultCode == 5000005) {
            AppUtils.showToast(this.processor.context, this.processor.context.getString(2131755500), Toast.LENGTH_LONG);
            if (this.processor.callback != null) {
                this.processor.callback.onComplete(true, null);
            }

        } else {
            // Every other code, negative ones included, shows the generic short toast and reports
            // false.
            AppUtils.showToast(this.processor.context, ManageSetting.getLocalizedString(this.processor.context, 2131755667), Toast.LENGTH_SHORT);
            if (this.processor.callback != null) {
                this.processor.callback.onComplete(false, null);
            }

        }
    }
}
