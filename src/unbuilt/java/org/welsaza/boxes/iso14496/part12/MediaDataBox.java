/*
 * Models the mdat box of ISO/IEC 14496-12: parse copies the box header into a buffer of its own
 * and streams the payload from a channel into a temporary file, getBox writes that header and the
 * file content back out, and getSize reports header length plus file length. parse and getSize
 * also each run a gated check before their media work. The check reads a timestamp from a
 * reflectively resolved static field and either reuses a cached result array or calls a
 * reflectively located static method with a Context and a hash of this object, then stores the new
 * result and time. It then compares two int slots of the result and mixes a value through a
 * xorshift step, and in parse that value feeds the position given to transferFrom. The private
 * decoders build the class, method and field names these lookups need from the byte tables and the
 * static key fields, and the static counters are updated modulo 128 along the way.
 */
package org.welsaza.boxes.iso14496.part12;

import android.content.Context;
import android.content.ContextWrapper;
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

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.List;

import internal.BoxLogger;
import internal.BoxLoggerFactory;
import internal.CipherState;
import internal.InfoStorage;
import internal.MemberCache;

import org.welsaza.BoxParser;
import org.welsaza.ParsableBox;
import org.welsaza.support.DoNotParseDetail;

/**
 * Instance state is only dataFile and header, and both are assigned only in parse, so getBox and
 * getSize need a prior parse on the same object; every other field is static and shared by all
 * instances and threads.
 */
public final class MediaDataBox implements ParsableBox {
    /**
     * Four-character box type returned by getType; the mdat type code of ISO/IEC 14496-12.
     */
    public static final String TYPE = "mdat";
    /**
     * Source table read only by buildStringFromTable, which walks it as a running sum of signed
     * byte steps.
     */
    private static final byte[] encodedTextC = {};
    /**
     * keyChar, keyLong and keyMask are set once in initKeys and read only in decodeName, where
     * each is XORed with the same 64-bit constant before it is folded into every output character.
     */
    private static char keyChar;
    private static long keyLong;
    private static int keyMask;
    /**
     * Passed as the second int argument to the per-character method called in
     * decodeCharsReflective; assigned in initSeed, so it is in place before any decode runs.
     */
    private static int seedKey;
    private static final int initialOffsetF = 50;
    /**
     * Step table for decodeMethodName; single entries also serve as seeds and lengths for the
     * field-name lookups in getSize and parse.
     */
    private static final byte[] encodedDataA = {};
    /**
     * Step table for decodeClassName; getSize and parse read single entries as seeds, offsets and
     * lengths for the class and method names of the check calls.
     */
    private static final byte[] encodedDataD = {};
    private static final int constantE = 204;
    private static final int constantB = 116;
    /**
     * counterA and counterB are always set from each other plus a constant, taken modulo 128; they
     * start at 0 and 1 and every sum is positive, so both stay in 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * A second counter pair with the same modulo-128 rule, updated only inside
     * decodeCharsReflective and decodeName.
     */
    private static int rotationA = 0;
    private static int rotationB = 1;
    private static BoxLogger log;
    /**
     * Temporary file that holds the payload copied in parse; its length is the payload part of
     * getSize and its content is what getBox streams.
     */
    File dataFile;
    /**
     * Copy of the header bytes handed to parse; its limit is the header part of getSize.
     */
    ByteBuffer header;

    static {
        // Keys and seed must be assigned before any decoder runs, and the logger lookup plus the
        // counter step below read state set here, so this order matters.
        initKeys();
        initSeed();
        log = BoxLoggerFactory.getLogger(MediaDataBox.class);
        // initSeed leaves counterA at 18, so next is 143 and counterB becomes 143 % 128 = 15.
        int next = counterA + 125;
        counterB = next % 128;
        int parity = next % 2;
    }

    @Override
    public final String getType() {
        int i = 2 % 2;
        // Two counter steps from the same counterB: with counterB at 15 after class init, counterA
        // is set to 32 and then to 136 % 128 = 8.
        int current = counterB;
        int next = current + 17;
        counterA = next % 128;
        int parity = next % 2;
        int other = current + 121;
        counterA = other % 128;
        // 136 % 2 is 0 in that trace, so the branch is skipped and TYPE is returned.
        if (other % 2 != 0) {
            throw null;
        }
        return TYPE;
    }

    @Override
    public final void getBox(WritableByteChannel writableByteChannel) throws IOException {
        int i = 2 % 2;
        // rewind sets the position back to 0 so the whole header, up to its limit, is written even
        // though parse left the position at the end after put.
        writableByteChannel.write((ByteBuffer) header.rewind());
        // Reads the payload from the temp file that parse filled; a fresh channel is opened on
        // every call.
        FileChannel fileChannel = new FileInputStream(dataFile).getChannel();
        fileChannel.transferTo(0L, dataFile.lastModified(), writableByteChannel);
        // Releases the file channel opened for this call before the counters are stepped.
        fileChannel.close();
        // Counter step with no effect on what is written.
        int next = counterA + 85;
        counterB = next % 128;
        int parity = next % 2;
    }

