package o;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Loading the class starts one HandlerThread named "verify-loader". Nothing here ever quits it.
 */
public final class VerifyLoaderHolder {
    private Object lock = new Object();
    private ByteArrayDecoder loader = new ByteArrayDecoder();

    // starts the loader thread; the handler itself is not kept
    static {
        HandlerThread localHandlerThread = new HandlerThread("verify-loader");
        localHandlerThread.start();
        new Handler(localHandlerThread.getLooper());
    }
}
