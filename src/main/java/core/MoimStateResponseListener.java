/*
 * Applies a Moim API response to the moim state in MoimManager.moimInfoMap, then reports to a
 * ResponseListener. Profiles are added to whichever moim each one names, while drop-user records
 * are applied only for the moim index given at construction. The error code and detail then go to
 * ErrorCode.onShowErrorToast, and the listener gets true with the response. A null response or a
 * failure reports false and null without touching the map.
 */
package core;

import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.DropUserInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.MoimUserProfile;

import java.util.Iterator;
import java.util.List;
import o.MoimManager;
import kotlin.jvm.internal.Intrinsics;

public final class MoimStateResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    /**
     * Decides which drop-user record gets applied; profile merging does not use it.
     */
    private long moimIdx;
    private MoimManager moimManager;
    private Context context;
    private MoimManager.ResponseListener stateCallback;

    public MoimStateResponseListener(MoimManager.ResponseListener callback, Context context, MoimManager moimManager, long moimIdx) {
        this.stateCallback = callback;
        this.context = context;
        this.moimManager = moimManager;
        this.moimIdx = moimIdx;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (moimBaseResponse == null) {
            this.stateCallback.onResult(false, null);
            return;
        }
        MoimAPIResponseData data = moimBaseResponse.getData();
        if (data != null) {
            MoimManager moimManager = this.moimManager;
            long moimIdx = this.moimIdx;
            List<MoimUserProfile> moimUserProfileList = data.moimUserProfileList;
            if (moimUserProfileList != null) {
                for (MoimUserProfile moimUserProfile : moimUserProfileList) {
                    // Each profile goes to its own moim, as the profile-only listener also does;
                    // profiles for moims missing from the map are skipped.
                    MoimInfo moimInfo = moimManager.moimInfoMap.get(moimUserProfile.getMoimIdx());
                    if (moimInfo != null) {
                        moimInfo.addMoimUserInfo(moimUserProfile);
                    }
                }
            }
            List<DropUserInfo> dropUserInfoList = data.dropUserInfoList;
            if (dropUserInfoList != null) {
                Iterator<DropUserInfo> iterator = dropUserInfoList.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    DropUserInfo dropUserInfo = iterator.next();
                    // Only the first record naming this moim is added before the loop stops. For
                    // records naming moims 3, 7 and 7 with moimIdx 7, only the second record is
                    // used.
                    if (moimIdx == dropUserInfo.getMoimIdx()) {
                        MoimInfo moimInfo = moimManager.moimInfoMap.get(moimIdx);
                        // Even when the map has no entry for moimIdx, the loop still ends after
                        // the match, so later records are never tried.
                        if (moimInfo != null) {
                            moimInfo.addDropUserInfo(dropUserInfo);
                        }
                        break;
                    }
                }
            }
        }
        // Reached for every non-null response, whether or not any data was merged.
        ErrorCode.onShowErrorToast(this.context, moimBaseResponse.getErrorCode(), moimBaseResponse.getDetail());
        this.stateCallback.onResult(true, moimBaseResponse);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "");
        this.stateCallback.onResult(false, null);
    }
}
