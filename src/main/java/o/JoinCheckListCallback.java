package o;

import android.view.View;
import android.widget.Toast;
import common.AppUtils;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.domains.OfficialJoinCheckAPIResponse;

/**
 * Answer to the official join check. A null response only hides the overlay.
 */
final class JoinCheckListCallback implements MoimManager.OfficialJoinCheckListener {
    private MoimListFragment fragment;
    private long moimIdx;

    JoinCheckListCallback(MoimListFragment fragment, long moimIdx) {
        this.fragment = fragment;
        this.moimIdx = moimIdx;
    }

    @Override
    public final void onResult(MoimBaseResponse<OfficialJoinCheckAPIResponse> response) {
        if (!this.fragment.destroyed) {
            this.fragment.emptyView.setVisibility(View.GONE);
            if (response != null) {
                // A nonzero code with a non-empty detail shows the detail as a toast. Otherwise
                // missing data shows an error toast, no leave date opens the join screen, and a
                // leave date shows the rejoin ban.
                if (response.getErrorCode() == 0 || response.getDetail() == null || response.getDetail().isEmpty()) {
                    if (response.getData() == null) {
                        ErrorCode.onShowErrorToast(this.fragment.getContext(), response.getErrorCode(), null);
                        return;
                    }
                    String leaveDate = response.getData().getLatestLeaveDate();
                    if (leaveDate == null || leaveDate.isEmpty()) {
                        this.fragment.startJoinRequest(this.moimIdx);
                    } else {
                        this.fragment.showRejoinBanned(response.getData().getRejoinBannedDays(), leaveDate);
                    }
                } else {
                    AppUtils.showToast(this.fragment.getContext(), response.getDetail(), Toast.LENGTH_SHORT);
                }
            }
        }
    }
}
