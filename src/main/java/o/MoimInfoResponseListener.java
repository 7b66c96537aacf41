/*
 * Handles the response to a single moim info load by merging the returned data into the
 * MoimManager's cache, then reporting to a ResponseListener. The merged data is the moim info, its
 * member profiles and one matching dropped-user entry. Only a failure or a null response reports
 * false. Every non-null response reports true with the raw response, whether or not anything was
 * cached.
 */
package o;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.DropUserInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;

import java.util.Iterator;
import java.util.List;

public final class MoimInfoResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.ResponseListener callback;
    private long moimIdx;
    private MoimManager outer;

    MoimInfoResponseListener(MoimManager.ResponseListener loadCallback, MoimManager moimManager, long j) {
        this.callback = loadCallback;
        this.outer = moimManager;
        this.moimIdx = j;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.callback.onResult(false, null);
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (moimBaseResponse == null) {
            this.callback.onResult(false, null);
            return;
        }
        MoimAPIResponseData data = moimBaseResponse.getData();
        if (data == null) {
            this.callback.onResult(true, moimBaseResponse);
            return;
        }
        MoimManager moimManager = this.outer;
        long j = this.moimIdx;
        // The returned info is put into the manager's map first. If putMoimInfo returns null, the
        // entry already cached under the requested moimIdx is used instead, and if that is also
        // missing nothing is merged.
        MoimInfo moimInfo = moimManager.putMoimInfo(data.moimInfo);
        if (moimInfo == null) {
            moimInfo = moimManager.moimInfoMap.get(j);
        }
        if (moimInfo == null) {
            this.callback.onResult(true, moimBaseResponse);
            return;
        }
        moimInfo.addMoimUserInfoList(data.moimUserProfileList);
        List<DropUserInfo> list = data.dropUserInfoList;
        if (list != null) {
            Iterator<DropUserInfo> it = list.iterator();
            // Only the first dropped-user entry whose moimIdx equals this moim's is added. The
            // loop breaks right after it, so later entries for the same moim are not added.
            while (true) {
                if (it.hasNext()) {
                    DropUserInfo next = it.next();
                    if (moimInfo.getMoimIdx() == next.getMoimIdx()) {
                        moimInfo.addDropUserInfo(next);
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        this.callback.onResult(true, moimBaseResponse);
    }
}
