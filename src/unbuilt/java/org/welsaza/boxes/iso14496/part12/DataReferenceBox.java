/*
 * Reads and writes the ISO base-media "dref" data-reference box: a full box whose payload starts
 * with a one-byte version, a three-byte flags field and a four-byte entry count, followed by child
 * boxes that the container base class handles. parse fills an eight-byte buffer from the channel,
 * stores version and flags, runs a check that reads and replaces static state reached by
 * reflection, and then hands the rest of the content to initContainer. getBox writes the header,
 * the same eight bytes and the children, and getSize adds those eight bytes and the header length
 * to the container size. The static counters are shared by all instances and are stepped by the
 * accessors and box methods; decodeChars, decodeString and decodeBytes build the names used for
 * the reflective lookups.
 */
package org.welsaza.boxes.iso14496.part12;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.google.common.util.concurrent.AtomicDoubleArray$$ExternalSyntheticLambda0;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;

import guard.IndexCursor;
import guard.ReflectionCache;

import org.welsaza.BoxParser;
import org.welsaza.FullBox;
import org.welsaza.support.AbstractContainerBox;
import org.welsaza.tools.IsoTypeReader;
import org.welsaza.tools.IsoTypeWriter;

public class DataReferenceBox extends AbstractContainerBox implements FullBox {
    /**
     * Four-character box type passed to the base-class constructor, so it becomes the type written
     * in the box header.
     */
    public static final String TYPE = "dref";
    /**
     * Source bytes for decodeString; each byte is added to the running value to form the next
     * output byte.
     */
    private static final byte[] encodedText = {};
    /**
     * Each use in decodeChars subtracts 4 from this to form the seed byte handed to decodeString.
     */
    private static final int seedBase = 4;
    /**
     * stateA and stateB are modulo-128 step counters advanced only inside decodeChars; their
     * parity picks between branches there.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Source bytes for decodeBytes, which subtracts each one from the running value; element 18 is
     * also read in parse as the seed for decodeBytes.
     */
    private static final byte[] encodedKey = {};
    private static final int seedValue = 169;
    /**
     * counterA and counterB are shared by every instance and stepped by the accessors, parse,
     * getBox and getSize; the % 128 keeps them within 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Characters read by decodeChars from index offset through offset + length - 1.
     */
    private static char[] charTable = {};
    /**
     * Passed unchanged as the third argument of the per-character mix call in decodeChars.
     */
    private static long longSeed = -3484255294415474576L;
    /**
     * Holds the unsigned byte read by readUInt8 in parse (0..255) and is written back first by
     * getBox.
     */
    private int version;
    /**
     * Holds the 24-bit value read by readUInt24 in parse (0..16777215) and is written by getBox
     * right after version.
     */
    private int flags;

    /**
     * Passing TYPE makes the header that getBox writes and getSize counts carry the "dref" type.
     */
    public DataReferenceBox() {
        super(TYPE);
    }

    /**
     * Returns the stored version; the counter arithmetic only advances counterA and counterB and
     * does not change the result. Example: with counterA at 0, step is 79, counterB becomes 79,
     * and counterA becomes (79 + 23) % 128 = 102.
     */
    @Override
    public int getVersion() {
        int zero = 2 % 2;
        int step = counterA + 79;
        int next = counterB = step % 128;
        int parity = step % 2;
        int version = this.version;
        int nextStep = next + 23;
        counterA = nextStep % 128;
        int nextParity = nextStep % 2;
        return version;
    }

