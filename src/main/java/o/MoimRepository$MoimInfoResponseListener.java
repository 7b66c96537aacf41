/*
 * Turns a moim-info reply into an updated cached MoimInfo and a MoimInfoListener report of
 * (success, moimInfo, code). A reply without data shows a toast and passes the server error code.
 * A full reply is cached, gains its profiles and one drop-user entry, and is then reported with
 * code 0. A failure reports (false, null, -1). callback may be null, in which case the report is
 * skipped.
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

import java.util.Iterator;
import java.util.List;

public final class MoimRepository$MoimInfoResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager repository;
    private long moimIdx;
    private MoimManager.MoimInfoListener callback;
    private Context context;

    MoimRepository$MoimInfoResponseListener(MoimManager.MoimInfoListener moimInfoCallback, Context context, MoimManager moimRepository, long j) {
        this.callback = moimInfoCallback;
        this.context = context;
        this.repository = moimRepository;
        this.moimIdx = j;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (moimBaseResponse == null) {
            if (this.callback != null) {
                // A null response still reports success true, with code -1; only onFailure passes
                // false.
                this.callback.onResult(true, null, -1);
            }
            return;
        }
        MoimAPIResponseData moimAPIResponseData = (MoimAPIResponseData) moimBaseResponse.getData();
        if (moimAPIResponseData == null) {
            ErrorCode.onShowErrorToast(this.context, moimBaseResponse.getErrorCode(), moimBaseResponse.getDetail());
            if (this.callback != null) {
                this.callback.onResult(true, null, moimBaseResponse.getErrorCode());
            }
            return;
        }
        MoimManager moimRepository = this.repository;
        MoimManager.MoimInfoListener moimInfoCallback = this.callback;
        long j = this.moimIdx;
        // There is no fallback to moimInfoMap here. If putMoimInfo returns null, nothing is
        // updated and the callback gets null with code 0.
        MoimInfo moimInfo = moimRepository.putMoimInfo(moimAPIResponseData.moimInfo);
        if (moimInfo != null) {
            if (moimAPIResponseData.moimUserProfileList != null) {
                // The list this returns is discarded; only the change to moimInfo is used.
                moimInfo.addMoimUserInfoList(moimAPIResponseData.moimUserProfileList);
            }
            List list = moimAPIResponseData.dropUserInfoList;
            if (list != null) {
                Iterator it = list.iterator();
                // The loop stops at the first drop-user entry whose moimIdx matches, so at most
                // one entry is added per reply.
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    DropUserInfo dropUserInfo = (DropUserInfo) it.next();
                    if (j == dropUserInfo.getMoimIdx()) {
                        moimInfo.addDropUserInfo(dropUserInfo);
                        break;
                    }
                }
            }
        }
        if (moimInfoCallback != null) {
            moimInfoCallback.onResult(true, moimInfo, 0);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "th");
        if (this.callback != null) {
            this.callback.onResult(false, null, -1);
        }
    }
}
