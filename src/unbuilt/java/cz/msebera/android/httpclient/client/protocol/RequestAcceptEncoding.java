/*
 * Adds an Accept-Encoding header with a configured list of content encodings to outgoing requests,
 * but only after a runtime check succeeds. The constructor joins the encoding list once. Each
 * process call either reuses a check result held in static fields of a class resolved through
 * ClassResolver, while its stored time stamp is recent enough, or recomputes that result and
 * stores it with a new stamp. Class, method and field names for these reflective calls are built
 * at run time by getStringValue, getFieldName and getState from static key tables. Resolved
 * methods are kept in ClassResolver.methodCache, and failures are unwrapped and rethrown
 * unchecked.
 */
package cz.msebera.android.httpclient.client.protocol;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import cz.msebera.android.httpclient.HttpException;
import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.HttpRequestInterceptor;
import cz.msebera.android.httpclient.client.config.RequestConfig;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import runtime.ClassResolver;
import runtime.DecodeCursor;

/**
 * The joined encoding list is per instance; every other field is static and shared by all
 * instances.
 */
public class RequestAcceptEncoding implements HttpRequestInterceptor {

    /**
     * Key table read by getMethodName as running deltas when it builds method names.
     */
    private static final byte[] EMPTY_KEY_BYTES = {};
    private final static int SEED_F;
    /**
     * decodeParity and decodeCounter are counters that getStringValue keeps in 0..127 by taking
     * each new sum modulo 128.
     */
    private static int decodeParity;
    private static int decodeCounter;
    /**
     * Key table read by getState; process also reads its entries 29, 32 and 40 as seeds and
     * offsets for the names of the check class and method.
     */
    private final static byte[] keyBytesD;
    private final static int SEED_E;
    /**
     * Key table read by getFieldName; process uses its entry 8 as the seed for the stamp field
     * name and entry 8 minus one for the result field name.
     */
    private final static byte[] keyBytesA;
    private final static int SEED_B;
    /**
     * predicateState and predicateStep are updated in turn as (other + constant) % 128; the parity
     * of the sums picks branches in the constructor and in process.
     */
    private static int predicateState;
    private static int predicateStep;
    /**
     * Source table for getStringValue; each call maps it into a local copy, and the field itself
     * is not reassigned there.
     */
    private static char[] charTable;
    /**
     * Passed to a resolved method whose integer result is subtracted from every decoded character.
     */
    private static int decodeKey;
    /**
     * With useByteIndexDecode, these two flags decide which index array getStringValue reads.
     */
    private static boolean reverseOrder;
    private static boolean useByteIndexDecode;

    /**
     * Set once in the constructor and used unchanged as the header value.
     */
    private final String acceptEncoding;

    static {
        SEED_F = 149;
        decodeParity = 0;
        decodeCounter = 1;
        keyBytesD = new byte[]{};
        SEED_E = 172;
        keyBytesA = new byte[]{};
        SEED_B = 221;
        predicateState = 0;
        predicateStep = 1;
        charTable = new char[]{};
        decodeKey = -860733798;
        reverseOrder = true;
        useByteIndexDecode = true;
    }

    /**
     * A null or empty list selects the default value; for example ["gzip", "br"] becomes
     * "gzip,br", with no spaces added.
     */
    public RequestAcceptEncoding(final List<String> contentEncoding) {
        super();
        if (contentEncoding != null && !contentEncoding.isEmpty()) {
            final StringBuilder buf = new StringBuilder();
            for (int i = 0; i < contentEncoding.size(); i++) {
                // The counter update here uses the shared static state, so concurrent
                // constructions update the same fields.
                int step = predicateStep;
                int next = step + 95;
                predicateState = next % 128;
                int parity = next % 2;
                // A comma goes before every element except the first, so a one-element list yields
                // that element alone.
                if (i > 0) {
                    step += 21;
                    predicateState = step % 128;
                    if (step % 2 != 0) {
                        buf.append(",");
                        int trap = 61 / 0;
                    } else {
                        buf.append(",");
                    }
                    int unused = 2 % 2;
                }
                // Elements are appended as they are; a null element appends the text "null"
                // through StringBuilder.append.
                buf.append(contentEncoding.get(i));
            }
            this.acceptEncoding = buf.toString();
        } else {
            // Used when no list, or an empty list, was given.
            this.acceptEncoding = "gzip,deflate";
            int next = predicateState + 13;
            predicateStep = next % 128;
            int parity = next % 2;
        }
    }

