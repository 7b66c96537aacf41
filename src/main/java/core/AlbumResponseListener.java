/*
 * Forwards an album request result to a MoimManager.AlbumListener as a data and error-code pair. A
 * present response hands over its data and server code, and both a null response and a failure
 * give null with -1.
 */
package core;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAlbum;
import o.MoimManager;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumResponseListener implements IOnMoimBaseRequestListener<MoimAlbum> {

    private MoimManager.AlbumListener callback;

    public AlbumResponseListener(MoimManager.AlbumListener resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAlbum> response) {
        // Treating a missing response as a failure keeps the listener's contract to just two
        // shapes of call.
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
