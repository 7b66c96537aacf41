/*
 * Handles a reply that returns one moim's info. When the reply carries moimInfo, it is cached
 * through putMoimInfo, its alarm settings are saved if present, and the listener gets (true,
 * cached info, 0). Otherwise the error toast is shown and the listener gets (true, null, error
 * code). A null reply gives (true, null, 0). Only a transport failure reports false, with code -1.
 */
package app;

import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.SettingInfo;
import o.MoimManager;

public final class MoimResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.MoimInfoListener callback;
    private Context context;
    private MoimManager moimManager;

    public MoimResponseListener(MoimManager.MoimInfoListener moimInfoCallback, Context context, MoimManager moimManager) {
        this.callback = moimInfoCallback;
        this.context = context;
        this.moimManager = moimManager;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimAPIResponseData) {
        if (moimAPIResponseData == null) {
            // Code 0 with no info is the same code a successful reply uses, so callers must check
            // the info for null.
            this.callback.onResult(true, null, 0);
        } else {
            MoimAPIResponseData data = moimAPIResponseData.getData();
            MoimInfo moimInfo = data == null ? null : data.moimInfo;
            if (moimInfo != null) {

                MoimManager moimManager = this.moimManager;
                MoimManager.MoimInfoListener listener = callback;
                Context context = this.context;

                // The callback gets the info returned by putMoimInfo, not the reply's own
                // object.
                MoimInfo info = moimManager.putMoimInfo(moimInfo);
                // Settings are read from the reply's object, not from the cached one, and saved
                // under its moim index; a null settingInfo skips the save.
                SettingInfo settingInfo = moimInfo.getSettingInfo();
                if (settingInfo != null) {
                    MoimManager.saveMoimAlarmSettings(context, moimInfo.getMoimIdx(), settingInfo);
                }
                listener.onResult(true, info, 0);
                return;
            }
            ErrorCode.onShowErrorToast(this.context, moimAPIResponseData.getErrorCode(), moimAPIResponseData.getDetail());
            callback.onResult(true, null, moimAPIResponseData.getErrorCode());
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        callback.onResult(false, null, -1);
    }
}
