/*
 * Runs ten reflective consistency checks at the top of onCreate and then builds a moim list
 * screen. Each check gets an object, calls two int getters on it and, when they disagree, hands a
 * ValueChangeEvent to EventDispatcher, sometimes with extra getter values in a list. decodeName
 * and decodeString turn decodeTable and readTable entries into the class and method names that
 * Class.forName and getMethod need, so both tables must be in place before onCreate runs. After
 * the checks, intent extras set listMode, excludeIdx and searchType, which updateTabs and loadList
 * then read to choose the tab state and the MoimListFragment put into the container.
 */
package o;

import common.BaseActivity;
import common.AppUtils;
import runtime.EventDispatcher;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;
import androidx.fragment.app.FragmentTransaction;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that runs ten checks before it builds its screen. Each check goes through classes
 * fetched by ClassResolver.resolve. After the checks it shows a list whose mode, excluded index and
 * search type come from intent extras. Each check keeps its last result object in a static field
 * of a loaded class. Next to it sits a static long holding the SystemClock.elapsedRealtime()
 * reading taken when that result was stored. A creation within roughly two seconds of the store
 * reuses the object instead of rebuilding it.
 */
public class MoimSearchActivity extends BaseActivity
{
    /**
     * onCreate reads only readTable[5], which is 1. The two decodeString(...) calls built from it
     * therefore receive (0, 0, 1) and (1, 0, 0). Changing the entry at index 5 changes the
     * arguments of both calls in every check.
     */
    private static byte[] readTable = {112, -93, 38, 23, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42,
            13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    /**
     * onCreate reads this table at indices 4, 5, 10, 14, 29, 30, 58, 70, 79, 117, 130, 134, 143
     * and 216, so it must hold at least 217 entries. A shorter table throws
     * ArrayIndexOutOfBoundsException on the path that reaches the missing index. That exception
     * leaves onCreate through the outer catch.
     */
    private static byte[] decodeTable;
    /**
     * Used as decodeSeed >>> 1 narrowed to short. The unsigned shift clears the sign bit first,
     * and the cast then keeps only the low 16 bits. For example, -2 >>> 1 is 0x7FFFFFFF, and its
     * cast to short is -1.
     */
    public static int decodeSeed;
    /**
     * Set from the "moim_list_search_type" extra on every creation, and null when that extra is
     * absent.
     */
    String searchType;
    /**
     * Normal-search tab, found inside tabContainer. updateTabs selects it for every searchType
     * other than "official". It gets a click listener only in list mode 2.
     */
    private View firstTab;
    /**
     * Official-search tab. updateTabs selects it exactly when searchType equals "official". After
     * updateTabs runs, one of the two tabs is selected and the other is not.
     */
    private View secondTab;
    /**
     * Row that holds both tabs. onCreate makes it VISIBLE in list mode 2 and GONE in every other
     * mode. Both tab views are looked up through it rather than through the whole activity.
     */
    private View tabContainer;
    /**
     * Screen title. loadList sets it for list modes 0, 1 and 2 only, so any other mode keeps
     * whatever text the layout gives it.
     */
    private TextView titleView;
    /**
     * Back control, made visible in onCreate. Its listener sets RESULT_CANCELED and finishes only
     * when AppUtils.debounce() lets the tap through.
     */
    private View backButton;
    /**
     * Set from "moim_list_mode". Only 2 shows the tab row; every other value, including the
     * default 0, hides it.
     */
    private int listMode = 0;
    /**
     * Set from "moim_exclude_idx", with 0 when the extra is absent.
     */
    private long excludeIdx = 0L;
    /**
     * Cleared at the start of every onCreate, before loadList runs.
     */
    boolean listLoaded = false;
    /**
     * Set in onDestroy; the tab listeners ignore clicks from then on.
     */
    boolean destroyed = false;

    // Runs a series of reflected checks, each cached for about two seconds, and reports every mismatch
    // before the screen is built from the intent's list options.
    @Override
    public void onCreate(Bundle bundle) {
        // The whole body sits in one try so that a Throwable rethrown from a reflective call can
        // leave a method that declares no checked exceptions. The catch at the end hands every
        // such Throwable to rethrow$.
        try {
            // First check, flag 128, window 1985 ms. Its timestamp is the static long
            // MediaBrowserCompat$CustomActionResultReceiver on ClassResolver.resolve(3, 155, 2795).
            // The arguments reduce as follows: the key repeat delay shifted by 16 is 0 for any
            // delay under 65536 ms, and Color.blue(0) is 0. A thread priority in -20..19 plus 20
            // stays below 64, so shifting it by 6 gives 0. A timestamp of -1 means no result has
            // been stored.
            long cachedAt = ((Class) ClassResolver.resolve(3
                    - (ViewConfiguration.getKeyRepeatDelay() >> 16), Color.blue(0) + 155,
                    (char) (2795 - (android.os.Process.getThreadPriority(0) + 20 >> 6))))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").getLong(null);
            // Boxed once here and passed as the last argument of every read(Context, String, int,
            // int) call in the seventh check's candidate chain.
            Integer integer = 1;
            // Breaking out of this label skips both the rebuild and the comparison. So when no
            // Context can be found, this check makes no report at all.
            check1: {
                // Holds this check's object from either the cache path or the rebuild path. Both
                // getter calls after the if statement are invoked on it, so whichever path ran
                // must leave an instance of the class those getters are looked up on. Otherwise
                // Method.invoke throws IllegalArgumentException, and that leaves onCreate through
                // the outer catch.
                Object result1;
                // The cached object is reused while it is at most 1985 ms old on the
                // elapsedRealtime clock, which keeps counting through deep sleep and ignores
                // wall-clock changes. Example: stored at 10000 ms, reused up to 11985 ms, rebuilt
                // from 11986 ms on. The -1 test has to come first. Otherwise -1 + 1985 = 1984
                // would count as fresh on a device that has been up for under two seconds.
                if (cachedAt != -1L && cachedAt + 1985L >= SystemClock.elapsedRealtime()) {
                    // The long-press timeout is a few hundred milliseconds, far below 65536, so
                    // shifting it right by 16 gives 0. arg is then 3, the same first argument the
                    // timestamp lookup reduced to.
                    int arg = 3 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    // Computed only for its sign. The packed position for group 0, child 0 carries
                    // the child-type flag in bit 63, so the long is negative.
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // This resolves to the same class as the timestamp.
                    // getPackedPositionForChild(0, 0) has its top child-type bit set, so the
                    // packed value is negative and the sign term is -1, giving 156 - 1 = 155. The
                    // scroll bar size shifted by 8 is 0, so the third argument stays 2795. The
                    // timestamp and the value must be read from this one class as a pair.
                    result1 = ((Class) ClassResolver.resolve(arg,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 156,
                            (char) (2795 - (ViewConfiguration.getScrollBarSize() >> 8)))).getField("read").get(null);
                } else {
                    // The fallback below runs only when the activity has no base context yet.
                    Context baseContext = getBaseContext();
                    // Only a null base context leads into the name-decoding fallback. An activity
                    // that already has its base context skips straight to the application-context
                    // step.
                    if (baseContext == null) {
                        // Fallback lookup. The first decoded string goes to Class.forName. The
                        // second names a public static method with no parameters, whose result is
                        // cast to Context. If a name does not resolve, ClassNotFoundException or
                        // NoSuchMethodException leaves onCreate. A null return is allowed; it
                        // leads to the skip below.
                        byte[] table = decodeTable;
                        // decodeTable[130] becomes decodeName's length key, so the decoded class
                        // name is 64 - 2 * decodeTable[130] characters long. Example: a key of 20
                        // gives a 24-character name.
                        byte code = (byte) table[130];
                        // decodeTable[117] becomes decodeName's value key. The first character
                        // code of the name is 100 minus this byte, narrowed to a byte when it is
                        // stored.
                        byte code1 = (byte) table[117];
                        // The seed fixes where decodeName starts reading decodeTable. Its index
                        // begins at seed + 4 and is incremented before each read, so the first
                        // entry read is at seed + 5.
                        short seed = (short) (decodeSeed >>> 1);
                        // decodeName returns nothing; it writes its String into slot 0 of this
                        // one-element array, and the caller casts it back.
                        Object[] values = new Object[1];
                        decodeName(code, code1, seed, values);
                        // Class.forName(String) loads through this class's defining loader and
                        // runs the loaded class's static initializer if it has not run yet.
                        Class<?> type = Class.forName((String) values[0]);
                        byte[] table1 = decodeTable;
                        // The method name uses a second pair of keys: decodeTable[143] sets the
                        // length and decodeTable[79] the first character.
                        byte code2 = (byte) table1[143];
                        byte code3 = (byte) table1[79];
                        Object[] values1 = new Object[1];
                        // OR-ing with 0xd4, which is 212, always sets bits 2, 4, 6 and 7 of the
                        // seed. A non-negative code3 therefore gives a seed of at least 212. The
                        // byte is sign-extended before the OR, so a negative code3 gives a
                        // negative seed.
                        decodeName(code2, code3, (short) (code3 | 0xd4), values1);
                        // getMethod with a name alone finds a public method without parameters,
                        // including one inherited from a superclass. invoke with a null target
                        // works only for a static method; an instance method would throw
                        // NullPointerException, which the outer catch passes on.
                        baseContext = (Context) type.getMethod((String) values1[0]).invoke(null, (Object[]) null);
                    }
                    // Only the application context is passed on from here, never this activity.
                    // Nothing the factory keeps in the static cache field can reach the activity
                    // through this argument.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Still null after the fallback: the check is abandoned without a comparison
                    // or a report.
                    if (baseContext == null) {
                        break check1;
                    }
                    // The per-check int is computed again on every rebuild and is never cached.
                    // Only the object built from it is stored in the static value field.
                    int intValue;
                    // The per-check int comes from a public static method that takes one Object
                    // and is handed this activity. Its class and method names come from the two
                    // decodeString(...) calls. The result is unboxed, so a null or non-Integer return
                    // throws and leaves onCreate.
                    try {
                        // The activity itself is the single argument. It sits in an Object[] so
                        // that invoke receives it as one parameter instead of an argument list.
                        Object[] values = {this};
                        // With readTable[5] equal to 1, this call receives (0, 0, 1).
                        byte code = (byte) (readTable[5] - 1);
                        // readTable[5] is used unchanged as decodeString's index key here.
                        byte code1 = (byte) readTable[5];
                        Object[] values1 = new Object[1];
                        // With index key 1, decodeString starts at readTable[1 * 15 + 4], that is
                        // readTable[19]. With length key 0 it builds 16 characters and reads 15
                        // entries, readTable[19] through readTable[33], which is the last entry of
                        // the 34-entry table.
                        decodeString(code, (byte) code, code1, values1);
                        // Loads the class named by the first decoded string. The second decoded
                        // string then names a static method on it.
                        Class<?> type = Class.forName((String) values1[0]);
                        // This call receives (1, 0, 0): both the values and their order differ
                        // from the call above.
                        byte code2 = (byte) readTable[5];
                        // code2 - 1 with code2 equal to 1 gives 0, which the next call uses as
                        // both its length key and its index key.
                        byte code3 = (byte) (code2 - 1);
                        Object[] values2 = new Object[1];
                        // With index key 0 this decode starts at readTable[4] and reads
                        // readTable[4] through readTable[18] for its 16 characters. readTable[5]
                        // is among them, so changing that entry also changes this second string's
                        // characters, not only the call arguments.
                        decodeString(code2, code3, (byte) code3, values2);
                        // getMethod needs a parameter declared exactly as Object. A method taking
                        // a narrower type would not be found, and NoSuchMethodException would
                        // leave onCreate. The result is cast to Integer and then unboxed into int.
                        intValue = (Integer) type.getMethod((String) values2[0], Object.class).invoke(null, values);
                    } catch (Throwable e) {
                        // Unwrapping relies on getCause alone. Any exception that carries a cause
                        // is replaced by that cause, not only InvocationTargetException, and only
                        // one level is removed.
                        Throwable error = e;
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        // An exception without a cause, such as NoSuchMethodException from
                        // getMethod, is rethrown unchanged and reaches the outer catch of
                        // onCreate.
                        throw error;
                    }
                    // A separate try block lets the factory call unwrap its own
                    // InvocationTargetException, just like the int lookup above.
                    try {
                        // The array is filled from the end, but only index order matters.
                        // values[0] must match the Context parameter and values[1] the int
                        // parameter of write(Context, int).
                        Object[] values = new Object[2];
                        values[1] = intValue;
                        values[0] = baseContext;
                        // Only the sign of this timeout is used. The default timeout is positive,
                        // so it contributes 1.
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // Same class again. The global action key timeout is positive, so 1 + 2 =
                        // 3. TextUtils.indexOf on an empty string returns -1, so 154 - (-1) = 155.
                        // complexToFloat(0) is 0.0, which leaves 2795.
                        int arg = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2;
                        int arg1 = 154 - TextUtils.indexOf("", '0', 0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // getMethod is given the primitive int.class, so write must be declared
                        // with an int parameter, not Integer. invoke unboxes values[1] to fill it.
                        result1 = ((Class) ClassResolver.resolve(arg, arg1,
                                (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2795)))
                                .getMethod("write", Context.class, int.class).invoke(null, values);
                    } catch (Throwable e) {
                        // Same one-level unwrapping as above, so an exception thrown inside write
                        // surfaces as its own type and not wrapped.
                        Throwable error = e;
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // The new result is stored before its timestamp. If this store throws, the old
                    // timestamp stays. A fresh timestamp therefore never points at a value that
                    // failed to be written. The arguments are again (3, 155, 2795): the double-tap
                    // timeout shift is 0, the positive zoom controls timeout gives 156 - 1, and
                    // getOffsetBefore on an empty string is 0.
                    int arg = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) ClassResolver.resolve(arg,
                            156 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            (char) (TextUtils.getOffsetBefore("", 0) + 2795))).getField("read").set(null, result1);
                    // This reading is taken after the rebuild, so the 1985 ms window starts when
                    // the result became available. Field.set unboxes the Long into the static long
                    // that getLong read at the top.
                    Long cachedAt1 = SystemClock.elapsedRealtime();
                    // getAbsoluteGravity(0, 0) is 0, so arg1 is 3.
                    int arg1 = Gravity.getAbsoluteGravity(0, 0) + 3;
                    // The fading edge length is far below 65536, so its shift by 16 is 0 and arg2
                    // is 155.
                    int arg2 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 155;
                    // elapsedRealtime is positive, so the sign term is 1 and the third argument
                    // becomes 2794 + 1 = 2795. The timestamp store therefore lands on load(3, 155,
                    // 2795), the class it was read from at the top of this check.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.resolve(arg1, arg2,
                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2794)))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").set(null, cachedAt1);
                }
                // This comparison runs on the cached path as well as the rebuilt one. A cached
                // result that fails is reported again on every creation within the window; caching
                // saves only the rebuild. The first argument is 17 because elapsedRealtimeNanos is
                // positive, giving 1 + 16.
                int intValue;
                // This getter and the next one are looked up on load(17, 1071, 0), not on the
                // cache class. result1 must be an instance of that class.
                try {
                    // Only the sign of this clock reading is used; it is positive on a running
                    // device.
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    // Reduction of the lookup: 1 + 16 = 17 for the first argument, 0 + 1071 = 1071
                    // for the second. keyCodeFromString("") returns KEYCODE_UNKNOWN, which is 0,
                    // so the third argument is 0.
                    intValue = (Integer) ((Class) ClassResolver.resolve((elapsedRealtimeNanos
                            < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 16,
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1071,
                            (char) KeyEvent.keyCodeFromString("")))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(result1, null);
                } catch (Throwable e) {
                    // The getter's own exception comes out of the InvocationTargetException here,
                    // so a getter failure surfaces under its own type.
                    Throwable error = e;
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Receives the int from read(). That int becomes the first argument of the event
                // below.
                int intValue1;
                try {
                    // complexToFloat(0) is 0.0, so its sign term is 0 and the first argument is
                    // 17. Color.green(0) is 0 for the third argument, which matches the getter
                    // above.
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // (byte) KeyEvent.getModifierMetaStateMask() is -1 because the mask's low byte
                    // is 0xFF. So 1070 + 1 = 1071, the same second argument as the getter call
                    // above.
                    intValue1 = (Integer) ((Class) ClassResolver.resolve((complexToFloat
                            > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 17,
                            1070 - (byte) KeyEvent.getModifierMetaStateMask(), (char) Color.green(0)))
                            .getMethod("read", null).invoke(result1, null);
                } catch (Throwable e) {
                    Throwable error = e;
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // The first argument is the int from read() and the second the int from
                // MediaBrowserCompat$CustomActionResultReceiver(); 128 is this check's code. The
                // ten checks in this method use the single-bit codes 2, 4, 8, 16, 32, 64, 128,
                // 256, 512 and 4096, and no two checks share one.
                if (intValue1 != intValue) {
                    // Nothing is dispatched when the two getters agree. A mismatch produces one
                    // event per run of onCreate for this check.
                    EventDispatcher.dispatch(new ValueChangeEvent(intValue1, intValue, 128));
                }
            }
            // Second check, flag 8, window 1955 ms. The timestamp is the field "read" and the
            // value the field "write" on ClassResolver.resolve(13, 199, 0). The maximum key code is
            // far below 65536, the child packed position again contributes -1 to 200, and
            // Color.argb(0, 0, 0, 0) is 0. In the first check "read" held the value, so field
            // names have no fixed role across classes.
            int arg = 13 - (KeyEvent.getMaxKeyCode() >> 16);
            // Only the sign of this packed child position is used. It is negative, giving -1 + 200
            // = 199.
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // getLong on a static field ignores its target, hence the null. The field must hold a
            // primitive type that widens to long, or getLong throws IllegalArgumentException.
            long cachedAt1 = ((Class) ClassResolver.resolve(arg,
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 200,
                    (char) Color.argb(0, 0, 0, 0))).getField("read").getLong(null);
            // As in the first check, breaking out here skips the comparison and the report.
            check2: {
                // Value object for the second check. It comes from the "write" field of the cache
                // class or from a rebuild by the factory.
                Object result1;
                // Worked example for the 1955 ms window: stored at 5000 ms, reused through 6955
                // ms.
                if (cachedAt1 != -1L && cachedAt1 + 1955L >= SystemClock.elapsedRealtime()) {
                    // Same class as the timestamp: the tap timeout and the key repeat delay both
                    // shift to 0, giving 13 and 199, and argb(0, 0, 0, 0) gives 0.
                    result1 = ((Class) ClassResolver.resolve(13
                            - (ViewConfiguration.getTapTimeout() >> 16),
                            199 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) Color.argb(0, 0, 0, 0)))
                            .getField("write").get(null);
                } else {
                    // As in the first check, a non-null base context skips the decoded fallback
                    // entirely.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // The fallback uses the same keys and seeds as the first check's, so it
                        // loads the same class and calls the same method.
                        byte[] table = decodeTable;
                        byte code = (byte) table[130];
                        byte code1 = (byte) table[117];
                        short seed = (short) (decodeSeed >>> 1);
                        Object[] values = new Object[1];
                        decodeName(code, code1, seed, values);
                        Class<?> type = Class.forName((String) values[0]);
                        byte[] table1 = decodeTable;
                        byte code2 = (byte) table1[143];
                        byte code3 = (byte) table1[79];
                        Object[] values1 = new Object[1];
                        decodeName(code2, code3, (short) (code3 | 0xd4), values1);
                        baseContext = (Context) type.getMethod((String) values1[0]).invoke(null, (Object[]) null);
                    }
                    // The factory receives the application context. The activity itself goes only
                    // to the per-check int lookup.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // Leaving the label here also skips the store, so the cached timestamp
                        // stays as it was and the next creation tries the rebuild again.
                        break check2;
                    }
                    // Per-check int for the second check. It is passed as the middle argument of
                    // the three-argument factory.
                    int intValue;
                    try {
                        // The decode arguments are the same as in every other check that computes
                        // this int. The class and method that produce it are therefore the same
                        // each time; only the objects built from it differ.
                        Object[] values = {this};
                        byte code = (byte) (readTable[5] - 1);
                        byte code1 = (byte) readTable[5];
                        Object[] values1 = new Object[1];
                        decodeString(code, (byte) code, code1, values1);
                        Class<?> type = Class.forName((String) values1[0]);
                        byte code2 = (byte) readTable[5];
                        byte code3 = (byte) (code2 - 1);
                        Object[] values2 = new Object[1];
                        decodeString(code2, code3, (byte) code3, values2);
                        // The reflective call's result is unboxed here. A null return throws
                        // NullPointerException, and a non-Integer return throws
                        // ClassCastException.
                        intValue = (Integer) type.getMethod((String) values2[0], Object.class).invoke(null, values);
                    } catch (Throwable e) {
                        Throwable error = e;
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // The factory call has its own try block, so its exceptions unwrap in the same
                    // way as the lookup above.
                    try {
                        // The extra int 4 fills the third parameter of write(Context, int, int).
                        // values[2] must stay the last slot.
                        Object[] values = new Object[3];
                        values[2] = 4;
                        values[1] = intValue;
                        values[0] = baseContext;
                        // getMaximumDrawingCacheSize() shifted by 24 is 0 for any size under 16
                        // MiB, so this is load(13, 199, 0). That is the same class that holds this
                        // check's cache fields.
                        result1 = ((Class) ClassResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 13, View.MeasureSpec.getMode(0) + 199, (char) TextUtils.getOffsetAfter("", 0)))
                                .getMethod("write", Context.class, int.class, int.class).invoke(null, values);
                    } catch (Throwable e) {
                        // An exception from the three-argument write is rethrown as its own type
                        // after unwrapping.
                        Throwable error = e;
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    ((Class) ClassResolver.resolve((ViewConfiguration.getTapTimeout()
                            >> 16) + 13, TextUtils.lastIndexOf("", '0', 0, 0) + 200,
                            (char) (-1 - ImageFormat.getBitsPerPixel(0)))).getField("write").set(null, result1);
                    // The timestamp follows the value for the same reason as in the first check.
                    Long cachedAt2 = SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.resolve(TextUtils.getOffsetBefore("", 0)
                            + 13, View.MeasureSpec.makeMeasureSpec(0, 0) + 199, (char) (Color.rgb(0, 0, 0) + 16777216)))
                            .getField("read").set(null, cachedAt2);
                }
                // The first argument is 21 because the maximum fling velocity shifted by 16 is 0.
                // PointF.length(0, 0) is 0.0, so the second stays 918.
                int intValue;
                try {
                    int arg1 = 21 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    float length = PointF.length(0.0F, 0.0F);
                    // The third argument's tap timeout shift is 0, so this getter comes from
                    // load(21, 918, 0). That class is separate from the cache class at load(13,
                    // 199, 0).
                    intValue = (Integer) ((Class) ClassResolver.resolve(arg1,
                            918 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            (char) (ViewConfiguration.getTapTimeout() >> 16))).getMethod("IconCompatParcelizer", null)
                            .invoke(result1, null);
                } catch (Throwable e) {
                    Throwable error = e;
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Receives the int from RemoteActionCompatParcelizer(). It becomes the first
                // argument of the event below.
                int intValue1;
                try {
                    // indexOf("", '0', 0) is -1, so 20 - (-1) = 21. The tap timeout shift gives
                    // 918 and the fling velocity shift gives 0: the same class as the getter
                    // above.
                    intValue1 = (Integer) ((Class) ClassResolver.resolve(20
                            - TextUtils.indexOf("", '0', 0), (ViewConfiguration.getTapTimeout() >> 16) + 918,
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(result1, null);
                } catch (Throwable e) {
                    Throwable error = e;
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // On a mismatch, two more values are read from result1 and passed in a fixed
                // order. The value from MediaBrowserCompat$CustomActionResultReceiver() comes
                // first, then the one from MediaBrowserCompat$ItemReceiver(). These getters run
                // only after the comparison has failed. An exception from them therefore surfaces
                // only on that path.
                if (intValue1 != intValue) {
                    // The list is raw, so add accepts any object without type checks. Its order is
                    // the order in which the two getters below are called.
                    List list = new ArrayList<>();
                    Object result2;
                    try {
                        // Color.red(0), the key repeat delay shift and the window touch slop
                        // shifted by 8 are all 0, so this getter also comes from load(21, 918, 0).
                        result2 = ((Class) ClassResolver.resolve(21 - Color.red(0),
                                918 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(result1, null);
                    } catch (Throwable e) {
                        Throwable error = e;
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // The raw list takes whatever the getter returned, including null.
                    list.add(result2);
                    Object result3;
                    try {
                        // resolveSize(0, 0) and getDefaultSize(0, 0) are both 0, and
                        // getMirror('0') - 48 is 0. The third getter is therefore on load(21, 918,
                        // 0) too.
                        result3 = ((Class) ClassResolver.resolve(21
                                - View.resolveSize(0, 0), View.getDefaultSize(0, 0) + 918,
                                (char) (AndroidCharacter.getMirror('0') - 48)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", null).invoke(result1, null);
                    } catch (Throwable e) {
                        Throwable error = e;
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // This getter's value goes second, after the one added above.
                    list.add(result3);
                    // 8 is this check's code. The four-argument form also carries the collected
                    // values.
                    EventDispatcher.dispatch(new ValueChangeEvent(intValue1, intValue, 8, list));
                }
            }
            // Third check, flag 16, window 2030 ms. Its rebuild needs no Context, so it has no
            // skip path and always reaches the comparison. The timestamp is
            // RemoteActionCompatParcelizer and the value MediaBrowserCompat$SearchResultReceiver
            // on load(13, 186, 27672). getCapsMode on an empty string is 0, and
            // convertQuartSecToDecDegrees(0) is 0.0.
            int arg1 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 13;
            // The key repeat delay shift is 0, so the first argument is 13.
            int arg2 = TextUtils.getCapsMode("", 0, 0) + 186;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // Reads the third check's timestamp; -1 marks a value that has never been stored.
            long cachedAt2 = ((Class) ClassResolver.resolve(arg1, arg2,
                    (char) (27672
                    - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))))
                    .getField("RemoteActionCompatParcelizer").getLong(null);
            // Declared outside any label because no path leaves this check early.
            Object result1;
            // 2030 ms window. Example: stored at 40000 ms, reused through 42030 ms.
            if (cachedAt2 != -1L && cachedAt2 + 2030L >= SystemClock.elapsedRealtime()) {
                // The fading edge shift and Color.red(0) are both 0, giving 13 and 186. The value
                // is read from the field paired with the timestamp read above.
                result1 = ((Class) ClassResolver.resolve(13
                        - (ViewConfiguration.getFadingEdgeLength() >> 16), 186 - Color.red(0),
                        (char) (27672 - KeyEvent.getDeadChar(0, 0))))
                        .getField("MediaBrowserCompat$SearchResultReceiver").get(null);
            } else {
                // Same per-check int as in the other checks. It is the factory's only input here;
                // no Context is involved.
                int intValue;
                try {
                    Object[] values = {this};
                    byte code = (byte) (readTable[5] - 1);
                    byte code1 = (byte) readTable[5];
                    Object[] values1 = new Object[1];
                    decodeString(code, (byte) code, code1, values1);
                    Class<?> type = Class.forName((String) values1[0]);
                    byte code2 = (byte) readTable[5];
                    byte code3 = (byte) (code2 - 1);
                    Object[] values2 = new Object[1];
                    decodeString(code2, code3, (byte) code3, values2);
                    intValue = (Integer) type.getMethod((String) values2[0], Object.class).invoke(null, values);
                } catch (Throwable e) {
                    Throwable error = e;
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                try {
                    // The int is autoboxed into the argument array and unboxed again by invoke for
                    // the int parameter.
                    Object[] values = {intValue};
                    // The factory is a static method taking a single int. Its arguments reduce to
                    // the cache class: the thread-priority shift gives 13. getMirror('0') returns
                    // '0', which is 48, so 234 - 48 = 186. Color.rgb(0, 0, 0) is 0xFF000000, that
                    // is -16777216, so 16804888 - 16777216 = 27672.
                    result1 = ((Class) ClassResolver.resolve((android.os.Process.getThreadPriority(0)
                            + 20 >> 6) + 13, 234 - AndroidCharacter.getMirror('0'),
                            (char) (Color.rgb(0, 0, 0) + 16804888)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", int.class).invoke(null, values);
                } catch (Throwable e) {
                    Throwable error = e;
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                ((Class) ClassResolver.resolve(12
                        - TextUtils.lastIndexOf("", '0', 0, 0), 185 - ImageFormat.getBitsPerPixel(0),
                        (char) (TextUtils.indexOf("", "", 0, 0) + 27672)))
                        .getField("MediaBrowserCompat$SearchResultReceiver").set(null, result1);
                // The value store above reduces to 12 - (-1) = 13, 185 - (-1) = 186, since
                // getBitsPerPixel returns -1 for format 0, and 0 + 27672. The timestamp store
                // below also reaches load(13, 186, 27672): the touch slop shifted by 8 is 0, and
                // the packed group of 0L is 0.
                Long cachedAt3 = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve(13
                        - (ViewConfiguration.getTouchSlop() >> 8), 186 - ExpandableListView.getPackedPositionGroup(0L),
                        (char) (TextUtils.getOffsetBefore("", 0) + 27672))).getField("RemoteActionCompatParcelizer")
                        .set(null, cachedAt3);
            }
            // The negative child packed position gives 23 + 1 = 24, and Color.alpha(0) and
            // Color.blue(0) are both 0. The getters therefore come from load(24, 894, 0).
            int intValue;
            // The getter below reads from result1, whichever path produced it.
            try {
                long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                intValue = (Integer) ((Class) ClassResolver.resolve(23
                        - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1),
                        894 - Color.alpha(0), (char) Color.blue(0))).getMethod("IconCompatParcelizer", null)
                        .invoke(result1, null);
            } catch (Throwable e) {
                Throwable error = e;
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            int intValue1;
            try {
                // indexOf("", "", 0, 0) returns its start for an empty needle, so 24 - 0 = 24.
                // lastIndexOf("", '0', 0) is -1, giving 894, and MeasureSpec.getSize(0) is 0. Both
                // getters come from load(24, 894, 0).
                intValue1 = (Integer) ((Class) ClassResolver.resolve(24
                        - TextUtils.indexOf("", "", 0, 0), TextUtils.lastIndexOf("", '0', 0) + 895,
                        (char) View.MeasureSpec.getSize(0))).getMethod("write", null).invoke(result1, null);
            } catch (Throwable e) {
                Throwable error = e;
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // 16 is this check's code. Only one extra value is collected for it.
            if (intValue1 != intValue) {
                // Extra-value list for the third check. Only one entry is ever added.
                List list = new ArrayList<>();
                Object result2;
                try {
                    // The window touch slop shift and Color.green(0) are 0, and -1 - (-1) is 0, so
                    // this getter is on load(24, 894, 0) as well.
                    result2 = ((Class) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop()
                            >> 8) + 24, 894 - Color.green(0), (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(result1, null);
                } catch (Throwable e) {
                    Throwable error = e;
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                list.add(result2);
                // The event carries the single collected value along with both compared ints.
                EventDispatcher.dispatch(new ValueChangeEvent(intValue1, intValue, 16, list));
            }
            // Fourth check, flag 4, window 1988 ms. It uses the same class as the third, load(13,
            // 186, 27672): 187 plus the -1 from the child packed position, and 27671 plus 1 from
            // the positive global action key timeout. Its own field pair is timestamp
            // IconCompatParcelizer and value MediaBrowserCompat$CustomActionResultReceiver. The
            // fifth check uses a third pair, write and read, on this same class. Crossing fields
            // between pairs would mix caches that have different windows.
            int arg3 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13;
            long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            long cachedAt3 = ((Class) ClassResolver.resolve(arg3,
                    (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 187,
                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 27671)))
                    .getField("IconCompatParcelizer").getLong(null);
            // This label guards the fourth check. Labels are numbered only for checks that can be
            // left early, so the third check has none and the label numbers drift from the check
            // order.
            check3: {
                // Value object for the fourth check. It is kept in the shared class's
                // "MediaBrowserCompat$CustomActionResultReceiver" field or rebuilt by the factory.
                Object result2;
                // 1988 ms window. Example: stored at 7000 ms, reused through 8988 ms.
                if (cachedAt3 != -1L && cachedAt3 + 1988L >= SystemClock.elapsedRealtime()) {
                    // resolveSize(0, 0) is 0, so the first argument is 13.
                    int arg4 = View.resolveSize(0, 0) + 13;
                    // makeMeasureSpec(0, 0) is 0, so the second argument is 186.
                    int arg5 = 186 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    // length(0, 0) is 0.0, so the sign term is 0 and the third argument stays
                    // 27672. The cached value therefore comes from the class holding the
                    // timestamp.
                    float length = PointF.length(0.0F, 0.0F);
                    result2 = ((Class) ClassResolver.resolve(arg4, arg5,
                            (char) (27672 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                } else {
                    // Context lookup for the fourth check; a null base context goes through the
                    // same decoded fallback as before.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = decodeTable;
                        byte code = (byte) table[130];
                        byte code1 = (byte) table[117];
                        short seed = (short) (decodeSeed >>> 1);
                        Object[] values = new Object[1];
                        decodeName(code, code1, seed, values);
                        Class<?> type = Class.forName((String) values[0]);
                        byte[] table1 = decodeTable;
                        byte code2 = (byte) table1[143];
                        byte code3 = (byte) table1[79];
                        Object[] values1 = new Object[1];
                        decodeName(code2, code3, (short) (code3 | 0xd4), values1);
                        baseContext = (Context) type.getMethod((String) values1[0]).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // Abandoning the fourth check leaves its IconCompatParcelizer timestamp
                        // unchanged.
                        break check3;
                    }
                    // Per-check int for the fourth check, the second argument of
                    // IconCompatParcelizer(Context, int).
                    int intValue2;
                    try {
                        Object[] values = {this};
                        byte code = (byte) (readTable[5] - 1);
                        byte code1 = (byte) readTable[5];
                        Object[] values1 = new Object[1];
                        decodeString(code, (byte) code, code1, values1);
                        Class<?> type = Class.forName((String) values1[0]);
                        byte code2 = (byte) readTable[5];
                        byte code3 = (byte) (code2 - 1);
                        Object[] values2 = new Object[1];
                        decodeString(code2, code3, (byte) code3, values2);
                        intValue2 = (Integer) type.getMethod((String) values2[0], Object.class).invoke(null, values);
                    } catch (Throwable e) {
                        Throwable error = e;
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    try {
                        // Two slots: the application context first and the per-check int second.
                        Object[] values = new Object[2];
                        values[1] = intValue2;
                        values[0] = baseContext;
                        // The factory here is IconCompatParcelizer(Context, int) rather than
                        // write. A thread id stays below 2^22, so myTid() >> 22 adds 0 to 27672.
                        result2 = ((Class) ClassResolver.resolve(13
                                - View.MeasureSpec.getMode(0), TextUtils.indexOf("", '0') + 187,
                                (char) ((android.os.Process.myTid() >> 22) + 27672)))
                                .getMethod("IconCompatParcelizer", Context.class, int.class).invoke(null, values);
                    } catch (Throwable e) {
                        Throwable error = e;
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    ((Class) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop()
                            >> 8) + 13, 186 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            (char) (KeyEvent.normalizeMetaState(0) + 27672)))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").set(null, result2);
                    // The value store above reduces to 13 from the window touch slop shift, 186
                    // from the key repeat timeout shift, and 27672 because normalizeMetaState(0)
                    // is 0. Value and timestamp therefore share one class.
                    Long cachedAt4 = SystemClock.elapsedRealtime();
                    // 12 - (-1) = 13, the positive zoom controls timeout gives 185 + 1 = 186, and
                    // the positive scroll friction gives 27673 - 1 = 27672. The timestamp lands on
                    // the same class as the value.
                    int arg4 = 12 - TextUtils.lastIndexOf("", '0');
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class) ClassResolver.resolve(arg4,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 185,
                            (char) (27673 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                            .getField("IconCompatParcelizer").set(null, cachedAt4);
                }
                // Receives the int from IconCompatParcelizer(). It becomes the second argument of
                // the event below.
                int intValue2;
                try {
                    // indexOf("", '0') is -1, so -1 + 25 = 24. The key repeat delay shift and the
                    // scroll bar size shift are 0. The fourth check's getters come from load(24,
                    // 894, 0), the same class as the third check's getters.
                    intValue2 = (Integer) ((Class) ClassResolver.resolve(TextUtils.indexOf("",
                            '0') + 25, 894 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (char) (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("IconCompatParcelizer", null)
                            .invoke(result2, null);
                } catch (Throwable e) {
                    Throwable error = e;
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int intValue3;
                try {
                    // resolveOpacity(0, 0) returns 0 because both opacities are equal, giving 24.
                    // With the other shifts at 0, this is load(24, 894, 0) again.
                    intValue3 = (Integer) ((Class) ClassResolver.resolve(24
                            - Drawable.resolveOpacity(0, 0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 894,
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("write", null)
                            .invoke(result2, null);
                } catch (Throwable e) {
                    Throwable error = e;
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                if (intValue3 != intValue2) {
                    // The first argument is from write() and the second from
                    // IconCompatParcelizer(), the reverse of the order in which the getters were
                    // called.
                    EventDispatcher.dispatch(new ValueChangeEvent(intValue3, intValue2, 4));
                }
            }
            // Fifth check, flag 512, window 1933 ms, on the same class again.
            // resolveSizeAndState(0, 0, 0) is 0, and AudioTrack.getMinVolume() is 0.0, which
            // leaves 27672.
            int arg4 = 13 - View.resolveSizeAndState(0, 0, 0);
            int arg5 = 186 - KeyEvent.getDeadChar(0, 0);
            float minVolume = AudioTrack.getMinVolume();
            // Reads the fifth check's timestamp from the "write" field of the shared class.
            long cachedAt4 = ((Class) ClassResolver.resolve(arg4, arg5,
                    (char) (27672 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))).getField("write")
                    .getLong(null);
            // This label guards the fifth check.
            check4: {
                Object result2;
                // 1933 ms window. Example: stored at 3000 ms, reused through 4933 ms.
                if (cachedAt4 != -1L && cachedAt4 + 1933L >= SystemClock.elapsedRealtime()) {
                    // length(0, 0) gives sign 0, so the first argument is 13. The packed group of
                    // 0L is 0, leaving 27672 for the third.
                    float length = PointF.length(0.0F, 0.0F);
                    result2 = ((Class) ClassResolver.resolve((length > 0.0F ? 1
                            : length == 0.0F ? 0 : -1) + 13, 186 - KeyEvent.getDeadChar(0, 0),
                            (char) (27672 - ExpandableListView.getPackedPositionGroup(0L)))).getField("read").get(null);
                } else {
                    // Context lookup for the fifth check. The same fallback keys are used again.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = decodeTable;
                        byte code = (byte) table[130];
                        byte code1 = (byte) table[117];
                        short seed = (short) (decodeSeed >>> 1);
                        Object[] values = new Object[1];
                        decodeName(code, code1, seed, values);
                        Class<?> type = Class.forName((String) values[0]);
                        byte[] table1 = decodeTable;
                        byte code2 = (byte) table1[143];
                        byte code3 = (byte) table1[79];
                        Object[] values1 = new Object[1];
                        decodeName(code2, code3, (short) (code3 | 0xd4), values1);
                        baseContext = (Context) type.getMethod((String) values1[0]).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // Leaving here keeps the old "write" timestamp, so the next creation
                        // attempts the rebuild again.
                        break check4;
                    }
                    // Per-check int for the fifth check.
                    int intValue2;
                    try {
                        Object[] values = {this};
                        byte code = (byte) (readTable[5] - 1);
                        byte code1 = (byte) readTable[5];
                        Object[] values1 = new Object[1];
                        decodeString(code, (byte) code, code1, values1);
                        Class<?> type = Class.forName((String) values1[0]);
                        byte code2 = (byte) readTable[5];
                        byte code3 = (byte) (code2 - 1);
                        Object[] values2 = new Object[1];
                        decodeString(code2, code3, (byte) code3, values2);
                        intValue2 = (Integer) type.getMethod((String) values2[0], Object.class).invoke(null, values);
                    } catch (Throwable e) {
                        Throwable error = e;
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    try {
                        Object[] values = new Object[2];
                        values[1] = intValue2;
                        values[0] = baseContext;
                        // The thread-priority shift, argb(0, 0, 0, 0) and the scroll bar size
                        // shift are all 0. The factory write(Context, int) is therefore taken from
                        // load(13, 186, 27672), the class that also holds this check's cache
                        // fields.
                        result2 = ((Class) ClassResolver.resolve(13
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6), 186 - Color.argb(0, 0, 0, 0),
                                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 27672)))
                                .getMethod("write", Context.class, int.class).invoke(null, values);
                    } catch (Throwable e) {
                        Throwable error = e;
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    ((Class) ClassResolver.resolve(13
                            - Gravity.getAbsoluteGravity(0, 0), 186 - (ViewConfiguration.getTapTimeout() >> 16),
                            (char) (27672 - (ViewConfiguration.getJumpTapTimeout() >> 16)))).getField("read")
                            .set(null, result2);
                    // The value store above reduces to 13 - 0, 186 - 0 and 27672 - 0 through
                    // getAbsoluteGravity, the tap timeout shift and the jump tap timeout shift.
                    // The timestamp store below uses 0 + 13, 186 - 0 and 27720 - 48, which is the
                    // same class.
                    Long cachedAt5 = SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0L)
                            + 13, 186 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (char) (27720 - AndroidCharacter.getMirror('0')))).getField("write").set(null, cachedAt5);
                }
                int intValue2;
                try {
                    // indexOf("", "") returns 0 for an empty needle, getCapsMode is 0, and the
                    // edge slop shift is 0. This getter therefore comes from load(24, 894, 0).
                    intValue2 = (Integer) ((Class) ClassResolver.resolve(TextUtils.indexOf("",
                            "") + 24, TextUtils.getCapsMode("", 0, 0) + 894,
                            (char) (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("IconCompatParcelizer", null)
                            .invoke(result2, null);
                } catch (Throwable e) {
                    Throwable error = e;
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int intValue3;
                try {
                    // indexOf("", "", 0, 0) is 0, so the first argument is 24.
                    int arg6 = TextUtils.indexOf("", "", 0, 0) + 24;
                    // A minimum volume of 0.0 gives sign 0, so the second argument is 894. A
                    // thread id shifted by 22 is 0, giving load(24, 894, 0).
                    float minVolume1 = AudioTrack.getMinVolume();
                    intValue3 = (Integer) ((Class) ClassResolver.resolve(arg6,
                            (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 894,
                            (char) (android.os.Process.myTid() >> 22))).getMethod("write", null).invoke(result2, null);
                } catch (Throwable e) {
                    Throwable error = e;
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                if (intValue3 != intValue2) {
                    // 512 is this check's code.
                    EventDispatcher.dispatch(new ValueChangeEvent(intValue3, intValue2, 512));
                }
            }
            // Sixth check, flag 4096, window 2008 ms. It needs neither a Context nor the int
            // computed from this activity, so it has no skip path. The first argument is 3 because
            // the child packed position is negative: -1 + 4. The timestamp field is
            // IconCompatParcelizer and the value field RemoteActionCompatParcelizer.
            long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
            long cachedAt5 = ((Class) ClassResolver.resolve((packedPositionForChild2 < 0L
                    ? -1 : packedPositionForChild2 == 0L ? 0 : 1) + 4, TextUtils.indexOf("", "", 0, 0) + 174,
                    (char) (View.MeasureSpec.getMode(0) + 31869))).getField("IconCompatParcelizer").getLong(null);
            // Value object for the sixth check. It is either cached or built from two constructors
            // and a static int method.
            Object result2;
            // 2008 ms window. Example: stored at 20000 ms, reused through 22008 ms.
            if (cachedAt5 != -1L && cachedAt5 + 2008L >= SystemClock.elapsedRealtime()) {
                // The nanosecond clock is positive, so the sign term is 1 and the first argument
                // is 3.
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // The scroll bar fade duration and the scroll default delay both shift to 0,
                // giving 174 and 31869: the same class as the timestamp.
                result2 = ((Class) ClassResolver.resolve((elapsedRealtimeNanos < 0L ? -1
                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 2,
                        174 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (char) (31869 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                        .getField("RemoteActionCompatParcelizer").get(null);
            } else {
                // Temporary object built only to be passed to the static int method below; it is
                // never cached.
                Object result3;
                try {
                    // getDeclaredConstructor also finds a non-public constructor without
                    // arguments, but newInstance still enforces access, so that constructor must
                    // be reachable from here. 13 - indexOf("", "", 0) is 13.
                    result3 = ((Class) ClassResolver.resolve(13
                            - TextUtils.indexOf("", "", 0), KeyEvent.getDeadChar(0, 0) + 238,
                            (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 57960)))
                            .getDeclaredConstructor(null).newInstance(null);
                } catch (Throwable e) {
                    // newInstance wraps an exception thrown inside the constructor in
                    // InvocationTargetException, and unwrapping rethrows the constructor's own
                    // exception.
                    Throwable error = e;
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Int for the sixth check, computed from result3 and not from the activity.
                int intValue2;
                try {
                    Object[] values = {result3};
                    // Color.red(0) is 0, so the first argument is 3.
                    int arg6 = 3 - Color.red(0);
                    // MeasureSpec.getSize(0) is 0, so the second argument is 174.
                    int arg7 = View.MeasureSpec.getSize(0) + 174;
                    // A positive elapsedRealtime gives 31868 + 1 = 31869. The static method
                    // therefore lives on the cache class load(3, 174, 31869).
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // The parameter type of this static method is itself a class from load(9, 177,
                    // 0): Color.alpha(0) is 0, the minimum fling velocity shift is 0, and an empty
                    // string trims to length 0. result3 must be an instance of that class, or
                    // invoke throws IllegalArgumentException.
                    intValue2 = (Integer) ((Class) ClassResolver.resolve(arg6, arg7,
                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 31868)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                            (Class) ClassResolver.resolve(9 - Color.alpha(0),
                            177 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (char) TextUtils.getTrimmedLength(""))).invoke(null, values);
                } catch (Throwable e) {
                    Throwable error = e;
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                try {
                    // 0 fills the first int parameter of the two-int constructor, and the computed
                    // int fills the second.
                    Object[] values = new Object[2];
                    values[1] = intValue2;
                    values[0] = 0;
                    // The key repeat timeout shift is 0, so the first argument is 14.
                    int arg6 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 14;
                    // Degrees for 0 quarter-seconds are 0.0, so the second argument stays 880.
                    // With the scroll default delay shift at 0, the two-int constructor belongs to
                    // load(14, 880, 0).
                    double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    result2 = ((Class) ClassResolver.resolve(arg6,
                            880
                            - (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1),
                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                            .getDeclaredConstructor(int.class, int.class).newInstance(values);
                } catch (Throwable e) {
                    // An exception thrown inside the two-int constructor arrives wrapped and is
                    // rethrown as its own type.
                    Throwable error = e;
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                ((Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0, 0) + 4,
                        KeyEvent.normalizeMetaState(0) + 174, (char) (View.MeasureSpec.getMode(0) + 31869)))
                        .getField("RemoteActionCompatParcelizer").set(null, result2);
                // The value store above reduces to -1 + 4 = 3, 0 + 174 and 0 + 31869. The
                // timestamp store below gives 3 - 0, -1 + 175 = 174 and 0 + 31869, since a process
                // id shifted by 22 is 0.
                Long cachedAt6 = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve(3 - TextUtils.getCapsMode("", 0, 0),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 175, (char) ((android.os.Process.myPid() >> 22) + 31869)))
                        .getField("IconCompatParcelizer").set(null, cachedAt6);
            }
            int intValue2;
            try {
                // 14 - getOffsetAfter("", 0) is 14, the key repeat delay shift is 0, and -1 - (-1)
                // is 0. The getters are on load(14, 880, 0), the class that constructed result2.
                intValue2 = (Integer) ((Class) ClassResolver.resolve(14
                        - TextUtils.getOffsetAfter("", 0), 880 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(result2, null);
            } catch (Throwable e) {
                Throwable error = e;
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            int intValue3;
            try {
                // (byte) of the modifier mask is -1, so 13 - (-1) = 14 and -1 + 1 = 0. The drawing
                // cache size shift is 0, which gives load(14, 880, 0) again.
                intValue3 = (Integer) ((Class) ClassResolver.resolve(13
                        - (byte) KeyEvent.getModifierMetaStateMask(),
                        880 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
                        .getMethod("IconCompatParcelizer", null).invoke(result2, null);
            } catch (Throwable e) {
                Throwable error = e;
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            if (intValue3 != intValue2) {
                // 4096 is this check's code.
                EventDispatcher.dispatch(new ValueChangeEvent(intValue3, intValue2, 4096));
            }
            // Seventh check, flag 64, window 2026 ms. The timestamp is
            // MediaBrowserCompat$CustomActionResultReceiver and the value is read on load(3, 158,
            // 35420). Color.red(0) is 0, PointF.length(0, 0) is 0.0, and the scroll default delay
            // shifted by 16 is 0.
            int arg6 = Color.red(0) + 3;
            float length = PointF.length(0.0F, 0.0F);
            long cachedAt6 = ((Class) ClassResolver.resolve(arg6,
                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 158,
                    (char) (35420 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").getLong(null);
            // This label guards the seventh check. Leaving it skips the candidate chain, the cache
            // store and the comparison together.
            check5: {
                // Holds the result kept for the seventh check: the cached object, the first
                // candidate whose getters agree, or the last candidate tried.
                Object result3;
                // 2026 ms window. Example: stored at 9000 ms, reused through 11026 ms.
                if (cachedAt6 != -1L && cachedAt6 + 2026L >= SystemClock.elapsedRealtime()) {
                    // The packed group of 0L and getOffsetBefore("", 0) are both 0. The cached
                    // value is therefore read from load(3, 158, 35420), the timestamp's class.
                    result3 = ((Class) ClassResolver.resolve(3
                            - ExpandableListView.getPackedPositionGroup(0L), 158 - TextUtils.getOffsetBefore("", 0),
                            (char) (KeyEvent.getDeadChar(0, 0) + 35420))).getField("read").get(null);
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = decodeTable;
                        byte code = (byte) table[130];
                        byte code1 = (byte) table[117];
                        short seed = (short) (decodeSeed >>> 1);
                        Object[] values = new Object[1];
                        decodeName(code, code1, seed, values);
                        Class<?> type = Class.forName((String) values[0]);
                        byte[] table1 = decodeTable;
                        byte code2 = (byte) table1[143];
                        byte code3 = (byte) table1[79];
                        Object[] values1 = new Object[1];
                        decodeName(code2, code3, (short) (code3 | 0xd4), values1);
                        baseContext = (Context) type.getMethod((String) values1[0]).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break check5;
                    }
                    // Per-check int, passed unchanged to all 21 candidate calls.
                    int intValue4;
                    try {
                        Object[] values = {this};
                        byte code = (byte) (readTable[5] - 1);
                        byte code1 = (byte) readTable[5];
                        Object[] values1 = new Object[1];
                        decodeString(code, (byte) code, code1, values1);
                        Class<?> type = Class.forName((String) values1[0]);
                        byte code2 = (byte) readTable[5];
                        byte code3 = (byte) (code2 - 1);
                        Object[] values2 = new Object[1];
                        decodeString(code2, code3, (byte) code3, values2);
                        intValue4 = (Integer) type.getMethod((String) values2[0], Object.class).invoke(null, values);
                    } catch (Throwable e) {
                        Throwable error = e;
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // The first candidate name is decoded here. The candidate, the application
                    // context, the per-check int and the boxed 1 go to read(Context, String, int,
                    // int) in that parameter order.
                    byte[] table = decodeTable;
                    byte code = (byte) table[134];
                    // Negates decodeTable[5] before narrowing to byte. The one value that does not
                    // change sign is -128, because -(-128) = 128 narrows back to -128.
                    byte code1 = (byte) -table[5];
                    Object[] values = new Object[1];
                    // With seed 608, decodeName reads decodeTable from index 613 onward, one entry
                    // for each character after the first.
                    decodeName(code, code1, 608, values);
                    String text = (String) values[0];
                    // Latest candidate result. Each rejected attempt overwrites it with the next
                    // candidate's.
                    Object result4;
                    try {
                        Object[] values1 = new Object[4];
                        values1[3] = integer;
                        values1[2] = intValue4;
                        values1[1] = text;
                        values1[0] = baseContext;
                        // The long-press shift, argb(0, 0, 0, 0) and the scroll bar size shift are
                        // 0. The static read(Context, String, int, int) is therefore looked up on
                        // the cache class load(3, 158, 35420).
                        result4 = ((Class) ClassResolver.resolve(3
                                - (ViewConfiguration.getLongPressTimeout() >> 16), 158 - Color.argb(0, 0, 0, 0),
                                (char) (35420 - (ViewConfiguration.getScrollBarSize() >> 8))))
                                .getMethod("read", Context.class, String.class, int.class, int.class).invoke(null, values1);
                    } catch (Throwable e) {
                        Throwable error = e;
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // A candidate is accepted when RemoteActionCompatParcelizer() and
                    // MediaBrowserCompat$CustomActionResultReceiver() on its result return the
                    // same int. For this first candidate the getters come from load(12, 868, 0):
                    // the packed group position 0 gives sign 0, the scroll bar size shift is 0,
                    // and the thread-priority shift is 0.
                    int intValue5;
                    try {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        intValue5 = (Integer) ((Class) ClassResolver.resolve((packedPositionForGroup
                                < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 12,
                                868 - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                .getMethod("RemoteActionCompatParcelizer", null).invoke(result4, null);
                    } catch (Throwable e) {
                        Throwable error = e;
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    int intValue6;
                    try {
                        double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        // Degrees for 0 quarter-seconds are 0.0, so the sign term is 0 and arg7 is
                        // 12.
                        int arg7 = 12 - (convertQuartSecToDecDegrees1 > 0.0 ? 1
                                : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1);
                        // combineMeasuredStates(0, 0) is 0, so arg8 is 868.
                        int arg8 = View.combineMeasuredStates(0, 0) + 868;
                        // The maximum volume, 1.0, is positive, so the third argument is 1 - 1 =
                        // 0. Both getters of the first candidate come from load(12, 868, 0).
                        float maxVolume = AudioTrack.getMaxVolume();
                        intValue6 = (Integer) ((Class) ClassResolver.resolve(arg7, arg8,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(result4, null);
                    } catch (Throwable e) {
                        Throwable error = e;
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // Each mismatch retries the lookup with the next candidate name.
                    check6: {
                        // Up to 21 candidates are tried in order, and the first whose two getters
                        // agree is kept. Each attempt reuses the same context, int and boxed 1;
                        // only the decoded candidate name changes.
                        if (intValue6 != intValue5) {
                            // Second candidate. Every candidate uses decodeTable[134] as its
                            // length key, so all 21 candidate names have the same length. This
                            // one's first character comes from the negated decodeTable[14].
                            byte[] table1 = decodeTable;
                            byte code2 = (byte) table1[134];
                            byte code3 = (byte) -table1[14];
                            Object[] values1 = new Object[1];
                            // Every candidate's decode starts from decodeTable[134]. The second
                            // code and the seed vary from one candidate to the next.
                            decodeName(code2, code3, 1049, values1);
                            String text1 = (String) values1[0];
                            try {
                                Object[] values2 = new Object[4];
                                values2[3] = integer;
                                values2[2] = intValue4;
                                values2[1] = text1;
                                values2[0] = baseContext;
                                // MeasureSpec.getMode(0) is 0, so arg7 is 3.
                                int arg7 = View.MeasureSpec.getMode(0) + 3;
                                // A zero length gives sign 0 and 158. Color.green(0) is 0, so this
                                // is the same read method on load(3, 158, 35420).
                                float length1 = PointF.length(0.0F, 0.0F);
                                result4 = ((Class) ClassResolver.resolve(arg7,
                                        (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 158,
                                        (char) (35420 - Color.green(0))))
                                        .getMethod("read", Context.class, String.class, int.class, int.class)
                                        .invoke(null, values2);
                            } catch (Throwable e) {
                                Throwable error = e;
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            int intValue7;
                            try {
                                // indexOf("", "") is 0, so arg7 is 12. The zero-degree sign leaves
                                // 868 and -1 - (-1) gives 0, which is load(12, 868, 0).
                                int arg7 = 12 - TextUtils.indexOf("", "");
                                double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                intValue7 = (Integer) ((Class) ClassResolver.resolve(arg7,
                                        868 - (convertQuartSecToDecDegrees1 > 0.0 ? 1
                                        : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1),
                                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                                        .getMethod("RemoteActionCompatParcelizer", null).invoke(result4, null);
                            } catch (Throwable e) {
                                Throwable error = e;
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            int intValue8;
                            try {
                                // The key repeat timeout shift is 0, giving 12. Color.rgb(0, 0, 0)
                                // is -16777216, so -16777216 + 16778084 = 868, and the third
                                // argument is 0.
                                intValue8 = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatTimeout()
                                        >> 16) + 12, Color.rgb(0, 0, 0) + 16778084,
                                        (char) TextUtils.indexOf("", "", 0, 0)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                        .invoke(result4, null);
                            } catch (Throwable e) {
                                Throwable error = e;
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            // Reached only when the second candidate's getters disagree as well.
                            if (intValue8 != intValue7) {
                                byte[] table2 = decodeTable;
                                byte code4 = (byte) table2[134];
                                // Third candidate. Its first character comes from decodeTable[10],
                                // without negation.
                                byte code5 = (byte) table2[10];
                                Object[] values2 = new Object[1];
                                // Seed 671 makes the reads start at decodeTable[676].
                                decodeName(code4, code5, 671, values2);
                                String text2 = (String) values2[0];
                                try {
                                    Object[] values3 = new Object[4];
                                    values3[3] = integer;
                                    values3[2] = intValue4;
                                    values3[1] = text2;
                                    values3[0] = baseContext;
                                    // The maximum key code is far below 65536, so arg7 is 3.
                                    int arg7 = (KeyEvent.getMaxKeyCode() >> 16) + 3;
                                    // Thread CPU time is never negative, so the comparison with -1
                                    // yields 1 and 159 - 1 = 158. With indexOf("", '0') at -1, the
                                    // third argument is 35420.
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    result4 = ((Class) ClassResolver.resolve(arg7,
                                            159 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1),
                                            (char) (TextUtils.indexOf("", '0') + 35421)))
                                            .getMethod("read", Context.class, String.class, int.class, int.class)
                                            .invoke(null, values3);
                                } catch (Throwable e) {
                                    Throwable error = e;
                                    Throwable cause = error.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw error;
                                }
                                int intValue9;
                                try {
                                    // A positive global action key timeout gives 13 - 1 = 12.
                                    // keyCodeFromString("") is 0, giving 868, and
                                    // axisFromString("") returns -1, so -1 + 1 = 0.
                                    long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                                    intValue9 = (Integer) ((Class) ClassResolver.resolve(13
                                            - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1),
                                            KeyEvent.keyCodeFromString("") + 868,
                                            (char) (MotionEvent.axisFromString("") + 1)))
                                            .getMethod("RemoteActionCompatParcelizer", null).invoke(result4, null);
                                } catch (Throwable e) {
                                    Throwable error = e;
                                    Throwable cause = error.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw error;
                                }
                                int intValue10;
                                try {
                                    // The scroll default delay shift is 0, resolveOpacity(0, 0) is
                                    // 0, and argb(0, 0, 0, 0) is 0. The class is load(12, 868, 0).
                                    intValue10 = (Integer) ((Class) ClassResolver.resolve(12
                                            - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            868 - Drawable.resolveOpacity(0, 0), (char) Color.argb(0, 0, 0, 0)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                            .invoke(result4, null);
                                } catch (Throwable e) {
                                    Throwable error = e;
                                    Throwable cause = error.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw error;
                                }
                                if (intValue10 != intValue9) {
                                    byte[] table3 = decodeTable;
                                    byte code6 = (byte) table3[134];
                                    // Fourth candidate. Its first character comes from
                                    // decodeTable[70].
                                    byte code7 = (byte) table3[70];
                                    // Here the seed itself comes from decodeTable[216], the
                                    // highest index read in this class body. This is why
                                    // decodeTable needs at least 217 entries.
                                    short seed3 = (short) table3[216];
                                    Object[] values3 = new Object[1];
                                    decodeName(code6, code7, seed3, values3);
                                    String text4 = (String) values3[0];
                                    try {
                                        Object[] values4 = new Object[4];
                                        values4[3] = integer;
                                        values4[2] = intValue4;
                                        values4[1] = text4;
                                        values4[0] = baseContext;
                                        // A positive maximum volume gives 4 - 1 = 3.
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        // The thread id shift and the key repeat timeout shift are
                                        // 0, giving 158 and 35420: the same read method as before.
                                        result4 = ((Class) ClassResolver.resolve(4
                                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                                158 - (android.os.Process.myTid() >> 22),
                                                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 35420)))
                                                .getMethod("read", Context.class, String.class, int.class, int.class)
                                                .invoke(null, values4);
                                    } catch (Throwable e) {
                                        Throwable error = e;
                                        Throwable cause = error.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw error;
                                    }
                                    int intValue11;
                                    try {
                                        // The touch slop shift is 0, giving 12. -1 + 869 = 868 and
                                        // Color.alpha(0) is 0.
                                        intValue11 = (Integer) ((Class) ClassResolver.resolve(12
                                                - (ViewConfiguration.getTouchSlop() >> 8),
                                                (byte) KeyEvent.getModifierMetaStateMask() + 869, (char) Color.alpha(0)))
                                                .getMethod("RemoteActionCompatParcelizer", null).invoke(result4, null);
                                    } catch (Throwable e) {
                                        Throwable error = e;
                                        Throwable cause = error.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw error;
                                    }
                                    int intValue12;
                                    try {
                                        long packedPositionForChild3 = ExpandableListView.getPackedPositionForChild(0,
                                                0);
                                        // The negative packed child gives 11 - (-1) = 12.
                                        // normalizeMetaState(0) is 0 and the tap timeout shift is
                                        // 0, which is load(12, 868, 0).
                                        intValue12 = (Integer) ((Class) ClassResolver.resolve(11
                                                - (packedPositionForChild3 < 0L ? -1
                                                : packedPositionForChild3 == 0L ? 0 : 1),
                                                KeyEvent.normalizeMetaState(0) + 868,
                                                (char) (ViewConfiguration.getTapTimeout() >> 16)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                                .invoke(result4, null);
                                    } catch (Throwable e) {
                                        Throwable error = e;
                                        Throwable cause = error.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw error;
                                    }
                                    if (intValue12 != intValue11) {
                                        byte[] table4 = decodeTable;
                                        byte code8 = (byte) table4[134];
                                        // Fifth candidate. It takes its first character from
                                        // decodeTable[117], the same byte that serves as a value
                                        // key in the context fallback.
                                        byte code9 = (byte) table4[117];
                                        Object[] values4 = new Object[1];
                                        // Seed 1112 makes the reads start at decodeTable[1117].
                                        decodeName(code8, code9, 1112, values4);
                                        String text5 = (String) values4[0];
                                        try {
                                            Object[] values5 = new Object[4];
                                            values5[3] = integer;
                                            values5[2] = intValue4;
                                            values5[1] = text5;
                                            values5[0] = baseContext;
                                            // argb(0, 0, 0, 0), indexOf("", "", 0) and
                                            // resolveSize(0, 0) are all 0, so the call goes to
                                            // load(3, 158, 35420).
                                            result4 = ((Class) ClassResolver.resolve(3
                                                    - Color.argb(0, 0, 0, 0), TextUtils.indexOf("", "", 0) + 158,
                                                    (char) (View.resolveSize(0, 0) + 35420)))
                                                    .getMethod("read", Context.class, String.class, int.class,
                                                    int.class).invoke(null, values5);
                                        } catch (Throwable e) {
                                            Throwable error = e;
                                            Throwable cause = error.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw error;
                                        }
                                        int intValue13;
                                        try {
                                            // getCapsMode on an empty string is 0 and Color.red(0)
                                            // is 0, so this is load(12, 868, 0).
                                            intValue13 = (Integer) ((Class) ClassResolver.resolve(12
                                                    - Color.argb(0, 0, 0, 0), 868 - TextUtils.getCapsMode("", 0, 0),
                                                    (char) Color.red(0)))
                                                    .getMethod("RemoteActionCompatParcelizer", null).invoke(result4, null);
                                        } catch (Throwable e) {
                                            Throwable error = e;
                                            Throwable cause = error.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw error;
                                        }
                                        int intValue14;
                                        try {
                                            // The drawing cache size shift and
                                            // getAbsoluteGravity(0, 0) are 0, giving 12 and 868,
                                            // with alpha 0 as the third argument.
                                            intValue14 = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize()
                                                    >> 24) + 12, Gravity.getAbsoluteGravity(0, 0) + 868,
                                                    (char) Color.alpha(0)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                                    .invoke(result4, null);
                                        } catch (Throwable e) {
                                            Throwable error = e;
                                            Throwable cause = error.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw error;
                                        }
                                        if (intValue14 != intValue13) {
                                            byte[] table5 = decodeTable;
                                            byte code10 = (byte) table5[134];
                                            byte code11 = (byte) table5[70];
                                            Object[] values5 = new Object[1];
                                            // Sixth candidate. It shares decodeTable[70] with the
                                            // fourth candidate, so only its seed, 356, tells the
                                            // two names apart; reads start at decodeTable[361].
                                            decodeName(code10, code11, 356, values5);
                                            String text6 = (String) values5[0];
                                            try {
                                                Object[] values6 = new Object[4];
                                                values6[3] = integer;
                                                values6[2] = intValue4;
                                                values6[1] = text6;
                                                values6[0] = baseContext;
                                                // An empty string trims to length 0, so arg7 is 3.
                                                int arg7 = 3 - TextUtils.getTrimmedLength("");
                                                // lastIndexOf("", '0') is -1, so 157 - (-1) = 158.
                                                int arg8 = 157 - TextUtils.lastIndexOf("", '0');
                                                // complexToFloat(0) is 0.0, so the third argument
                                                // stays 35420.
                                                float complexToFloat = TypedValue.complexToFloat(0);
                                                result4 = ((Class) ClassResolver.resolve(arg7, arg8,
                                                        (char) ((complexToFloat > 0.0F ? 1
                                                        : complexToFloat == 0.0F ? 0 : -1) + 35420)))
                                                        .getMethod("read", Context.class, String.class, int.class,
                                                        int.class).invoke(null, values6);
                                            } catch (Throwable e) {
                                                Throwable error = e;
                                                Throwable cause = error.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw error;
                                            }
                                            int intValue15;
                                            try {
                                                // complexToFraction(0, 0, 0) is 0, so the first
                                                // argument is 12. The fade duration shift is 0 and
                                                // resolveSize(0, 0) is 0.
                                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                intValue15 = (Integer) ((Class) ClassResolver.resolve(12
                                                        - (complexToFraction > 0.0F ? 1
                                                        : complexToFraction == 0.0F ? 0 : -1),
                                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 868,
                                                        (char) View.resolveSize(0, 0)))
                                                        .getMethod("RemoteActionCompatParcelizer", null)
                                                        .invoke(result4, null);
                                            } catch (Throwable e) {
                                                Throwable error = e;
                                                Throwable cause = error.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw error;
                                            }
                                            int intValue16;
                                            try {
                                                // resolveOpacity(0, 0) is 0, -1 + 869 = 868, and
                                                // lastIndexOf("", '0', 0) + 1 = 0.
                                                intValue16 = (Integer) ((Class) ClassResolver.resolve(12
                                                        - Drawable.resolveOpacity(0, 0),
                                                        (byte) KeyEvent.getModifierMetaStateMask() + 869,
                                                        (char) (TextUtils.lastIndexOf("", '0', 0) + 1)))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                        null).invoke(result4, null);
                                            } catch (Throwable e) {
                                                Throwable error = e;
                                                Throwable cause = error.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw error;
                                            }
                                            if (intValue16 != intValue15) {
                                                byte[] table6 = decodeTable;
                                                byte code12 = (byte) table6[134];
                                                byte code13 = (byte) table6[10];
                                                Object[] values6 = new Object[1];
                                                // Seventh candidate. It reuses decodeTable[10] from
                                                // the third candidate, with seed 419, so reads start
                                                // at decodeTable[424].
                                                decodeName(code12, code13, 419, values6);
                                                String text7 = (String) values6[0];
                                                try {
                                                    Object[] values7 = new Object[4];
                                                    values7[3] = integer;
                                                    values7[2] = intValue4;
                                                    values7[1] = text7;
                                                    values7[0] = baseContext;
                                                    // argb(0, 0, 0, 0) + 3 is 3. The maximum fling
                                                    // velocity, a few thousand pixels per second, shifts
                                                    // to 0, which gives 158 and 35420.
                                                    result4 = ((Class) ClassResolver.resolve(Color.argb(0,
                                                            0, 0, 0) + 3,
                                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 158,
                                                            (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16)
                                                            + 35420)))
                                                            .getMethod("read", Context.class, String.class, int.class,
                                                            int.class).invoke(null, values7);
                                                } catch (Throwable e) {
                                                    Throwable error = e;
                                                    Throwable cause = error.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw error;
                                                }
                                                int intValue17;
                                                try {
                                                    // indexOf("", '0', 0) is -1, so -1 + 13 = 12.
                                                    // getOffsetAfter("", 0) is 0, giving 868, and
                                                    // Color.red(0) is 0.
                                                    intValue17 = (Integer) ((Class) ClassResolver.resolve(TextUtils.indexOf("",
                                                            '0', 0) + 13, TextUtils.getOffsetAfter("", 0) + 868,
                                                            (char) Color.red(0)))
                                                            .getMethod("RemoteActionCompatParcelizer", null)
                                                            .invoke(result4, null);
                                                } catch (Throwable e) {
                                                    Throwable error = e;
                                                    Throwable cause = error.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw error;
                                                }
                                                int intValue18;
                                                try {
                                                    // The jump tap timeout shift is 0, so arg7 is 12.
                                                    int arg7 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 12;
                                                    // The pressed-state duration shift is 0, so arg8 is
                                                    // 868.
                                                    int arg8 = 868 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                                    // A minimum volume of 0.0 gives a third argument of
                                                    // 0, which is load(12, 868, 0).
                                                    float minVolume1 = AudioTrack.getMinVolume();
                                                    intValue18 = (Integer) ((Class) ClassResolver.resolve(arg7, arg8,
                                                            (char) (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1)))
                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            null).invoke(result4, null);
                                                } catch (Throwable e) {
                                                    Throwable error = e;
                                                    Throwable cause = error.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw error;
                                                }
                                                if (intValue18 != intValue17) {
                                                    byte[] table7 = decodeTable;
                                                    byte code14 = (byte) table7[134];
                                                    byte code15 = (byte) table7[70];
                                                    Object[] values7 = new Object[1];
                                                    // Eighth candidate. It is the third to use
                                                    // decodeTable[70], here with seed 1301, so reads
                                                    // start at decodeTable[1306].
                                                    decodeName(code14, code15, 1301, values7);
                                                    String text8 = (String) values7[0];
                                                    try {
                                                        Object[] values8 = new Object[4];
                                                        values8[3] = integer;
                                                        values8[2] = intValue4;
                                                        values8[1] = text8;
                                                        values8[0] = baseContext;
                                                        // 0L packs a group, not a child, so
                                                        // getPackedPositionChild returns -1 and arg7 is 3.
                                                        int arg7 = 2 - ExpandableListView.getPackedPositionChild(0L);
                                                        // The minimum volume's sign is 0, giving 158. The
                                                        // window touch slop shift is 0, giving 35420.
                                                        float minVolume1 = AudioTrack.getMinVolume();
                                                        result4 = ((Class) ClassResolver.resolve(arg7,
                                                                (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1)
                                                                + 158,
                                                                (char) (35420
                                                                - (ViewConfiguration.getWindowTouchSlop() >> 8))))
                                                                .getMethod("read", Context.class, String.class,
                                                                int.class, int.class).invoke(null, values8);
                                                    } catch (Throwable e) {
                                                        Throwable error = e;
                                                        Throwable cause = error.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw error;
                                                    }
                                                    int intValue19;
                                                    try {
                                                        // getOffsetBefore("", 0) is 0, so arg7 is 12.
                                                        int arg7 = 12 - TextUtils.getOffsetBefore("", 0);
                                                        // lastIndexOf("", '0') is -1, so arg8 is 868.
                                                        int arg8 = TextUtils.lastIndexOf("", '0') + 869;
                                                        // Uptime is positive, so the third argument is 1 - 1
                                                        // = 0.
                                                        long uptimeMillis = SystemClock.uptimeMillis();
                                                        intValue19 = (Integer) ((Class) ClassResolver.resolve(arg7, arg8,
                                                                (char) (1
                                                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                                                .getMethod("RemoteActionCompatParcelizer", null)
                                                                .invoke(result4, null);
                                                    } catch (Throwable e) {
                                                        Throwable error = e;
                                                        Throwable cause = error.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw error;
                                                    }
                                                    int intValue20;
                                                    try {
                                                        // lastIndexOf("", '0', 0) is -1, giving 12. The
                                                        // scroll bar size shift and the packed group of 0L
                                                        // are 0, which is load(12, 868, 0).
                                                        intValue20 = (Integer) ((Class) ClassResolver.resolve(11
                                                                - TextUtils.lastIndexOf("", '0', 0),
                                                                868 - (ViewConfiguration.getScrollBarSize() >> 8),
                                                                (char) ExpandableListView.getPackedPositionGroup(0L)))
                                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                null).invoke(result4, null);
                                                    } catch (Throwable e) {
                                                        Throwable error = e;
                                                        Throwable cause = error.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw error;
                                                    }
                                                    if (intValue20 != intValue19) {
                                                        byte[] table8 = decodeTable;
                                                        byte code16 = (byte) table8[134];
                                                        byte code17 = (byte) table8[79];
                                                        Object[] values8 = new Object[1];
                                                        // Ninth candidate. Its first character uses
                                                        // decodeTable[79], the byte that also keys the
                                                        // fallback's method name. Seed 150 makes reads start
                                                        // at decodeTable[155].
                                                        decodeName(code16, code17, 150, values8);
                                                        String text9 = (String) values8[0];
                                                        try {
                                                            Object[] values9 = new Object[4];
                                                            values9[3] = integer;
                                                            values9[2] = intValue4;
                                                            values9[1] = text9;
                                                            values9[0] = baseContext;
                                                            // The thread-priority shift is 0, so arg7 is 3.
                                                            int arg7 = (android.os.Process.getThreadPriority(0) + 20 >> 6)
                                                                    + 3;
                                                            // The packed position for group 0 is 0, so its sign
                                                            // term is 0 and the second argument is 158. The
                                                            // third argument is 35420.
                                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                            result4 = ((Class) ClassResolver.resolve(arg7,
                                                                    (packedPositionForGroup < 0L ? -1
                                                                    : packedPositionForGroup == 0L ? 0 : 1) + 158,
                                                                    (char) ((android.os.Process.getThreadPriority(0)
                                                                    + 20 >> 6) + 35420)))
                                                                    .getMethod("read", Context.class, String.class,
                                                                    int.class, int.class).invoke(null, values9);
                                                        } catch (Throwable e) {
                                                            Throwable error = e;
                                                            Throwable cause = error.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw error;
                                                        }
                                                        int intValue21;
                                                        try {
                                                            // Color.blue(0) is 0, so arg7 is 12.
                                                            int arg7 = 12 - Color.blue(0);
                                                            // The positive nanosecond clock gives 869 - 1 = 868.
                                                            // getPackedPositionType(0L) is the group type, 0.
                                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                            intValue21 = (Integer) ((Class) ClassResolver.resolve(arg7,
                                                                    869 - (elapsedRealtimeNanos < 0L ? -1
                                                                    : elapsedRealtimeNanos == 0L ? 0 : 1),
                                                                    (char) ExpandableListView.getPackedPositionType(0L)))
                                                                    .getMethod("RemoteActionCompatParcelizer", null)
                                                                    .invoke(result4, null);
                                                        } catch (Throwable e) {
                                                            Throwable error = e;
                                                            Throwable cause = error.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw error;
                                                        }
                                                        int intValue22;
                                                        try {
                                                            // lastIndexOf("", '0', 0, 0) is -1, giving 12. The
                                                            // priority shift is 0, giving 868, and -16777216 -
                                                            // rgb(0, 0, 0) is 0.
                                                            intValue22 = (Integer) ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("",
                                                                    '0', 0, 0) + 13,
                                                                    (android.os.Process.getThreadPriority(0) + 20 >> 6)
                                                                    + 868, (char) (-16777216 - Color.rgb(0, 0, 0))))
                                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                    null).invoke(result4, null);
                                                        } catch (Throwable e) {
                                                            Throwable error = e;
                                                            Throwable cause = error.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw error;
                                                        }
                                                        if (intValue22 != intValue21) {
                                                            byte[] table9 = decodeTable;
                                                            byte code18 = (byte) table9[134];
                                                            byte code19 = (byte) -table9[30];
                                                            Object[] values9 = new Object[1];
                                                            // Tenth candidate. Its first character comes from
                                                            // the negated decodeTable[30], with seed 545, so
                                                            // reads start at decodeTable[550].
                                                            decodeName(code18, code19, 545, values9);
                                                            String text10 = (String) values9[0];
                                                            try {
                                                                Object[] values10 = new Object[4];
                                                                values10[3] = integer;
                                                                values10[2] = intValue4;
                                                                values10[1] = text10;
                                                                values10[0] = baseContext;
                                                                // The packed group of 0L is 0, so arg7 is 3.
                                                                int arg7 = 3
                                                                        - ExpandableListView.getPackedPositionGroup(0L);
                                                                // The maximum fling velocity shift is 0, so arg8 is
                                                                // 158.
                                                                int arg8 = 158
                                                                        - (ViewConfiguration.getMaximumFlingVelocity()
                                                                        >> 16);
                                                                // A positive elapsedRealtime gives 35419 + 1 =
                                                                // 35420, the cache class again.
                                                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                                                result4 = ((Class) ClassResolver.resolve(arg7, arg8,
                                                                        (char) ((elapsedRealtime < 0L ? -1
                                                                        : elapsedRealtime == 0L ? 0 : 1) + 35419)))
                                                                        .getMethod("read", Context.class, String.class,
                                                                        int.class, int.class).invoke(null, values10);
                                                            } catch (Throwable e) {
                                                                Throwable error = e;
                                                                Throwable cause = error.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw error;
                                                            }
                                                            int intValue23;
                                                            try {
                                                                // The pressed-state duration shift and the thread id
                                                                // shift are 0, so the second and third arguments are
                                                                // 868 and 0.
                                                                intValue23 = (Integer) ((Class) ClassResolver.resolve(11
                                                                        - android.os.Process.getGidForName(""),
                                                                        (ViewConfiguration.getPressedStateDuration()
                                                                        >> 16) + 868,
                                                                        (char) (android.os.Process.myTid() >> 22)))
                                                                        .getMethod("RemoteActionCompatParcelizer", null)
                                                                        .invoke(result4, null);
                                                            } catch (Throwable e) {
                                                                Throwable error = e;
                                                                Throwable cause = error.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw error;
                                                            }
                                                            int intValue24;
                                                            try {
                                                                // getOffsetBefore("", 0) is 0, so arg7 is 12.
                                                                int arg7 = 12 - TextUtils.getOffsetBefore("", 0);
                                                                // The packed group of 0L is 0, so arg8 is 868.
                                                                int arg8 = ExpandableListView.getPackedPositionGroup(0L)
                                                                        + 868;
                                                                // complexToFraction(0, 0, 0) is 0, so the third
                                                                // argument is 0.
                                                                float complexToFraction = TypedValue.complexToFraction(0,
                                                                        0.0F, 0.0F);
                                                                intValue24 = (Integer) ((Class) ClassResolver.resolve(arg7,
                                                                        arg8,
                                                                        (char) (complexToFraction > 0.0F ? 1
                                                                        : complexToFraction == 0.0F ? 0 : -1)))
                                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                        null).invoke(result4, null);
                                                            } catch (Throwable e) {
                                                                Throwable error = e;
                                                                Throwable cause = error.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw error;
                                                            }
                                                            if (intValue24 != intValue23) {
                                                                byte[] table10 = decodeTable;
                                                                byte code20 = (byte) table10[134];
                                                                byte code21 = (byte) -table10[30];
                                                                Object[] values10 = new Object[1];
                                                                // Eleventh candidate. It uses the negated
                                                                // decodeTable[30] again, with seed 482, so reads
                                                                // start at decodeTable[487].
                                                                decodeName(code20, code21, 482, values10);
                                                                String text11 = (String) values10[0];
                                                                try {
                                                                    Object[] values11 = new Object[4];
                                                                    values11[3] = integer;
                                                                    values11[2] = intValue4;
                                                                    values11[1] = text11;
                                                                    values11[0] = baseContext;
                                                                    // rgb(0, 0, 0) is -16777216, so -16777216 + 16777219
                                                                    // = 3.
                                                                    int arg7 = Color.rgb(0, 0, 0) + 16777219;
                                                                    // Uptime is positive, so 159 - 1 = 158. The third
                                                                    // argument is -16741796 + 16777216 = 35420.
                                                                    long uptimeMillis = SystemClock.uptimeMillis();
                                                                    result4 = ((Class) ClassResolver.resolve(arg7,
                                                                            159 - (uptimeMillis < 0L ? -1
                                                                            : uptimeMillis == 0L ? 0 : 1),
                                                                            (char) (-16741796 - Color.rgb(0, 0, 0))))
                                                                            .getMethod("read", Context.class,
                                                                            String.class, int.class, int.class)
                                                                            .invoke(null, values11);
                                                                } catch (Throwable e) {
                                                                    Throwable error = e;
                                                                    Throwable cause = error.getCause();
                                                                    if (cause != null) {
                                                                        throw cause;
                                                                    }
                                                                    throw error;
                                                                }
                                                                int intValue25;
                                                                try {
                                                                    // The edge slop and long-press shifts are 0 and the
                                                                    // packed group of 0L is 0, which is load(12, 868,
                                                                    // 0).
                                                                    intValue25 = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getEdgeSlop()
                                                                            >> 16) + 12,
                                                                            868
                                                                            - (ViewConfiguration.getLongPressTimeout()
                                                                            >> 16),
                                                                            (char) ExpandableListView.getPackedPositionGroup(0L)))
                                                                            .getMethod("RemoteActionCompatParcelizer",
                                                                            null).invoke(result4, null);
                                                                } catch (Throwable e) {
                                                                    Throwable error = e;
                                                                    Throwable cause = error.getCause();
                                                                    if (cause != null) {
                                                                        throw cause;
                                                                    }
                                                                    throw error;
                                                                }
                                                                int intValue26;
                                                                try {
                                                                    // The packed position for group 0 has sign 0, so the
                                                                    // first argument is 12. green and alpha of 0 are 0.
                                                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                                    intValue26 = (Integer) ((Class) ClassResolver.resolve((packedPositionForGroup
                                                                            < 0L ? -1
                                                                            : packedPositionForGroup == 0L ? 0 : 1) + 12,
                                                                            868 - Color.green(0), (char) Color.alpha(0)))
                                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                            null).invoke(result4, null);
                                                                } catch (Throwable e) {
                                                                    Throwable error = e;
                                                                    Throwable cause = error.getCause();
                                                                    if (cause != null) {
                                                                        throw cause;
                                                                    }
                                                                    throw error;
                                                                }
                                                                if (intValue26 != intValue25) {
                                                                    byte[] table11 = decodeTable;
                                                                    byte code22 = (byte) table11[134];
                                                                    byte code23 = (byte) table11[58];
                                                                    Object[] values11 = new Object[1];
                                                                    // Twelfth candidate. It is the only one keyed by
                                                                    // decodeTable[58]. Seed 797 makes reads start at
                                                                    // decodeTable[802].
                                                                    decodeName(code22, code23, 797, values11);
                                                                    String text12 = (String) values11[0];
                                                                    try {
                                                                        Object[] values12 = new Object[4];
                                                                        values12[3] = integer;
                                                                        values12[2] = intValue4;
                                                                        values12[1] = text12;
                                                                        values12[0] = baseContext;
                                                                        int arg7 = 2
                                                                                - android.os.Process.getGidForName("");
                                                                        // lastIndexOf("", '0', 0, 0) is -1, so arg8 is 158.
                                                                        int arg8 = TextUtils.lastIndexOf("", '0', 0, 0)
                                                                                + 159;
                                                                        // The minimum volume's sign is 0, so the third
                                                                        // argument is 35420.
                                                                        float minVolume1 = AudioTrack.getMinVolume();
                                                                        result4 = ((Class) ClassResolver.resolve(arg7, arg8,
                                                                                (char) ((minVolume1 > 0.0F ? 1
                                                                                : minVolume1 == 0.0F ? 0 : -1) + 35420)))
                                                                                .getMethod("read", Context.class,
                                                                                String.class, int.class, int.class)
                                                                                .invoke(null, values12);
                                                                    } catch (Throwable e) {
                                                                        Throwable error = e;
                                                                        Throwable cause = error.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw error;
                                                                    }
                                                                    int intValue27;
                                                                    try {
                                                                        // The window touch slop shift is 0, so arg7 is 12.
                                                                        int arg7 = (ViewConfiguration.getWindowTouchSlop()
                                                                                >> 8) + 12;
                                                                        // The zoom controls timeout is positive, so 869 - 1
                                                                        // = 868. MeasureSpec.getSize(0) is 0.
                                                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                                        intValue27 = (Integer) ((Class) ClassResolver.resolve(arg7,
                                                                                869 - (zoomControlsTimeout < 0L ? -1
                                                                                : zoomControlsTimeout == 0L ? 0 : 1),
                                                                                (char) View.MeasureSpec.getSize(0)))
                                                                                .getMethod("RemoteActionCompatParcelizer",
                                                                                null).invoke(result4, null);
                                                                    } catch (Throwable e) {
                                                                        Throwable error = e;
                                                                        Throwable cause = error.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw error;
                                                                    }
                                                                    int intValue28;
                                                                    try {
                                                                        // resolveSizeAndState(0, 0, 0) is 0, giving 12. The
                                                                        // process id shift is 0, giving 868, and indexOf("",
                                                                        // "", 0, 0) is 0.
                                                                        intValue28 = (Integer) ((Class) ClassResolver.resolve(View.resolveSizeAndState(0,
                                                                                0, 0) + 12,
                                                                                868 - (android.os.Process.myPid() >> 22),
                                                                                (char) TextUtils.indexOf("", "", 0, 0)))
                                                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                null).invoke(result4, null);
                                                                    } catch (Throwable e) {
                                                                        Throwable error = e;
                                                                        Throwable cause = error.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw error;
                                                                    }
                                                                    if (intValue28 != intValue27) {
                                                                        byte[] table12 = decodeTable;
                                                                        byte code24 = (byte) table12[134];
                                                                        byte code25 = (byte) -table12[30];
                                                                        Object[] values12 = new Object[1];
                                                                        // Thirteenth candidate. It uses the negated
                                                                        // decodeTable[30] a third time, with seed 860, so
                                                                        // reads start at decodeTable[865].
                                                                        decodeName(code24, code25, 860, values12);
                                                                        String text13 = (String) values12[0];
                                                                        try {
                                                                            Object[] values13 = new Object[4];
                                                                            values13[3] = integer;
                                                                            values13[2] = intValue4;
                                                                            values13[1] = text13;
                                                                            values13[0] = baseContext;
                                                                            // getOffsetAfter, the touch slop shift and the
                                                                            // trimmed length are 0, so the call goes to load(3,
                                                                            // 158, 35420).
                                                                            result4 = ((Class) ClassResolver.resolve(3
                                                                                    - TextUtils.getOffsetAfter("", 0),
                                                                                    158 - (ViewConfiguration.getTouchSlop()
                                                                                    >> 8),
                                                                                    (char) (TextUtils.getTrimmedLength("")
                                                                                    + 35420)))
                                                                                    .getMethod("read", Context.class,
                                                                                    String.class, int.class, int.class)
                                                                                    .invoke(null, values13);
                                                                        } catch (Throwable e) {
                                                                            Throwable error = e;
                                                                            Throwable cause = error.getCause();
                                                                            if (cause != null) {
                                                                                throw cause;
                                                                            }
                                                                            throw error;
                                                                        }
                                                                        int intValue29;
                                                                        try {
                                                                            // Uptime is positive, so 11 + 1 = 12. (byte) of the
                                                                            // modifier mask is -1, so 867 + 1 = 868, and
                                                                            // -16777216 - rgb(0, 0, 0) is 0.
                                                                            long uptimeMillis = SystemClock.uptimeMillis();
                                                                            intValue29 = (Integer) ((Class) ClassResolver.resolve((uptimeMillis
                                                                                    < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                                                                    + 11,
                                                                                    867
                                                                                    - (byte) KeyEvent.getModifierMetaStateMask(),
                                                                                    (char) (-16777216 - Color.rgb(0, 0, 0))))
                                                                                    .getMethod("RemoteActionCompatParcelizer",
                                                                                    null).invoke(result4, null);
                                                                        } catch (Throwable e) {
                                                                            Throwable error = e;
                                                                            Throwable cause = error.getCause();
                                                                            if (cause != null) {
                                                                                throw cause;
                                                                            }
                                                                            throw error;
                                                                        }
                                                                        int intValue30;
                                                                        try {
                                                                            // resolveSizeAndState(0, 0, 0) gives 12 and
                                                                            // resolveSize(0, 0) gives a third argument of 0.
                                                                            intValue30 = (Integer) ((Class) ClassResolver.resolve(View.resolveSizeAndState(0,
                                                                                    0, 0) + 12,
                                                                                    KeyEvent.getDeadChar(0, 0) + 868,
                                                                                    (char) View.resolveSize(0, 0)))
                                                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                    null).invoke(result4, null);
                                                                        } catch (Throwable e) {
                                                                            Throwable error = e;
                                                                            Throwable cause = error.getCause();
                                                                            if (cause != null) {
                                                                                throw cause;
                                                                            }
                                                                            throw error;
                                                                        }
                                                                        if (intValue30 != intValue29) {
                                                                            byte[] table13 = decodeTable;
                                                                            byte code26 = (byte) table13[134];
                                                                            byte code27 = (byte) -table13[30];
                                                                            Object[] values13 = new Object[1];
                                                                            // Fourteenth candidate. It uses the negated
                                                                            // decodeTable[30] a fourth time, with seed 923, so
                                                                            // reads start at decodeTable[928].
                                                                            decodeName(code26, code27, 923, values13);
                                                                            String text14 = (String) values13[0];
                                                                            try {
                                                                                Object[] values14 = new Object[4];
                                                                                values14[3] = integer;
                                                                                values14[2] = intValue4;
                                                                                values14[1] = text14;
                                                                                values14[0] = baseContext;
                                                                                // lastIndexOf("", '0') is -1, so arg7 is 3.
                                                                                int arg7 = 2 - TextUtils.lastIndexOf("", '0');
                                                                                // axisFromString("") returns -1, so arg8 is 158.
                                                                                int arg8 = MotionEvent.axisFromString("") + 159;
                                                                                // The zero-degree sign is 0, so the third argument
                                                                                // is 35420.
                                                                                double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                                                result4 = ((Class) ClassResolver.resolve(arg7,
                                                                                        arg8,
                                                                                        (char) ((convertQuartSecToDecDegrees1
                                                                                        > 0.0 ? 1
                                                                                        : convertQuartSecToDecDegrees1 == 0.0
                                                                                        ? 0 : -1) + 35420)))
                                                                                        .getMethod("read", Context.class,
                                                                                        String.class, int.class, int.class)
                                                                                        .invoke(null, values14);
                                                                            } catch (Throwable e) {
                                                                                Throwable error = e;
                                                                                Throwable cause = error.getCause();
                                                                                if (cause != null) {
                                                                                    throw cause;
                                                                                }
                                                                                throw error;
                                                                            }
                                                                            int intValue31;
                                                                            try {
                                                                                // lastIndexOf("", '0') is -1, so arg7 is 12.
                                                                                int arg7 = TextUtils.lastIndexOf("", '0') + 13;
                                                                                // The positive zoom controls timeout gives 868. -1 -
                                                                                // (-1) gives 0.
                                                                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                                                intValue31 = (Integer) ((Class) ClassResolver.resolve(arg7,
                                                                                        869 - (zoomControlsTimeout < 0L ? -1
                                                                                        : zoomControlsTimeout == 0L ? 0 : 1),
                                                                                        (char) (-1
                                                                                        - TextUtils.lastIndexOf("", '0'))))
                                                                                        .getMethod("RemoteActionCompatParcelizer",
                                                                                        null).invoke(result4, null);
                                                                            } catch (Throwable e) {
                                                                                Throwable error = e;
                                                                                Throwable cause = error.getCause();
                                                                                if (cause != null) {
                                                                                    throw cause;
                                                                                }
                                                                                throw error;
                                                                            }
                                                                            int intValue32;
                                                                            try {
                                                                                // The process id shift is 0, so arg7 is 12.
                                                                                int arg7 = 12 - (android.os.Process.myPid() >> 22);
                                                                                // The fading edge shift is 0, so arg8 is 868.
                                                                                int arg8 = 868
                                                                                        - (ViewConfiguration.getFadingEdgeLength()
                                                                                        >> 16);
                                                                                // The minimum volume's sign is 0, so the third
                                                                                // argument is 0.
                                                                                float minVolume1 = AudioTrack.getMinVolume();
                                                                                intValue32 = (Integer) ((Class) ClassResolver.resolve(arg7,
                                                                                        arg8,
                                                                                        (char) (minVolume1 > 0.0F ? 1
                                                                                        : minVolume1 == 0.0F ? 0 : -1)))
                                                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                        null).invoke(result4, null);
                                                                            } catch (Throwable e) {
                                                                                Throwable error = e;
                                                                                Throwable cause = error.getCause();
                                                                                if (cause != null) {
                                                                                    throw cause;
                                                                                }
                                                                                throw error;
                                                                            }
                                                                            if (intValue32 != intValue31) {
                                                                                byte[] table14 = decodeTable;
                                                                                byte code28 = (byte) table14[134];
                                                                                byte code29 = (byte) table14[29];
                                                                                Object[] values14 = new Object[1];
                                                                                // Fifteenth candidate. It is the only one keyed by
                                                                                // decodeTable[29]. Seed 230 makes reads start at
                                                                                // decodeTable[235].
                                                                                decodeName(code28, code29, 230, values14);
                                                                                String text15 = (String) values14[0];
                                                                                try {
                                                                                    Object[] values15 = new Object[4];
                                                                                    values15[3] = integer;
                                                                                    values15[2] = intValue4;
                                                                                    values15[1] = text15;
                                                                                    values15[0] = baseContext;
                                                                                    // combineMeasuredStates(0, 0) is 0, giving 3. 157 -
                                                                                    // (-1) = 158, and MeasureSpec.getMode(0) adds 0 to
                                                                                    // 35420.
                                                                                    result4 = ((Class) ClassResolver.resolve(3
                                                                                            - View.combineMeasuredStates(0, 0),
                                                                                            157 - TextUtils.lastIndexOf("", '0', 0),
                                                                                            (char) (View.MeasureSpec.getMode(0)
                                                                                            + 35420)))
                                                                                            .getMethod("read", Context.class,
                                                                                            String.class, int.class, int.class)
                                                                                            .invoke(null, values15);
                                                                                } catch (Throwable e) {
                                                                                    Throwable error = e;
                                                                                    Throwable cause = error.getCause();
                                                                                    if (cause != null) {
                                                                                        throw cause;
                                                                                    }
                                                                                    throw error;
                                                                                }
                                                                                int intValue33;
                                                                                try {
                                                                                    // MeasureSpec.getMode(0) is 0, so arg7 is 12.
                                                                                    int arg7 = View.MeasureSpec.getMode(0) + 12;
                                                                                    // The jump tap timeout shift is 0, so arg8 is 868.
                                                                                    int arg8 = 868
                                                                                            - (ViewConfiguration.getJumpTapTimeout()
                                                                                            >> 16);
                                                                                    // Scroll friction is positive, so the third argument
                                                                                    // is 1 - 1 = 0.
                                                                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                                                                    intValue33 = (Integer) ((Class) ClassResolver.resolve(arg7,
                                                                                            arg8,
                                                                                            (char) ((scrollFriction > 0.0F ? 1
                                                                                            : scrollFriction == 0.0F ? 0 : -1) - 1)))
                                                                                            .getMethod("RemoteActionCompatParcelizer",
                                                                                            null).invoke(result4, null);
                                                                                } catch (Throwable e) {
                                                                                    Throwable error = e;
                                                                                    Throwable cause = error.getCause();
                                                                                    if (cause != null) {
                                                                                        throw cause;
                                                                                    }
                                                                                    throw error;
                                                                                }
                                                                                int intValue34;
                                                                                try {
                                                                                    // getOffsetBefore("", 0), the edge slop shift and
                                                                                    // the thread id shift are all 0, which is load(12,
                                                                                    // 868, 0).
                                                                                    intValue34 = (Integer) ((Class) ClassResolver.resolve(12
                                                                                            - TextUtils.getOffsetBefore("", 0),
                                                                                            868 - (ViewConfiguration.getEdgeSlop()
                                                                                            >> 16),
                                                                                            (char) (android.os.Process.myTid() >> 22)))
                                                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                            null).invoke(result4, null);
                                                                                } catch (Throwable e) {
                                                                                    Throwable error = e;
                                                                                    Throwable cause = error.getCause();
                                                                                    if (cause != null) {
                                                                                        throw cause;
                                                                                    }
                                                                                    throw error;
                                                                                }
                                                                                if (intValue34 != intValue33) {
                                                                                    byte code30 = (byte) decodeTable[134];
                                                                                    // Sixteenth candidate. The same decodeTable[134]
                                                                                    // byte serves as both length key and value key here.
                                                                                    byte code31 = (byte) code30;
                                                                                    Object[] values15 = new Object[1];
                                                                                    // 0x125 is 293, and OR-ing it sets bits 0, 2, 5 and
                                                                                    // 8. For a non-negative code31 the seed is at least
                                                                                    // 293.
                                                                                    decodeName(code30, code31,
                                                                                            (short) (code31 | 0x125), values15);
                                                                                    String text16 = (String) values15[0];
                                                                                    try {
                                                                                        Object[] values16 = new Object[4];
                                                                                        values16[3] = integer;
                                                                                        values16[2] = intValue4;
                                                                                        values16[1] = text16;
                                                                                        values16[0] = baseContext;
                                                                                        result4 = ((Class) ClassResolver.resolve(Color.blue(0)
                                                                                                + 3,
                                                                                                TextUtils.indexOf("", "", 0, 0) + 158,
                                                                                                (char) (TextUtils.lastIndexOf("", '0')
                                                                                                + 35421)))
                                                                                                .getMethod("read", Context.class,
                                                                                                String.class, int.class, int.class)
                                                                                                .invoke(null, values16);
                                                                                    } catch (Throwable e) {
                                                                                        Throwable error = e;
                                                                                        Throwable cause = error.getCause();
                                                                                        if (cause != null) {
                                                                                            throw cause;
                                                                                        }
                                                                                        throw error;
                                                                                    }
                                                                                    int intValue35;
                                                                                    try {
                                                                                        // A positive maximum volume gives 11 + 1 = 12.
                                                                                        float maxVolume = AudioTrack.getMaxVolume();
                                                                                        // A positive scroll friction gives 869 - 1 = 868.
                                                                                        // The scroll bar size shift is 0.
                                                                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                                                                        intValue35 = (Integer) ((Class) ClassResolver.resolve((maxVolume
                                                                                                > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                                                                                + 11,
                                                                                                869 - (scrollFriction > 0.0F ? 1
                                                                                                : scrollFriction == 0.0F ? 0 : -1),
                                                                                                (char) (ViewConfiguration.getScrollBarSize()
                                                                                                >> 8)))
                                                                                                .getMethod("RemoteActionCompatParcelizer",
                                                                                                null).invoke(result4, null);
                                                                                    } catch (Throwable e) {
                                                                                        Throwable error = e;
                                                                                        Throwable cause = error.getCause();
                                                                                        if (cause != null) {
                                                                                            throw cause;
                                                                                        }
                                                                                        throw error;
                                                                                    }
                                                                                    int intValue36;
                                                                                    try {
                                                                                        // MeasureSpec.getSize(0), the edge slop shift and
                                                                                        // resolveSize(0, 0) are 0, which is load(12, 868,
                                                                                        // 0).
                                                                                        intValue36 = (Integer) ((Class) ClassResolver.resolve(12
                                                                                                - View.MeasureSpec.getSize(0),
                                                                                                (ViewConfiguration.getEdgeSlop() >> 16)
                                                                                                + 868, (char) View.resolveSize(0, 0)))
                                                                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                null).invoke(result4, null);
                                                                                    } catch (Throwable e) {
                                                                                        Throwable error = e;
                                                                                        Throwable cause = error.getCause();
                                                                                        if (cause != null) {
                                                                                            throw cause;
                                                                                        }
                                                                                        throw error;
                                                                                    }
                                                                                    if (intValue36 != intValue35) {
                                                                                        byte[] table15 = decodeTable;
                                                                                        byte code32 = (byte) table15[134];
                                                                                        byte code33 = (byte) table15[4];
                                                                                        Object[] values16 = new Object[1];
                                                                                        // Seventeenth candidate. It is keyed by
                                                                                        // decodeTable[4], the lowest index any candidate
                                                                                        // uses. Seed 734 makes reads start at
                                                                                        // decodeTable[739].
                                                                                        decodeName(code32, code33, 734, values16);
                                                                                        String text17 = (String) values16[0];
                                                                                        try {
                                                                                            Object[] values17 = new Object[4];
                                                                                            values17[3] = integer;
                                                                                            values17[2] = intValue4;
                                                                                            values17[1] = text17;
                                                                                            values17[0] = baseContext;
                                                                                            // length(0, 0) has sign 0, so the first argument is
                                                                                            // 3. The trimmed length and getMode(0) are 0, giving
                                                                                            // 158 and 35420.
                                                                                            float length1 = PointF.length(0.0F, 0.0F);
                                                                                            result4 = ((Class) ClassResolver.resolve(3
                                                                                                    - (length1 > 0.0F ? 1
                                                                                                    : length1 == 0.0F ? 0 : -1),
                                                                                                    TextUtils.getTrimmedLength("") + 158,
                                                                                                    (char) (35420
                                                                                                    - View.MeasureSpec.getMode(0))))
                                                                                                    .getMethod("read", Context.class,
                                                                                                    String.class, int.class, int.class)
                                                                                                    .invoke(null, values17);
                                                                                        } catch (Throwable e) {
                                                                                            Throwable error = e;
                                                                                            Throwable cause = error.getCause();
                                                                                            if (cause != null) {
                                                                                                throw cause;
                                                                                            }
                                                                                            throw error;
                                                                                        }
                                                                                        int intValue37;
                                                                                        try {
                                                                                            // axisFromString("") is -1, giving 12, and 916 - 48
                                                                                            // = 868. getMode(0) is 0.
                                                                                            intValue37 = (Integer) ((Class) ClassResolver.resolve(11
                                                                                                    - MotionEvent.axisFromString(""),
                                                                                                    916 - AndroidCharacter.getMirror('0'),
                                                                                                    (char) View.MeasureSpec.getMode(0)))
                                                                                                    .getMethod("RemoteActionCompatParcelizer",
                                                                                                    null).invoke(result4, null);
                                                                                        } catch (Throwable e) {
                                                                                            Throwable error = e;
                                                                                            Throwable cause = error.getCause();
                                                                                            if (cause != null) {
                                                                                                throw cause;
                                                                                            }
                                                                                            throw error;
                                                                                        }
                                                                                        int intValue38;
                                                                                        try {
                                                                                            // lastIndexOf("", '0', 0) is -1, giving 12. argb(0,
                                                                                            // 0, 0, 0) and getOffsetAfter("", 0) are 0.
                                                                                            intValue38 = (Integer) ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("",
                                                                                                    '0', 0) + 13,
                                                                                                    868 - Color.argb(0, 0, 0, 0),
                                                                                                    (char) TextUtils.getOffsetAfter("", 0)))
                                                                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                    null).invoke(result4, null);
                                                                                        } catch (Throwable e) {
                                                                                            Throwable error = e;
                                                                                            Throwable cause = error.getCause();
                                                                                            if (cause != null) {
                                                                                                throw cause;
                                                                                            }
                                                                                            throw error;
                                                                                        }
                                                                                        if (intValue38 != intValue37) {
                                                                                            byte[] table16 = decodeTable;
                                                                                            byte code34 = (byte) table16[134];
                                                                                            byte code35 = (byte) table16[70];
                                                                                            Object[] values17 = new Object[1];
                                                                                            // Eighteenth candidate. It is the fourth to use
                                                                                            // decodeTable[70], with seed 1175, so reads start at
                                                                                            // decodeTable[1180].
                                                                                            decodeName(code34, code35, 1175, values17);
                                                                                            String text18 = (String) values17[0];
                                                                                            try {
                                                                                                Object[] values18 = new Object[4];
                                                                                                values18[3] = integer;
                                                                                                values18[2] = intValue4;
                                                                                                values18[1] = text18;
                                                                                                values18[0] = baseContext;
                                                                                                float complexToFraction = TypedValue.complexToFraction(0,
                                                                                                        0.0F, 0.0F);
                                                                                                // complexToFraction(0, 0, 0) has sign 0, so arg7 is
                                                                                                // 3.
                                                                                                int arg7 = 3 - (complexToFraction > 0.0F ? 1
                                                                                                        : complexToFraction == 0.0F ? 0 : -1);
                                                                                                // getMirror('0') returns '0', which is 48, so 206 -
                                                                                                // 48 = 158.
                                                                                                int arg8 = 206 - AndroidCharacter.getMirror('0');
                                                                                                // The positive nanosecond clock gives 35421 - 1 =
                                                                                                // 35420.
                                                                                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                                                                result4 = ((Class) ClassResolver.resolve(arg7,
                                                                                                        arg8,
                                                                                                        (char) (35421 - (elapsedRealtimeNanos
                                                                                                        < 0L ? -1
                                                                                                        : elapsedRealtimeNanos == 0L ? 0 : 1))))
                                                                                                        .getMethod("read", Context.class,
                                                                                                        String.class, int.class, int.class)
                                                                                                        .invoke(null, values18);
                                                                                            } catch (Throwable e) {
                                                                                                Throwable error = e;
                                                                                                Throwable cause = error.getCause();
                                                                                                if (cause != null) {
                                                                                                    throw cause;
                                                                                                }
                                                                                                throw error;
                                                                                            }
                                                                                            int intValue39;
                                                                                            try {
                                                                                                // Uptime is positive, so the first argument is 13 -
                                                                                                // 1 = 12. resolveSizeAndState(0, 0, 0) and the key
                                                                                                // repeat delay shift are 0.
                                                                                                long uptimeMillis = SystemClock.uptimeMillis();
                                                                                                intValue39 = (Integer) ((Class) ClassResolver.resolve(13
                                                                                                        - (uptimeMillis < 0L ? -1
                                                                                                        : uptimeMillis == 0L ? 0 : 1),
                                                                                                        868 - View.resolveSizeAndState(0, 0, 0),
                                                                                                        (char) (ViewConfiguration.getKeyRepeatDelay()
                                                                                                        >> 16)))
                                                                                                        .getMethod("RemoteActionCompatParcelizer",
                                                                                                        null).invoke(result4, null);
                                                                                            } catch (Throwable e) {
                                                                                                Throwable error = e;
                                                                                                Throwable cause = error.getCause();
                                                                                                if (cause != null) {
                                                                                                    throw cause;
                                                                                                }
                                                                                                throw error;
                                                                                            }
                                                                                            int intValue40;
                                                                                            try {
                                                                                                // The minimum volume's sign is 0, giving 12. 867 -
                                                                                                // (-1) = 868, and the window touch slop shift is 0.
                                                                                                float minVolume1 = AudioTrack.getMinVolume();
                                                                                                intValue40 = (Integer) ((Class) ClassResolver.resolve((minVolume1
                                                                                                        > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1)
                                                                                                        + 12,
                                                                                                        867 - TextUtils.indexOf("", '0', 0),
                                                                                                        (char) (ViewConfiguration.getWindowTouchSlop()
                                                                                                        >> 8)))
                                                                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                        null).invoke(result4, null);
                                                                                            } catch (Throwable e) {
                                                                                                Throwable error = e;
                                                                                                Throwable cause = error.getCause();
                                                                                                if (cause != null) {
                                                                                                    throw cause;
                                                                                                }
                                                                                                throw error;
                                                                                            }
                                                                                            if (intValue40 != intValue39) {
                                                                                                byte[] table17 = decodeTable;
                                                                                                byte code36 = (byte) table17[134];
                                                                                                byte code37 = (byte) table17[4];
                                                                                                Object[] values18 = new Object[1];
                                                                                                // Nineteenth candidate. Its seed is built from the
                                                                                                // same decodeTable[4] byte as its value key. 0xa
                                                                                                // sets bits 1 and 3.
                                                                                                decodeName(code36, code37,
                                                                                                        (short) (code37 | 0xa), values18);
                                                                                                String text19 = (String) values18[0];
                                                                                                try {
                                                                                                    Object[] values19 = new Object[4];
                                                                                                    values19[3] = integer;
                                                                                                    values19[2] = intValue4;
                                                                                                    values19[1] = text19;
                                                                                                    values19[0] = baseContext;
                                                                                                    // The scroll default delay shift and
                                                                                                    // getAbsoluteGravity(0, 0) are 0, and 35468 - 48 =
                                                                                                    // 35420.
                                                                                                    result4 = ((Class) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay()
                                                                                                            >> 16) + 3,
                                                                                                            158 - Gravity.getAbsoluteGravity(0, 0),
                                                                                                            (char) (35468
                                                                                                            - AndroidCharacter.getMirror('0'))))
                                                                                                            .getMethod("read", Context.class,
                                                                                                            String.class, int.class, int.class)
                                                                                                            .invoke(null, values19);
                                                                                                } catch (Throwable e) {
                                                                                                    Throwable error = e;
                                                                                                    Throwable cause = error.getCause();
                                                                                                    if (cause != null) {
                                                                                                        throw cause;
                                                                                                    }
                                                                                                    throw error;
                                                                                                }
                                                                                                int intValue41;
                                                                                                try {
                                                                                                    // The pressed-state shift, Color.blue(0) and
                                                                                                    // combineMeasuredStates(0, 0) are 0, which is
                                                                                                    // load(12, 868, 0).
                                                                                                    intValue41 = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getPressedStateDuration()
                                                                                                            >> 16) + 12, Color.blue(0) + 868,
                                                                                                            (char) View.combineMeasuredStates(0, 0)))
                                                                                                            .getMethod("RemoteActionCompatParcelizer",
                                                                                                            null).invoke(result4, null);
                                                                                                } catch (Throwable e) {
                                                                                                    Throwable error = e;
                                                                                                    Throwable cause = error.getCause();
                                                                                                    if (cause != null) {
                                                                                                        throw cause;
                                                                                                    }
                                                                                                    throw error;
                                                                                                }
                                                                                                int intValue42;
                                                                                                try {
                                                                                                    // The packed position for group 0 has sign 0, so the
                                                                                                    // first argument is 12.
                                                                                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                                                                    // Uptime is positive, so 869 - 1 = 868. The thread
                                                                                                    // id shift gives 0.
                                                                                                    long uptimeMillis = SystemClock.uptimeMillis();
                                                                                                    intValue42 = (Integer) ((Class) ClassResolver.resolve((packedPositionForGroup
                                                                                                            < 0L ? -1
                                                                                                            : packedPositionForGroup == 0L ? 0 : 1)
                                                                                                            + 12,
                                                                                                            869 - (uptimeMillis < 0L ? -1
                                                                                                            : uptimeMillis == 0L ? 0 : 1),
                                                                                                            (char) (android.os.Process.myTid() >> 22)))
                                                                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                            null).invoke(result4, null);
                                                                                                } catch (Throwable e) {
                                                                                                    Throwable error = e;
                                                                                                    Throwable cause = error.getCause();
                                                                                                    if (cause != null) {
                                                                                                        throw cause;
                                                                                                    }
                                                                                                    throw error;
                                                                                                }
                                                                                                if (intValue42 != intValue41) {
                                                                                                    byte code38 = (byte) decodeTable[134];
                                                                                                    byte code39 = (byte) code38;
                                                                                                    Object[] values19 = new Object[1];
                                                                                                    // Twentieth candidate. Like the sixteenth, it uses
                                                                                                    // decodeTable[134] for both keys. Only its seed,
                                                                                                    // OR-ed with 0x4d6 (1238), differs.
                                                                                                    decodeName(code38, code39,
                                                                                                            (short) (code39 | 0x4d6), values19);
                                                                                                    String text20 = (String) values19[0];
                                                                                                    try {
                                                                                                        Object[] values20 = new Object[4];
                                                                                                        values20[3] = integer;
                                                                                                        values20[2] = intValue4;
                                                                                                        values20[1] = text20;
                                                                                                        values20[0] = baseContext;
                                                                                                        // getOffsetAfter, the touch slop shift and
                                                                                                        // Color.green(0) are 0, so the call goes to load(3,
                                                                                                        // 158, 35420).
                                                                                                        result4 = ((Class) ClassResolver.resolve(3
                                                                                                                - TextUtils.getOffsetAfter("", 0),
                                                                                                                158 - (ViewConfiguration.getTouchSlop()
                                                                                                                >> 8), (char) (Color.green(0) + 35420)))
                                                                                                                .getMethod("read", Context.class,
                                                                                                                String.class, int.class, int.class)
                                                                                                                .invoke(null, values20);
                                                                                                    } catch (Throwable e) {
                                                                                                        Throwable error = e;
                                                                                                        Throwable cause = error.getCause();
                                                                                                        if (cause != null) {
                                                                                                            throw cause;
                                                                                                        }
                                                                                                        throw error;
                                                                                                    }
                                                                                                    int intValue43;
                                                                                                    try {
                                                                                                        // The fade duration shift, normalizeMetaState(0) and
                                                                                                        // the trimmed length are 0, which is load(12, 868,
                                                                                                        // 0).
                                                                                                        intValue43 = (Integer) ((Class) ClassResolver.resolve(12
                                                                                                                - (ViewConfiguration.getScrollBarFadeDuration()
                                                                                                                >> 16),
                                                                                                                868 - KeyEvent.normalizeMetaState(0),
                                                                                                                (char) TextUtils.getTrimmedLength("")))
                                                                                                                .getMethod("RemoteActionCompatParcelizer",
                                                                                                                null).invoke(result4, null);
                                                                                                    } catch (Throwable e) {
                                                                                                        Throwable error = e;
                                                                                                        Throwable cause = error.getCause();
                                                                                                        if (cause != null) {
                                                                                                            throw cause;
                                                                                                        }
                                                                                                        throw error;
                                                                                                    }
                                                                                                    int intValue44;
                                                                                                    try {
                                                                                                        // The thread id shift, getMode(0) and the minimum
                                                                                                        // fling velocity shift are 0, which is the same
                                                                                                        // getter class.
                                                                                                        intValue44 = (Integer) ((Class) ClassResolver.resolve((android.os.Process.myTid()
                                                                                                                >> 22) + 12,
                                                                                                                View.MeasureSpec.getMode(0) + 868,
                                                                                                                (char) (ViewConfiguration.getMinimumFlingVelocity()
                                                                                                                >> 16)))
                                                                                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                                null).invoke(result4, null);
                                                                                                    } catch (Throwable e) {
                                                                                                        Throwable error = e;
                                                                                                        Throwable cause = error.getCause();
                                                                                                        if (cause != null) {
                                                                                                            throw cause;
                                                                                                        }
                                                                                                        throw error;
                                                                                                    }
                                                                                                    if (intValue44 != intValue43) {
                                                                                                        byte[] table18 = decodeTable;
                                                                                                        byte code40 = (byte) table18[134];
                                                                                                        byte code41 = (byte) table18[79];
                                                                                                        Object[] values20 = new Object[1];
                                                                                                        // Twenty-first candidate. It reuses decodeTable[79],
                                                                                                        // with seed 986, so reads start at decodeTable[991].
                                                                                                        decodeName(code40, code41, 986, values20);
                                                                                                        String text21 = (String) values20[0];
                                                                                                        try {
                                                                                                            Object[] values21 = new Object[4];
                                                                                                            values21[3] = integer;
                                                                                                            values21[2] = intValue4;
                                                                                                            values21[1] = text21;
                                                                                                            values21[0] = baseContext;
                                                                                                            // The 21st and last candidate goes into result3
                                                                                                            // directly, not into result4. Its two getters are
                                                                                                            // then called, but their values are not compared
                                                                                                            // here.
                                                                                                            result3 = ((Class) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0)
                                                                                                                    + 4,
                                                                                                                    158 - (ViewConfiguration.getTouchSlop()
                                                                                                                    >> 8),
                                                                                                                    (char) (35420
                                                                                                                    - (android.os.Process.myPid() >> 22))))
                                                                                                                    .getMethod("read", Context.class,
                                                                                                                    String.class, int.class, int.class)
                                                                                                                    .invoke(null, values21);
                                                                                                        } catch (Throwable e) {
                                                                                                            Throwable error = e;
                                                                                                            Throwable cause = error.getCause();
                                                                                                            if (cause != null) {
                                                                                                                throw cause;
                                                                                                            }
                                                                                                            throw error;
                                                                                                        }
                                                                                                        // An exception from either getter on the last
                                                                                                        // candidate still leaves onCreate through the usual
                                                                                                        // unwrapping.
                                                                                                        try {
                                                                                                            ((Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatDelay()
                                                                                                                    >> 16) + 12, Color.red(0) + 868,
                                                                                                                    (char) (-1
                                                                                                                    - MotionEvent.axisFromString(""))))
                                                                                                                    .getMethod("RemoteActionCompatParcelizer",
                                                                                                                    null).invoke(result3, null)).intValue();
                                                                                                        } catch (Throwable e) {
                                                                                                            Throwable error = e;
                                                                                                            Throwable cause = error.getCause();
                                                                                                            if (cause != null) {
                                                                                                                throw cause;
                                                                                                            }
                                                                                                            throw error;
                                                                                                        }
                                                                                                        try {
                                                                                                            // getDefaultSize(0, 0) is 0, so arg7 is 12.
                                                                                                            int arg7 = View.getDefaultSize(0, 0) + 12;
                                                                                                            // indexOf("", '0', 0) is -1, so arg8 is 868.
                                                                                                            int arg8 = 867 - TextUtils.indexOf("", '0', 0);
                                                                                                            // Uptime is positive, so the third argument is 1 - 1
                                                                                                            // = 0.
                                                                                                            long uptimeMillis = SystemClock.uptimeMillis();
                                                                                                            ((Integer) ((Class) ClassResolver.resolve(arg7,
                                                                                                                    arg8,
                                                                                                                    (char) (1 - (uptimeMillis < 0L ? -1
                                                                                                                    : uptimeMillis == 0L ? 0 : 1))))
                                                                                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                                    null).invoke(result3, null)).intValue();
                                                                                                            // This leaves only the candidate chain. result3
                                                                                                            // keeps the last candidate whether or not it passes,
                                                                                                            // and the cache store below still runs. The
                                                                                                            // comparison after the store reports flag 64 if the
                                                                                                            // last candidate fails.
                                                                                                            break check6;
                                                                                                        } catch (Throwable e) {
                                                                                                            Throwable error = e;
                                                                                                            Throwable cause = error.getCause();
                                                                                                            if (cause != null) {
                                                                                                                throw cause;
                                                                                                            }
                                                                                                            throw error;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when a candidate before the last one passed, the first one
                        // included. result4 then holds the accepted result.
                        result3 = result4;
                    }
                    // The positive scroll friction gives 157 + 1 = 158, and the touch slop shifted
                    // by 8 is 0. This is again load(3, 158, 35420), the class that holds the cache
                    // fields.
                    int arg7 = TextUtils.getTrimmedLength("") + 3;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class) ClassResolver.resolve(arg7,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 157,
                            (char) ((ViewConfiguration.getTouchSlop() >> 8) + 35420))).getField("read").set(null, result3);
                    // The timestamp store below reduces to 1 + 2 = 3 because uptime is positive,
                    // to 158 - 0, and to 35420 - 0 because resolveOpacity(0, 0) is 0. That is the
                    // class read at the start of this check.
                    Long cachedAt7 = SystemClock.elapsedRealtime();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class) ClassResolver.resolve((uptimeMillis < 0L ? -1
                            : uptimeMillis == 0L ? 0 : 1) + 2, 158 - Color.argb(0, 0, 0, 0),
                            (char) (35420 - Drawable.resolveOpacity(0, 0))))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").set(null, cachedAt7);
                }
                // On the cached path this re-checks the result that was stored, either the
                // accepted candidate or the last one tried.
                int intValue4;
                try {
                    // combineMeasuredStates(0, 0) is 0, so arg7 is 12.
                    int arg7 = 12 - View.combineMeasuredStates(0, 0);
                    // complexToFraction(0, 0, 0) has sign 0, giving 868, and keyCodeFromString("")
                    // is 0. The final getters use the same load(12, 868, 0) as the candidates.
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    intValue4 = (Integer) ((Class) ClassResolver.resolve(arg7,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 868,
                            (char) KeyEvent.keyCodeFromString(""))).getMethod("RemoteActionCompatParcelizer", null)
                            .invoke(result3, null);
                } catch (Throwable e) {
                    Throwable error = e;
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int intValue5;
                try {
                    // The touch slop shift is 0, giving 12. The packed group position has sign 0,
                    // giving 868, and getBitsPerPixel(0) + 1 is 0.
                    int arg7 = (ViewConfiguration.getTouchSlop() >> 8) + 12;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    intValue5 = (Integer) ((Class) ClassResolver.resolve(arg7,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 868,
                            (char) (ImageFormat.getBitsPerPixel(0) + 1)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(result3, null);
                } catch (Throwable e) {
                    Throwable error = e;
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // 64 is this check's code. It is reported only when the stored result fails;
                // rejected candidates along the way are never reported.
                if (intValue5 != intValue4) {
                    EventDispatcher.dispatch(new ValueChangeEvent(intValue5, intValue4, 64));
                }
            }
            // Eighth check, flag 2, window 1904 ms. The timestamp is RemoteActionCompatParcelizer
            // and the value IconCompatParcelizer on load(3, 264, 0). lastIndexOf on an empty
            // string is -1, so 2 + 1 = 3. indexOf is also -1, so 265 - 1 = 264, and Color.alpha(0)
            // is 0.
            long cachedAt7 = ((Class) ClassResolver.resolve(2
                    - TextUtils.lastIndexOf("", '0'), TextUtils.indexOf("", '0', 0) + 265, (char) Color.alpha(0)))
                    .getField("RemoteActionCompatParcelizer").getLong(null);
            // This label guards the eighth check.
            check7: {
                // Value object for the eighth check. It comes from the cache class's
                // IconCompatParcelizer field or from the four-argument factory.
                Object result3;
                // Same class: the touch slop shift is 0, 312 - 48 = 264, and the minimum fling
                // velocity shift is 0. Window example: stored at 1000 ms, reused through 2904 ms.
                if (cachedAt7 != -1L && cachedAt7 + 1904L >= SystemClock.elapsedRealtime()) {
                    result3 = ((Class) ClassResolver.resolve(3
                            - (ViewConfiguration.getTouchSlop() >> 8), 312 - AndroidCharacter.getMirror('0'),
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                            .getField("IconCompatParcelizer").get(null);
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = decodeTable;
                        byte code = (byte) table[130];
                        byte code1 = (byte) table[117];
                        short seed = (short) (decodeSeed >>> 1);
                        Object[] values = new Object[1];
                        decodeName(code, code1, seed, values);
                        Class<?> type = Class.forName((String) values[0]);
                        byte[] table1 = decodeTable;
                        byte code2 = (byte) table1[143];
                        byte code3 = (byte) table1[79];
                        Object[] values1 = new Object[1];
                        decodeName(code2, code3, (short) (code3 | 0xd4), values1);
                        baseContext = (Context) type.getMethod((String) values1[0]).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // Leaving here skips the factory, the store and the comparison for the
                        // eighth check.
                        break check7;
                    }
                    // Per-check int for the eighth check, the second argument of the factory.
                    int intValue4;
                    try {
                        Object[] values = {this};
                        byte code = (byte) (readTable[5] - 1);
                        byte code1 = (byte) readTable[5];
                        Object[] values1 = new Object[1];
                        decodeString(code, (byte) code, code1, values1);
                        Class<?> type = Class.forName((String) values1[0]);
                        byte code2 = (byte) readTable[5];
                        byte code3 = (byte) (code2 - 1);
                        Object[] values2 = new Object[1];
                        decodeString(code2, code3, (byte) code3, values2);
                        intValue4 = (Integer) type.getMethod((String) values2[0], Object.class).invoke(null, values);
                    } catch (Throwable e) {
                        Throwable error = e;
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // Argument object for the factory, never cached itself.
                    Object result4;
                    try {
                        // The constructor of load(13, 251, 0) takes a single int. The instance is
                        // passed as the fourth argument below, so it must match that parameter's
                        // class.
                        Object[] values = {-680827407};
                        // The int literal is boxed into the array and unboxed by newInstance for
                        // the int constructor parameter. The trimmed length and the fading edge
                        // shift are 0, so this is load(13, 251, 0).
                        result4 = ((Class) ClassResolver.resolve(13
                                - TextUtils.getTrimmedLength(""), 251 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) TextUtils.getTrimmedLength(""))).getDeclaredConstructor(int.class)
                                .newInstance(values);
                    } catch (Throwable e) {
                        // Exceptions from the one-int constructor come out of their
                        // InvocationTargetException here.
                        Throwable error = e;
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // The order must match IconCompatParcelizer(Context, int, int, ...):
                    // application context, per-check int, 32, then the constructed object.
                    try {
                        Object[] values = new Object[4];
                        values[3] = result4;
                        values[2] = 32;
                        values[1] = intValue4;
                        values[0] = baseContext;
                        // The factory comes from load(3, 264, 0), the class holding the cache
                        // fields: the key repeat delay shift, indexOf("", "", 0, 0) and
                        // getAbsoluteGravity(0, 0) are all 0. Its fourth parameter type reduces to
                        // load(49, 338, 0), so the object from load(13, 251, 0) must be an
                        // instance of that class, or invoke throws IllegalArgumentException.
                        result3 = ((Class) ClassResolver.resolve(3
                                - (ViewConfiguration.getKeyRepeatDelay() >> 16), TextUtils.indexOf("", "", 0, 0) + 264,
                                (char) Gravity.getAbsoluteGravity(0, 0)))
                                .getMethod("IconCompatParcelizer", Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(49
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                338 - TextUtils.indexOf("", "", 0), (char) (Color.rgb(0, 0, 0) + 16777216)))
                                .invoke(null, values);
                    } catch (Throwable e) {
                        Throwable error = e;
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // Color.red(0) is 0, so arg7 is 3.
                    int arg7 = Color.red(0) + 3;
                    // The maximum volume is positive, so 1 + 263 = 264. The double-tap shift gives
                    // 0: the value is stored on the cache class.
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class) ClassResolver.resolve(arg7,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 263,
                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16))).getField("IconCompatParcelizer")
                            .set(null, result3);
                    // The timestamp store below reduces to 0 + 3, 264 - 0 and Color.alpha(0) = 0,
                    // the cache class again.
                    Long cachedAt8 = SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize()
                            >> 24) + 3, 264 - (ViewConfiguration.getEdgeSlop() >> 16), (char) Color.alpha(0)))
                            .getField("RemoteActionCompatParcelizer").set(null, cachedAt8);
                }
                int intValue4;
                try {
                    // The first argument is 58 - (-1) = 59. The call below reaches the same 59 as
                    // -1 + 60, from the negative child packed position.
                    intValue4 = (Integer) ((Class) ClassResolver.resolve(58
                            - TextUtils.lastIndexOf("", '0', 0, 0), 1012 - TextUtils.indexOf("", "", 0),
                            (char) (android.os.Process.getGidForName("") + 13792)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(result3, null);
                } catch (Throwable e) {
                    Throwable error = e;
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int intValue5;
                try {
                    // Only the sign of this packed position is used. It is negative, giving -1 +
                    // 60 = 59.
                    long packedPositionForChild3 = ExpandableListView.getPackedPositionForChild(0, 0);
                    // The pressed-state shift is 0, so the third argument is 13791.
                    intValue5 = (Integer) ((Class) ClassResolver.resolve((packedPositionForChild3
                            < 0L ? -1 : packedPositionForChild3 == 0L ? 0 : 1) + 60,
                            (ViewConfiguration.getTouchSlop() >> 8) + 1012,
                            (char) (13791 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                            .getMethod("read", null).invoke(result3, null);
                } catch (Throwable e) {
                    Throwable error = e;
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                if (intValue5 != intValue4) {
                    // 2 is this check's code. The first argument is from read(), the second from
                    // MediaBrowserCompat$CustomActionResultReceiver().
                    EventDispatcher.dispatch(new ValueChangeEvent(intValue5, intValue4, 2));
                }
            }
            // Ninth check, flag 32, window 2044 ms. The timestamp is write and the value read, on
            // a class whose first argument is 44 and third 20494: the minimum fling velocity shift
            // and the thread-priority shift are both 0.
            long cachedAt8 = ((Class) ClassResolver.resolve(44
                    - (ViewConfiguration.getMinimumFlingVelocity() >> 16), TextUtils.indexOf("", "", 0) + 436,
                    (char) (20494 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))).getField("write")
                    .getLong(null);
            // This label guards the ninth check. Its timestamp class reduces fully to load(44,
            // 436, 20494), since indexOf("", "", 0) is 0.
            check8: {
                Object result3;
                // 2044 ms window. Example: stored at 60000 ms, reused through 62044 ms.
                if (cachedAt8 != -1L && cachedAt8 + 2044L >= SystemClock.elapsedRealtime()) {
                    // The maximum fling velocity shift is 0, so arg7 is 44.
                    int arg7 = 44 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    // Only the sign is used; a positive clock gives 435 + 1 = 436.
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    // The positive zoom controls timeout gives 20493 + 1 = 20494: the same class
                    // as the timestamp.
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    result3 = ((Class) ClassResolver.resolve(arg7,
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 435,
                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 20493)))
                            .getField("read").get(null);
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = decodeTable;
                        byte code = (byte) table[130];
                        byte code1 = (byte) table[117];
                        short seed = (short) (decodeSeed >>> 1);
                        Object[] values = new Object[1];
                        decodeName(code, code1, seed, values);
                        Class<?> type = Class.forName((String) values[0]);
                        byte[] table1 = decodeTable;
                        byte code2 = (byte) table1[143];
                        byte code3 = (byte) table1[79];
                        Object[] values1 = new Object[1];
                        decodeName(code2, code3, (short) (code3 | 0xd4), values1);
                        baseContext = (Context) type.getMethod((String) values1[0]).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // Leaving here keeps the ninth check's old write timestamp unchanged.
                        break check8;
                    }
                    int intValue4;
                    try {
                        Object[] values = {this};
                        byte code = (byte) (readTable[5] - 1);
                        byte code1 = (byte) readTable[5];
                        Object[] values1 = new Object[1];
                        decodeString(code, (byte) code, code1, values1);
                        Class<?> type = Class.forName((String) values1[0]);
                        byte code2 = (byte) readTable[5];
                        byte code3 = (byte) (code2 - 1);
                        Object[] values2 = new Object[1];
                        decodeString(code2, code3, (byte) code3, values2);
                        intValue4 = (Integer) type.getMethod((String) values2[0], Object.class).invoke(null, values);
                    } catch (Throwable e) {
                        Throwable error = e;
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    try {
                        Object[] values = new Object[2];
                        values[1] = intValue4;
                        values[0] = baseContext;
                        // indexOf("", '0') is -1, so -1 + 45 = 44. normalizeMetaState(0) and
                        // indexOf("", "", 0) are 0, so the static factory sits on the cache class
                        // load(44, 436, 20494).
                        result3 = ((Class) ClassResolver.resolve(TextUtils.indexOf("",
                                '0') + 45, KeyEvent.normalizeMetaState(0) + 436,
                                (char) (TextUtils.indexOf("", "", 0) + 20494)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class)
                                .invoke(null, values);
                    } catch (Throwable e) {
                        Throwable error = e;
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // The edge slop shift is 0, so arg7 is 44.
                    int arg7 = 44 - (ViewConfiguration.getEdgeSlop() >> 16);
                    // complexToFloat(0) has sign 0, giving 436. The scroll default delay shift
                    // leaves 20494.
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) ClassResolver.resolve(arg7,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 436,
                            (char) (20494 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))).getField("read")
                            .set(null, result3);
                    // The timestamp store below reduces to 44 - 0, 0 + 436 and 20494 - 0, the
                    // class the value was just stored on.
                    Long cachedAt9 = SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.resolve(44
                            - KeyEvent.normalizeMetaState(0), TextUtils.indexOf("", "", 0, 0) + 436,
                            (char) (20494 - TextUtils.indexOf("", "", 0, 0)))).getField("write").set(null, cachedAt9);
                }
                int intValue4;
                try {
                    // The jump tap shift, indexOf("", "", 0, 0) and the touch slop shift are 0, so
                    // the getter is on load(19, 1088, 0).
                    intValue4 = (Integer) ((Class) ClassResolver.resolve(19
                            - (ViewConfiguration.getJumpTapTimeout() >> 16), TextUtils.indexOf("", "", 0, 0) + 1088,
                            (char) (ViewConfiguration.getTouchSlop() >> 8)))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(result3, null);
                } catch (Throwable e) {
                    Throwable error = e;
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int intValue5;
                try {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // A positive scroll friction gives 20 - 1 = 19.
                    int arg7 = 20 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    // indexOf("", '0', 0) is -1, so arg8 is 1088.
                    int arg8 = 1087 - TextUtils.indexOf("", '0', 0);
                    // The minimum volume's sign is 0, so the third argument is 0. This is the same
                    // class as the getter above.
                    float minVolume1 = AudioTrack.getMinVolume();
                    intValue5 = (Integer) ((Class) ClassResolver.resolve(arg7, arg8,
                            (char) (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1))).getMethod("write", null)
                            .invoke(result3, null);
                } catch (Throwable e) {
                    Throwable error = e;
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // 32 is this check's code. On a mismatch two extra values are collected, in order:
                // the value from MediaBrowserCompat$CustomActionResultReceiver() first, then the
                // one from read().
                if (intValue5 != intValue4) {
                    // Extra-value list for the ninth check. It holds two entries.
                    List list = new ArrayList<>();
                    Object result4;
                    try {
                        long packedPositionForChild3 = ExpandableListView.getPackedPositionForChild(0, 0);
                        result4 = ((Class) ClassResolver.resolve((packedPositionForChild3
                                < 0L ? -1 : packedPositionForChild3 == 0L ? 0 : 1) + 20,
                                ImageFormat.getBitsPerPixel(0) + 1089, (char) View.resolveSizeAndState(0, 0, 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(result3, null);
                    } catch (Throwable e) {
                        Throwable error = e;
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    list.add(result4);
                    Object result5;
                    try {
                        // This compares against -1, not 0. Thread time is never below 0, so the
                        // term is 1 and 20 - 1 = 19. The getBitsPerPixel call for an unknown
                        // format returns -1, so 1088 - 0 here matches 1089 - 1 above. All getters
                        // of this check therefore come from load(19, 1088, ...).
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        result5 = ((Class) ClassResolver.resolve(20
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                1088 - (ViewConfiguration.getTouchSlop() >> 8), (char) KeyEvent.keyCodeFromString("")))
                                .getMethod("read", null).invoke(result3, null);
                    } catch (Throwable e) {
                        Throwable error = e;
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    list.add(result5);
                    EventDispatcher.dispatch(new ValueChangeEvent(intValue5, intValue4, 32, list));
                }
            }
            // Tenth check, flag 256, window 1890 ms. The timestamp is write and the value read on
            // load(13, 212, 5868). The key repeat delay shift is 0, indexOf on an empty string is
            // -1 so 211 + 1 = 212, and argb(0, 0, 0, 0) is 0.
            long cachedAt9 = ((Class) ClassResolver.resolve(13
                    - (ViewConfiguration.getKeyRepeatDelay() >> 16), 211 - TextUtils.indexOf("", '0'),
                    (char) (Color.argb(0, 0, 0, 0) + 5868))).getField("write").getLong(null);
            // This label guards the tenth and last check.
            check9: {
                Object result3;
                // Same class: both clock signs are 1, so 14 - 1 = 13 and 213 - 1 = 212. Window
                // example: stored at 4000 ms, reused through 5890 ms.
                if (cachedAt9 != -1L && cachedAt9 + 1890L >= SystemClock.elapsedRealtime()) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    result3 = ((Class) ClassResolver.resolve(14
                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            213 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5868))).getField("read")
                            .get(null);
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = decodeTable;
                        byte code = (byte) table[130];
                        byte code1 = (byte) table[117];
                        short seed = (short) (decodeSeed >>> 1);
                        Object[] values = new Object[1];
                        decodeName(code, code1, seed, values);
                        Class<?> type = Class.forName((String) values[0]);
                        byte[] table1 = decodeTable;
                        byte code2 = (byte) table1[143];
                        byte code3 = (byte) table1[79];
                        Object[] values1 = new Object[1];
                        decodeName(code2, code3, (short) (code3 | 0xd4), values1);
                        baseContext = (Context) type.getMethod((String) values1[0]).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // Leaving here skips the tenth check's construction, store and comparison.
                        break check9;
                    }
                    Object result4;
                    try {
                        // The context is the constructor's single argument. indexOf("", '0', 0, 0)
                        // + 14 = 13, the key repeat delay shift gives 212, and the edge slop shift
                        // leaves 5868. The constructed object is therefore an instance of the
                        // cache class load(13, 212, 5868) itself.
                        Object[] values = {baseContext};
                        // The object that runs this check is built from the application context
                        // through a one-Context constructor.
                        result4 = ((Class) ClassResolver.resolve(TextUtils.indexOf("",
                                '0', 0, 0) + 14, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 212,
                                (char) (5868 - (ViewConfiguration.getEdgeSlop() >> 16))))
                                .getDeclaredConstructor(Context.class).newInstance(values);
                    } catch (Throwable e) {
                        // An exception thrown inside the Context constructor is rethrown as its
                        // own type.
                        Throwable error = e;
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // Per-check int for the tenth check, the second argument of the instance
                    // method below.
                    int intValue4;
                    try {
                        Object[] values = {this};
                        byte code = (byte) (readTable[5] - 1);
                        byte code1 = (byte) readTable[5];
                        Object[] values1 = new Object[1];
                        decodeString(code, (byte) code, code1, values1);
                        Class<?> type = Class.forName((String) values1[0]);
                        byte code2 = (byte) readTable[5];
                        byte code3 = (byte) (code2 - 1);
                        Object[] values2 = new Object[1];
                        decodeString(code2, code3, (byte) code3, values2);
                        intValue4 = (Integer) type.getMethod((String) values2[0], Object.class).invoke(null, values);
                    } catch (Throwable e) {
                        Throwable error = e;
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // The two paths are literals and are passed as one String[] in this order. If
                    // either asset is renamed or removed, this array no longer names it.
                    String[] paths = {"assets/available_certi_country_list.xml", "assets/jquery-3.4.1.min.js"};
                    try {
                        Object[] values = new Object[2];
                        values[1] = intValue4;
                        // The String[] takes one slot of the Object[] argument array, so invoke
                        // passes it as a single String[] parameter and does not spread it.
                        values[0] = paths;
                        // makeMeasureSpec(0, 0) is 0, so arg7 is 13.
                        int arg7 = View.MeasureSpec.makeMeasureSpec(0, 0) + 13;
                        // A positive zoom controls timeout gives 213 - 1 = 212.
                        // getPackedPositionType(0L) is 0, leaving 5868. The instance method is
                        // looked up on the cache class and invoked on result4.
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        result3 = ((Class) ClassResolver.resolve(arg7,
                                213 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) (5868 - ExpandableListView.getPackedPositionType(0L))))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String[].class, int.class)
                                .invoke(result4, values);
                    } catch (Throwable e) {
                        Throwable error = e;
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    ((Class) ClassResolver.resolve(13
                            - (ViewConfiguration.getJumpTapTimeout() >> 16), TextUtils.indexOf("", "", 0, 0) + 212,
                            (char) (5868 - (ViewConfiguration.getTouchSlop() >> 8)))).getField("read").set(null, result3);
                    // The value store above reduces to 13 - 0, 0 + 212 and 5868 - 0. The timestamp
                    // store below gives -1 + 14 = 13, since 0L holds no child, then 212 and 5868.
                    Long cachedAt10 = SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L)
                            + 14, TextUtils.indexOf("", "", 0, 0) + 212,
                            (char) (5868 - (ViewConfiguration.getEdgeSlop() >> 16)))).getField("write").set(null, cachedAt10);
                }
                int intValue4;
                try {
                    // normalizeMetaState(0) is 0, so arg7 is 18.
                    int arg7 = 18 - KeyEvent.normalizeMetaState(0);
                    // Color.blue(0) is 0, so arg8 is 939.
                    int arg8 = 939 - Color.blue(0);
                    // The zero-degree sign is 0, so the getters of the tenth check come from
                    // load(18, 939, 0).
                    double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    intValue4 = (Integer) ((Class) ClassResolver.resolve(arg7, arg8,
                            (char) (convertQuartSecToDecDegrees1 > 0.0 ? 1
                            : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1))).getMethod("write", null).invoke(result3, null);
                } catch (Throwable e) {
                    Throwable error = e;
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int intValue5;
                try {
                    // MeasureSpec.getMode(0) and the double-tap shift are 0, and -1 - (-1) is 0,
                    // so this is load(18, 939, 0) again.
                    intValue5 = (Integer) ((Class) ClassResolver.resolve(View.MeasureSpec.getMode(0)
                            + 18, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 939,
                            (char) (-1 - TextUtils.lastIndexOf("", '0'))))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(result3, null);
                } catch (Throwable e) {
                    Throwable error = e;
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                if (intValue5 != intValue4) {
                    List list = new ArrayList<>();
                    Object result4;
                    try {
                        // indexOf("", "", 0, 0) is 0, so arg7 is 18.
                        int arg7 = 18 - TextUtils.indexOf("", "", 0, 0);
                        // The packed position for group 0 has sign 0, giving 939. -1 - (-1) gives
                        // 0.
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        result4 = ((Class) ClassResolver.resolve(arg7,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 939,
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)))).getMethod("read", null)
                                .invoke(result3, null);
                    } catch (Throwable e) {
                        Throwable error = e;
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    list.add(result4);
                    // 256 is this check's code. The single extra value comes from read().
                    EventDispatcher.dispatch(new ValueChangeEvent(intValue5, intValue4, 256, list));
                }
            }
            // The activity's own setup starts only after all ten checks. If any reflective call
            // throws, super.onCreate is never reached and the exception leaves through the outer
            // catch.
            super.onCreate(bundle);
            // The layout must be set before the findViewById calls below, which would otherwise
            // find nothing.
            setContentView(2131493289);
            // This early return comes after super.onCreate, which the framework requires to have
            // been called before onCreate returns. finish() then closes the activity without
            // loading the list.
            if (getIntent() == null) {
                // On this path none of the view fields below are assigned and loadList never runs.
                finish();
                return;
            }
            // Cleared before loadList, so every creation starts from an unloaded state.
            listLoaded = false;
            // Missing extras fall back to 0 and 0L.
            listMode = getIntent().getIntExtra("moim_list_mode", 0);
            // A positive value here later leads loadList to exclude that moim; 0 and negative
            // values exclude nothing.
            excludeIdx = getIntent().getLongExtra("moim_exclude_idx", 0L);
            // Stays null when the extra is missing. In list mode 2, updateTabs compares it with
            // "official" right after the listeners are attached.
            searchType = getIntent().getStringExtra("moim_list_search_type");
            // Found only after setContentView, so the lookup sees the inflated layout.
            titleView = (TextView) findViewById(2131298325);
            (backButton = findViewById(2131299143)).setVisibility(View.VISIBLE);
            // The listener calls setResult and finish through this reference to the activity.
            MoimSearchActivity activity = this;
            // The listener refers to the activity through the captured final local rather than an
            // outer-instance reference.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // When AppUtils.debounce() returns false, the tap is dropped and the
                    // activity stays open.
                    if (!AppUtils.debounce()) {
                        return;
                    }
                    // The result is set before finish so that it is in place
                    // when the activity closes.
                    activity.setResult(RESULT_CANCELED);
                    activity.finish();
                }
            });
            // Both tabs are looked up inside tabContainer, so their ids only have to be unique
            // within that container.
            firstTab = (tabContainer = findViewById(2131296732)).findViewById(2131297792);
            // Looked up in the same container as firstTab.
            secondTab = tabContainer.findViewById(2131297846);
            // Only mode 2 shows the tab row, sets the two tab labels and attaches the tab
            // listeners. In every other mode the row is GONE and the tabs get no listeners.
            if (listMode == 2) {
                tabContainer.setVisibility(View.VISIBLE);
                ((TextView) firstTab.findViewById(2131298387)).setText(2131756353);
                ((TextView) secondTab.findViewById(2131298689)).setText(2131756352);
                // NormalModeClickListener and OfficialModeClickListener receive this activity, so
                // they can reach the tab fields and flags.
                firstTab.setOnClickListener(new NormalModeClickListener(this));
                secondTab.setOnClickListener(new OfficialModeClickListener(this));
                // Runs after searchType has been read, so the initial selection matches the intent
                // extra.
                updateTabs();
            } else {
                // The hidden row keeps its tabs, but they have no listeners in this mode.
                tabContainer.setVisibility(View.GONE);
            }
            // Runs in every mode, after listMode, excludeIdx and searchType have been read.
            loadList();
        } catch (Throwable undeclared$) {
            // Receives the causes rethrown from the reflective calls as well as any other error.
            // Checked exceptions can leave onCreate only through rethrow$, since the method
            // declares none.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Marks the activity as gone so the pick listener of list mode 1 stops setting results.
     */
    @Override
    public void onDestroy() {
        // The flag is written after super.onDestroy returns, so anything called during
        // super.onDestroy still sees false.
        super.onDestroy();
        // Never reset to false within this instance.
        destroyed = true;
    }

    // Selects the tab of the current search type; any value other than "official" selects the
    // normal tab.
    final void updateTabs() {
        // The literal equality check is case-sensitive: "Official" selects the normal tab.
        if (this.searchType.equals("official")) {
            // The official tab is secondTab; the two setSelected calls always leave exactly one
            // tab selected.
            this.secondTab.setSelected(true);
            this.firstTab.setSelected(false);
        } else {
            this.secondTab.setSelected(false);
            this.firstTab.setSelected(true);
        }
    }

    // Puts the moim list of the current mode into the screen, replacing the one shown.
    final void loadList() {
        // Every branch below assigns it, so the fragment is never null at the exclusion step.
        MoimListFragment fragment;
        // Final local captured by the anonymous listener so it can call setResult and finish on
        // this activity.
        final MoimSearchActivity activity = this;
        // Mode 0 has a title and a fragment with no pick listener.
        if (this.listMode == 0) {
            this.titleView.setText(this.getString(2131755487));
            // The two-argument constructor takes the mode and a null listener.
            fragment = new MoimListFragment(this.listMode, null);
        } else if (this.listMode == 1) {
            this.titleView.setText(this.getString(2131757057));
            // Returns the picked moim to the caller, or cancels when none was picked.
            MoimListHost.MoimItemListener listener = new MoimListHost.MoimItemListener() {
                // Called by the list with the chosen moim index.
                @Override
                public final void onRemove(long moimIdx) {
                    // A non-positive id counts as no
                    // choice.
                    if (!activity.destroyed) {
                        // Example: index 57 gives RESULT_OK with 57 under "moim_select_idx". Index
                        // 0 or -1 gives RESULT_CANCELED. In both cases the activity finishes.
                        if (moimIdx > 0L) {
                            Intent intent = new Intent();
                            intent.putExtra("moim_select_idx", moimIdx);
                            activity.setResult(RESULT_OK, intent);
                        } else {
                            activity.setResult(RESULT_CANCELED);
                        }
                        activity.finish();
                    }
                }
            };
            // Only mode 1 receives a listener, so only mode 1 can return a picked moim to the
            // caller.
            fragment = new MoimListFragment(this.listMode, listener);
        } else if (this.listMode == 2) {
            this.titleView.setText(this.getString(2131756980));
            // Mode 2 uses the three-argument constructor, which also receives searchType; the
            // listener is null.
            fragment = new MoimListFragment(this.listMode, this.searchType, null);
        } else {
            // Any other mode gets the two-argument constructor and leaves the title untouched.
            fragment = new MoimListFragment(this.listMode, null);
        }
        // Exclusion happens only for a positive index, so the default 0 excludes nothing.
        if (this.excludeIdx > 0L) {
            // The excluded index is set on the fragment in every mode once it is positive.
            fragment.excludedMoimIdx = this.excludeIdx;
            // Reads the fragment's own mode field, which is compared with 1 here.
            if (fragment.mode == 1) {
                // Raw collection type, so its elements are not checked at compile time.
                AbstractCollection ids = fragment.moimIds;
                if (ids != null) {
                    // excludeIdx is autoboxed to a Long, so the removal matches only an element
                    // equal to that Long.
                    ids.remove(this.excludeIdx);
                }
            }
        }
        // The transaction is built on the support fragment manager.
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment sits in the container and adds this one under the tag
        // "MoimListFragment". Calling loadList again swaps the list instead of stacking it.
        transaction.replace(2131297205, fragment, "MoimListFragment");
        // commit schedules the transaction to run later on the main thread, so the fragment is not
        // attached when loadList returns.
        transaction.commit();
    }

    /**
     * Builds a string of 64 - 2 * lengthKey bytes. The first byte is 100 - valueKey, and each
     * later byte adds the next decodeTable entry minus 6 to the previous value. The result goes to
     * out[0].
     */
    private static void decodeName(int lengthKey, int valueKey, int indexKey, Object[] out) {
        // Read once into a local, so every step of one call uses the same array even if the field
        // is replaced.
        byte[] table = decodeTable;
        // Example: valueKey 10 makes the first byte 90.
        int value = 100 - valueKey;
        // Example: lengthKey 20 gives 24 bytes. A length of 0 makes the first store throw
        // ArrayIndexOutOfBoundsException, and a negative length throws NegativeArraySizeException.
        int length = 64 - lengthKey * 2;
        // Example: indexKey 608 gives a starting index of 612, and the first table read happens at
        // 613.
        int index = indexKey + 4;
        byte[] chars = new byte[length];
        // Index of the final byte; the loop stops right after writing it.
        int last = length - 1;
        int position;
        if (table == null) {
            // With no table, the starting value comes from the length and index instead of
            // valueKey. Example: length 24 and indexKey 608 give 23 + 612 - 6 = 629.
            value = last + index - 6;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The cast keeps only the low 8 bits. value itself keeps growing as an int, so later
            // steps are not affected by the narrowing.
            chars[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor with 0 makes each char equal to the byte's unsigned
                // value, so negative bytes become chars 128 to 255.
                out[0] = new String(chars, 0);
                return;
            }
            position++;
            // The index advances before the read, which is why the first entry read lies one past
            // indexKey + 4.
            index++;
            // Example: a previous value of 90 and a table entry of 8 give 92 for the next byte.
            value = value + table[index] - 6;
        }
    }

    /**
     * Builds a string of 16 - 4 * lengthKey bytes from readTable. The first byte is 106 -
     * valueKey, and each later byte subtracts the next table entry and adds 2. Unlike decodeName,
     * it reads the current index before advancing it.
     */
    private static void decodeString(short valueKey, int lengthKey, int indexKey, Object[] out) {
        // Each index key step moves the start by 15 entries. Example: key 0 starts at 4 and key 1
        // starts at 19.
        int index = indexKey * 15 + 4;
        byte[] table = readTable;
        // Example: valueKey 1 makes the first byte 105.
        int value = 106 - valueKey;
        // Example: lengthKey 0 gives 16 bytes and lengthKey 1 gives 12.
        int length = 16 - lengthKey * 4;
        byte[] chars = new byte[length];
        int position;
        if (table == null) {
            // With no table, the start value shifts down by length - 2 and the read position moves
            // one ahead. Example: a start of 100 and length 12 give 90.
            value = value - length + 2;
            position = 0;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            // next counts the bytes written so far; the string is finished once it equals length.
            int next = position + 1;
            // Only the low 8 bits of value are stored; value keeps its full int range for the next
            // step.
            chars[position] = (byte) value;
            if (next == length) {
                // Same hibyte-0 construction as in decodeName, so the result holds exactly length
                // chars, each in the range 0 to 255.
                out[0] = new String(chars, 0);
                return;
            }
            // Example: a value of 105 and a table entry of 3 give 104 for the next byte. The entry
            // at index is read before index advances.
            value = value - table[index] + 2;
            position = next;
            index++;
        }
    }

    // Lets a checked Throwable leave a method that declares none.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged. The
        // declared RuntimeException return lets callers write "throw rethrow$(...)" so the
        // compiler sees the method ending.
        throw (T) thrown;
    }
}
