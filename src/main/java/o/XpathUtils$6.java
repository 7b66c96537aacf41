/*
 * Callback for the membership card list that forwards loaded cards to the screen and, on retry,
 * runs a reflective check before calling onBackPressed. onLoaded copies the list and passes it to
 * XpathUtils.showCards unless the screen is destroyed. onRetry looks up classes through
 * ClassResolver and builds further class and method names with decodeA and decodeB from static
 * byte tables. It keeps its check result and timestamp in static fields, so calls within about two
 * seconds reuse them. rethrow lets checked throwables escape onRetry.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.soldeno.lysn.moim.domain.MembershipCardInfo;
import runtime.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

final class XpathUtils$6 implements MembershipCardListFragment.Callback
{
    private XpathUtils utils;

    XpathUtils$6(final XpathUtils utils) {
        this.utils = utils;
    }

    @Override
    public final void onLoaded(final List<MembershipCardInfo> list) {
        // A destroyed screen ignores late results, so showCards is not reached after teardown.
        if (this.utils.destroyed) {
            return;
        }
        // showCards gets its own copy, so later changes to the caller's list do not reach it.
        XpathUtils.showCards(this.utils, new ArrayList<>(list));
    }

    @Override
    public final void onRetry() {
        try {
            int holderKey = TextUtils.getCapsMode("", 0, 0) + 13;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // Reads the time of the last check from the static long field write of a class found
            // by ClassResolver; -1 marks that no check has been recorded yet.
            long lastCheckTime = ((Class) ClassResolver.resolve(holderKey,
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 211, (char) (Color.blue(0) + 5868)))
                    .getField("write").getLong(null);
            Object checkResult;
            // A recent result is reused; otherwise the check runs again and its result is cached.
            if (lastCheckTime != -1L && lastCheckTime + 2003L >= SystemClock.elapsedRealtime()) {
                // The window is 2003 ms of elapsedRealtime: a check stored at 10,000 ms is reused
                // until 12,003 ms, and a later call reruns it. The cached object comes from the
                // static field read.
                checkResult = ((Class) ClassResolver.resolve(13 - KeyEvent.normalizeMetaState(0),
                        ExpandableListView.getPackedPositionChild(0L) + 213,
                        (char) ((KeyEvent.getMaxKeyCode() >> 16) + 5868))).getField("read").get(null);
            } else {
                // decodeB builds the class and method names used to obtain a Context; that method
                // is invoked statically with no arguments.
                byte contextClassKey = (byte) (encodedB[6] - 1);
                Object[] contextClassName = new Object[1];
                decodeB(contextClassKey, contextClassKey, contextClassKey, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                byte contextMethodKey = encodedB[6];
                Object[] contextMethodName = new Object[1];
                decodeB(contextMethodKey, contextMethodKey, contextMethodKey, contextMethodName);
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
                // The application context is passed to the checker; a null context ends the retry
                // with onBackPressed and leaves the cache untouched.
                if (context != null) {
                    context = context.getApplicationContext();
                }
                if (context == null) {
                    utils.onBackPressed();
                    return;
                }
                Object checker;
                // Each reflective step unwraps a thrown wrapper such as InvocationTargetException
                // to its cause; a throwable without a cause is rethrown as is.
                try {
                    int checkerKey = ExpandableListView.getPackedPositionGroup(0L) + 13;
                    int checkerLengthKey = ImageFormat.getBitsPerPixel(0) + 213;
                    float minVolume = AudioTrack.getMinVolume();
                    checker = ((Class) ClassResolver.resolve(checkerKey, checkerLengthKey,
                            (char) (5868 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))))
                            .getDeclaredConstructor(Context.class).newInstance(new Object[]{context});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int seed;
                try {
                    // decodeA builds the class and method names for the seed, a static method that
                    // takes one Object, is called with this callback and returns an Integer.
                    byte seedClassKey = (byte) (keyA & '/');
                    byte seedClassLengthKey = (byte) (encodedA[5] + 1);
                    Object[] seedClassName = new Object[1];
                    decodeA(seedClassKey, seedClassLengthKey, seedClassLengthKey, seedClassName);
                    Class<?> seedClass = Class.forName((String) seedClassName[0]);
                    byte seedMethodKey = encodedA[5];
                    byte seedMethodLengthKey = (byte) -seedMethodKey;
                    Object[] seedMethodName = new Object[1];
                    decodeA(seedMethodKey, seedMethodLengthKey, (byte) (seedMethodLengthKey - 1), seedMethodName);
                    seed = (Integer) seedClass.getMethod((String) seedMethodName[0], Object.class).invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String[] assetPaths = {"assets/available_certi_country_list.xml", "assets/jquery-3.4.1.min.js"};
                try {
                    // The arguments follow the target signature (String[], int): the asset path
                    // list first, the seed second.
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = assetPaths;
                    checkResult = ((Class) ClassResolver.resolve(13 - (KeyEvent.getMaxKeyCode() >> 16),
                            TextUtils.lastIndexOf("", '0') + 213, (char) (Color.argb(0, 0, 0, 0) + 5868)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String[].class, int.class)
                            .invoke(checker, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The result is stored before the timestamp, and the timestamp is taken after the
                // whole check, so the 2003 ms window starts when the check finishes.
                int resultHolderKey = AndroidCharacter.getMirror('0') - 35;
                float scrollFriction1 = ViewConfiguration.getScrollFriction();
                ((Class) ClassResolver.resolve(resultHolderKey,
                        213 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1),
                        (char) (5868 - (ViewConfiguration.getEdgeSlop() >> 16)))).getField("read").set(null, checkResult);
                Long checkTime = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0, 0) + 14,
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 212,
                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 5868))).getField("write")
                        .set(null, checkTime);
            }
            // Both branches arrive here with checkResult set; its write method supplies the
            // expected value and RemoteActionCompatParcelizer the actual one.
            int expectedValue;
            try {
                int resultClassKey = 18 - (ViewConfiguration.getPressedStateDuration() >> 16);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                expectedValue = (Integer) ((Class) ClassResolver.resolve(resultClassKey,
                        939 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        (char) (android.os.Process.myTid() >> 22))).getMethod("write", null).invoke(checkResult, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int actualValue;
            try {
                actualValue = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getFadingEdgeLength()
                        >> 16) + 18, 938 - TextUtils.lastIndexOf("", '0'),
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("RemoteActionCompatParcelizer", null)
                        .invoke(checkResult, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Equal values dispatch nothing; a mismatch sends a ValueChangeEvent carrying the
            // actual value, the expected value, 256 and a one-element list holding the result's
            // read value.
            if (actualValue != expectedValue) {
                List list = new ArrayList<>();
                Object detail;
                try {
                    detail = ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("",
                            '0', 0, 0) + 19, 939 - View.resolveSize(0, 0), (char) View.resolveSize(0, 0)))
                            .getMethod("read", null).invoke(checkResult, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                list.add(detail);
                EventDispatcher.dispatch(new ValueChangeEvent(actualValue, expectedValue, 256, list));
            }
            // Reached on both the match and the mismatch path, so every retry that does not throw
            // ends in onBackPressed.
            utils.onBackPressed();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static final int keyA = 0xde;
    public static final int keyB = 0xae;
    private static byte[] encodedA = new byte[]{10, 6, -100, -59, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};

    /**
     * Rebuilds a string of 3 * length + 16 bytes. The first byte is 106 - key, and each later byte
     * n adds table[start + 4 + n] + 2 to the previous sum, which is kept as an int and truncated
     * when stored. For example, length 2 gives 22 bytes built from 21 table entries. new
     * String(arr, 0) maps each byte to the char with that low byte and a zero high byte.
     */
    private static void decodeA(short start, byte key, short length, Object[] out) {
        int i = start + 4;
        int atI = 106 - key;
        byte[] table = encodedA;
        int len = 3 * length + 16;
        byte[] arr = new byte[len];
        int last = len - 1;
        int k;
        if (table == null) {
            atI = i + atI + 2;
            k = 0;
        } else {
            k = 0;
        }
        while (true) {
            arr[k] = (byte) atI;
            i++;
            int next = k + 1;
            if (k == last) {
                out[0] = new String(arr, 0);
                return;
            }
            atI = atI + table[i] + 2;
            k = next;
        }
    }


    private static byte[] encodedB = new byte[]{110, -93, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};

    /**
     * Builds a string of 26 - (lengthKey << 3) bytes whose first byte is valueKey * 2 + 97. Each
     * later byte adds table[indexKey * 25 + 2 + m] - 7 to the previous one, with m counting from
     * 0. For example, lengthKey 2 gives 10 bytes. A one-byte result returns right after the first
     * store, and a lengthKey above 3 makes the size negative, so the allocation throws.
     */
    private static void decodeB(byte indexKey, byte lengthKey, int valueKey, Object[] out) {
        int first = valueKey * 2 + 97;
        byte[] table = encodedB;
        int value = 26 - (lengthKey << 3);
        int index = indexKey * 25 + 2;
        byte[] arr = new byte[value];
        done: {
            int pos;
            int delta;
            int length;
            if (table == null) {
                pos = 0;
                delta = index;
                length = value;
            } else {
                int start = 0;
                pos = start + 1;
                arr[start] = (byte) first;
                if (pos == value) {
                    break done;
                }
                delta = table[index];
                length = value;
                value = first;
            }
            while (true) {
                index++;
                int current = pos;
                value = value + delta - 7;
                pos = current + 1;
                arr[current] = (byte) value;
                if (pos == length) {
                    break;
                }
                delta = table[index];
            }
        }
        out[0] = new String(arr, 0);
    }

    /**
     * Declaring T as the thrown type lets the compiler accept throwing any Throwable unchecked;
     * the method always throws, and callers write throw rethrow(...) only to satisfy flow
     * analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
