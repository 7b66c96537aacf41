package com.soldeno.lysn;

import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetConfirmMoimStarUser;

/** The reply of MainMenuActivity's moim star user confirmation: the progress goes, the reply is handled (P8). */
final class MoimStarUserListener implements IOnRequestListener<ResponseGetConfirmMoimStarUser> {
    private final MainMenuActivity activity;

    MoimStarUserListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, ResponseGetConfirmMoimStarUser response) {
        if (MainMenuActivity.isActivityDestroyed(activity)) {
            return;
        }
        activity.setProgressVisible(8);
        MainMenuActivity.handleConfirmMoimStarUser(activity, success ? response : null);
    }
}
