/*
 * Builds a WebView whose settings are fixed at construction. JavaScript, geolocation, DOM storage,
 * database storage, multiple windows and file access are enabled, and page storage is placed under
 * the app's storage root. The user agent comes from AppUtils, and the view keeps keyboard focus by
 * taking focus on creation and again on touch.
 */
package o;

import common.AppUtils;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

@SuppressLint("SetJavaScriptEnabled")
public class CustomWebView extends WebView {
    private Context context;

    /**
     * Both shorter constructors pass a default style attribute of 0 to the three-argument one, so
     * every way of creating the view runs the same setup.
     */
    public CustomWebView(Context context) {
        this(context, null, 0);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setLightTouchEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setDatabaseEnabled(true);
        // The database and app cache paths sit under StorageUtil.getRootPath, in separate
        // subdirectories.
        settings.setDatabasePath(new StringBuilder().append(StorageUtil.getRootPath(this.context))
                .append("/database/").toString());
        settings.setDomStorageEnabled(true);
        settings.setAppCachePath(new StringBuilder().append(StorageUtil.getRootPath(this.context))
                .append("/cache/").toString());
        settings.setAppCacheEnabled(true);
        settings.setAllowFileAccess(true);
        // LOAD_NO_CACHE makes every page load come from the network rather than from the WebView's
        // cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportMultipleWindows(true);
        // A page loaded over HTTPS will not load its subresources over plain HTTP.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setUserAgentString(AppUtils.getUserAgent());
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Takes focus at creation, moving it downward into this view.
        requestFocus(View.FOCUS_DOWN);
        // Touching the view gives it focus so that input fields in the page can receive the keyboard.
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) && !view.hasFocus()) {
                    view.requestFocus();
                }
                // Returning false leaves the event unconsumed, so the WebView still handles
                // scrolling, clicks and zoom.
                return false;
            }
        });
    }
}
