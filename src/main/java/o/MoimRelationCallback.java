/*
 * Sets the header's target label from a moim info reply. Members and those with a pending leave
 * request see the moim name in square brackets; everyone else sees a fixed string resource. The
 * creator profile and name are cleared either way.
 */
package o;

import com.soldeno.lysn.moim.domain.InviteInfo;
import com.soldeno.lysn.moim.domain.MoimInfo;

final class MoimRelationCallback implements MoimManager.MoimInviteListener {
    private CalendarDetailActivity activity;

    MoimRelationCallback(CalendarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean b, MoimInfo moimInfo, InviteInfo inviteInfo, int retCode) {
        // Both the closed check and isFinishing must be false before the header is touched.
        if (CalendarDetailActivity.isActivityClosed(activity) || activity.isFinishing()) return;
        if ((b == true) && (moimInfo != null)) {
            // Without a relation status the header is left unchanged.
            if (moimInfo.getRelationStatus() == null) return;
            String targetTypeText;
            if (moimInfo.getRelationStatus().equals("join") || moimInfo.getRelationStatus().equals("leaveRequest")) {
                // For example, a moim named Book Club is shown as [Book Club].
                targetTypeText = String.format("[%s]", moimInfo.getName());
            } else {
                targetTypeText = activity.getString(2131756180);
            }
            CalendarDetailActivity.getHeaderView(activity).setTargetTypeText(targetTypeText);
            CalendarDetailActivity.getHeaderView(activity).setEventCreatorProfile(null);
            CalendarDetailActivity.getHeaderView(activity).setEventCreatorName(null);
        }
    }
}
