/*
 * Ends a playback for an AudioPlaybackManager after first running a reflective check whose result
 * object is kept in static fields of a class obtained from ClassResolver.resolve, together with
 * the elapsedRealtime of when it was made. On a miss, onCompletion decodes class, method and query
 * strings from the static encodedStrings and encodedNames tables with decodeString and decodeName,
 * gets an application Context and an id for this listener, and calls a static read method with
 * them, moving to the next query while two integer getters on the result disagree. The result is
 * then cached, its two getters are compared once more, and a mismatch is reported as a
 * ValueChangeEvent through EventDispatcher. Afterwards the completion callback registered under
 * the manager's current key runs and is removed, the manager's current fields are cleared, and
 * onPlaybackCompleted and the timer cancellation follow. Every throwable from onCompletion is
 * passed on unchecked through sneakyThrow.
 */
package o;

import runtime.EventDispatcher;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.TimerTask;

/**
 * Each instance is bound to one manager through scaleOptions, while the decode tables and the
 * cached check state are static, so all instances share them and a state cached during one
 * instance's completion is reused by another instance's completion inside the time window.
 */
final class PlaybackCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
    /**
     * Byte table walked by decodeName; onCompletion reads its entry 5 to derive the length key and
     * seed of both the class name and the method name it decodes, and decodeName starts reading
     * steps at offsetKey * 15 + 4.
     */
    private static byte[] encodedNames = {};
    public static final int TABLE_TAG;
    /**
     * Byte table walked by decodeString and also indexed directly by onCompletion, which takes
     * single bytes such as entries 130, 134 and 18 as length and seed keys; it is written once in
     * the static initializer and not reassigned anywhere else in this class.
     */
    private static byte[] encodedStrings;
    /**
     * Set to 95 in the static initializer; the seventeenth query's start offset is OFFSET_BASE |
     * 0x280, which is 95 | 640 = 735 because the low seven bits holding 95 do not overlap the bits
     * of 0x280.
     */
    public static final int OFFSET_BASE;
    /**
     * Manager whose callbacks map, currentKey, currentItem, currentTimestamp, timerTask and
     * onPlaybackCompleted are used by onCompletion; it is dereferenced there without a null check.
     */
    private AudioPlaybackManager scaleOptions;

    static {
        // The try is needed because getBytes declares the checked UnsupportedEncodingException;
        // the catch hands any throwable to sneakyThrow, and since the catch ends in throw, the
        // final fields count as definitely assigned on the only path that completes normally.
        try {
            TABLE_TAG = 133;
            byte[] bytes = new byte[1369];
            // ISO-8859-1 encodes each char from 0 to 255 as exactly one byte of the same value, so
            // table index i matches char i of the literal, and in the signed byte view chars 128
            // to 255 appear as -128 to -1.
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, bytes, 0, 1369);
            encodedStrings = bytes;
            OFFSET_BASE = 95;
        } catch (Throwable thrown) {
            // A non-Error throwable escaping a static initializer is wrapped in
            // ExceptionInInitializerError, so a failure here makes the first use of the class fail
            // and any later use throw NoClassDefFoundError.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Keeps the given manager as it is; nothing is checked here, so a null manager is accepted and
     * only makes onCompletion throw once it reaches the manager.
     */
    PlaybackCompletionListener(AudioPlaybackManager scaleFromOptions) {
        scaleOptions = scaleFromOptions;
    }

    /**
     * Runs when MediaPlayer reports the end of playback: first the labelled check block, then the
     * callback for the manager's current key, then onPlaybackCompleted and timer cancellation,
     * strictly in that order. Because all of it sits in one try, a throwable raised by the check
     * also skips the callback, the reset of the current fields and the timer cancellation.
     */
    @Override
    public final void onCompletion(android.media.MediaPlayer player) {
        // Catches every Throwable so that checked exceptions from reflection, and the causes
        // rethrown by the inner catch blocks, can leave this overriding method, whose signature
        // declares none.
        try {
            // KeyEvent.getDeadChar(0, 0) returns 0 because no accent combines, so resolverIndex is
            // 3; with resolverOffset 158 and a char of 35420 this is the same index, offset and
            // char triple that every read-holder lookup in this method works out to on a running
            // device.
            int resolverIndex = 3 - KeyEvent.getDeadChar(0, 0);
            // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so
            // resolverOffset is 157 - (-1) = 158.
            int resolverOffset = 157 - TextUtils.lastIndexOf("", '0', 0);
            // uptimeMillis is positive once the device has booted, so the sign expression below
            // adds 1 and the char passed to resolve is 35419 + 1 = 35420.
            long uptimeMillis = SystemClock.uptimeMillis();
            // Reads the static long field named MediaBrowserCompat$CustomActionResultReceiver of
            // the resolved class; a stored -1 sends control to the miss path whatever the clock
            // says, and the miss path below writes an elapsedRealtime reading into this field.
            long lastCheck = ((Class) ClassResolver.resolve(resolverIndex, resolverOffset,
                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 35419)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").getLong(null);
            // Labelled block so that a missing Context can break out of the whole check, skipping
            // the read calls, the caching and the event dispatch, and continue straight with the
            // callback handling after it.
            check: {
                // Holds the object returned by a read call, or on a cache hit the object stored
                // earlier; the two getters compared below are instance methods invoked on it, so a
                // null state makes those invocations throw NullPointerException.
                Object state;
                // Reuses the cached state when it was refreshed within the last 1979 ms.
                if (lastCheck != -1L && lastCheck + 1979L >= SystemClock.elapsedRealtime()) {
                    // Worked example: a stored timestamp of 10000 with elapsedRealtime 11979 still
                    // hits, because 10000 + 1979 >= 11979, while at 11980 the miss path runs.
                    // getGidForName returns -1 for a name it cannot find, giving index 2 - (-1) =
                    // 3, and the hit reads the static field read, the same field the miss path
                    // writes.
                    state = ((Class) ClassResolver.resolve(2
                            - android.os.Process.getGidForName(""), 158 - (ViewConfiguration.getEdgeSlop() >> 16),
                            (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 35420))).getField("read").get(null);
                } else {
                    // Decodes the name of a class from start offset 126, with length key
                    // table[130] and seed table[18], so the name has 64 - 2 * table[130]
                    // characters.
                    byte[] table = PlaybackCompletionListener.encodedStrings;
                    byte lengthKey = table[130];
                    byte seedKey = table[18];
                    // One-slot array used as an out-parameter, because decodeString returns void
                    // and stores its String in slot 0.
                    Object[] decoded = new Object[1];
                    decodeString(126, lengthKey, seedKey, decoded);
                    // Class.forName loads and initializes the named class through the caller's
                    // class loader; a name that does not resolve throws ClassNotFoundException,
                    // which the outer catch passes on.
                    Class<?> contextHolder = Class.forName((String) decoded[0]);
                    byte[] contextTable = PlaybackCompletionListener.encodedStrings;
                    byte contextLengthKey = contextTable[143];
                    byte contextSeedKey = contextTable[10];
                    Object[] contextMethod = new Object[1];
                    // Decodes the name of a public no-argument method on that class, from offset
                    // 214 with length key table[143] and seed table[10].
                    decodeString(214, contextLengthKey, contextSeedKey, contextMethod);
                    // invoke with a null receiver calls the method as a static one, and a null
                    // argument array means no arguments; the result must be a Context or null,
                    // otherwise the cast throws ClassCastException.
                    Context context = (Context) contextHolder.getMethod((String) contextMethod[0]).invoke(null, (Object[]) null);
                    // The application context outlives any Activity or Service context and is the
                    // one handed to every read call below; getApplicationContext can itself return
                    // null, which the next test also catches.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // Without a context none of the read calls can run, so the block is abandoned
                    // before ownerId is computed, and completion handling still proceeds after the
                    // label.
                    if (context == null) {
                        break check;
                    }
                    // Integer obtained from a static method given this listener; it is passed
                    // unchanged as the third argument of every read call in the chain.
                    int ownerId;
                    try {
                        Object[] self = {this};
                        // For an entry value e at encodedNames[5], the length key is e + 1 and the
                        // seed is -e, so decodeName yields 16 - 2(e + 1) = 14 - 2e characters
                        // starting from 105 - e; the seed is also the offset key, so step reading
                        // starts at -e * 15 + 4.
                        byte nameLength = (byte) (PlaybackCompletionListener.encodedNames[5] + 1);
                        byte nameSeed = (byte) -PlaybackCompletionListener.encodedNames[5];
                        Object[] className = new Object[1];
                        decodeName(nameLength, nameSeed, nameSeed, className);
                        Class<?> idClass = Class.forName((String) className[0]);
                        // Same length key as the class name, but here the seed and the offset key
                        // both equal that key e + 1, so the method name starts at character value
                        // 106 + e and its steps are read from (e + 1) * 15 + 4 onward.
                        byte methodLength = (byte) (PlaybackCompletionListener.encodedNames[5] + 1);
                        byte methodSeed = methodLength;
                        Object[] methodName = new Object[1];
                        decodeName(methodLength, methodSeed, methodSeed, methodName);
                        // Calls the decoded static method with this listener as its only Object
                        // argument; the returned Integer is unboxed, so a null result throws
                        // NullPointerException.
                        ownerId = (Integer) idClass.getMethod((String) methodName[0], Object.class).invoke(null, self);
                    } catch (Throwable e) {
                        // Reflective invoke wraps an exception thrown by the called method in
                        // InvocationTargetException; rethrowing its cause passes the original
                        // exception up, while a throwable without a cause is rethrown unchanged.
                        // The same unwrapping surrounds every reflective call below.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Decodes the first query from offset 609 with seed table[9]; every query in
                    // the chain uses table[134] as its length key, so all of them are 64 - 2 *
                    // table[134] characters long.
                    byte[] table1 = PlaybackCompletionListener.encodedStrings;
                    byte lengthKey1 = table1[134];
                    byte seedKey1 = table1[9];
                    Object[] decoded1 = new Object[1];
                    decodeString(609, lengthKey1, seedKey1, decoded1);
                    String query1 = (String) decoded1[0];
                    try {
                        // Arguments for read(Context, String, int, int) in declaration order:
                        // context, query, owner id, then 1; invoke unboxes the two Integers to
                        // match the int parameters, and each later read call rebuilds the same
                        // four slots with only the query changed.
                        Object[] args = new Object[4];
                        args[3] = 1;
                        args[2] = ownerId;
                        args[1] = query1;
                        args[0] = context;
                        // normalizeMetaState(0) leaves an empty meta state at 0, so index is 3;
                        // indexOf("", "") finds the empty needle at 0, so offset is 158.
                        int index = KeyEvent.normalizeMetaState(0) + 3;
                        int offset = 158 - TextUtils.indexOf("", "");
                        // Process CPU time is positive once the process has done any work, making
                        // the char 35419 + 1 = 35420; a zero reading would instead give 35419 and
                        // a different lookup.
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // read is looked up by its exact parameter types, so it must be a public
                        // static method with a Context, String, int, int signature; its return
                        // value replaces state.
                        state = ((Class) ClassResolver.resolve(index, offset,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 35419)))
                                .getMethod("read", Context.class, String.class, int.class, int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int firstValue1;
                    try {
                        // First getter of the comparison pair, looked up on the class resolve(12,
                        // 868, 0) returns: Color.argb(0, 0, 0, 0) is 0, axisFromString("") is -1
                        // so 867 - (-1) = 868, and getAbsoluteGravity(0, 0) is 0. state must be an
                        // instance of that class for invoke to accept it.
                        firstValue1 = (Integer) ((Class) ClassResolver.resolve(Color.argb(0,
                                0, 0, 0) + 12, 867 - MotionEvent.axisFromString(""),
                                (char) Gravity.getAbsoluteGravity(0, 0)))
                                .getMethod("RemoteActionCompatParcelizer", null).invoke(state, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int secondValue1;
                    try {
                        // Second getter, named MediaBrowserCompat$CustomActionResultReceiver like
                        // the static timestamp field but looked up as a no-argument method on the
                        // same (12, 868, 0) class; tap timeout and edge slop are far below 65536,
                        // so both shifts by 16 give 0.
                        secondValue1 = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getTapTimeout()
                                >> 16) + 12, (ViewConfiguration.getEdgeSlop() >> 16) + 868,
                                (char) ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(state, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Each mismatch retries the lookup with the next decoded query.
                    if (secondValue1 != firstValue1) {
                        // Second query, from offset 1050 with seed table[19]; it is only reached
                        // when the first pair differed, and when that pair matched, state already
                        // holds the first result and no further query is read.
                        byte[] table2 = PlaybackCompletionListener.encodedStrings;
                        byte lengthKey2 = table2[134];
                        byte seedKey2 = table2[19];
                        Object[] decoded2 = new Object[1];
                        decodeString(1050, lengthKey2, seedKey2, decoded2);
                        String query2 = (String) decoded2[0];
                        try {
                            Object[] args = new Object[4];
                            args[3] = 1;
                            args[2] = ownerId;
                            args[1] = query2;
                            args[0] = context;
                            // getPackedPositionChild(0L) returns -1 because a packed position of 0
                            // is a group position, so index is 3.
                            int index = ExpandableListView.getPackedPositionChild(0L) + 4;
                            // Two separate CPU-time readings feed the offset, 1 + 157 = 158, and
                            // the char, 1 + 35419 = 35420, when both are positive.
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            state = ((Class) ClassResolver.resolve(index,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 157,
                                    (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 35419)))
                                    .getMethod("read", Context.class, String.class, int.class, int.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int firstValue2;
                        try {
                            // complexToFraction of a zero complex value is 0, so the sign term
                            // adds nothing and index is 12; 867 - (-1) = 868, and -1 - (-1) = 0
                            // for the char.
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            firstValue2 = (Integer) ((Class) ClassResolver.resolve((complexToFraction
                                    > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 12,
                                    867 - TextUtils.lastIndexOf("", '0', 0),
                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0))))
                                    .getMethod("RemoteActionCompatParcelizer", null).invoke(state, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int secondValue2;
                        try {
                            // getAbsoluteGravity(0, 0) is 0, and touch slop shifted right by 8 and
                            // the thread id shifted right by 22 are both 0, because touch slop is
                            // a few pixels and Linux thread ids stay below 2^22.
                            secondValue2 = (Integer) ((Class) ClassResolver.resolve(Gravity.getAbsoluteGravity(0,
                                    0) + 12, (ViewConfiguration.getTouchSlop() >> 8) + 868,
                                    (char) (android.os.Process.myTid() >> 22)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(state, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The third stage runs only if both earlier pairs differed; each stage
                        // overwrites state, so the object left at the end of the chain is the last
                        // one read.
                        if (secondValue2 != firstValue2) {
                            // Third query, from offset 672 with seed table[79].
                            byte[] table3 = PlaybackCompletionListener.encodedStrings;
                            byte lengthKey3 = table3[134];
                            byte seedKey3 = table3[79];
                            Object[] decoded3 = new Object[1];
                            decodeString(672, lengthKey3, seedKey3, decoded3);
                            String query3 = (String) decoded3[0];
                            try {
                                Object[] args = new Object[4];
                                args[3] = 1;
                                args[2] = ownerId;
                                args[1] = query3;
                                args[0] = context;
                                // With positive CPU time, non-negative thread time and
                                // AudioTrack.getMaxVolume() at 1.0, index is 4 - 1 = 3, offset 159
                                // - 1 = 158 and char 1 + 35419 = 35420; the thread time is
                                // compared with -1 rather than 0, so a thread time of 0 still
                                // counts as 1.
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                float maxVolume = AudioTrack.getMaxVolume();
                                state = ((Class) ClassResolver.resolve(4
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        159
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 35419)))
                                        .getMethod("read", Context.class, String.class, int.class, int.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int firstValue3;
                            try {
                                // Jump tap timeout and scroll bar size shift to 0, and -16777216 -
                                // Color.rgb(0, 0, 0) is 0 because opaque black is 0xFF000000,
                                // which is -16777216 as an int.
                                firstValue3 = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout()
                                        >> 16) + 12, 868 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        (char) (-16777216 - Color.rgb(0, 0, 0))))
                                        .getMethod("RemoteActionCompatParcelizer", null).invoke(state, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondValue3;
                            try {
                                // Color.alpha(0) is 0 and the four-argument lastIndexOf on an
                                // empty string is -1, giving 12, 868 and a char of 0.
                                secondValue3 = (Integer) ((Class) ClassResolver.resolve(12
                                        - Color.alpha(0), 867 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                        .invoke(state, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Fourth stage; unlike the others, its start offset is the table byte
                            // itself rather than a literal.
                            if (secondValue3 != firstValue3) {
                                byte[] table4 = PlaybackCompletionListener.encodedStrings;
                                // Widening table[134] to short keeps its sign, and the same byte
                                // cast back is the length key, so this query starts reading at
                                // table[134] + 4 and is as long as every other query; a byte below
                                // -4 would put the first step read before index 0 and throw.
                                short offset4 = (short) table4[134];
                                byte seedKey4 = table4[91];
                                Object[] decoded4 = new Object[1];
                                decodeString(offset4, (byte) offset4, seedKey4, decoded4);
                                String query4 = (String) decoded4[0];
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = 1;
                                    args[2] = ownerId;
                                    args[1] = query4;
                                    args[0] = context;
                                    // Long-press timeout shifts to 0, Color.red(0) is 0 and key
                                    // repeat delay shifts to 0, so this is again 3, 158 and 35420.
                                    state = ((Class) ClassResolver.resolve((ViewConfiguration.getLongPressTimeout()
                                            >> 16) + 3, 158 - Color.red(0),
                                            (char) (35420 - (ViewConfiguration.getKeyRepeatDelay() >> 16))))
                                            .getMethod("read", Context.class, String.class, int.class, int.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int firstValue4;
                                try {
                                    // axisFromString("") + 13 is 12, indexOf on an empty string
                                    // plus 869 is 868, and indexOf("", "") gives a char of 0.
                                    firstValue4 = (Integer) ((Class) ClassResolver.resolve(MotionEvent.axisFromString("")
                                            + 13, TextUtils.indexOf("", '0', 0, 0) + 869,
                                            (char) TextUtils.indexOf("", "")))
                                            .getMethod("RemoteActionCompatParcelizer", null).invoke(state, null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int secondValue4;
                                try {
                                    // elapsedRealtimeNanos is positive after boot, so 1 + 11 = 12;
                                    // getDefaultSize(0, 0) returns the size 0, giving 868;
                                    // lastIndexOf("", '0') + 1 = 0.
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    secondValue4 = (Integer) ((Class) ClassResolver.resolve((elapsedRealtimeNanos
                                            < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 11,
                                            View.getDefaultSize(0, 0) + 868,
                                            (char) (TextUtils.lastIndexOf("", '0') + 1)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                            .invoke(state, null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (secondValue4 != firstValue4) {
                                    // Fifth query, from offset 1113 with seed table[18], the same
                                    // seed byte used for the class name decoded at the top of the
                                    // miss path.
                                    byte[] table5 = PlaybackCompletionListener.encodedStrings;
                                    byte lengthKey5 = table5[134];
                                    byte seedKey5 = table5[18];
                                    Object[] decoded5 = new Object[1];
                                    decodeString(1113, lengthKey5, seedKey5, decoded5);
                                    String query5 = (String) decoded5[0];
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = 1;
                                        args[2] = ownerId;
                                        args[1] = query5;
                                        args[0] = context;
                                        // getDefaultSize(0, 0) and makeMeasureSpec(0, 0) are both
                                        // 0 and indexOf("", "", 0) is 0, so the lookup is again 3,
                                        // 158 and 35420.
                                        state = ((Class) ClassResolver.resolve(3
                                                - View.getDefaultSize(0, 0), TextUtils.indexOf("", "", 0) + 158,
                                                (char) (35420 - View.MeasureSpec.makeMeasureSpec(0, 0))))
                                                .getMethod("read", Context.class, String.class, int.class, int.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    int firstValue5;
                                    try {
                                        // getPackedPositionForChild(0, 0) sets the top bit to mark
                                        // a child position, so it is negative, its sign is -1 and
                                        // index is 11 - (-1) = 12.
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        int index = 11 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1);
                                        int offset = KeyEvent.getDeadChar(0, 0) + 868;
                                        // With a non-negative thread time the sign term is 1, so
                                        // the char is 1 - 1 = 0.
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        firstValue5 = (Integer) ((Class) ClassResolver.resolve(index,
                                                offset,
                                                (char) ((currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) - 1)))
                                                .getMethod("RemoteActionCompatParcelizer", null).invoke(state, null);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    int secondValue5;
                                    try {
                                        // indexOf("", '0') is -1, so index is 11 + 1 = 12, and
                                        // positive elapsedRealtimeNanos gives 869 - 1 = 868.
                                        int index = 11 - TextUtils.indexOf("", '0');
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        secondValue5 = (Integer) ((Class) ClassResolver.resolve(index,
                                                869
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                                (char) Color.alpha(0)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                                .invoke(state, null);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // Sixth stage, with its query from offset 357 and seed
                                    // table[91], the same seed byte as the fourth query.
                                    if (secondValue5 != firstValue5) {
                                        byte[] table6 = PlaybackCompletionListener.encodedStrings;
                                        byte lengthKey6 = table6[134];
                                        byte seedKey6 = table6[91];
                                        Object[] decoded6 = new Object[1];
                                        decodeString(357, lengthKey6, seedKey6, decoded6);
                                        String query6 = (String) decoded6[0];
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = 1;
                                            args[2] = ownerId;
                                            args[1] = query6;
                                            args[0] = context;
                                            // getMaxKeyCode() >> 16 and myPid() >> 22 are 0, and
                                            // AudioTrack.getMinVolume() is 0.0, so its sign is 0
                                            // and the char is 35420.
                                            int index = 3 - (KeyEvent.getMaxKeyCode() >> 16);
                                            int offset = (android.os.Process.myPid() >> 22) + 158;
                                            float minVolume = AudioTrack.getMinVolume();
                                            state = ((Class) ClassResolver.resolve(index,
                                                    offset,
                                                    (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 35420)))
                                                    .getMethod("read", Context.class, String.class, int.class,
                                                    int.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        int firstValue6;
                                        try {
                                            // getPackedPositionChild(0L) is -1, so index is 11 + 1
                                            // = 12; the minimum volume's sign adds 0 to 868.
                                            int index = 11 - ExpandableListView.getPackedPositionChild(0L);
                                            float minVolume = AudioTrack.getMinVolume();
                                            firstValue6 = (Integer) ((Class) ClassResolver.resolve(index,
                                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 868,
                                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                                    .getMethod("RemoteActionCompatParcelizer", null).invoke(state, null);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        int secondValue6;
                                        try {
                                            // Minimum fling velocity is far below 65536, so index
                                            // is 12; the positive global action key timeout gives
                                            // 869 - 1 = 868, and keyCodeFromString("") returns
                                            // KEYCODE_UNKNOWN, 0, for an unknown name.
                                            int index = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12;
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            secondValue6 = (Integer) ((Class) ClassResolver.resolve(index,
                                                    869 - (globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1),
                                                    (char) KeyEvent.keyCodeFromString("")))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                                    .invoke(state, null);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // Seventh stage, with its query from offset 420 and seed
                                        // table[79], the seed of the third query.
                                        if (secondValue6 != firstValue6) {
                                            byte[] table7 = PlaybackCompletionListener.encodedStrings;
                                            byte lengthKey7 = table7[134];
                                            byte seedKey7 = table7[79];
                                            Object[] decoded7 = new Object[1];
                                            decodeString(420, lengthKey7, seedKey7, decoded7);
                                            String query7 = (String) decoded7[0];
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = 1;
                                                args[2] = ownerId;
                                                args[1] = query7;
                                                args[0] = context;
                                                // axisFromString("") + 4 is 3, double-tap timeout
                                                // shifts to 0, and getGidForName("") returns -1, so
                                                // the char is 35421 - 1 = 35420.
                                                state = ((Class) ClassResolver.resolve(MotionEvent.axisFromString("")
                                                        + 4, 158 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                        (char) (android.os.Process.getGidForName("") + 35421)))
                                                        .getMethod("read", Context.class, String.class, int.class,
                                                        int.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            int firstValue7;
                                            try {
                                                // indexOf("", "") is 0 and Color.blue(0) is 0, so
                                                // the getter class is again (12, 868, 0).
                                                firstValue7 = (Integer) ((Class) ClassResolver.resolve(12
                                                        - TextUtils.indexOf("", ""), Color.blue(0) + 868,
                                                        (char) TextUtils.indexOf("", "")))
                                                        .getMethod("RemoteActionCompatParcelizer", null)
                                                        .invoke(state, null);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            int secondValue7;
                                            try {
                                                // combineMeasuredStates, resolveSize and Color.green
                                                // all return 0 for zero inputs, giving 12, 868 and
                                                // 0.
                                                secondValue7 = (Integer) ((Class) ClassResolver.resolve(View.combineMeasuredStates(0,
                                                        0) + 12, View.resolveSize(0, 0) + 868, (char) Color.green(0)))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                        null).invoke(state, null);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            // Eighth stage, with its query from offset 1302 and
                                            // seed table[91].
                                            if (secondValue7 != firstValue7) {
                                                byte[] table8 = PlaybackCompletionListener.encodedStrings;
                                                byte lengthKey8 = table8[134];
                                                byte seedKey8 = table8[91];
                                                Object[] decoded8 = new Object[1];
                                                decodeString(1302, lengthKey8, seedKey8, decoded8);
                                                String query8 = (String) decoded8[0];
                                                try {
                                                    Object[] args = new Object[4];
                                                    args[3] = 1;
                                                    args[2] = ownerId;
                                                    args[1] = query8;
                                                    args[0] = context;
                                                    // Index is 3 - 0 = 3; the negative child position
                                                    // gives 157 - (-1) = 158; resolveSize(0, 0) is 0, so
                                                    // the char is 35420.
                                                    int index = 3 - TextUtils.indexOf("", "");
                                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                            0);
                                                    state = ((Class) ClassResolver.resolve(index,
                                                            157 - (packedPositionForChild < 0L ? -1
                                                            : packedPositionForChild == 0L ? 0 : 1),
                                                            (char) (View.resolveSize(0, 0) + 35420)))
                                                            .getMethod("read", Context.class, String.class, int.class,
                                                            int.class).invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                int firstValue8;
                                                try {
                                                    // Thread id shifted by 22 is 0, the positive global
                                                    // action key timeout adds 1 to 867, and
                                                    // getPackedPositionChild(0L) + 1 is 0.
                                                    int index = (android.os.Process.myTid() >> 22) + 12;
                                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                    firstValue8 = (Integer) ((Class) ClassResolver.resolve(index,
                                                            (globalActionKeyTimeout < 0L ? -1
                                                            : globalActionKeyTimeout == 0L ? 0 : 1) + 867,
                                                            (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                                                            .getMethod("RemoteActionCompatParcelizer", null)
                                                            .invoke(state, null);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                int secondValue8;
                                                try {
                                                    // Color.green(0), normalizeMetaState(0) and
                                                    // makeMeasureSpec(0, 0) are all 0 here, leaving 12,
                                                    // 868 and 0.
                                                    secondValue8 = (Integer) ((Class) ClassResolver.resolve(Color.green(0)
                                                            + 12, KeyEvent.normalizeMetaState(0) + 868,
                                                            (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            null).invoke(state, null);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                // Ninth stage, with its query from offset 151 and
                                                // seed table[10], the seed used for the context
                                                // method name.
                                                if (secondValue8 != firstValue8) {
                                                    byte[] table9 = PlaybackCompletionListener.encodedStrings;
                                                    byte lengthKey9 = table9[134];
                                                    byte seedKey9 = table9[10];
                                                    Object[] decoded9 = new Object[1];
                                                    decodeString(151, lengthKey9, seedKey9, decoded9);
                                                    String query9 = (String) decoded9[0];
                                                    try {
                                                        Object[] args = new Object[4];
                                                        args[3] = 1;
                                                        args[2] = ownerId;
                                                        args[1] = query9;
                                                        args[0] = context;
                                                        // The negative child position gives -1 + 4 = 3, the
                                                        // zero group position gives 0 + 158, and positive
                                                        // CPU time gives 35421 - 1 = 35420.
                                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                                0);
                                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                        state = ((Class) ClassResolver.resolve((packedPositionForChild
                                                                < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4,
                                                                (packedPositionForGroup < 0L ? -1
                                                                : packedPositionForGroup == 0L ? 0 : 1) + 158,
                                                                (char) (35421 - (elapsedCpuTime < 0L ? -1
                                                                : elapsedCpuTime == 0L ? 0 : 1))))
                                                                .getMethod("read", Context.class, String.class,
                                                                int.class, int.class).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    int firstValue9;
                                                    try {
                                                        // Maximum key code shifts to 0, positive
                                                        // elapsedRealtime makes 867 + 1 = 868, and
                                                        // resolveSizeAndState(0, 0, 0) is 0.
                                                        int index = (KeyEvent.getMaxKeyCode() >> 16) + 12;
                                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                                        firstValue9 = (Integer) ((Class) ClassResolver.resolve(index,
                                                                (elapsedRealtime < 0L ? -1
                                                                : elapsedRealtime == 0L ? 0 : 1) + 867,
                                                                (char) View.resolveSizeAndState(0, 0, 0)))
                                                                .getMethod("RemoteActionCompatParcelizer", null)
                                                                .invoke(state, null);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    int secondValue9;
                                                    try {
                                                        // keyCodeFromString("") is 0, lastIndexOf on an
                                                        // empty string is -1 so -1 + 869 = 868, and
                                                        // Drawable.resolveOpacity(0, 0) returns its shared
                                                        // argument 0.
                                                        secondValue9 = (Integer) ((Class) ClassResolver.resolve(12
                                                                - KeyEvent.keyCodeFromString(""),
                                                                TextUtils.lastIndexOf("", '0', 0, 0) + 869,
                                                                (char) Drawable.resolveOpacity(0, 0)))
                                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                null).invoke(state, null);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    // Tenth stage, with its query from offset 546 and
                                                    // seed table[42]; stages ten, eleven, thirteen and
                                                    // fourteen share that seed byte and differ only in
                                                    // their offsets.
                                                    if (secondValue9 != firstValue9) {
                                                        byte[] table10 = PlaybackCompletionListener.encodedStrings;
                                                        byte lengthKey10 = table10[134];
                                                        byte seedKey10 = table10[42];
                                                        Object[] decoded10 = new Object[1];
                                                        decodeString(546, lengthKey10, seedKey10, decoded10);
                                                        String query10 = (String) decoded10[0];
                                                        try {
                                                            Object[] args = new Object[4];
                                                            args[3] = 1;
                                                            args[2] = ownerId;
                                                            args[1] = query10;
                                                            args[0] = context;
                                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                                    0);
                                                            // The child position gives -1 + 4 = 3, pressed-state
                                                            // duration shifts to 0, and 35419 -
                                                            // getGidForName("") = 35419 + 1 = 35420.
                                                            state = ((Class) ClassResolver.resolve((packedPositionForChild
                                                                    < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                                                    + 4,
                                                                    158 - (ViewConfiguration.getPressedStateDuration()
                                                                    >> 16),
                                                                    (char) (35419 - android.os.Process.getGidForName(""))))
                                                                    .getMethod("read", Context.class, String.class,
                                                                    int.class, int.class).invoke(null, args);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        int firstValue10;
                                                        try {
                                                            // indexOf("", "", 0, 0) is 0, so index is 12;
                                                            // positive CPU time gives 869 - 1 = 868; indexOf("",
                                                            // '0') + 1 = 0.
                                                            int index = 12 - TextUtils.indexOf("", "", 0, 0);
                                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                            firstValue10 = (Integer) ((Class) ClassResolver.resolve(index,
                                                                    869 - (elapsedCpuTime < 0L ? -1
                                                                    : elapsedCpuTime == 0L ? 0 : 1),
                                                                    (char) (TextUtils.indexOf("", '0') + 1)))
                                                                    .getMethod("RemoteActionCompatParcelizer", null)
                                                                    .invoke(state, null);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        int secondValue10;
                                                        try {
                                                            // getOffsetBefore("", 0) is 0 at the start of the
                                                            // text and getPackedPositionGroup(0L) is 0, giving
                                                            // 12, 868 and 0.
                                                            secondValue10 = (Integer) ((Class) ClassResolver.resolve(12
                                                                    - TextUtils.getOffsetBefore("", 0),
                                                                    ExpandableListView.getPackedPositionGroup(0L) + 868,
                                                                    (char) (android.os.Process.myTid() >> 22)))
                                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                    null).invoke(state, null);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        // Eleventh stage, with its query from offset 483.
                                                        if (secondValue10 != firstValue10) {
                                                            byte[] table11 = PlaybackCompletionListener.encodedStrings;
                                                            byte lengthKey11 = table11[134];
                                                            byte seedKey11 = table11[42];
                                                            Object[] decoded11 = new Object[1];
                                                            decodeString(483, lengthKey11, seedKey11, decoded11);
                                                            String query11 = (String) decoded11[0];
                                                            try {
                                                                Object[] args = new Object[4];
                                                                args[3] = 1;
                                                                args[2] = ownerId;
                                                                args[1] = query11;
                                                                args[0] = context;
                                                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                                // Positive CPU time gives 1 + 2 = 3;
                                                                // combineMeasuredStates(0, 0) + 158 and maximum
                                                                // fling velocity shifted by 16 give 158 and 35420.
                                                                state = ((Class) ClassResolver.resolve((elapsedCpuTime
                                                                        < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2,
                                                                        View.combineMeasuredStates(0, 0) + 158,
                                                                        (char) ((ViewConfiguration.getMaximumFlingVelocity()
                                                                        >> 16) + 35420)))
                                                                        .getMethod("read", Context.class, String.class,
                                                                        int.class, int.class).invoke(null, args);
                                                            } catch (Throwable e) {
                                                                Throwable cause = e.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw e;
                                                            }
                                                            int firstValue11;
                                                            try {
                                                                // PointF.length(0, 0) is 0.0, so its sign adds
                                                                // nothing; indexOf("", '0', 0) is -1, giving 868,
                                                                // and window touch slop shifted by 8 is 0.
                                                                float length = PointF.length(0.0F, 0.0F);
                                                                firstValue11 = (Integer) ((Class) ClassResolver.resolve((length
                                                                        > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 12,
                                                                        TextUtils.indexOf("", '0', 0) + 869,
                                                                        (char) (ViewConfiguration.getWindowTouchSlop()
                                                                        >> 8)))
                                                                        .getMethod("RemoteActionCompatParcelizer", null)
                                                                        .invoke(state, null);
                                                            } catch (Throwable e) {
                                                                Throwable cause = e.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw e;
                                                            }
                                                            int secondValue11;
                                                            try {
                                                                // The window touch slop shift adds 0 to 12, the zero
                                                                // group position gives 868 - 0, and the scroll bar
                                                                // fade duration shifts to 0.
                                                                int index = (ViewConfiguration.getWindowTouchSlop() >> 8)
                                                                        + 12;
                                                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                                secondValue11 = (Integer) ((Class) ClassResolver.resolve(index,
                                                                        868 - (packedPositionForGroup < 0L ? -1
                                                                        : packedPositionForGroup == 0L ? 0 : 1),
                                                                        (char) (ViewConfiguration.getScrollBarFadeDuration()
                                                                        >> 16)))
                                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                        null).invoke(state, null);
                                                            } catch (Throwable e) {
                                                                Throwable cause = e.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw e;
                                                            }
                                                            // Twelfth stage, with its query from offset 798 and
                                                            // seed table[22], the only stage using that seed
                                                            // byte.
                                                            if (secondValue11 != firstValue11) {
                                                                byte[] table12 = PlaybackCompletionListener.encodedStrings;
                                                                byte lengthKey12 = table12[134];
                                                                byte seedKey12 = table12[22];
                                                                Object[] decoded12 = new Object[1];
                                                                decodeString(798, lengthKey12, seedKey12, decoded12);
                                                                String query12 = (String) decoded12[0];
                                                                try {
                                                                    Object[] args = new Object[4];
                                                                    args[3] = 1;
                                                                    args[2] = ownerId;
                                                                    args[1] = query12;
                                                                    args[0] = context;
                                                                    // 3 - 0, 158 - 0 and 35420 - Color.alpha(0) give the
                                                                    // read holder once more.
                                                                    state = ((Class) ClassResolver.resolve(3
                                                                            - (ViewConfiguration.getWindowTouchSlop()
                                                                            >> 8),
                                                                            158 - View.resolveSizeAndState(0, 0, 0),
                                                                            (char) (35420 - Color.alpha(0))))
                                                                            .getMethod("read", Context.class,
                                                                            String.class, int.class, int.class)
                                                                            .invoke(null, args);
                                                                } catch (Throwable e) {
                                                                    Throwable cause = e.getCause();
                                                                    if (cause != null) {
                                                                        throw cause;
                                                                    }
                                                                    throw e;
                                                                }
                                                                int firstValue12;
                                                                try {
                                                                    // 0 + 12, 868 - 0 and a char of 0 from
                                                                    // resolveSizeAndState select the getter class.
                                                                    firstValue12 = (Integer) ((Class) ClassResolver.resolve(View.combineMeasuredStates(0,
                                                                            0) + 12,
                                                                            868 - (ViewConfiguration.getKeyRepeatDelay()
                                                                            >> 16),
                                                                            (char) View.resolveSizeAndState(0, 0, 0)))
                                                                            .getMethod("RemoteActionCompatParcelizer",
                                                                            null).invoke(state, null);
                                                                } catch (Throwable e) {
                                                                    Throwable cause = e.getCause();
                                                                    if (cause != null) {
                                                                        throw cause;
                                                                    }
                                                                    throw e;
                                                                }
                                                                int secondValue12;
                                                                try {
                                                                    // complexToFloat(0) is 0.0, so index stays 12;
                                                                    // lastIndexOf on an empty string gives -1 + 869 =
                                                                    // 868.
                                                                    float complexToFloat = TypedValue.complexToFloat(0);
                                                                    secondValue12 = (Integer) ((Class) ClassResolver.resolve((complexToFloat
                                                                            > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                                                            + 12,
                                                                            TextUtils.lastIndexOf("", '0', 0) + 869,
                                                                            (char) (ViewConfiguration.getPressedStateDuration()
                                                                            >> 16)))
                                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                            null).invoke(state, null);
                                                                } catch (Throwable e) {
                                                                    Throwable cause = e.getCause();
                                                                    if (cause != null) {
                                                                        throw cause;
                                                                    }
                                                                    throw e;
                                                                }
                                                                // Thirteenth stage, with its query from offset 861.
                                                                if (secondValue12 != firstValue12) {
                                                                    byte[] table13 = PlaybackCompletionListener.encodedStrings;
                                                                    byte lengthKey13 = table13[134];
                                                                    byte seedKey13 = table13[42];
                                                                    Object[] decoded13 = new Object[1];
                                                                    decodeString(861, lengthKey13, seedKey13, decoded13);
                                                                    String query13 = (String) decoded13[0];
                                                                    try {
                                                                        Object[] args = new Object[4];
                                                                        args[3] = 1;
                                                                        args[2] = ownerId;
                                                                        args[1] = query13;
                                                                        args[0] = context;
                                                                        // resolveOpacity(0, 0) + 3 is 3, the negative child
                                                                        // position gives -1 + 159 = 158, and Color.rgb(0, 0,
                                                                        // 0) + 16812636 = -16777216 + 16812636 = 35420.
                                                                        int index = Drawable.resolveOpacity(0, 0) + 3;
                                                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                                                0);
                                                                        state = ((Class) ClassResolver.resolve(index,
                                                                                (packedPositionForChild < 0L ? -1
                                                                                : packedPositionForChild == 0L ? 0 : 1)
                                                                                + 159,
                                                                                (char) (Color.rgb(0, 0, 0) + 16812636)))
                                                                                .getMethod("read", Context.class,
                                                                                String.class, int.class, int.class)
                                                                                .invoke(null, args);
                                                                    } catch (Throwable e) {
                                                                        Throwable cause = e.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw e;
                                                                    }
                                                                    int firstValue13;
                                                                    try {
                                                                        // myPid() >> 22 is 0, getPackedPositionType(0L) is 0
                                                                        // for a group position, and lastIndexOf("", '0') + 1
                                                                        // is 0.
                                                                        firstValue13 = (Integer) ((Class) ClassResolver.resolve((android.os.Process.myPid()
                                                                                >> 22) + 12,
                                                                                ExpandableListView.getPackedPositionType(0L)
                                                                                + 868,
                                                                                (char) (TextUtils.lastIndexOf("", '0')
                                                                                + 1)))
                                                                                .getMethod("RemoteActionCompatParcelizer",
                                                                                null).invoke(state, null);
                                                                    } catch (Throwable e) {
                                                                        Throwable cause = e.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw e;
                                                                    }
                                                                    int secondValue13;
                                                                    try {
                                                                        // Key repeat delay, minimum fling velocity and
                                                                        // maximum fling velocity all shift right by 16 to 0,
                                                                        // giving 12, 868 and 0.
                                                                        secondValue13 = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatDelay()
                                                                                >> 16) + 12,
                                                                                (ViewConfiguration.getMinimumFlingVelocity()
                                                                                >> 16) + 868,
                                                                                (char) (ViewConfiguration.getMaximumFlingVelocity()
                                                                                >> 16)))
                                                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                null).invoke(state, null);
                                                                    } catch (Throwable e) {
                                                                        Throwable cause = e.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw e;
                                                                    }
                                                                    // Fourteenth stage, with its query from offset 924.
                                                                    if (secondValue13 != firstValue13) {
                                                                        byte[] table14 = PlaybackCompletionListener.encodedStrings;
                                                                        byte lengthKey14 = table14[134];
                                                                        byte seedKey14 = table14[42];
                                                                        Object[] decoded14 = new Object[1];
                                                                        decodeString(924, lengthKey14, seedKey14, decoded14);
                                                                        String query14 = (String) decoded14[0];
                                                                        try {
                                                                            Object[] args = new Object[4];
                                                                            args[3] = 1;
                                                                            args[2] = ownerId;
                                                                            args[1] = query14;
                                                                            args[0] = context;
                                                                            // Touch slop shifted by 8 is 0, and Color.green(0)
                                                                            // and Color.red(0) are 0, leaving 3, 158 and 35420.
                                                                            state = ((Class) ClassResolver.resolve(3
                                                                                    - (ViewConfiguration.getTouchSlop() >> 8),
                                                                                    Color.green(0) + 158,
                                                                                    (char) (35420 - Color.red(0))))
                                                                                    .getMethod("read", Context.class,
                                                                                    String.class, int.class, int.class)
                                                                                    .invoke(null, args);
                                                                        } catch (Throwable e) {
                                                                            Throwable cause = e.getCause();
                                                                            if (cause != null) {
                                                                                throw cause;
                                                                            }
                                                                            throw e;
                                                                        }
                                                                        int firstValue14;
                                                                        try {
                                                                            // complexToFloat(0) adds 0 to 12, the touch slop
                                                                            // shift adds 0 to 868, and indexOf("", "") is 0.
                                                                            float complexToFloat = TypedValue.complexToFloat(0);
                                                                            firstValue14 = (Integer) ((Class) ClassResolver.resolve((complexToFloat
                                                                                    > 0.0F ? 1
                                                                                    : complexToFloat == 0.0F ? 0 : -1) + 12,
                                                                                    (ViewConfiguration.getTouchSlop() >> 8)
                                                                                    + 868, (char) TextUtils.indexOf("", "")))
                                                                                    .getMethod("RemoteActionCompatParcelizer",
                                                                                    null).invoke(state, null);
                                                                        } catch (Throwable e) {
                                                                            Throwable cause = e.getCause();
                                                                            if (cause != null) {
                                                                                throw cause;
                                                                            }
                                                                            throw e;
                                                                        }
                                                                        int secondValue14;
                                                                        try {
                                                                            // getBitsPerPixel(0) returns -1 for an unknown
                                                                            // format, so index is 12; positive elapsedRealtime
                                                                            // gives 868, and positive uptime gives a char of 1 -
                                                                            // 1 = 0.
                                                                            int index = ImageFormat.getBitsPerPixel(0) + 13;
                                                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                                                            long uptime = SystemClock.uptimeMillis();
                                                                            secondValue14 = (Integer) ((Class) ClassResolver.resolve(index,
                                                                                    869 - (elapsedRealtime < 0L ? -1
                                                                                    : elapsedRealtime == 0L ? 0 : 1),
                                                                                    (char) (1 - (uptime < 0L ? -1
                                                                                    : uptime == 0L ? 0 : 1))))
                                                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                    null).invoke(state, null);
                                                                        } catch (Throwable e) {
                                                                            Throwable cause = e.getCause();
                                                                            if (cause != null) {
                                                                                throw cause;
                                                                            }
                                                                            throw e;
                                                                        }
                                                                        // Fifteenth stage, with its query from offset 231
                                                                        // and seed table[13].
                                                                        if (secondValue14 != firstValue14) {
                                                                            byte[] table15 = PlaybackCompletionListener.encodedStrings;
                                                                            byte lengthKey15 = table15[134];
                                                                            byte seedKey15 = table15[13];
                                                                            Object[] decoded15 = new Object[1];
                                                                            decodeString(231, lengthKey15, seedKey15, decoded15);
                                                                            String query15 = (String) decoded15[0];
                                                                            try {
                                                                                Object[] args = new Object[4];
                                                                                args[3] = 1;
                                                                                args[2] = ownerId;
                                                                                args[1] = query15;
                                                                                args[0] = context;
                                                                                // getTrimmedLength("") is 0, so index is 3; positive
                                                                                // elapsedRealtimeNanos gives 159 - 1 = 158; the
                                                                                // touch slop shift leaves 35420.
                                                                                int index = TextUtils.getTrimmedLength("") + 3;
                                                                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                                                state = ((Class) ClassResolver.resolve(index,
                                                                                        159 - (elapsedRealtimeNanos < 0L ? -1
                                                                                        : elapsedRealtimeNanos == 0L ? 0 : 1),
                                                                                        (char) (35420
                                                                                        - (ViewConfiguration.getTouchSlop() >> 8))))
                                                                                        .getMethod("read", Context.class,
                                                                                        String.class, int.class, int.class)
                                                                                        .invoke(null, args);
                                                                            } catch (Throwable e) {
                                                                                Throwable cause = e.getCause();
                                                                                if (cause != null) {
                                                                                    throw cause;
                                                                                }
                                                                                throw e;
                                                                            }
                                                                            int firstValue15;
                                                                            try {
                                                                                // getDeadChar(0, 0) and normalizeMetaState(0) are 0,
                                                                                // and getMirror('0') returns '0' itself, so the char
                                                                                // is 48 - 48 = 0.
                                                                                firstValue15 = (Integer) ((Class) ClassResolver.resolve(12
                                                                                        - KeyEvent.getDeadChar(0, 0),
                                                                                        KeyEvent.normalizeMetaState(0) + 868,
                                                                                        (char) (48
                                                                                        - AndroidCharacter.getMirror('0'))))
                                                                                        .getMethod("RemoteActionCompatParcelizer",
                                                                                        null).invoke(state, null);
                                                                            } catch (Throwable e) {
                                                                                Throwable cause = e.getCause();
                                                                                if (cause != null) {
                                                                                    throw cause;
                                                                                }
                                                                                throw e;
                                                                            }
                                                                            int secondValue15;
                                                                            try {
                                                                                // The minimum volume 0.0 adds nothing to 12,
                                                                                // positive CPU time adds 1 to 867, and
                                                                                // lastIndexOf("", '0') + 1 is 0.
                                                                                float minVolume = AudioTrack.getMinVolume();
                                                                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                                                secondValue15 = (Integer) ((Class) ClassResolver.resolve((minVolume
                                                                                        > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)
                                                                                        + 12,
                                                                                        (elapsedCpuTime < 0L ? -1
                                                                                        : elapsedCpuTime == 0L ? 0 : 1) + 867,
                                                                                        (char) (TextUtils.lastIndexOf("", '0')
                                                                                        + 1)))
                                                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                        null).invoke(state, null);
                                                                            } catch (Throwable e) {
                                                                                Throwable cause = e.getCause();
                                                                                if (cause != null) {
                                                                                    throw cause;
                                                                                }
                                                                                throw e;
                                                                            }
                                                                            // Sixteenth stage, with its query from offset 294
                                                                            // and seed table[4].
                                                                            if (secondValue15 != firstValue15) {
                                                                                byte[] table16 = PlaybackCompletionListener.encodedStrings;
                                                                                byte lengthKey16 = table16[134];
                                                                                byte seedKey16 = table16[4];
                                                                                Object[] decoded16 = new Object[1];
                                                                                decodeString(294, lengthKey16, seedKey16, decoded16);
                                                                                String query16 = (String) decoded16[0];
                                                                                try {
                                                                                    Object[] args = new Object[4];
                                                                                    args[3] = 1;
                                                                                    args[2] = ownerId;
                                                                                    args[1] = query16;
                                                                                    args[0] = context;
                                                                                    // The window touch slop shift gives 3, 157 - (-1)
                                                                                    // gives 158, and indexOf("", '0', 0, 0) + 35421
                                                                                    // gives 35420.
                                                                                    state = ((Class) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop()
                                                                                            >> 8) + 3,
                                                                                            157 - TextUtils.lastIndexOf("", '0', 0),
                                                                                            (char) (TextUtils.indexOf("", '0', 0, 0)
                                                                                            + 35421)))
                                                                                            .getMethod("read", Context.class,
                                                                                            String.class, int.class, int.class)
                                                                                            .invoke(null, args);
                                                                                } catch (Throwable e) {
                                                                                    Throwable cause = e.getCause();
                                                                                    if (cause != null) {
                                                                                        throw cause;
                                                                                    }
                                                                                    throw e;
                                                                                }
                                                                                int firstValue16;
                                                                                try {
                                                                                    // lastIndexOf("", '0') + 13 = 12; getOffsetAfter("",
                                                                                    // 0) is 0 because the offset is already at the end
                                                                                    // of the empty text, giving 868; the static maximum
                                                                                    // drawing cache size is well below 2^24, so shifting
                                                                                    // it by 24 gives 0.
                                                                                    firstValue16 = (Integer) ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("",
                                                                                            '0') + 13,
                                                                                            TextUtils.getOffsetAfter("", 0) + 868,
                                                                                            (char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                                                                            >> 24)))
                                                                                            .getMethod("RemoteActionCompatParcelizer",
                                                                                            null).invoke(state, null);
                                                                                } catch (Throwable e) {
                                                                                    Throwable cause = e.getCause();
                                                                                    if (cause != null) {
                                                                                        throw cause;
                                                                                    }
                                                                                    throw e;
                                                                                }
                                                                                int secondValue16;
                                                                                try {
                                                                                    // Positive global action key timeout gives 1 + 11 =
                                                                                    // 12, lastIndexOf gives -1 + 869 = 868, and positive
                                                                                    // elapsedRealtimeNanos gives a char of 1 - 1 = 0.
                                                                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                                                    int index = (globalActionKeyTimeout < 0L ? -1
                                                                                            : globalActionKeyTimeout == 0L ? 0 : 1)
                                                                                            + 11;
                                                                                    int offset = TextUtils.lastIndexOf("", '0', 0) + 869;
                                                                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                                                    secondValue16 = (Integer) ((Class) ClassResolver.resolve(index,
                                                                                            offset,
                                                                                            (char) ((elapsedRealtimeNanos < 0L ? -1
                                                                                            : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                                                            - 1)))
                                                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                            null).invoke(state, null);
                                                                                } catch (Throwable e) {
                                                                                    Throwable cause = e.getCause();
                                                                                    if (cause != null) {
                                                                                        throw cause;
                                                                                    }
                                                                                    throw e;
                                                                                }
                                                                                // Seventeenth stage; its offset, 735, is computed
                                                                                // from OFFSET_BASE rather than written as a literal.
                                                                                if (secondValue16 != firstValue16) {
                                                                                    short offset17 = (short) (OFFSET_BASE
                                                                                            | 0x280);
                                                                                    byte lengthKey17 = PlaybackCompletionListener.encodedStrings[134];
                                                                                    Object[] decoded17 = new Object[1];
                                                                                    // Passes table[134] as both the length key and the
                                                                                    // seed, so this query's first character is
                                                                                    // table[134] + 48.
                                                                                    decodeString(offset17, lengthKey17, lengthKey17, decoded17);
                                                                                    String query17 = (String) decoded17[0];
                                                                                    try {
                                                                                        Object[] args = new Object[4];
                                                                                        args[3] = 1;
                                                                                        args[2] = ownerId;
                                                                                        args[1] = query17;
                                                                                        args[0] = context;
                                                                                        // resolveSize(0, 0) is 0, so index is 3; the maximum
                                                                                        // volume 1.0 gives 1 + 157 = 158; complexToFloat(0)
                                                                                        // gives 0 + 35420.
                                                                                        int index = 3 - View.resolveSize(0, 0);
                                                                                        float maxVolume = AudioTrack.getMaxVolume();
                                                                                        float complexToFloat = TypedValue.complexToFloat(0);
                                                                                        state = ((Class) ClassResolver.resolve(index,
                                                                                                (maxVolume > 0.0F ? 1
                                                                                                : maxVolume == 0.0F ? 0 : -1) + 157,
                                                                                                (char) ((complexToFloat > 0.0F ? 1
                                                                                                : complexToFloat == 0.0F ? 0 : -1)
                                                                                                + 35420)))
                                                                                                .getMethod("read", Context.class,
                                                                                                String.class, int.class, int.class)
                                                                                                .invoke(null, args);
                                                                                    } catch (Throwable e) {
                                                                                        Throwable cause = e.getCause();
                                                                                        if (cause != null) {
                                                                                            throw cause;
                                                                                        }
                                                                                        throw e;
                                                                                    }
                                                                                    int firstValue17;
                                                                                    try {
                                                                                        int index = View.resolveSizeAndState(0, 0, 0) + 12;
                                                                                        // -16776348 - Color.rgb(0, 0, 0) = -16776348 +
                                                                                        // 16777216 = 868, and positive elapsedRealtimeNanos
                                                                                        // gives a char of 1 - 1 = 0.
                                                                                        int offset = -16776348 - Color.rgb(0, 0, 0);
                                                                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                                                        firstValue17 = (Integer) ((Class) ClassResolver.resolve(index,
                                                                                                offset,
                                                                                                (char) (1 - (elapsedRealtimeNanos < 0L
                                                                                                ? -1
                                                                                                : elapsedRealtimeNanos == 0L ? 0 : 1))))
                                                                                                .getMethod("RemoteActionCompatParcelizer",
                                                                                                null).invoke(state, null);
                                                                                    } catch (Throwable e) {
                                                                                        Throwable cause = e.getCause();
                                                                                        if (cause != null) {
                                                                                            throw cause;
                                                                                        }
                                                                                        throw e;
                                                                                    }
                                                                                    int secondValue17;
                                                                                    try {
                                                                                        // The thread id shift gives 12, axisFromString("") +
                                                                                        // 869 gives 868, and jump tap timeout shifted by 16
                                                                                        // gives 0.
                                                                                        secondValue17 = (Integer) ((Class) ClassResolver.resolve((android.os.Process.myTid()
                                                                                                >> 22) + 12,
                                                                                                MotionEvent.axisFromString("") + 869,
                                                                                                (char) (ViewConfiguration.getJumpTapTimeout()
                                                                                                >> 16)))
                                                                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                null).invoke(state, null);
                                                                                    } catch (Throwable e) {
                                                                                        Throwable cause = e.getCause();
                                                                                        if (cause != null) {
                                                                                            throw cause;
                                                                                        }
                                                                                        throw e;
                                                                                    }
                                                                                    // Eighteenth stage, with its query from offset 1176
                                                                                    // and seed table[91].
                                                                                    if (secondValue17 != firstValue17) {
                                                                                        byte[] table18 = PlaybackCompletionListener.encodedStrings;
                                                                                        byte lengthKey18 = table18[134];
                                                                                        byte seedKey18 = table18[91];
                                                                                        Object[] decoded18 = new Object[1];
                                                                                        decodeString(1176, lengthKey18, seedKey18, decoded18);
                                                                                        String query18 = (String) decoded18[0];
                                                                                        try {
                                                                                            Object[] args = new Object[4];
                                                                                            args[3] = 1;
                                                                                            args[2] = ownerId;
                                                                                            args[1] = query18;
                                                                                            args[0] = context;
                                                                                            // getBitsPerPixel(0) is -1, so index is 3; the
                                                                                            // maximum volume gives 159 - 1 = 158; tap timeout
                                                                                            // shifted by 16 leaves 35420.
                                                                                            int index = ImageFormat.getBitsPerPixel(0) + 4;
                                                                                            float maxVolume = AudioTrack.getMaxVolume();
                                                                                            state = ((Class) ClassResolver.resolve(index,
                                                                                                    159 - (maxVolume > 0.0F ? 1
                                                                                                    : maxVolume == 0.0F ? 0 : -1),
                                                                                                    (char) (35420
                                                                                                    - (ViewConfiguration.getTapTimeout()
                                                                                                    >> 16))))
                                                                                                    .getMethod("read", Context.class,
                                                                                                    String.class, int.class, int.class)
                                                                                                    .invoke(null, args);
                                                                                        } catch (Throwable e) {
                                                                                            Throwable cause = e.getCause();
                                                                                            if (cause != null) {
                                                                                                throw cause;
                                                                                            }
                                                                                            throw e;
                                                                                        }
                                                                                        int firstValue18;
                                                                                        try {
                                                                                            // Color.blue(0) + 12 and the thread id shift plus
                                                                                            // 868 give 12 and 868, and positive CPU time gives a
                                                                                            // char of 1 - 1 = 0.
                                                                                            int index = Color.blue(0) + 12;
                                                                                            int offset = (android.os.Process.myTid() >> 22)
                                                                                                    + 868;
                                                                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                                                            firstValue18 = (Integer) ((Class) ClassResolver.resolve(index,
                                                                                                    offset,
                                                                                                    (char) (1 - (elapsedCpuTime < 0L ? -1
                                                                                                    : elapsedCpuTime == 0L ? 0 : 1))))
                                                                                                    .getMethod("RemoteActionCompatParcelizer",
                                                                                                    null).invoke(state, null);
                                                                                        } catch (Throwable e) {
                                                                                            Throwable cause = e.getCause();
                                                                                            if (cause != null) {
                                                                                                throw cause;
                                                                                            }
                                                                                            throw e;
                                                                                        }
                                                                                        int secondValue18;
                                                                                        try {
                                                                                            // normalizeMetaState(0) + 12, indexOf("", '0', 0, 0)
                                                                                            // + 869 and getOffsetBefore("", 0) give 12, 868 and
                                                                                            // 0.
                                                                                            secondValue18 = (Integer) ((Class) ClassResolver.resolve(KeyEvent.normalizeMetaState(0)
                                                                                                    + 12,
                                                                                                    TextUtils.indexOf("", '0', 0, 0) + 869,
                                                                                                    (char) TextUtils.getOffsetBefore("", 0)))
                                                                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                    null).invoke(state, null);
                                                                                        } catch (Throwable e) {
                                                                                            Throwable cause = e.getCause();
                                                                                            if (cause != null) {
                                                                                                throw cause;
                                                                                            }
                                                                                            throw e;
                                                                                        }
                                                                                        // Nineteenth stage, with its query from offset 63
                                                                                        // and table[134] as both length key and seed, as in
                                                                                        // the seventeenth.
                                                                                        if (secondValue18 != firstValue18) {
                                                                                            byte lengthKey19 = PlaybackCompletionListener.encodedStrings[134];
                                                                                            Object[] decoded19 = new Object[1];
                                                                                            decodeString(63, lengthKey19, lengthKey19, decoded19);
                                                                                            String query19 = (String) decoded19[0];
                                                                                            try {
                                                                                                Object[] args = new Object[4];
                                                                                                args[3] = 1;
                                                                                                args[2] = ownerId;
                                                                                                args[1] = query19;
                                                                                                args[0] = context;
                                                                                                // Color.green(0) + 3 is 3; a thread time at or above
                                                                                                // 0 counts as 1 against the -1 threshold, giving
                                                                                                // 158; long-press timeout shifted by 16 leaves
                                                                                                // 35420.
                                                                                                int index = Color.green(0) + 3;
                                                                                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                                                                state = ((Class) ClassResolver.resolve(index,
                                                                                                        (currentThreadTimeMillis < -1L ? -1
                                                                                                        : currentThreadTimeMillis == -1L ? 0 : 1)
                                                                                                        + 157,
                                                                                                        (char) (35420
                                                                                                        - (ViewConfiguration.getLongPressTimeout()
                                                                                                        >> 16))))
                                                                                                        .getMethod("read", Context.class,
                                                                                                        String.class, int.class, int.class)
                                                                                                        .invoke(null, args);
                                                                                            } catch (Throwable e) {
                                                                                                Throwable cause = e.getCause();
                                                                                                if (cause != null) {
                                                                                                    throw cause;
                                                                                                }
                                                                                                throw e;
                                                                                            }
                                                                                            int firstValue19;
                                                                                            try {
                                                                                                // indexOf("", "", 0, 0) is 0 for both the index term
                                                                                                // and the char, and lastIndexOf("", '0', 0) + 869 is
                                                                                                // 868.
                                                                                                firstValue19 = (Integer) ((Class) ClassResolver.resolve(TextUtils.indexOf("",
                                                                                                        "", 0, 0) + 12,
                                                                                                        TextUtils.lastIndexOf("", '0', 0) + 869,
                                                                                                        (char) TextUtils.indexOf("", "", 0, 0)))
                                                                                                        .getMethod("RemoteActionCompatParcelizer",
                                                                                                        null).invoke(state, null);
                                                                                            } catch (Throwable e) {
                                                                                                Throwable cause = e.getCause();
                                                                                                if (cause != null) {
                                                                                                    throw cause;
                                                                                                }
                                                                                                throw e;
                                                                                            }
                                                                                            int secondValue19;
                                                                                            try {
                                                                                                // resolveSizeAndState and the empty indexOf give 12
                                                                                                // and 868, and the zero result of PointF.length(0,
                                                                                                // 0) gives a char of 0.
                                                                                                int index = View.resolveSizeAndState(0, 0, 0) + 12;
                                                                                                int offset = TextUtils.indexOf("", '0', 0, 0) + 869;
                                                                                                float length = PointF.length(0.0F, 0.0F);
                                                                                                secondValue19 = (Integer) ((Class) ClassResolver.resolve(index,
                                                                                                        offset,
                                                                                                        (char) (length > 0.0F ? 1
                                                                                                        : length == 0.0F ? 0 : -1)))
                                                                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                        null).invoke(state, null);
                                                                                            } catch (Throwable e) {
                                                                                                Throwable cause = e.getCause();
                                                                                                if (cause != null) {
                                                                                                    throw cause;
                                                                                                }
                                                                                                throw e;
                                                                                            }
                                                                                            // Twentieth stage, with its query from offset 1239
                                                                                            // and seed table[4], as in the sixteenth.
                                                                                            if (secondValue19 != firstValue19) {
                                                                                                byte[] table20 = PlaybackCompletionListener.encodedStrings;
                                                                                                byte lengthKey20 = table20[134];
                                                                                                byte seedKey20 = table20[4];
                                                                                                Object[] decoded20 = new Object[1];
                                                                                                decodeString(1239, lengthKey20, seedKey20, decoded20);
                                                                                                String query20 = (String) decoded20[0];
                                                                                                try {
                                                                                                    Object[] args = new Object[4];
                                                                                                    args[3] = 1;
                                                                                                    args[2] = ownerId;
                                                                                                    args[1] = query20;
                                                                                                    args[0] = context;
                                                                                                    // indexOf("", '0') + 4 is 3, key repeat timeout
                                                                                                    // shifted by 16 is 0, and scroll bar size shifted by
                                                                                                    // 8 is 0.
                                                                                                    state = ((Class) ClassResolver.resolve(TextUtils.indexOf("",
                                                                                                            '0') + 4,
                                                                                                            (ViewConfiguration.getKeyRepeatTimeout()
                                                                                                            >> 16) + 158,
                                                                                                            (char) (35420
                                                                                                            - (ViewConfiguration.getScrollBarSize()
                                                                                                            >> 8))))
                                                                                                            .getMethod("read", Context.class,
                                                                                                            String.class, int.class, int.class)
                                                                                                            .invoke(null, args);
                                                                                                } catch (Throwable e) {
                                                                                                    Throwable cause = e.getCause();
                                                                                                    if (cause != null) {
                                                                                                        throw cause;
                                                                                                    }
                                                                                                    throw e;
                                                                                                }
                                                                                                int firstValue20;
                                                                                                try {
                                                                                                    // The maximum volume 1.0 gives 1 + 11 = 12, the
                                                                                                    // pressed-state duration shift gives 868, and
                                                                                                    // myPid() >> 22 is 0.
                                                                                                    float maxVolume = AudioTrack.getMaxVolume();
                                                                                                    firstValue20 = (Integer) ((Class) ClassResolver.resolve((maxVolume
                                                                                                            > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                                                                                            + 11,
                                                                                                            (ViewConfiguration.getPressedStateDuration()
                                                                                                            >> 16) + 868,
                                                                                                            (char) (android.os.Process.myPid() >> 22)))
                                                                                                            .getMethod("RemoteActionCompatParcelizer",
                                                                                                            null).invoke(state, null);
                                                                                                } catch (Throwable e) {
                                                                                                    Throwable cause = e.getCause();
                                                                                                    if (cause != null) {
                                                                                                        throw cause;
                                                                                                    }
                                                                                                    throw e;
                                                                                                }
                                                                                                int secondValue20;
                                                                                                try {
                                                                                                    // complexToFraction gives 12, 868 -
                                                                                                    // combineMeasuredStates(0, 0) is 868, and
                                                                                                    // getPackedPositionGroup(0L) is 0.
                                                                                                    float complexToFraction = TypedValue.complexToFraction(0,
                                                                                                            0.0F, 0.0F);
                                                                                                    secondValue20 = (Integer) ((Class) ClassResolver.resolve((complexToFraction
                                                                                                            > 0.0F ? 1
                                                                                                            : complexToFraction == 0.0F ? 0 : -1)
                                                                                                            + 12,
                                                                                                            868 - View.combineMeasuredStates(0, 0),
                                                                                                            (char) ExpandableListView.getPackedPositionGroup(0L)))
                                                                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                            null).invoke(state, null);
                                                                                                } catch (Throwable e) {
                                                                                                    Throwable cause = e.getCause();
                                                                                                    if (cause != null) {
                                                                                                        throw cause;
                                                                                                    }
                                                                                                    throw e;
                                                                                                }
                                                                                                // Twenty-first and last stage, with its query from
                                                                                                // offset 987 and seed table[10]; whatever read
                                                                                                // returns here stays in state without a further
                                                                                                // query.
                                                                                                if (secondValue20 != firstValue20) {
                                                                                                    byte[] table21 = PlaybackCompletionListener.encodedStrings;
                                                                                                    byte lengthKey21 = table21[134];
                                                                                                    byte seedKey21 = table21[10];
                                                                                                    Object[] decoded21 = new Object[1];
                                                                                                    decodeString(987, lengthKey21, seedKey21, decoded21);
                                                                                                    String query21 = (String) decoded21[0];
                                                                                                    try {
                                                                                                        Object[] args = new Object[4];
                                                                                                        args[3] = 1;
                                                                                                        args[2] = ownerId;
                                                                                                        args[1] = query21;
                                                                                                        args[0] = context;
                                                                                                        // 0 + 3, 157 - (-1) = 158 and Color.green(0) + 35420
                                                                                                        // = 35420 select the read holder.
                                                                                                        state = ((Class) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop()
                                                                                                                >> 8) + 3,
                                                                                                                157 - TextUtils.indexOf("", '0', 0, 0),
                                                                                                                (char) (Color.green(0) + 35420)))
                                                                                                                .getMethod("read", Context.class,
                                                                                                                String.class, int.class, int.class)
                                                                                                                .invoke(null, args);
                                                                                                    } catch (Throwable e) {
                                                                                                        Throwable cause = e.getCause();
                                                                                                        if (cause != null) {
                                                                                                            throw cause;
                                                                                                        }
                                                                                                        throw e;
                                                                                                    }
                                                                                                    try {
                                                                                                        // getMode(0) is 0, so index is 12, and positive
                                                                                                        // uptime gives a char of 1 - 1 = 0.
                                                                                                        int index = 12 - View.MeasureSpec.getMode(0);
                                                                                                        int offset = KeyEvent.normalizeMetaState(0) + 868;
                                                                                                        long uptime = SystemClock.uptimeMillis();
                                                                                                        ((Integer) ((Class) ClassResolver.resolve(index,
                                                                                                                offset,
                                                                                                                (char) ((uptime < 0L ? -1
                                                                                                                : uptime == 0L ? 0 : 1) - 1)))
                                                                                                                .getMethod("RemoteActionCompatParcelizer",
                                                                                                                null).invoke(state, null)).intValue();
                                                                                                    } catch (Throwable e) {
                                                                                                        Throwable cause = e.getCause();
                                                                                                        if (cause != null) {
                                                                                                            throw cause;
                                                                                                        }
                                                                                                        throw e;
                                                                                                    }
                                                                                                    try {
                                                                                                        // The positive scroll friction gives 13 - 1 = 12,
                                                                                                        // the positive global action key timeout gives 1 +
                                                                                                        // 867 = 868, and the zero group position gives a
                                                                                                        // char of 0.
                                                                                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                                                                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                                                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                                                                        ((Integer) ((Class) ClassResolver.resolve(13
                                                                                                                - (scrollFriction > 0.0F ? 1
                                                                                                                : scrollFriction == 0.0F ? 0 : -1),
                                                                                                                (globalActionKeyTimeout < 0L ? -1
                                                                                                                : globalActionKeyTimeout == 0L ? 0 : 1)
                                                                                                                + 867,
                                                                                                                (char) (packedPositionForGroup < 0L ? -1
                                                                                                                : packedPositionForGroup == 0L ? 0 : 1)))
                                                                                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                                null).invoke(state, null)).intValue();
                                                                                                    } catch (Throwable e) {
                                                                                                        Throwable cause = e.getCause();
                                                                                                        if (cause != null) {
                                                                                                            throw cause;
                                                                                                        }
                                                                                                        throw e;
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
                    // Caches the state and the time it was computed.
                    ((Class) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay()
                            >> 16) + 3, 158 - View.MeasureSpec.getSize(0), (char) (35420 - View.MeasureSpec.getMode(0))))
                            .getField("read").set(null, state);
                    // Boxed because Field.set takes an Object; the reflective set unwraps the Long
                    // into the static long field that getLong reads at the start of the next
                    // completion, and since the reading is taken after the whole chain, the 1979
                    // ms window starts when the check finished.
                    Long now = SystemClock.elapsedRealtime();
                    // The edge slop shift gives 3, getOffsetBefore("", 0) gives 158, and the
                    // negative child position gives -1 + 35421 = 35420, the same holder whose read
                    // field was written just above.
                    int fieldIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 3;
                    int fieldOffset = 158 - TextUtils.getOffsetBefore("", 0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) ClassResolver.resolve(fieldIndex, fieldOffset,
                            (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 35421)))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").set(null, now);
                }
                // Both the hit path and the miss path arrive here with a state; on the miss path
                // this repeats the last stage's comparison on the same object.
                int firstValue;
                try {
                    // The minimum volume 0.0 leaves 12, getMode(0) + 868 is 868, and
                    // Color.green(0) gives a char of 0.
                    float minVolume = AudioTrack.getMinVolume();
                    firstValue = (Integer) ((Class) ClassResolver.resolve(12
                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), View.MeasureSpec.getMode(0) + 868,
                            (char) Color.green(0))).getMethod("RemoteActionCompatParcelizer", null).invoke(state, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondValue;
                try {
                    // getSize(0) is 0 for both the index and offset terms, and the window touch
                    // slop shift gives a char of 0.
                    secondValue = (Integer) ((Class) ClassResolver.resolve(View.MeasureSpec.getSize(0)
                            + 12, View.MeasureSpec.getSize(0) + 868,
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(state, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (secondValue != firstValue) {
                    // The event carries the second getter's value first, then the first getter's
                    // value, then 64; nothing is dispatched when the two agree.
                    EventDispatcher.dispatch(new ValueChangeEvent(secondValue, firstValue, 64));
                }
            }
            // The callback path needs a non-null map holding an entry for currentKey; otherwise
            // currentKey, currentItem and currentTimestamp are left untouched and only
            // onPlaybackCompleted and the timer cancellation run.
            if (scaleOptions.callbacks != null
                    && scaleOptions.callbacks.size() > 0
                    && scaleOptions.callbacks.containsKey(scaleOptions.currentKey)) {
                // Map values are held through WeakReference, so get() returns null once the
                // listener has been collected; the cast assumes the value is a WeakReference to a
                // CompletionListener, and anything else throws ClassCastException into the outer
                // catch.
                AudioPlaybackManager.CompletionListener listener = (AudioPlaybackManager.CompletionListener) ((WeakReference) scaleOptions.callbacks.get(scaleOptions.currentKey))
                        .get();
                // A collected listener is skipped without notice, but its entry is still removed
                // below.
                if (listener != null) {
                    listener.onComplete();
                }
                // Key and map are read again after onComplete returned, so a listener that changed
                // currentKey or callbacks decides which entry is removed.
                AudioPlaybackManager options = scaleOptions;
                String key = options.currentKey;
                AbstractMap callbacks = options.callbacks;
                if (callbacks != null) {
                    callbacks.remove(key);
                }
                // Clears the current playback: key and item become null and the timestamp becomes
                // -1.
                AudioPlaybackManager target = scaleOptions;
                target.currentKey = null;
                target.currentItem = null;
                target.currentTimestamp = -1L;
            }
            // Runs on every completion that gets past the check, whether or not a callback was
            // registered for the current key.
            scaleOptions.onPlaybackCompleted();
            // The timerTask field keeps its reference here; calling cancel on an already cancelled
            // TimerTask has no further effect and returns false.
            TimerTask task = scaleOptions.timerTask;
            if (task != null) {
                task.cancel();
            }
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables alike without wrapping, so the caller of
            // onCompletion sees the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from the encoded string table, starting at offset + 4.
    private static void decodeString(int offset, byte lengthKey, int seed, Object[] out) {
        // The first character comes from the seed rather than the table, so the table is only read
        // from offset + 4 onward; offset 609, for example, reads its first step from table[613].
        int start = offset + 4;
        // A seed s gives a first character of s + 48; the byte cast when storing keeps only the
        // low 8 bits, so a seed byte of -20 gives 28.
        int value = seed + 48;
        // Length is 64 - 2 * lengthKey: a key of 20 gives 24 characters and a negative key gives
        // more than 64; a key of 32 gives 0, which fails on the first write, and a larger key
        // gives a negative array size, which throws at once.
        int length = 64 - lengthKey * 2;
        byte[] table = PlaybackCompletionListener.encodedStrings;
        byte[] chars = new byte[length];
        // The loop stops right after writing index last, so it reads exactly length - 1 step
        // bytes, from table[offset + 4] through table[offset + length + 2].
        int last = length - 1;
        int position;
        int index;
        if (table == null) {
            position = start;
            position++;
            value = start + value - 6;
            index = 0;
        } else {
            index = 0;
            position = start;
        }
        while (true) {
            // Each character is written before the stop test, so a one-character result never
            // touches the table.
            chars[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The String(byte[], int) constructor with a high byte of 0 turns each byte b into
                // the char b & 0xFF, so results hold only chars 0 to 255 and negative bytes become
                // 128 to 255.
                out[0] = new String(chars, 0);
                return;
            }
            byte step = table[position];
            position++;
            // Each character is the previous value plus the step byte minus 6 in int arithmetic: a
            // previous value of 100 and a step of 9 give 103; the value is truncated only when it
            // is stored.
            value = value + step - 6;
            index = next;
        }
    }

    // Decodes a class or method name from the encoded name table.
    private static void decodeName(byte lengthKey, short seed, byte offsetKey, Object[] out) {
        // Same scheme as decodeString with other constants: a seed s gives a first character of s
        // + 105, and each later one adds the step byte plus 2, so a step of 1 raises the value by
        // 3.
        int value = seed + 105;
        // Length is 16 - 2 * lengthKey: a key of 3 gives 10 characters; a key of 8 gives 0 and
        // fails on the first write, and a key above 8 gives a negative array size.
        int length = 16 - lengthKey * 2;
        byte[] table = PlaybackCompletionListener.encodedNames;
        // Step reading starts at offsetKey * 15 + 4: a key of 2 starts at 34, and a negative key
        // starts before index 0 and throws on the first table read unless the name is one
        // character long.
        int position = offsetKey * 15 + 4;
        byte[] chars = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            int start = position;
            index = 0;
            position++;
            value = value + start + 2;
        } else {
            index = 0;
        }
        while (true) {
            // Writes before the stop test, so the table is read length - 1 times, from the start
            // position through start + length - 2.
            chars[index] = (byte) value;
            if (index == last) {
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            byte step = table[position];
            position++;
            value = value + step + 2;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the same throwable object is
        // thrown with no checked-exception requirement at compile time; the RuntimeException
        // return type lets callers write throw sneakyThrow(x) so the compiler treats the path as
        // ending, though the method itself never returns.
        throw (T) thrown;
    }
}
