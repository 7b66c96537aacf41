package o;

import android.content.Context;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.DropUserInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;

import java.util.Iterator;
import java.util.List;

/**
 * Merges member profiles and a drop record into the cached MoimInfo for one moim, then reports the
 * outcome. The callback may be null, so every report is guarded.
 */
public final class MoimUserProfilesListener implements com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimCache.CompletionCallback callback;
    private MoimCache moimCache;
    private long moimIdx;
    private Context context;

    MoimUserProfilesListener(MoimCache.CompletionCallback completionCallback, Context context, MoimCache moimCache, long moimIdx) {
        this.callback = completionCallback;
        this.context = context;
        this.moimCache = moimCache;
        this.moimIdx = moimIdx;
    }

    @Override // com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (moimBaseResponse == null) {
            MoimCache.CompletionCallback completionCallback = this.callback;
            if (completionCallback != null) {
                completionCallback.complete(false, null);
                return;
            }
            return;
        }
        MoimAPIResponseData data = moimBaseResponse.getData();
        // Nothing is stored when the moim is not already in moimInfoMap; no entry is created for
        // it here.
        if (data != null) {
            MoimCache moimCache = this.moimCache;
            long moimIdx = this.moimIdx;
            MoimInfo moimInfo = moimCache.moimInfoMap.get(moimIdx);
            if (moimInfo != null) {
                moimInfo.addMoimUserInfoList(data.moimUserProfileList);
                List<DropUserInfo> dropUserInfoList = data.dropUserInfoList;
                if (dropUserInfoList != null) {
                    // Only the first drop record whose moimIdx matches this moim is added, and the
                    // loop stops there. Records for other moims are ignored.
                    Iterator<DropUserInfo> it = dropUserInfoList.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            DropUserInfo next = it.next();
                            if (moimIdx == next.getMoimIdx()) {
                                moimInfo.addDropUserInfo(next);
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
            }
        }
        // This runs for every non-null response, including ones whose data was merged above, with
        // the server error code and detail.
        ErrorCode.onShowErrorToast(this.context, moimBaseResponse.getErrorCode(), moimBaseResponse.getDetail());
        MoimCache.CompletionCallback completionCallback = this.callback;
        if (completionCallback != null) {
            // True here means a response arrived, whatever its error code. Only a null response or
            // onFailure reports false.
            completionCallback.complete(true, moimBaseResponse);
        }
    }

    @Override // com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
    public final void onFailure(Throwable throwable) {
        MoimCache.CompletionCallback completionCallback = this.callback;
        if (completionCallback != null) {
            completionCallback.complete(false, null);
        }
    }
}
