/*
 * Hides the progress view, then reads the reply's ret flag when the reply carries data. A set flag
 * shows a toast, and an unset flag calls CalendarDetailActivity.handleMoimRequestFailed. A failed
 * or empty reply does nothing more.
 */
package o;

import common.AppUtils;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

final class MoimResultCallback implements MoimManager.ResponseListener {
    private CalendarDetailActivity activity;

    MoimResultCallback(CalendarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean b, MoimBaseResponse<MoimAPIResponseData> response) {
        // The closed check comes before the progress view is hidden, so a closed activity's views
        // are never touched.
        if (CalendarDetailActivity.isActivityClosed(activity)) return;
        activity.progressView.setVisibility(View.GONE);
        if (b == true && response != null && response.getData() != null) {
            if (response.getData().ret) {
                AppUtils.showToast(activity, activity.getString(2131755847), Toast.LENGTH_SHORT);
            } else {
                CalendarDetailActivity.handleMoimRequestFailed(activity);
            }
        }
    }
}
