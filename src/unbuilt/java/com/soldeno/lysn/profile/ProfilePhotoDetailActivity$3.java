/*
 * Handles the server reply to the request that moves a profile photo to the front. If the activity
 * is still valid, it clears the busy flag and hides the progress view whatever the outcome. On
 * success it resets the index to 0, rebuilds the pager items and schedules playback when the new
 * current item is a video. It then reports RESULT_OK and shows a toast saying the default photo
 * changed.
 */
package com.soldeno.lysn.profile;

import android.os.Handler;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePutMyUserProfile;
import com.soldeno.lysn.domains.MultiProfile;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import common.ActivityUtils;
import com.tordanex.bubble.sports.R;
import common.AppUtils;
import common.MediaPolicy;

final class ProfilePhotoDetailActivity$3 implements IOnRequestListener {
    final ProfilePhotoDetailActivity activity;

    ProfilePhotoDetailActivity$3(ProfilePhotoDetailActivity profilePhotoDetailActivity) {
        this.activity = profilePhotoDetailActivity;
    }

    @Override
    public final void onResult(boolean z, BaseResponse baseResponse) {
        ResponsePutMyUserProfile responsePutMyUserProfile = (ResponsePutMyUserProfile) baseResponse;
        if (!ActivityUtils.isActivityInvalid(this.activity)) {
            this.activity.isRequesting = false;
            // 8 is View.GONE.
            this.activity.progressView.setVisibility(8);
            if (z) {
                // The moved item is now first, so the index goes back to 0 before the items are
                // rebuilt.
                this.activity.currentIndex = 0;
                this.activity.initPagerItems();
                if (MediaPolicy.isVideoEnabled(this.activity)) {
                    UserInfo userInfoWithIdx = UserInfoManager.inst().getUserInfoWithIdx(this.activity.userId);
                    // When video is enabled and the user is missing from UserInfoManager, the
                    // method returns here, so neither the result nor the toast is set.
                    if (userInfoWithIdx == null) {
                        return;
                    }
                    if (userInfoWithIdx.getMultiProfileList().size() > 0) {
                        if (((MultiProfile) userInfoWithIdx.getMultiProfileList().get(this.activity.viewPager.currentItem)).getMediaType().intValue() == 1) {
                            // Playback is posted 100 ms later instead of starting here;
                            // ProfilePhotoDetailActivity$3$1 rechecks the activity's state before
                            // it plays.
                            new Handler().postDelayed(new ProfilePhotoDetailActivity$3$1(this), 100);
                        }
                    }
                }
                // -1 is Activity.RESULT_OK, which tells the caller the profile changed.
                this.activity.setResult(-1);
                ProfilePhotoDetailActivity profilePhotoDetailActivity = this.activity;
                AppUtils.showToast(profilePhotoDetailActivity, profilePhotoDetailActivity.getString(R.string.dontalk_multi_profile_detail_gallery_default_photo_changed), 0);
            }
        }
    }
}
