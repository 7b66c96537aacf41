/*
 * Delayed follow-up after a successful profile-list update, posted by
 * ProfilePhotoDetailActivity$7. If the activity is still valid, it clears the busy flag, locks
 * rotation and reports RESULT_OK. It then either rebuilds the pager at the saved position,
 * scheduling playback for a video item, or finishes the activity. It finishes when the user has no
 * profiles and no usable default photo key.
 */
package com.soldeno.lysn.profile;

import android.os.Handler;

import com.soldeno.lysn.domains.MultiProfile;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import common.ActivityUtils;
import common.AppUtils;
import common.MediaPolicy;
import common.ScreenOrientationController;

final class ProfilePhotoDetailActivity$7$4 implements Runnable {
    final ProfilePhotoDetailActivity$7 parent;

    ProfilePhotoDetailActivity$7$4(ProfilePhotoDetailActivity$7 parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        if (!ActivityUtils.isActivityInvalid(this.parent.activity)) {
            this.parent.activity.isRequesting = false;
            ScreenOrientationController.INSTANCE.lockRotation(this.parent.activity, AppUtils.profileRequestType);
            // The user info is dereferenced directly below, so this path requires the user to be
            // present in UserInfoManager.
            UserInfo userInfoWithIdx = UserInfoManager.inst().getUserInfoWithIdx(this.parent.activity.userId);
            this.parent.activity.setResult(-1);
            if (userInfoWithIdx.getMultiProfileList() != null) {
                if (userInfoWithIdx.getMultiProfileList().size() != 0) {
                    this.parent.activity.initPagerItems();
                    // The position comes from ProfilePhotoDetailActivity$7; a negative value
                    // leaves the pager where initPagerItems put it and ends the method.
                    if (userInfoWithIdx.getMultiProfileList().size() > 0 && this.parent.position >= 0) {
                        this.parent.activity.viewPager.setCurrentItem(this.parent.position);
                        ProfilePhotoDetailActivity profilePhotoDetailActivity = this.parent.activity;
                        int i = this.parent.activity.viewPager.currentItem;
                        if (MediaPolicy.isVideoEnabled(this.parent.activity)) {
                            // Media type 1 on the newly selected item schedules playback 100 ms
                            // later; other types end the method with nothing more to do.
                            if (((MultiProfile) userInfoWithIdx.getMultiProfileList().get(this.parent.activity.viewPager.currentItem)).getMediaType().intValue() == 1) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public final void run() {
                                        // The delayed task rechecks that the activity is alive and
                                        // resets the shared player. It plays the current item only
                                        // when MediaPolicy reports playback state 1.
                                        if (!ProfilePhotoDetailActivity$7$4.this.parent.activity.isDestroyed && !ProfilePhotoDetailActivity$7$4.this.parent.activity.isFinishing()) {
                                            MediaPolicy.resetPlayer();
                                            if (MediaPolicy.getPlaybackState(ProfilePhotoDetailActivity$7$4.this.parent.activity) == 1) {
                                                ProfilePhotoDetailActivity$7$4.this.parent.activity.pagerAdapter.playItem(ProfilePhotoDetailActivity$7$4.this.parent.activity.viewPager.currentItem);
                                            }
                                        }
                                    }
                                }, 100);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
            }
            // Reached only when the profile list is null or empty. The activity then closes if the
            // default photo key is null, empty or the literal "None"; with any other key it stays
            // open.
            if (userInfoWithIdx.getDefaultProfilePhotoKey() == null || userInfoWithIdx.getDefaultProfilePhotoKey().isEmpty() || userInfoWithIdx.getDefaultProfilePhotoKey().equals("None")) {
                this.parent.activity.setResult(-1);
                this.parent.activity.finish();
            }
        }
    }
}
