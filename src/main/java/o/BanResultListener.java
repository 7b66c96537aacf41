/*
 * Receives the ban request's result. Unless the owner fragment is marked destroyed, it hides the
 * overlay shown by BanConfirmListener and redraws the profile. The success flag is never
 * consulted, so a failure redraws the same way.
 */
package o;

import android.view.View;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostOpenChatBan;

final class BanResultListener implements IOnRequestListener {
    private BanConfirmListener parent;

    BanResultListener(BanConfirmListener banConfirmListener) {
        this.parent = banConfirmListener;
    }

    @Override
    public final void onResult(boolean success, BaseResponse baseResponse) {
        ResponsePostOpenChatBan responsePostOpenChatBan = (ResponsePostOpenChatBan) baseResponse;
        if (!this.parent.parent.owner.isDestroyed) {
            this.parent.parent.owner.overlay.setVisibility(View.GONE);
            this.parent.parent.owner.updateProfileView();
        }
    }
}
