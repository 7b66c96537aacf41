/*
 * Handles the reply to a confirm-moim-star-user request for MainMenuActivity by hiding its
 * progress indicator. On success it passes the typed response to
 * MainMenuActivity.handleConfirmMoimStarUser; on failure it shows an unknown-error dialog or a
 * network error, depending on connectivity.
 */
package com.soldeno.lysn;

import android.view.View;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetConfirmMoimStarUser;

import common.AppUtils;
import com.tordanex.bubble.sports.R;
import util.DialogHelper;

final class ConfirmStarUserListener implements IOnRequestListener {
    private MainMenuActivity mainMenu;

    ConfirmStarUserListener(MainMenuActivity activity) {
        this.mainMenu = activity;
    }

    @Override
    public final void onResult(boolean result, BaseResponse response) {
        // The cast happens before the activity check, so the response is assumed to always be of
        // this type.
        ResponseGetConfirmMoimStarUser starUser = (ResponseGetConfirmMoimStarUser) response;
        MainMenuActivity activity = this.mainMenu;
        // Nothing runs when AppUtils.isInvalid rejects the activity, so a late reply touches no
        // UI.
        if (!AppUtils.isInvalid(activity)) {
            // The loading indicator is hidden before either outcome is shown.
            this.mainMenu.setProgressVisible(View.GONE);
            if (result) {
                MainMenuActivity.handleConfirmMoimStarUser(this.mainMenu, starUser);
            } else if (AppUtils.isNetworkConnected(activity)) {
                DialogHelper.showMessage(activity, this.mainMenu.getString(R.string.wibeetalk_moim_error_code_unknown), true, null);
            } else {
                AppUtils.showNetworkError(activity);
            }
        }
    }
}
