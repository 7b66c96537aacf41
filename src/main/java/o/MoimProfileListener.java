/*
 * Handles a moim member profile response. It merges the returned user profiles and drop-user
 * records into the MoimInfo objects held in MoimManager's moimInfoMap, then shows an error toast
 * and passes the response to the ResponseListener. Profiles are matched by their own moim index,
 * while the moimIdx given at construction selects which drop record is applied.
 */
package o;

import android.content.Context;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.DropUserInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.MoimUserProfile;

import java.util.Iterator;
import java.util.List;

public final class MoimProfileListener implements com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.ResponseListener callback;
    private MoimManager moimManager;
    private long moimIdx;
    private Context context;

    public MoimProfileListener(MoimManager.ResponseListener completionCallback, Context context, MoimManager moimManager, long moimIdx) {
        this.callback = completionCallback;
        this.context = context;
        this.moimManager = moimManager;
        this.moimIdx = moimIdx;
    }

    @Override // com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (moimBaseResponse == null) {
            // A null response reports false and skips the toast.
            this.callback.onResult(false, null);
            return;
        }
        MoimAPIResponseData data = moimBaseResponse.getData();
        if (data != null) {
            MoimManager moimManager = this.moimManager;
            long moimIdx = this.moimIdx;
            List<MoimUserProfile> moimUserProfileList = data.moimUserProfileList;
            if (moimUserProfileList != null) {
                // Each profile goes to the MoimInfo for its own moimIdx, which need not be this
                // listener's moim. A profile whose moim is not in the map is skipped.
                for (MoimUserProfile moimUserProfile : moimUserProfileList) {
                    MoimInfo moimInfo = moimManager.moimInfoMap.get(moimUserProfile.getMoimIdx());
                    if (moimInfo != null) {
                        moimInfo.addMoimUserInfo(moimUserProfile);
                    }
                }
            }
            List<DropUserInfo> dropUserInfoList = data.dropUserInfoList;
            if (dropUserInfoList != null) {
                Iterator<DropUserInfo> it = dropUserInfoList.iterator();
                // Only the first drop record whose moimIdx equals this listener's moimIdx is
                // applied, and the loop stops there. For example, with records for moims 5, 7, 7
                // and a moimIdx of 7, only the second record is added.
                while (true) {
                    if (it.hasNext()) {
                        DropUserInfo next = it.next();
                        if (moimIdx == next.getMoimIdx()) {
                            MoimInfo dropMoimInfo = moimManager.moimInfoMap.get(moimIdx);
                            if (dropMoimInfo != null) {
                                dropMoimInfo.addDropUserInfo(next);
                            }
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
        }
        // The toast call is made for every non-null response, whatever data it held, and what it
        // shows is left to ErrorCode.
        ErrorCode.onShowErrorToast(this.context, moimBaseResponse.getErrorCode(), moimBaseResponse.getDetail());
        // Here true means that a response arrived, not that it carried data.
        this.callback.onResult(true, moimBaseResponse);
    }

    @Override // com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
    public final void onFailure(Throwable throwable) {
        this.callback.onResult(false, null);
    }
}
