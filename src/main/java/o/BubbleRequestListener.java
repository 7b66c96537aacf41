/*
 * Turns the bubble service's reply into a success flag and a result code for the callback given at
 * construction.
 */
package o;

import com.soldeno.lysn.data.model.api.BubbleError;
import common.UploadCallbacks;
import com.soldeno.lysn.data.model.api.IOnBubbleRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostBubbleRoomMessage;

final class BubbleRequestListener implements IOnBubbleRequestListener {
    private UploadCallbacks.ResultCallback callback;
    private UploadQueue queue;

    BubbleRequestListener(UploadQueue uploadQueue, UploadCallbacks.ResultCallback cb) {
        this.queue = uploadQueue;
        this.callback = cb;
    }

    @Override
    public final void onResult(Integer api, Object data, BubbleError error) {
        ResponsePostBubbleRoomMessage response = (ResponsePostBubbleRoomMessage) data;
        // Success needs a non-null api equal to 200, so a null api counts as failure.
        boolean success = api != null && api.intValue() == 200;
        // Only a failed call that came with an error passes that error's code on; every other
        // case, success included, passes 10010.
        int DeliverdApi = !success && error != null ? error.getCode() : 10010;
        if (this.callback != null) {
            this.callback.onComplete(success, DeliverdApi);
        }
    }
}
