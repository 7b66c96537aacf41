/*
 * Handles the official join check response: hides the progress view, reports server errors as
 * toasts, and otherwise branches on whether the member has a latest leave date.
 */
package o;

import android.widget.Toast;
import common.AppUtils;

import android.view.View;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.domains.OfficialJoinCheckAPIResponse;

final class HttpUtilsJoinCheckListener implements MoimManager.OfficialJoinCheckListener
{
    private HttpUtils utils;

    HttpUtilsJoinCheckListener(final HttpUtils utils) {
        super();
        this.utils = utils;
    }
    
    @Override
    public final void onResult(final MoimBaseResponse<OfficialJoinCheckAPIResponse> moimBaseResponse) {
        if (HttpUtils.isClosed(this.utils)) {
            return;
        }
        // Progress is hidden before the null check, so a null response still ends the loading
        // state but shows nothing.
        this.utils.progressView.setVisibility(View.GONE);
        if (moimBaseResponse == null) {
            return;
        }
        // A nonzero error code with a non-empty detail shows that detail; a nonzero code without
        // detail falls through to the data checks below.
        if (moimBaseResponse.getErrorCode() != 0 && moimBaseResponse.getDetail() != null && !moimBaseResponse.getDetail().isEmpty()) {
            AppUtils.showToast(this.utils, moimBaseResponse.getDetail(), Toast.LENGTH_SHORT);
            return;
        }
        if (moimBaseResponse.getData() == null) {
            // Missing data is reported through ErrorCode using the response's own code, which may
            // be 0 here.
            ErrorCode.onShowErrorToast(this.utils, moimBaseResponse.getErrorCode(), null);
            return;
        }
        final String latestLeaveDate = moimBaseResponse.getData().getLatestLeaveDate();
        // With no leave date, handleNeverLeft runs. Otherwise handleRejoinBan receives the ban days and
        // the date.
        if (latestLeaveDate == null || latestLeaveDate.isEmpty()) {
            HttpUtils.handleNeverLeft(this.utils);
            return;
        }
        HttpUtils.handleRejoinBan(this.utils, moimBaseResponse.getData().getRejoinBannedDays(), latestLeaveDate);
    }
}
