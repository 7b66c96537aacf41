/*
 * Merges a settings reply into the cached MoimInfo for moimIdx and stores that entry again through
 * putMoimInfo. For a joined moim it also saves alarm settings, and then it reports onResult(true,
 * settingInfo). A null response reports (true, null). A reply lacking data or settingInfo shows a
 * toast and then reports (true, null). A failure reports (false, null). callback is used without a
 * null check, so it must be set.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.SettingInfo;

public final class MoimRepository$SettingInfoResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager repository;
    private long moimIdx;
    private MoimManager.SettingListener callback;
    private Context context;

    MoimRepository$SettingInfoResponseListener(MoimManager.SettingListener settingInfoCallback, Context context, MoimManager moimRepository, long j) {
        this.callback = settingInfoCallback;
        this.context = context;
        this.repository = moimRepository;
        this.moimIdx = j;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (moimBaseResponse == null) {
            this.callback.onResult(true, null);
            return;
        }
        MoimAPIResponseData moimAPIResponseData = (MoimAPIResponseData) moimBaseResponse.getData();
        if (moimAPIResponseData == null || moimAPIResponseData.settingInfo == null) {
            ErrorCode.onShowErrorToast(this.context, moimBaseResponse.getErrorCode(), moimBaseResponse.getDetail());
            this.callback.onResult(true, null);
            return;
        }
        SettingInfo settingInfo = moimAPIResponseData.settingInfo;
        // A moim that is not cached yet is not created here. The merge and the save are skipped,
        // yet the callback still gets the fetched settingInfo.
        MoimInfo moimInfo = this.repository.moimInfoMap.get(this.moimIdx);
        if (moimInfo != null) {
            moimInfo.getSettingInfo().putAll(settingInfo);
            this.repository.putMoimInfo(moimInfo);
            // Saves only for a joined moim. It stores the
            // fetched settingInfo, not the merged one.
            if (MoimUtils.isJoined(this.moimIdx)) {
                MoimManager.saveMoimAlarmSettings(this.context, this.moimIdx, settingInfo);
            }
        }
        // The callback receives the fetched settingInfo, not the merged settings of the cached
        // moim.
        this.callback.onResult(true, settingInfo);
    }

    @Override
    public final void onFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "th");
        this.callback.onResult(false, null);
    }
}
