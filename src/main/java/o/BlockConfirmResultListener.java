/*
 * Completes the block request from BlockConfirmClickListener. If the owner fragment is not marked
 * destroyed, it hides the overlay and redraws the profile, whatever the success flag says. For a
 * destroyed fragment the result is dropped.
 */
package o;

import android.view.View;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostOpenChatBlock;

final class BlockConfirmResultListener implements IOnRequestListener {
    private BlockConfirmClickListener parent;

    BlockConfirmResultListener(BlockConfirmClickListener blockConfirmClickListener) {
        this.parent = blockConfirmClickListener;
    }

    @Override
    public final void onResult(boolean success, BaseResponse baseResponse) {
        ResponsePostOpenChatBlock responsePostOpenChatBlock = (ResponsePostOpenChatBlock) baseResponse;
        if (!this.parent.owner.isDestroyed) {
            this.parent.owner.overlay.setVisibility(View.GONE);
            this.parent.owner.updateProfileView();
        }
    }
}
