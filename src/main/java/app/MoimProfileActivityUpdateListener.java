package app;

import common.AppUtils;
import common.IntentExtras;
import android.content.Intent;
import android.view.View;

import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.userobject.UserInfoManager;
import o.MoimManager;

/**
 * Builds the profile update request, sends it, and finishes the screen on a successful response.
 */
final class MoimProfileActivityUpdateListener implements MoimManager.UploadResultListener, MoimManager.MoimInfoListener {
    private MoimProfileActivity owner;

    MoimProfileActivityUpdateListener(MoimProfileActivity moimProfileActivity) { this.owner = moimProfileActivity; }

    @Override
    public final void onSuccess() {
        if (!this.owner.destroyed) {
            // An existing moim keeps its current images; otherwise the request carries the default
            // ones.
            if (this.owner.moimInfo != null) {
                this.owner.moimProfileRequest.setMoimProfileImg(this.owner.profileImg);
                this.owner.moimProfileRequest.setMoimProfileThumbImg(this.owner.profileThumbImg);
            } else {
                this.owner.moimProfileRequest.setMoimProfileImg(this.owner.defaultProfileImg);
                this.owner.moimProfileRequest.setMoimProfileThumbImg(this.owner.defaultThumbImg);
            }

            MoimManager.HOLDER.getInstance().updateMoim(this.owner, this.owner.moimProfileRequest, UserInfoManager.inst().getMyUserInfo().useridx(), this);
        }

    }

    @Override
    public final void onFailure() {
        if (!this.owner.destroyed) {
            this.owner.progressView.setVisibility(View.GONE);
        }

    }

    @Override
    public final void onResult(boolean isSuccess, MoimInfo response, int retCode) {
        // Progress hides on every result. Only a success with a non-null response broadcasts
        // ACTION_MOIM_UPDATED and then finishes.
        if (!this.owner.destroyed) {
            this.owner.progressView.setVisibility(View.GONE);
            if (isSuccess) {
                if (response == null) {
                    return;
                }

                Intent intent = new Intent();
                intent.setAction(AppUtils.ACTION_MOIM_INFO_REFRESH);
                intent.putExtra(IntentExtras.EXTRA_FLAG, false);
                this.owner.sendBroadcast(intent);
                this.owner.finish();
            }

        }
    }
}
