/*
 * After a moim request, broadcasts ACTION_MOIM_INFO_REFRESH and shows a toast when the reply holds
 * data with ret set.
 */
package o;

import common.AppUtils;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

final class MoimUpdateCallback implements MoimManager.ResponseListener {
    private CalendarDetailActivity activity;

    MoimUpdateCallback(CalendarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean b, MoimBaseResponse<MoimAPIResponseData> response) {
        if (CalendarDetailActivity.isActivityClosed(activity)) return;
        // A failed call, a null response or null data skips both the broadcast and the toast.
        if (b == true && response != null && response.getData() != null) {
            if (response.getData().ret) {
                Intent intent = new Intent();
                intent.setAction(AppUtils.ACTION_MOIM_INFO_REFRESH);
                activity.sendBroadcast(intent);
                AppUtils.showToast(activity, activity.getString(2131755938), Toast.LENGTH_SHORT);
            }
        }
        // Progress is hidden on every path past the closed-activity check, whether or not the
        // request succeeded.
        activity.progressView.setVisibility(View.GONE);
    }
}
