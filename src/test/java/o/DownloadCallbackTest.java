/*
 * Calls PostManager's save and open dialogs in a bare FragmentActivity, with a URL that is either
 * served once by a local HttpServer or pre-seeded in FileDownloader's cache. It then waits for a
 * toast and compares its text with a string resource. Saves go to a MediaStore Downloads entry
 * whose output stream the shadow content resolver supplies, so the test decides whether writing
 * succeeds. Opens are made to fail by occupying the copy's target name with a directory.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import app.PostManager;

import common.FileDownloader;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Saving an attachment (save mode 0) or opening it (mode 1), downloaded now or earlier: a copy that
 * fails is told as a failure, and a saved one stays saved while its cached copy goes.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadCallbackTest {
    /**
     * Every write throws, so any copy into this stream fails at its first byte, as a full disk
     * would.
     */
    private static final OutputStream FULL_DISK = new OutputStream() {
        @Override
        public void write(int b) throws IOException {
            throw new IOException("No space left on device");
        }
    };

    @Test
    public void aDownloadThatCannotBeWrittenToItsTargetIsReportedAsFailed() throws Exception {
        assertEquals(string(2131757040), saveAndGetToast(serve(), FULL_DISK));
    }

    @Test
    public void aSavedDownloadIsKeptAndItsCachedCopyRemoved() throws Exception {
        ByteArrayOutputStream target = new ByteArrayOutputStream();
        String url = serve();
        assertEquals(string(2131755649), saveAndGetToast(url, target));
        assertArrayEquals(new byte[]{1, 2, 3}, target.toByteArray());
        // After a successful save the cache file for the same URL must be gone; getCachedFile
        // computes its path, so the check does not hard-code it.
        assertFalse(FileDownloader.getCachedFile(RuntimeEnvironment.getApplication(), url).exists());
    }

    @Test
    public void aDownloadToOpenThatCannotBeCopiedIsReportedAsFailed() throws Exception {
        assertEquals(string(2131757040), openAndGetToast(serve()));
    }

    @Test
    public void anEarlierDownloadToOpenThatCannotBeCopiedIsReportedAsFailed() throws Exception {
        // This URL is never served, so the case can reach the copy only through the bytes already
        // written at its cache path.
        assertEquals(string(2131757040), openAndGetToast(cached("http://localhost/cached")));
    }

    @Test
    public void anEarlierDownloadThatCannotBeWrittenToItsTargetIsReportedAsFailed() throws Exception {
        assertEquals(string(2131757040), saveAndGetToast(cached("http://localhost/cached"), FULL_DISK));
    }

    @Test
    public void aSavedEarlierDownloadIsKeptAndItsCachedCopyRemoved() throws Exception {
        ByteArrayOutputStream target = new ByteArrayOutputStream();
        String url = cached("http://localhost/cached");
        assertEquals(string(2131755649), saveAndGetToast(url, target));
        assertArrayEquals(new byte[]{1, 2, 3}, target.toByteArray());
        assertFalse(FileDownloader.getCachedFile(RuntimeEnvironment.getApplication(), url).exists());
    }

    /**
     * Serves {1, 2, 3} once at /file and stops the server from inside the handler after replying,
     * so a second request to the URL cannot get the bytes again.
     */
    private static String serve() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/file", exchange -> {
            byte[] body = {1, 2, 3};
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            server.stop(0);
        });
        server.start();
        return "http://localhost:" + server.getAddress().getPort() + "/file";
    }

    private static String cached(String url) throws IOException {
        File file = FileDownloader.getCachedFile(RuntimeEnvironment.getApplication(), url);
        // Files.write creates or replaces the cache file with the same three bytes the server
        // sends, so the served and cached cases expect identical output.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return url;
    }

    /**
     * Expected texts are resolved by resource id through the application, so they follow the same
     * resources the code under test reads.
     */
    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static String saveAndGetToast(String url, OutputStream target) throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The save writes into the first entry it inserts into Downloads.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1"), target);
        PostManager.Companion.showSaveDownloadDialog(activity, activity.getSupportFragmentManager(), url, "match.pdf", null);
        return latestToast();
    }

    private static String openAndGetToast(String url) throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A folder already holds the copy's name, so the copy cannot be written.
        new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "match.pdf").mkdirs();
        PostManager.Companion.showOpenDownloadDialog(activity, activity.getSupportFragmentManager(), url, "match.pdf", null);
        return latestToast();
    }

    private static String latestToast() throws Exception {
        // Drains the main looper before each 20 ms sleep, up to 200 rounds or about four seconds,
        // since the toast may be posted after asynchronous work; getTextOfLatestToast gives null
        // if none appeared.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
