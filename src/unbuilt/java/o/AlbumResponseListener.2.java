package o;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAlbum;

/**
 * Passes the album and server error code through unchanged. The error code -1 marks both a null
 * response and a transport failure.
 */
public final class AlbumResponseListener implements com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener<MoimAlbum> {
    private MoimCache.AlbumCallback callback;

    AlbumResponseListener(MoimCache.AlbumCallback albumCallback) {
        this.callback = albumCallback;
    }

    @Override // com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
    public final void onResponse(MoimBaseResponse<MoimAlbum> moimBaseResponse) {
        if (moimBaseResponse == null) {
            this.callback.onResult(null, -1);
        } else {
            // The album can be null even when a response arrived; the error code then tells the
            // caller why.
            this.callback.onResult(moimBaseResponse.getData(), moimBaseResponse.getErrorCode());
        }
    }

    @Override // com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
    public final void onFailure(Throwable throwable) {
        this.callback.onResult(null, -1);
    }
}
