/*
 * When run, the Runnable passes a stored name to a method of a StoreJavascriptFunction. The two
 * static helpers call a (String, Map) request method on a service object by reflection and return
 * the retrofit Call it produces. Each helper builds a default request map and looks up the method
 * on a class obtained from ClassResolver. Any failure is rethrown unchecked, with a reflective
 * wrapper removed first.
 */
package app;

import o.ClassResolver;
import o.StoreWebViewActivity;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Map;
import retrofit2.Call;

public final class RequestRunnable implements Runnable {
    private StoreWebViewActivity.StoreJavascriptFunction reader;
    private String name;

    public RequestRunnable(StoreWebViewActivity.StoreJavascriptFunction function, String str) {
        this.reader = function;
        this.name = str;
    }

    @Override
    public final void run() {
        // The name captured at construction is passed unchanged each time run executes.
        this.reader._lambda$downloadPackage$0$DontalkWebViewActivity$DontalkStoreJavascriptFunction(this.name);
    }

    /**
     * Throws any Throwable, checked or not, without declaring it. The cast to T is erased at
     * runtime, so this never returns, and the caller's "throw rethrow(...)" exists only to satisfy
     * the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    // Calls the service's request method by reflection with a default request map.
    public static Call invokeGetUserMoim(Object service, String key, Object marker) {
        try {
            // A non-null marker is rejected, so only the default-argument form of the call is
            // handled.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserMoim");
            }
            // A new default BaseRequest is turned into the request map on every call.
            Map<String, String> map = new com.soldeno.lysn.data.model.api.BaseRequest().toMap();
            try {
                // The reflected method is looked up as (String, Map), so key must sit in slot 0
                // and the map in slot 1.
                Object[] args = new Object[2];
                args[1] = map;
                args[0] = key;
                char c = (char) (TextUtils.indexOf("", "", 0, 0) + 57519);
                int index = 167 - (android.os.Process.myPid() >> 22);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                return (Call) ((Class<?>) ClassResolver.lookup(c, index, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 12)).getMethod("MediaMetadataCompat", String.class, Map.class).invoke(service, args);
            } catch (Throwable e) {
                // Method.invoke wraps the target's own exception in InvocationTargetException.
                // Throwing the cause surfaces the service's exception, while a lookup failure with
                // no cause is thrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Calls the service's request method by reflection with a default request map.
    public static Call invokeGetNewAlarm(Object service, String key, Object marker) {
        try {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNewAlarm");
            }
            Map<String, String> map = new com.soldeno.lysn.data.model.api.BaseRequest().toMap();
            try {
                Object[] args = new Object[2];
                args[1] = map;
                args[0] = key;
                // Follows the same steps as invokeGetUserMoim; only the reflected method name and
                // the lookup arguments differ.
                return (Call) ((Class<?>) ClassResolver.lookup((char) (57518 - ImageFormat.getBitsPerPixel(0)), KeyEvent.keyCodeFromString("") + 167, ExpandableListView.getPackedPositionChild(0L) + 14)).getMethod("MediaDescriptionCompat", String.class, Map.class).invoke(service, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
