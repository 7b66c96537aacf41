package o;

import common.AppUtils;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.moim.domain.InviteInfo;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

/**
 * Handles the request-type answer first. For any type not listed, it fetches invite info and may
 * show the join popup.
 */
final class UnmodifiableJoinCallback implements MoimManager.StringResultListener, MoimManager.MoimInviteListener {

    private MoimJoinActivity unmodifiable;

     UnmodifiableJoinCallback(MoimJoinActivity unmodifiable) {

        this.unmodifiable = unmodifiable;
    }

    @Override
    public void onResult(boolean success, String type, int errorCode) {

        if(unmodifiable.destroyed)
            return ;

        unmodifiable.progressView.setVisibility(View.GONE);

        // A failure, a nonzero error code or a null type closes the activity.
        if(!success || errorCode != 0) {

            unmodifiable.finish();
            return ;
        }

        if(type == null) {

            unmodifiable.finish();
            return ;
        }

        // Each known type is handled and returns. Any other type falls through to the invite-info
        // request below.
        if("join".equals(type)) {

            MoimJoinActivity.joinMoim(this.unmodifiable, this.unmodifiable.moimIdx);
            unmodifiable.finish();
            return ;
        }

        if("joinReject".equals(type)) {

            AppUtils.showToast(this.unmodifiable, unmodifiable.getString(2131757053), Toast.LENGTH_SHORT);
            unmodifiable.finish();
            return ;
        }

        if("inviteRequestReject".equals(type) || "inviteReject".equals(type)) {

            AppUtils.showToast(this.unmodifiable, unmodifiable.getString(2131757055), Toast.LENGTH_SHORT);
            unmodifiable.finish();
            return ;
        }

        if("notServiceJoin".equals(type)) {

            unmodifiable.finish();
            return ;
        }

        // Unlike the other handled types, leaveRequest keeps the activity open.
        if("leaveRequest".equals(type)) {

            MoimJoinActivity.requestLeave(this.unmodifiable, this.unmodifiable.moimIdx);
            return ;
        }

        if(unmodifiable.destroyed)
            return ;

        // The spinner hidden above is shown again for the second request. This same object
        // receives that result.
        unmodifiable.progressView.setVisibility(View.VISIBLE);

        MoimManager.HOLDER.getInstance()
            .requestMoimInfo(unmodifiable,
                                unmodifiable.moimIdx,
                                UserInfoManager.inst().getMyUserIdx(),
                                unmodifiable.userIdx, true, UnmodifiableJoinCallback.this);
    }

    @Override
    public void onResult(boolean success, MoimInfo moimInfo, InviteInfo inviteInfo, int errorCode) {

        if(unmodifiable.destroyed)
            return ;

        unmodifiable.progressView.setVisibility(View.GONE);

        if(success) {

            // A blocked or pending request returns without finishing, so the activity stays as it
            // is.
            if(MoimJoinActivity.isRequestBlocked(UnmodifiableJoinCallback.this.unmodifiable))
                return;

            if(MoimJoinActivity.hasPendingRequest(UnmodifiableJoinCallback.this.unmodifiable))
                return;

            if(errorCode == 0) {

                // If a userIdx was given but the invite has no user index, a toast is shown and
                // the activity closes.
                if(unmodifiable.userIdx != null && (inviteInfo == null || inviteInfo.getUseridx() == null)) {

                    AppUtils.showToast(UnmodifiableJoinCallback.this.unmodifiable, unmodifiable.getString(2131757049), Toast.LENGTH_SHORT);
                    unmodifiable.finish();
                    return;
                }

                if(inviteInfo != null && moimInfo != null) {

                    unmodifiable.joinPopupContainer.setVisibility(View.VISIBLE);

                    unmodifiable.joinFragment = new MoimJoinFragment(moimInfo.getMoimIdx(), inviteInfo);
                    unmodifiable.joinFragment.fromPopup = true;
                    unmodifiable.joinFragment.joinInfo = unmodifiable.joinInfo;

                    FragmentManager fragmentManager = unmodifiable.getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // The popup is added under a tag, and the same tag names the back-stack entry,
                    // so Back pops the popup.
                    transaction.add(unmodifiable.joinPopupContainer.getId(), unmodifiable.joinFragment, "MoimPopupFragment");
                    transaction.addToBackStack("MoimPopupFragment");
                    transaction.commit();
                    return ;
                }
            }
        }

        // This is reached on failure, on a nonzero error code, or when the moim or invite info is
        // missing.
        unmodifiable.finish();
    }
}
