/*
 * Holds the list of unsigned 32-bit track IDs carried by a track reference box and moves it
 * between a ByteBuffer and the trackIds array. Serializing writes four bytes per ID in array
 * order, and getContentSize reports the matching length. Parsing reads one ID at a time until
 * fewer than four bytes remain, and runs a reflective check before every ID. That check reads a
 * stored timestamp, reuses a cached result while it is recent, otherwise recomputes the result
 * from the application context and this object, and stores the new result and time. The names of
 * the reflected classes, fields and methods are built at run time by the private decode helpers
 * from the static tables and keys set in the static initializer.
 */
package org.welsaza.boxes.iso14496.part12;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import runtime.ClassResolver;
import runtime.CharDecodeState;
import runtime.DecodeCursor;

import org.welsaza.aj.lang.JoinPoint;
import org.welsaza.aj.runtime.reflect.Factory;
import org.welsaza.support.AbstractBox;
import org.welsaza.support.RequiresParseDetailAspect;
import org.welsaza.tools.IsoTypeReader;
import org.welsaza.tools.IsoTypeWriter;
import org.welsaza.tools.Mp4Arrays;

public class TrackReferenceTypeBox extends AbstractBox {
    /**
     * Table that decodeNameG subtracts from byte by byte; its length is also passed to decodeNameG
     * as a seed in decodeBytes.
     */
    private static final byte[] encodedTableC = {};
    private static final int encodedLimitE = 220;
    /**
     * Table read by decodeNameC; _parseDetails also takes two of its entries as seeds for the
     * class and method names of the check call.
     */
    private static final byte[] encodedTableD = {};
    private static final int encodedLimitB = 157;
    /**
     * Table read by decodeNameA; _parseDetails uses its entry at index 5 as the shift seed for the
     * cache field name.
     */
    private static final byte[] encodedTableA = {};
    /**
     * Alphabet that decodeBytes indexes into; it is filled once by initRemoteChars during static
     * initialization.
     */
    private static char[] remoteChars;
    private static final int tableWidth = 8;
    /**
     * These counters are always updated as (other + constant) % 128, so their values stay in
     * 0..127 and are shared by every instance.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Passed to a reflected helper in decodeBytes to get the amount subtracted from each output
     * char.
     */
    private static int readKey;
    /**
     * The three keys are each XORed with the same 64-bit constant inside decodeChars and then
     * mixed into every output char.
     */
    private static char xorKeyChar;
    private static long xorKeyLong;
    private static int xorKeyInt;
    /**
     * Branch selectors for decodeBytes; both are set only in initRemoteChars.
     */
    private static boolean useReverse;
    private static boolean useForward;
    /**
     * Static join point descriptors built once in initJoinPoints and reused by every call of the
     * two accessors.
     */
    private static JoinPoint.StaticPart getTrackIdsJp;
    private static JoinPoint.StaticPart setTrackIdsJp;
    /**
     * Starts empty, so a box that has not been parsed or set reports no IDs and writes no content.
     */
    long[] trackIds = new long[0];

    static {
        // The order matters: the alphabet and read key must be set before any decodeBytes call,
        // the XOR keys before decodeChars, and the join points before the accessors run.
        initRemoteChars();
        initKeys();
        initJoinPoints();
        stateA = (stateB + 65) % 128;
        if (stateA % 2 != 0) {
            int x = 95 / 0;
        }
    }

    /**
     * Builds one method-execution descriptor for getTrackIds and one for setTrackIds (the second
     * with a parameter named trackIds and a void return), so the accessors can build join points
     * without reflection on each call.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("TrackReferenceTypeBox.java", TrackReferenceTypeBox.class);
        getTrackIdsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTrackIds", "org.welsaza.boxes.iso14496.part12.TrackReferenceTypeBox", "", "", "", ""), 58);
        setTrackIdsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTrackIds", "org.welsaza.boxes.iso14496.part12.TrackReferenceTypeBox", "", "trackIds", "", "void"), 62);
        stateB = (stateA + 45) % 128;
        if (stateB % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * The type string is handed unchanged to AbstractBox; the track ID list starts empty.
     */
    public TrackReferenceTypeBox(String str) {
        super(str);
    }

