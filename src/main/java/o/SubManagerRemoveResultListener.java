/*
 * Finishes a sub-manager removal. If the owner fragment is not marked destroyed, it hides the
 * overlay, redraws the profile and notifies the host listener if one is set. Neither the success
 * flag nor the response is examined, so a failed request is handled the same as a successful one.
 */
package o;

import android.view.View;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostOpenChatSubManager;

final class SubManagerRemoveResultListener implements IOnRequestListener {
    private SubManagerRemoveClickListener parent;

    SubManagerRemoveResultListener(SubManagerRemoveClickListener subManagerRemoveClickListener) {
        this.parent = subManagerRemoveClickListener;
    }

    @Override
    public final void onResult(boolean success, BaseResponse baseResponse) {
        ResponsePostOpenChatSubManager responsePostOpenChatSubManager = (ResponsePostOpenChatSubManager) baseResponse;
        if (!this.parent.owner.isDestroyed) {
            this.parent.owner.overlay.setVisibility(View.GONE);
            this.parent.owner.updateProfileView();
            if (this.parent.owner.listener != null) {
                this.parent.owner.listener.onProfileChanged();
            }
        }
    }
}
