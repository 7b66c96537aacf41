/*
 * Handles a MoimManager response for the profile fragment. Only on success, and only while the
 * fragment is not marked destroyed, it redraws the profile, tells the host listener (if there is
 * one) of the change, and then redraws the profile again.
 */
package o;

import app.ProfileFragment;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

public final class RefreshResultListener implements MoimManager.ResponseListener {
    private ProfileFragment owner;

    public RefreshResultListener(ProfileFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onResult(boolean success, MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (!this.owner.isDestroyed) {
            if (success) {
                this.owner.updateProfileView();
                if (this.owner.listener != null) {
                    this.owner.listener.onProfileChanged();
                }
                this.owner.updateProfileView();
            }
        }
    }
}
