/*
 * Receives the reply to the fragment's leaveMoim request. It hides the overlay and always ends
 * with a toast. On success the toast is a formatted notice with the moim's label, followed by a
 * sync and a reload. Otherwise the toast is the message for the error code.
 */
package o;

import android.view.View;
import android.widget.Toast;
import common.AppUtils;
import com.soldeno.lysn.R;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.userobject.UserInfoManager;

final class LeaveMoimCallback implements MoimManager.StringResultListener {
    private MoimListFragment fragment;
    private long moimIdx;

    LeaveMoimCallback(MoimListFragment fragment, long moimIdx) {
        this.fragment = fragment;
        this.moimIdx = moimIdx;
    }

    @Override
    public final void onResult(boolean success, String value, int errorCode) {
        // getString and getActivity need an attached fragment, so a detached one stops here.
        if (!this.fragment.destroyed && !this.fragment.isDetached()) {
            this.fragment.emptyView.setVisibility(View.GONE);
            String errorMessage;
            if (success && errorCode == 0) {
                errorMessage = String.format(this.fragment.getString(R.string.notice_leave_moim), new Object[]{MoimUtils.getMoimLabel(this.fragment.getActivity(), this.moimIdx)});
                MoimListFragment moimListFragment = this.fragment;
                // The sync runs with no listener, so the reload below does not wait for it.
                // loadMoims(true) shows the swipe spinner rather than the overlay.
                MoimManager.HOLDER.getInstance().syncUserMoims(moimListFragment.getActivity(), UserInfoManager.inst().getMyUserIdx(), null);
                moimListFragment.loadMoims(true);
            } else {
                errorMessage = ErrorCode.getErrorMessage(this.fragment.getContext(), errorCode, null);
            }
            AppUtils.showToast(this.fragment.getContext(), errorMessage, Toast.LENGTH_SHORT);
        }
    }
}
