/*
 * Merges user data from a response into the MoimInfo entries held in MoimManager.moimInfoMap. It
 * then offers an error toast and reports onResult(true, response). Each profile goes to the
 * MoimInfo of its own moim index, so one reply can update several moims. Profiles whose moim is
 * not in the map are dropped. Drop-user entries apply only to the moim this listener was built
 * for. A null response or a failure reports (false, null) without touching the map.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.DropUserInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.MoimUserProfile;

import java.util.List;

public final class MoimManagerMoimInfoListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager moimManager;
    private MoimManager.ResponseListener callback;
    private Context context;
    /**
     * Chooses which drop-user entry is applied; profiles are routed by their own index instead.
     */
    private long moimIdx;

    public MoimManagerMoimInfoListener(MoimManager.ResponseListener callback, Context context, MoimManager moimManager, long moimIdx) {
        this.callback = callback;
        this.context = context;
        this.moimManager = moimManager;
        this.moimIdx = moimIdx;
    }

    @Override
    public void onResponse(MoimBaseResponse<MoimAPIResponseData> response) {
        if (response == null) {
            this.callback.onResult(false, null);
            return;
        }

        MoimAPIResponseData data = response.getData();
        if (data != null) {
            List<MoimUserProfile> profiles = data.moimUserProfileList;
            if (profiles != null) {
                for (MoimUserProfile profile : profiles) {
                    // Looked up by the profile's moim index, not by moimIdx, so profiles for other
                    // cached moims are stored too.
                    MoimInfo moimInfo = this.moimManager.moimInfoMap.get(profile.getMoimIdx());
                    if (moimInfo != null) {
                        moimInfo.addMoimUserInfo(profile);
                    }
                }
            }
            List<DropUserInfo> dropUsers = data.dropUserInfoList;
            if (dropUsers != null) {
                // Only the first drop entry of this moim is applied.
                for (DropUserInfo dropUserInfo : dropUsers) {
                    if (this.moimIdx == dropUserInfo.getMoimIdx()) {
                        // The two indexes are equal here; if no MoimInfo is cached the entry is
                        // lost, but the loop still stops.
                        MoimInfo moimInfo = this.moimManager.moimInfoMap.get(this.moimIdx);
                        if (moimInfo != null) {
                            moimInfo.addDropUserInfo(dropUserInfo);
                        }
                        break;
                    }
                }
            }
        }

        // Reached whether or not data was present, so a response without data still reports
        // success.
        ErrorCode.onShowErrorToast(this.context, response.getErrorCode(), response.getDetail());
        this.callback.onResult(true, response);
    }

    @Override
    public void onFailure(Throwable cause) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        this.callback.onResult(false, null);
    }
}
