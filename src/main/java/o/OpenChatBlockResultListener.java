/*
 * Handles the reply to an open chat block request, reading it as a ResponseDeleteOpenChatBlock. It
 * acts only while its OpenChatManagerActivity is still valid and has a block list adapter.
 */
package o;

import common.AppUtils;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseDeleteOpenChatBlock;

final class OpenChatBlockResultListener implements IOnRequestListener
{
    private OpenChatManagerActivity activity;
    
    OpenChatBlockResultListener(final OpenChatManagerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResult(final boolean b, final BaseResponse baseResponse) {
        final ResponseDeleteOpenChatBlock responseDeleteOpenChatBlock = (ResponseDeleteOpenChatBlock)baseResponse;
        // An invalid activity or a missing adapter drops the reply, so finishRequest is not called
        // either.
        if (!AppUtils.isInvalid(this.activity) && this.activity.blockListAdapter != null) {
            OpenChatManagerActivity.finishRequest(this.activity);
            // On failure only the pending request is ended, and the list stays as it was.
            if (b) {
                this.activity.refreshBlockList();
                this.activity.blockListAdapter.notifyDataSetChanged();
            }
        }
    }
}
