/*
 * Wraps an IterableSource so that its iterator can be taken at most once. The source is held in an
 * AtomicReference, and a successful read clears it. Each read first runs a value check: a checker
 * object is cached in static fields of a resolved class and rebuilt from a helper-derived seed
 * once it is older than 1930 ms. Two integers from the checker are compared, and a mismatch is
 * reported to MismatchReporter. Only after this check is the source taken, and all throwables
 * leave through sneakyThrow.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsumableSequence<T> implements IterableSource<T> {
    public static final int SEED = 28;
    /**
     * The first read swaps the source for null. Because the swap is atomic, only one caller
     * receives the iterator, even across threads.
     */
    private final AtomicReference<IterableSource<T>> sourceRef;
    private static byte[] nameTable = {105, 2, 60, -45, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};

    public ConsumableSequence(IterableSource<? extends T> source) {
        NullChecks.write(source, "");
        this.sourceRef = new AtomicReference<>((IterableSource<T>) source);
    }

    // Runs the cached value check (refreshed at most every 1930 ms), then hands out the source iterator only once.
    @Override
    public final Iterator<T> read() {
        // Every Throwable below, including the single-use IllegalStateException, is caught here
        // and rethrown through sneakyThrow.
        try {
            // A timestamp of -1 means no checker is cached yet. Otherwise it is the
            // elapsedRealtime of the last rebuild.
            long lastCheck = ((Class) ClassResolver.resolve(13 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    186 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    (char) (27671 - (byte) KeyEvent.getModifierMetaStateMask())))
                    .getField("RemoteActionCompatParcelizer").getLong(null);
            Object checker;
            // The cached checker is reused while at most 1930 ms old. For example, one cached at
            // 5000 is reused through 6930 and rebuilt at 6931.
            if (lastCheck != -1L && lastCheck + 1930L >= SystemClock.elapsedRealtime()) {
                checker = ((Class) ClassResolver.resolve(13 - (ViewConfiguration.getScrollBarSize() >> 8),
                        Color.alpha(0) + 186, (char) (27672 - KeyEvent.getDeadChar(0, 0))))
                        .getField("MediaBrowserCompat$SearchResultReceiver").get(null);
            } else {
                int seed;
                try {
                    // decodeName builds the helper's class and method names from nameTable. The
                    // helper receives this object and returns the Integer seed.
                    Object[] args = {this};
                    byte b = (byte) (nameTable[5] + 1);
                    Object[] helperName = new Object[1];
                    decodeName(b, b, b, helperName);
                    Class<?> helperClass = Class.forName((String) helperName[0]);
                    byte length = (byte) (nameTable[5] + 1);
                    byte offset = (byte) -nameTable[5];
                    Object[] helperMethod = new Object[1];
                    decodeName(length, offset, offset, helperMethod);
                    seed = (Integer) helperClass.getMethod((String) helperMethod[0], Object.class).invoke(null, args);
                } catch (Throwable th) {
                    // The cause of a reflective wrapper is rethrown in preference to the wrapper
                    // itself. A throwable without a cause is rethrown unchanged.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    // This factory takes only the seed and needs no Context, so, unlike a
                    // context-based rebuild, this path has no early return.
                    Object[] args = {seed};
                    int index = 13 - TextUtils.getTrimmedLength("");
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    checker = ((Class) ClassResolver.resolve(index,
                            186 - (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)),
                            (char) (TextUtils.indexOf("", "", 0) + 27672)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", int.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                ((Class) ClassResolver.resolve(Drawable.resolveOpacity(0, 0) + 13, 186 - TextUtils.getOffsetAfter("", 0),
                        (char) ((android.os.Process.myTid() >> 22) + 27672)))
                        .getField("MediaBrowserCompat$SearchResultReceiver").set(null, checker);
                // The timestamp is stored only after the new checker, so the freshness test never
                // covers an old checker.
                Long valueOf = SystemClock.elapsedRealtime();
                int bitsPerPixel = ImageFormat.getBitsPerPixel(0) + 14;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                ((Class) ClassResolver.resolve(bitsPerPixel,
                        (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 186,
                        (char) (27672 - View.resolveSize(0, 0)))).getField("RemoteActionCompatParcelizer").set(null, valueOf);
            }
            int firstValue;
            try {
                int index = (ViewConfiguration.getTapTimeout() >> 16) + 24;
                long uptimeMillis = SystemClock.uptimeMillis();
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // Each integer is read from a no-argument method on the checker.
                firstValue = (Integer) ((Class) ClassResolver.resolve(index,
                        895 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)),
                        (char) (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1))))
                        .getMethod("IconCompatParcelizer", (Class[]) null).invoke(checker, (Object[]) null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            int secondValue;
            try {
                secondValue = (Integer) ((Class) ClassResolver.resolve(24 - TextUtils.getOffsetAfter("", 0),
                        (android.os.Process.myPid() >> 22) + 894,
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getMethod("write", (Class[]) null).invoke(checker, (Object[]) null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (secondValue != firstValue) {
                // On a mismatch, a third value fetched from the checker becomes the only entry of
                // the detail list. It is sent with both integers and code 16.
                List list = new ArrayList<>();
                Object detail;
                try {
                    int index = 24 - Gravity.getAbsoluteGravity(0, 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    detail = ((Class) ClassResolver.resolve(index,
                            895 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)),
                            (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", (Class[]) null)
                            .invoke(checker, (Object[]) null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                list.add(detail);
                MismatchReporter.RemoteActionCompatParcelizer(new ValueChangeEvent(secondValue, firstValue, 16, list));
            }
            // The source is taken only after the check, so the check also runs on a repeated read
            // that then fails.
            IterableSource<T> andSet = this.sourceRef.getAndSet(null);
            if (andSet == null) {
                // A second or later read finds null here, so the wrapped source yields at most one
                // iterator.
                throw new IllegalStateException("This sequence can be consumed only once.");
            }
            return andSet.read();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Builds a string whose bytes follow the deltas in nameTable.
    private static void decodeName(short lengthKey, short valueKey, int indexKey, Object[] result) {
        // The first byte is 106-valueKey. Each later byte adds table[index]+2, starting at index
        // 19-indexKey*15. The length is 16-lengthKey*2, so lengthKey 0 gives 16 bytes from 15
        // table reads, and lengthKey 8 gives length 0, which fails on the first store.
        int value = 106 - valueKey;
        byte[] table = nameTable;
        int index = 19 - indexKey * 15;
        int length = 16 - lengthKey * 2;
        byte[] out = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (table == null) {
            value = value + index + 2;
            index++;
            pos = -1;
        }
        while (true) {
            pos++;
            out[pos] = (byte) value;
            if (pos == last) {
                result[0] = new String(out, 0);
                return;
            }
            value = value + table[index] + 2;
            index++;
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast is erased, so checked throwables escape without being declared. The return type
        // only lets callers write throw sneakyThrow(th).
        throw (E) thrown;
    }
}
