/*
 * Adapts a moim album request result to an AlbumListener. Failures and null responses report a
 * null album with code -1. Any other response first passes its error code and detail, with the
 * stored Context, to ErrorCode.onShowErrorToast. It then hands the album data and that same error
 * code to the callback, even when the data is null.
 */
package o;

import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAlbum;

public final class AlbumResponseListener implements IOnMoimBaseRequestListener<MoimAlbum> {
    private MoimManager.AlbumListener callback;
    private Context context;

    AlbumResponseListener(MoimManager.AlbumListener copierProfileTypeAlbumCallback, Context context2) {
        this.callback = copierProfileTypeAlbumCallback;
        this.context = context2;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.callback.onResult(null, -1);
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAlbum> moimBaseResponse) {
        if (moimBaseResponse == null) {
            this.callback.onResult(null, -1);
            return;
        }
        ErrorCode.onShowErrorToast(this.context, moimBaseResponse.getErrorCode(), moimBaseResponse.getDetail());
        this.callback.onResult(moimBaseResponse.getData(), moimBaseResponse.getErrorCode());
    }
}
