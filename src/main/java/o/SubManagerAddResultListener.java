/*
 * Reports the outcome of adding a sub-manager, unless the fragment is marked destroyed. It first
 * hides the overlay. On success it redraws the profile, shows a toast and notifies the host
 * listener. On failure it shows an error toast chosen by the response's error code.
 */
package o;

import android.view.View;
import android.widget.Toast;
import common.AppUtils;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostOpenChatSubManager;
import com.soldeno.lysn.domains.ErrorCode;

final class SubManagerAddResultListener implements IOnRequestListener {
    private SubManagerAddClickListener parent;

    SubManagerAddResultListener(SubManagerAddClickListener subManagerAddClickListener) {
        this.parent = subManagerAddClickListener;
    }

    @Override
    public final void onResult(boolean success, BaseResponse baseResponse) {
        ResponsePostOpenChatSubManager responsePostOpenChatSubManager = (ResponsePostOpenChatSubManager) baseResponse;
        if (!this.parent.owner.isDestroyed) {
            this.parent.owner.overlay.setVisibility(View.GONE);
            if (success) {
                this.parent.owner.updateProfileView();
                AppUtils.showToast(this.parent.owner.getContext(), this.parent.owner.getString(2131756556), Toast.LENGTH_SHORT);
                if (this.parent.owner.listener != null) {
                    this.parent.owner.listener.onProfileChanged();
                }
            } else {
                int statusCode;
                if (responsePostOpenChatSubManager != null) {
                    statusCode = responsePostOpenChatSubManager.getErrorCode();
                } else {
                    // A null response yields -1, which is passed to ErrorCode.getErrorMessage like
                    // any other unmatched code.
                    statusCode = -1;
                }
                // Code 50005 gets the same string resource, formatted with 3, that
                // SubManagerAddClickListener shows when the local list is already full. Every
                // other code is turned into a message by ErrorCode.getErrorMessage.
                if (statusCode == 50005) {
                    AppUtils.showToast(this.parent.owner.getContext(), this.parent.owner.getString(2131756555, Integer.valueOf(3)), Toast.LENGTH_SHORT);
                } else {
                    AppUtils.showToast(this.parent.owner.getContext(), ErrorCode.getErrorMessage(this.parent.owner.getContext(), statusCode, null), Toast.LENGTH_SHORT);
                }
            }
        }
    }
}
