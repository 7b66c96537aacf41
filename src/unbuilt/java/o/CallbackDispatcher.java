/*
 * Relays the outcome of a font request to a callback on the thread of the given Handler. A
 * successful result delivers its typeface, and any other result delivers its code.
 */
package o;

import android.graphics.Typeface;
import android.os.Handler;

final class CallbackDispatcher {

    private final FontRequests.Callback callback;

    private final Handler handler;

    CallbackDispatcher(FontRequests.Callback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    final void onTypefaceResult(FontRequestTask.Result result) {
        // A code of 0 marks success. The early return ensures that exactly one callback is posted
        // per result.
        if (result.code == 0) {
            final Typeface typeface = result.typeface;
            final FontRequests.Callback callback = this.callback;
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    callback.onRetrieved(typeface);
                }
            });
            return;
        }
        final int code = result.code;
        final FontRequests.Callback callback = this.callback;
        handler.post(new Runnable() {
            @Override
            public final void run() {
                callback.onFailed(code);
            }
        });
    }
}
