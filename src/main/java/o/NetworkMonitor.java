package o;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The request that waits for a network: NetworkChangeReceiver posts pendingTask again on its
 * owner's looper whenever a mobile or Wi-Fi network becomes active. The recovered source names no
 * code that hands a request in, so pendingTask stays null (and the receiver posts nothing) until a
 * caller sets it.
 */
public final class NetworkMonitor {
    private static NetworkMonitor instance;

    final Handler handler = new Handler(Looper.getMainLooper());
    public PendingTask pendingTask;

    public static synchronized NetworkMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkMonitor();
        }
        return instance;
    }

    /** A request and the callback of its reply; run() sends a fresh copy of the request. */
    public static final class PendingTask implements Runnable {
        public NetworkMonitor owner;
        public Call request;
        public Callback callback;

        @Override
        @SuppressWarnings("unchecked")
        public void run() {
            request.clone().enqueue(callback);
        }
    }
}
