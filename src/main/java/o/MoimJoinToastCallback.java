/*
 * Moim-info result listener that hides the progress view and shows a toast only for a success with
 * error code 0. Past the destroyed check, it finishes MoimJoinActivity in every case, whatever the
 * result.
 */
package o;

import common.AppUtils;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.moim.domain.MoimInfo;

final class MoimJoinToastCallback implements MoimManager.MoimInfoListener {

    private MoimJoinActivity activity;

     MoimJoinToastCallback(MoimJoinActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, MoimInfo moimInfo, int errorCode) {

        if(activity.destroyed)
            return ;

        activity.progressView.setVisibility(View.GONE);

        if(success && (errorCode == 0))
            AppUtils.showToast(activity, activity.getString(2131755380), Toast.LENGTH_SHORT);

        activity.finish();
    }
}
