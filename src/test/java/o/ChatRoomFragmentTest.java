/*
 * Runs both download entry points of ChatRoomFragment against a one-shot local socket server that
 * announces 8192 bytes, sends 2048 and then resets. Each test waits for the listener's callback
 * and checks that no file remains under the emoticon folder. The listener writes into a shared
 * StringBuilder, which the wait loop polls.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.soldeno.lysn.domains.PackageItemInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * A sticker download whose connection is reset after 2048 of its 8192 bytes fails, and leaves no
 * part of the file where the sticker is looked for.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomFragmentTest {
    /**
     * Each callback appends its word, so a double report would show up as "failurefailure" and
     * fail the equality check.
     */
    private final StringBuilder outcome = new StringBuilder();
    private final ChatRoomFragment.DownloadListener listener = new ChatRoomFragment.DownloadListener() {
        @Override
        public void onSuccess() {
            outcome.append("success");
        }

        @Override
        public void onFailure() {
            outcome.append("failure");
        }
    };

    @Test
    public void aResetStickerDownloadLeavesNoFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageItemInfo item = new PackageItemInfo();
        item.setItemId("item-9");
        item.setItemFileName("wave.webp");
        item.downloadUrl = serveHalfAndReset();

        ChatRoomFragment.download(context, item, listener);
        awaitOutcome();

        assertEquals("failure", outcome.toString());
        assertFalse(new File(StorageUtil.getRootPath(context), "Emoticon/wave.webp").exists());
    }

    @Test
    public void aResetDefaultEmoticonDownloadLeavesNoFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();

        ChatRoomFragment.downloadDefault(context, "smile.png", serveHalfAndReset(), listener);
        awaitOutcome();

        assertEquals("failure", outcome.toString());
        assertFalse(new File(StorageUtil.getRootPath(context), "Emoticon_default/smile.png").exists());
    }

    private void awaitOutcome() throws InterruptedException {
        // Polls up to 500 times, 10 ms each plus a main looper drain, about five seconds, so
        // callbacks posted to the main thread get delivered.
        for (int i = 0; i < 500 && outcome.length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String serveHalfAndReset() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 1 is enough for the single
        // connection; binding to loopback keeps the server off other interfaces.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try (ServerSocket s = server; Socket socket = s.accept()) {
                BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                String line;
                // Reads request lines up to the blank line that ends the HTTP headers, so the
                // reply starts only after the client has sent its whole request.
                while ((line = request.readLine()) != null && !line.isEmpty()) {
                }
                OutputStream out = socket.getOutputStream();
                out.write("HTTP/1.1 200 OK\r\nContent-Length: 8192\r\n\r\n".getBytes());
                out.write(new byte[2048]);
                out.flush();
                Thread.sleep(200);
                // SO_LINGER on with timeout 0 makes the close at the end of the try-with-resources
                // send a reset instead of an orderly close, so the client is cut off with 6144 of
                // the announced bytes still owed.
                socket.setSoLinger(true, 0);
            } catch (Exception ignored) {
            }
        }).start();
        return "http://127.0.0.1:" + server.getLocalPort() + "/item";
    }
}
