/*
 * Serves fixed HTML pages from the JDK's HttpServer on a free localhost port and calls
 * LinkInfoTask.doInBackground directly on the test thread. The first test covers meta-tag
 * precedence and the reload in a declared charset. The second gives two pages 200 responses whose
 * Location headers point at each other and expects the first page read as it is. Each server is
 * stopped in finally, so its port is released even when an assertion fails.
 */
package app;

import static org.junit.Assert.assertEquals;

import com.soldeno.lysn.moim.domain.LinkInfo;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The link preview of a post: a page's meta tags read into a LinkInfo, served from this machine. */
@RunWith(RobolectricTestRunner.class)
public class LinkInfoTaskTest {
    @Test
    public void readsMetaTagsAndReloadsInTheDeclaredCharset() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress().getPort().
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        serve(server, "/og", "<html><head><title>Page</title><meta property=\"og:title\" content=\"Match day\">"
                + "<meta name=\"description\" content=\"Final score\"><meta property=\"og:image\" content=\"//cdn.example/a.png\">"
                + "</head><body><p>x</p></body></html>", "UTF-8", null);
        // The body is encoded in EUC-KR while the header says only text/html, so the charset is
        // known only from the meta tag.
        serve(server, "/kr", "<html><head><meta charset=\"EUC-KR\"><title>경기 결과</title></head>"
                + "<body><img src=\"/b.png\" width=\"10\"></body></html>", "EUC-KR", null);
        server.start();
        try {
            String base = "http://localhost:" + server.getAddress().getPort();
            // og:title wins over <title>, the description falls back to name="description" and a
            // scheme-relative image takes the page's scheme.
            LinkInfo og = new LinkInfoTask(base + "/og", null).doInBackground(base + "/og");
            assertEquals("Match day", og.getTitle());
            assertEquals("Final score", og.getDescription());
            assertEquals("http://cdn.example/a.png", og.getImage());
            assertEquals(base + "/og", og.getLink());
            // A page declaring another charset is read again in it; the first sized <img> is the
            // image, resolved against the page.
            LinkInfo kr = new LinkInfoTask(base + "/kr", null).doInBackground(base + "/kr");
            assertEquals("경기 결과", kr.getTitle());
            // A page with no description source gives an empty string, not null.
            assertEquals("", kr.getDescription());
            // The relative "/b.png" is resolved against the page's URL.
            assertEquals(base + "/b.png", kr.getImage());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void readsThePageWhereTwoLocationHeadersLeadBackToEachOther() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // The port is read before start, since the Location values need it; the server is already
        // bound by create.
        String base = "http://localhost:" + server.getAddress().getPort();
        serve(server, "/a", "<html><head><title>Page A</title></head><body><p>a</p></body></html>", "UTF-8", base + "/b");
        serve(server, "/b", "<html><head><title>Page B</title></head><body><p>b</p></body></html>", "UTF-8", base + "/a");
        server.start();
        try {
            LinkInfo info = new LinkInfoTask(base + "/a", null).doInBackground(base + "/a");
            assertEquals("Page A", info.getTitle());
            // The link stays the requested URL even though the response named another page.
            assertEquals(base + "/a", info.getLink());
        } finally {
            server.stop(0);
        }
    }

    private static void serve(HttpServer server, String path, String html, String charset, String location) {
        server.createContext(path, exchange -> {
            // Encoded in the page's own charset; the byte length, not the character count, goes
            // into the header.
            byte[] body = html.getBytes(Charset.forName(charset));
            exchange.getResponseHeaders().set("Content-Type", "text/html");
            if (location != null) {
                exchange.getResponseHeaders().set("Location", location);
            }
            // A fixed length sets Content-Length; closing the body stream in try-with-resources
            // ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }
}
