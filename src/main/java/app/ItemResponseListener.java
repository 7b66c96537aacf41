/*
 * Turns a moim reply into the three user-index lists given to a UserIdxListsListener. A reply with
 * data caches its moimInfo in MoimManager when present, then passes targetUserIdxList,
 * successUserList and failUserList with code 0. A reply without data shows the error toast and
 * passes its own error code. A null reply passes code -1. Only a transport failure reports false;
 * the other three paths report true.
 */
package app;

import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;
import o.MoimManager;

public final class ItemResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    /**
     * Must not be null, because every path calls it without a check.
     */
    private MoimManager.UserIdxListsListener receiver;
    private Context context;
    private MoimManager moimManager;

    public ItemResponseListener(MoimManager.UserIdxListsListener receiver, Context context, MoimManager moimManager) {
        this.receiver = receiver;
        this.context = context;
        this.moimManager = moimManager;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimAPIResponseData) {
        if (moimAPIResponseData == null) {
            receiver.onResult(true, null, null, null, -1);
        } else {
            MoimAPIResponseData data = moimAPIResponseData.getData();
            if (data != null) {
                MoimManager.UserIdxListsListener itemReceiver = this.receiver;
                MoimManager moimManager = this.moimManager;
                MoimInfo moimInfo = data.moimInfo;

                if (moimInfo != null) {
                    moimManager.putMoimInfo(moimInfo);
                }
                // The code is fixed at 0 here; the reply's own error code is not read on this
                // path.
                itemReceiver.onResult(true, data.targetUserIdxList, data.successUserList, data.failUserList, 0);
                return;
            }
            ErrorCode.onShowErrorToast(this.context, moimAPIResponseData.getErrorCode(), moimAPIResponseData.getDetail());
            receiver.onResult(true, null, null, null, moimAPIResponseData.getErrorCode());
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        receiver.onResult(false, null, null, null, -1);
    }
}
