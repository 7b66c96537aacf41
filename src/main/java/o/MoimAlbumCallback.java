/*
 * Forwards an album request's outcome to a MoimManager.AlbumListener as a (data, error code) pair,
 * reporting null with -1 when the reply is null or the call fails.
 */
package o;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAlbum;

public final class MoimAlbumCallback implements IOnMoimBaseRequestListener<MoimAlbum> {
    private MoimManager.AlbumListener callback;

    public MoimAlbumCallback(MoimManager.AlbumListener callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(MoimBaseResponse<MoimAlbum> response) {
        if (response == null) {
            callback.onResult(null, -1);
        } else {
            // The data may still be null here, so the listener gets the reply's error code to tell
            // this case apart from a failed call.
            callback.onResult(response.getData(), response.getErrorCode());
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        callback.onResult(null, -1);
    }
}
