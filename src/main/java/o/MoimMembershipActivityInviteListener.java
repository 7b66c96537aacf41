/*
 * Handles the result of an invite request. A blocked moim shows the blocked error; any other
 * outcome hides the progress view and reloads the screen data.
 */
package o;

import android.view.View;
import com.soldeno.lysn.moim.domain.InviteInfo;
import com.soldeno.lysn.moim.domain.MoimInfo;

final class MoimMembershipActivityInviteListener implements MoimManager.MoimInviteListener {
    MoimMembershipActivityInviteListener(MoimMembershipActivity moimMembershipActivity) {
        this.activity = moimMembershipActivity;
    }

    private MoimMembershipActivity activity;

    @Override // o.MoimManager.MoimInviteListener
    public final void onResult(boolean success, MoimInfo moimInfo, InviteInfo inviteInfo, int errorCode) {
        if (this.activity.isDestroyed) {
            return;
        }
        // Only a successful result with a non-null moimInfo reporting a block takes the error
        // path. For example, success=false, or a null moimInfo, still hides progress and
        // refreshes.
        if (!success || moimInfo == null || !moimInfo.isBlock()) {
            this.activity.progressView.setVisibility(View.GONE);
            this.activity.refreshData();
            return;
        }
        MoimMembershipActivity.showBlockedError(this.activity);
    }
}
