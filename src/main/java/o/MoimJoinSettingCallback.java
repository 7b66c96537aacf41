/*
 * Moim-info result listener that checks the moim's settings and relation status before letting the
 * user into the moim page. Members who have already joined, and moims whose setting type is 1, go
 * to openMoimPage with the activity's settingCallback. Any other type gets a toast and closes the
 * screen. Failures and non-zero error codes close the activity.
 */
package o;

import common.AppUtils;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.moim.domain.MoimInfo;

final class MoimJoinSettingCallback implements MoimManager.MoimInfoListener {

    private MoimJoinActivity activity;

     MoimJoinSettingCallback(MoimJoinActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, MoimInfo moimInfo, int errorCode) {

        if(activity.destroyed)
            return ;

        activity.progressView.setVisibility(View.GONE);

        // A true isRequestBlocked or hasPendingRequest leaves the activity open with nothing
        // shown.
        if(success) {

            if(MoimJoinActivity.isRequestBlocked(MoimJoinSettingCallback.this.activity))
                return;

            if(MoimJoinActivity.hasPendingRequest(MoimJoinSettingCallback.this.activity))
                return;

            if(errorCode == 0) {

                // With error code 0 but missing settings or relation status, the method returns
                // without finishing, so the activity stays open.
                if(moimInfo != null && moimInfo.getSettingInfo() != null && moimInfo.getRelationStatus() != null) {

                    if(MoimUtils.isJoined(activity.moimIdx)) {

                        MoimJoinActivity.openMoimPage(activity, activity.moimIdx, activity.settingCallback);
                        return;
                    }

                    if(moimInfo.getSettingInfo().getMoimType() == 1) {

                        MoimJoinActivity.openMoimPage(activity, activity.moimIdx, activity.settingCallback);
                        return ;
                    }

                    AppUtils.showToast(MoimJoinSettingCallback.this.activity, activity.getString(2131757136), Toast.LENGTH_SHORT);
                    activity.finish();
                }

                return ;
            }
        }

        activity.finish();
    }
}
