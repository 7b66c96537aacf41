/*
 * Wraps a decoded barcode result with its source frame, and its toString returns the decoded text
 * only after a consistency check. The check takes a cached checker object from a static field of a
 * class found through ClassResolver. It rebuilds the checker when the paired timestamp field is -1
 * or older than 1927 ms, using an application Context and a hash of this instance computed by a
 * reflectively named static method. It then reads two int values from the checker and dispatches a
 * ValueChangeEvent when they differ, and any failure escapes unchecked.
 */
package scanner;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.zxing.Result;
import com.journeyapps.barcodescanner.SourceData;

import o.ClassResolver;
import o.ValueChangeEvent;
import runtime.EventDispatcher;

public final class ScanResult {
    /**
     * Step table read by decodeFromEncodedA; each byte after the start index adjusts the next
     * output character.
     */
    private static byte[] ENCODED_A = {102, 4, -41, -65, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int KEY = 64;
    /**
     * Step table read by decodeFromEncodedB in the same way, with its own offsets and step
     * adjustment.
     */
    private static byte[] ENCODED_B = {124, 118, -123, 56, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int MASK = 151;
    private final int version = 2;
    /**
     * Decoded barcode whose text toString returns on each path that does not throw.
     */
    public Result result;
    SourceData holder;

    public ScanResult(Result result, SourceData decoderHolder) {
        this.result = result;
        this.holder = decoderHolder;
    }

    @Override
    public final String toString() {
        try {
            // Color.blue(0) is 0, so this class id is 13; the other two arguments are sign tests
            // of platform values offset by fixed numbers.
            int stampClassId = Color.blue(0) + 13;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            float minVolume = AudioTrack.getMinVolume();
            // The static field read here holds the elapsedRealtime of the last rebuild, and -1 is
            // treated as no rebuild yet.
            long lastRefresh = ((Class) ClassResolver.resolve(stampClassId,
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 185,
                    (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 27672)))
                    .getField("IconCompatParcelizer").getLong(null);
            Object checker;
            // The cached checker is reused for 1927 ms, then created again
            if (lastRefresh != -1L && lastRefresh + 1927L >= SystemClock.elapsedRealtime()) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                checker = ((Class) ClassResolver.resolve(14
                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        TextUtils.indexOf("", "", 0, 0) + 186, (char) (27671 - TextUtils.indexOf("", '0', 0, 0))))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            } else {
                // One byte of ENCODED_B serves as all three decoder parameters for the class name,
                // and one less than it serves for the method name decoded next.
                byte classKey = ENCODED_B[8];
                Object[] className = new Object[1];
                decodeFromEncodedB(classKey, classKey, classKey, className);
                Class<?> contextSourceClass = Class.forName((String) className[0]);
                byte methodKey = (byte) (ENCODED_B[8] - 1);
                Object[] methodName = new Object[1];
                decodeFromEncodedB(methodKey, methodKey, methodKey, methodName);
                // The named static method is invoked with no arguments and its result is cast to
                // Context; when it is non-null, its application context replaces it.
                Context context = (Context) contextSourceClass.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // Without a Context no checker can be built, so the text is returned with no check
                // at all.
                if (context == null) {
                    return result.getText();
                }
                int hash;
                try {
                    Object[] hashArgs = {this};
                    // ENCODED_A[5] plus one keys the class name, while its negation keys the
                    // method name, with a size one smaller than that key.
                    byte hashClassKey = (byte) (ENCODED_A[5] + 1);
                    Object[] hashClassName = new Object[1];
                    decodeFromEncodedA(hashClassKey, hashClassKey, hashClassKey, hashClassName);
                    Class<?> hashClass = Class.forName((String) hashClassName[0]);
                    byte hashMethodKey = (byte) -ENCODED_A[5];
                    Object[] hashMethodName = new Object[1];
                    decodeFromEncodedA(hashMethodKey, (byte) (hashMethodKey - 1), hashMethodKey, hashMethodName);
                    // The static method takes this ScanResult as its only Object argument, and its
                    // Integer result becomes the hash passed to the checker factory.
                    hash = (Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, hashArgs);
                } catch (Throwable e) {
                    // Reflection wraps failures of the invoked method in an
                    // InvocationTargetException, so its cause is rethrown to surface the original
                    // error; a throwable with no cause is rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] createArgs = new Object[2];
                    createArgs[1] = hash;
                    createArgs[0] = context;
                    // ExpandableListView.getPackedPositionGroup(0L) is 0, so the char argument
                    // here is 27672; the factory receives the Context and the hash in the order of
                    // its (Context, int) signature.
                    checker = ((Class) ClassResolver.resolve((ViewConfiguration.getEdgeSlop() >> 16) + 13,
                            186 - (ViewConfiguration.getTapTimeout() >> 16),
                            (char) (ExpandableListView.getPackedPositionGroup(0L) + 27672)))
                            .getMethod("IconCompatParcelizer", Context.class, int.class).invoke(null, createArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((Class) ClassResolver.resolve(12 - android.os.Process.getGidForName(""),
                        185 - MotionEvent.axisFromString(""),
                        (char) ((KeyEvent.getMaxKeyCode() >> 16) + 27672)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").set(null, checker);
                // The new checker has just been stored in the shared static field, and recording
                // the time next lets calls within 1927 ms take the cached branch.
                Long now = SystemClock.elapsedRealtime();
                int refreshClassId = ExpandableListView.getPackedPositionChild(0L) + 14;
                float maxVolume = AudioTrack.getMaxVolume();
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class) ClassResolver.resolve(refreshClassId,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 185,
                        (char) (27673 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                        .getField("IconCompatParcelizer").set(null, now);
            }
            int firstCheck;
            try {
                // Both checker methods take no arguments and return ints, and this first reading
                // is compared with the second one below.
                firstCheck = (Integer) ((Class) ClassResolver.resolve(View.getDefaultSize(0, 0) + 24,
                        894 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (char) (MotionEvent.axisFromString("") + 1))).getMethod("IconCompatParcelizer", null)
                        .invoke(checker, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int secondCheck;
            try {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int checkClassId = 24 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                int checkGroupId = android.os.Process.getGidForName("") + 895;
                float secondFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                secondCheck = (Integer) ((Class) ClassResolver.resolve(checkClassId, checkGroupId,
                        (char) (secondFraction > 0.0F ? 1 : secondFraction == 0.0F ? 0 : -1)))
                        .getMethod("write", null).invoke(checker, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Report a mismatch between the two checker values
            if (secondCheck != firstCheck) {
                // The event carries the second value, then the first, then the fixed code 4, and
                // the text is still returned afterwards.
                EventDispatcher.dispatch(new ValueChangeEvent(secondCheck, firstCheck, 4));
            }
            return result.getText();
        } catch (Throwable thrown) {
            // Checked exceptions from reflection leave toString through sneakyThrow, since
            // toString cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string from ENCODED_A into out[0]
    private static void decodeFromEncodedA(byte start, int size, short base, Object[] out) {
        byte[] table = ENCODED_A;
        // The first character is 106 - base, the walk starts at table index 19 - 15*start, and the
        // output has 3*size + 16 bytes; for example, size 2 gives 22 bytes; each later character
        // is the previous one plus a table step plus 2.
        int value = 106 - base;
        int index = 19 - start * 15;
        int length = size * 3 + 16;
        byte[] chars = new byte[length];
        int position;
        if (table == null) {
            index++;
            position = 0;
            value = value + length + 2;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            if (++position == length) {
                // new String(bytes, 0) is the hibyte constructor, which turns each byte b into
                // char b & 0xFF, so only characters 0 to 255 come out.
                out[0] = new String(chars, 0);
                return;
            }
            // Only length - 1 table bytes are consumed, because the loop returns right after
            // writing the last character.
            byte step = table[index];
            index++;
            value = value + step + 2;
        }
    }

    // Decodes an obfuscated string from ENCODED_B into out[0]
    private static void decodeFromEncodedB(byte size, byte base, int start, Object[] out) {
        byte[] table = ENCODED_B;
        int length = (size << 3) + 18;
        // The output has 8*size + 18 bytes and the first character is 99 - 2*base, for example 26
        // bytes for size 1; the walk starts at index 29 - 25*start, and each later character adds
        // a table step minus 7.
        int value = 99 - base * 2;
        int index = 29 - start * 25;
        byte[] chars = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = index + last - 7;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            // The test against last comes before the increment, so position stops at length - 1
            // and the table is read length - 1 times.
            if (position == last) {
                out[0] = new String(chars, 0);
                return;
            }
            position++;
            byte step = table[index];
            index++;
            value = value + step - 7;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked and empty at run time, so the throwable is thrown
        // as it is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
