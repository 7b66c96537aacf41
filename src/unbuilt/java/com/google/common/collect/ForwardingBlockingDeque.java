/*
 * Forwards each BlockingDeque operation to whatever deque the abstract delegateBlockingDeque
 * returns at the moment of the call, and returns that same deque for the Deque, Queue and generic
 * delegate views. delegateCollection and putLast first run a reflective check, using class, method
 * and field names that the private decode helpers rebuild from byte and char tables at run time.
 * Each check reads a static long from a holder class and compares it with a window. Inside the
 * window it reuses a cached result array; otherwise it computes a fresh result through a
 * reflectively found static method and writes both the result and a new long back. It then
 * compares two int slots of the result. The counters counterA/counterB, and stateIndex/stateCount
 * in the decoders, are static state shared by all methods and stepped modulo 128 on every call.
 * The static initializer runs initSeeds before any decoder can read seedA, seedB, seedC or
 * byteData.
 */
package com.google.common.collect;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.TimeUnit;

import runtime.CharDecodeState;
import runtime.RuntimeLoader;
import runtime.StringDecodeState;

@Deprecated
@ElementTypesAreNonnullByDefault
public abstract class ForwardingBlockingDeque<E> extends ForwardingDeque<E>
        implements BlockingDeque<E> {
    /**
     * Passed unchanged as the third argument of the four-argument reflective step in
     * decodeReflectName; it is assigned only in initSeeds.
     */
    private static int seedA;
    /**
     * Fallback table that decodeReflectName reads whenever byteData is null; each entry is XORed
     * with the same long constant and truncated before use.
     */
    private static short[] shortData;
    /**
     * Mixed into read positions in decodeReflectName: its XOR with the long constant, cast to int,
     * is added to start, and the raw value is the second argument of the reflective index call.
     */
    private static int seedB;
    /**
     * Primary table for decodeReflectName, assigned in initSeeds; when it is non-null, each call
     * builds decoded copies of it and walks the original backwards from a computed position.
     */
    private static byte[] byteData;
    /**
     * Passed together with lengthSeed to the reflective call that yields the character count, and
     * added in XOR form when that count has to be rebuilt from the tables.
     */
    private static int seedC;
    /**
     * Delta table for decodeMethodName, read one byte for each character after the first.
     */
    private static final byte[] strDataC = {};
    private static final int lengthF;
    /**
     * Step counters for the decode helpers; each step stores (other counter + odd constant) % 128,
     * so while they start non-negative both stay in 0..127.
     */
    private static int stateIndex;
    private static int stateCount;
    /**
     * Delta table for decodeClassName; delegateCollection and putLast also take single bytes from
     * it as seeds for that decoder.
     */
    private static final byte[] strDataD;
    /**
     * Doubled in delegateCollection to give the index seed 82 for the check-method name, so
     * decodeClassName starts reading strDataD at 162 - 82 = 80.
     */
    private static final int lengthE;
    /**
     * Delta table for decodeFieldName; bytes at fixed positions in it also serve as the seeds that
     * select which field name gets rebuilt.
     */
    private static final byte[] strDataA;
    /**
     * Shifted right by two (184 >>> 2 = 46) to give the value seed for the cache-field name in
     * delegateCollection.
     */
    private static final int fieldNameKey;
    /**
     * Shared by the forwarding methods, which set counterA from counterB and counterB from
     * counterA as (other + odd constant) % 128; the parity of each sum selects the branch taken.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Second argument, next to each character code, of the reflective per-character call in
     * decodeChars.
     */
    private static int seedD;

    static {
        lengthF = 215;
        stateIndex = 0;
        stateCount = 1;
        strDataD = new byte[]{};
        lengthE = 41;
        strDataA = new byte[]{};
        fieldNameKey = 184;
        counterA = 0;
        counterB = 1;
        // Runs before any decode helper is reachable, because those helpers read seedA, seedB,
        // seedC and byteData.
        initSeeds();
        seedD = -1314278049;
        // With counterB still 1 the sum is 94, so counterA becomes 94 and the even parity lets
        // class initialization finish.
        int next = counterB + 93;
        counterA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Called again on every forwarding call and every delegate view, so whatever instance it
     * returns at that moment receives the operation.
     */
    protected abstract BlockingDeque<E> delegateBlockingDeque();

    @Override
    protected Object delegate() {
        int zero = 2 % 2;
        // After static initialization counterA is 94: 94 + 79 = 173 sets counterB to 45, then 45 +
        // 75 = 120 sets counterA to 120; that is even, so the first call returns the deque.
        int before = counterA + 79;
        counterB = before % 128;
        int beforeParity = before % 2;
        BlockingDeque<E> deque = delegateBlockingDeque();
        int after = counterB + 75;
        counterA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return deque;
    }

    /**
     * Runs a reflective check before delegating; a result mismatch ends in an exception.
     */
    @Override
    protected Collection delegateCollection() {
        // The whole body sits in one try so that any Throwable, checked or not, reaches rethrow at
        // the end and leaves the method without a throws clause.
        try {
            int zero = 2 % 2;
            // Resolves the holder class for the stored long and the cached result; the three
            // arguments are constants combined with framework calls on zero or empty inputs.
            Class holder = (Class) RuntimeLoader.loadClass((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                    ExpandableListView.getPackedPositionGroup(0L) + 458, 17 - Color.green(0));
            byte[] fieldData = strDataA;
            byte first = fieldData[0];
            byte nameSize = (byte) 27;
            Object[] timeFieldName = new Object[1];
            // Seeds first + 1, first and 27 rebuild the long field's name: 27 + 4 = 31 characters,
            // taken from 30 bytes of strDataA starting at 57 - first.
            decodeFieldName((byte) (first + 1), (byte) first, nameSize, timeFieldName);
            // getLong(null) reads a static field; a value of -1 skips the cached path and goes
            // straight to the fresh computation.
            long storedTime = holder.getField((String) timeFieldName[0]).getLong(null);
            Throwable failure;
            // Breaking out of failed carries a reflective failure to the unwrapping code after the
            // block; breaking out of checked means checkResult is set and the comparison follows.
            failed:
            {
                Object[] checkResult;
                checked:
                {
                    if (storedTime != -1L) {
                        // The cached result stays in use while the stored long plus 1939 is at
                        // least the value returned below; for example, a stored 10000 keeps it
                        // until that value passes 11939.
                        long validUntil = storedTime + 1939L;
                        short addend = (short) (117 - (ViewConfiguration.getTapTimeout() >> 16));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int start = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1018307047;
                        byte xorKey = (byte) (-1 - TextUtils.indexOf("", '0'));
                        int lengthSeed = 20 - TextUtils.indexOf("", "");
                        int stepKey = -1351705582 - TextUtils.getTrimmedLength("");
                        Object[] className = new Object[1];
                        // Each decoder except decodeMethodName writes its String into element 0 of
                        // a one-slot array, which the caller then casts.
                        decodeReflectName(addend, start, xorKey, lengthSeed, stepKey, className);
                        Class<?> timeClass = Class.forName((String) className[0]);
                        short methodAddend = (short) (TextUtils.indexOf("", '0', 0) - 22);
                        int methodStart = (ViewConfiguration.getPressedStateDuration() >> 16) - 1018307025;
                        byte methodXorKey = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        int methodLengthSeed = 13 - (ViewConfiguration.getScrollBarSize() >> 8);
                        int methodStepKey = ExpandableListView.getPackedPositionType(0L) - 1351705578;
                        Object[] methodName = new Object[1];
                        decodeReflectName(methodAddend, methodStart, methodXorKey, methodLengthSeed, methodStepKey,
                                methodName);
                        // getDeclaredMethod with no parameter types finds a no-argument method,
                        // and invoke(null) calls it as static; its Long result is unboxed for the
                        // comparison.
                        if (validUntil >= ((Long) timeClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                .longValue()) {
                            int step = counterB + 93;
                            counterA = step % 128;
                            int parity = step % 2;
                            // On the cached path, the result array stored by an earlier fresh run
                            // is fetched from a second static field of the holder class.
                            Class cacheHolder = (Class) RuntimeLoader.loadClass((char) (TextUtils.indexOf("", '0') + 1),
                                    458 - View.MeasureSpec.getSize(0), Drawable.resolveOpacity(0, 0) + 17);
                            byte cacheValueSeed = (byte) (fieldNameKey >>> 2);
                            byte cacheIndexSeed = (byte) fieldData[32];
                            Object[] cacheFieldName = new Object[1];
                            // The index seed is byte 32 of strDataA, and the size seed is that
                            // byte masked with 0x78, so the name length is 4 plus a multiple of 8
                            // from 0 to 120.
                            decodeFieldName(cacheValueSeed, cacheIndexSeed, (byte) (cacheIndexSeed & 0x78),
                                    cacheFieldName);
                            Object cached = cacheHolder.getField((String) cacheFieldName[0]).get(null);
                            try {
                                // The cached object is passed with -1812616419 and 0 to a static
                                // (Object[], int, int) method, and the Object[] it returns becomes
                                // checkResult.
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = -1812616419;
                                args[0] = cached;
                                // The Method is looked up in RuntimeLoader.methodCache under a
                                // fixed int key and stored there after the first getMethod, so the
                                // lookup by name is not repeated while the entry stays.
                                Object method = RuntimeLoader.methodCache.get(-879817453);
                                if (method == null) {
                                    method = ((Class) RuntimeLoader.loadClass((char) (44338
                                            - AndroidCharacter.getMirror('0')), TextUtils.indexOf("", '0') + 1944,
                                            Color.green(0) + 14))
                                            .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class,
                                            int.class);
                                    RuntimeLoader.methodCache.put(-879817453, method);
                                }
                                checkResult = (Object[]) ((Method) method).invoke(null, args);
                                // Breaking out here skips the fresh computation and its
                                // write-back, so a cached result leaves both static fields
                                // untouched.
                                break checked;
                            } catch (Throwable t) {
                                // A failure inside the call is kept rather than thrown here, so
                                // that the single unwrapping step after the failed block handles
                                // it.
                                failure = t;
                                break failed;
                            }
                        }
                    }
                    // Fresh path, taken when the stored long is -1 or the window has passed: a
                    // Context is first obtained from a static no-argument method of a decoded
                    // class.
                    short addend = (short) (MotionEvent.axisFromString("") + 98);
                    int start = -1018307011 - (ViewConfiguration.getTouchSlop() >> 8);
                    byte xorKey = (byte) TextUtils.getCapsMode("", 0, 0);
                    long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int lengthSeed = 25 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1);
                    int stepKey = -1351705582 - TextUtils.indexOf("", "", 0, 0);
                    Object[] className = new Object[1];
                    decodeReflectName(addend, start, xorKey, lengthSeed, stepKey, className);
                    Class<?> contextClass = Class.forName((String) className[0]);
                    short methodAddend = (short) (View.MeasureSpec.getMode(0) + 68);
                    int methodStart = -1018306986 - KeyEvent.normalizeMetaState(0);
                    byte methodXorKey = (byte) Color.green(0);
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int methodLengthSeed = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 16;
                    int methodStepKey = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 1351705580;
                    Object[] methodName = new Object[1];
                    decodeReflectName(methodAddend, methodStart, methodXorKey, methodLengthSeed, methodStepKey,
                            methodName);
                    // Method.invoke accepts a null argument array for a method with no parameters.
                    Context context = (Context) contextClass.getMethod((String) methodName[0]).invoke(null, null);
                    // Only a non-null context is narrowed to its application context; a null one
                    // stays null and also skips the write-back further down.
                    if (context != null) {
                        int step = counterA + 75;
                        counterB = step % 128;
                        if (step % 2 == 0) {
                            context = context.getApplicationContext();
                            int unused = 75 / 0;
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                    // A second decoded class supplies a static method taking one Object, which is
                    // applied to this deque to give the int passed to the check.
                    float minVolume = AudioTrack.getMinVolume();
                    short idClassAddend = (short) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 103);
                    int idClassStart = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 1018306969;
                    byte idClassXorKey = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int idClassLengthSeed = 14 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                    int idClassStepKey = -1351705574 - ImageFormat.getBitsPerPixel(0);
                    Object[] idClassName = new Object[1];
                    decodeReflectName(idClassAddend, idClassStart, idClassXorKey, idClassLengthSeed, idClassStepKey,
                            idClassName);
                    Class<?> idClass = Class.forName((String) idClassName[0]);
                    double degreesAgain = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    short idAddend = (short) ((degreesAgain > 0.0 ? 1
                            : degreesAgain == 0.0 ? 0 : -1) - 100);
                    int idStart = (ViewConfiguration.getWindowTouchSlop() >> 8) - 1018306954;
                    byte idXorKey = (byte) (-1 - TextUtils.indexOf("", '0', 0));
                    int idLengthSeed = View.MeasureSpec.getSize(0) + 14;
                    int idStepKey = (ViewConfiguration.getJumpTapTimeout() >> 16) - 1351705574;
                    Object[] idMethodName = new Object[1];
                    decodeReflectName(idAddend, idStart, idXorKey, idLengthSeed, idStepKey, idMethodName);
                    int objectId = ((Integer) idClass.getMethod((String) idMethodName[0], Object.class).invoke(null, this))
                            .intValue();
                    // The check method has the signature (decoded parameter class, int, int) and
                    // receives the context, the int for this object and -1812616419, in that
                    // order.
                    try {
                        Object[] args = new Object[3];
                        args[2] = -1812616419;
                        args[1] = objectId;
                        args[0] = context;
                        byte[] classData = strDataD;
                        byte classValueSeed = (byte) classData[25];
                        Object[] checkClassName = new Object[1];
                        // Index seed 158 starts decodeClassName at strDataD[4], and size seed 73
                        // gives a 77-character name.
                        decodeClassName((short) 158, classValueSeed, (byte) 73, checkClassName);
                        Class<?> checkClass = Class.forName((String) checkClassName[0]);
                        short methodIndexSeed = (short) (lengthE << 1);
                        byte methodValueSeed = (byte) classData[67];
                        byte methodSizeSeed = (byte) classData[47];
                        Object[] checkMethodName = new Object[1];
                        // The method name is read from strDataD starting at 80, because its index
                        // seed is 82, with its value and size seeds taken from bytes 67 and 47.
                        decodeClassName(methodIndexSeed, methodValueSeed, methodSizeSeed, checkMethodName);
                        String checkMethod = (String) checkMethodName[0];
                        Class[] parameterTypes = new Class[3];
                        char[] encoded = {};
                        int charOffset = TextUtils.getOffsetAfter("", 0) + 149;
                        int rotation = 23 - TextUtils.indexOf("", "");
                        int charCount = 22 - MotionEvent.axisFromString("");
                        Object[] parameterClassName = new Object[1];
                        // The first parameter's class name comes from decodeChars without
                        // reversal, rotated left by the computed rotation.
                        decodeChars(false, encoded, charOffset, rotation, charCount, parameterClassName);
                        parameterTypes[0] = Class.forName((String) parameterClassName[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        checkResult = (Object[]) checkClass.getMethod(checkMethod, parameterTypes).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // The result and a new long are written back only when a context was obtained;
                    // with a null context both fields keep their old values.
                    if (context != null) {
                        Class cacheHolder = (Class) RuntimeLoader.loadClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
                                TextUtils.getTrimmedLength("") + 458, 17 - View.resolveSize(0, 0));
                        byte cacheValueSeed = (byte) (fieldNameKey >>> 2);
                        byte cacheIndexSeed = (byte) fieldData[32];
                        Object[] cacheFieldName = new Object[1];
                        decodeFieldName(cacheValueSeed, cacheIndexSeed, (byte) (cacheIndexSeed & 0x78), cacheFieldName);
                        // Stores checkResult in the cache field that the cached path reads on
                        // later calls.
                        cacheHolder.getField((String) cacheFieldName[0]).set(null, checkResult);
                        long now;
                        // A fresh long is taken from the same decoded no-argument method used for
                        // the window test; any Exception there becomes a RuntimeException with no
                        // message or cause.
                        try {
                            short timeAddend = (short) (View.MeasureSpec.getSize(0) + 117);
                            int timeStart = View.MeasureSpec.makeMeasureSpec(0, 0) - 1018307046;
                            byte timeXorKey = (byte) KeyEvent.normalizeMetaState(0);
                            int timeLengthSeed = 20 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            int timeStepKey = KeyEvent.normalizeMetaState(0) - 1351705582;
                            Object[] timeClassName = new Object[1];
                            decodeReflectName(timeAddend, timeStart, timeXorKey, timeLengthSeed, timeStepKey,
                                    timeClassName);
                            Class<?> timeClass = Class.forName((String) timeClassName[0]);
                            float maxVolume = AudioTrack.getMaxVolume();
                            short timeMethodAddend = (short) (-22 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            int timeMethodStart = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 1018307025;
                            byte timeMethodXorKey = (byte) Color.red(0);
                            int timeMethodLengthSeed = 13 - TextUtils.indexOf("", "");
                            int timeMethodStepKey = -1351705578 - Color.alpha(0);
                            Object[] timeMethodName = new Object[1];
                            decodeReflectName(timeMethodAddend, timeMethodStart, timeMethodXorKey, timeMethodLengthSeed,
                                    timeMethodStepKey, timeMethodName);
                            now = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null))
                                    .longValue();
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        Long boxedNow = now;
                        float complexValue = TypedValue.complexToFloat(0);
                        Class timeHolder = (Class) RuntimeLoader.loadClass((char) (complexValue > 0.0F ? 1
                                : complexValue == 0.0F ? 0 : -1), 457 - ImageFormat.getBitsPerPixel(0),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 17);
                        byte timeFirst = fieldData[0];
                        Object[] storedFieldName = new Object[1];
                        decodeFieldName((byte) (timeFirst + 1), (byte) timeFirst, nameSize, storedFieldName);
                        // Writing the new long restarts the 1939 window, which is measured against
                        // that method's later results.
                        timeHolder.getField((String) storedFieldName[0]).set(null, boxedNow);
                    }
                }
                // Slots 1 and 0 of the result are int arrays whose first elements are compared; a
                // missing slot or a non-int[] element throws before either branch runs.
                int expected = ((int[]) checkResult[1])[0];
                int actual = ((int[]) checkResult[0])[0];
                if (actual == expected) {
                    int step = counterB + 103;
                    counterA = step % 128;
                    int parity = step % 2;
                    // On this branch, the result array and the int from slot 3 go to the same
                    // cached (Object[], int, int) method used on the cached path, before the
                    // delegate is returned.
                    int token = ((int[]) checkResult[3])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = token;
                        args[0] = checkResult;
                        Object method = RuntimeLoader.methodCache.get(-879817453);
                        if (method == null) {
                            char loaderKey = (char) (44290 - (android.os.Process.myPid() >> 22));
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) RuntimeLoader.loadClass(loaderKey,
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1942,
                                    13 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)))
                                    .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class, int.class);
                            RuntimeLoader.methodCache.put(-879817453, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                } else {
                    int[] crash = new int[actual];
                    int lastIndex = actual - 1;
                    crash[lastIndex] = 1;
                    Toast.makeText(null, crash[actual * lastIndex % 2 - 1], 1).show();
                    int token = ((int[]) checkResult[3])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = token;
                        args[0] = checkResult;
                        Object method = RuntimeLoader.methodCache.get(-879817453);
                        if (method == null) {
                            method = ((Class) RuntimeLoader.loadClass((char) (TextUtils.indexOf("", '0') + 44291),
                                    1942 - android.os.Process.getGidForName(""), 14 - View.getDefaultSize(0, 0)))
                                    .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class, int.class);
                            RuntimeLoader.methodCache.put(-879817453, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                }
                // Reached only when no reflective call failed; the blocking deque also serves as
                // the Collection view.
                return delegateBlockingDeque();
            }
            // The same unwrapping as above: the cause of an invocation failure is thrown when
            // present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked Throwables escape, although delegateCollection declares none.
            throw rethrow(undeclared);
        }
    }

    @Override
    protected Deque delegateDeque() {
        int zero = 2 % 2;
        int before = counterB + 119;
        counterA = before % 128;
        int beforeParity = before % 2;
        // The Deque view is the blocking deque itself; the counters move by 119 before the call
        // and 67 after it, and the returned value does not depend on them.
        BlockingDeque<E> deque = delegateBlockingDeque();
        int after = counterA + 67;
        counterB = after % 128;
        int afterParity = after % 2;
        return deque;
    }

    @Override
    protected Queue delegateQueue() {
        int zero = 2 % 2;
        int before = counterA + 29;
        counterB = before % 128;
        if (before % 2 == 0) {
            delegateBlockingDeque();
            throw null;
        }
        // The Queue view is likewise the current blocking deque, fetched fresh on each call.
        BlockingDeque<E> deque = delegateBlockingDeque();
        int after = counterB + 37;
        counterA = after % 128;
        if (after % 2 != 0) {
            int unused = 88 / 0;
        }
        return deque;
    }

    @Override
    public int remainingCapacity() {
        int zero = 2 % 2;
        int before = counterA + 27;
        counterB = before % 128;
        if (before % 2 == 0) {
            delegateBlockingDeque().remainingCapacity();
            throw null;
        }
        // Reports whatever capacity the delegate reports; this class keeps no element count of its
        // own.
        int remainingCapacity = delegateBlockingDeque().remainingCapacity();
        int after = counterA + 67;
        counterB = after % 128;
        int afterParity = after % 2;
        return remainingCapacity;
    }

    @Override
    public void putFirst(E element) throws InterruptedException {
        int zero = 2 % 2;
        int before = counterA + 125;
        counterB = before % 128;
        if (before % 2 == 0) {
            delegateBlockingDeque().putFirst(element);
            throw null;
        }
        // Blocks inside the delegate until there is room or the thread is interrupted;
        // InterruptedException propagates because the method declares it.
        delegateBlockingDeque().putFirst(element);
        int after = counterB + 85;
        counterA = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Runs a reflective check before delegating; a result mismatch ends in an exception.
     */
    @Override
    public void putLast(E element) throws InterruptedException {
        // As in delegateCollection, one outer try routes every Throwable through rethrow, and the
        // check must finish before the element reaches the delegate.
        try {
            int zero = 2 % 2;
            Class holder = (Class) RuntimeLoader.loadClass((char) KeyEvent.getDeadChar(0, 0),
                    474 - ImageFormat.getBitsPerPixel(0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19);
            byte[] fieldData = strDataA;
            // The long field's name is rebuilt from bytes 28 and 11 of strDataA and the negation
            // of byte 21; the size seed must stay at least -3, or decodeFieldName allocates a
            // negative-size array.
            byte timeValueSeed = (byte) fieldData[28];
            byte timeIndexSeed = (byte) fieldData[11];
            byte timeSizeSeed = (byte) -fieldData[21];
            Object[] timeFieldName = new Object[1];
            decodeFieldName(timeValueSeed, timeIndexSeed, timeSizeSeed, timeFieldName);
            long storedTime = holder.getField((String) timeFieldName[0]).getLong(null);
            Throwable failure;
            failed:
            {
                Object[] checkResult;
                checked:
                {
                    if (storedTime != -1L) {
                        // The same window test as in delegateCollection, but with a width of 2006.
                        long validUntil = storedTime + 2006L;
                        short addend = (short) (117 - ExpandableListView.getPackedPositionGroup(0L));
                        int start = -1018307046 - View.combineMeasuredStates(0, 0);
                        byte xorKey = (byte) (android.os.Process.myTid() >> 22);
                        int lengthSeed = 20 - KeyEvent.normalizeMetaState(0);
                        int stepKey = (byte) KeyEvent.getModifierMetaStateMask() - 1351705581;
                        Object[] className = new Object[1];
                        decodeReflectName(addend, start, xorKey, lengthSeed, stepKey, className);
                        Class<?> timeClass = Class.forName((String) className[0]);
                        short methodAddend = (short) (-24 - TextUtils.lastIndexOf("", '0', 0));
                        int methodStart = -1018307025 - TextUtils.getOffsetAfter("", 0);
                        byte methodXorKey = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        int methodLengthSeed = TextUtils.lastIndexOf("", '0') + 14;
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int methodStepKey = -1351705579 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
                        Object[] methodName = new Object[1];
                        decodeReflectName(methodAddend, methodStart, methodXorKey, methodLengthSeed, methodStepKey,
                                methodName);
                        if (validUntil >= ((Long) timeClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                .longValue()) {
                            // Both parity branches rebuild the same cache-field name and call the
                            // same (Object[], int, int) method with 22551800 and 0; they differ
                            // only in the expressions passed to RuntimeLoader.loadClass.
                            int step = counterA + 35;
                            counterB = step % 128;
                            Object cachedResult;
                            if (step % 2 == 0) {
                                Class cacheHolder = (Class) RuntimeLoader.loadClass((char) View.resolveSize(0, 0),
                                        -16776741 - Color.rgb(0, 0, 0),
                                        19 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                byte cacheValueSeed = (byte) fieldData[30];
                                byte cacheIndexSeed = (byte) fieldData[28];
                                Object[] cacheFieldName = new Object[1];
                                // Here the size seed equals the index seed, byte 28 of strDataA,
                                // so the name has that byte's value plus 4 characters.
                                decodeFieldName(cacheValueSeed, cacheIndexSeed, (byte) cacheIndexSeed, cacheFieldName);
                                Object cached = cacheHolder.getField((String) cacheFieldName[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = 22551800;
                                    args[0] = cached;
                                    Object method = RuntimeLoader.methodCache.get(468311387);
                                    if (method == null) {
                                        method = ((Class) RuntimeLoader.loadClass((char) (TextUtils.indexOf("", '0', 0)
                                                + 22190), (ViewConfiguration.getTapTimeout() >> 16) + 1906,
                                                12 - Color.blue(0)))
                                                .getMethod("read", Object[].class, int.class, int.class);
                                        RuntimeLoader.methodCache.put(468311387, method);
                                    }
                                    cachedResult = ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                            } else {
                                char loaderKey = (char) View.getDefaultSize(0, 0);
                                int loaderIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 475;
                                long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class cacheHolder = (Class) RuntimeLoader.loadClass(loaderKey, loaderIndex,
                                        (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 18);
                                byte cacheValueSeed = (byte) fieldData[30];
                                byte cacheIndexSeed = (byte) fieldData[28];
                                Object[] cacheFieldName = new Object[1];
                                decodeFieldName(cacheValueSeed, cacheIndexSeed, (byte) cacheIndexSeed, cacheFieldName);
                                Object cached = cacheHolder.getField((String) cacheFieldName[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = 22551800;
                                    args[0] = cached;
                                    Object method = RuntimeLoader.methodCache.get(468311387);
                                    if (method == null) {
                                        method = ((Class) RuntimeLoader.loadClass((char) (22189
                                                - KeyEvent.getDeadChar(0, 0)), 1906 - TextUtils.indexOf("", "", 0, 0),
                                                TextUtils.indexOf("", '0') + 13))
                                                .getMethod("read", Object[].class, int.class, int.class);
                                        RuntimeLoader.methodCache.put(468311387, method);
                                    }
                                    cachedResult = ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                            }
                            try {
                                // The cast sits inside try, so a result that is not an Object[]
                                // takes the failure path instead of escaping directly.
                                checkResult = (Object[]) cachedResult;
                                break checked;
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                        }
                    }
                    // Fresh path, in the same order as delegateCollection: a context, then an int
                    // for this object, then the check method.
                    short addend = (short) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 97);
                    int start = -1018307011 - Color.alpha(0);
                    byte xorKey = (byte) TextUtils.indexOf("", "", 0);
                    int lengthSeed = 24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int stepKey = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) - 1351705582;
                    Object[] className = new Object[1];
                    decodeReflectName(addend, start, xorKey, lengthSeed, stepKey, className);
                    Class<?> contextClass = Class.forName((String) className[0]);
                    short methodAddend = (short) (68 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                    int methodStart = TextUtils.getCapsMode("", 0, 0) - 1018306986;
                    byte methodXorKey = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                    int methodLengthSeed = -16777200 - Color.rgb(0, 0, 0);
                    int methodStepKey = -1351705580 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] methodName = new Object[1];
                    decodeReflectName(methodAddend, methodStart, methodXorKey, methodLengthSeed, methodStepKey,
                            methodName);
                    Context context = (Context) contextClass.getMethod((String) methodName[0]).invoke(null, null);
                    // Unlike delegateCollection, the result and the new long below are written
                    // back whether or not the context is null.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    short idClassAddend = (short) (-103 - View.getDefaultSize(0, 0));
                    long uptime = SystemClock.uptimeMillis();
                    int idClassStart = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1018306970;
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    byte idClassXorKey = (byte) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                    int idClassLengthSeed = TextUtils.indexOf("", '0', 0) + 15;
                    int idClassStepKey = -1351705573 - View.getDefaultSize(0, 0);
                    Object[] idClassName = new Object[1];
                    decodeReflectName(idClassAddend, idClassStart, idClassXorKey, idClassLengthSeed, idClassStepKey,
                            idClassName);
                    Class<?> idClass = Class.forName((String) idClassName[0]);
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    short idAddend = (short) (-99 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1));
                    int idStart = -1018306954 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    byte idXorKey = (byte) (ViewConfiguration.getTapTimeout() >> 16);
                    int idLengthSeed = 14 - (ViewConfiguration.getScrollBarSize() >> 8);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int idStepKey = -1351705573 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    Object[] idMethodName = new Object[1];
                    decodeReflectName(idAddend, idStart, idXorKey, idLengthSeed, idStepKey, idMethodName);
                    int objectId = ((Integer) idClass.getMethod((String) idMethodName[0], Object.class).invoke(null, this))
                            .intValue();
                    int step = counterA + 125;
                    counterB = step % 128;
                    int parity = step % 2;
                    try {
                        // This check method takes four arguments (the context, the int for this
                        // object, 0 and 22551800), matched by a (decoded class, int, int, int)
                        // signature.
                        Object[] args = new Object[4];
                        args[3] = 22551800;
                        args[2] = 0;
                        args[1] = objectId;
                        args[0] = context;
                        short classIndexSeed = (short) 55;
                        byte[] classData = strDataD;
                        byte classSizeSeed = (byte) -classData[125];
                        Object[] checkClassName = new Object[1];
                        // Index seed 55 starts the read at strDataD[107], and the value seed is 55
                        // & 0x59 = 17.
                        decodeClassName(classIndexSeed, (byte) (classIndexSeed & 0x59), classSizeSeed, checkClassName);
                        Class<?> checkClass = Class.forName((String) checkClassName[0]);
                        byte methodSeed = classData[67];
                        byte methodValueSeed = (byte) classData[41];
                        Object[] checkMethodName = new Object[1];
                        // Byte 67 of strDataD serves as both the index seed and the size seed for
                        // the method name.
                        decodeClassName((short) methodSeed, methodValueSeed, (byte) methodSeed, checkMethodName);
                        String checkMethod = (String) checkMethodName[0];
                        Class[] parameterTypes = new Class[4];
                        char[] encoded = {};
                        int charOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 149;
                        int rotation = 22 - ExpandableListView.getPackedPositionChild(0L);
                        int charCount = View.MeasureSpec.makeMeasureSpec(0, 0) + 23;
                        Object[] parameterClassName = new Object[1];
                        decodeChars(false, encoded, charOffset, rotation, charCount, parameterClassName);
                        parameterTypes[0] = Class.forName((String) parameterClassName[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        parameterTypes[3] = int.class;
                        checkResult = (Object[]) checkClass.getMethod(checkMethod, parameterTypes).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    char loaderKey = (char) View.MeasureSpec.getSize(0);
                    float maxVolumeAgain = AudioTrack.getMaxVolume();
                    long uptimeAgain = SystemClock.uptimeMillis();
                    Class cacheHolder = (Class) RuntimeLoader.loadClass(loaderKey,
                            476 - (maxVolumeAgain > 0.0F ? 1 : maxVolumeAgain == 0.0F ? 0 : -1),
                            (uptimeAgain < 0L ? -1 : uptimeAgain == 0L ? 0 : 1) + 18);
                    byte cacheValueSeed = (byte) fieldData[30];
                    byte cacheIndexSeed = (byte) fieldData[28];
                    Object[] cacheFieldName = new Object[1];
                    decodeFieldName(cacheValueSeed, cacheIndexSeed, (byte) cacheIndexSeed, cacheFieldName);
                    // Stores the fresh result so that later putLast calls within the window can
                    // take the cached path.
                    cacheHolder.getField((String) cacheFieldName[0]).set(null, checkResult);
                    long now;
                    try {
                        short timeAddend = (short) ((android.os.Process.myTid() >> 22) + 117);
                        int timeStart = -1018307046 - TextUtils.indexOf("", "");
                        byte timeXorKey = (byte) KeyEvent.getDeadChar(0, 0);
                        int timeLengthSeed = 20 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        int timeStepKey = -1351705582 - (android.os.Process.myPid() >> 22);
                        Object[] timeClassName = new Object[1];
                        decodeReflectName(timeAddend, timeStart, timeXorKey, timeLengthSeed, timeStepKey, timeClassName);
                        Class<?> timeClass = Class.forName((String) timeClassName[0]);
                        short timeMethodAddend = (short) (-23 - (ViewConfiguration.getScrollBarSize() >> 8));
                        int timeMethodStart = ExpandableListView.getPackedPositionChild(0L) - 1018307024;
                        byte timeMethodXorKey = (byte) Gravity.getAbsoluteGravity(0, 0);
                        int timeMethodLengthSeed = 13 - TextUtils.indexOf("", "", 0, 0);
                        int timeMethodStepKey = -1351705578 - TextUtils.getCapsMode("", 0, 0);
                        Object[] timeMethodName = new Object[1];
                        decodeReflectName(timeMethodAddend, timeMethodStart, timeMethodXorKey, timeMethodLengthSeed,
                                timeMethodStepKey, timeMethodName);
                        now = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                    } catch (Exception ex) {
                        throw new RuntimeException();
                    }
                    Long boxedNow = now;
                    long realtime = SystemClock.elapsedRealtime();
                    long keyTimeoutAgain = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class timeHolder = (Class) RuntimeLoader.loadClass((char) ((realtime < 0L ? -1
                            : realtime == 0L ? 0 : 1) - 1),
                            476 - (keyTimeoutAgain < 0L ? -1 : keyTimeoutAgain == 0L ? 0 : 1),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19);
                    // The long field's name is rebuilt from the same three seeds used at the
                    // start, so the write targets the field read there.
                    byte storedValueSeed = (byte) fieldData[28];
                    byte storedIndexSeed = (byte) fieldData[11];
                    byte storedSizeSeed = (byte) -fieldData[21];
                    Object[] storedFieldName = new Object[1];
                    decodeFieldName(storedValueSeed, storedIndexSeed, storedSizeSeed, storedFieldName);
                    timeHolder.getField((String) storedFieldName[0]).set(null, boxedNow);
                }
                // Slot 4, not slot 3 as in delegateCollection, supplies the int for the follow-up
                // call.
                int expected = ((int[]) checkResult[1])[0];
                int actual = ((int[]) checkResult[0])[0];
                if (actual == expected) {
                    int step = counterA + 3;
                    counterB = step % 128;
                    int parity = step % 2;
                    int token = ((int[]) checkResult[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = token;
                        args[0] = checkResult;
                        Object method = RuntimeLoader.methodCache.get(468311387);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) RuntimeLoader.loadClass((char) ((fraction > 0.0F ? 1
                                    : fraction == 0.0F ? 0 : -1) + 22189),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1906,
                                    ExpandableListView.getPackedPositionGroup(0L) + 12))
                                    .getMethod("read", Object[].class, int.class, int.class);
                            RuntimeLoader.methodCache.put(468311387, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    int after = counterA + 93;
                    counterB = after % 128;
                    int afterParity = after % 2;
                } else {
                    List list = new ArrayList<>();
                    Object first;
                    try {
                        Object[] args = {checkResult};
                        Object method = RuntimeLoader.methodCache.get(231728059);
                        if (method == null) {
                            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) RuntimeLoader.loadClass((char) ((realtimeNanos < 0L ? -1
                                    : realtimeNanos == 0L ? 0 : 1) + 22188),
                                    KeyEvent.keyCodeFromString("") + 1906, (ViewConfiguration.getTouchSlop() >> 8) + 12))
                                    .getMethod("read", Object[].class);
                            RuntimeLoader.methodCache.put(231728059, method);
                        }
                        first = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    list.add(first);
                    Object second;
                    try {
                        Object[] args = {checkResult};
                        Object method = RuntimeLoader.methodCache.get(-1881121841);
                        if (method == null) {
                            method = ((Class) RuntimeLoader.loadClass((char) (22189
                                    - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 1906,
                                    View.resolveSize(0, 0) + 12)).getMethod("IconCompatParcelizer", Object[].class);
                            RuntimeLoader.methodCache.put(-1881121841, method);
                        }
                        second = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    list.add(second);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                    int token = ((int[]) checkResult[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = token;
                        args[0] = checkResult;
                        Object method = RuntimeLoader.methodCache.get(468311387);
                        if (method == null) {
                            method = ((Class) RuntimeLoader.loadClass((char) (22188 - TextUtils.lastIndexOf("", '0', 0)),
                                    1906 - (ViewConfiguration.getTouchSlop() >> 8),
                                    12 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("read", Object[].class, int.class, int.class);
                            RuntimeLoader.methodCache.put(468311387, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                }
                // The element reaches the delegate only after the check completes; any reflective
                // failure leaves through the unwrapping code and never gets here.
                delegateBlockingDeque().putLast(element);
                return;
            }
            // Same unwrapping: an invocation failure's cause is thrown when present, otherwise the
            // failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public boolean offerFirst(E element, long timeout, TimeUnit unit) throws InterruptedException {
        int zero = 2 % 2;
        int before = counterA + 37;
        counterB = before % 128;
        if (before % 2 == 0) {
            delegateBlockingDeque().offerFirst(element, timeout, unit);
            throw null;
        }
        // Returns the delegate's answer: true if the element was inserted before the timeout ran
        // out, false otherwise.
        boolean offerFirst = delegateBlockingDeque().offerFirst(element, timeout, unit);
        int after = counterA + 15;
        counterB = after % 128;
        if (after % 2 == 0) {
            int unused = 81 / 0;
        }
        return offerFirst;
    }

    @Override
    public boolean offerLast(E element, long timeout, TimeUnit unit) throws InterruptedException {
        int zero = 2 % 2;
        int before = counterA + 83;
        counterB = before % 128;
        int beforeParity = before % 2;
        // Forwards timeout and unit unchanged, so the delegate alone interprets zero or negative
        // timeouts.
        boolean offerLast = delegateBlockingDeque().offerLast(element, timeout, unit);
        int after = counterB + 25;
        counterA = after % 128;
        int afterParity = after % 2;
        return offerLast;
    }

    @Override
    public E takeFirst() throws InterruptedException {
        int zero = 2 % 2;
        int before = counterA + 99;
        counterB = before % 128;
        int beforeParity = before % 2;
        // Blocks in the delegate until an element is available at the head, or throws
        // InterruptedException.
        E element = delegateBlockingDeque().takeFirst();
        int after = counterA + 7;
        counterB = after % 128;
        int afterParity = after % 2;
        return element;
    }

    @Override
    public E takeLast() throws InterruptedException {
        int zero = 2 % 2;
        int before = counterA + 123;
        counterB = before % 128;
        int beforeParity = before % 2;
        // The delegate is fetched once, and the parity only decides which of two calls on that
        // same instance runs.
        BlockingDeque<E> delegateBlockingDeque = delegateBlockingDeque();
        if (beforeParity == 0) {
            delegateBlockingDeque.takeLast();
            throw null;
        }
        return delegateBlockingDeque.takeLast();
    }

    @Override
    public E pollFirst(long timeout, TimeUnit unit) throws InterruptedException {
        int zero = 2 % 2;
        int before = counterB + 47;
        counterA = before % 128;
        int beforeParity = before % 2;
        // As in takeLast, one delegate instance is fetched before the parity test, so
        // delegateBlockingDeque runs exactly once per call.
        BlockingDeque<E> delegateBlockingDeque = delegateBlockingDeque();
        if (beforeParity != 0) {
            delegateBlockingDeque.pollFirst(timeout, unit);
            throw null;
        }
        return delegateBlockingDeque.pollFirst(timeout, unit);
    }

    @Override
    public E pollLast(long timeout, TimeUnit unit) throws InterruptedException {
        int zero = 2 % 2;
        int before = counterB + 57;
        counterA = before % 128;
        int beforeParity = before % 2;
        // A timed poll at the tail; the delegate returns null when the timeout passes with no
        // element, and that null is passed through.
        BlockingDeque<E> delegateBlockingDeque = delegateBlockingDeque();
        if (beforeParity != 0) {
            delegateBlockingDeque.pollLast(timeout, unit);
            throw null;
        }
        return delegateBlockingDeque.pollLast(timeout, unit);
    }

    @Override
    public void put(E element) throws InterruptedException {
        int zero = 2 % 2;
        int before = counterA + 27;
        counterB = before % 128;
        int beforeParity = before % 2;
        // Here the parity test comes after the delegate call, so the element has already been
        // handed over when the test runs.
        delegateBlockingDeque().put(element);
        if (beforeParity == 0) {
            throw null;
        }
    }

    @Override
    public boolean offer(E element, long timeout, TimeUnit unit) throws InterruptedException {
        int zero = 2 % 2;
        int before = counterB + 61;
        counterA = before % 128;
        if (before % 2 != 0) {
            delegateBlockingDeque().offer(element, timeout, unit);
            throw null;
        }
        // Forwards to the delegate's timed offer, which inserts at the tail for a BlockingDeque.
        boolean offer = delegateBlockingDeque().offer(element, timeout, unit);
        int after = counterB + 89;
        counterA = after % 128;
        int afterParity = after % 2;
        return offer;
    }

    @Override
    public E take() throws InterruptedException {
        int zero = 2 % 2;
        int before = counterB + 115;
        counterA = before % 128;
        if (before % 2 != 0) {
            delegateBlockingDeque().take();
            ((Object) null).hashCode();
            throw null;
        }
        // Blocks until the delegate yields its head element.
        E take = delegateBlockingDeque().take();
        int after = counterB + 123;
        counterA = after % 128;
        int afterParity = after % 2;
        return take;
    }

    @Override
    public E poll(long timeout, TimeUnit unit) throws InterruptedException {
        int zero = 2 % 2;
        int before = counterA + 39;
        counterB = before % 128;
        int beforeParity = before % 2;
        // A null from the delegate, meaning the timeout passed, is returned unchanged once the
        // counter step completes.
        E poll = delegateBlockingDeque().poll(timeout, unit);
        int after = counterA + 69;
        counterB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return poll;
    }

    @Override
    public int drainTo(Collection<? super E> collection) {
        int zero = 2 % 2;
        int before = counterA + 75;
        counterB = before % 128;
        int beforeParity = before % 2;
        // Moves the delegate's available elements into collection and returns how many moved; any
        // checks on the argument are done by the delegate.
        int drainTo = delegateBlockingDeque().drainTo(collection);
        int after = counterB + 81;
        counterA = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return drainTo;
    }

    @Override
    public int drainTo(Collection<? super E> collection, int maxElements) {
        int zero = 2 % 2;
        int before = counterA + 5;
        counterB = before % 128;
        if (before % 2 == 0) {
            delegateBlockingDeque().drainTo(collection, maxElements);
            ((Object) null).hashCode();
            throw null;
        }
        // maxElements is forwarded unchanged, so the delegate decides what zero or negative limits
        // mean.
        int drainTo = delegateBlockingDeque().drainTo(collection, maxElements);
        int after = counterB + 33;
        counterA = after % 128;
        int afterParity = after % 2;
        return drainTo;
    }

    /**
     * Protected, so instances come only from subclasses, which must supply delegateBlockingDeque.
     */
    protected ForwardingBlockingDeque() {
    }

    /**
     * Decodes an encoded char sequence into result[0], optionally rotating and reversing it.
     */
    private static void decodeChars(boolean reverse, char[] source, int offset, int rotation, int length,
            Object[] result) {
        // Reflective failures are collected in failure and thrown after the loop, unwrapped,
        // through rethrow.
        try {
            int zero = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            // The output buffer; length must not be negative, and it bounds how many source chars
            // are read.
            char[] chars = new char[length];
            state.index = 0;
            Throwable failure;
            decode:
            while (true) {
                // Once every position is filled, the buffer is post-processed: rotation first,
                // then the optional reversal, then conversion to a String.
                if (state.index >= length) {
                    // A left rotation: with length 5 and rotation 2, abcde becomes cdeab; a
                    // rotation larger than length makes System.arraycopy throw.
                    if (rotation > 0) {
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                        int step = stateIndex + 5;
                        stateCount = step % 128;
                        if (step % 2 == 0) {
                            int unused = 2 % 4;
                        }
                    }
                    // Reversal copies from the end, so cdeab becomes baedc.
                    if (reverse) {
                        int step = stateIndex + 41;
                        stateCount = step % 128;
                        char[] reversed;
                        if (step % 2 == 0) {
                            reversed = new char[length];
                            state.index = 1;
                        } else {
                            reversed = new char[length];
                            state.index = 0;
                        }
                        // Nothing in this loop changes state.index except the reflective call on
                        // state, so that call must advance it for the loop to end.
                        while (state.index < length) {
                            reversed[state.index] = chars[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = RuntimeLoader.methodCache.get(-200161969);
                                if (method == null) {
                                    Class loaded = (Class) RuntimeLoader.loadClass((char) (35277
                                            - TextUtils.getTrimmedLength("")),
                                            (android.os.Process.myPid() >> 22) + 1394, 13 - KeyEvent.getDeadChar(0, 0));
                                    byte zeroByte = (byte) 0;
                                    method = loaded.getMethod(decodeMethodName(zeroByte, (byte) (zeroByte | 0x10),
                                            zeroByte), Object.class, Object.class);
                                    RuntimeLoader.methodCache.put(-200161969, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                        }
                        chars = reversed;
                    }
                    // The String copies the final char array, so nothing done to chars afterwards
                    // changes the result.
                    String decoded = new String(chars);
                    int step = stateIndex + 85;
                    stateCount = step % 128;
                    if (step % 2 == 0) {
                        int unused = 18 / 0;
                        result[0] = decoded;
                        return;
                    }
                    result[0] = decoded;
                    return;
                }
                // Each source char is shifted by offset, then replaced by the Character that a
                // reflective (int, int) method returns for that code and seedD.
                state.current = source[state.index];
                chars[state.index] = (char) (offset + state.current);
                int position = state.index;
                char encoded = chars[position];
                int key = seedD;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) encoded;
                    Object method = RuntimeLoader.methodCache.get(-1990682216);
                    if (method == null) {
                        method = ((Class) RuntimeLoader.loadClass((char) (8225 - TextUtils.indexOf("", "", 0)),
                                155 - Color.blue(0), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18))
                                .getMethod("", int.class, int.class);
                        RuntimeLoader.methodCache.put(-1990682216, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                chars[position] = charValue;
                // The second reflective call receives state twice and, as in the reversal loop, is
                // the only step here that moves state.index on.
                try {
                    Object[] args = {state, state};
                    Object method = RuntimeLoader.methodCache.get(-200161969);
                    if (method == null) {
                        char loaderKey = (char) (View.MeasureSpec.getMode(0) + 35277);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class loaded = (Class) RuntimeLoader.loadClass(loaderKey,
                                1394 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                13 - TextUtils.indexOf("", "", 0));
                        byte zeroByte = (byte) 0;
                        method = loaded.getMethod(decodeMethodName(zeroByte, (byte) (zeroByte | 0x10), zeroByte),
                                Object.class, Object.class);
                        RuntimeLoader.methodCache.put(-200161969, method);
                    }
                    ((Method) method).invoke(null, args);
                    // On success the loop repeats; the break below is reached only after that call
                    // failed.
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes an obfuscated class or member name into result[0].
     */
    private static void decodeReflectName(short addend, int start, byte xorKey, int lengthSeed, int stepKey,
            Object[] result) {
        try {
            int zero = 2 % 2;
            StringDecodeState state = new StringDecodeState();
            StringBuilder builder = new StringBuilder();
            // A snapshot of seedC taken once on entry and used for the count call.
            int seed = ForwardingBlockingDeque.seedC;
            Throwable failure;
            failed:
            {
                int count;
                // count, the number of characters to produce, comes from a reflective (int, int)
                // method given lengthSeed and seedC.
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = lengthSeed;
                    Object method = RuntimeLoader.methodCache.get(-552926856);
                    if (method == null) {
                        char loaderKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 23978);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class loaded = (Class) RuntimeLoader.loadClass(loaderKey,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 320,
                                (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 29);
                        byte zeroByte = (byte) 0;
                        byte two = (byte) (zeroByte + 2);
                        method = loaded.getMethod(decodeMethodName(zeroByte, two, (byte) (two - 2)), int.class, int.class);
                        RuntimeLoader.methodCache.put(-552926856, method);
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break failed;
                }
                int unset;
                // A return of -1 means the count must be rebuilt from the tables; unset records
                // this and later shifts the start position by one.
                if (count == -1) {
                    int step = stateCount + 39;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    unset = 1;
                } else {
                    unset = 0;
                }
                // (unset ^ 1) == 0 holds only when unset is 1, that is, only when the count call
                // returned -1.
                if ((unset ^ 1) == 0) {
                    // When byteData exists, each byte passes through a reflective (int) method
                    // into a fresh array; byteData itself is not modified.
                    byte[] data = ForwardingBlockingDeque.byteData;
                    if (data != null) {
                        int size = data.length;
                        byte[] decoded = new byte[size];
                        for (int j = 0; j < size; j++) {
                            int step = stateIndex + 13;
                            stateCount = step % 128;
                            int parity = step % 2;
                            byte raw = data[j];
                            byte byteValue;
                            try {
                                Object[] args = {(int) raw};
                                Object method = RuntimeLoader.methodCache.get(1945957432);
                                if (method == null) {
                                    Class loaded = (Class) RuntimeLoader.loadClass((char) (ViewConfiguration.getWindowTouchSlop()
                                            >> 8), TextUtils.getTrimmedLength("") + 1098,
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 10);
                                    byte zeroByte = (byte) 0;
                                    byte one = (byte) (zeroByte + 1);
                                    method = loaded.getMethod(decodeMethodName(zeroByte, one, (byte) (one - 1)), int.class);
                                    RuntimeLoader.methodCache.put(1945957432, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            decoded[j] = byteValue;
                        }
                        data = decoded;
                    }
                    // data is non-null exactly when byteData is, so this chooses the byte table
                    // over shortData.
                    if (data != null) {
                        int step = stateIndex + 125;
                        stateCount = step % 128;
                        int parity = step % 2;
                        // The count is read from the original byteData, not the decoded copy, at
                        // an index the reflective method derives from start and seedB.
                        byte[] original = ForwardingBlockingDeque.byteData;
                        int offsetSeed = seedB;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetSeed;
                            args[0] = start;
                            Object method = RuntimeLoader.methodCache.get(-552926856);
                            if (method == null) {
                                char loaderKey = (char) (23977 - TextUtils.indexOf("", '0', 0, 0));
                                int loaderIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 321;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class loaded = (Class) RuntimeLoader.loadClass(loaderKey, loaderIndex,
                                        30 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                byte zeroByte = (byte) 0;
                                byte two = (byte) (zeroByte + 2);
                                method = loaded.getMethod(decodeMethodName(zeroByte, two, (byte) (two - 2)), int.class,
                                        int.class);
                                RuntimeLoader.methodCache.put(-552926856, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        // XOR with a long widens the byte, and the casts keep only the low bits;
                        // the final byte cast wraps the sum, so a sum of 130 becomes -126, which
                        // is not positive and yields an empty name.
                        count = (byte) ((byte) (int) (original[index] ^ 0x1ccf18ab6ef68953L)
                                + (int) (ForwardingBlockingDeque.seedC ^ 0x1ccf18ab6ef68953L));
                    } else {
                        // shortData path: the entry at start plus the truncated seedB term, XORed
                        // and added to the seedC term, gives the count wrapped to a short.
                        count = (short) ((short) (int) (shortData[start
                                + (int) (seedB ^ 0x1ccf18ab6ef68953L)] ^ 0x1ccf18ab6ef68953L)
                                + (int) (ForwardingBlockingDeque.seedC ^ 0x1ccf18ab6ef68953L));
                    }
                }
                // A count of zero or less skips the loop, and the empty builder gives an empty
                // string.
                if (count > 0) {
                    // Reading runs backwards, one entry per character after the first; for count
                    // 4, start plus the seedB term equal to 10, and adjust 0, positions 12, 11 and
                    // 10 are read.
                    int position = start + count - 2 + (int) (seedB ^ 0x1ccf18ab6ef68953L);
                    int adjust;
                    if (unset != 0) {
                        int step = stateIndex + 107;
                        stateCount = step % 128;
                        int parity = step % 2;
                        adjust = 1;
                    } else {
                        adjust = 0;
                    }
                    state.position = position + adjust;
                    int stepSeed = seedA;
                    Object appended;
                    try {
                        // A reflective (Object, int, int, Object) method gets the state, stepKey,
                        // seedA and the builder and returns a StringBuilder, to which
                        // state.current is appended; later characters go to builder.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = stepSeed;
                        args[1] = stepKey;
                        args[0] = state;
                        Object method = RuntimeLoader.methodCache.get(-922210850);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class loaded = (Class) RuntimeLoader.loadClass((char) ((maxVolume > 0.0F ? 1
                                    : maxVolume == 0.0F ? 0 : -1) + 24680),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 1278, Color.argb(0, 0, 0, 0) + 16);
                            byte zeroByte = (byte) 0;
                            byte sameByte = (byte) zeroByte;
                            method = loaded.getMethod(decodeMethodName(zeroByte, sameByte, (byte) sameByte), Object.class,
                                    int.class, int.class, Object.class);
                            RuntimeLoader.methodCache.put(-922210850, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // A second XOR copy of byteData; only whether it is null is used afterwards,
                    // to choose between byteData and shortData in the loop.
                    byte[] data = ForwardingBlockingDeque.byteData;
                    if (data != null) {
                        int size = data.length;
                        byte[] decoded = new byte[size];
                        for (int j = 0; j < size; j++) {
                            decoded[j] = (byte) (int) (data[j] ^ 0x1ccf18ab6ef68953L);
                        }
                        data = decoded;
                    }
                    int useShorts = data != null ? 0 : 1;
                    state.count = 1;
                    while (state.count < count) {
                        int step = stateIndex + 109;
                        stateCount = step % 128;
                        int parity = step % 2;
                        if (useShorts != 1) {
                            byte raw = (byte) (int) (ForwardingBlockingDeque.byteData[state.position--]
                                    ^ 0x1ccf18ab6ef68953L);
                            // Each character is the previous one plus the entry plus addend, XORed
                            // with xorKey, so every character depends on all earlier ones and
                            // changing one entry changes the rest of the name.
                            state.current = (char) (state.previous + ((byte) (raw + addend) ^ xorKey));
                            int after = stateIndex + 123;
                            stateCount = after % 128;
                            int afterParity = after % 2;
                        } else {
                            short raw = (short) (int) (shortData[state.position--] ^ 0x1ccf18ab6ef68953L);
                            state.current = (char) (state.previous + ((short) (raw + addend) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Called from the static initializer before seedD is assigned; a later call would reset the
     * three seeds and replace byteData with a new array.
     */
    static void initSeeds() {
        seedB = 1380231349;
        seedC = 1861650769;
        seedA = 1046998300;
        byteData = new byte[]{};
    }

    /**
     * Decodes a method name from {@code strDataC}.
     */
    private static String decodeMethodName(int indexSeed, short valueSeed, short sizeSeed) {
        // The first output byte is 116 - valueSeed; each later byte subtracts the next strDataC
        // byte from the previous value, reading from just after index 3 - 4 * indexSeed.
        int value = 116 - valueSeed;
        byte[] data = strDataC;
        int index = 3 - indexSeed * 4;
        // The size is 1 - 2 * sizeSeed; every caller in this class passes sizeSeed 0, so the
        // result is one character and the loop returns before reading strDataC.
        int size = 1 - sizeSeed * 2;
        byte[] out = new byte[size];
        int pos;
        if (data == null) {
            pos = 0;
            value = -index + size;
        } else {
            pos = 0;
        }
        while (true) {
            int nextPos = pos + 1;
            out[pos] = (byte) value;
            if (nextPos == size) {
                // The String(byte[], int) constructor places the given high byte, here 0, above
                // each byte, so every char falls in 0..255.
                return new String(out, 0);
            }
            index++;
            byte delta = data[index];
            pos = nextPos;
            value = -delta + value;
        }
    }

    /**
     * Decodes a field name from {@code strDataA} into result[0].
     */
    private static void decodeFieldName(byte valueSeed, short indexSeed, short sizeSeed, Object[] result) {
        // The output length is sizeSeed + 4; the first byte is 119 - valueSeed, and each next byte
        // is the previous one minus a delta plus 2, with deltas read from strDataA upwards from 57
        // - indexSeed.
        byte[] data = strDataA;
        int value = 119 - valueSeed;
        int index = 57 - indexSeed;
        byte[] out = new byte[sizeSeed + 4];
        int last = sizeSeed + 3;
        int pos;
        if (data == null) {
            int shifted = last + -index;
            index++;
            value = shifted + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            int nextPos = pos + 1;
            // The loop tests pos before reading a delta, so sizeSeed + 4 characters consume
            // sizeSeed + 3 table bytes.
            if (pos == last) {
                result[0] = new String(out, 0);
                return;
            }
            byte delta = data[index];
            index++;
            value = value + -delta + 2;
            pos = nextPos;
        }
    }

    /**
     * Decodes a class or method name from {@code strDataD} into result[0].
     */
    private static void decodeClassName(int indexSeed, int valueSeed, byte sizeSeed, Object[] result) {
        // The first byte is valueSeed + 82, and each next byte is the previous one minus a delta
        // plus 3, with deltas read from strDataD starting at 162 - indexSeed.
        int value = valueSeed + 82;
        byte[] data = strDataD;
        int index = 162 - indexSeed;
        byte[] out = new byte[sizeSeed + 4];
        int last = sizeSeed + 3;
        int pos = -1;
        // The done block writes the first byte and reads the first delta; the loop then writes one
        // byte per delta until pos reaches sizeSeed + 3.
        done:
        {
            int delta;
            if (data == null) {
                delta = last;
            } else {
                pos++;
                out[pos] = (byte) value;
                if (pos == last) {
                    break done;
                }
                delta = data[index];
            }
            while (true) {
                index++;
                value = value + -delta + 3;
                pos++;
                out[pos] = (byte) value;
                if (pos == last) {
                    break;
                }
                delta = data[index];
            }
        }
        // As in the other decoders, the high byte 0 maps each output byte to a char in 0..255.
        result[0] = new String(out, 0);
    }

    /**
     * T is inferred as RuntimeException at each call site, so the unchecked cast lets any
     * Throwable, checked or not, be thrown without a throws clause; the return type only lets
     * callers write throw rethrow(x), since the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