    /**
     * Assigns the version that getBox writes as the first payload byte; the field is set before
     * the parity test, and the counters stay within 0..127.
     */
    @Override
    public void setVersion(int version) {
        int zero = 2 % 2;
        int step = counterA + 43;
        int next = step % 128;
        counterB = next;
        int parity = step % 2;
        this.version = version;
        if (parity == 0) {
            int crash = 91 / 0;
        }
        next += 33;
        counterA = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Returns the stored flags; counterA is set from counterB + 3 and counterB from that plus 73,
     * both reduced modulo 128.
     */
    @Override
    public int getFlags() {
        int zero = 2 % 2;
        int step = counterB + 3;
        int next = counterA = step % 128;
        int parity = step % 2;
        int flags = this.flags;
        int nextStep = next + 73;
        counterB = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return flags;
    }

    /**
     * Assigns the flags that getBox writes as the three bytes after version; the field is set
     * before either parity test below.
     */
    @Override
    public void setFlags(int flags) {
        int zero = 2 % 2;
        int current = counterA;
        int step = current + 57;
        counterB = step % 128;
        int parity = step % 2;
        this.flags = flags;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        current += 51;
        counterB = current % 128;
        if (current % 2 == 0) {
            int crash = 5 / 0;
        }
    }

    // Decodes length chars of charTable starting at offset with the given key; the result goes to result[0].
    private static void decodeChars(int offset, int length, char key, Object[] result) {
        try {
            int zero = 2 % 2;
            // The cursor carries the loop index for both passes; it is advanced by a reflectively
            // resolved method called with the cursor twice, not by an increment in this method.
            IndexCursor cursor = new IndexCursor();
            // The first pass stores one long per character here; the second pass narrows each long
            // to a char.
            long[] decoded = new long[length];
            cursor.index = 0;
            int step = stateA + 19;
            stateB = step % 128;
            int parity = step % 2;
            Throwable failure;
            while (true) {
                // Reaching length ends the first pass and starts the second, which restarts the
                // cursor at 0.
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= length) {
                            // Built only after every slot of chars has been filled, so the string
                            // always has exactly length characters.
                            String text = new String(chars);
                            int finalStep = stateA + 61;
                            stateB = finalStep % 128;
                            if (finalStep % 2 == 0) {
                                throw null;
                            }
                            result[0] = text;
                            return;
                        }
                        // The parity of stateB + 5 picks one of two branches; each copies
                        // decoded[index] into chars and then calls the increment method.
                        int charStep = stateB + 5;
                        stateA = charStep % 128;
                        if (charStep % 2 != 0) {
                            chars[cursor.index] = (char) (int) decoded[cursor.index];
                            try {
                                Object[] incrementArgs = {cursor, cursor};
                                // The cache is keyed by this number; on a miss, resolve is given a
                                // name built by decodeString and the parameter types Object,
                                // Object, and the returned Method is invoked statically with a
                                // null receiver.
                                Object increment = ReflectionCache.lookup(766901002);
                                if (increment == null) {
                                    int id = Gravity.getAbsoluteGravity(0, 0) + 374;
                                    char salt = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    int nameLength = 18 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    byte seed = (byte) (seedBase - 4);
                                    byte seedCopy = seed;
                                    increment = ReflectionCache.resolve(id, salt, nameLength, 1887923148, false,
                                            decodeString(seed, seedCopy, (byte) (seedCopy | 7)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) increment).invoke(null, incrementArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            int crash = 98 / 0;
                            continue;
                        }
                        // The even-parity branch narrows decoded[index] to a char, keeping only
                        // its low 16 bits.
                        chars[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] incrementArgs = {cursor, cursor};
                            Object increment = ReflectionCache.lookup(766901002);
                            if (increment == null) {
                                int id = 374 - View.combineMeasuredStates(0, 0);
                                char salt = (char) ExpandableListView.getPackedPositionGroup(0L);
                                int nameLength = 18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                byte seed = (byte) (seedBase - 4);
                                byte seedCopy = seed;
                                increment = ReflectionCache.resolve(id, salt, nameLength, 1887923148, false,
                                        decodeString(seed, seedCopy, (byte) (seedCopy | 7)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) increment).invoke(null, incrementArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                // offset + position must stay inside charTable, otherwise an
                // ArrayIndexOutOfBoundsException is thrown and passed on through sneakyThrow.
                int position = cursor.index;
                char encoded = charTable[offset + position];
                long value;
                try {
                    Object[] valueArgs = {(int) encoded};
                    // Resolved with a single int parameter; the encoded char is widened to int
                    // before the call, and the Long result is unboxed.
                    Object valueMethod = ReflectionCache.lookup(1751291342);
                    if (valueMethod == null) {
                        int id = ExpandableListView.getPackedPositionType(0L) + 1163;
                        char salt = (char) TextUtils.indexOf("", "", 0);
                        int nameLength = 35 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        byte seed = (byte) (seedBase - 4);
                        byte seedCopy = seed;
                        valueMethod = ReflectionCache.resolve(id, salt, nameLength, 894436616, false,
                                decodeString(seed, seedCopy, (byte) (seedCopy + 2)),
                                new Class[]{int.class});
                    }
                    value = (Long) ((Method) valueMethod).invoke(null, valueArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                long index = position;
                long seedLong = longSeed;
                long mixed;
                try {
                    // Arguments are filled from the last slot down, but end in the order value,
                    // index, longSeed, key, matching the parameter types long, long, long, int
                    // given to resolve.
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = seedLong;
                    mixArgs[1] = index;
                    mixArgs[0] = value;
                    Object mixMethod = ReflectionCache.lookup(-1410242633);
                    if (mixMethod == null) {
                        int id = 1506 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        char salt = (char) (-16777216 - Color.rgb(0, 0, 0));
                        int nameLength = 11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        byte seed = (byte) (seedBase - 4);
                        byte seedCopy = seed;
                        mixMethod = ReflectionCache.resolve(id, salt, nameLength, -154929295, false,
                                decodeString(seed, seedCopy, (byte) seedCopy),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // The first pass writes each slot exactly once, at the position captured before
                // the cursor is advanced.
                decoded[position] = mixed;
                try {
                    Object[] incrementArgs = {cursor, cursor};
                    Object increment = ReflectionCache.lookup(766901002);
                    if (increment == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int id = 375 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        char salt = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int nameLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17;
                        byte seed = (byte) (seedBase - 4);
                        byte seedCopy = seed;
                        increment = ReflectionCache.resolve(id, salt, nameLength, 1887923148, false,
                                decodeString(seed, seedCopy, (byte) (seedCopy | 7)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) increment).invoke(null, incrementArgs);
                    // A successful increment restarts the loop; only a failure reaches the break
                    // below.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Every reflective failure breaks out of the loops to here; Method.invoke wraps
            // exceptions thrown by the target in InvocationTargetException, so the cause is
            // rethrown when present and the caller sees the underlying exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Passes any throwable, checked or not, to the caller without declaring it.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Fills the eight-byte payload header, takes version and flags from it, runs the
     * stamp-and-state check, and then lets initContainer read the child boxes; every throwable is
     * passed through sneakyThrow.
     */
    @Override
    public void parse(ReadableByteChannel readableByteChannel, ByteBuffer byteBuffer, long contentSize, BoxParser boxParser) throws IOException {
        try {
            int zero = 2 % 2;
            // Eight bytes cover version (1), flags (3) and entry count (4); only the first four
            // are decoded here, and the children are read by initContainer.
            ByteBuffer header = ByteBuffer.allocate(8);
            int remaining = header.limit();
            // Reads until the buffer is full; a short read only lowers remaining. Example: reads
            // of 5 and then 3 bytes leave remaining at 3 and then 0. A read of -1 before that
            // throws EOFException.
            while (true) {
                if (remaining <= 0) {
                    int entryStep = counterA + 3;
                    counterB = entryStep % 128;
                    if (entryStep % 2 == 0) {
                        header.rewind();
                        version = IsoTypeReader.readUInt8(header);
                        Object stampField = ReflectionCache.lookup(-758855695);
                        if (stampField == null) {
                            int id = (KeyEvent.getMaxKeyCode() >> 16) + 528;
                            char salt = (char) (32475 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            int nameLength = 23 - Color.red(0);
                            byte seed = encodedKey[18];
                            byte seedCopy = seed;
                            Object[] name = new Object[1];
                            decodeBytes(seedCopy, (byte) (seedCopy - 1), (byte) seed, name);
                            stampField = ReflectionCache.resolve(id, salt, nameLength, -1879681225, false, (String) name[0], null);
                        }
                        ((Field) stampField).getLong(null);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // The channel reads left the position at 8, so rewinding is needed for
                    // readUInt8 to start at byte 0.
                    header.rewind();
                    version = IsoTypeReader.readUInt8(header);
                    // Resolved by number, or on a cache miss by a name built by decodeBytes; it is
                    // read as a static long and compared below as a stamp.
                    Object stampField = ReflectionCache.lookup(-758855695);
                    if (stampField == null) {
                        int id = 528 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        char salt = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 32475);
                        int nameLength = TextUtils.lastIndexOf("", '0') + 24;
                        byte seed = encodedKey[18];
                        byte seedCopy = seed;
                        Object[] name = new Object[1];
                        decodeBytes(seedCopy, (byte) (seedCopy - 1), (byte) seed, name);
                        stampField = ReflectionCache.resolve(id, salt, nameLength, -1879681225, false, (String) name[0], null);
                    }
                    long storedValue = ((Field) stampField).getLong(null);
                    Object[] state;
                    check: {
                        // The stored state is reused only when a stamp exists and the value
                        // returned by the decoded method is at most 1889 above it. Example: stamp
                        // 1000 with a current value of 2500 reuses the state, since 2889 >= 2500;
                        // a current value of 3000 falls through to rebuild it.
                        if (storedValue != -1L) {
                            int classOffset = View.resolveSize(0, 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int classLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 21;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char classKey = (char) (4092 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                            Object[] className = new Object[1];
                            decodeChars(classOffset, classLength, classKey, className);
                            Class<?> decodedClass = Class.forName((String) className[0]);
                            int methodOffset = View.combineMeasuredStates(0, 0) + 22;
                            int methodLength = (android.os.Process.myTid() >> 22) + 15;
                            float maxVolume = AudioTrack.getMaxVolume();
                            char methodKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44975);
                            Object[] methodName = new Object[1];
                            decodeChars(methodOffset, methodLength, methodKey, methodName);
                            if (storedValue + 1889L >= ((Long) decodedClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                int step = counterA + 35;
                                counterB = step % 128;
                                int parity = step % 2;
                                Object stateField = ReflectionCache.lookup(-1193358015);
                                if (stateField == null) {
                                    int id = 527 - TextUtils.indexOf("", '0');
                                    char salt = (char) (32475 - TextUtils.getTrimmedLength(""));
                                    int nameLength = 23 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    byte seed = encodedKey[18];
                                    byte seedCopy = seed;
                                    Object[] name = new Object[1];
                                    decodeBytes((byte) (seed - 1), seedCopy, (byte) (seedCopy - 1), name);
                                    stateField = ReflectionCache.resolve(id, salt, nameLength, -437494393, false, (String) name[0], null);
                                }
                                // The stored array has int[1] holders in slots 0, 2 and 3 and a
                                // String in slot 1; new holders are created and filled from it, so
                                // the stored holders are not written.
                                Object[] stored = (Object[]) ((Field) stateField).get(null);
                                state = new Object[4];
                                int[] first = (int[]) (state[0] = new int[1]);
                                state[2] = new int[1];
                                int[] last = (int[]) (state[3] = new int[1]);
                                int storedLast = ((int[]) stored[3])[0];
                                int storedFirst = ((int[]) stored[0])[0];
                                String label = (String) stored[1];
                                last[0] = storedLast;
                                first[0] = storedFirst;
                                state[1] = label;
                                // The slot-2 token comes from this instance's identity hash mixed
                                // with constants, then put through three xorshift steps (13 left,
                                // 17 right, 5 left).
                                int identityHashCode = System.identityHashCode(this);
                                int inverted = ~identityHashCode;
                                int seeded = -990254082 + (~(0xe86c8e65 | inverted) | 0x3c8dae11) * 519
                                        + (~(inverted | 0xfcedae75) | ~(0x3f9fff9b | identityHashCode)) * -519
                                        + (~(identityHashCode | 0x3c8dae11) | 0x1793719a) * 519 - 359270702;
                                int shifted = seeded << 13 ^ seeded;
                                int mixed = shifted ^ shifted >>> 17;
                                ((int[]) state[2])[0] = mixed ^ mixed << 5;
                                int nextStep = counterA + 45;
                                counterB = nextStep % 128;
                                int nextParity = nextStep % 2;
                                break check;
                            }
                        }
                        // Rebuild path: decodes a class and method name, calls that method with
                        // this to get an int, builds an object through a reflective one-int
                        // constructor, and passes both to a helper that returns the new state
                        // array.
                        int classOffset = 37 - Color.argb(0, 0, 0, 0);
                        float length = PointF.length(0.0F, 0.0F);
                        int classLength = 16 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        char classKey = (char) (45271 - View.MeasureSpec.getMode(0));
                        Object[] className = new Object[1];
                        decodeChars(classOffset, classLength, classKey, className);
                        Class<?> decodedClass = Class.forName((String) className[0]);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int methodOffset = 54 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        int methodLength = 15 - ExpandableListView.getPackedPositionChild(0L);
                        char methodKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                        Object[] methodName = new Object[1];
                        decodeChars(methodOffset, methodLength, methodKey, methodName);
                        int seedHash = ((Integer) decodedClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                .intValue();
                        Object instance;
                        try {
                            Object[] constructorArgs = {139530842};
                            Object constructor = ReflectionCache.lookup(-560764689);
                            instance = ((Constructor) (constructor == null
                                    ? ReflectionCache.resolve(View.getDefaultSize(0, 0) + 514,
                                    (char) (View.resolveSize(0, 0) + 14074), 14 - View.combineMeasuredStates(0, 0),
                                    -2086537175, false, null, new Class[]{int.class}) : constructor)).newInstance(constructorArgs);
                        } catch (Throwable thrown) {
                            // Unwraps the exception wrapped by Constructor.newInstance so the
                            // underlying failure propagates instead.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        state = AtomicDoubleArray$$ExternalSyntheticLambda0.AudioAttributesCompatParcelizer$68adeafb(seedHash,
                                instance, -359270702);
                        Object stateField = ReflectionCache.lookup(-1193358015);
                        if (stateField == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int id = 529 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            char salt = (char) (32475 - View.resolveSize(0, 0));
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int nameLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 23;
                            byte seed = encodedKey[18];
                            byte seedCopy = seed;
                            Object[] name = new Object[1];
                            decodeBytes((byte) (seed - 1), seedCopy, (byte) (seedCopy - 1), name);
                            stateField = ReflectionCache.resolve(id, salt, nameLength, -437494393, false, (String) name[0], null);
                        }
                        ((Field) stateField).set(null, state);
                        long current;
                        try {
                            int valueClassOffset = View.MeasureSpec.getSize(0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int valueClassLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 21;
                            char valueClassKey = (char) (4140 - AndroidCharacter.getMirror('0'));
                            Object[] valueClassName = new Object[1];
                            decodeChars(valueClassOffset, valueClassLength, valueClassKey, valueClassName);
                            Class<?> valueClass = Class.forName((String) valueClassName[0]);
                            int valueMethodOffset = TextUtils.indexOf("", '0', 0) + 23;
                            int valueMethodLength = 15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            char valueMethodKey = (char) (44976 - (android.os.Process.myPid() >> 22));
                            Object[] valueMethodName = new Object[1];
                            decodeChars(valueMethodOffset, valueMethodLength, valueMethodKey, valueMethodName);
                            // Any failure to find or call the method becomes a RuntimeException
                            // with no message and no cause.
                            current = ((Long) valueClass.getDeclaredMethod((String) valueMethodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long boxed = current;
                        Object storeField = ReflectionCache.lookup(-758855695);
                        if (storeField == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int id = 528 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            char salt = (char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 32474);
                            int nameLength = 22 - TextUtils.indexOf("", '0', 0);
                            byte seed = encodedKey[18];
                            byte seedCopy = seed;
                            Object[] name = new Object[1];
                            decodeBytes(seedCopy, (byte) (seedCopy - 1), (byte) seed, name);
                            storeField = ReflectionCache.resolve(id, salt, nameLength, -1879681225, false, (String) name[0], null);
                        }
                        ((Field) storeField).set(null, boxed);
                    }
                    // Slots 0 and 3 are compared, and both outcomes build a four-slot array with
                    // the same layout for the code that follows.
                    int expected = ((int[]) state[0])[0];
                    int actual = ((int[]) state[3])[0];
                    Object[] verified;
                    // On a match the new token is derived from the old token plus a mix of the
                    // identity hash, then put through the same three xorshift steps.
                    if (actual == expected) {
                        verified = new Object[4];
                        int[] first = (int[]) (verified[0] = new int[1]);
                        verified[2] = new int[1];
                        int[] last = (int[]) (verified[3] = new int[1]);
                        int token = ((int[]) state[2])[0];
                        int stateLast = ((int[]) state[3])[0];
                        int stateFirst = ((int[]) state[0])[0];
                        String label = (String) state[1];
                        last[0] = stateLast;
                        first[0] = stateFirst;
                        verified[1] = label;
                        int identityHashCode = System.identityHashCode(this);
                        int seeded = token + (1229070227 + (~(0xc13c9c11 | identityHashCode) | 0x155dbbbd) * -366
                                + (~(identityHashCode | 0xd57dbfbd) | 0x11c9811) * 366);
                        int shifted = seeded << 13 ^ seeded;
                        int mixed = shifted ^ shifted >>> 17;
                        ((int[]) verified[2])[0] = mixed ^ mixed << 5;
                    } else {
                        new ArrayList<>().add((String) state[1]);
                        Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                        // Copies slots 0, 1 and 3 from state as in the matching branch, but mixes
                        // the token with different constants.
                        verified = new Object[4];
                        int[] first = (int[]) (verified[0] = new int[1]);
                        verified[2] = new int[1];
                        int[] last = (int[]) (verified[3] = new int[1]);
                        int token = ((int[]) state[2])[0];
                        int stateLast = ((int[]) state[3])[0];
                        int stateFirst = ((int[]) state[0])[0];
                        String label = (String) state[1];
                        last[0] = stateLast;
                        first[0] = stateFirst;
                        verified[1] = label;
                        int identityHashCode = System.identityHashCode(this);
                        int seeded = token + (-1033112639 + (~(~identityHashCode | 0xc1cd48a5) | 0x14222050) * 446
                                + (~(identityHashCode | 0xd5ef68f5) | 0x1cc4801) * 446 + 326388576);
                        int shifted = seeded << 13 ^ seeded;
                        int mixed = shifted ^ shifted >>> 17;
                        ((int[]) verified[2])[0] = mixed ^ mixed << 5;
                    }
                    // Must follow readUInt8, because each read advances the buffer position; this
                    // takes bytes 1 to 3.
                    flags = IsoTypeReader.readUInt24(header);
                    int token = ((int[]) verified[2])[0];
                    // The amount subtracted from contentSize below is computed from the verified
                    // token alone, so the size given to initContainer depends on the token value.
                    int squared = token * token;
                    int negated = -(2117667870 * token);
                    int sum = (squared & negated) + (squared | negated);
                    int scaled = -(token * -1810309634);
                    int combined = (sum ^ scaled) + ((scaled & sum) << 1) - -2062798020;
                    int high = ((combined >> 23) - 1023) / 512;
                    int adjusted = ((high | 1) << 1) - (high ^ 1);
                    int upper = ((combined >> 21) - 4095) / 2048;
                    int folded = -((combined & adjusted) + (adjusted | combined) ^ (upper ^ 1) + ((upper & 1) << 1));
                    int offset = (folded ^ 5) + ((folded & 5) << 1);
                    int topByte = offset >> 24;
                    int sign = ((topByte ^ 0xfffffe01) + ((topByte & ~0x1fe) << 1)) / 256;
                    // initContainer reads the child boxes from the channel, using the reduced size
                    // as the content length.
                    initContainer(readableByteChannel,
                            contentSize - (5680 / ((-((sign & 1) + (sign | 1) + 1) & offset) * 16) + -63L), boxParser);
                    return;
                }
                // Each read writes at the buffer's current position, so a partial read is
                // continued on the next pass.
                int read = readableByteChannel.read(header);
                if (read == -1) {
                    throw new EOFException();
                }
                remaining -= read;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Writes the header from getHeader, then the eight payload bytes, then the children. Example:
     * version 0, flags 0 and two children give the bytes 00 00 00 00 00 00 00 02.
     */
    @Override
    public void getBox(WritableByteChannel writableByteChannel) throws IOException {
        int zero = 2 % 2;
        int step = counterA + 125;
        counterB = step % 128;
        int parity = step % 2;
        writableByteChannel.write(getHeader());
        ByteBuffer buffer = ByteBuffer.allocate(8);
        IsoTypeWriter.writeUInt8(buffer, this.version);
        IsoTypeWriter.writeUInt24(buffer, this.flags);
        // The entry count is taken from the current child list, so it always matches what
        // writeContainer writes next.
        IsoTypeWriter.writeUInt32(buffer, getBoxes().size());
        // The writers leave the position at 8; rewinding first makes the write send all eight
        // bytes instead of none.
        writableByteChannel.write((ByteBuffer) buffer.rewind());
        writeContainer(writableByteChannel);
        int nextStep = counterA + 59;
        counterB = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public long getSize() {
        int zero = 2 % 2;
        int step = counterB + 117;
        counterA = step % 128;
        int parity = step % 2;
        long containerSize = getContainerSize();
        // Adds the eight payload bytes and a header of 8 bytes, or 16 when largeBox is set or 16 +
        // containerSize reaches 2^32. Example: a container size of 100 gives 100 + 8 + 8 = 116.
        long size = containerSize + 8L + (!this.largeBox && 16L + containerSize < 4294967296L ? 8 : 16);
        int nextStep = counterB + 67;
        counterA = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return size;
    }

    /**
     * Output length is 1 - 4 * lengthSeed and reading starts at index 4 - 2 * startSeed; the first
     * byte is valueSeed + 65, and each later byte adds the next source byte to the one before.
     * Example: lengthSeed -1 gives 5 bytes.
     */
    private static String decodeString(short lengthSeed, int startSeed, short valueSeed) {
        int length = 1 - lengthSeed * 4;
        byte[] source = encodedText;
        int position = 4 - startSeed * 2;
        int value = valueSeed + 65;
        byte[] out = new byte[length];
        int written;
        if (source == null) {
            value = position + length;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        // The first byte is written before any source byte is read, so length - 1 source bytes are
        // read in total.
        while (true) {
            int next = written + 1;
            out[written] = (byte) value;
            if (next == length) {
                // The String constructor with a high byte of 0 turns each byte into a char whose
                // upper 8 bits are zero.
                return new String(out, 0);
            }
            value += source[position];
            position++;
            written = next;
        }
    }

    /**
     * Output length is 28 - 23 * lengthSeed and reading starts at index 8 - 4 * startSeed; the
     * first byte is 119 - 37 * valueSeed, and each later byte subtracts the next source byte from
     * the one before. Example: lengthSeed 1 gives 5 bytes, with lastIndex 4.
     */
    private static void decodeBytes(int lengthSeed, short valueSeed, short startSeed, Object[] result) {
        int lengthBase = lengthSeed * 23;
        byte[] source = encodedKey;
        int position = 8 - startSeed * 4;
        int value = 119 - valueSeed * 37;
        byte[] out = new byte[28 - lengthBase];
        int lastIndex = 27 - lengthBase;
        int written;
        if (source == null) {
            value = position + -value;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            out[written] = (byte) value;
            if (written == lastIndex) {
                // The decoded name is returned through result[0], like decodeChars, with the same
                // zero-high-byte String constructor as decodeString.
                result[0] = new String(out, 0);
                return;
            }
            written++;
            value += -source[position];
            position++;
        }
    }

    /**
     * Type erasure removes the cast to T, so any throwable, checked ones included, leaves without
     * being declared; the RuntimeException return type lets callers write throw sneakyThrow(...)
     * so the compiler treats the call as ending the path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
