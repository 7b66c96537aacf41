/*
 * Applies a membership-cards response to the activity. It picks the first card and the membership
 * info to show, then pushes both into membershipView and refreshes the membership UI. Failures
 * show a toast built from an error code.
 */
package o;

import android.widget.Toast;
import common.AppUtils;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MembershipCardInfo;
import com.soldeno.lysn.moim.domain.MembershipInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

final class MoimMembershipActivityMembershipCardsListener implements MoimManager.ResponseListener {
    MoimMembershipActivityMembershipCardsListener(MoimMembershipActivity moimMembershipActivity) {
        this.activity = moimMembershipActivity;
    }

    private MoimMembershipActivity activity;

    @Override // o.MoimManager.ResponseListener
    public final void onResult(boolean success, MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        MembershipCardInfo membershipCardInfo;
        MembershipInfo membershipInfo;
        // Unlike the sibling listeners, this also stops while the activity is finishing.
        if (this.activity.isDestroyed || this.activity.isFinishing()) {
            return;
        }
        // A null response gets the generic -1 message, since no server code is available.
        if (moimBaseResponse == null) {
            AppUtils.showToast(this.activity, ErrorCode.getErrorMessage(this.activity, -1, null), Toast.LENGTH_SHORT);
            return;
        }
        if (success && moimBaseResponse.getData() != null) {
            // A null or empty list yields no card; otherwise only the first card is used.
            if (moimBaseResponse.getData().membershipCardList == null || moimBaseResponse.getData().membershipCardList.size() == 0) {
                membershipCardInfo = null;
            } else {
                membershipCardInfo = moimBaseResponse.getData().membershipCardList.get(0);
            }
            if (moimBaseResponse.getData().membershipInfo == null) {
                membershipInfo = null;
            } else {
                membershipInfo = moimBaseResponse.getData().membershipInfo;
            }
            // The card is stored on the activity before the view reads it back through
            // currentCardInfo.
            this.activity.membershipCardInfo = membershipCardInfo;
            this.activity.membershipView.setMembershipCardInfo(membershipCardInfo);
            MoimMembershipActivity moimMembershipActivity = this.activity;
            MembershipCardInfo currentCardInfo = moimMembershipActivity.membershipCardInfo;
            // Picks which info to show. A card's global info wins over the response's
            // membershipInfo. With card global info G and response info R, the view gets G; a card
            // without global info, or no card at all, gives R.
            if (currentCardInfo != null) {
                MembershipCardView membershipInfoView = this.activity.membershipView;
                if (currentCardInfo.getMembershipInfoGlobal() != null) {
                    membershipInfo = this.activity.membershipCardInfo.getMembershipInfoGlobal();
                }
                membershipInfoView.setMembershipInfo(membershipInfo);
            } else {
                moimMembershipActivity.membershipView.setMembershipInfo(membershipInfo);
            }
            this.activity.refreshMembershipUi();
        } else if (moimBaseResponse.getData() != null && moimBaseResponse.getErrorCode() == 0) {
            AppUtils.showToast(this.activity, ErrorCode.getErrorMessage(this.activity, -1, null), Toast.LENGTH_SHORT);
        } else {
            // Covers null data or a nonzero code, using the server's own code for the message.
            AppUtils.showToast(this.activity, ErrorCode.getErrorMessage(this.activity, moimBaseResponse.getErrorCode(), null), Toast.LENGTH_SHORT);
        }
    }
}
