/*
 * Wraps a ServerTimeManager.Callback so that requestServerTime can be scheduled as a Runnable, and
 * offers a static helper that builds the server-time request. getServerTime turns a fresh
 * BaseRequest into a parameter map and calls read(Map) on obj by reflection, through a class that
 * is resolved at runtime. It returns the resulting Call. Any failure is unwrapped to its cause and
 * rethrown without being declared.
 */
package app;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.soldeno.lysn.data.model.api.BaseRequest;

import java.util.Map;
import retrofit2.Call;

public final class ServerTimeRunnable implements Runnable {

    private ServerTimeManager.Callback callback;

    public ServerTimeRunnable(ServerTimeManager.Callback serverTimeCallback) {
        this.callback = serverTimeCallback;
    }

    @Override
    public final void run() {
        this.callback.requestServerTime();
    }

    public static Call getServerTime(Object obj, Object obj2) {
        try {
            if (obj2 != null) {
                // Any non-null obj2 always ends in this exception, which the outer catch passes to
                // sneakyThrow.
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getServerTime");
            }
            Map<String, String> params = new BaseRequest().toMap();
            try {
                // Resolves the API class at runtime and invokes its read(Map) on the given receiver
                return (Call) (((Class)o.ClassResolver
                        .loadClass((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), ((int) Math.sinh(0.0d)) + 101, 20 + MotionEvent.axisFromString("")))
                        .getMethod("read", new Class<?>[]{Map.class}).invoke(obj, new Object[]{params}));
            } catch (Throwable e) {
                // Reflective invoke wraps what read throws in an InvocationTargetException;
                // rethrowing the cause lets the caller see the original exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw here only tells the compiler that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
