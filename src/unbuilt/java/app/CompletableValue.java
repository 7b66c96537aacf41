/*
 * Wraps a Policy as a Completable and adds a timed reflective check. await sends callbacks to
 * write(ResultCallback), and write(T) completes through tryComplete. checkAccess reads a timestamp
 * from a static field of a class that ClassResolver resolves. If the timestamp is recent, it
 * reuses a cached object. Otherwise it decodes a class name and a method name from ENCODED, calls
 * that method with this, turns the int result into a new object, and stores the object and the
 * time back in static fields. It then compares two ints read from the object and dispatches a
 * ValueChangeEvent when they differ.
 */
package app;

import o.ValueChangeEvent;
import runtime.EventDispatcher;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;
import com.soldeno.lysn.authentication.policy.data.Policy;
import common.ResultCallback;
import o.ClassResolver;

/**
 * The constructor calls super(true) and then hands the parent to read(Parent).
 */
public final class CompletableValue<T> extends Policy implements Completable<T> {

    public static final int read = 249;

    /**
     * Byte table that decode reads from index startChar * 15 + 4 onward. checkAccess also reads
     * entry 5 as the argument for both decode calls.
     */
    private static byte[] ENCODED = {26,115,92,-110,7,1,-7,-4,13,-9,-3,51,-23,-16,13,39,-42,13,1,11,-19,23,53,-60,13,-11,9,59,-35,-36,8,1,17,-6};

    public CompletableValue(Parent parent) {
        super(true);
        read(parent);
    }

    @Override
    public final Object await(ResultCallback<? super T> callback) {
        // The raw cast passes a callback for any supertype of T to write(ResultCallback).
        return write((ResultCallback) callback);
    }

    @Override
    public final boolean write(T value) {
        // The boolean from tryComplete is returned unchanged.
        return tryComplete(value);
    }

    // Decodes one string from ENCODED and stores it in result[0]
    private static void decode(byte initialSize, int offset, short startChar, Object[] result){
        // The buffer length is 16 minus twice initialSize, so initialSize 3 gives 10 bytes. Any
        // initialSize above 8 makes the length negative and throws NegativeArraySizeException.
        byte[] buffer = new byte[16 - (initialSize * 2)];
        int i;
        // Example: startChar 1 starts reading at table index 19. A 10-byte buffer then consumes
        // entries 19 through 27.
        int length = startChar * 15 + 4;
        int size = 106 - offset;

        if(ENCODED == null){
            size = buffer.length - 1 - length + 2;
            length++;
            i = 0;
        }else{
            i = 0;
        }

        while(true){
            // The first byte is 106 - offset. Each later byte is the previous one minus the next
            // table value plus 2, cut down to a byte.
            buffer[i] = (byte) size;
            // The loop stops once the last slot is filled, so it consumes exactly buffer.length -
            // 1 table entries.
            if (i == buffer.length - 1){
                break;
            }

            i++;
            byte cur = ENCODED[length++];
            size = size - cur + 2;
        }
        // This constructor puts each byte in the low half of a char and zero in the high half.
        result[0] = new String(buffer, 0);
    }

