/*
 * Runnable that calls the callback held in a CallbackHolder. The field is read when run is called,
 * so a later change to the holder takes effect, and a null callback is skipped.
 */
package o;

public final class WebpDecoder implements Runnable {
    private CallbackHolder ready;

    @Override
    public final void run() {
        CallbackHolder.Callback callback = this.ready.callback;
        if (callback != null) {
            callback.call();
        }
    }

    public WebpDecoder(CallbackHolder callbackHolder) {
        this.ready = callbackHolder;
    }
}
