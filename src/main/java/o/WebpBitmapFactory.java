package o;

import android.os.HandlerThread;

public final class WebpBitmapFactory {
    public HandlerThread handlerThread;

    public WebpBitmapFactory(String str) {
        this.handlerThread = new HandlerThread(str);
    }

    /**
     * The byte argument only selects this overload, which also starts the thread.
     */
    public WebpBitmapFactory(String str, byte b) {
        this.handlerThread = new HandlerThread(str);
        this.handlerThread.start();
    }
}
