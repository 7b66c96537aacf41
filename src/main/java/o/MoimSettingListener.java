/*
 * Applies a moim settings response to the cached state. The returned SettingInfo is merged into
 * the MoimInfo cached in moimInfoMap, stored again through putMoimInfo, copied onto the given
 * user's profile flags, and saved as alarm settings for a joined moim. When no settings come back,
 * an error toast is shown and the callback gets null; only a request failure reports false.
 */
package o;

import android.content.Context;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.MoimUserProfile;
import com.soldeno.lysn.moim.domain.SettingInfo;

public final class MoimSettingListener implements com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.SettingListener callback;
    private Context context;
    private long moimIdx;
    private String userIdx;
    private MoimManager moimManager;

    MoimSettingListener(MoimManager.SettingListener settingCallback, Context context, MoimManager moimManager, long moimIdx, String userIdx) {
        this.callback = settingCallback;
        this.context = context;
        this.moimManager = moimManager;
        this.moimIdx = moimIdx;
        this.userIdx = userIdx;
    }

    @Override // com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (moimBaseResponse == null) {
            // A null response still reports true, with no settings and no toast.
            this.callback.onResult(true, null);
            return;
        }
        MoimAPIResponseData data = moimBaseResponse.getData();
        if (data != null) {
            SettingInfo settingInfo = data.settingInfo;
            if (settingInfo != null) {
                MoimManager moimManager = this.moimManager;
                long moimIdx = this.moimIdx;
                MoimManager.SettingListener settingCallback = this.callback;
                String userIdx = this.userIdx;
                Context context = this.context;
                // If the moim is not cached, no local state changes, but the callback still
                // receives the new settings.
                MoimInfo moimInfo = moimManager.moimInfoMap.get(moimIdx);
                if (moimInfo != null) {
                    // putAll merges the new values into the existing settings, and putMoimInfo
                    // then stores the updated object back.
                    moimInfo.getSettingInfo().putAll(settingInfo);
                    moimManager.putMoimInfo(moimInfo);
                    // Only the add-friend and active-open flags are copied to the user's profile,
                    // and a null profile is skipped.
                    MoimUserProfile moimUserProfile = MoimUtils.getMemberProfile(moimIdx, userIdx);
                    if (moimUserProfile != null) {
                        moimUserProfile.setAddFriendFlag(settingInfo.getAddFriendFlag());
                        moimUserProfile.setActiveOpenFlag(settingInfo.getActiveOpenFlag());
                    }
                    // Settings are saved only for a joined moim.
                    if (MoimUtils.isJoined(moimIdx)) {
                        MoimManager.saveMoimAlarmSettings(context, moimIdx, settingInfo);
                    }
                }
                settingCallback.onResult(true, settingInfo);
                return;
            }
        }
        // This point is reached when data or settingInfo is null, and the toast gets the
        // response's code and detail.
        ErrorCode.onShowErrorToast(this.context, moimBaseResponse.getErrorCode(), moimBaseResponse.getDetail());
        MoimManager.SettingListener settingCallback = this.callback;
        moimBaseResponse.getErrorCode();
        // The flag is still true with null settings, so callers must check for null rather than
        // rely on it.
        settingCallback.onResult(true, null);
    }

    @Override // com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
    public final void onFailure(Throwable throwable) {
        // Only a failed request reports false.
        this.callback.onResult(false, null);
    }
}
