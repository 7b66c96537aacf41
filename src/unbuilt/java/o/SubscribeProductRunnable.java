/*
 * Holds two kinds of code: static helpers that build a new BaseRequest and invoke a service method
 * reflectively, and a Runnable that forwards a stored name to a StoreJavascriptFunction. Each
 * helper refuses a non-null last argument. It then resolves a Class through ClassLookup.write,
 * finds a public method by name and parameter types, invokes it on thisObj and casts the result to
 * ApiCallback. Failures are unwrapped to their cause and rethrown unchecked through sneakyThrow,
 * so callers see the invoked method's own exception rather than a reflection wrapper.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.soldeno.lysn.data.model.api.BaseRequest;

import java.util.Map;

public final class SubscribeProductRunnable implements Runnable {
    /**
     * This is the receiver of run(), set once in the constructor.
     */
    private StoreWebViewActivity.StoreJavascriptFunction target;
    private String name;

    // Default-argument stubs: the service class is resolved at runtime and the method is invoked reflectively.
    public static ApiCallback getChatRooms(Object thisObj, Object obj) {
        try {
            // A non-null final argument is refused with UnsupportedOperationException, which the
            // outer catch passes through sneakyThrow unchanged.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getChatRooms");
            }
            // A new BaseRequest is flattened by toMap into the single Map argument that the
            // looked-up method takes.
            Map<String, String> map = new BaseRequest().toMap();
            try {
                // The getMethod lookup finds write(Map), which must be public, and invoke runs it
                // on thisObj. A receiver of the wrong type makes invoke throw
                // IllegalArgumentException, and a result that is not an ApiCallback fails at the
                // cast.
                return (ApiCallback) ((Class) ClassLookup.write((char) View.resolveSizeAndState(0, 0, 0), 86 - View.resolveSizeAndState(0, 0, 0), TextUtils.lastIndexOf("", '0', 0, 0) + 16)).getMethod("write", new Class[]{Map.class}).invoke(thisObj, new Object[]{map});
            } catch (Throwable e) {
                // Method.invoke wraps the called method's exception in InvocationTargetException,
                // and throwing its cause surfaces the original. Any other throwable that has a
                // cause is unwrapped the same way, and one without a cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler, since sneakyThrow itself always
            // throws and never returns.
            throw sneakyThrow(thrown);
        }
    }

    public static ApiCallback getChatRoomsByRoomIdx(Object thisObj, String str, Object obj) {
        try {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getChatRoomsByRoomIdx");
            }
            Map<String, String> map = new BaseRequest().toMap();
            try {
                float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                // This works like getChatRooms, but str goes ahead of the map to a method taking
                // (String, Map).
                return (ApiCallback) ((Class) ClassLookup.write((char) TextUtils.indexOf("", "", 0), 86 - Color.red(0), 15 - ((fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1))))).getMethod("IconCompatParcelizer", new Class[]{String.class, Map.class}).invoke(thisObj, new Object[]{str, map});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static ApiCallback getOpenChatDefaultImages(Object thisObj, Object obj) {
        try {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getOpenChatDefaultImages");
            }
            Map<String, String> map = new BaseRequest().toMap();
            try {
                // Here the method looked up is IconCompatParcelizer, taking only the Map.
                return (ApiCallback) ((Class) ClassLookup.write((char) (ViewConfiguration.getTapTimeout() >> 16), 86 - View.combineMeasuredStates(0, 0), 15 - View.MeasureSpec.getSize(0))).getMethod("IconCompatParcelizer", new Class[]{Map.class}).invoke(thisObj, new Object[]{map});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static ApiCallback getOpenChatHome(Object thisObj, Object obj) {
        try {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getOpenChatHome");
            }
            Map<String, String> map = new BaseRequest().toMap();
            try {
                char c = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                int i = (ViewConfiguration.getTouchSlop() >> 8) + 86;
                long threadTime = SystemClock.currentThreadTimeMillis();
                // This looks up read(Map) on the resolved class.
                return (ApiCallback) ((Class) ClassLookup.write(c, i, 16 - ((threadTime > -1 ? 1 : (threadTime == -1 ? 0 : -1))))).getMethod("read", new Class[]{Map.class}).invoke(thisObj, new Object[]{map});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static ApiCallback deleteOpenChatBan(Object thisObj, String str, String str2, Object obj) {
        try {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteOpenChatBan");
            }
            BaseRequest request = new BaseRequest();
            try {
                char c = (char) (KeyEvent.getMaxKeyCode() >> 16);
                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The BaseRequest object itself, not its map, is passed as the third argument of a
                // (String, String, BaseRequest) method.
                return (ApiCallback) ((Class) ClassLookup.write(c, (timeout > 0 ? 1 : (timeout == 0 ? 0 : -1)) + 85, (android.os.Process.myTid() >> 22) + 15)).getMethod("IconCompatParcelizer", new Class[]{String.class, String.class, BaseRequest.class}).invoke(thisObj, new Object[]{str, str2, request});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static ApiCallback deleteOpenChatBlock(Object thisObj, String str, String str2, Object obj) {
        try {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteOpenChatBlock");
            }
            BaseRequest request = new BaseRequest();
            try {
                char c = (char) TextUtils.indexOf("", "", 0);
                int i = 87 + (byte) KeyEvent.getModifierMetaStateMask();
                long elapsed = SystemClock.elapsedRealtime();
                // This has the same shape as deleteOpenChatBan but calls read(String, String,
                // BaseRequest).
                return (ApiCallback) ((Class) ClassLookup.write(c, i, 16 - ((elapsed > 0 ? 1 : (elapsed == 0 ? 0 : -1))))).getMethod("read", new Class[]{String.class, String.class, BaseRequest.class}).invoke(thisObj, new Object[]{str, str2, request});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only stores the bridge object and the name; nothing runs until run() is called.
     */
    public SubscribeProductRunnable(StoreWebViewActivity.StoreJavascriptFunction readVar, String str) {
        this.target = readVar;
        this.name = str;
    }

    @Override
    public final void run() {
        // The call happens on whichever thread executes this Runnable, with the name captured at
        // construction.
        this.target._lambda$purchaseSubscribeProduct$8$DontalkWebViewActivity$DontalkStoreJavascriptFunction(this.name);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no type check happens and the original
        // throwable propagates as is. At the call sites T is inferred as RuntimeException, which
        // is why callers need no throws clause.
        throw (T) thrown;
    }
}
