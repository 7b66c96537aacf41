/*
 * Handles two chained server results for MoimJoinActivity. The string result sorts the user's link
 * to the moim by type: "join" calls joinMoim and closes, the reject types show a toast and close,
 * "notServiceJoin" closes, "leaveRequest" hands over to requestLeave, and any other type requests
 * moim info with this same object as listener. The invite result then builds a MoimJoinFragment
 * from the invite, copies the activity's joinInfo into it and adds it to joinPopupContainer on the
 * back stack. Failed or incomplete results close the activity, except when isRequestBlocked or
 * hasPendingRequest returns true.
 */
package o;

import common.AppUtils;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.moim.domain.InviteInfo;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

final class MoimJoinLinkCallback implements MoimManager.StringResultListener, MoimManager.MoimInviteListener {

    private MoimJoinActivity activity;

     MoimJoinLinkCallback(MoimJoinActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String type, int errorCode) {

        if(activity.destroyed)
            return ;

        activity.progressView.setVisibility(View.GONE);

        // A failed call or a non-zero error code closes the screen without any message.
        if(!success || errorCode != 0) {

            activity.finish();
            return ;
        }

        // A successful result with no type also closes the screen before any type is compared.
        if(type == null) {

            activity.finish();
            return ;
        }

        // For example, type "join" runs joinMoim with the activity's moimIdx and then finishes.
        if("join".equals(type)) {

            MoimJoinActivity.joinMoim(this.activity, this.activity.moimIdx);
            activity.finish();
            return ;
        }

        if("joinReject".equals(type)) {

            AppUtils.showToast(this.activity, activity.getString(2131757053), Toast.LENGTH_SHORT);
            activity.finish();
            return ;
        }

        // Both invite reject variants share one toast before closing.
        if("inviteRequestReject".equals(type) || "inviteReject".equals(type)) {

            AppUtils.showToast(this.activity, activity.getString(2131757055), Toast.LENGTH_SHORT);
            activity.finish();
            return ;
        }

        if("notServiceJoin".equals(type)) {

            activity.finish();
            return ;
        }

        // leaveRequest does not finish the activity here; requestLeave takes over and the progress
        // view stays hidden.
        if("leaveRequest".equals(type)) {

            MoimJoinActivity.requestLeave(this.activity, this.activity.moimIdx);
            return ;
        }

        // Any unlisted type falls through to loading full moim info, which is answered by the
        // four-argument onResult below.
        if(activity.destroyed)
            return ;

        activity.progressView.setVisibility(View.VISIBLE);

        MoimManager.HOLDER.getInstance()
            .requestMoimInfo(activity,
                                activity.moimIdx,
                                UserInfoManager.inst().getMyUserIdx(),
                                activity.userIdx, true, MoimJoinLinkCallback.this);
    }

    @Override
    public void onResult(boolean success, MoimInfo moimInfo, InviteInfo inviteInfo, int errorCode) {

        if(activity.destroyed)
            return ;

        activity.progressView.setVisibility(View.GONE);

        // A true isRequestBlocked or hasPendingRequest leaves the activity open with no popup, and
        // both are checked before the error code.
        if(success) {

            if(MoimJoinActivity.isRequestBlocked(MoimJoinLinkCallback.this.activity))
                return;

            if(MoimJoinActivity.hasPendingRequest(MoimJoinLinkCallback.this.activity))
                return;

            if(errorCode == 0) {

                // When a target userIdx was given but the invite carries no user index, a toast is
                // shown and the screen closes instead of showing the popup.
                if(activity.userIdx != null && (inviteInfo == null || inviteInfo.getUseridx() == null)) {

                    AppUtils.showToast(MoimJoinLinkCallback.this.activity, activity.getString(2131757049), Toast.LENGTH_SHORT);
                    activity.finish();
                    return;
                }

                // The tag "MoimPopupFragment" names both the fragment and its back-stack entry.
                if(inviteInfo != null && moimInfo != null) {

                    activity.joinPopupContainer.setVisibility(View.VISIBLE);

                    activity.joinFragment = new MoimJoinFragment(moimInfo.getMoimIdx(), inviteInfo);
                    activity.joinFragment.fromPopup = true;
                    activity.joinFragment.joinInfo = activity.joinInfo;

                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(activity.joinPopupContainer.getId(), activity.joinFragment, "MoimPopupFragment");
                    transaction.addToBackStack("MoimPopupFragment");
                    transaction.commit();
                    return ;
                }
            }
        }

        // Reached on failure, a non-zero error code, or missing invite or moim info.
        activity.finish();
    }
}
