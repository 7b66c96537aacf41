/*
 * Runs an in-app browser activity. onCreate checks and normalises the url extra, looks up the
 * navigation buttons, registers JsBridge and loads either the page or the bundled no-network
 * asset. updateNavigationButtons keeps the back and forward buttons in step with the WebView
 * history. The anonymous WebViewClient decides for each navigation whether the WebView loads it or
 * another app receives it as a dial, view, intent-scheme or app-store search intent. It also swaps
 * in the no-network asset when offline or after a load error.
 */
package o;

import androidx.appcompat.app.AppCompatActivity;
import common.AppUtils;
import common.ServerUrls;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLDecoder;

/**
 * Shows the "url" extra in an CustomWebView with back, forward, reload and close buttons. Every
 * callback checks destroyed so none act after onDestroy.
 */
public class WebViewActivity extends AppCompatActivity {
    /**
     * Created in onCreate on the main thread. JsBridge posts to it because script calls arrive on
     * a WebView background thread, while loadUrl must run on the main thread.
     */
    Handler handler;
    private View backButton;
    private View forwardButton;
    private View reloadButton;
    private View closeButton;
    private String url;
    CustomWebView webView;
    boolean destroyed;
    private final String noNetworkUrl = "file:///android_asset/noNetwork.html";
    private WebViewClient webViewClient = new WebViewClient() {
        private final WebViewActivity activity = WebViewActivity.this;

        // Returning true stops the WebView from loading str; returning false lets it load. The
        // checks run in order: a tel: link after EUC-KR decoding, then any scheme other than http,
        // https or javascript, then web links containing one of the listed markers, and finally
        // ordinary web links. Once the activity is destroyed, false is returned with no other
        // effect.
        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
            if (activity.destroyed) {
                return false;
            }
            Intent intent = null;
            String decode;
            try {
                // Decoding as EUC-KR lets percent-encoded tel: links be recognised. If the charset
                // is unsupported or the escapes are malformed, decode stays null and tel handling
                // is skipped.
                decode = URLDecoder.decode(str, "EUC-KR");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
                decode = null;
            }
            // A decoded tel: link opens the dialer with the number filled in; if no dialer can
            // start, a toast is shown, and in both cases the WebView does not load it.
            if (decode != null && decode.startsWith("tel:")) {
                try {
                    activity.startActivity(new Intent("android.intent.action.DIAL", Uri.parse(decode)));
                } catch (Exception e) {
                    AppUtils.showToast(activity, activity.getString(2131756430), Toast.LENGTH_SHORT);
                }
                return true;
            }
            // Custom schemes are never loaded by the WebView; every path through this block
            // returns true.
            if (!str.startsWith("http://") && !str.startsWith("https://") && !str.startsWith("javascript:")) {
                Uri parse = Uri.parse(str);
                if (str.startsWith("intent")) {
                    try {
                        intent = parseIntentUri(str, 1);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    if (intent != null) {
                        if (activity.getPackageManager().resolveActivity(intent, 0) != null) {
                            try {
                                activity.startActivity(intent);
                                return true;
                            } catch (Exception e) {
                                AppUtils.showToast(activity, activity.getString(2131756430), Toast.LENGTH_SHORT);
                            }
                        } else {
                            String packageName = intent.getPackage();
                            if (packageName != null) {
                                Intent marketIntent = new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("market://search?q=pname:").append(packageName).toString()));
                                try {
                                    activity.startActivity(marketIntent);
                                } catch (Exception e) {
                                    AppUtils.showToast(activity, activity.getString(2131756430), Toast.LENGTH_SHORT);
                                }
                                return true;
                            }
                        }
                    }
                }
                // This is reached by other custom schemes and by intent: URIs that failed to
                // parse, failed to start or named no package. The raw URI is offered to any
                // activity that accepts browsable view intents.
                Intent viewIntent = new Intent("android.intent.action.VIEW", parse);
                viewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                try {
                    activity.startActivity(viewIntent);
                } catch (Exception e) {
                    if (str.startsWith("ispmobile://")) {
                        String errorUrl = new StringBuilder()
                                .append(ServerUrls.getBaseUrl())
                                .append("/etc/ispErrorPage").toString();
                        activity.webView.loadUrl(errorUrl);
                        return true;
                    }
                }
                return true;
            }
            // Web links with none of the listed markers stay in the WebView, unless the device is
            // offline, in which case the no-network asset replaces them.
            if (!str.contains("http://market.android.com") && !str.contains("vguard") && !str.contains("droidxantivirus") && !str.contains("v3mobile") && !str.endsWith(".apk") && !str.contains("ansimclick") && !str.contains("http://m.ahnlab.com/kr/site/download") && !str.contains("http://mobile.vpay.co.kr/jsp/MISP/andown.jsp") && !str.contains("mvaccine")) {
                if (!AppUtils.isNetworkConnected(activity)) {
                    activity.webView.loadUrl("file:///android_asset/noNetwork.html");
                    return true;
                }
                // Returning false lets the WebView load the link; the buttons are refreshed now
                // and again from onPageStarted and onPageFinished.
                webView.requestLayout();
                activity.updateNavigationButtons();
                return false;
            }
            // Links to security or payment apps are handed to external apps instead of the WebView.
            try {
                try {
                    // Flag 1 is Intent.URI_INTENT_SCHEME, which reads the intent: scheme form; a
                    // syntax error here only leaves intent null.
                    intent = parseIntentUri(str, 1);
                } catch (URISyntaxException e) {
                    // an unparsable link leaves the intent unset
                }
                // An intent: link containing this package string is reparsed with flags 0 and
                // started from the WebView's context without a resolve check. A missing handler or
                // a parse error here reaches the outer catch blocks, which return true.
                if (str.startsWith("intent") && str.contains("com.ahnlab.v3mobileplus")) {
                    webView.getContext().startActivity(parseIntentUri(str, 0));
                    return true;
                }
                if (str.startsWith("intent")) {
                    // When no activity resolves and a package is named, the app store is searched
                    // for it, as in the custom-scheme branch.
                    if (intent != null && activity.getPackageManager().resolveActivity(intent, 0) == null) {
                        String packageName = intent.getPackage();
                        if (packageName != null) {
                            Intent marketIntent = new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("market://search?q=pname:").append(packageName).toString()));
                            try {
                                activity.startActivity(marketIntent);
                            } catch (Exception e) {
                                AppUtils.showToast(activity, activity.getString(2131756430), Toast.LENGTH_SHORT);
                            }
                            return true;
                        }
                    }
                    // Otherwise the intent's data URI is opened with a plain view intent; every
                    // intent: link returns true here, even when parsing failed.
                    if (intent != null) {
                        Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(intent.getDataString()));
                        try {
                            activity.startActivity(viewIntent);
                        } catch (Exception e) {
                            AppUtils.showToast(activity, activity.getString(2131756430), Toast.LENGTH_SHORT);
                        }
                    }
                    return true;
                }
                // Listed links that are not intent: URIs, such as a URL ending in .apk, go to a
                // view intent instead of being loaded.
                Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                try {
                    activity.startActivity(viewIntent);
                } catch (Exception e) {
                    AppUtils.showToast(activity, activity.getString(2131756430), Toast.LENGTH_SHORT);
                }
                return true;
            } catch (ActivityNotFoundException e) {
                AppUtils.showToast(activity, activity.getString(2131756430), Toast.LENGTH_SHORT);
                return true;
            } catch (URISyntaxException e) {
                return true;
            }
        }

        @Override
        public final void onLoadResource(WebView awebView, String aurl) {
            super.onLoadResource(awebView, aurl);
        }

        // Any reported error, whatever its code, replaces the page with the bundled no-network
        // asset.
        @Override
        public final void onReceivedError(WebView awebView, int aerrorCode, String adescription, String afailingUrl) {
            super.onReceivedError(awebView, aerrorCode, adescription, afailingUrl);
            if (activity.destroyed) {
                return;
            }
            activity.webView.loadUrl("file:///android_asset/noNetwork.html");
        }

        // Both the start and the finish of a page refresh the back and forward buttons, so their
        // enabled state follows the history as it changes.
        @Override
        public final void onPageFinished(WebView awebView, String aurl) {
            super.onPageFinished(awebView, aurl);
            if (activity.destroyed) {
                return;
            }
            activity.updateNavigationButtons();
        }

        @Override
        public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            super.onPageStarted(webView, str, bitmap);
            if (activity.destroyed) {
                return;
            }
            activity.updateNavigationButtons();
        }

        // Sending the second message, the resend message, submits the form again without asking
        // the user.
        @Override
        public final void onFormResubmission(WebView webView, Message message, Message message2) {
            if (activity.destroyed) {
                return;
            }
            message2.sendToTarget();
        }
    };
    private JsBridge jsBridge;

    /**
     * Clears any explicit component and selector, so the intent resolves only through its action,
     * data and categories. It also adds BROWSABLE, so only activities declaring that category can
     * match.
     */
    private static Intent parseIntentUri(String uri, int flags) throws URISyntaxException {
        Intent intent = Intent.parseUri(uri, flags);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.destroyed = false;
        // A missing intent or an empty "url" finishes before any layout is set.
        if (getIntent() == null) {
            finish();
            return;
        }
        this.url = getIntent().getStringExtra("url");
        if (this.url == null || this.url.isEmpty()) {
            finish();
            return;
        }
        if (!(this.url.startsWith("https://") || this.url.startsWith("http://"))) {
            this.url = "http://" + this.url;
        }
        setContentView(2131493167);
        this.handler = new Handler();
        this.webView = (CustomWebView) findViewById(2131299264);
        this.webView.setWebViewClient(this.webViewClient);
        final WebViewActivity activity = this;
        this.backButton = findViewById(2131298829);
        // Back and forward change nothing at either end of the history; updateNavigationButtons
        // also disables them there.
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!activity.destroyed && AppUtils.debounce()) {
                    if (activity.webView.canGoBack()) {
                        activity.webView.goBack();
                    }
                }
            }
        });
        this.reloadButton = findViewById(2131298830);
        this.reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!activity.destroyed && AppUtils.debounce() && activity.webView != null) {
                    activity.webView.reload();
                }
            }
        });
        this.forwardButton = findViewById(2131298827);
        this.forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!activity.destroyed && AppUtils.debounce()) {
                    if (activity.webView.canGoForward()) {
                        activity.webView.goForward();
                    }
                }
            }
        });
        this.closeButton = findViewById(2131298826);
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!activity.destroyed && AppUtils.debounce()) {
                    // Close finishes the activity whatever the history holds, unlike the system
                    // back key handled in onBackPressed.
                    activity.finish();
                }
            }
        });
        // The bridge is registered before the first load, because an interface added later only
        // appears to script after the page is loaded again.
        this.jsBridge = new JsBridge();
        this.webView.addJavascriptInterface(this.jsBridge, "dontalkCommonJS");
        // Loading starts only after all four buttons are assigned, since the client's page
        // callbacks call updateNavigationButtons, which uses them.
        if (AppUtils.isNetworkConnected(this)) {
            this.webView.loadUrl(this.url);
        } else {
            this.webView.loadUrl("file:///android_asset/noNetwork.html");
        }
        updateNavigationButtons();
    }

    /**
     * The system back key walks the WebView history first and leaves the activity only when there
     * is none left.
     */
    @Override
    public void onBackPressed() {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The flag is raised before the superclass teardown, so any callback arriving during or after
     * it returns early.
     */
    @Override
    public void onDestroy() {
        this.destroyed = true;
        super.onDestroy();
    }

    /**
     * Enables each button exactly when the WebView can move that way. It is called at the end of
     * onCreate, on page start and finish, and just before a web link is let through.
     */
    final void updateNavigationButtons() {
        if (this.webView.canGoBack()) {
            this.backButton.setEnabled(true);
        } else {
            this.backButton.setEnabled(false);
        }
        if (this.webView.canGoForward()) {
            this.forwardButton.setEnabled(true);
        } else {
            this.forwardButton.setEnabled(false);
        }
    }

    /**
     * The overrides from here through onResume only delegate to the superclass.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Exposes requestNoNetworkContentsText to page script. That call arrives off the main thread,
     * so it posts this Runnable to handler. run then calls the page's onNoNetworkContentsText
     * function with two string resources and an empty third argument.
     */
    public final class JsBridge implements Runnable {
        private WebViewActivity activity = WebViewActivity.this;

        public JsBridge() {
        }

        @JavascriptInterface
        public final void requestNoNetworkContentsText() {
            if (!this.activity.destroyed) {
                this.activity.handler.post(this);
            }
        }

        @Override
        public final void run() {
            // The destroyed and null checks are repeated because the posted run may execute after
            // onDestroy.
            if (!this.activity.destroyed && this.activity.webView != null) {
                this.activity.webView.loadUrl(String.format("javascript:onNoNetworkContentsText('%s', '%s', '%s');",
                        this.activity.getString(2131755342),
                        this.activity.getString(2131756021),
                        ""));
            }
        }
    }
}
