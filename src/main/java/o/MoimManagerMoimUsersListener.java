/*
 * Spreads user profiles from a response across the cached MoimInfo objects in
 * MoimManager.moimInfoMap, keyed by each profile's own moim index. It also attaches the first
 * drop-user entry that matches moimIdx. After that it offers an error toast and calls
 * onResult(true, response). Profiles for moims absent from the map are skipped. A null response or
 * a failure gives (false, null), and the map is left as it was.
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

public final class MoimManagerMoimUsersListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.ResponseListener callback;
    private Context context;
    private MoimManager moimManager;
    /**
     * Used only to pick the matching drop-user entry; profile lookups ignore it.
     */
    private long moimIdx;

    MoimManagerMoimUsersListener(MoimManager.ResponseListener callback, Context context, MoimManager moimManager, long moimIdx) {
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
                    // Each profile selects its own MoimInfo, so a reply covering several moims
                    // updates each cached one.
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
                        // Fetched by moimIdx, which equals the entry's index; a missing MoimInfo
                        // drops the entry but still ends the loop.
                        MoimInfo moimInfo = this.moimManager.moimInfoMap.get(this.moimIdx);
                        if (moimInfo != null) {
                            moimInfo.addDropUserInfo(dropUserInfo);
                        }
                        break;
                    }
                }
            }
        }

        // Runs even when data is null, so success is reported for any non-null response, whatever
        // its code.
        ErrorCode.onShowErrorToast(this.context, response.getErrorCode(), response.getDetail());
        this.callback.onResult(true, response);
    }

    @Override
    public void onFailure(Throwable cause) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        this.callback.onResult(false, null);
    }
}
