/*
 * Builds WebViewActivity with different intents and inspects its WebView and the WebViewClient it
 * installs. It checks that the "url" extra is what gets loaded and that a start without one
 * finishes. It checks that a link with a lone percent sign is left to the WebView. It also checks
 * that an ispmobile link with no app to open it loads the server's ISP error page. A separate
 * check asks the package manager to resolve MembershipActivity$SettingActivity, which succeeds
 * only if the manifest declares it.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebViewClient;

import app.MembershipActivity$SettingActivity;
import common.ServerUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The web page screen takes the address its callers give under "url" (o.IntentRouterActivity's mode 8 intent);
 * a start with no address closes. The moim settings screen that o.MembershipJoinListener starts is declared.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void loadsTheRoutersAddressAndClosesWithoutOne() {
        Application app = RuntimeEnvironment.getApplication();
        Intent page = new Intent(app, WebViewActivity.class);
        page.putExtra("dontalk_webview_mode", 8);
        page.putExtra("url", "https://example.invalid/live");
        // "param" is given too, yet the loaded address must be the bare "url" value.
        page.putExtra("param", "live=1");
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals("https://example.invalid/live", screen.webView.getUrl());

        Intent noAddress = new Intent(app, WebViewActivity.class);
        noAddress.putExtra("dontalk_webview_mode", 14);
        // Mode 14 with no "url" extra: the screen finishes during setup.
        assertTrue(Robolectric.buildActivity(WebViewActivity.class, noAddress).setup().get().isFinishing());
    }

    @Test
    public void theMoimSettingsScreenIsDeclared() {
        Application app = RuntimeEnvironment.getApplication();
        assertNotNull(app.getPackageManager().resolveActivity(new Intent(app, MembershipActivity$SettingActivity.class), 0));
    }

    @Test
    public void aLinkWithALonePercentSignLoadsInThePage() {
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", "https://example.invalid/")).setup().get();
        WebViewClient client = shadowOf(screen.webView).getWebViewClient();
        // false leaves the WebView to load the link itself, even with the stray '%'.
        assertFalse(client.shouldOverrideUrlLoading(screen.webView, "https://example.invalid/sale?off=10%"));
    }

    @Test
    public void anUninstalledIspAppShowsTheIspErrorPage() {
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", "https://example.invalid/pay")).setup().get();
        // From here on, starting an intent that no installed activity resolves throws, as on a
        // device without the ISP app. The client has to handle that and fall back.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        WebViewClient client = shadowOf(screen.webView).getWebViewClient();
        // true means the client handled the link itself, here by loading the error page under
        // ServerUrls.getBaseUrl().
        assertTrue(client.shouldOverrideUrlLoading(screen.webView, "ispmobile://TID=1"));
        assertEquals(ServerUrls.getBaseUrl() + "/etc/ispErrorPage", screen.webView.getUrl());
    }
}
