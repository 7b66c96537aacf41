package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import app.PostManager;

import common.FileDownloader;

import com.sun.net.httpserver.HttpServer;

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
 * Saving an attachment (save mode 0), downloaded now or earlier: a copy to the target that fails is
 * told as a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadCallbackTest {
    @Test
    public void aDownloadThatCannotBeWrittenToItsTargetIsReportedAsFailed() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/file", exchange -> {
            byte[] body = {1, 2, 3};
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            assertSaveReportsFailure("http://localhost:" + server.getAddress().getPort() + "/file");
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void anEarlierDownloadThatCannotBeWrittenToItsTargetIsReportedAsFailed() throws Exception {
        String url = "http://localhost/cached";
        Files.write(FileDownloader.getCachedFile(RuntimeEnvironment.getApplication(), url).toPath(), new byte[]{1, 2, 3});
        assertSaveReportsFailure(url);
    }

    private static void assertSaveReportsFailure(String url) throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The target the save asks for (the first entry inserted into Downloads) cannot be written, as on a full disk.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1"), new OutputStream() {
                    @Override
                    public void write(int b) throws IOException {
                        throw new IOException("No space left on device");
                    }
                });
        PostManager.Companion.showSaveDownloadDialog(activity, activity.getSupportFragmentManager(), url, "match.pdf", null);
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(activity.getString(2131757040), ShadowToast.getTextOfLatestToast());
    }
}