    @Override
    public final boolean checkAccess() {
        try {
            // Reads the time of the last check from a static long field. The value -1 means no
            // check has run yet.
            long lastCheck = ((Class) ClassResolver.resolve(13 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 186, (char) (27672 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))).getField("RemoteActionCompatParcelizer").getLong(null);
            Object obj;
            // The cached state is reused while the last check is recent enough
            if (lastCheck != -1L && lastCheck + 2021L >= SystemClock.elapsedRealtime()) {
                // Example: lastCheck 10000 and now 11500 take this branch because 12021 >= 11500.
                // At now 12500 the else branch recomputes.
                int first = KeyEvent.normalizeMetaState(0) + 13;
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // Reuses the object that an earlier pass through the else branch stored in this
                // static field.
                obj = ((Class) ClassResolver.resolve(first, 187 - (actionKeyTimeout < 0L ? -1 : (actionKeyTimeout == 0L ? 0 : 1)), (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27672))).getField("MediaBrowserCompat$SearchResultReceiver").get(null);
            } else {
                int state;
                try {
                    Object[] args = {this};
                    Object[] className = new Object[1];
                    // Both decode calls build their arguments from entry 5, with the values in
                    // different places. They therefore produce names of equal length but start
                    // from different table indexes and first bytes.
                    decode((byte) (ENCODED[5] - 1), (byte) (ENCODED[5] - 1), ENCODED[5], className);
                    Class<?> target = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decode((byte) (ENCODED[5] - 1), ENCODED[5], (byte) (ENCODED[5] - 1), methodName);
                    // Calls a static method that takes one Object, passing this, and unboxes its
                    // Integer result. A null result would throw NullPointerException here.
                    state = (Integer) target.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable th) {
                    // Reflection wraps exceptions thrown by the invoked method. Rethrowing the
                    // cause lets the original exception escape, and a throwable without a cause is
                    // rethrown as is. Every catch block below follows the same pattern.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    Object[] args = {state};
                    // Turns the int state into the object that the rest of the method queries,
                    // through a static method that takes an int.
                    obj = ((Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0) + 14, TextUtils.indexOf("", "") + 186, (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 27672))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", int.class).invoke(null, args);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
                // Writes the new object first and then the current elapsedRealtime back to the
                // fields read at the top. Calls within the next 2021 ms therefore take the reuse
                // branch.
                int first = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13;
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) ClassResolver.resolve(first, (zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1)) + 185, (char) (27671 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1))))).getField("MediaBrowserCompat$SearchResultReceiver").set(null, obj);
                Long now = SystemClock.elapsedRealtime();
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) ClassResolver.resolve(13 - (degrees > 0.0d ? 1 : (degrees == 0.0d ? 0 : -1)), (ViewConfiguration.getLongPressTimeout() >> 16) + 186, (char) (View.MeasureSpec.getSize(0) + 27672))).getField("RemoteActionCompatParcelizer").set(null, now);
            }
            // Both ints come from no-arg methods called on obj, one from each of two differently
            // named methods.
            int intValue;
            try {
                intValue = (Integer) ((Class) ClassResolver.resolve(24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 894 + TextUtils.getCapsMode("", 0, 0), (char) (1 + ExpandableListView.getPackedPositionChild(0L)))).getMethod("IconCompatParcelizer", new Class[0]).invoke(obj, new Object[0]);
            } catch (Throwable th3) {
                Throwable cause3 = th3.getCause();
                if (cause3 != null) {
                    throw cause3;
                }
                throw th3;
            }
            int intValue2;
            try {
                intValue2 = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getTouchSlop() >> 8) + 24, TextUtils.getOffsetAfter("", 0) + 894, (char) (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("write", new Class[0]).invoke(obj, new Object[0]);
            } catch (Throwable th4) {
                Throwable cause4 = th4.getCause();
                if (cause4 != null) {
                    throw cause4;
                }
                throw th4;
            }
            // A mismatch only reports an event with both values, the constant 16 and one detail.
            // The method still returns true.
            if (intValue2 != intValue) {
                // The details list holds one value, returned by a no-arg method on obj.
                List<Object> details = new ArrayList<>();
                Object detail;
                try {
                    int first = Color.blue(0) + 24;
                    long uptime = SystemClock.uptimeMillis();
                    detail = ((Class) ClassResolver.resolve(first, 895 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)), (char) (-1 - TextUtils.lastIndexOf("", '0', 0)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[0]).invoke(obj, new Object[0]);
                } catch (Throwable th5) {
                    Throwable cause5 = th5.getCause();
                    if (cause5 != null) {
                        throw cause5;
                    }
                    throw th5;
                }
                details.add(detail);
                // The event receives intValue2 before intValue, in that argument order.
                EventDispatcher.dispatch(new ValueChangeEvent(intValue2, intValue, 16, details));
            }
            return true;
        } catch (Throwable th6) {
            // Checked throwables escape here without a throws clause. The method never returns
            // false.
            throw rethrow(th6);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure removes the cast at runtime, so any throwable passes through without a
        // ClassCastException. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
