package o;

import android.widget.Toast;
import common.AppUtils;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.domains.OfficialJoinCheckAPIResponse;

final class JoinCheckFragmentCallback implements MoimManager.OfficialJoinCheckListener {
    private MoimJoinFragment fragment;

    JoinCheckFragmentCallback(MoimJoinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(MoimBaseResponse<OfficialJoinCheckAPIResponse> response) {
        // Returning here leaves the loading indicator shown.
        if (fragment.isDestroyed) return;
        if (fragment.listener == null) return;

        fragment.listener.hideLoading();

        if (response == null) return;

        // Server detail text is preferred over a generic error toast. A nonzero code without
        // detail falls through to the data check.
        if (response.getErrorCode() != 0 && response.getDetail() != null && !response.getDetail().isEmpty()) {
            AppUtils.showToast(fragment.getContext(), response.getDetail(), Toast.LENGTH_SHORT);
            return;
        }

        if (response.getData() == null) {
            ErrorCode.onShowErrorToast(fragment.getContext(), response.getErrorCode(), null);
            return;
        }

        String latestLeaveDate = response.getData().getLatestLeaveDate();
        // A non-empty leave date means rejoining is barred, reported with the ban length.
        // Otherwise the join proceeds as paid.
        if (latestLeaveDate != null && !latestLeaveDate.isEmpty()) {
            fragment.listener.onRejoinBanned(response.getData().getRejoinBannedDays(), latestLeaveDate);
            return;
        }

        fragment.listener.onJoinPaid(fragment.moimIdx);
    }
}
