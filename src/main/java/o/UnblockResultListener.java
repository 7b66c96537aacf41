/*
 * Handles the reply to the block deletion requested by BlockClickListener. Unless the owner
 * fragment is marked destroyed, it hides the overlay and redraws the profile, without looking at
 * the success flag or the response.
 */
package o;

import android.view.View;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseDeleteOpenChatBlock;

final class UnblockResultListener implements IOnRequestListener {
    private BlockClickListener parent;

    UnblockResultListener(BlockClickListener blockClickListener) {
        this.parent = blockClickListener;
    }

    @Override
    public final void onResult(boolean success, BaseResponse baseResponse) {
        ResponseDeleteOpenChatBlock responseDeleteOpenChatBlock = (ResponseDeleteOpenChatBlock) baseResponse;
        if (!this.parent.owner.isDestroyed) {
            this.parent.owner.overlay.setVisibility(View.GONE);
            this.parent.owner.updateProfileView();
        }
    }
}
