/*
 * Adapts an album request to a MoimManager.AlbumListener by turning each outcome into a (data,
 * error code) pair. A response passes its data and code through unchanged, while a null response
 * and a failure both report null with -1.
 */
package core;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAlbum;
import o.MoimManager;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumCallbackForwarder implements IOnMoimBaseRequestListener<MoimAlbum> {

    private MoimManager.AlbumListener callback;

    public AlbumCallbackForwarder(MoimManager.AlbumListener resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAlbum> response) {
        // A null response is handled like a failure, so the listener sees -1 rather than a server
        // code.
        if (response == null) {
            this.callback.onResult(null, -1);
        } else {
            this.callback.onResult(response.getData(), response.getErrorCode());
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "");
        this.callback.onResult(null, -1);
    }
}
