/*
 * Starts a local HTTP server on a free port that answers the live's hash path with a JSON body
 * holding only a code, and points the "bubble.server.url" system property at it. The test then
 * joins the live through LiveJoinHandler and idles the main looper until a dialog appears. It
 * checks the dialog's text, that the loading view is GONE and that no activity was started. A
 * finally block restores the property and stops the server, so later tests see the old setting.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The join of a live from a chat message (bubble.DefaultLiveStartHelper's call), against a live
 * server on this machine: a live the server does not confirm (a nonzero code, no message) stops the
 * join with the generic error text, hides the loading view and starts no player.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveJoinHandlerTest {
    @Test
    public void anUnconfirmedLiveShowsTheGenericErrorAndStartsNoPlayer() throws Exception {
        // Port 0 lets the OS choose a free port; getAddress reads it back later, so the URL
        // matches whatever was bound.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/live/player/L7/hash", exchange -> {
            byte[] body = "{\"code\":20000}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // Sending the exact body length first gives a fixed-length response, and closing the
            // stream in try-with-resources ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The saved value may be null, so the restore step clears the property in that case,
        // because System.setProperty rejects a null value.
        String saved = System.getProperty("bubble.server.url");
        System.setProperty("bubble.server.url", "http://localhost:" + server.getAddress().getPort());
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            View loading = new View(activity);
            new LiveJoinHandler(activity, loading).onLiveJoined("L7", null, null);
            // The reply arrives off the main thread, so this loop idles the main looper every 20
            // ms for up to 10 s until a dialog is posted; the idle after the loop runs any
            // main-thread work still queued.
            long end = System.currentTimeMillis() + 10000;
            while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(dialog);
            assertTrue(texts(dialog.getWindow().getDecorView()).contains(activity.getString(com.soldeno.lysn.R.string.unknown_error)));
            assertEquals(View.GONE, loading.getVisibility());
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            if (saved == null) {
                System.clearProperty("bubble.server.url");
            } else {
                System.setProperty("bubble.server.url", saved);
            }
            server.stop(0);
        }
    }

    /**
     * Walks the view tree depth first and gathers every TextView's text, so the check finds the
     * message however deeply the dialog layout nests it.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