    /**
     * Delegates with null, which selects the default encoding list.
     */
    public RequestAcceptEncoding() {
        this(null);
    }

    @Override
    public void process(final HttpRequest request, final HttpContext context) throws HttpException, IOException {
        try {
            int unused = 2 % 2;
            // The parity of predicateState + 117 picks the branch; the result is also stored into
            // predicateStep, kept below 128.
            int check = predicateState + 117;
            predicateStep = check % 128;
            if (check % 2 != 0) {
                // The request config is read up front because its compression flag decides at the
                // end whether the header is added.
                RequestConfig requestConfig = HttpClientContext.adapt(context).getRequestConfig();
                // Resolves the class holding the stored time stamp and result; the three arguments
                // are built from system queries with shifts.
                Class stampHolder = (Class) ClassResolver.resolveClass((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        458 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17);
                byte[] fieldKey = keyBytesA;
                // The same seed byte is passed as length, position and value seed, so one table
                // entry fixes the whole stamp field name.
                byte fieldSeed = (byte) fieldKey[8];
                byte fieldSeedCopy = (byte) fieldSeed;
                Object[] fieldName = new Object[1];
                getFieldName(fieldSeed, fieldSeedCopy, (byte) fieldSeedCopy, fieldName);
                // The stamp is a static long field read with getLong(null); -1 marks that no
                // result is stored and forces recomputation.
                long stamp = stampHolder.getField((String) fieldName[0]).getLong(null);
                Throwable failure;
                // The labeled blocks route control: break checked skips recomputation and jumps to
                // the result validation, break failed jumps to the exception unwrapping.
                failed: {
                    Object[] checkResult;
                    checked: {
                        if (stamp != -1L) {
                            // Class and method names of the no-argument clock method are built by
                            // getStringValue from the seeds computed here.
                            int clockSeed = Color.red(0) + 127;
                            byte[] clockBytes = {};
                            Object[] clockClassName = new Object[1];
                            getStringValue(clockSeed, null, clockBytes, null, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int clockMethodSeed = 126 - TextUtils.lastIndexOf("", '0', 0);
                            byte[] clockMethodBytes = {};
                            Object[] clockMethodName = new Object[1];
                            getStringValue(clockMethodSeed, null, clockMethodBytes, null, clockMethodName);
                            // A stored result younger than the time window is reused
                            if (stamp + 1906L >= ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                                char resolveKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class resultHolder = (Class) ClassResolver.resolveClass(resolveKey,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 458,
                                        Color.green(0) + 17);
                                // The result field name uses seed entry 8 minus one, the same
                                // expression the writer below uses, so reader and writer address
                                // the same field.
                                byte resultSeed = (byte) (fieldKey[8] - 1);
                                byte resultSeedCopy = (byte) resultSeed;
                                Object[] resultFieldName = new Object[1];
                                getFieldName(resultSeed, resultSeedCopy, (byte) resultSeedCopy, resultFieldName);
                                Object cachedResult = resultHolder.getField((String) resultFieldName[0]).get(null);
                                try {
                                    // Arguments are the stored result, the constant 1491704025 and
                                    // 0, in that order.
                                    Object[] arguments = new Object[3];
                                    arguments[2] = 0;
                                    arguments[1] = 1491704025;
                                    arguments[0] = cachedResult;
                                    // The method is resolved once and cached under this key; the
                                    // later validation step uses the same key, so whichever runs
                                    // first fills the cache for both.
                                    Object method = ClassResolver.methodCache.get(-879817453);
                                    if (method == null) {
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        method = ((Class) ClassResolver.resolveClass((char) ((zoomControlsTimeout < 0L ? -1
                                                : zoomControlsTimeout == 0L ? 0 : 1) + 44289),
                                                1944
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                                13 - TextUtils.lastIndexOf("", '0')))
                                                .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class,
                                                int.class);
                                        ClassResolver.methodCache.put(-879817453, method);
                                    }
                                    // A reused result skips the recomputation and stamp update and
                                    // goes straight to the validation below.
                                    checkResult = (Object[]) ((Method) method).invoke(null, arguments);
                                    break checked;
                                } catch (Throwable thrown) {
                                    // Any failure of the reflective call is kept and handed to the
                                    // unwrapping code after the failed block.
                                    failure = thrown;
                                    break failed;
                                }
                            }
                        }
                        // Reached when the stamp is -1 or the stored result is older than the
                        // window; the result is computed afresh from this instance.
                        int nameSeed = Color.argb(0, 0, 0, 0) + 127;
                        byte[] nameBytes = {};
                        Object[] className = new Object[1];
                        getStringValue(nameSeed, null, nameBytes, null, className);
                        Class<?> lookupClass = Class.forName((String) className[0]);
                        int methodSeed = 127 - TextUtils.indexOf("", "", 0, 0);
                        byte[] methodBytes = {};
                        Object[] methodName = new Object[1];
                        getStringValue(methodSeed, null, methodBytes, null, methodName);
                        // A method taking one Object is resolved by name and called statically
                        // with this; its Integer result becomes the first check argument.
                        int identity = ((Integer) lookupClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = 1491704025;
                            arguments[0] = identity;
                            byte[] classKey = keyBytesD;
                            // The check class name and check method name both come from getState,
                            // with seeds from entries 29 and 40 or 29 and 32 of keyBytesD.
                            byte classSeed = (byte) (classKey[29] - 1);
                            byte classOffset = (byte) classKey[40];
                            Object[] checkClassName = new Object[1];
                            getState(classSeed, (byte) classSeed, classOffset, checkClassName);
                            Class<?> checkClass = Class.forName((String) checkClassName[0]);
                            byte checkSeed = (byte) classKey[29];
                            byte checkOffset = (byte) classKey[32];
                            Object[] checkMethodName = new Object[1];
                            getState(checkSeed, (byte) checkSeed, checkOffset, checkMethodName);
                            // The check method takes two ints and is called statically with the
                            // identity value and 1491704025.
                            checkResult = (Object[]) checkClass.getMethod((String) checkMethodName[0], int.class, int.class).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            // Reflective calls wrap exceptions in InvocationTargetException, so
                            // the cause is rethrown when present to expose the real failure.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        Class resultHolder = (Class) ClassResolver.resolveClass((char) KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 458,
                                17 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        byte resultSeed = (byte) (fieldKey[8] - 1);
                        byte resultSeedCopy = (byte) resultSeed;
                        Object[] resultFieldName = new Object[1];
                        getFieldName(resultSeed, resultSeedCopy, (byte) resultSeedCopy, resultFieldName);
                        // The new result is stored in the static result field before the stamp,
                        // which is written last.
                        resultHolder.getField((String) resultFieldName[0]).set(null, checkResult);
                        long now;
                        try {
                            int clockSeed = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127;
                            byte[] clockBytes = {};
                            Object[] clockClassName = new Object[1];
                            getStringValue(clockSeed, null, clockBytes, null, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int clockMethodSeed = (android.os.Process.myPid() >> 22) + 127;
                            byte[] clockMethodBytes = {};
                            Object[] clockMethodName = new Object[1];
                            getStringValue(clockMethodSeed, null, clockMethodBytes, null, clockMethodName);
                            // The clock is read again here so the stored stamp reflects the time
                            // after the check, not before it.
                            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                        } catch (Exception thrown) {
                            throw new RuntimeException();
                        }
                        Long boxedNow = now;
                        char stampKey = (char) Gravity.getAbsoluteGravity(0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class newStampHolder = (Class) ClassResolver.resolveClass(stampKey,
                                459 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                16 - TextUtils.indexOf("", '0'));
                        byte stampSeed = (byte) fieldKey[8];
                        byte stampSeedCopy = (byte) stampSeed;
                        Object[] stampFieldName = new Object[1];
                        getFieldName(stampSeed, stampSeedCopy, (byte) stampSeedCopy, stampFieldName);
                        // Once this stamp is set, a later call that passes the freshness test
                        // takes the reuse branch instead of recomputing.
                        newStampHolder.getField((String) stampFieldName[0]).set(null, boxedNow);
                    }
                    // The result array holds int arrays at 0, 1 and 3 and a String at 2; the first
                    // elements of arrays 0 and 1 must match for processing to go on.
                    int expected = ((int[]) checkResult[1])[0];
                    if (((int[]) checkResult[0])[0] != expected) {
                        new ArrayList<>().add((String) checkResult[2]);
                        throw null;
                    }
                    // The first element of array 3 is the seed passed with the result to the
                    // cached method from key -879817453.
                    int seed = ((int[]) checkResult[3])[0];
                    Object[] decoded;
                    try {
                        Object[] arguments = new Object[3];
                        arguments[2] = 0;
                        arguments[1] = seed;
                        arguments[0] = checkResult;
                        Object method = ClassResolver.methodCache.get(-879817453);
                        if (method == null) {
                            char resolveKey = (char) (44289 - TextUtils.lastIndexOf("", '0', 0));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ClassResolver.resolveClass(resolveKey,
                                    1944 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    KeyEvent.getDeadChar(0, 0) + 14))
                                    .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class, int.class);
                            ClassResolver.methodCache.put(-879817453, method);
                        }
                        // Its returned array supplies, at index 3, the value that fixes the header
                        // name offset below.
                        decoded = (Object[]) ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // Counter update between steps; predicateState stays below 128.
                    int next = predicateStep + 21;
                    predicateState = next % 128;
                    int parity = next % 2;
                    // The header name offset is derived from the check result
                    int code = ((int[]) decoded[3])[0];
                    // The additions below are written as bit identities: (a ^ b) + ((a & b) << 1),
                    // (a & b) + (a | b) and ((a | c) << 1) - (c ^ a) each equal a + b or a + c in
                    // wrapping int arithmetic.
                    int square = code * code;
                    int scaled = -(2110337270 * code);
                    // sum is code squared minus 2110337270 times code; total then adds 47887424
                    // times code, and mixed adds 0x65ca3459, all modulo 2 to the power 32.
                    int sum = (square ^ scaled) + ((square & scaled) << 1);
                    int term = -(code * -47887424);
                    int total = (sum & term) + (term | sum);
                    int mixed = ((total | 0x65ca3459) << 1) - (0x65ca3459 ^ total);
                    int highBits = ((mixed >> 26) - 127) / 64;
                    int midBits = mixed >> 18;
                    int folded = -(mixed - ~((highBits & 1) + (highBits | 1)) - 1 ^ ((midBits & ~0x7ffe) + (midBits | 0xffff8001)) / 16384 + 1);
                    // (folded & 3) + (folded | 3) equals folded + 3.
                    int rounded = (folded & 3) + (folded | 3);
                    int sign = ((rounded >> 22) - 2047) / 1024 + 1;
                    // The substring start is 31164 divided by 742 times the masked value; a masked
                    // value of 3 gives 31164 / 2226 = 14, the length of the prefix before
                    // Accept-Encoding.
                    if (!request.containsHeader("3,19,24,21,23,Accept-Encoding"
                            .substring(31164 / ((-((sign ^ 1) + ((sign & 1) << 1)) & rounded) * 742)))) {
                        // The parity of predicateState + 57 picks the branch, and the sum modulo
                        // 128 is stored into predicateStep.
                        int branch = predicateState + 57;
                        predicateStep = branch % 128;
                        if (branch % 2 == 0) {
                            requestConfig.isContentCompressionEnabled();
                            throw null;
                        }
                        // The header is added only when the request lacks it and the request
                        // config enables content compression.
                        if (requestConfig.isContentCompressionEnabled()) {
                            request.addHeader("Accept-Encoding", acceptEncoding);
                        }
                    }
                    return;
                }
                // Failures collected by break failed end up here; the wrapped cause is preferred
                // over the reflective wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            HttpClientContext.adapt(context).getRequestConfig();
            char resolveKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            int resolveIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 459;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Class stampHolder = (Class) ClassResolver.resolveClass(resolveKey, resolveIndex,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 16);
            byte fieldSeed = (byte) keyBytesA[8];
            byte fieldSeedCopy = (byte) fieldSeed;
            Object[] fieldName = new Object[1];
            getFieldName(fieldSeed, fieldSeedCopy, (byte) fieldSeedCopy, fieldName);
            stampHolder.getField((String) fieldName[0]).getLong(null);
            throw null;
        } catch (Throwable t) {
            // Every throwable leaving process, checked or not, passes through rethrowUnchecked and
            // is rethrown as it is.
            throw rethrowUnchecked(t);
        }
    }

    // Decodes a string by looking up the given indexes, in reverse order, in the mapped character table
    private static void getStringValue(int offset, char[] charIndexes, byte[] byteIndexes, int[] intIndexes, Object[] result) {
        // Every caller in this class passes byte indexes and null char and int arrays, which suits
        // the byte path picked while useByteIndexDecode is set.
        try {
            int unused = 2 % 2;
            // The cursor holds length and position for the loops below; the first two loops
            // advance it through a resolved method, not directly.
            DecodeCursor cursor = new DecodeCursor();
            char[] table = RequestAcceptEncoding.charTable;
            Throwable failure;
            failed: {
                // Each table character is mapped through a resolved static int-to-Character
                // method, and the mapped copy replaces the table for this call only.
                if (table != null) {
                    int next = decodeCounter + 101;
                    decodeParity = next % 128;
                    int parity = next % 2;
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        int step = decodeCounter + 37;
                        decodeParity = step % 128;
                        int stepParity = step % 2;
                        char original = table[index];
                        char charValue;
                        try {
                            Object[] arguments = {(int) original};
                            // The mapper method is resolved on first use and cached under this
                            // key, so later characters and later calls skip the lookup.
                            Object method = ClassResolver.methodCache.get(1404222550);
                            if (method == null) {
                                Class mapperClass = (Class) ClassResolver.resolveClass((char) (42405
                                        - (ViewConfiguration.getTapTimeout() >> 16)),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1175,
                                        29 - TextUtils.indexOf("", '0', 0));
                                byte nameSeed = (byte) 0;
                                byte nameSeedCopy = (byte) nameSeed;
                                // The mapper's method name comes from getMethodName with all seeds
                                // 0, which gives a one-byte array and returns before reading the
                                // key table.
                                method = mapperClass.getMethod(getMethodName(nameSeed, nameSeedCopy, (byte) nameSeedCopy), int.class);
                                ClassResolver.methodCache.put(1404222550, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                // The shift comes from a resolved int method applied to decodeKey and is
                // subtracted from every output character.
                int key = decodeKey;
                int shift;
                try {
                    Object[] arguments = {key};
                    Object method = ClassResolver.methodCache.get(2058135508);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolveClass((char) (59366 - TextUtils.getTrimmedLength("")),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 254,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 17)).getMethod("", int.class);
                        ClassResolver.methodCache.put(2058135508, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                // Byte path: the offset is added to each index before the table lookup.
                if (useByteIndexDecode) {
                    cursor.length = byteIndexes.length;
                    char[] decoded = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        // Output position p reads index entry length-1-p; for three indexes,
                        // positions 0, 1 and 2 read entries 2, 1 and 0.
                        decoded[cursor.position] = (char) (table[byteIndexes[cursor.length - 1 - cursor.position]
                                + offset] - shift);
                        try {
                            // The cursor is passed twice to a resolved method, which is relied on
                            // to advance the position; the loop ends only when it does.
                            Object[] arguments = {cursor, cursor};
                            Object method = ClassResolver.methodCache.get(1909609065);
                            if (method == null) {
                                char resolveKey = (char) TextUtils.indexOf("", "", 0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class advanceClass = (Class) ClassResolver.resolveClass(resolveKey,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1693,
                                        14 - (ViewConfiguration.getScrollBarSize() >> 8));
                                byte nameSeed = (byte) 0;
                                byte nameSeedCopy = (byte) nameSeed;
                                // The advance method name uses value seed 1, unlike the mapper
                                // name, so the two names differ.
                                method = advanceClass.getMethod(getMethodName(nameSeed, nameSeedCopy, (byte) (nameSeedCopy + 1)), Object.class, Object.class);
                                ClassResolver.methodCache.put(1909609065, method);
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Char path: used when the byte flag is off and reverseOrder is set; here the
                // offset is subtracted, not added.
                if (!!reverseOrder) {
                    cursor.length = charIndexes.length;
                    char[] decoded = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        decoded[cursor.position] = (char) (table[charIndexes[cursor.length - 1 - cursor.position]
                                - offset] - shift);
                        try {
                            Object[] arguments = {cursor, cursor};
                            Object method = ClassResolver.methodCache.get(1909609065);
                            if (method == null) {
                                char resolveKey = (char) View.getDefaultSize(0, 0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class advanceClass = (Class) ClassResolver.resolveClass(resolveKey,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 1692, 15 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                byte nameSeed = (byte) 0;
                                byte nameSeedCopy = (byte) nameSeed;
                                method = advanceClass.getMethod(getMethodName(nameSeed, nameSeedCopy, (byte) (nameSeedCopy + 1)), Object.class, Object.class);
                                ClassResolver.methodCache.put(1909609065, method);
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        // Counter update inside the char loop; decodeCounter stays below 128.
                        int step = decodeParity + 109;
                        decodeCounter = step % 128;
                        int stepParity = step % 2;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Int path: the only loop that advances the cursor itself, by incrementing its
                // position.
                cursor.length = intIndexes.length;
                char[] decoded = new char[cursor.length];
                cursor.position = 0;
                while (cursor.position < cursor.length) {
                    decoded[cursor.position] = (char) (table[intIndexes[cursor.length - 1 - cursor.position] - offset]
                            - shift);
                    cursor.position++;
                }
                result[0] = new String(decoded);
                return;
            }
            // Reflective failures in any loop arrive here; the wrapped cause is rethrown when
            // present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Builds a method name from running sums over the key bytes
    private static String getMethodName(int lengthSeed, int positionSeed, int valueSeed) {
        // The output has 1 - 3 * lengthSeed bytes and the loop stops at index -3 * lengthSeed, so
        // lengthSeed 0 writes a single byte and reads no key entry.
        byte[] key = EMPTY_KEY_BYTES;
        // The first output byte comes from valueSeed; each later byte adds the next key entry,
        // starting at 3 * positionSeed + 4.
        int value = valueSeed * 4 + 118;
        int scaled = lengthSeed * 3;
        int position = positionSeed * 3 + 4;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = -1;
        if (key == null) {
            int nextPosition = position;
            nextPosition++;
            index = -1;
            value = position + last;
            position = nextPosition;
        }
        while (true) {
            index++;
            out[index] = (byte) value;
            if (index == last) {
                // new String(bytes, 0) turns each byte b into the char (b & 0xff), so every output
                // char is in 0..255.
                return new String(out, 0);
            }
            byte delta = key[position];
            position++;
            value = delta + value;
        }
    }

    // Builds a field name from running differences over the key bytes
    private static void getFieldName(short positionSeed, int lengthSeed, short valueSeed, Object[] result) {
        // The output length is 30 - 26 * lengthSeed, so seed 1 gives four bytes and seed 0 gives
        // thirty.
        int value = valueSeed * 37 + 77;
        byte[] key = keyBytesA;
        int scaled = lengthSeed * 26;
        // position is incremented before each write, so the first key entry read is 7 - 3 *
        // positionSeed.
        int position = 6 - positionSeed * 3;
        byte[] out = new byte[30 - scaled];
        int last = 29 - scaled;
        int index;
        if (key == null) {
            index = 0;
            value = position + -last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            out[index] = (byte) value;
            if (index == last) {
                result[0] = new String(out, 0);
                return;
            }
            index++;
            // Each later byte subtracts the key entry, making this a running difference; values
            // wrap to a byte when stored.
            value += -key[position];
        }
    }

    // Builds a class or method name from running sums over the key bytes
    private static void getState(short lengthSeed, byte valueSeed, int offset, Object[] result) {
        // The output length is 53 - 48 * lengthSeed, so seed 1 gives five bytes and seed 0 gives
        // fifty-three.
        int length = 53 - lengthSeed * 48;
        byte[] key = keyBytesD;
        // position is incremented before each read, so the first key entry added is at offset + 4.
        int position = offset + 3;
        int value = valueSeed * 20 + 99;
        byte[] out = new byte[length];
        int index;
        if (key == null) {
            value += length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            out[index] = (byte) value;
            // The loop ends after writing index length - 1, so exactly length bytes are produced.
            if (next == length) {
                result[0] = new String(out, 0);
                return;
            }
            position++;
            value += key[position];
            index = next;
        }
    }

    /**
     * Because T is inferred as an unchecked type at the call site, the compiler accepts throwing
     * any Throwable; the cast is unchecked, so checked exceptions escape unchanged and the
     * returned value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable throwable) throws T {
        throw (T) throwable;
    }
}
