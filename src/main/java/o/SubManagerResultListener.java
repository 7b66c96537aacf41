/*
 * Handles the server reply to a sub-manager submission. Unless the fragment is gone or its
 * listener was cleared in onDestroy, it ends the loading state. It reports success only when the
 * request succeeded.
 */
package o;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostOpenChatSubManager;

final class SubManagerResultListener implements IOnRequestListener {
    private OpenChatSubManagerFragment owner;

    SubManagerResultListener(OpenChatSubManagerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(boolean z, BaseResponse baseResponse) {
        ResponsePostOpenChatSubManager responsePostOpenChatSubManager = (ResponsePostOpenChatSubManager) baseResponse;
        // Skips all callbacks once the screen is gone, so a host that has left gets no loading or
        // success calls.
        if (!this.owner.isUnavailable() && this.owner.listener != null) {
            this.owner.listener.setLoading(false);
            if (z) {
                this.owner.listener.onSuccess();
            }
        }
    }
}
