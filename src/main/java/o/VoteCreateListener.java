/*
 * Handles the server response to createVoteInRoom, which posts a whole vote to a room. A response
 * that carries a vote completes the callback with that vote. Two specific error codes open a
 * dialog or show a toast instead, and any other failure shows a generic toast and reports false.
 */
package o;

import util.DialogHelper;
import common.AppUtils;
import android.widget.Toast;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostChatRoomsVotes;
import com.soldeno.lysn.infomanage.ManageSetting;

final class VoteCreateListener implements IOnRequestListener {
    final VoteMediaProcessor processor;

    VoteCreateListener(VoteMediaProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final void onResult(boolean success, BaseResponse baseResponse) {
        ResponsePostChatRoomsVotes resp = (ResponsePostChatRoomsVotes) baseResponse;
        if (success && resp != null && resp.getVote() != null) {
            if (this.processor.callback != null) {
                this.processor.callback.onComplete(true, resp.getVote());
            }

        } else {
            if (resp != null) {
                // Code 5000003 shows a dialog and returns without calling the callback. Completion
                // is reported only when the dialog's button runs LoginDialogClickListener.
                if (resp.getErrorCode() == 5000003) {
                    DialogHelper.show(this.processor.context, 2131755498, true, new LoginDialogClickListener(this));
                    return;
                }

                // Code 5000005 is reported to the callback as success with a null vote, after a
                // long toast.
                if (resp.getErrorCode() == 5000005) {
                    AppUtils.showToast(this.processor.context, this.processor.context.getString(2131755500), Toast.LENGTH_LONG);
                    if (this.processor.callback != null) {
                        this.processor.callback.onComplete(true, null);
                    }
                    return;
                }

            }
            // Reached for a null response, or for a failure with any other code. Only this path
            // reports success=false.
            AppUtils.showToast(this.processor.context, ManageSetting.getLocalizedString(this.processor.context, 2131755667), Toast.LENGTH_LONG);
            if (this.processor.callback != null) {
                this.processor.callback.onComplete(false, null);
            }
            return;
        }
    }


}
