package o;

import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;

/**
 * Reports a members request to the listener. The first flag is false only on transport failure and
 * true whenever the server answered.
 */
public final class MoimMembersResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimCache.MembersListener listener;
    private Context context;
    private MoimCache cache;

    MoimMembersResponseListener(MoimCache.MembersListener listener, Context context, MoimCache cache) {
        this.listener = listener;
        this.context = context;
        this.cache = cache;
    }

    public void onResponse(MoimBaseResponse<MoimAPIResponseData> response) {
        if (response == null) {
            // A null response still counts as answered, with error code -1 and no lists.
            this.listener.onMembersUpdated(true, null, null, null, -1);
            return;
        }
        MoimAPIResponseData dat = response.getData();
        if (dat != null) {
            MoimInfo moimInfo = dat.moimInfo;
            if (moimInfo != null) {
                // The info is cached before the listener runs, so listeners reading the cache see
                // it.
                this.cache.cacheMoimInfo(moimInfo);
            }
            this.listener.onMembersUpdated(true, dat.targetUserIdxList, dat.successUserList, dat.failUserList, 0);
            return;
        }
        ErrorCode.onShowErrorToast(this.context, response.getErrorCode(), response.getDetail());
        this.listener.onMembersUpdated(true, null, null, null, response.getErrorCode());
    }

    public void onFailure(Throwable throwable) {
        this.listener.onMembersUpdated(false, null, null, null, -1);
    }
}
