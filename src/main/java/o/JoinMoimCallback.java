/*
 * Opens a moim from the detail screen in two steps. onPost receives a post lookup. A blind post
 * triggers a post-update broadcast and a toast. Otherwise, if the activity's moim matches moimIdx
 * and the user has joined, it moves there at once. If not, it requests the moim info with this
 * object as listener. onResult then opens the moim for members or routes non-members by moim type.
 * moimIdx and subId are fixed at construction and used by both steps.
 */
package o;

import app.MoimPagerActivity;
import app.PostManager;
import common.AppUtils;
import common.IntentExtras;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.InviteInfo;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.Post;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;

final class JoinMoimCallback implements PostManager.PostListener, MoimManager.MoimInviteListener {
    private CalendarDetailActivity activity;
    private long moimIdx;
    private long subId;

    JoinMoimCallback(CalendarDetailActivity activity, long moimIdx, long subId) {
        this.activity = activity;
        this.moimIdx = moimIdx;
        this.subId = subId;
    }

    @Override
    public void onPost(boolean b, Post blindPostNotice, int retCode) {
        if (CalendarDetailActivity.isActivityClosed(activity)) return;
        activity.progressView.setVisibility(View.GONE);
        // Success needs b true and retCode 0. Any other pair shows the error toast, and retCode
        // 2040017 also closes the screen.
        if (b == true && retCode == 0) {
            if ((blindPostNotice != null) && (blindPostNotice.isBlindPost())) {
                activity.sendBroadcast(new Intent(AppUtils.ACTION_MOIM_UPDATE_POST));
                AppUtils.showToast(activity, activity.getString(2131755158), Toast.LENGTH_SHORT);
                return;
            }

            // Both checks must hold; a joined moim other than the activity's own still goes
            // through the info request.
            if ((CalendarDetailActivity.getMoimIdx(activity) == moimIdx) && MoimUtils.isJoined(moimIdx)) {
                activity.moveToMoim(moimIdx, subId, false);
            } else {
                // Progress is shown again while the second request is pending, and onResult hides
                // it first.
                activity.progressView.setVisibility(View.VISIBLE);
                // This object is the listener, so the reply arrives in onResult below.
                MoimManager.HOLDER.getInstance().requestMoimInfo(activity, moimIdx, UserInfoManager.inst().getMyUserIdx(), null, false, this);
            }
        } else {
            ErrorCode.onShowErrorToast(activity, retCode, null);
            if (retCode == 2040017) {
                activity.finish();
            }
        }
    }

    @Override
    public void onResult(boolean b, MoimInfo moimInfo, InviteInfo inviteInfo, int retCode) {
        if (CalendarDetailActivity.isActivityClosed(activity)) return;
        activity.progressView.setVisibility(View.GONE);
        if (b == true) {
            if (retCode == 0) {
                // Info missing a relation status or setting info shows the same toast as type 3
                // and does not navigate.
                if ((moimInfo == null) || (moimInfo.getRelationStatus() == null) || (moimInfo.getSettingInfo() == null)) {
                    AppUtils.showToast(activity, activity.getString(2131757033), Toast.LENGTH_SHORT);
                    return;
                }
                // Membership is checked for moimIdx, the post's moim. Moim types
                // other than 1, 2 and 3 do nothing.
                if (MoimUtils.isJoined(moimIdx)) {
                    // canOpenDirectly chooses between openMoim and moveToMoim with the stored
                    // subId.
                    if (CalendarDetailActivity.canOpenDirectly(moimIdx)) {
                        CalendarDetailActivity.openMoim(activity, moimIdx);
                    } else {
                        activity.moveToMoim(moimIdx, subId, false);
                    }
                } else if (moimInfo.getSettingInfo().getMoimType() == 1) {
                    // Type 1 starts the HttpUtils activity with moimIdx under
                    // IntentExtras.MOIM_IDX.
                    Intent intent = new Intent(activity, HttpUtils.class);
                    intent.putExtra(IntentExtras.MOIM_IDX, moimIdx);
                    activity.startActivity(intent);
                } else if (moimInfo.getSettingInfo().getMoimType() == 2) {
                    // Type 2 starts MoimPagerActivity with a one-element list holding moimIdx
                    // under "moim_list".
                    ArrayList<Long> longs = new ArrayList<>();
                    longs.add(moimIdx);
                    Intent intent = new Intent(activity, MoimPagerActivity.class);
                    intent.putExtra("moim_list", longs);
                    activity.startActivity(intent);
                } else if (moimInfo.getSettingInfo().getMoimType() == 3) {
                    AppUtils.showToast(activity, activity.getString(2131757033), Toast.LENGTH_SHORT);
                }
            } else if (retCode == 2040017) {
                // Sent (its delete flag, MoimListActivity.BLIND_TYPE_DELETE_KEY, stands nowhere and nothing reads it), then the screen closes. If b is false, only
                // progress is hidden.
                Intent intentUpdated = new Intent();
                intentUpdated.setAction(AppUtils.ACTION_MOIM_LIST_CHANGED);
                activity.sendBroadcast(intentUpdated);
                activity.finish();
            }
        }
    }
}
