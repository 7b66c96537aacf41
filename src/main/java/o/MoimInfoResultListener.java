/*
 * Handles a moim info response. It stores the returned MoimInfo through MoimManager.putMoimInfo,
 * records the moim's index at the front of the manager's moimIdxList, and shows an error toast
 * unless the response's code is in the ignored list. It then hands the stored info and the error
 * code to the MoimInfoListener.
 */
package o;

import android.content.Context;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;

import java.util.List;

public final class MoimInfoResultListener implements com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private Context context;
    private List<Integer> ignoredErrorCodes;
    private MoimManager.MoimInfoListener callback;
    private MoimManager moimManager;

    MoimInfoResultListener(MoimManager.MoimInfoListener listCallback, List<Integer> list, Context context, MoimManager moimManager) {
        this.callback = listCallback;
        this.ignoredErrorCodes = list;
        this.context = context;
        this.moimManager = moimManager;
    }

    @Override // com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (moimBaseResponse == null) {
            // A null response still reports true, with no info and a code of -1, and shows no
            // toast.
            this.callback.onResult(true, null, -1);
            return;
        }
        MoimAPIResponseData data = moimBaseResponse.getData();
        MoimInfo moimInfo = null;
        if (data != null) {
            MoimInfo responseMoimInfo = data.moimInfo;
            if (responseMoimInfo != null) {
                // The callback receives the object that putMoimInfo returns, not the object from
                // the response.
                moimInfo = this.moimManager.putMoimInfo(responseMoimInfo);
                MoimManager moimManager = this.moimManager;
                // The index is inserted at position 0 only if it is absent, so repeated responses
                // for one moim add no duplicate.
                if (!moimManager.moimIdxList.contains(responseMoimInfo.getMoimIdx())) {
                    moimManager.moimIdxList.add(0, Long.valueOf(responseMoimInfo.getMoimIdx()));
                }
            }
        }
        // Error codes in the list are handled by the caller, so no toast is shown for them.
        if (!this.ignoredErrorCodes.contains(Integer.valueOf(moimBaseResponse.getErrorCode()))) {
            ErrorCode.onShowErrorToast(this.context, moimBaseResponse.getErrorCode(), moimBaseResponse.getDetail());
        }
        // success stays true even when data or moimInfo was null, in which case moimInfo is null
        // here.
        this.callback.onResult(true, moimInfo, moimBaseResponse.getErrorCode());
    }

    @Override // com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
    public final void onFailure(Throwable throwable) {
        this.callback.onResult(false, null, -1);
    }
}
