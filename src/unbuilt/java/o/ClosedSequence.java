/*
 * Represents a closed state that carries the Throwable it was created with. Its receive-side
 * methods return itself or a fixed ResultTokens value, and its callbacks do nothing. Its
 * read(ClosedSequence) method instead runs a value check. The check uses a checker object cached
 * in static fields of a resolved class and rebuilt once it is older than 1860 ms. It compares two
 * integers from that checker and reports a mismatch through MismatchReporter before calling
 * CheckCompletion. Names used in a rebuild come from two byte tables through decodeContextName and
 * decodeName.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ClosedSequence<E> extends QueueNode implements ReceiveHandler<E> {
    public static final int SEED_A = 218;
    public static final int SEED_B = 236;
    private static byte[] nameTable1 = {28, 13, -79, -22, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    private static byte[] nameTable2 = {124, -30, -22, -61, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};

    /**
     * Both accessors return this instance itself, so a caller always gets the same closed object
     * back.
     */
    @Override
    public final Object IconCompatParcelizer() {
        return this;
    }

    @Override
    public final Object write() {
        return this;
    }

    /**
     * Intentionally empty, as is read() below: a closed state has nothing to release or complete.
     */
    @Override
    public final void RemoteActionCompatParcelizer() {
    }

    @Override
    public final void read() {
    }

    @Override
    public final String toString() {
        // String concatenation turns a null throwable into the text "null", so an instance built
        // without a cause prints with "[null]" at the end.
        return "Closed@" + DebugStrings.MediaBrowserCompat$CustomActionResultReceiver(this) + '[' + this.throwable + ']';
    }

    @Override
    public final ResultToken write(EventSystemAlarmInfo.IconCompatParcelizer operation) {
        // Both write overloads ignore the element and the operation, and always return the same
        // ResultTokens constant.
        return ResultTokens.MediaBrowserCompat$CustomActionResultReceiver;
    }

    @Override
    public final ResultToken write(E e, EventSystemAlarmInfo.IconCompatParcelizer operation) {
        return ResultTokens.MediaBrowserCompat$CustomActionResultReceiver;
    }

    public ClosedSequence(Throwable th) {
        // Stored as given, including null, and never reassigned because the field is final.
        this.throwable = th;
    }

    public final Throwable throwable;

    // Compares two values of a cached checker object (refreshed at most every 1860 ms) and reports a mismatch.
    @Override
    public final void read(ClosedSequence<?> closedSequence) {
        // The outer handler catches every Throwable from the steps below and rethrows it through
        // sneakyThrow without wrapping.
        try {
            // A stored timestamp of -1 means no checker has been cached yet. Otherwise it holds
            // the elapsedRealtime of the last rebuild.
            long lastCheck = ((Class) ClassResolver.resolve((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13,
                    186 - (ViewConfiguration.getTouchSlop() >> 8), (char) (27672 - Color.argb(0, 0, 0, 0))))
                    .getField("IconCompatParcelizer").getLong(null);
            Object checker;
            // The cached checker is reused while at most 1860 ms old. For example, a rebuild at
            // 10000 is reused through 11860 and replaced on a call at 11861.
            if (lastCheck != -1L && lastCheck + 1860L >= SystemClock.elapsedRealtime()) {
                checker = ((Class) ClassResolver.resolve(13 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        186 - TextUtils.getOffsetAfter("", 0), (char) (TextUtils.indexOf("", "", 0) + 27672)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            } else {
                // The class name and the static no-argument method used to obtain a Context are
                // built at run time by decodeContextName from nameTable2, then looked up by
                // reflection.
                byte[] table = nameTable2;
                byte first = (byte) (table[8] - 1);
                byte second = table[8];
                Object[] className = new Object[1];
                decodeContextName(first, first, second, className);
                Class<?> cls = Class.forName((String) className[0]);
                byte third = nameTable2[8];
                Object[] methodName = new Object[1];
                decodeContextName(third, third, (byte) (third - 1), methodName);
                Context context = (Context) cls.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                // The application context is preferred over the returned one.
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // With no context, CheckCompletion still runs, but nothing is cached and no values
                // are compared, so the next call tries the rebuild again.
                if (context == null) {
                    CheckCompletion.RemoteActionCompatParcelizer();
                    return;
                }
                int seed;
                try {
                    // The seed comes from a static helper whose class and method names decodeName
                    // builds from nameTable1. The helper receives this object, and a null result
                    // fails when it is unboxed to int.
                    Object[] args = {this};
                    byte b = (byte) (nameTable1[5] + 1);
                    Object[] helperName = new Object[1];
                    decodeName(b, b, b, helperName);
                    Class<?> helperClass = Class.forName((String) helperName[0]);
                    byte length = (byte) (nameTable1[5] + 1);
                    byte offset = (byte) -nameTable1[5];
                    Object[] helperMethod = new Object[1];
                    decodeName(length, offset, offset, helperMethod);
                    seed = (Integer) helperClass.getMethod((String) helperMethod[0], Object.class).invoke(null, args);
                } catch (Throwable th) {
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown in place of the wrapper. A throwable without a cause is rethrown as
                    // is.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    Object[] args = {context, seed};
                    // A static factory on a resolved class builds the checker from the application
                    // context and the seed.
                    checker = ((Class) ClassResolver.resolve(13 - TextUtils.indexOf("", ""),
                            186 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 27672)))
                            .getMethod("IconCompatParcelizer", Context.class, int.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                ((Class) ClassResolver.resolve(AndroidCharacter.getMirror('0') - 35,
                        186 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (char) (TextUtils.lastIndexOf("", '0', 0) + 27673)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").set(null, checker);
                // The timestamp is written after the checker is stored, so a fresh timestamp never
                // points at a stale checker.
                Long valueOf = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve(Drawable.resolveOpacity(0, 0) + 13,
                        186 - ExpandableListView.getPackedPositionGroup(0L), (char) (27672 - Color.green(0))))
                        .getField("IconCompatParcelizer").set(null, valueOf);
            }
            int firstValue;
            try {
                // Both integers come from no-argument methods invoked on the checker, on a class
                // located by its own resolve call.
                firstValue = (Integer) ((Class) ClassResolver.resolve(23 - ExpandableListView.getPackedPositionChild(0L),
                        894 - KeyEvent.getDeadChar(0, 0), (char) Color.blue(0)))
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
                int index = 23 - TextUtils.lastIndexOf("", '0', 0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                secondValue = (Integer) ((Class) ClassResolver.resolve(index,
                        (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 894,
                        (char) ExpandableListView.getPackedPositionType(0L)))
                        .getMethod("write", (Class[]) null).invoke(checker, (Object[]) null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Unequal values are reported as a ValueChangeEvent holding the second value, the
            // first value and code 4. Equal values report nothing.
            if (secondValue != firstValue) {
                MismatchReporter.RemoteActionCompatParcelizer(new ValueChangeEvent(secondValue, firstValue, 4));
            }
            // Runs on both the equal and unequal paths, as on the early return when no context is
            // found.
            CheckCompletion.RemoteActionCompatParcelizer();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Builds a string whose bytes follow the deltas in nameTable2.
    private static void decodeContextName(int valueKey, short indexKey, short lengthKey, Object[] result) {
        // The first byte is valueKey*2+97. Each later byte adds table[index]-7, starting at index
        // indexKey*25+4 and stepping by one. Filling stops at (lengthKey<<3)+18 bytes, so
        // lengthKey 0 yields 18 bytes from 17 table reads.
        byte[] table = nameTable2;
        int value = valueKey * 2 + 97;
        int index = indexKey * 25 + 4;
        int length = (lengthKey << 3) + 18;
        byte[] out = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (table == null) {
            value = index + value - 7;
            index++;
            pos = -1;
        }
        while (true) {
            pos++;
            out[pos] = (byte) value;
            if (pos == last) {
                // With a high byte of 0, new String(out, 0) maps each byte to a char from 0 to
                // 255.
                result[0] = new String(out, 0);
                return;
            }
            value = value + table[index] - 7;
            index++;
        }
    }

    // Builds a string whose bytes follow the deltas in nameTable1.
    private static void decodeName(short lengthKey, byte indexKey, short valueKey, Object[] result) {
        // The first byte is 106-valueKey. Because index is incremented before each read, the first
        // delta is table[19-indexKey*15], and each later byte adds that entry plus 2. The length
        // is lengthKey*3+16, so lengthKey 0 gives 16 bytes from 15 reads.
        byte[] table = nameTable1;
        int length = lengthKey * 3 + 16;
        int index = 18 - indexKey * 15;
        int value = 106 - valueKey;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            pos = 0;
            value = index + last + 2;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            index++;
            if (pos == last) {
                result[0] = new String(out, 0);
                return;
            }
            pos++;
            value = value + table[index] + 2;
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked throwables pass through without a throws clause. The
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
