/*
 * Handles a reply that carries membership info for a moim. A reply with data may first trigger a
 * user refresh. It then caches the moim info through putMoimInfo and adds the member profiles and
 * the first matching drop entry to the cached info. Finally it passes the reply's membershipInfo
 * and error code to the listener. A null reply and a transport failure both give (null, 0); a
 * reply without data gives (null, its error code).
 */
package app;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.DropUserInfo;
import com.soldeno.lysn.moim.domain.MembershipInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;

import android.content.Context;

import java.util.List;
import o.MoimManager;
import com.soldeno.lysn.data.UserRepository;

public final class MembershipResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.MembershipInfoListener action;
    /**
     * Fixed by the caller. When true, each reply that has data first asks UserRepository to
     * refresh the user.
     */
    private boolean refresh;
    private Context context;
    private MoimManager moimManager;

    public MembershipResponseListener(MoimManager.MembershipInfoListener action, boolean refresh, Context context, MoimManager moimManager) {
        this.action = action;
        this.refresh = refresh;
        this.context = context;
        this.moimManager = moimManager;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimAPIResponseData) {
        MembershipInfo membershipInfo = null;
        if (moimAPIResponseData == null) {
            // Code 0 here, as in onFailure, so a listener cannot tell a null reply from a failed
            // request by the code alone.
            action.onResult(null, 0);
        } else if (moimAPIResponseData.getData() == null) {
            action.onResult(null, moimAPIResponseData.getErrorCode());
        } else {
            // The refresh (the signed-in user fetched again, as the age status changed) runs before
            // the cache update and only for replies that carry data.
            if (this.refresh) {
                UserRepository.getInstance().refreshUser();
            }
            MoimManager moimManager = this.moimManager;
            MoimAPIResponseData data = moimAPIResponseData.getData();
            MoimInfo responseMoimInfo = data == null ? null : data.moimInfo;
            // Unlike the list listeners, there is no fallback to moimInfoMap. If putMoimInfo
            // returns null, the profiles and drop entries from the reply are not applied.
            MoimInfo moimInfo = moimManager.putMoimInfo(responseMoimInfo);
            if (moimInfo != null) {
                MoimAPIResponseData data2 = moimAPIResponseData.getData();
                moimInfo.addMoimUserInfoList(data2 == null ? null : data2.moimUserProfileList);
                MoimAPIResponseData data3 = moimAPIResponseData.getData();
                List<DropUserInfo> list = data3 == null ? null : data3.dropUserInfoList;
                if (list != null) {
                    // Only the first entry whose moim index equals the cached info's index is
                    // added; the loop stops there.
                    for (DropUserInfo next : list) {
                        if (moimInfo.getMoimIdx() == next.getMoimIdx()) {
                            moimInfo.addDropUserInfo(next);
                            break;
                        }
                    }
                }
            }
            MoimManager.MembershipInfoListener clickListener = this.action;
            MoimAPIResponseData data4 = moimAPIResponseData.getData();
            if (data4 != null) {
                membershipInfo = data4.membershipInfo;
            }
            // membershipInfo may still be null if the data lacks it; the error code comes from the
            // reply, not from a fixed value.
            clickListener.onResult(membershipInfo, moimAPIResponseData.getErrorCode());
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        action.onResult(null, 0);
    }
}
