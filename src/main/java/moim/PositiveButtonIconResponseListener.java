/*
 * Handles a moim API reply that carries menu data, using the MoimManager, moimIdx and string given
 * at construction. When the reply has data, it stores menus through the four-argument storeMenus,
 * and it then reports to an optional ResponseListener. Every non-null reply goes through
 * ErrorCode.onShowErrorToast and reports true, whether or not it had data. A null listener is
 * allowed, and each callback is guarded.
 */
package moim;

import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import o.MoimManager;
import kotlin.jvm.internal.Intrinsics;

public final class PositiveButtonIconResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.ResponseListener callback;
    private MoimManager moimManager;
    private long moimIdx;
    private String str;
    private Context context;

    public PositiveButtonIconResponseListener(MoimManager.ResponseListener callback, MoimManager moimManager, long moimIdx, String str, Context context) {
        this.callback = callback;
        this.moimManager = moimManager;
        this.moimIdx = moimIdx;
        this.str = str;
        this.context = context;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> response) {
        if(response == null) {
            if(this.callback != null) {
                this.callback.onResult(false, null);
            }
        } else {
            if(response.getData() != null) {
                // This storeMenus call takes the extra string, whereas
                // OnItemSelectedResponseListener uses the three-argument form.
                MoimManager.storeMenus(this.moimManager, this.moimIdx, response.getData(), this.str);
            }

            // The toast call runs after menus were stored as well, not only for replies without
            // data.
            ErrorCode.onShowErrorToast(this.context, response.getErrorCode(), response.getDetail());
            if(this.callback != null) {
                // The flag is true for any delivered reply, so the caller must check the response
                // itself for data or an error code.
                this.callback.onResult(true, response);
                return;
            }
        }

    }

    @Override
    public final void onFailure(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "");
        if(this.callback != null) {
            // A transport failure reports false with no response when a listener exists.
            this.callback.onResult(false, null);
        }

    }
}
