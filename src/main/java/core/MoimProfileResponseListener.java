/*
 * Merges user profiles from a Moim API response into the MoimInfo entries held in
 * MoimManager.moimInfoMap, then notifies a ResponseListener. Each profile is looked up by its own
 * moim index, so one response can update several moims. After merging, the error code and detail
 * go to ErrorCode.onShowErrorToast, and the listener gets true with the whole response. A null
 * response or a failure reports false and null and leaves the map untouched.
 */
package core;

import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.MoimUserProfile;

import java.util.List;
import o.MoimManager;
import kotlin.jvm.internal.Intrinsics;

public final class MoimProfileResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager moimManager;
    private Context context;
    private MoimManager.ResponseListener stateCallback;

    public MoimProfileResponseListener(MoimManager.ResponseListener callback, Context context, MoimManager moimManager) {
        this.stateCallback = callback;
        this.context = context;
        this.moimManager = moimManager;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (moimBaseResponse == null) {
            this.stateCallback.onResult(false, null);
            return;
        }
        MoimAPIResponseData data = moimBaseResponse.getData();
        if (data != null) {
            List<MoimUserProfile> moimUserProfileList = data.moimUserProfileList;
            if (moimUserProfileList != null) {
                MoimManager moimManager = this.moimManager;
                for (MoimUserProfile moimUserProfile : moimUserProfileList) {
                    // A profile whose moim index has no entry in the map is skipped without
                    // notice.
                    MoimInfo moimInfo = moimManager.moimInfoMap.get(moimUserProfile.getMoimIdx());
                    if (moimInfo != null) {
                        moimInfo.addMoimUserInfo(moimUserProfile);
                    }
                }
            }
        }
        // Runs for every non-null response, even when the data held no profiles, and always before
        // the listener hears of success.
        ErrorCode.onShowErrorToast(this.context, moimBaseResponse.getErrorCode(), moimBaseResponse.getDetail());
        this.stateCallback.onResult(true, moimBaseResponse);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "");
        this.stateCallback.onResult(false, null);
    }
}