    @Override
    public long getContentSize() {
        stateB = (stateA + 37) % 128;
        if (stateB % 2 == 0) {
            return (long) (this.trackIds.length % 5);
        }
        // Each ID takes four bytes in getContent, so three IDs give 3 << 2 = 12 bytes.
        return (long) (this.trackIds.length << 2);
    }

    @Override
    public void getContent(ByteBuffer byteBuffer) {
        stateA = (stateB + 23) % 128;
        // The length is read once before the loop; the loop writes exactly that many IDs, in array
        // order.
        int length = this.trackIds.length;
        int i = 0;
        while (i < length) {
            // Writes the ID as an unsigned 32-bit value, so the values held in the long array are
            // meant to lie in 0..2^32-1.
            IsoTypeWriter.writeUInt32(byteBuffer, this.trackIds[i]);
            i++;
            stateB = (stateA + 63) % 128;
        }
        stateA = (stateB + 27) % 128;
        if (stateA % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void _parseDetails(ByteBuffer byteBuffer) {
        // Every throwable, checked or not, is caught at the end and rethrown through sneakyThrow,
        // so reflective failures escape this override, which declares no exceptions.
        try {
            stateB = (stateA + 93) % 128;
            while (true) {
                // Parsing ends quietly on a short tail: a 10-byte body gives two IDs and leaves 2
                // bytes unread.
                if (byteBuffer.remaining() < 4) {
                    return;
                }
                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // The arguments combine constants with platform calls; the class this resolves is
                // the same one that receives the fresh timestamp further down.
                Class stampClass = (Class) ClassResolver.loadClass((char) (53773
                        - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1)),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 939, 24 - TextUtils.indexOf("", "", 0, 0));
                byte seedA = (byte) 0;
                byte seedB = (byte) seedA;
                byte seedC = (byte) (seedB - 1);
                Object[] stampFieldName = new Object[1];
                decodeNameA(seedA, seedB, seedC, stampFieldName);
                // A stored value of -1 means no timestamp is present, which forces a fresh check.
                long stamp = stampClass.getField((String) stampFieldName[0]).getLong(null);
                Throwable failure;
                failed: {
                    Object[] checkResult;
                    checked: {
                        // A recent stamp lets the previously stored check result be reused.
                        if (stamp != -1L) {
                            byte[] clockClassBytes = {};
                            int clockClassOffset = 127 - TextUtils.getTrimmedLength("");
                            Object[] clockClassName = new Object[1];
                            decodeBytes(clockClassBytes, null, clockClassOffset, null, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            byte[] clockMethodBytes = {};
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int clockMethodOffset = 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            Object[] clockMethodName = new Object[1];
                            decodeBytes(clockMethodBytes, null, clockMethodOffset, null, clockMethodName);
                            // The cached result is reused only while stamp + 2045 is not less than
                            // the current reading of the reflected clock method: stamp 10000 with
                            // a reading of 11500 reuses it, and a reading of 13000 recomputes.
                            if (stamp + 2045L >= ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                                char cacheKey = (char) (53773 - TextUtils.getTrimmedLength(""));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class cacheClass = (Class) ClassResolver.loadClass(cacheKey,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 938,
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 24);
                                byte cacheSeed = (byte) (encodedLimitB & 3);
                                byte cacheShift = (byte) encodedTableA[5];
                                Object[] cacheFieldName = new Object[1];
                                decodeNameA(cacheSeed, (byte) cacheSeed, cacheShift, cacheFieldName);
                                // Reads the cached object from the same static field that receives
                                // checkResult after a fresh check, because both sites decode the
                                // name from the same seeds.
                                Object cached = cacheClass.getField((String) cacheFieldName[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = -982466673;
                                    args[0] = cached;
                                    // Each Method is resolved by reflection once and then kept in
                                    // ClassResolver.methodCache under a fixed int key; the call
                                    // that decodes checkResult further down uses the same key, so
                                    // both sites share one Method.
                                    Object method = ClassResolver.methodCache.get(1527862663);
                                    if (method == null) {
                                        method = ((Class) ClassResolver.loadClass((char) (View.resolveSize(0, 0) + 37605),
                                                ExpandableListView.getPackedPositionType(0L) + 1986,
                                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 25))
                                                .getMethod("AudioAttributesCompatParcelizer", Object[].class, int.class,
                                                int.class);
                                        ClassResolver.methodCache.put(1527862663, method);
                                    }
                                    // Turns the cached object into the Object[] layout that the
                                    // code after the checked block expects.
                                    checkResult = (Object[]) ((Method) method).invoke(null, args);
                                    break checked;
                                } catch (Throwable e) {
                                    // Failures jump to the shared tail of the loop, which rethrows
                                    // the wrapped cause when there is one.
                                    failure = e;
                                    break failed;
                                }
                            }
                        }
                        byte[] contextClassBytes = {};
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int contextClassOffset = 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        Object[] contextClassName = new Object[1];
                        decodeBytes(contextClassBytes, null, contextClassOffset, null, contextClassName);
                        Class<?> contextClass = Class.forName((String) contextClassName[0]);
                        byte[] contextMethodBytes = {};
                        int contextMethodOffset = Color.alpha(0) + 127;
                        Object[] contextMethodName = new Object[1];
                        decodeBytes(contextMethodBytes, null, contextMethodOffset, null, contextMethodName);
                        // Passing null as the varargs array calls the static method with no
                        // arguments; a null result is kept, and it later stops the new result from
                        // being cached.
                        Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                        if (context != null) {
                            // Switches to the application-wide context so the check does not hold
                            // on to a shorter-lived one.
                            context = context.getApplicationContext();
                        }
                        byte[] codeClassBytes = {};
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int codeClassOffset = 128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        Object[] codeClassName = new Object[1];
                        decodeBytes(codeClassBytes, null, codeClassOffset, null, codeClassName);
                        Class<?> codeClass = Class.forName((String) codeClassName[0]);
                        byte[] codeMethodBytes = {};
                        int codeMethodOffset = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        Object[] codeMethodName = new Object[1];
                        decodeBytes(codeMethodBytes, null, codeMethodOffset, null, codeMethodName);
                        // The reflected static method takes this box as its argument, and its int
                        // result is one input of the check call.
                        int thisCode = ((Integer) codeClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, this))
                                .intValue();
                        stateA = (stateB + 105) % 128;
                        try {
                            Object[] args = new Object[4];
                            args[3] = -982466673;
                            args[2] = 0;
                            args[1] = thisCode;
                            args[0] = context;
                            byte[] table = encodedTableD;
                            byte checkClassBase = (byte) table[33];
                            byte checkClassSeed = (byte) table[0];
                            Object[] checkClassName = new Object[1];
                            // The same two table entries appear in swapped roles for the class
                            // name and the method name, so each decodeNameC call gets a different
                            // base and length seed.
                            decodeNameC(checkClassBase, checkClassSeed, (byte) checkClassSeed, checkClassName);
                            Class<?> checkClass = Class.forName((String) checkClassName[0]);
                            byte checkMethodBase = (byte) table[0];
                            byte checkMethodSeed = (byte) table[33];
                            Object[] checkMethodName = new Object[1];
                            decodeNameC(checkMethodBase, checkMethodSeed, (byte) checkMethodSeed, checkMethodName);
                            String methodName = (String) checkMethodName[0];
                            Class[] parameterTypes = new Class[4];
                            char[] keyChars = {};
                            char[] inputChars = {};
                            char[] seedChars = {};
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int typeOffset = 514315179 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            char typeMask = (char) View.MeasureSpec.getMode(0);
                            Object[] typeName = new Object[1];
                            // Builds the name of the first parameter type; the other three
                            // parameters are ints, matching the four arguments in args.
                            decodeChars(keyChars, inputChars, seedChars, typeOffset, typeMask, typeName);
                            parameterTypes[0] = Class.forName((String) typeName[0]);
                            parameterTypes[1] = int.class;
                            parameterTypes[2] = int.class;
                            parameterTypes[3] = int.class;
                            // The check receives the application context, the int code derived
                            // from this box, 0 and a fixed constant, and returns the Object[] read
                            // after the checked block.
                            checkResult = (Object[]) checkClass.getMethod(methodName, parameterTypes).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps exceptions from the invoked method; the cause is
                            // rethrown so callers see the original exception.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The result and timestamp are stored only when a context was found;
                        // without one, the stored stamp is never refreshed, so each later ID is
                        // checked again once that stamp is older than the 2045 window.
                        if (context != null) {
                            float complexValue = TypedValue.complexToFloat(0);
                            char cacheKey = (char) (53773 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
                            int cacheClassId = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 939;
                            float nextComplexValue = TypedValue.complexToFloat(0);
                            Class cacheClass = (Class) ClassResolver.loadClass(cacheKey, cacheClassId,
                                    (nextComplexValue > 0.0F ? 1 : nextComplexValue == 0.0F ? 0 : -1) + 24);
                            byte cacheSeed = (byte) (encodedLimitB & 3);
                            byte cacheShift = (byte) encodedTableA[5];
                            Object[] cacheFieldName = new Object[1];
                            decodeNameA(cacheSeed, (byte) cacheSeed, cacheShift, cacheFieldName);
                            // Stores the fresh result where the recent-stamp path reads it back
                            // for later IDs.
                            cacheClass.getField((String) cacheFieldName[0]).set(null, checkResult);
                            long now;
                            try {
                                byte[] clockClassBytes = {};
                                int clockClassOffset = 127 - KeyEvent.normalizeMetaState(0);
                                Object[] clockClassName = new Object[1];
                                decodeBytes(clockClassBytes, null, clockClassOffset, null, clockClassName);
                                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                                byte[] clockMethodBytes = {};
                                int clockMethodOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 127;
                                Object[] clockMethodName = new Object[1];
                                decodeBytes(clockMethodBytes, null, clockMethodOffset, null, clockMethodName);
                                // Reads the clock again after the check, so the stored stamp marks
                                // the end of the check and not its start.
                                now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                // Any clock failure becomes a RuntimeException with no message and
                                // no cause.
                                throw new RuntimeException();
                            }
                            Long stampValue = now;
                            float minVolume = AudioTrack.getMinVolume();
                            Class stampHolder = (Class) ClassResolver.loadClass((char) ((minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1) + 53773), View.MeasureSpec.getMode(0) + 939,
                                    KeyEvent.keyCodeFromString("") + 24);
                            Object[] stampName = new Object[1];
                            decodeNameA(seedA, seedB, seedC, stampName);
                            // Writes the stamp into the field read at the top of the loop, since
                            // the same seedA, seedB and seedC pick the name.
                            stampHolder.getField((String) stampName[0]).set(null, stampValue);
                        }
                    }
                    // checkResult holds two one-element int arrays at indexes 0 and 1 that must be
                    // equal, strings at 2 and 3, and a key array at 4.
                    int expected = ((int[]) checkResult[1])[0];
                    if (((int[]) checkResult[0])[0] != expected) {
                        List list = new ArrayList<>();
                        list.add((String) checkResult[2]);
                        list.add((String) checkResult[3]);
                        throw null;
                    }
                    stateB = (stateA + 31) % 128;
                    // The key at index 4 selects what the shared helper extracts from checkResult.
                    int resultKey = ((int[]) checkResult[4])[0];
                    Object[] decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = resultKey;
                        args[0] = checkResult;
                        Object method = ClassResolver.methodCache.get(1527862663);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ClassResolver.loadClass((char) ((elapsedCpuTime < 0L ? -1
                                    : elapsedCpuTime == 0L ? 0 : 1) + 37604),
                                    1986 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    25 - Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("AudioAttributesCompatParcelizer", Object[].class, int.class, int.class);
                            ClassResolver.methodCache.put(1527862663, method);
                        }
                        // The decoded array follows the same layout, and its entry at index 4
                        // drives the size computation below.
                        decoded = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    long[] trackIds = this.trackIds;
                    // Consumes exactly four bytes per pass, which is why the loop first requires
                    // at least four remaining.
                    long readUInt32 = IsoTypeReader.readUInt32(byteBuffer);
                    // The array size is derived from the decoded key; only element 0 is filled,
                    // and it holds the value just read.
                    int key = ((int[]) decoded[4])[0];
                    int squared = key * key;
                    int scaled = -(151843705 * key);
                    int mixed = (squared & scaled) + (squared | scaled) - ~-(key * 286444201) - 1;
                    int offset = (mixed & 0xa05c9f21) + (0xa05c9f21 | mixed);
                    int highBits = offset >> 25;
                    int quotient = (((highBits | 0xffffff01) << 1) - (highBits ^ 0xffffff01)) / 128;
                    int nextQuotient = quotient + 1;
                    int negated = -((offset ^ nextQuotient) + ((nextQuotient & offset) << 1) ^ ((quotient | 1) << 1) - (quotient ^ 1));
                    int masked = (negated & 8) + (negated | 8);
                    int topBits = masked >> 24;
                    int divisor = (((topBits | 0xfffffe01) << 1) - (topBits ^ 0xfffffe01)) / 256;
                    long[] appended = new long[3072 / ((-((divisor ^ 1) + ((divisor & 1) << 1) + 1) & masked) * 384)];
                    appended[0] = readUInt32;
                    // A new array is built for every ID, and trackIds is replaced only after the
                    // read and the check have both succeeded.
                    this.trackIds = Mp4Arrays.copyOfAndAppend(trackIds, appended);
                    // Returns to the size test, so the full check runs again before each further
                    // ID.
                    continue;
                }
                // Reached only through break failed; the cause is preferred because reflective
                // calls wrap the real exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged in type, even when it is checked.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string from character arrays and stores it in out[0].
    private static void decodeChars(char[] keyChars, char[] input, char[] seedChars, int offset, char mask, Object[] out) {
        try {
            // Holds the running position and the last char produced by the helper calls; the loop
            // and the helpers share it.
            CharDecodeState state = new CharDecodeState();
            int seedLength = seedChars.length;
            char[] seed = new char[seedLength];
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            // Works on copies because seed and key are rewritten during decoding, which leaves the
            // caller's arrays untouched.
            System.arraycopy(seedChars, 0, seed, 0, seedLength);
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            // Applies the mask to seed[0] and the offset to key[2] before the first char is
            // produced, so both affect every later position.
            seed[0] ^= mask;
            key[2] += (char) offset;
            int length = input.length;
            char[] decoded = new char[length];
            state.position = 0;
            // Produces one output char per input char, so the result has exactly input.length
            // chars.
            while (state.position < length) {
                counterA = (counterB + 15) % 128;
                int keyIndex;
                try {
                    Object[] args = {state};
                    // Each helper Method is looked up once under its int key in
                    // ClassResolver.methodCache and reused by every later call and position.
                    Object method = ClassResolver.methodCache.get(1760952050);
                    if (method == null) {
                        char classKey = (char) (27179 - Color.alpha(0));
                        int classId = 188 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ClassResolver.loadClass(classKey, classId,
                                27 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("", Object.class);
                        ClassResolver.methodCache.put(1760952050, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int seedIndex;
                try {
                    Object[] args = {state};
                    Object method = ClassResolver.methodCache.get(1493511300);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class resolved = (Class) ClassResolver.loadClass(classKey,
                                778 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                24 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = resolved.getMethod(decodeNameG(zero, zeroCopy, (byte) (zeroCopy | 0x14)), Object.class);
                        ClassResolver.methodCache.put(1493511300, method);
                    }
                    seedIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only the first four seed entries feed this step, cycling with position % 4.
                int scrambled = seed[state.position % 4] * 32718;
                char keyChar = key[keyIndex];
                // The state is passed to this helper with the two computed ints, and the
                // state.lastChar read below comes from the state after these calls.
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) keyChar;
                    args[1] = scrambled;
                    args[0] = state;
                    Object method = ClassResolver.methodCache.get(-359792238);
                    if (method == null) {
                        Class resolved = (Class) ClassResolver.loadClass((char) (ViewConfiguration.getDoubleTapTimeout()
                                >> 16), 1126 - View.MeasureSpec.getSize(0), Color.rgb(0, 0, 0) + 16777236);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = resolved.getMethod(decodeNameG(zero, zeroCopy, (byte) (zeroCopy | 0x11)), Object.class, int.class, int.class);
                        ClassResolver.methodCache.put(-359792238, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Uses the seed entry at seedIndex, which the previous position may have
                // overwritten.
                int scrambledSeed = seed[seedIndex] * 32718;
                char nextKeyChar = key[keyIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) nextKeyChar;
                    args[0] = scrambledSeed;
                    Object method = ClassResolver.methodCache.get(571048619);
                    if (method == null) {
                        Class resolved = (Class) ClassResolver.loadClass((char) (63492
                                - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1535,
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = resolved.getMethod(decodeNameG(zero, zeroCopy, (byte) (zeroCopy | 0xf)), int.class, int.class);
                        ClassResolver.methodCache.put(571048619, method);
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing back into key and seed makes each char depend on all earlier positions,
                // so the positions must be decoded in order from 0.
                key[seedIndex] = mixedChar;
                seed[seedIndex] = state.lastChar;
                int position = state.position;
                char inputChar = input[state.position];
                // The input char is XORed with the updated seed entry and with the three stored
                // keys, each XORed with the same constant; the final cast keeps the low 16 bits.
                decoded[position] = (char) (int) (seed[seedIndex] ^ inputChar ^ (xorKeyLong ^ 0x9996406114787073L)
                        ^ (int) (xorKeyInt ^ 0x9996406114787073L)
                        ^ (char) (int) (xorKeyChar ^ 0x9996406114787073L));
                state.position++;
                counterB = (counterA + 79) % 128;
            }
            // Only the fully decoded array becomes a String; an exception at any position leaves
            // out[0] unset.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string by indexing into remoteChars and stores it in out[0].
    private static void decodeBytes(byte[] byteInput, char[] charInput, int offset, int[] intInput, Object[] out) {
        try {
            // The cursor holds the length and the current index, and the reflected advance helper
            // receives it and moves it.
            DecodeCursor cursor = new DecodeCursor();
            char[] alphabet = remoteChars;
            Throwable failure;
            failed: {
                // Remaps the alphabet one char at a time through a reflected int-to-char helper
                // into a fresh array; remoteChars itself is not modified.
                if (alphabet != null) {
                    counterB = (counterA + 91) % 128;
                    int length = alphabet.length;
                    char[] mapped = new char[length];
                    for (int i = 0; i < length; i++) {
                        counterB = (counterA + 51) % 128;
                        char c = alphabet[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ClassResolver.methodCache.get(1404222550);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class resolved = (Class) ClassResolver.loadClass((char) (42405
                                        - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                        1174 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        View.MeasureSpec.getMode(0) + 30);
                                byte zero = (byte) 0;
                                method = resolved.getMethod(decodeNameG(zero, (byte) zero, (byte) encodedTableC.length), int.class);
                                ClassResolver.methodCache.put(1404222550, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        mapped[i] = charValue;
                    }
                    // From here on, lookups use the remapped alphabet.
                    alphabet = mapped;
                }
                // The shift subtracted from every output char comes from readKey through another
                // reflected helper.
                int key = TrackReferenceTypeBox.readKey;
                int shift;
                try {
                    Object[] args = {key};
                    Object method = ClassResolver.methodCache.get(2058135508);
                    if (method == null) {
                        char classKey = (char) (59366 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ClassResolver.loadClass(classKey,
                                254
                                - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 17)).getMethod("", int.class);
                        ClassResolver.methodCache.put(2058135508, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // With useForward set, only byteInput is read; charInput and intInput are needed
                // only by the later branches.
                if (useForward) {
                    counterA = (counterB + 87) % 128;
                    cursor.length = byteInput.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        counterB = (counterA + 61) % 128;
                        // The input is read back to front and offset is added before indexing:
                        // with length 3, result[0] comes from byteInput[2] and result[2] from
                        // byteInput[0].
                        result[cursor.index] = (char) (alphabet[byteInput[cursor.length - 1 - cursor.index]
                                + offset] - shift);
                        try {
                            // The loop has no index++ here; the reflected helper that receives the
                            // cursor must advance cursor.index, or the loop would not end.
                            Object[] args = {cursor, cursor};
                            Object method = ClassResolver.methodCache.get(1909609065);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                float minVolume = AudioTrack.getMinVolume();
                                Class resolved = (Class) ClassResolver.loadClass((char) ((zoomControlsTimeout < 0L ? -1
                                        : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                        1693 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 14);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = resolved.getMethod(decodeNameG(zero, zeroCopy, (byte) zeroCopy), Object.class, Object.class);
                                ClassResolver.methodCache.put(1909609065, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // This branch reads charInput and subtracts offset instead of adding it.
                if (useReverse) {
                    counterA = (counterB + 85) % 128;
                    char[] result;
                    if (counterA % 2 != 0) {
                        cursor.length = charInput.length;
                        result = new char[cursor.length];
                        cursor.index = 1;
                    } else {
                        cursor.length = charInput.length;
                        result = new char[cursor.length];
                        cursor.index = 0;
                    }
                    while (cursor.index < cursor.length) {
                        // This is the same back-to-front mapping as the byte branch, with offset
                        // subtracted from each input value.
                        result[cursor.index] = (char) (alphabet[charInput[cursor.length - 1 - cursor.index]
                                - offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ClassResolver.methodCache.get(1909609065);
                            if (method == null) {
                                Class resolved = (Class) ClassResolver.loadClass((char) View.MeasureSpec.getSize(0),
                                        1693 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 14);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = resolved.getMethod(decodeNameG(zero, zeroCopy, (byte) zeroCopy), Object.class, Object.class);
                                ClassResolver.methodCache.put(1909609065, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // With neither flag set, intInput is decoded back to front, and the loop advances
                // the index itself instead of calling the helper.
                cursor.length = intInput.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    counterA = (counterB + 81) % 128;
                    result[cursor.index] = (char) (alphabet[intInput[cursor.length - 1 - cursor.index] - offset]
                            - shift);
                    cursor.index++;
                }
                out[0] = new String(result);
                return;
            }
            // Reached only when a reflective step failed; the wrapped cause is rethrown in
            // preference to the reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the RequiresParseDetailAspect before hook with a fresh join point on every call, then
     * returns the internal array itself, so a caller that edits it changes this box.
     */
    public long[] getTrackIds() {
        JoinPoint makeJP;
        stateB = (stateA + 91) % 128;
        if (stateB % 2 == 0) {
            makeJP = Factory.makeJP(getTrackIdsJp, this, this);
            RequiresParseDetailAspect.aspectOf().before(makeJP);
            ((Object) null).hashCode();
            throw null;
        }
        // The join point is built from the static descriptor, with this box as both the executing
        // object and the target.
        makeJP = Factory.makeJP(getTrackIdsJp, this, this);
        RequiresParseDetailAspect.aspectOf().before(makeJP);
        long[] trackIds = this.trackIds;
        stateB = (stateA + 7) % 128;
        return trackIds;
    }

    /**
     * Runs the aspect's before hook, then keeps the caller's array reference without copying, so
     * later edits by the caller change the box content and size.
     */
    public void setTrackIds(long[] trackIds) {
        stateA = (stateB + 11) % 128;
        if (stateA % 2 != 0) {
            JoinPoint makeJP = Factory.makeJP(setTrackIdsJp, this, this, trackIds);
            RequiresParseDetailAspect.aspectOf().before(makeJP);
            this.trackIds = trackIds;
            throw null;
        }
        // The join point carries the new array as its single argument, so the hook sees the value
        // about to be stored.
        JoinPoint makeJP = Factory.makeJP(setTrackIdsJp, this, this, trackIds);
        RequiresParseDetailAspect.aspectOf().before(makeJP);
        this.trackIds = trackIds;
        stateA = (stateB + 69) % 128;
    }

    /**
     * Sets the alphabet, read key and both branch flags that decodeBytes reads; it must run before
     * any decodeBytes call.
     */
    static void initRemoteChars() {
        remoteChars = new char[]{};
        readKey = -860733738;
        useReverse = true;
        useForward = true;
    }

    /**
     * Sets the three XOR keys that decodeChars mixes into every output char.
     */
    static void initKeys() {
        stateB = (stateA + 121) % 128;
        xorKeyLong = -7379640153700536205L;
        xorKeyInt = 343437427;
        xorKeyChar = '\u34e0';
        stateB = (stateA + 93) % 128;
    }

    // Decodes an obfuscated name from encodedTableC.
    private static String decodeNameG(int start, byte lengthSeed, byte valueSeed) {
        // The first byte is 122 - valueSeed, and each later byte is the previous one minus the
        // next table entry, starting at index start * 3 + 4.
        int value = 122 - valueSeed;
        int doubled = lengthSeed * 2;
        int index = start * 3 + 4;
        byte[] table = encodedTableC;
        // The length is 1 - 2 * lengthSeed, so lengthSeed 0 gives a single byte and any positive
        // seed makes the size negative.
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        // The table is a final array set to a non-null value, so the else branch is the one that
        // runs.
        if (table == null) {
            value = -value + last;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The current byte is written before the end test, so the byte at position last is
            // included.
            bytes[position] = (byte) value;
            int next = position + 1;
            // Stops after writing position last = -2 * lengthSeed; String(byte[], 0) maps each
            // byte to a char with a zero high byte, giving chars in 0..255.
            if (position == last) {
                return new String(bytes, 0);
            }
            value = -table[index] + value;
            index++;
            position = next;
        }
    }

    // Decodes an obfuscated name from encodedTableA and stores it in out[0].
    private static void decodeNameA(byte length, int start, byte shift, Object[] out) {
        // The first byte is start * 5 + 114, and each later byte subtracts the next table entry
        // and a further 2.
        int value = start * 5 + 114;
        int index = shift + 4;
        byte[] table = encodedTableA;
        // The output is length + 4 bytes, so length 0 gives four bytes at positions 0 through 3.
        byte[] bytes = new byte[length + 4];
        int last = length + 3;
        int position;
        // encodedTableA is a final array set to a non-null value, so only the else branch runs.
        if (table == null) {
            value = last + -index - 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The index is incremented before the byte is written, so the first table entry read
            // is at shift + 6.
            index++;
            bytes[position] = (byte) value;
            // The end test comes after the write, so the byte at position last is part of the
            // result.
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = value + -table[index] - 2;
        }
    }

    // Decodes an obfuscated name from encodedTableD and stores it in out[0].
    private static void decodeNameC(byte base, int lengthSeed, byte valueSeed, Object[] out) {
        // The length seed is scaled by 37, so seed 0 gives 57 bytes and seed 1 gives 20.
        int scaledLength = lengthSeed * 37;
        int value = 99 - valueSeed * 26;
        int index = 60 - base * 56;
        byte[] table = encodedTableD;
        // The byte count is always one more than last, so the loop fills every slot before it
        // returns.
        byte[] bytes = new byte[57 - scaledLength];
        int last = 56 - scaledLength;
        int position;
        // encodedTableD is a final array set to a non-null value, so only the else branch runs.
        if (table == null) {
            position = 0;
            value = -index + last;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            // The table index starts at 60 - base * 56 and is incremented before each read, so the
            // first entry used is at 61 - base * 56.
            byte delta = table[index];
            position++;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable, checked or not, leaves unchanged;
        // the RuntimeException return type lets callers write throw sneakyThrow(x) to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
