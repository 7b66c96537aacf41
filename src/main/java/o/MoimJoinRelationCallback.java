/*
 * Invite result listener that decides whether MoimJoinActivity opens the moim directly, shows the
 * join popup or closes. A failed result or non-zero error code closes the screen. A moim the user
 * has already joined goes straight to joinMoim. Otherwise the moim info must carry a relation
 * status before a MoimJoinFragment is built from the invite, given the activity's joinInfo and
 * added to joinPopupContainer on the back stack.
 */
package o;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import com.soldeno.lysn.moim.domain.InviteInfo;
import com.soldeno.lysn.moim.domain.MoimInfo;

final class MoimJoinRelationCallback implements MoimManager.MoimInviteListener {

    private MoimJoinActivity activity;

     MoimJoinRelationCallback(MoimJoinActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, MoimInfo moimInfo, InviteInfo inviteInfo, int errorCode) {

        if(activity.destroyed)
            return ;

        if(!success || errorCode != 0) {

            activity.finish();
            return ;
        }

        // The joined check uses the activity's moimIdx, not the returned info, and leaves the
        // activity open.
        if(MoimUtils.isJoined(activity.moimIdx)) {

            MoimJoinActivity.joinMoim(activity, activity.moimIdx);
            return ;
        }

        if(moimInfo == null || moimInfo.getRelationStatus() == null) {

            activity.finish();
            return ;
        }

        activity.joinPopupContainer.setVisibility(View.VISIBLE);

        activity.joinFragment = new MoimJoinFragment(moimInfo.getMoimIdx(), inviteInfo);
        activity.joinFragment.fromPopup = true;
        activity.joinFragment.joinInfo = activity.joinInfo;

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(activity.joinPopupContainer.getId(), activity.joinFragment, "MoimPopupFragment");
        transaction.addToBackStack("MoimPopupFragment");
        transaction.commit();
    }
}
