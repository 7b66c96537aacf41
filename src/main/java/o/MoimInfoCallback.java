/*
 * Merges a moim-info reply into MoimManager's cache and then notifies the MoimInfoListener. The
 * reply's moim info goes through putMoimInfo; if that yields nothing, the cached entry for the
 * requested moimIdx is used instead, and that entry then receives member profiles, one drop record
 * and, for joined moims, saved alarm settings. Post info from the reply is handed to PostManager
 * before the listener gets (true, info, 0). A null reply reports (true, null, -1), missing data
 * reports (true, null, code) after an error toast, and a failed call reports (false, null, -1).
 */
package o;

import app.PostManager;
import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.DropUserInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;

/**
 * Api Callback for moimInfo
 */
public final class MoimInfoCallback implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private Context context;
    private MoimManager manager;
    private MoimManager.MoimInfoListener callback;
    /**
     * Index of the requested moim, used as the cache key when the reply carries no usable moim
     * info.
     */
    private long moimIdx;

    public MoimInfoCallback(MoimManager.MoimInfoListener callback, Context context, MoimManager manager, long moimIdx) {
        this.callback = callback;
        this.context = context;
        this.manager = manager;
        this.moimIdx = moimIdx;
    }

    @Override
    public void onResponse(MoimBaseResponse<MoimAPIResponseData> response) {
        if(response == null) {
            callback.onResult(true, null, -1);
            return;
        }
        MoimAPIResponseData responseData = response.getData();
        if(responseData == null) {
            // The toast is shown here, so the listener receives only the code and need not show
            // its own message.
            ErrorCode.onShowErrorToast(context, response.getErrorCode(), response.getDetail());
            callback.onResult(true, null, response.getErrorCode());
            return;
        }

        MoimManager manager = this.manager;
        long moimIdx = this.moimIdx;
        MoimManager.MoimInfoListener callback = this.callback;
        Context context = this.context;

        MoimInfo info = manager.putMoimInfo(responseData.moimInfo);
        if(info == null){
            // This fallback lets a reply without moim info still add profiles and drop records to
            // a moim that is already cached.
            info = manager.moimInfoMap.get(moimIdx);
        }
        if(info != null) {
            // Internal setting info is registered only for joined moims.
            if(MoimUtils.isJoined(info.getMoimIdx())) {
                MoimManager.saveMoimAlarmSettings(context, info.getMoimIdx(), info.getSettingInfo());
            }
            info.addMoimUserInfoList(responseData.moimUserProfileList);
            if(responseData.dropUserInfoList != null){
                // only the first entry of this moim is added
                for(DropUserInfo dropUserInfo : responseData.dropUserInfoList) {
                    if(info.getMoimIdx() == dropUserInfo.getMoimIdx()) {
                        info.addDropUserInfo(dropUserInfo);
                        break;
                    }
                }
            }
        }
        // Runs whether or not a moim was found, as long as the reply has data.
        PostManager.Companion.getInstance().writePostInfo(responseData.postInfo);

        // Code 0 is reported even when info is still null, so listeners must check info as well as
        // the code.
        callback.onResult(true, info, 0);
    }

    @Override
    public void onFailure(Throwable throwable) {
        callback.onResult(false, null, -1);
    }
}
