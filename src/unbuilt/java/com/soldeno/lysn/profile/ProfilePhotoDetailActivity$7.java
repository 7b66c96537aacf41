/*
 * Handles the reply to a profile-list update and carries the page position to show afterwards.
 * When the activity is still valid, success posts ProfilePhotoDetailActivity$7$4 to run 600 ms
 * later, and isRequesting stays set until that task clears it. Failure clears isRequesting at
 * once. In both cases, the progress view is hidden unless the activity is destroyed.
 */
package com.soldeno.lysn.profile;

import android.os.Handler;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePutMyUserProfile;

import common.ActivityUtils;

final class ProfilePhotoDetailActivity$7 implements IOnRequestListener {
    final ProfilePhotoDetailActivity activity;
    final int position;

    ProfilePhotoDetailActivity$7(ProfilePhotoDetailActivity profilePhotoDetailActivity, int i) {
        this.activity = profilePhotoDetailActivity;
        this.position = i;
    }

    @Override
    public final void onResult(boolean z, BaseResponse baseResponse) {
        ResponsePutMyUserProfile responsePutMyUserProfile = (ResponsePutMyUserProfile) baseResponse;
        if (!ActivityUtils.isActivityInvalid(this.activity)) {
            if (z) {
                new Handler().postDelayed(new ProfilePhotoDetailActivity$7$4(this), 600);
            } else {
                this.activity.isRequesting = false;
            }
            if (!this.activity.isDestroyed) {
                this.activity.progressView.setVisibility(8);
            }
        }
    }
}
