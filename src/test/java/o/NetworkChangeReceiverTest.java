/*
 * Sends NetworkChangeReceiver two connectivity broadcasts against a shadowed ConnectivityManager:
 * first with no active network, then with a connected Wi-Fi network. It counts sends through a
 * fake Retrofit Call. The pending task lives on the NetworkMonitor singleton, so the After method
 * clears it. The count is a static field because the fake's clone returns a new CountingCall.
 * Every copy's enqueue then adds to the same counter.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The connectivity receiver sends the waiting request again once a Wi-Fi or mobile network is
 * active, and not while there is none.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangeReceiverTest {
    /**
     * Shared by every CountingCall copy. It is set to 0 in the test before the first broadcast.
     */
    private static int sent;

    @After
    public void clear() {
        // The monitor singleton outlives this test, so a task left set would be resent by any
        // later connectivity broadcast.
        NetworkMonitor.getInstance(RuntimeEnvironment.getApplication()).pendingTask = null;
    }

    @Test
    public void resendsTheWaitingRequestWhenANetworkComesBack() {
        Context context = RuntimeEnvironment.getApplication();
        NetworkMonitor monitor = NetworkMonitor.getInstance(context);
        NetworkMonitor.PendingTask task = new NetworkMonitor.PendingTask();
        task.owner = monitor;
        task.request = new CountingCall();
        // Does nothing, so the assertions rest only on the send count.
        task.callback = new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
            }
        };
        monitor.pendingTask = task;
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkChangeReceiver receiver = new NetworkChangeReceiver();
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);

        sent = 0;
        // With no active network the receiver must leave the task waiting, so the count stays 0.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        receiver.onReceive(context, change);
        // Idling runs any resend the receiver posted to the main looper before the count is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, sent);

        // A connected Wi-Fi network, marked available and connected, which the receiver treats as
        // coming back online.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        receiver.onReceive(context, change);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one send: the waiting request is resent once for this broadcast.
        assertEquals(1, sent);
    }

    /** A request whose copies count how often they are sent. */
    private static final class CountingCall implements Call<Object> {
        @Override
        public Response<Object> execute() throws IOException {
            // Throws so that a synchronous send would surface as a failure. Only enqueue is
            // counted.
            throw new IOException("not sent in this test");
        }

        @Override
        public void enqueue(Callback<Object> callback) {
            sent++;
        }

        @Override
        public boolean isExecuted() {
            return false;
        }

        @Override
        public void cancel() {
        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public Call<Object> clone() {
            // Returns a fresh CountingCall, so a resend made through a clone still adds to the
            // static count.
            return new CountingCall();
        }

        @Override
        public Request request() {
            return null;
        }

        @Override
        public Timeout timeout() {
            return Timeout.NONE;
        }
    }
}
