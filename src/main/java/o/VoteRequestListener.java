/*
 * Handles the response to updateVoteItems, which sends an item list for an existing voteId. It
 * completes with the returned vote on success. Otherwise it maps error codes to a dialog, a toast
 * or a generic failure, reporting false only when no listed code or server message applies.
 */
package o;

import util.ContextExtraUtil;

import util.DialogHelper;
import common.AppUtils;
import android.widget.Toast;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostChatRoomsVotesVoteItem;
import com.soldeno.lysn.infomanage.ManageSetting;

final class VoteRequestListener implements IOnRequestListener {
    final VoteMediaProcessor processor;

    VoteRequestListener(VoteMediaProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final void onResult(boolean success, BaseResponse baseResponse) {
        ResponsePostChatRoomsVotesVoteItem resp = (ResponsePostChatRoomsVotesVoteItem) baseResponse;
        // When the context is suppressed the callback is never called, so the caller gets neither
        // onComplete nor a dialog.
        if (ContextExtraUtil.isSuppressed(this.processor.context)) {
            return;
        }

        if (success && resp != null && resp.getVote() != null) {
            if (this.processor.callback != null) {
                this.processor.callback.onComplete(true, resp.getVote());
            }

        } else {
            if (resp != null) {
                // Codes 5000003 and 5000004 each show a dialog and return at once, leaving the
                // callback to the dialog's button handler.
                if (resp.getErrorCode() == 5000003) {
                    DialogHelper.show(this.processor.context, 2131755498, true, new LoginClickListener(this));
                    return;
                }

                if (resp.getErrorCode() == 5000004) {
                    DialogHelper.show(this.processor.context, 2131755499, true, new RetryVoteClickListener(this));
                    return;
                }

                if (resp.getErrorCode() == 5000005) {
                    AppUtils.showToast(this.processor.context, this.processor.context.getString(2131755500), Toast.LENGTH_LONG);
                    if (this.processor.callback != null) {
                        this.processor.callback.onComplete(true, null);
                    }
                    return;
                }

                // A non-empty server message replaces the generic text, and the outcome is still
                // reported as success with a null vote.
                if (resp.getMsg() != null && resp.getMsg().length() > 0) {
                    AppUtils.showToast(this.processor.context, resp.getMsg(), Toast.LENGTH_SHORT);
                    if (this.processor.callback != null) {
                        this.processor.callback.onComplete(true, null);
                    }
                    return;
                }

            }
            // Reached for a null response, or for an unlisted code with no message. Only this path
            // reports success=false.
            AppUtils.showToast(this.processor.context, ManageSetting.getLocalizedString(this.processor.context, 2131755667), Toast.LENGTH_SHORT);
            if (this.processor.callback != null) {
                this.processor.callback.onComplete(false, null);
            }
            return;
        }
    }


}
