/*
 * Handles a moim info reply for a MoimInfoCallback that may be null. A reply without data shows
 * the server's code and detail through ErrorCode.onShowErrorToast and reports that code. A reply
 * with data is cached through MoimManager.putMoimInfo, given member profiles and the first drop
 * entry for this moim, and reported with code 0. A null reply and a transport failure both report
 * -1, with the first argument true and false respectively.
 */
package o;

import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.DropUserInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.MoimUserProfile;

import java.util.List;

public final class MoimInfoResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.MoimInfoCallback callback;
    private Context context;
    private MoimManager moimManager;
    private long moimIdx;

    MoimInfoResponseListener(MoimManager.MoimInfoCallback callback, Context context, MoimManager moimManager, long moimIdx) {
        this.callback = callback;
        this.context = context;
        this.moimManager = moimManager;
        this.moimIdx = moimIdx;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> response) {
        // A null reply shows nothing and, when a callback is set, reports a finished request with
        // code -1.
        if (response == null) {
            MoimManager.MoimInfoCallback callback = this.callback;
            if (callback != null) {
                callback.onMoimInfoResult(true, null, -1);
                return;
            }
            return;
        }
        MoimAPIResponseData data = (MoimAPIResponseData) response.getData();
        if (data == null) {
            // The error is shown before the callback check, so it appears even when no callback
            // was given.
            ErrorCode.onShowErrorToast(this.context, response.getErrorCode(), response.getDetail());
            MoimManager.MoimInfoCallback callback = this.callback;
            if (callback != null) {
                callback.onMoimInfoResult(true, null, response.getErrorCode());
                return;
            }
            return;
        }
        MoimManager manager = this.moimManager;
        MoimManager.MoimInfoCallback callback = this.callback;
        long moimIdx = this.moimIdx;
        // Caching runs whether or not a callback exists; the stored object is what gets decorated
        // and reported.
        MoimInfo groupInfo = manager.putMoimInfo(data.moimInfo);
        if (groupInfo != null) {
            List<MoimUserProfile> userProfileList = data.moimUserProfileList;
            if (userProfileList != null) {
                groupInfo.addMoimUserInfoList(userProfileList);
            }
            // attach the first drop entry that belongs to this moim
            List<DropUserInfo> dropUserInfoList = data.dropUserInfoList;
            if (dropUserInfoList != null) {
                for (DropUserInfo dropUserInfo : dropUserInfoList) {
                    // The first drop entry with this moim's index is attached, and the loop ends
                    // there.
                    if (moimIdx == dropUserInfo.getMoimIdx()) {
                        groupInfo.addDropUserInfo(dropUserInfo);
                        break;
                    }
                }
            }
        }
        if (callback != null) {
            // Code 0 is reported even when putMoimInfo returned null, in which case the info
            // argument is null.
            callback.onMoimInfoResult(true, groupInfo, 0);
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        MoimManager.MoimInfoCallback callback = this.callback;
        if (callback != null) {
            // A transport failure reports false with -1 and shows no error.
            callback.onMoimInfoResult(false, null, -1);
        }
    }
}