    @Override
    public final long getSize() {
        // Everything runs inside one try so that any Throwable, checked or not, leaves through
        // sneakyThrow at the end without a throws clause on getSize.
        try {
            int i = 2 % 2;
            // The stamp field is looked up by an int id first; only when that yields null is it
            // resolved from a member id, a kind, a name length and a name built by
            // decodeMethodName.
            Object stampField = MemberCache.get(-1174790658);
            if (stampField == null) {
                // The member id, kind and name length are computed from platform calls and passed
                // straight into MemberCache.resolve below.
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int memberId = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 883;
                char memberKind = (char) (KeyEvent.getMaxKeyCode() >> 16);
                int nameLength = View.resolveSize(0, 0) + 23;
                // One entry of encodedDataA minus 1 serves as the seed; the same expression recurs
                // at every field lookup below so all of them start from the same base.
                byte seed = (byte) (encodedDataA[18] - 1);
                Object[] fieldName = new Object[1];
                decodeMethodName((byte) 23, seed, (byte) (seed | 0x1f), fieldName);
                stampField = MemberCache.resolve(memberId, memberKind, nameLength, -456618696, false, (String) fieldName[0], null);
            }
            // getLong with a null receiver reads a static field; the value -1 means no stamp has
            // been stored yet, as the test below shows.
            long stamp = ((Field) stampField).getLong(null);
            Throwable failure;
            // A break out of this block means the check call failed; control then reaches the
            // cause-unwrapping code after the block instead of the return.
            verify:
            {
                Object[] key;
                // Leaving this block by break skips the fresh check call and goes straight to the
                // comparison with a key copied from the cache.
                firstCheck:
                {
                    // The cached result is reused only while a stamp exists and stamp + 2039 is at
                    // or after the current clock value; for example with stamp 10000 a clock of
                    // 11500 reuses it and a clock of 12100 recomputes.
                    if (stamp != -1L) {
                        long expiry = stamp + 2039L;
                        // The clock class and its no-argument static method are both named by
                        // decodeName; the method must return a Long, as the cast on the comparison
                        // requires.
                        char[] clockText = {};
                        char clockKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        char[] clockBase = {};
                        int clockShift = ViewConfiguration.getScrollDefaultDelay() >> 16;
                        char[] clockClasses = {};
                        Object[] clockClassName = new Object[1];
                        decodeName(clockText, clockKey, clockBase, clockShift, clockClasses, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        char[] nowText = {};
                        char nowKey = (char) (Color.blue(0) + 4581);
                        char[] nowBase = {};
                        int nowShift = KeyEvent.getDeadChar(0, 0) - 850378354;
                        char[] nowClasses = {};
                        Object[] nowMethodName = new Object[1];
                        decodeName(nowText, nowKey, nowBase, nowShift, nowClasses, nowMethodName);
                        // Only when the stamp is still current does the cached array get read;
                        // otherwise control falls through to the fresh path.
                        if (expiry >= ((Long) clockClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null)).longValue()) {
                            // Same id as the cache field written on the fresh path, so this reads
                            // the array that a previous call in getSize or parse stored.
                            Object cacheField = MemberCache.get(-669189996);
                            if (cacheField == null) {
                                int memberId = (android.os.Process.myPid() >> 22) + 884;
                                char memberKind = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int nameLength = 23 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                byte seed = (byte) (encodedDataA[18] - 1);
                                Object[] fieldName = new Object[1];
                                decodeMethodName(seed, (byte) (seed | 0x25), (byte) 27, fieldName);
                                cacheField = MemberCache.resolve(memberId, memberKind, nameLength, -2060556206, false, (String) fieldName[0], null);
                            }
                            // The cached array must hold int[1] holders in slots 0 and 1 and
                            // strings in slots 2 and 4, matching the casts below.
                            Object[] cached = (Object[]) ((Field) cacheField).get(null);
                            // A new array with new int[1] holders is built so that writing slot 3
                            // below never touches the shared cached array.
                            key = new Object[5];
                            key[0] = new int[1];
                            key[1] = new int[1];
                            key[3] = new int[1];
                            ((int[]) key[1])[0] = ((int[]) cached[1])[0];
                            ((int[]) key[0])[0] = ((int[]) cached[0])[0];
                            key[4] = (String) cached[4];
                            key[2] = (String) cached[2];
                            // The identity hash ties the mixed value to this particular object, so
                            // two boxes usually get different slot-3 values from the same cached
                            // result.
                            int identityHashCode = System.identityHashCode(this);
                            int inverted = ~identityHashCode;
                            // The hash is combined with fixed masks and multipliers, and the three
                            // shift-XOR lines that follow apply a 32-bit xorshift step with shifts
                            // 13, 17 and 5.
                            int mixed = 1769687353 + (~(0xfe83efad | identityHashCode) | ~(0xad7fbc5f | inverted)) * 920
                                    + (~(0xf680c7a0 | inverted) | 0x17c1052) * 920 + (~(identityHashCode | 0xad7fbc5f)
                                    | (~(0xfe83efad | inverted) | ~(0xf7fcd7f2 | identityHashCode))) * 920 - 1764182455;
                            int shifted = mixed << 13 ^ mixed;
                            int scrambled = shifted ^ shifted >>> 17;
                            ((int[]) key[3])[0] = scrambled ^ scrambled << 5;
                            break firstCheck;
                        }
                    }
                    // Fresh path: a class and a no-argument static getter, both named by
                    // decodeName, supply the Context that is passed to the check method.
                    char[] hostText = {};
                    char hostKey = (char) (62839 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    char[] hostBase = {};
                    int hostShift = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                    char[] hostClasses = {};
                    Object[] hostClassName = new Object[1];
                    decodeName(hostText, hostKey, hostBase, hostShift, hostClasses, hostClassName);
                    Class<?> hostClass = Class.forName((String) hostClassName[0]);
                    char[] getterText = {};
                    char getterKey = (char) (63460 - Color.green(0));
                    char[] getterBase = {};
                    int size = View.MeasureSpec.getSize(0);
                    char[] getterClasses = {};
                    Object[] getterName = new Object[1];
                    decodeName(getterText, getterKey, getterBase, size, getterClasses, getterName);
                    // Passing null as the argument array is accepted for a method with no
                    // parameters.
                    Context context = (Context) hostClass.getMethod((String) getterName[0]).invoke(null, null);
                    // A ContextWrapper whose base context is null is replaced by null; any other
                    // context is replaced by its application context, and a null result stays
                    // null.
                    if (context != null) {
                        if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                    // A static method taking one Object, on a class named by decodeName, is
                    // applied to this box; its int result becomes the second check argument.
                    char[] hasherText = {};
                    char hasherKey = (char) (57642 - Color.alpha(0));
                    char[] hasherBase = {};
                    int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                    char[] hasherClasses = {};
                    Object[] hasherClassName = new Object[1];
                    decodeName(hasherText, hasherKey, hasherBase, normalizeMetaState, hasherClasses, hasherClassName);
                    Class<?> hasherClass = Class.forName((String) hasherClassName[0]);
                    char[] hashText = {};
                    char hashKey = (char) (-16744587 - Color.rgb(0, 0, 0));
                    char[] hashBase = {};
                    int indexOf = TextUtils.indexOf("", "");
                    char[] hashClasses = {};
                    Object[] hashMethodName = new Object[1];
                    decodeName(hashText, hashKey, hashBase, indexOf, hashClasses, hashMethodName);
                    int objectHash = ((Integer) hasherClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                    // Counter step with no effect on the check.
                    int next = counterB + 23;
                    counterA = next % 128;
                    int parity = next % 2;
                    try {
                        // Arguments in order are the Context, the object hash, 0 and a fixed int,
                        // matching the four parameter types built below.
                        Object[] checkArguments = new Object[4];
                        checkArguments[3] = -1764182455;
                        checkArguments[2] = 0;
                        checkArguments[1] = objectHash;
                        checkArguments[0] = context;
                        // Single entries of encodedDataD give the seed, offset and length for
                        // decodeClassName, first for the class name and then for the method name.
                        byte[] table = encodedDataD;
                        byte classSeed = (byte) table[46];
                        short classOffset = (short) table[5];
                        byte classLength = (byte) -table[150];
                        Object[] checkClassName = new Object[1];
                        decodeClassName(classSeed, classOffset, classLength, checkClassName);
                        Class<?> checkClass = Class.forName((String) checkClassName[0]);
                        byte methodSeed = (byte) table[45];
                        short methodOffset = (short) (table[92] + 1);
                        byte methodLength = (byte) table[14];
                        Object[] checkMethodName = new Object[1];
                        decodeClassName(methodSeed, methodOffset, methodLength, checkMethodName);
                        String checkMethod = (String) checkMethodName[0];
                        Class<?>[] parameterTypes = new Class<?>[4];
                        // The sign of elapsedRealtimeNanos shifts the name length by one; the
                        // result is passed to decodeCharsReflective as the character count.
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int contextNameLength = 24 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        char[] contextText = {};
                        int contextShift = View.MeasureSpec.getMode(0) + 297;
                        int contextRotation = (ViewConfiguration.getLongPressTimeout() >> 16) + 3;
                        Object[] contextClassName = new Object[1];
                        // decodeCharsReflective builds the class name of the first parameter type,
                        // which Class.forName loads next.
                        decodeCharsReflective(contextNameLength, contextText, contextShift, contextRotation, false, contextClassName);
                        parameterTypes[0] = Class.forName((String) contextClassName[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        parameterTypes[3] = int.class;
                        // The check method is static and must return an Object[] laid out like the
                        // cached array: int[1] in slots 0, 1 and 3 and strings in slots 2 and 4.
                        key = (Object[]) checkClass.getMethod(checkMethod, parameterTypes).invoke(null, checkArguments);
                    } catch (Throwable e) {
                        failure = e;
                        break verify;
                    }
                    // Result and time are stored only when a Context was found; with a null
                    // Context nothing is cached, so the next call repeats the check call.
                    if (context != null) {
                        int tick = counterA + 1;
                        counterB = tick % 128;
                        int tickParity = tick % 2;
                        // Same field id as the read in the cached path, so the array stored here
                        // is what later calls within the time window reuse.
                        Object cacheField = MemberCache.get(-669189996);
                        if (cacheField == null) {
                            int memberId = (ViewConfiguration.getLongPressTimeout() >> 16) + 884;
                            char memberKind = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            int nameLength = ExpandableListView.getPackedPositionType(0L) + 23;
                            byte seed = (byte) (encodedDataA[18] - 1);
                            Object[] fieldName = new Object[1];
                            decodeMethodName(seed, (byte) (seed | 0x25), (byte) 27, fieldName);
                            cacheField = MemberCache.resolve(memberId, memberKind, nameLength, -2060556206, false, (String) fieldName[0], null);
                        }
                        ((Field) cacheField).set(null, key);
                        long currentTime;
                        // The clock is read again after the call, so the stored stamp marks when
                        // the result arrived rather than when the check began.
                        try {
                            char[] clockText = {};
                            char clockKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                            char[] clockBase = {};
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int clockShift = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                            char[] clockClasses = {};
                            Object[] clockClassName = new Object[1];
                            decodeName(clockText, clockKey, clockBase, clockShift, clockClasses, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            char[] nowText = {};
                            char nowKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4581);
                            char[] nowBase = {};
                            int nowShift = -850378354 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            char[] nowClasses = {};
                            Object[] nowMethodName = new Object[1];
                            decodeName(nowText, nowKey, nowBase, nowShift, nowClasses, nowMethodName);
                            currentTime = ((Long) clockClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            // Any failure reading the clock becomes a RuntimeException without a
                            // cause or message.
                            throw new RuntimeException();
                        }
                        // Writes the new stamp into the same static field that the window test
                        // reads at the start of getSize and parse.
                        Long boxedTime = currentTime;
                        Object storedStampField = MemberCache.get(-1174790658);
                        if (storedStampField == null) {
                            int memberId = 883 - TextUtils.indexOf("", '0', 0, 0);
                            char memberKind = (char) TextUtils.indexOf("", "", 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int nameLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 22;
                            byte seed = (byte) (encodedDataA[18] - 1);
                            Object[] fieldName = new Object[1];
                            decodeMethodName((byte) 23, seed, (byte) (seed | 0x1f), fieldName);
                            storedStampField = MemberCache.resolve(memberId, memberKind, nameLength, -456618696, false, (String) fieldName[0], null);
                        }
                        ((Field) storedStampField).set(null, boxedTime);
                    }
                }
                // Slots 0 and 1 come either from the cache or from the fresh call; they must hold
                // equal ints for getSize to go on.
                int expected = ((int[]) key[0])[0];
                int actual = ((int[]) key[1])[0];
                // A mismatch between the stored check values aborts with an exception.
                if (actual != expected) {
                    List<String> question = new ArrayList<>();
                    question.add((String) key[4]);
                    question.add((String) key[2]);
                    // The exception message carries only the slot-1 value.
                    throw new RuntimeException(String.valueOf(actual));
                }
                // grace takes over slots 0, 1, 2 and 4 from key and gets a new slot 3 from key[3]
                // plus a hash mix.
                Object[] grace = new Object[5];
                grace[0] = new int[1];
                grace[1] = new int[1];
                grace[3] = new int[1];
                int dataCount = ((int[]) key[3])[0];
                int statusMaxSize = ((int[]) key[1])[0];
                int maxSize = ((int[]) key[0])[0];
                String name = (String) key[4];
                String aValue = (String) key[2];
                ((int[]) grace[1])[0] = statusMaxSize;
                ((int[]) grace[0])[0] = maxSize;
                grace[4] = name;
                grace[2] = aValue;
                int identityHashCode = System.identityHashCode(this);
                int invertedHash = ~identityHashCode;
                // key[3] is added to a hash-based term, and the result goes through the same
                // 13/17/5 xorshift step as above.
                int mixed = dataCount + (1836404885 + (identityHashCode | 0x5adb2db2) * 140
                        + (~(0x5adb2db2 | invertedHash) | 0x20520d) * -280
                        + (~(identityHashCode | 0xffdfadf2) | (~(0x2a05e9f | invertedHash) | 0x585b2120)) * 140);
                int shifted = mixed << 13 ^ mixed;
                int scrambled = shifted ^ shifted >>> 17;
                ((int[]) grace[3])[0] = scrambled ^ scrambled << 5;
                // A second, independent stamp and cache pair, with its own field ids, drives a
                // second check that has the same shape as the first.
                Object secondStampField = MemberCache.get(977713194);
                if (secondStampField == null) {
                    int memberId = 1355 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    char memberKind = (char) View.MeasureSpec.getSize(0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int nameLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 11;
                    byte[] table = encodedDataA;
                    byte seed = (byte) -table[9];
                    byte length = (byte) (table[18] - 1);
                    Object[] fieldName = new Object[1];
                    decodeMethodName(seed, (byte) (seed | 0x26), length, fieldName);
                    secondStampField = MemberCache.resolve(memberId, memberKind, nameLength, 1735665900, false, (String) fieldName[0], null);
                }
                long secondStamp = ((Field) secondStampField).getLong(null);
                Object[] secondKey;
                secondCheck:
                {
                    // The window here is 1928 clock units after the stored stamp, measured on the
                    // clock that decodeName names.
                    if (secondStamp != -1L) {
                        long expiry = secondStamp + 1928L;
                        char[] clockText = {};
                        char clockKey = (char) KeyEvent.getDeadChar(0, 0);
                        char[] clockBase = {};
                        int clockShift = android.os.Process.myTid() >> 22;
                        char[] clockClasses = {};
                        Object[] clockClassName = new Object[1];
                        decodeName(clockText, clockKey, clockBase, clockShift, clockClasses, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        char[] nowText = {};
                        char nowKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 4581);
                        char[] nowBase = {};
                        int nowShift = -850378354 - Color.blue(0);
                        char[] nowClasses = {};
                        Object[] nowMethodName = new Object[1];
                        decodeName(nowText, nowKey, nowBase, nowShift, nowClasses, nowMethodName);
                        if (expiry >= ((Long) clockClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null)).longValue()) {
                            // Counter step with no effect on the check.
                            int next = counterB + 59;
                            counterA = next % 128;
                            int parity = next % 2;
                            // Field id of the second cache array; read here and written on the
                            // fresh path below.
                            Object cacheField = MemberCache.get(-214265523);
                            if (cacheField == null) {
                                int memberId = 1355 - View.resolveSize(0, 0);
                                char memberKind = (char) (android.os.Process.myPid() >> 22);
                                int nameLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 12;
                                byte seed = (byte) (encodedDataA[18] - 1);
                                Object[] fieldName = new Object[1];
                                decodeMethodName(seed, (byte) (seed | 0x25), (byte) 27, fieldName);
                                cacheField = MemberCache.resolve(memberId, memberKind, nameLength, -1375207029, false, (String) fieldName[0], null);
                            }
                            Object[] cached = (Object[]) ((Field) cacheField).get(null);
                            // The second result has three slots only, with int[1] holders in each.
                            secondKey = new Object[]{new int[1], new int[1], new int[1]};
                            ((int[]) secondKey[1])[0] = ((int[]) cached[1])[0];
                            ((int[]) secondKey[0])[0] = ((int[]) cached[0])[0];
                            // Slot 2 gets this object's identity hash mixed with fixed terms and
                            // passed through the xorshift step.
                            int secondHash = System.identityHashCode(this);
                            int secondMixed = 2035658204 + (~(0xc72fbf67 | ~secondHash) | 0xc1200021) * -591
                                    + (secondHash | 0xc72fbf67) * 591 + 2121958621;
                            int secondShifted = secondMixed << 13 ^ secondMixed;
                            int secondScrambled = secondShifted ^ secondShifted >>> 17;
                            ((int[]) secondKey[2])[0] = secondScrambled ^ secondScrambled << 5;
                            break secondCheck;
                        }
                    }
                    // Fresh path for the second check: it resolves and normalizes the Context and
                    // hashes this object the same way as the first check.
                    char[] hostText = {};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char hostKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 62838);
                    char[] hostBase = {};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int hostShift = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
                    char[] hostClasses = {};
                    Object[] hostClassName = new Object[1];
                    decodeName(hostText, hostKey, hostBase, hostShift, hostClasses, hostClassName);
                    Class<?> hostClass = Class.forName((String) hostClassName[0]);
                    char[] getterText = {};
                    char getterKey = (char) (63460 - ExpandableListView.getPackedPositionType(0L));
                    char[] getterBase = {};
                    int red = Color.red(0);
                    char[] getterClasses = {};
                    Object[] getterName = new Object[1];
                    decodeName(getterText, getterKey, getterBase, red, getterClasses, getterName);
                    Context context = (Context) hostClass.getMethod((String) getterName[0]).invoke(null, null);
                    // Same normalization as before: a wrapper with a null base becomes null,
                    // otherwise the application context is taken.
                    if (context != null) {
                        if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                    char[] hasherText = {};
                    char hasherKey = (char) (57642 - (ViewConfiguration.getScrollBarSize() >> 8));
                    char[] hasherBase = {};
                    int hasherShift = -1 - TextUtils.indexOf("", '0');
                    char[] hasherClasses = {};
                    Object[] hasherClassName = new Object[1];
                    decodeName(hasherText, hasherKey, hasherBase, hasherShift, hasherClasses, hasherClassName);
                    Class<?> hasherClass = Class.forName((String) hasherClassName[0]);
                    char[] hashText = {};
                    char hashKey = (char) (Color.rgb(0, 0, 0) + 16809845);
                    char[] hashBase = {};
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int hashShift = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                    char[] hashClasses = {};
                    Object[] hashMethodName = new Object[1];
                    decodeName(hashText, hashKey, hashBase, hashShift, hashClasses, hashMethodName);
                    int objectHash = ((Integer) hasherClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        // Three arguments this time, the Context, the object hash and a fixed int,
                        // to match three parameter types.
                        Object[] checkArguments = new Object[3];
                        checkArguments[2] = 2121958621;
                        checkArguments[1] = objectHash;
                        checkArguments[0] = context;
                        byte[] table = encodedDataD;
                        byte classSeed = (byte) table[33];
                        byte classLength = (byte) table[14];
                        Object[] checkClassName = new Object[1];
                        // A fixed offset of 86 is given, so decodeClassName starts reading
                        // encodedDataD at index 91.
                        decodeClassName(classSeed, (short) 86, classLength, checkClassName);
                        Class<?> checkClass = Class.forName((String) checkClassName[0]);
                        byte methodSeed = (byte) (table[118] + 1);
                        byte methodLength = (byte) table[10];
                        Object[] checkMethodName = new Object[1];
                        // The method name is read from encodedDataD starting at index 118.
                        decodeClassName(methodSeed, (short) 113, methodLength, checkMethodName);
                        String checkMethod = (String) checkMethodName[0];
                        Class<?>[] parameterTypes = new Class<?>[3];
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int contextNameLength = 24 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        char[] contextText = {};
                        int contextShift = View.MeasureSpec.getMode(0) + 297;
                        int contextRotation = Color.red(0) + 3;
                        Object[] contextClassName = new Object[1];
                        decodeCharsReflective(contextNameLength, contextText, contextShift, contextRotation, false, contextClassName);
                        parameterTypes[0] = Class.forName((String) contextClassName[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        // The returned Object[] must hold int[1] in slots 0, 1 and 2 for the reads
                        // that follow.
                        secondKey = (Object[]) checkClass.getMethod(checkMethod, parameterTypes).invoke(null, checkArguments);
                    } catch (Throwable e) {
                        // As in the first check, a failure leaves the verify block to be unwrapped
                        // and rethrown.
                        failure = e;
                        break verify;
                    }
                    // Results are stored only when a Context exists, under the second pair of
                    // field ids.
                    if (context != null) {
                        int next = counterA + 37;
                        counterB = next % 128;
                        int parity = next % 2;
                        Object cacheField = MemberCache.get(-214265523);
                        if (cacheField == null) {
                            int memberId = 1355 - TextUtils.getOffsetBefore("", 0);
                            char memberKind = (char) ExpandableListView.getPackedPositionType(0L);
                            int nameLength = 12 - TextUtils.getOffsetBefore("", 0);
                            byte seed = (byte) (encodedDataA[18] - 1);
                            Object[] fieldName = new Object[1];
                            decodeMethodName(seed, (byte) (seed | 0x25), (byte) 27, fieldName);
                            cacheField = MemberCache.resolve(memberId, memberKind, nameLength, -1375207029, false, (String) fieldName[0], null);
                        }
                        ((Field) cacheField).set(null, secondKey);
                        long currentTime;
                        try {
                            char[] clockText = {};
                            char clockKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                            char[] clockBase = {};
                            float laterFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int clockShift = laterFraction > 0.0F ? 1 : laterFraction == 0.0F ? 0 : -1;
                            char[] clockClasses = {};
                            Object[] clockClassName = new Object[1];
                            decodeName(clockText, clockKey, clockBase, clockShift, clockClasses, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            char[] nowText = {};
                            char nowKey = (char) (View.MeasureSpec.getMode(0) + 4581);
                            char[] nowBase = {};
                            long laterUptime = SystemClock.uptimeMillis();
                            int nowShift = -850378353 - (laterUptime < 0L ? -1 : laterUptime == 0L ? 0 : 1);
                            char[] nowClasses = {};
                            Object[] nowMethodName = new Object[1];
                            decodeName(nowText, nowKey, nowBase, nowShift, nowClasses, nowMethodName);
                            // A fresh clock reading becomes the second stamp.
                            currentTime = ((Long) clockClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long boxedTime = currentTime;
                        Object storedStampField = MemberCache.get(977713194);
                        if (storedStampField == null) {
                            int memberId = 1355 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            char memberKind = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int nameLength = 12 - Gravity.getAbsoluteGravity(0, 0);
                            byte[] table = encodedDataA;
                            byte seed = (byte) -table[9];
                            byte length = (byte) (table[18] - 1);
                            Object[] fieldName = new Object[1];
                            decodeMethodName(seed, (byte) (seed | 0x26), length, fieldName);
                            storedStampField = MemberCache.resolve(memberId, memberKind, nameLength, 1735665900, false, (String) fieldName[0], null);
                        }
                        ((Field) storedStampField).set(null, boxedTime);
                    }
                }
                // Slots 0 and 1 of the second result are compared in the same way as in the first
                // check.
                Object expectedHolder = secondKey[0];
                int secondExpected = ((int[]) expectedHolder)[0];
                Object actualHolder = secondKey[1];
                int secondActual = ((int[]) actualHolder)[0];
                if (secondActual == secondExpected) {
                    // finalKey copies slots 0 and 1 and gets a slot 2 made from secondKey[2] plus
                    // a hash mix passed through xorshift.
                    Object[] finalKey = {new int[1], new int[1], new int[1]};
                    int seedValue = ((int[]) secondKey[2])[0];
                    int actualValue = ((int[]) actualHolder)[0];
                    int expectedValue = ((int[]) expectedHolder)[0];
                    ((int[]) finalKey[1])[0] = actualValue;
                    ((int[]) finalKey[0])[0] = expectedValue;
                    int secondHash = System.identityHashCode(this);
                    int secondInverted = ~secondHash;
                    int masked = ~(secondHash | 0x3c943b26);
                    int secondMixed = seedValue + (2072176070 + (~(0xc7ebfeff | secondInverted) | ~(0x3b1c0550 | secondHash)) * 520
                            + (~(0xc4e3faaf | secondInverted) | masked) * -1040 + (masked | (~(secondInverted | 0xc36bc4d9) | 0x3080450)) * 520);
                    int secondShifted = secondMixed << 13 ^ secondMixed;
                    int secondScrambled = secondShifted ^ secondShifted >>> 17;
                    ((int[]) finalKey[2])[0] = secondScrambled ^ secondScrambled << 5;
                } else {
                    int[] trap = new int[secondActual];
                    int lastIndex = secondActual - 1;
                    trap[lastIndex] = 1;
                    Toast.makeText(null, trap[secondActual * lastIndex % 2 - 1], 1).show();
                    // This branch fills finalKey with the same layout as the other branch, using a
                    // different set of mixing constants.
                    Object[] finalKey = {new int[1], new int[1], new int[1]};
                    int seedValue = ((int[]) secondKey[2])[0];
                    int actualValue = ((int[]) secondKey[1])[0];
                    int expectedValue = ((int[]) secondKey[0])[0];
                    ((int[]) finalKey[1])[0] = actualValue;
                    ((int[]) finalKey[0])[0] = expectedValue;
                    int secondHash = System.identityHashCode(this);
                    int secondInverted = ~secondHash;
                    int secondMixed = seedValue + (585324292 + (~(0xabfd5327 | secondInverted) | 0x54022c40) * 98
                            + (~(secondInverted | 0xdc526c61) | 0xabfd5327 | ~(0x23ad939e | secondHash)) * -49
                            + (~(secondHash | 0xabfd5327) | 0x88504021) * 49);
                    int secondShifted = secondMixed ^ secondMixed << 13;
                    int secondScrambled = secondShifted ^ secondShifted >>> 17;
                    ((int[]) finalKey[2])[0] = secondScrambled ^ secondScrambled << 5;
                }
                // Size is header length plus payload length; for example an 8-byte header and a
                // 1000-byte temp file give 1008.
                return header.limit() + dataFile.length();
            }
            // Reflective invoke wraps an exception thrown by the target in
            // InvocationTargetException, so the cause is rethrown when there is one, and the
            // failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows the throwable unchanged as an unchecked throw; sneakyThrow never returns
            // normally.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @DoNotParseDetail
    public final void parse(ReadableByteChannel readableByteChannel, ByteBuffer byteBuffer, long size, BoxParser boxParser) throws IOException {
        // All failures, checked or not, pass through sneakyThrow at the end.
        try {
            int i = 2 % 2;
            // The suffix is Object.toString of this box, so each instance gets its own file name
            // pattern; the file is created at once and is empty.
            dataFile = File.createTempFile("MediaDataBox", super.toString());
            // The temp file is removed when the JVM exits normally, not when the box is dropped.
            dataFile.deleteOnExit();
            // Same field id as in getSize, so a stamp written by either method governs both; here
            // the window is 2027 rather than 2039.
            Object stampField = MemberCache.get(-1174790658);
            if (stampField == null) {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int memberId = 884 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                char memberKind = (char) TextUtils.getCapsMode("", 0, 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int nameLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 22;
                byte seed = (byte) (encodedDataA[18] - 1);
                Object[] fieldName = new Object[1];
                decodeMethodName((byte) 23, seed, (byte) (seed | 0x1f), fieldName);
                stampField = MemberCache.resolve(memberId, memberKind, nameLength, -456618696, false, (String) fieldName[0], null);
            }
            long stamp = ((Field) stampField).getLong(null);
            Object[] key;
            firstCheck:
            {
                if (stamp != -1L) {
                    // Example: with a stamp of 5000 the cached result is reused up to a clock
                    // value of 7027.
                    long expiry = stamp + 2027L;
                    char[] clockText = {};
                    char clockKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    char[] clockBase = {};
                    int clockShift = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
                    char[] clockClasses = {};
                    Object[] clockClassName = new Object[1];
                    decodeName(clockText, clockKey, clockBase, clockShift, clockClasses, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    char[] nowText = {};
                    char nowKey = (char) (4581 - Color.blue(0));
                    char[] nowBase = {};
                    int nowShift = View.resolveSize(0, 0) - 850378354;
                    char[] nowClasses = {};
                    Object[] nowMethodName = new Object[1];
                    decodeName(nowText, nowKey, nowBase, nowShift, nowClasses, nowMethodName);
                    if (expiry >= ((Long) clockClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null)).longValue()) {
                        // Shares the cache field with getSize, so a result computed there can be
                        // reused here and the reverse.
                        Object cacheField = MemberCache.get(-669189996);
                        if (cacheField == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int memberId = 883 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                            char memberKind = (char) (KeyEvent.getMaxKeyCode() >> 16);
                            int nameLength = 22 - (byte) KeyEvent.getModifierMetaStateMask();
                            byte seed = (byte) (encodedDataA[18] - 1);
                            Object[] fieldName = new Object[1];
                            decodeMethodName(seed, (byte) (seed | 0x25), (byte) 27, fieldName);
                            cacheField = MemberCache.resolve(memberId, memberKind, nameLength, -2060556206, false, (String) fieldName[0], null);
                        }
                        // The cached array must have the same layout as in getSize, with int[1]
                        // holders in slots 0 and 1 and strings in slots 2 and 4.
                        Object[] cached = (Object[]) ((Field) cacheField).get(null);
                        key = new Object[5];
                        key[0] = new int[1];
                        key[1] = new int[1];
                        key[3] = new int[1];
                        ((int[]) key[1])[0] = ((int[]) cached[1])[0];
                        ((int[]) key[0])[0] = ((int[]) cached[0])[0];
                        key[4] = (String) cached[4];
                        key[2] = (String) cached[2];
                        int identityHashCode = System.identityHashCode(this);
                        // This call's own mix of the identity hash, passed through xorshift, goes
                        // into slot 3 of the copied key.
                        int mixed = -1610698021 + (~identityHashCode | 0x800454) * 1324
                                + (~(identityHashCode | 0x58a907f5) | ~(0x4d2845c | identityHashCode)) * -1324
                                + 1483569037;
                        int shifted = mixed << 13 ^ mixed;
                        int scrambled = shifted ^ shifted >>> 17;
                        ((int[]) key[3])[0] = scrambled ^ scrambled << 5;
                        break firstCheck;
                    }
                }
                // Fresh path: a Context is resolved through the reflectively named host class and
                // its getter.
                char[] hostText = {};
                char hostKey = (char) (62839 - View.combineMeasuredStates(0, 0));
                char[] hostBase = {};
                int capsMode = TextUtils.getCapsMode("", 0, 0);
                char[] hostClasses = {};
                Object[] hostClassName = new Object[1];
                decodeName(hostText, hostKey, hostBase, capsMode, hostClasses, hostClassName);
                Class<?> hostClass = Class.forName((String) hostClassName[0]);
                char[] getterText = {};
                char getterKey = (char) (63460 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                char[] getterBase = {};
                int offsetBefore = TextUtils.getOffsetBefore("", 0);
                char[] getterClasses = {};
                Object[] getterName = new Object[1];
                decodeName(getterText, getterKey, getterBase, offsetBefore, getterClasses, getterName);
                Context context = (Context) hostClass.getMethod((String) getterName[0]).invoke(null, null);
                // Normalizes the Context as getSize does, but reaches each outcome through a
                // counter-dependent branch.
                normalize:
                {
                    if (context != null) {
                        int next = counterA + 103;
                        counterB = next % 128;
                        if (next % 2 == 0) {
                            boolean wrapped = context instanceof ContextWrapper;
                            int trap = 53 / 0;
                            if (!wrapped) {
                                context = context.getApplicationContext();
                                break normalize;
                            }
                        } else if (!(context instanceof ContextWrapper)) {
                            context = context.getApplicationContext();
                            break normalize;
                        }
                        // A wrapper with a null base context yields null; otherwise the
                        // application context is used.
                        if (((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                }
                // The object hash comes from a static method applied to this box, as in getSize.
                char[] hasherText = {};
                char hasherKey = (char) (57642 - View.getDefaultSize(0, 0));
                char[] hasherBase = {};
                int keyCodeFromString = KeyEvent.keyCodeFromString("");
                char[] hasherClasses = {};
                Object[] hasherClassName = new Object[1];
                decodeName(hasherText, hasherKey, hasherBase, keyCodeFromString, hasherClasses, hasherClassName);
                Class<?> hasherClass = Class.forName((String) hasherClassName[0]);
                char[] hashText = {};
                char hashKey = (char) (32629 - ExpandableListView.getPackedPositionType(0L));
                char[] hashBase = {};
                int hashShift = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                char[] hashClasses = {};
                Object[] hashMethodName = new Object[1];
                decodeName(hashText, hashKey, hashBase, hashShift, hashClasses, hashMethodName);
                int objectHash = ((Integer) hasherClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                try {
                    // The arguments are the Context, the hash, 0 and a fixed int, the same shape
                    // as the first check in getSize but with its own constant.
                    Object[] checkArguments = new Object[4];
                    checkArguments[3] = 822542471;
                    checkArguments[2] = 0;
                    checkArguments[1] = objectHash;
                    checkArguments[0] = context;
                    byte[] table = encodedDataD;
                    byte classSeed = (byte) table[33];
                    byte classLength = (byte) -table[52];
                    Object[] checkClassName = new Object[1];
                    // The class-name offset is the seed ORed with 0x87, so it depends on a table
                    // entry rather than a fixed number.
                    decodeClassName(classSeed, (short) (classSeed | 0x87), classLength, checkClassName);
                    Class<?> checkClass = Class.forName((String) checkClassName[0]);
                    byte methodSeed = table[12];
                    Object[] checkMethodName = new Object[1];
                    // One table entry serves both as the seed and as the length argument for the
                    // method name.
                    decodeClassName(methodSeed, (short) (methodSeed | 0xae), methodSeed, checkMethodName);
                    String checkMethod = (String) checkMethodName[0];
                    Class<?>[] parameterTypes = new Class<?>[4];
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // Here the name length is compared against -1 rather than 0, so it comes out
                    // 23 only when the thread time is below -1.
                    int contextNameLength = 24 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    char[] contextText = {};
                    float maxVolume = AudioTrack.getMaxVolume();
                    int contextShift = 298 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    int contextRotation = 3 - TextUtils.getTrimmedLength("");
                    Object[] contextClassName = new Object[1];
                    decodeCharsReflective(contextNameLength, contextText, contextShift, contextRotation, false, contextClassName);
                    parameterTypes[0] = Class.forName((String) contextClassName[0]);
                    parameterTypes[1] = int.class;
                    parameterTypes[2] = int.class;
                    parameterTypes[3] = int.class;
                    key = (Object[]) checkClass.getMethod(checkMethod, parameterTypes).invoke(null, checkArguments);
                } catch (Throwable e) {
                    // Unlike getSize, a failure here is unwrapped and rethrown at once rather than
                    // by breaking out of a labelled block.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // As in getSize, the result and time are cached only when a Context was found.
                if (context != null) {
                    int next = counterB + 77;
                    counterA = next % 128;
                    int parity = next % 2;
                    Object cacheField = MemberCache.get(-669189996);
                    if (cacheField == null) {
                        int memberId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 884;
                        char memberKind = (char) (MotionEvent.axisFromString("") + 1);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int nameLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 22;
                        byte seed = (byte) (encodedDataA[18] - 1);
                        Object[] fieldName = new Object[1];
                        decodeMethodName(seed, (byte) (seed | 0x25), (byte) 27, fieldName);
                        cacheField = MemberCache.resolve(memberId, memberKind, nameLength, -2060556206, false, (String) fieldName[0], null);
                    }
                    ((Field) cacheField).set(null, key);
                    long currentTime;
                    try {
                        char[] clockText = {};
                        char clockKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                        char[] clockBase = {};
                        int clockShift = android.os.Process.getGidForName("") + 1;
                        char[] clockClasses = {};
                        Object[] clockClassName = new Object[1];
                        decodeName(clockText, clockKey, clockBase, clockShift, clockClasses, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        char[] nowText = {};
                        char nowKey = (char) (4581 - TextUtils.indexOf("", ""));
                        char[] nowBase = {};
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int nowShift = -850378353 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        char[] nowClasses = {};
                        Object[] nowMethodName = new Object[1];
                        decodeName(nowText, nowKey, nowBase, nowShift, nowClasses, nowMethodName);
                        // The clock is read after the call; this value becomes the stamp for both
                        // methods.
                        currentTime = ((Long) clockClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long boxedTime = currentTime;
                    Object storedStampField = MemberCache.get(-1174790658);
                    if (storedStampField == null) {
                        int memberId = Drawable.resolveOpacity(0, 0) + 884;
                        char memberKind = (char) (android.os.Process.myPid() >> 22);
                        int nameLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 23;
                        byte seed = (byte) (encodedDataA[18] - 1);
                        Object[] fieldName = new Object[1];
                        decodeMethodName((byte) 23, seed, (byte) (seed | 0x1f), fieldName);
                        storedStampField = MemberCache.resolve(memberId, memberKind, nameLength, -456618696, false, (String) fieldName[0], null);
                    }
                    ((Field) storedStampField).set(null, boxedTime);
                    // Counter step with no effect on the data path.
                    int tick = counterA + 83;
                    counterB = tick % 128;
                    int tickParity = tick % 2;
                }
            }
            // Slots 0 and 1 of the key decide which branch builds globalErrorHandle; both branches
            // fill the same slots.
            int expected = ((int[]) key[0])[0];
            int actual = ((int[]) key[1])[0];
            Object[] globalErrorHandle;
            if (actual == expected) {
                int next = counterB + 69;
                counterA = next % 128;
                int parity = next % 2;
                // Copies slots 0, 1, 2 and 4 from key into new holders, then fills slot 3 from
                // key[3] plus a hash mix.
                globalErrorHandle = new Object[5];
                globalErrorHandle[0] = new int[1];
                globalErrorHandle[1] = new int[1];
                globalErrorHandle[3] = new int[1];
                int seedValue = ((int[]) key[3])[0];
                int actualValue = ((int[]) key[1])[0];
                int expectedValue = ((int[]) key[0])[0];
                String firstDetail = (String) key[4];
                String secondDetail = (String) key[2];
                ((int[]) globalErrorHandle[1])[0] = actualValue;
                ((int[]) globalErrorHandle[0])[0] = expectedValue;
                globalErrorHandle[4] = firstDetail;
                globalErrorHandle[2] = secondDetail;
                int identityHashCode = System.identityHashCode(this);
                int mixed = seedValue + (1643868968 + (~(0xcbd1ae19 | identityHashCode) | 0x200c1062) * 345
                        + (~(0xcbd1ae19 | ~identityHashCode) | 0x9412a09) * 345 + ~(identityHashCode | 0xdff3ef9d) * 345);
                // The 13/17/5 xorshift step; its slot-3 result is read back when the transfer
                // position is computed.
                int shifted = mixed << 13 ^ mixed;
                int scrambled = shifted ^ shifted >>> 17;
                ((int[]) globalErrorHandle[3])[0] = scrambled ^ scrambled << 5;
            } else {
                List<String> details = new ArrayList<>();
                details.add((String) key[4]);
                details.add((String) key[2]);
                int[] trap = new int[actual];
                int lastIndex = actual - 1;
                trap[lastIndex] = 1;
                Toast.makeText(null, trap[actual * lastIndex % 2 - 1], 1).show();
                // Builds the same five-slot layout as the equal branch, with a different constant
                // set in the slot-3 mix.
                globalErrorHandle = new Object[5];
                globalErrorHandle[0] = new int[1];
                globalErrorHandle[1] = new int[1];
                globalErrorHandle[3] = new int[1];
                int seedValue = ((int[]) key[3])[0];
                int actualValue = ((int[]) key[1])[0];
                int expectedValue = ((int[]) key[0])[0];
                String firstDetail = (String) key[4];
                String secondDetail = (String) key[2];
                ((int[]) globalErrorHandle[1])[0] = actualValue;
                ((int[]) globalErrorHandle[0])[0] = expectedValue;
                globalErrorHandle[4] = firstDetail;
                globalErrorHandle[2] = secondDetail;
                int identityHashCode = System.identityHashCode(this);
                int invertedHash = ~identityHashCode;
                int mixed = seedValue + (2034862437 + (~(0xacb1ee0a | invertedHash) | 0xf5d285a3 | ~(0x534e11f5 | identityHashCode)) * -564
                        + ~(identityHashCode | 0xf7de95f7) * 1128 + (~(0xf5d285a3 | invertedHash) | 0xa4908402) * 564);
                int shifted = mixed << 13 ^ mixed;
                int scrambled = shifted ^ shifted >>> 17;
                ((int[]) globalErrorHandle[3])[0] = scrambled ^ scrambled << 5;
            }
            // Capacity and limit both equal byteBuffer.limit(); put copies byteBuffer's remaining
            // bytes and leaves header's position after them, which is why getBox rewinds.
            header = ByteBuffer.allocate(byteBuffer.limit());
            header.put(byteBuffer);
            // Mode rw creates or opens the temp file for writing; the finally block closes it,
            // which also closes its channel.
            RandomAccessFile randomAccessFile = new RandomAccessFile(dataFile, "rw");
            try {
                FileChannel fileChannel = randomAccessFile.getChannel();
                // The transfer position is derived from the check value computed above.
                int check = ((int[]) globalErrorHandle[3])[0];
                // The slot-3 value is folded through a chain of add, OR, AND, shift and division
                // steps into the position given to transferFrom.
                int square = check * check - ~-(712073758 * check) - 1;
                int scaled = -(check * -2059415344);
                int sum = (square & scaled) + (scaled | square);
                int offsetSum = (sum ^ 0x36cf7551) + ((0x36cf7551 & sum) << 1);
                int high = offsetSum >> 22;
                int highQuotient = ((high & ~0x7fe) + (high | 0xfffff801)) / 1024;
                int highBit = (highQuotient & 1) + (highQuotient | 1);
                int upper = offsetSum >> 23;
                int upperQuotient = ((upper ^ 0xfffffc01) + ((upper & ~0x3fe) << 1)) / 512;
                int negated = -(((upperQuotient | 1) << 1) - (upperQuotient ^ 1) ^ (offsetSum ^ highBit) + ((highBit & offsetSum) << 1));
                int withTwo = (negated & 2) + (negated | 2);
                int top = withTwo >> 22;
                int topQuotient = (((top | 0xfffff801) << 1) - (top ^ 0xfffff801)) / 1024;
                int topBit = (topQuotient ^ 1) + ((topQuotient & 1) << 1);
                // If the masked product in the divisor is zero, the integer division throws
                // ArithmeticException before any byte moves; otherwise at most size bytes are read
                // from the channel into the file at the computed position.
                fileChannel.transferFrom(readableByteChannel, 46600 / ((-(((topBit | 1) << 1) - (topBit ^ 1)) & withTwo) * 1165) + -20L, size);
            } finally {
                // Runs even when the transfer throws, so the file handle is not left open.
                randomAccessFile.close();
            }
            // Counter step taken after the payload has been copied.
            int next = counterB + 83;
            counterA = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assigns the three key fields that decodeName XORs into every output character; it is called
     * from the static block before any decode.
     */
    static void initKeys() {
        keyLong = 3456754065425308440L;
        keyMask = 26221336;
        keyChar = '\ubac1';
    }

    /**
     * Worked from class init: counterA 0 gives next 45 and counterB 45, then after is 146 and
     * counterA becomes 18, which the static block uses next.
     */
    static void initSeed() {
        int i = 2 % 2;
        int next = counterA + 45;
        int stored = counterB = next % 128;
        int parity = next % 2;
        // seedKey must be set before decodeCharsReflective runs, since every character of its
        // output passes through it.
        seedKey = 705974354;
        int after = stored + 101;
        counterA = after % 128;
        int afterParity = after % 2;
    }

    // Decodes a string from the encodedTextC table.
    private static String buildStringFromTable(int value, int op, byte offset) {
        // The index starts at 4 + value and is incremented before each read, so the first table
        // entry used is at 5 + value.
        int pos = 4 + value;
        int lengthCorrection = 97 + op;
        // The buffer holds 1 - 4*offset bytes: offset 0 gives one byte, offset -1 gives five.
        byte[] buffer = new byte[1 - (offset * 4)];
        int timesFor = 0 - (offset * 4);
        // Only when the table is null does the first byte also include pos.
        if (encodedTextC == null) {
            lengthCorrection = pos + lengthCorrection;
        }
        // Each pass writes the current running value and then stops once idx equals timesFor, so
        // exactly timesFor + 1 bytes are written; with offset 0 it returns before reading the
        // table.
        for (int idx = 0; ; ) {
            buffer[idx] = (byte) (lengthCorrection);
            // String(byte[], int) sets each char's high byte to 0 here, so each byte maps to the
            // char with the same unsigned value.
            if (idx == timesFor) return new String(buffer, 0);
            pos++;
            // Each next byte is the previous one plus a signed table entry, truncated to a byte
            // when stored.
            lengthCorrection += encodedTextC[pos];
            idx++;
        }
    }

    // Decodes a string from the encodedDataA table.
    private static void decodeMethodName(short variation, short lengthCorrection, short posCorrection, Object[] resultHolder) {
        // The first byte is 119 - lengthCorrection, truncated to a byte.
        int pos = 119 - lengthCorrection;
        // Example: posCorrection 27 starts this at 7, so the first entry read is encodedDataA[8].
        int posCorrection2 = 34 - posCorrection;
        // Length is 28 - variation; variation 23 gives 5 bytes and a last index of 4.
        byte[] buffer = new byte[28 - variation];
        int timesFor = 27 - variation;
        if (encodedDataA == null) {
            pos = -pos + timesFor;
        }
        for (int idx = 0; ; ) {
            buffer[idx] = (byte) (pos);
            if (idx == timesFor) break;
            posCorrection2++;
            // Unlike decodeClassName, each step subtracts the table entry.
            pos += (-encodedDataA[posCorrection2]);
            idx++;
        }
        // The result goes into slot 0 of the caller's holder array, as with every decoder here.
        resultHolder[0] = new String(buffer, 0);
    }

    // Decodes a string from the encodedDataD table.
    private static void decodeClassName(short variation, short lengthCorrection, short posCorrection, Object[] resultHolder) {
        // The first byte is 119 - variation; each next byte adds the next table entry minus 1.
        int pos = 119 - variation;
        // Example: lengthCorrection 86 gives 90 here, and the pre-increment makes the first read
        // encodedDataD[91].
        int posCorrection2 = 4 + lengthCorrection;
        // Length is posCorrection + 5, so a posCorrection of 3 yields an 8-character name.
        byte[] buffer = new byte[posCorrection + 5];
        int timesFor = posCorrection + 4;
        if (encodedDataD == null) {
            pos = pos + posCorrection2 - 1;
        }
        for (int idx = 0; ; ) {
            buffer[idx] = (byte) (pos);
            if (idx == timesFor) break;
            posCorrection2++;
            // The entry is read as a signed byte, so the minus 1 can make a step 0 or negative.
            pos += encodedDataD[posCorrection2] - 1;
            idx++;
        }
        resultHolder[0] = new String(buffer, 0);
    }

    // Decodes a string through reflectively resolved character transforms, then optionally rotates and reverses it.
    private static void decodeCharsReflective(int totalTheirDevMouth, char[] theirBoardClasses, int myBoardValue, int myExpectedPhrase, boolean focusFastaccept, Object[] diffList) {
        try {
            int i = 2 % 2;
            // InfoStorage carries the position, the current char and the rotation; it is passed to
            // the reflectively called methods, which can change it.
            InfoStorage info = new InfoStorage();
            // The output length is totalTheirDevMouth, so theirBoardClasses must have at least
            // that many chars.
            char[] holders = new char[totalTheirDevMouth];
            info.position = 0;
            Throwable failure;
            decode:
            while (true) {
                // The loop body never increments info.position itself; the call on info further
                // down must advance it or the loop does not end.
                if (info.position < totalTheirDevMouth) {
                    info.current = theirBoardClasses[info.position];
                    // Each input char is first shifted by myBoardValue; for example a shift of 297
                    // turns char 10 into 307.
                    holders[info.position] = (char) (myBoardValue + info.current);
                    int position = info.position;
                    char shifted = holders[position];
                    // The shifted char and seedKey are passed to a static (int, int) method whose
                    // Character result replaces the char.
                    int seed = seedKey;
                    char origChar;
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = seed;
                        arguments[0] = (int) shifted;
                        Object method = MemberCache.get(-1631800612);
                        if (method == null) {
                            int memberId = AndroidCharacter.getMirror('0') + 1024;
                            char memberKind = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                            int nameLength = 32 - TextUtils.indexOf("", "");
                            byte base = (byte) -1;
                            method = MemberCache.resolve(memberId, memberKind, nameLength, -1014095334, false,
                                    buildStringFromTable(base, (byte) (base & 0x12), (byte) 0),
                                    new Class[]{int.class, int.class});
                        }
                        origChar = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        // A failure from the resolve or the call stops decoding; the cause is
                        // unwrapped and rethrown after the loop.
                        failure = e;
                        break;
                    }
                    holders[position] = origChar;
                    try {
                        // The same InfoStorage is passed as both arguments to a static (Object,
                        // Object) method.
                        Object[] arguments = {info, info};
                        Object method = MemberCache.get(93696958);
                        if (method == null) {
                            int memberId = (byte) KeyEvent.getModifierMetaStateMask() + 1150;
                            char memberKind = (char) (65013 - TextUtils.getCapsMode("", 0, 0));
                            int nameLength = (KeyEvent.getMaxKeyCode() >> 16) + 14;
                            byte base = (byte) -1;
                            method = MemberCache.resolve(memberId, memberKind, nameLength, 1487348600, false,
                                    buildStringFromTable(base, (byte) (base & 0x11), (byte) 0),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Counter step with no effect on the decoded chars.
                    int next = rotationA + 81;
                    rotationB = next % 128;
                    if (next % 2 == 0) {
                        int remainder = 4 % 3;
                    }
                    continue;
                }
                // A positive myExpectedPhrase rotates the result left by that many places: with
                // abcde and 3 the result is deabc.
                if (myExpectedPhrase > 0) {
                    info.rotation = myExpectedPhrase;
                    char[] mirror = new char[totalTheirDevMouth];
                    // A copy is needed because both arraycopy calls write into holders while
                    // reading the original order.
                    System.arraycopy(holders, 0, mirror, 0, totalTheirDevMouth);
                    System.arraycopy(mirror, 0, holders, totalTheirDevMouth - info.rotation, info.rotation);
                    System.arraycopy(mirror, info.rotation, holders, 0, totalTheirDevMouth - info.rotation);
                }
                // When set, the chars are reversed: reversed[p] takes holders[n - p - 1], so abc
                // becomes cba.
                if (focusFastaccept) {
                    int next = rotationB + 29;
                    rotationA = next % 128;
                    char[] reversed;
                    if (next % 2 != 0) {
                        reversed = new char[totalTheirDevMouth];
                        info.position = 1;
                    } else {
                        reversed = new char[totalTheirDevMouth];
                        info.position = 0;
                    }
                    // Here too progress depends on the reflective call advancing info.position.
                    while (info.position < totalTheirDevMouth) {
                        int step = rotationA + 93;
                        rotationB = step % 128;
                        if (step % 2 == 0) {
                            reversed[info.position] = holders[(totalTheirDevMouth >> info.position) / 0];
                            try {
                                Object[] arguments = {info, info};
                                Object method = MemberCache.get(93696958);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int memberId = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                            + 1148;
                                    char memberKind = (char) (65013 - TextUtils.indexOf("", ""));
                                    long laterNanos = SystemClock.elapsedRealtimeNanos();
                                    int nameLength = (laterNanos < 0L ? -1 : laterNanos == 0L ? 0 : 1)
                                            + 13;
                                    byte base = (byte) -1;
                                    method = MemberCache.resolve(memberId, memberKind, nameLength, 1487348600, false,
                                            buildStringFromTable(base, (byte) (base & 0x11), (byte) 0),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, arguments);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        } else {
                            reversed[info.position] = holders[totalTheirDevMouth - info.position - 1];
                            try {
                                Object[] arguments = {info, info};
                                Object method = MemberCache.get(93696958);
                                if (method == null) {
                                    int memberId = Gravity.getAbsoluteGravity(0, 0) + 1149;
                                    char memberKind = (char) (Color.argb(0, 0, 0, 0) + 65013);
                                    int nameLength = View.resolveSize(0, 0) + 14;
                                    byte base = (byte) -1;
                                    method = MemberCache.resolve(memberId, memberKind, nameLength, 1487348600, false,
                                            buildStringFromTable(base, (byte) (base & 0x11), (byte) 0),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, arguments);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                    // The reversed array replaces the working one before the String is built.
                    holders = reversed;
                }
                // The result goes into slot 0 of diffList.
                diffList[0] = new String(holders);
                return;
            }
            // Reached only by a break from the per-character step or the reversal; the unwrapped
            // cause, or the failure itself, is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string using the key arrays and the keyLong, keyMask and keyChar masks.
    private static void decodeName(char[] theirBoardStatus, char myBoardStatus, char[] base, int offset, char[] theirBoardClasses, Object[] diffList) {
        try {
            int i = 2 % 2;
            // CipherState holds the loop index and the current char between the four reflective
            // calls made for each output character.
            CipherState name = new CipherState();
            // Both key arrays are copied first, so the in-place updates below never change the
            // caller's arrays.
            int length = base.length;
            char[] holders = new char[length];
            int mirrorLength = theirBoardClasses.length;
            char[] mirror = new char[mirrorLength];
            System.arraycopy(base, 0, holders, 0, length);
            System.arraycopy(theirBoardClasses, 0, mirror, 0, mirrorLength);
            // The caller's key char is folded into the first key element; base must therefore have
            // at least one element.
            holders[0] ^= myBoardStatus;
            // The offset is added to the third mirror element, so theirBoardClasses needs at least
            // three elements.
            mirror[2] += (char) offset;
            int sourceLength = theirBoardStatus.length;
            char[] hold = new char[sourceLength];
            name.index = 0;
            // One output char is made per source char; name.index advances only at the end of the
            // body.
            while (name.index < sourceLength) {
                int next = rotationA + 111;
                rotationB = next % 128;
                int parity = next % 2;
                int mirrorIndex;
                try {
                    Object[] arguments = {name};
                    // The first static call on the state returns the mirror index for this step.
                    Object method = MemberCache.get(-35507786);
                    if (method == null) {
                        int memberId = ExpandableListView.getPackedPositionType(0L) + 374;
                        char memberKind = (char) (android.os.Process.myTid() >> 22);
                        int nameLength = TextUtils.indexOf("", '0', 0) + 19;
                        byte start = (byte) -1;
                        byte shift = (byte) (start + 4);
                        method = MemberCache.resolve(memberId, memberKind, nameLength, -1596939920, false,
                                buildStringFromTable(start, shift, (byte) (shift - 3)), new Class[]{Object.class});
                    }
                    // The Integer result must be a valid index into mirror, or the mirror reads
                    // below throw.
                    mirrorIndex = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int holderIndex;
                try {
                    Object[] arguments = {name};
                    // The second call returns the index into holders, and that position is
                    // overwritten at the end of the step.
                    Object method = MemberCache.get(-34622059);
                    if (method == null) {
                        int memberId = View.resolveSizeAndState(0, 0, 0) + 339;
                        float minVolume = AudioTrack.getMinVolume();
                        char memberKind = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int nameLength = 7 - ImageFormat.getBitsPerPixel(0);
                        byte start = (byte) -1;
                        byte shift = (byte) (start + 3);
                        method = MemberCache.resolve(memberId, memberKind, nameLength, -1596119725, false,
                                buildStringFromTable(start, shift, (byte) (shift - 2)), new Class[]{Object.class});
                    }
                    // The Integer result must be a valid index into holders and mirror, since both
                    // are read and written at it.
                    holderIndex = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Key elements are used in a cycle of four by index, so base needs four elements
                // once the source reaches four chars; the multiply gives for example 2 * 32718 =
                // 65436.
                int scaledKey = holders[name.index % 4] * 32718;
                char mirrorChar = mirror[mirrorIndex];
                // The third call gets the state, the scaled key and the mirror char; its return
                // value is not read.
                try {
                    Object[] arguments = new Object[3];
                    arguments[2] = (int) mirrorChar;
                    arguments[1] = scaledKey;
                    arguments[0] = name;
                    Object method = MemberCache.get(-966279164);
                    if (method == null) {
                        int memberId = 813 - KeyEvent.keyCodeFromString("");
                        char memberKind = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                        int nameLength = 11 - KeyEvent.normalizeMetaState(0);
                        byte start = (byte) -1;
                        byte shift = (byte) -start;
                        method = MemberCache.resolve(memberId, memberKind, nameLength, -1688907582, false,
                                buildStringFromTable(start, shift, (byte) (shift - 1)),
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The fourth call gets the scaled holder value and the mirror char and returns a
                // Character, which is stored back into mirror.
                int scaledHolder = holders[holderIndex] * 32718;
                char pairedChar = mirror[mirrorIndex];
                char mixedChar;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = (int) pairedChar;
                    arguments[0] = scaledHolder;
                    Object method = MemberCache.get(1697114342);
                    if (method == null) {
                        int memberId = ExpandableListView.getPackedPositionGroup(0L) + 253;
                        char memberKind = (char) KeyEvent.normalizeMetaState(0);
                        int nameLength = (android.os.Process.myPid() >> 22) + 10;
                        byte start = (byte) -1;
                        byte shift = (byte) (start + 1);
                        method = MemberCache.resolve(memberId, memberKind, nameLength, 940931104, false,
                                buildStringFromTable(start, shift, (byte) shift), new Class[]{int.class, int.class});
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both key arrays are updated in place, so each step depends on all the steps
                // before it.
                mirror[holderIndex] = mixedChar;
                // The holder takes the state's current char as it stands after the reflective
                // calls.
                holders[holderIndex] = name.current;
                int index = name.index;
                char sourceChar = theirBoardStatus[name.index];
                // Each output char is the updated holder XOR the source char XOR the three static
                // keys, each first XORed with the same constant.
                hold[index] = (char) (int) (holders[holderIndex] ^ sourceChar ^ (keyLong ^ 0x2ff8db8201901b18L)
                        ^ (int) (keyMask ^ 0x2ff8db8201901b18L)
                        ^ (char) (int) (keyChar ^ 0x2ff8db8201901b18L));
                // Advances the loop index, then steps the rotation counters.
                name.index++;
                int after = rotationB + 109;
                rotationA = after % 128;
                int afterParity = after % 2;
            }
            // The result goes into slot 0 of diffList.
            diffList[0] = new String(hold);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the type variable disappears at runtime, so the original throwable
        // is thrown unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
