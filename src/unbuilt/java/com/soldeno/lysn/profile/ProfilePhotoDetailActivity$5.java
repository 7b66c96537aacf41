/*
 * Forwards a NoticeView action to the activity's refreshCurrentPhoto, so the notice's action
 * reloads the current photo.
 */
package com.soldeno.lysn.profile;

import common.NoticeView;

final class ProfilePhotoDetailActivity$5 implements NoticeView.Listener {
    private ProfilePhotoDetailActivity activity;

    ProfilePhotoDetailActivity$5(ProfilePhotoDetailActivity profilePhotoDetailActivity) {
        this.activity = profilePhotoDetailActivity;
    }

    @Override
    public final void onAction() {
        this.activity.refreshCurrentPhoto();
    }
}
