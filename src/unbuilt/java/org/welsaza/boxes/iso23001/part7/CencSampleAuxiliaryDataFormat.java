package org.welsaza.boxes.iso23001.part7;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Set;

import runtime.DecodeState;
import runtime.ReflectionCache;

import org.welsaza.tools.Hex;

public class CencSampleAuxiliaryDataFormat {
    private static final byte[] decodeTable = {};
    private static final int decodeSeed;
    private static int cycleIndex = 0;
    private static int cycleIndexNext = 1;
    private static final byte[] stringTable;
    private static final int tableSeed;
    private static int guardState = 0;
    private static int cursor = 1;
    private static long keyMask;
    public byte[] iv = new byte[0];
    public Pair[] pairs = null;

    abstract class AbstractPair implements Pair {
        private AbstractPair() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null) {
                return false;
            }
            if (getClass() != o.getClass()) {
                return false;
            }
            Pair that = (Pair) o;
            if (clear() != that.clear()) {
                return false;
            }
            if (encrypted() != that.encrypted()) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            StringBuilder append = new StringBuilder().append("");
            return append.append(clear()).append("|").append(encrypted()).append(")").toString();
        }
    }

    class ByteBytePair extends AbstractPair {
        private byte clear;
        private byte encrypted;

        public ByteBytePair(int clear2, long encrypted2) {
            super();
            this.clear = (byte) clear2;
            this.encrypted = (byte) ((int) encrypted2);
        }

        @Override
        public int clear() {
            return this.clear;
        }

        @Override
        public long encrypted() {
            return (long) this.encrypted;
        }
    }

    class ByteIntPair extends AbstractPair {
        private byte clear;
        private int encrypted;

        public ByteIntPair(int clear2, long encrypted2) {
            super();
            this.clear = (byte) clear2;
            this.encrypted = (int) encrypted2;
        }

        @Override
        public int clear() {
            return this.clear;
        }

        @Override
        public long encrypted() {
            return (long) this.encrypted;
        }
    }

    class ByteLongPair extends AbstractPair {
        private byte clear;
        private long encrypted;

        public ByteLongPair(int clear2, long encrypted2) {
            super();
            this.clear = (byte) clear2;
            this.encrypted = encrypted2;
        }

        @Override
        public int clear() {
            return this.clear;
        }

        @Override
        public long encrypted() {
            return this.encrypted;
        }
    }

    class ByteShortPair extends AbstractPair {
        private byte clear;
        private short encrypted;

        public ByteShortPair(int clear2, long encrypted2) {
            super();
            this.clear = (byte) clear2;
            this.encrypted = (short) ((int) encrypted2);
        }

        @Override
        public int clear() {
            return this.clear;
        }

        @Override
        public long encrypted() {
            return (long) this.encrypted;
        }
    }

    class IntBytePair extends AbstractPair {
        private int clear;
        private byte encrypted;

        public IntBytePair(int clear2, long encrypted2) {
            super();
            this.clear = clear2;
            this.encrypted = (byte) ((int) encrypted2);
        }

        @Override
        public int clear() {
            return this.clear;
        }

        @Override
        public long encrypted() {
            return (long) this.encrypted;
        }
    }

    class IntIntPair extends AbstractPair {
        private int clear;
        private int encrypted;

        public IntIntPair(int clear2, long encrypted2) {
            super();
            this.clear = clear2;
            this.encrypted = (int) encrypted2;
        }

        @Override
        public int clear() {
            return this.clear;
        }

        @Override
        public long encrypted() {
            return (long) this.encrypted;
        }
    }

    class IntLongPair extends AbstractPair {
        private int clear;
        private long encrypted;

        public IntLongPair(int clear2, long encrypted2) {
            super();
            this.clear = clear2;
            this.encrypted = encrypted2;
        }

        @Override
        public int clear() {
            return this.clear;
        }

        @Override
        public long encrypted() {
            return this.encrypted;
        }
    }

    class IntShortPair extends AbstractPair {
        private int clear;
        private short encrypted;

        public IntShortPair(int clear2, long encrypted2) {
            super();
            this.clear = clear2;
            this.encrypted = (short) ((int) encrypted2);
        }

        @Override
        public int clear() {
            return this.clear;
        }

        @Override
        public long encrypted() {
            return (long) this.encrypted;
        }
    }

    public interface Pair {
        int clear();

        long encrypted();
    }

    class ShortBytePair extends AbstractPair {
        private short clear;
        private byte encrypted;

        public ShortBytePair(int clear2, long encrypted2) {
            super();
            this.clear = (short) clear2;
            this.encrypted = (byte) ((int) encrypted2);
        }

        @Override
        public int clear() {
            return this.clear;
        }

        @Override
        public long encrypted() {
            return (long) this.encrypted;
        }
    }

    class ShortIntPair extends AbstractPair {
        private short clear;
        private int encrypted;

        public ShortIntPair(int clear2, long encrypted2) {
            super();
            this.clear = (short) clear2;
            this.encrypted = (int) encrypted2;
        }

        @Override
        public int clear() {
            return this.clear;
        }

        @Override
        public long encrypted() {
            return (long) this.encrypted;
        }
    }

    class ShortLongPair extends AbstractPair {
        private short clear;
        private long encrypted;

        public ShortLongPair(int clear2, long encrypted2) {
            super();
            this.clear = (short) clear2;
            this.encrypted = encrypted2;
        }

        @Override
        public int clear() {
            return this.clear;
        }

        @Override
        public long encrypted() {
            return this.encrypted;
        }
    }

    class ShortShortPair extends AbstractPair {
        private short clear;
        private short encrypted;

        public ShortShortPair(int clear2, long encrypted2) {
            super();
            this.clear = (short) clear2;
            this.encrypted = (short) ((int) encrypted2);
        }

        @Override
        public int clear() {
            return this.clear;
        }

        @Override
        public long encrypted() {
            return (long) this.encrypted;
        }
    }

    // Picks the smallest pair type able to hold both the clear and the encrypted size.
    public Pair createPair(int clear, long encrypted) {
        int guard = 2 % 2;
        int guard2 = cursor;
        int guard3 = guard2 + 113;
        guardState = guard3 % 128;
        if (guard3 % 2 != 0 ? clear <= 120 : clear <= 127) {
            guard2 += 107;
            guardState = guard2 % 128;
            int guard4 = guard2 % 2;
            if (encrypted <= 127L) {
                return new ByteBytePair(clear, encrypted);
            }
            if (encrypted <= 32767L) {
                return new ByteShortPair(clear, encrypted);
            }
            if (encrypted <= 2147483647L) {
                return new ByteIntPair(clear, encrypted);
            }
            return new ByteLongPair(clear, encrypted);
        }
        if (clear <= 32767) {
            guard2 += 51;
            guardState = guard2 % 128;
            if (guard2 % 2 != 0) {
                throw null;
            }
            if (encrypted <= 127L) {
                return new ShortBytePair(clear, encrypted);
            }
            if (encrypted <= 32767L) {
                return new ShortShortPair(clear, encrypted);
            }
            if (encrypted <= 2147483647L) {
                return new ShortIntPair(clear, encrypted);
            }
            return new ShortLongPair(clear, encrypted);
        }
        if (encrypted <= 127L) {
            return new IntBytePair(clear, encrypted);
        }
        if (encrypted <= 32767L) {
            return new IntShortPair(clear, encrypted);
        }
        if (encrypted <= 2147483647L) {
            return new IntIntPair(clear, encrypted);
        }
        return new IntLongPair(clear, encrypted);
    }

    public int getSize() {
        int guard = 2 % 2;
        int guard2 = cursor;
        int guard3 = guard2 + 29;
        guardState = guard3 % 128;
        int guard4 = guard3 % 2;
        int size = this.iv.length;
        Pair[] pairs = this.pairs;
        if (pairs != null) {
            guard2 += 21;
            int res = guard2 % 128;
            guardState = res;
            if (guard2 % 2 != 0) {
                int count = pairs.length;
                int i = 36 / 0;
                if (count <= 0) {
                    return size;
                }
            } else if (pairs.length <= 0) {
                return size;
            }
            res += 121;
            cursor = res % 128;
            if (res % 2 == 0) {
                size = size % 4 - pairs.length * 115;
            } else {
                size += 2;
                size += pairs.length * 6;
            }
        }
        return size;
    }

    // Decodes an obfuscated char array with the given key and stores the result in out[0].
    private static void decryptCharsToString(int key, char[] chars, Object[] out) {
        try {
            int guard = 2 % 2;
            DecodeState state = new DecodeState();
            state.key = key;
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            while (state.index < chars.length) {
                int step = cycleIndex + 51;
                cycleIndexNext = step % 128;
                Throwable failure;
                decodeStep: {
                    if (step % 2 == 0) {
                        int index = state.index;
                        char encoded = chars[state.index];
                        long mixed;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) encoded;
                            Object method = ReflectionCache.methodCache.get(-1213219072);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0', 0, 0)
                                        + 36733), 868 - AndroidCharacter.getMirror('0'),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 25);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = type.getMethod(decryptNameFromTable(first, second, (byte) (second + 1)),
                                        int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1213219072, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decodeStep;
                        }
                        decoded[index] = mixed ^ keyMask + -5146631324804264121L;
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-84448891);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) (-1
                                        - ExpandableListView.getPackedPositionChild(0L)),
                                        TextUtils.indexOf("", "") + 308, 13 - Color.green(0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = type.getMethod(decryptNameFromTable(first, second, (byte) second),
                                        Object.class, Object.class);
                                ReflectionCache.methodCache.put(-84448891, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    } else {
                        int index = state.index;
                        char encoded = chars[state.index];
                        long mixed;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) encoded;
                            Object method = ReflectionCache.methodCache.get(-1213219072);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) (36732
                                        - (ViewConfiguration.getScrollBarSize() >> 8)),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 820,
                                        25 - ExpandableListView.getPackedPositionGroup(0L));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = type.getMethod(decryptNameFromTable(first, second, (byte) (second + 1)),
                                        int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1213219072, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decodeStep;
                        }
                        decoded[index] = mixed ^ (keyMask ^ 0xb8937e13ff24cf47L);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-84448891);
                            if (method == null) {
                                char typeKey = (char) TextUtils.getOffsetAfter("", 0);
                                int typeOffset = -16776908 - Color.rgb(0, 0, 0);
                                long elapsed = SystemClock.elapsedRealtimeNanos();
                                Class type = (Class) ReflectionCache.loadClass(typeKey, typeOffset,
                                        14 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = type.getMethod(decryptNameFromTable(first, second, (byte) second),
                                        Object.class, Object.class);
                                ReflectionCache.methodCache.put(-84448891, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            char[] result = new char[length];
            state.index = 0;
            int step = cycleIndexNext + 99;
            cycleIndex = step % 128;
            int parity = step % 2;
            while (state.index < chars.length) {
                int loopStep = cycleIndex + 61;
                cycleIndexNext = loopStep % 128;
                int loopParity = loopStep % 2;
                result[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-84448891);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class type = (Class) ReflectionCache.loadClass((char) (minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1), 308 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                12 - ExpandableListView.getPackedPositionChild(0L));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = type.getMethod(decryptNameFromTable(first, second, (byte) second),
                                Object.class, Object.class);
                        ReflectionCache.methodCache.put(-84448891, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean equals(Object o) {
        int guard = 2 % 2;
        if (this == o) {
            return true;
        }
        if (!(o == null)) {
            int guard3 = guardState + 55;
            cursor = guard3 % 128;
            if (guard3 % 2 == 0) {
                o.getClass();
                throw null;
            }
            if (getClass() == o.getClass()) {
                CencSampleAuxiliaryDataFormat that = (CencSampleAuxiliaryDataFormat) o;
                if (!Arrays.equals(this.iv, that.iv)) {
                    return false;
                }
                if (this.pairs != null) {
                    int guard5 = cursor;
                    int guard6 = guard5 + 11;
                    guardState = guard6 % 128;
                    if (guard6 % 2 != 0) {
                        boolean equals = Arrays.equals(this.pairs, that.pairs);
                        int i = 89 / 0;
                        if (equals) {
                            return true;
                        }
                    } else if (Arrays.equals(this.pairs, that.pairs)) {
                        return true;
                    }
                    return false;
                } else if (that.pairs == null) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int guard = 2 % 2;
        byte[] ivBytes = this.iv;
        int pairsHash = 0;
        int result;
        if (ivBytes != null) {
            int i = cursor + 101;
            guardState = i % 128;
            int guard2 = i % 2;
            result = Arrays.hashCode(ivBytes);
        } else {
            result = 0;
        }
        Pair[] pairs = this.pairs;
        if (pairs != null) {
            int i = cursor + 91;
            guardState = i % 128;
            if (i % 2 != 0) {
                pairsHash = Arrays.hashCode(pairs);
                int trap = 42 / 0;
            } else {
                pairsHash = Arrays.hashCode(pairs);
            }
        }
        int hash = result * 31 + pairsHash;
        int guard3 = cursor + 31;
        guardState = guard3 % 128;
        int guard4 = guard3 % 2;
        return hash;
    }

    @Override
    public String toString() {
        int guard = 2 % 2;
        StringBuilder sb = new StringBuilder();
        sb.append("Entry{iv=");
        sb.append(Hex.encodeHex(this.iv));
        sb.append(", pairs=");
        sb.append(Arrays.toString(this.pairs));
        sb.append('}');
        String sb2 = sb.toString();
        int guard2 = guardState + 105;
        cursor = guard2 % 128;
        int guard3 = guard2 % 2;
        return sb2;
    }

    public static Object[] lookupValues(Context context, int value, int key) {
        try {
            int guard = 2 % 2;
            Throwable failure;
            failed: {
                if (context == null) {
                    Object[] result = new Object[4];
                    int[] original = (int[]) (result[0] = new int[1]);
                    int[] adjusted = (int[]) (result[1] = new int[1]);
                    result[3] = new int[1];
                    original[0] = value;
                    adjusted[0] = value;
                    result[2] = null;
                    int inverted = ~value;
                    int mixed = -1904178879 + (0xc61dcd63 | value) * 614
                            + (~(0xc24d2001 | inverted) | 0x410cd62 | ~(0xfbaf129d | inverted)) * -1228
                            + (~(inverted | 0xffbfdfff) | ~(0xc65ded63 | inverted)) * 614;
                    int resolved;
                    try {
                        Object[] args = new Object[3];
                        args[2] = mixed;
                        args[1] = 0;
                        args[0] = key;
                        Object method = ReflectionCache.methodCache.get(1972978083);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                    + 63493), 1535 - (android.os.Process.myTid() >> 22),
                                    16 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            byte nameSeed = (byte) stringTable[20];
                            byte nameOffset = (byte) (nameSeed | 0x36);
                            Object[] methodName = new Object[1];
                            decryptBytesToString(nameSeed, nameOffset, (byte) (nameOffset >>> 1), methodName);
                            method = type.getMethod((String) methodName[0], int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1972978083, method);
                        }
                        resolved = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    ((int[]) result[3])[0] = resolved;
                    return result;
                }
                Throwable decodeFailure;
                decodeFailed: {
                    int classKey;
                    char[] classChars;
                    try {
                        int shift = -TextUtils.indexOf("", '0');
                        classKey = (shift & 0x9270) + (shift | 0x9270);
                        classChars = new char[23];
                    } catch (Throwable e) {
                        decodeFailure = e;
                        break decodeFailed;
                    }
                    classChars[0] = '\u81bc';
                    classChars[1] = '\u13c2';
                    classChars[2] = '\ua55b';
                    classChars[3] = '\u36fc';
                    classChars[4] = '\uc876';
                    classChars[5] = '\u5d81';
                    classChars[6] = '\uef1f';
                    classChars[7] = '\u80e4';
                    classChars[8] = '\u1236';
                    classChars[9] = '\ua44b';
                    classChars[10] = '\u39d9';
                    classChars[11] = '\ucb72';
                    classChars[12] = '\u5cf4';
                    classChars[13] = '\uee0e';
                    classChars[14] = '\u8387';
                    classChars[15] = '\u156c';
                    classChars[16] = '\ua68e';
                    classChars[17] = '\u3833';
                    classChars[18] = '\uca41';
                    classChars[19] = '\u5fca';
                    classChars[20] = '\uf16c';
                    classChars[21] = '\u82e0';
                    classChars[22] = '\u141f';
                    Class contextClass;
                    float fraction;
                    try {
                        Object[] name = new Object[1];
                        decryptCharsToString(classKey, classChars, name);
                        contextClass = Class.forName((String) name[0]);
                        fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    } catch (Throwable e) {
                        decodeFailure = e;
                        break decodeFailed;
                    }
                    int sign = -(fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                    int state = guardState;
                    int step = (state ^ 0x2b) + ((state & 0x2b) << 1);
                    cursor = step % 128;
                    int base;
                    int mask;
                    if (step % 2 == 0) {
                        base = -459 - sign;
                        int notSign = ~sign;
                        mask = notSign ^ 0xffff887e | notSign & ~0x7781;
                    } else {
                        int scaled = sign * -919;
                        base = ((scaled | 0xfe52ffe9) << 1) - (scaled ^ 0xfe52ffe9);
                        int notSign = ~sign;
                        mask = notSign & ~0x7781 | notSign ^ 0xffff887e;
                    }
                    int termA = ~(mask & value | mask ^ value);
                    int inverted = ~value;
                    int widened = 0xffff887e | inverted;
                    int termB = ~(widened ^ sign | widened & sign);
                    int scaledTerm = -(-((termA ^ termB | termA & termB) * 920));
                    int notSign = ~sign;
                    int termC = ~(notSign & ~0x7781 | notSign ^ 0xffff887e);
                    int termD = ~(~value | notSign);
                    int partial = ((base | scaledTerm) << 1) - (scaledTerm ^ base) + (termC ^ termD | termC & termD) * 920;
                    int step2 = (state ^ 0x53) + ((state & 0x53) << 1);
                    cursor = step2 % 128;
                    if (step2 % 2 != 0) {
                        int maskB = notSign ^ 0xffff887e | notSign & ~0x7781;
                        int termE = ~(maskB & inverted | maskB ^ inverted);
                        int maskC = notSign & 0x7781 | notSign ^ 0x7781;
                        int termF = ~(maskC & value | maskC ^ value);
                        int termG = termF & termE | termE ^ termF;
                        int maskD = ~0x7781 & sign | 0xffff887e ^ sign;
                        int termH = ~(maskD & value | maskD ^ value);
                        int methodKey = partial - ~(920 * (termH & termG | termG ^ termH)) - 1;
                        char[] methodChars;
                        try {
                            methodChars = new char[18];
                        } catch (Throwable e) {
                            decodeFailure = e;
                            break decodeFailed;
                        }
                        methodChars[0] = '\u81ba';
                        methodChars[1] = '\uf639';
                        methodChars[2] = '\u6eab';
                        methodChars[3] = '\ue71f';
                        methodChars[4] = '\u5fa9';
                        methodChars[5] = '\ud428';
                        methodChars[6] = '\u4cb7';
                        methodChars[7] = '\uc533';
                        methodChars[8] = '\u3db6';
                        methodChars[9] = '\ub235';
                        methodChars[10] = '\u2aa3';
                        methodChars[11] = '\ua33f';
                        methodChars[12] = '\u1bbe';
                        methodChars[13] = '\u903e';
                        methodChars[14] = '\u089a';
                        methodChars[15] = '\u813c';
                        methodChars[16] = '\uf9ab';
                        methodChars[17] = '\u6e23';
                        Object info;
                        try {
                            Object[] name = new Object[1];
                            decryptCharsToString(methodKey, methodChars, name);
                            info = contextClass.getMethod((String) name[0], null).invoke(context, null);
                        } catch (Throwable e) {
                            decodeFailure = e;
                            break decodeFailed;
                        }
                        int fieldsKey = 37170 - ~(android.os.Process.myTid() >> 22);
                        char[] fieldsChars = {};
                        Object[] fieldsName = new Object[1];
                        decryptCharsToString(fieldsKey, fieldsChars, fieldsName);
                        Class<?> infoClass = Class.forName((String) fieldsName[0]);
                        int group = ExpandableListView.getPackedPositionGroup(0L);
                        int groupScaled = group * 714;
                        int offsetA = (groupScaled ^ 0xffdedff8) + ((groupScaled & ~0x212007) << 1);
                        int notGroup = ~group;
                        int termI = ~(notGroup & inverted | notGroup ^ inverted);
                        int notGroupAgain = ~group;
                        int termJ = ~(notGroupAgain ^ 0xbe9 | notGroupAgain & 0xbe9);
                        int termK = termJ & termI | termI ^ termJ;
                        int maskE = 0xfffff416 ^ group | ~0xbe9 & group;
                        int termL = ~(maskE & value | maskE ^ value);
                        int scaledL = -(-(-713 * (termK & termL | termK ^ termL)));
                        int offsetB = ((offsetA | scaledL) << 1) - (scaledL ^ offsetA);
                        int maskF = 0xfffff416 | group;
                        int termM = ~(maskF & value | maskF ^ value);
                        int state2 = guardState;
                        int step3 = (state2 & 0x27) + (state2 | 0x27);
                        cursor = step3 % 128;
                        Object[] result;
                        built: {
                            flagClear: {
                                if (step3 % 2 == 0) {
                                    int divisorBase = -~(~0xbe9 & inverted | 0xfffff416 ^ inverted);
                                    int flagKey = (offsetB >> (1426 << termM)) % ((divisorBase & 0x2c9) + (divisorBase | 0x2c9));
                                    char[] flagChars = {};
                                    Object[] flagName = new Object[1];
                                    decryptCharsToString(flagKey, flagChars, flagName);
                                    if ((infoClass.getField((String) flagName[0]).getInt(info) & 4) == 0) {
                                        break flagClear;
                                    }
                                } else {
                                    int scaledM = termM * 1426;
                                    int sum = (offsetB & scaledM) + (scaledM | offsetB);
                                    int scaledN = -(-(~(~0xbe9 & inverted | 0xfffff416 ^ inverted) * 713));
                                    char[] flagChars = {};
                                    Object[] flagName = new Object[1];
                                    decryptCharsToString(((sum | scaledN) << 1) - (scaledN ^ sum), flagChars, flagName);
                                    if ((infoClass.getField((String) flagName[0]).getInt(info) & 2) == 0) {
                                        break flagClear;
                                    }
                                }
                                int counter = cursor;
                                int step4 = ((counter | 0x15) << 1) - (counter ^ 0x15);
                                guardState = step4 % 128;
                                int parity = step4 % 2;
                                int flipped = value & ~1 | inverted & 1;
                                Object[] flagged = new Object[4];
                                flagged[0] = new int[1];
                                result = flagged;
                                int step5 = counter + 109;
                                int state3 = step5 % 128;
                                guardState = state3;
                                if (step5 % 2 != 0) {
                                    result[0] = new int[0];
                                    result[5] = new int[0];
                                } else {
                                    result[1] = new int[1];
                                    result[3] = new int[1];
                                }
                                ((int[]) result[0])[0] = value;
                                Object adjustedSlot = result[1];
                                int step6 = (state3 & 0x73) + (state3 | 0x73);
                                cursor = step6 % 128;
                                int parity2 = step6 % 2;
                                ((int[]) adjustedSlot)[0] = flipped;
                                result[2] = null;
                                int mixed = -16257950 + (~(0xd555520c | inverted) | 0xeb744a8) * -602
                                        + (~(0xd555520c | value) | 0xaa204a0 | ~(0x2ebfedfb | inverted)) * -301
                                        + ~(inverted | 0xeb744a8) * 301;
                                int resolved;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = mixed;
                                    args[1] = 16;
                                    args[0] = key;
                                    Object method = ReflectionCache.methodCache.get(1972978083);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                                                '0', 0) + 63493), 1535 - Gravity.getAbsoluteGravity(0, 0),
                                                android.os.Process.getGidForName("") + 17);
                                        byte nameSeed = (byte) stringTable[20];
                                        byte nameOffset = (byte) (nameSeed | 0x36);
                                        Object[] methodName = new Object[1];
                                        decryptBytesToString(nameSeed, nameOffset, (byte) (nameOffset >>> 1), methodName);
                                        method = type.getMethod((String) methodName[0], int.class, int.class, int.class);
                                        ReflectionCache.methodCache.put(1972978083, method);
                                    }
                                    resolved = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                ((int[]) result[3])[0] = resolved;
                                break built;
                            }
                            Object[] plain = new Object[4];
                            int[] original = (int[]) (plain[0] = new int[1]);
                            int[] adjusted = (int[]) (plain[1] = new int[1]);
                            plain[3] = new int[1];
                            int state4 = guardState;
                            int step7 = (state4 & 0x63) + (state4 | 0x63);
                            int state5 = step7 % 128;
                            cursor = state5;
                            int parity = step7 % 2;
                            int step8 = state5 + 11;
                            guardState = step8 % 128;
                            int parity2 = step8 % 2;
                            original[0] = value;
                            adjusted[0] = value;
                            plain[2] = null;
                            result = plain;
                            int step9 = (state5 & 0x71) + (state5 | 0x71);
                            guardState = step9 % 128;
                            int parity3 = step9 % 2;
                            int mixed = -1304994616 + (~(0xda25ece8 | inverted) | ~(0x37dfdf97 | value)) * -831
                                    + ~(0xdba7ffec | value) * -1662
                                    + (~(0xec78207b | inverted) | ~(0x1387df84 | value) | ~(0x25da1317 | value)) * 831;
                            int resolved;
                            try {
                                Object[] args = new Object[3];
                                args[2] = mixed;
                                args[1] = 0;
                                args[0] = key;
                                Object method = ReflectionCache.methodCache.get(1972978083);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((char) (63492
                                            - KeyEvent.getDeadChar(0, 0)), View.MeasureSpec.getSize(0) + 1535,
                                            TextUtils.getCapsMode("", 0, 0) + 16);
                                    byte nameSeed = (byte) stringTable[20];
                                    byte nameOffset = (byte) (nameSeed | 0x36);
                                    Object[] methodName = new Object[1];
                                    decryptBytesToString(nameSeed, nameOffset, (byte) (nameOffset >>> 1), methodName);
                                    method = type.getMethod((String) methodName[0], int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(1972978083, method);
                                }
                                resolved = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            ((int[]) result[3])[0] = resolved;
                        }
                        if (((int[]) result[1])[0] != value) {
                            int state6 = guardState;
                            int step10 = (state6 & 0x49) + (state6 | 0x49);
                            cursor = step10 % 128;
                            int parity = step10 % 2;
                            return result;
                        }
                        Set active;
                        try {
                            Object method = ReflectionCache.methodCache.get(1735649076);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) (-1
                                        - TextUtils.indexOf("", '0', 0)),
                                        1098 - ExpandableListView.getPackedPositionType(0L),
                                        -16777206 - Color.rgb(0, 0, 0));
                                byte nameSeed = (byte) stringTable[20];
                                byte nameOffset = (byte) (nameSeed | 0x36);
                                Object[] methodName = new Object[1];
                                decryptBytesToString(nameSeed, nameOffset, (byte) (nameOffset >>> 1), methodName);
                                method = type.getMethod((String) methodName[0], null);
                                ReflectionCache.methodCache.put(1735649076, method);
                            }
                            active = (Set) ((Method) method).invoke(null, null);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        long uptime = SystemClock.uptimeMillis();
                        Class constants = (Class) ReflectionCache.loadClass((char) (1
                                - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                                View.MeasureSpec.getSize(0) + 1098, 10 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte[] table = stringTable;
                        byte constSeed = (byte) (table[40] + 1);
                        byte constOffset = (byte) table[34];
                        Object[] constName = new Object[1];
                        decryptBytesToString((byte) 41, constSeed, constOffset, constName);
                        notListed: {
                            if (!active.contains(constants.getField((String) constName[0]).get(null))) {
                                Class otherConstants = (Class) ReflectionCache.loadClass((char) TextUtils.getOffsetBefore("", 0),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 1098,
                                        10 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                byte otherSeed = (byte) -table[31];
                                byte otherOffset = (byte) table[20];
                                Object[] otherName = new Object[1];
                                decryptBytesToString(otherSeed, (byte) (otherSeed & 0xe8), otherOffset, otherName);
                                if (!active.contains(otherConstants.getField((String) otherName[0]).get(null))) {
                                    break notListed;
                                }
                            }
                            if (Build.VERSION.SDK_INT == 30) {
                                Object[] sdkResult = new Object[4];
                                int[] sdkOriginal = (int[]) (sdkResult[0] = new int[1]);
                                int[] sdkAdjusted = (int[]) (sdkResult[1] = new int[1]);
                                sdkResult[3] = new int[1];
                                int counter = cursor;
                                int step11 = (counter ^ 0x1d) + ((counter & 0x1d) << 1);
                                guardState = step11 % 128;
                                int parity = step11 % 2;
                                sdkOriginal[0] = value;
                                sdkAdjusted[0] = value;
                                sdkResult[2] = null;
                                int step12 = counter + 89;
                                guardState = step12 % 128;
                                int parity2 = step12 % 2;
                                int mixed = -703031863 + (0x98204ac | inverted) * 1324
                                        + (~(value | 0xb8b65ed) | ~(0x2dd68cae | value)) * -1324 + 920204098;
                                int resolved;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = mixed;
                                    args[1] = 0;
                                    args[0] = key;
                                    Object method = ReflectionCache.methodCache.get(1972978083);
                                    if (method == null) {
                                        long packed = ExpandableListView.getPackedPositionForGroup(0);
                                        float distance = PointF.length(0.0F, 0.0F);
                                        Class type = (Class) ReflectionCache.loadClass((char) ((packed
                                                < 0L ? -1 : packed == 0L ? 0 : 1) + 63492),
                                                1535 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
                                                Drawable.resolveOpacity(0, 0) + 16);
                                        byte nameSeed = (byte) table[20];
                                        byte nameOffset = (byte) (nameSeed | 0x36);
                                        Object[] methodName = new Object[1];
                                        decryptBytesToString(nameSeed, nameOffset, (byte) (nameOffset >>> 1), methodName);
                                        method = type.getMethod((String) methodName[0], int.class, int.class, int.class);
                                        ReflectionCache.methodCache.put(1972978083, method);
                                    }
                                    resolved = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                ((int[]) sdkResult[3])[0] = resolved;
                                int step13 = guardState + 61;
                                cursor = step13 % 128;
                                if (step13 % 2 == 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                return sdkResult;
                            }
                        }
                        int invertedCopy;
                        fallback: {
                            sdkFailed: {
                                int sdk;
                                Exception sdkFailure;
                                try {
                                    sdk = Build.VERSION.SDK_INT;
                                } catch (Exception e) {
                                    sdkFailure = e;
                                    break sdkFailed;
                                }
                                checkFailed: {
                                    Exception checkFailure;
                                    if (sdk > 33) {
                                        int state7 = guardState;
                                        int step14 = ((state7 | 0x55) << 1) - (state7 ^ 0x55);
                                        cursor = step14 % 128;
                                        long property;
                                        if (step14 % 2 == 0) {
                                            int propertyKey;
                                            char[] propertyChars;
                                            try {
                                                propertyKey = 396 << (byte) KeyEvent.getModifierMetaStateMask();
                                                propertyChars = new char[28];
                                            } catch (Exception e) {
                                                sdkFailure = e;
                                                break sdkFailed;
                                            }
                                            propertyChars[0] = '\u81f2';
                                            propertyChars[1] = '\ubee1';
                                            propertyChars[2] = '\uff1b';
                                            propertyChars[3] = '\u3fb5';
                                            propertyChars[4] = '\u7c96';
                                            propertyChars[5] = '\ubd09';
                                            propertyChars[6] = '\ufda5';
                                            propertyChars[7] = '\u3adb';
                                            propertyChars[8] = '\u7b61';
                                            propertyChars[9] = '\ubbd3';
                                            propertyChars[10] = '\uf8cb';
                                            propertyChars[11] = '\u3962';
                                            propertyChars[12] = '\u799a';
                                            propertyChars[13] = '\ub63c';
                                            propertyChars[14] = '\uf72e';
                                            propertyChars[15] = '\u378e';
                                            propertyChars[16] = '\u7428';
                                            propertyChars[17] = '\ub556';
                                            propertyChars[18] = '\uf5ea';
                                            propertyChars[19] = '\u3221';
                                            propertyChars[20] = '\u734e';
                                            propertyChars[21] = '\ub3f1';
                                            propertyChars[22] = '\uf019';
                                            propertyChars[23] = '\u314e';
                                            propertyChars[24] = '\u71e0';
                                            propertyChars[25] = '\uae42';
                                            propertyChars[26] = '\ueea5';
                                            propertyChars[27] = '\u2fdd';
                                            String propertyName;
                                            try {
                                                Object[] decoded = new Object[1];
                                                decryptCharsToString(propertyKey, propertyChars, decoded);
                                                propertyName = (String) decoded[0];
                                            } catch (Exception e) {
                                                sdkFailure = e;
                                                break sdkFailed;
                                            }
                                            try {
                                                Object[] args = {propertyName};
                                                Object method = ReflectionCache.methodCache.get(-1619756983);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("",
                                                            ""), 987 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                            19 - TextUtils.indexOf("", "", 0));
                                                    byte nameSeed = (byte) table[0];
                                                    byte nameOffset = (byte) table[32];
                                                    Object[] methodName = new Object[1];
                                                    decryptBytesToString(nameSeed, nameOffset, (byte) 28, methodName);
                                                    method = type.getMethod((String) methodName[0], String.class);
                                                    ReflectionCache.methodCache.put(-1619756983, method);
                                                }
                                                property = (Long) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                try {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                } catch (Exception inner) {
                                                    sdkFailure = inner;
                                                    break sdkFailed;
                                                }
                                            }
                                        } else {
                                            int propertyKey;
                                            char[] propertyChars;
                                            try {
                                                propertyKey = 16216 - (byte) KeyEvent.getModifierMetaStateMask();
                                                propertyChars = new char[28];
                                            } catch (Exception e) {
                                                sdkFailure = e;
                                                break sdkFailed;
                                            }
                                            propertyChars[0] = '\u81f2';
                                            propertyChars[1] = '\ubee1';
                                            propertyChars[2] = '\uff1b';
                                            propertyChars[3] = '\u3fb5';
                                            propertyChars[4] = '\u7c96';
                                            propertyChars[5] = '\ubd09';
                                            propertyChars[6] = '\ufda5';
                                            propertyChars[7] = '\u3adb';
                                            propertyChars[8] = '\u7b61';
                                            propertyChars[9] = '\ubbd3';
                                            propertyChars[10] = '\uf8cb';
                                            propertyChars[11] = '\u3962';
                                            propertyChars[12] = '\u799a';
                                            propertyChars[13] = '\ub63c';
                                            propertyChars[14] = '\uf72e';
                                            propertyChars[15] = '\u378e';
                                            propertyChars[16] = '\u7428';
                                            propertyChars[17] = '\ub556';
                                            propertyChars[18] = '\uf5ea';
                                            propertyChars[19] = '\u3221';
                                            propertyChars[20] = '\u734e';
                                            propertyChars[21] = '\ub3f1';
                                            propertyChars[22] = '\uf019';
                                            propertyChars[23] = '\u314e';
                                            propertyChars[24] = '\u71e0';
                                            propertyChars[25] = '\uae42';
                                            propertyChars[26] = '\ueea5';
                                            propertyChars[27] = '\u2fdd';
                                            String propertyName;
                                            try {
                                                Object[] decoded = new Object[1];
                                                decryptCharsToString(propertyKey, propertyChars, decoded);
                                                propertyName = (String) decoded[0];
                                            } catch (Exception e) {
                                                sdkFailure = e;
                                                break sdkFailed;
                                            }
                                            try {
                                                Object[] args = {propertyName};
                                                Object method = ReflectionCache.methodCache.get(-1619756983);
                                                if (method == null) {
                                                    char typeKey = (char) View.resolveSize(0, 0);
                                                    long uptimeNow = SystemClock.uptimeMillis();
                                                    Class type = (Class) ReflectionCache.loadClass(typeKey,
                                                            988 - (uptimeNow < 0L ? -1 : uptimeNow == 0L ? 0 : 1),
                                                            19 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                                    byte nameSeed = (byte) table[0];
                                                    byte nameOffset = (byte) table[32];
                                                    Object[] methodName = new Object[1];
                                                    decryptBytesToString(nameSeed, nameOffset, (byte) 28, methodName);
                                                    method = type.getMethod((String) methodName[0], String.class);
                                                    ReflectionCache.methodCache.put(-1619756983, method);
                                                }
                                                property = (Long) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                invertedCopy = inverted;
                                                try {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                } catch (Exception inner) {
                                                    checkFailure = inner;
                                                    break checkFailed;
                                                }
                                            }
                                        }
                                        long constant = 939769760;
                                        long allBits = -1;
                                        long notProperty = property ^ allBits;
                                        invertedCopy = inverted;
                                        long wideValue = value;
                                        long termN = (constant | wideValue) ^ allBits;
                                        long weight = 407;
                                        long notConstant = constant ^ allBits;
                                        long termO = (notConstant | property) ^ allBits;
                                        long combined = -813 * constant + 408 * property + -814 * ((notProperty | constant) ^ allBits | termN)
                                                + ((notProperty | wideValue ^ allBits) ^ allBits | termO | termN) * weight
                                                + weight * (allBits ^ (property | wideValue) | (termO | (notConstant | wideValue) ^ allBits)) + -1895128496;
                                        int high = (int) (combined >> 32) & -987276390
                                                + (~(0xfdd36a4c | invertedCopy) | 0xac824008 | ~(0x536cb7f7 | value)) * -68
                                                + ~(invertedCopy | 0xffeef7ff) * -68 + (~(0xac934808 | invertedCopy) | 0xfdc2624c) * 68;
                                        int step15 = guardState + 49;
                                        cursor = step15 % 128;
                                        int parity = step15 % 2;
                                        int low = (int) combined & -127036391
                                                + (~(0xfe6380f3 | value) | 0x982b08 | ~(invertedCopy | 0xa9bd7f4d)) * 886
                                                + (~(invertedCopy | 0x19c7f0c) | 0xa8b92b49) * -1772 + ~(invertedCopy | 0xa8b92b49) * 886;
                                        if ((high & low | high ^ low) != 1) {
                                            break fallback;
                                        }
                                    } else {
                                        invertedCopy = inverted;
                                        int checkKey;
                                        char[] checkChars;
                                        try {
                                            int velocity = -(-(ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                            checkKey = ((velocity | 0x7321) << 1) - (velocity ^ 0x7321);
                                            checkChars = new char[13];
                                        } catch (Exception e) {
                                            checkFailure = e;
                                            break checkFailed;
                                        }
                                        checkChars[0] = '\u81af';
                                        checkChars[1] = '\uf293';
                                        checkChars[2] = '\u67b1';
                                        checkChars[3] = '\ud8da';
                                        checkChars[4] = '\u4d3c';
                                        checkChars[5] = '\ube1a';
                                        checkChars[6] = '\u336e';
                                        checkChars[7] = '\ua45d';
                                        checkChars[8] = '\u18b2';
                                        checkChars[9] = '\u8d95';
                                        checkChars[10] = '\ufef5';
                                        checkChars[11] = '\u73da';
                                        checkChars[12] = '\ue434';
                                        String checkName;
                                        try {
                                            Object[] decoded = new Object[1];
                                            decryptCharsToString(checkKey, checkChars, decoded);
                                            checkName = (String) decoded[0];
                                        } catch (Exception e) {
                                            checkFailure = e;
                                            break checkFailed;
                                        }
                                        Object checkValue;
                                        try {
                                            Object[] args = {checkName};
                                            Object method = ReflectionCache.methodCache.get(-1616434207);
                                            if (method == null) {
                                                char typeKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                Class type = (Class) ReflectionCache.loadClass(typeKey,
                                                        (zoomTimeout < 0L ? -1
                                                        : zoomTimeout == 0L ? 0 : 1) + 1107,
                                                        18 - TextUtils.getOffsetBefore("", 0));
                                                byte nameSeed = (byte) table[9];
                                                byte nameOffset = (byte) table[20];
                                                Object[] methodName = new Object[1];
                                                decryptBytesToString(nameSeed, nameOffset, (byte) (nameOffset | 0x1d), methodName);
                                                method = type.getMethod((String) methodName[0], String.class);
                                                ReflectionCache.methodCache.put(-1616434207, method);
                                            }
                                            checkValue = ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            try {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            } catch (Exception inner) {
                                                checkFailure = inner;
                                                break checkFailed;
                                            }
                                        }
                                        int state8 = guardState;
                                        int step16 = ((state8 | 0x79) << 1) - (state8 ^ 0x79);
                                        cursor = step16 % 128;
                                        int offsetC;
                                        int weightC;
                                        if (step16 % 2 == 0) {
                                            try {
                                                offsetC = -TextUtils.indexOf("", '9', 0, 1);
                                                weightC = 140;
                                            } catch (Exception e) {
                                                checkFailure = e;
                                                break checkFailed;
                                            }
                                        } else {
                                            try {
                                                offsetC = -TextUtils.indexOf("", '0', 0, 0);
                                                weightC = 17788;
                                            } catch (Exception e) {
                                                checkFailure = e;
                                                break checkFailed;
                                            }
                                        }
                                        int sumC = offsetC * 399 + weightC * 399;
                                        int step17 = cursor + 49;
                                        int state9 = step17 % 128;
                                        guardState = state9;
                                        if (step17 % 2 != 0) {
                                            try {
                                                throw null;
                                            } catch (Exception e) {
                                                checkFailure = e;
                                                break checkFailed;
                                            }
                                        }
                                        int notOffset = ~offsetC;
                                        int termP = ~(notOffset & weightC | notOffset ^ weightC) | ~(~weightC | offsetC);
                                        int notWeight = ~weightC;
                                        int termQ = ~(notWeight & value | notWeight ^ value);
                                        int scaledP = 398 * (termP & termQ | termP ^ termQ);
                                        int sumP = (sumC & scaledP) + (sumC | scaledP);
                                        int step18 = (state9 & 0x15) + (state9 | 0x15);
                                        int state10 = step18 % 128;
                                        cursor = state10;
                                        int parity = step18 % 2;
                                        int scaledR = -1194 * (offsetC ^ weightC | offsetC & weightC);
                                        int sumR = ((sumP | scaledR) << 1) - (sumP ^ scaledR);
                                        int notWeightAgain = ~weightC;
                                        int termS = ~(notWeightAgain | invertedCopy);
                                        int step19 = (state10 & 0x15) + (state10 | 0x15);
                                        guardState = step19 % 128;
                                        if (step19 % 2 != 0) {
                                            try {
                                                throw null;
                                            } catch (Exception e) {
                                                checkFailure = e;
                                                break checkFailed;
                                            }
                                        }
                                        int termT = ~(weightC | ~offsetC);
                                        int termU = termT & termS | termS ^ termT;
                                        int termV = ~(offsetC & notWeightAgain | notWeightAgain ^ offsetC);
                                        int scaledV = -(-(398 * (termV & termU | termU ^ termV)));
                                        int expectedKey = ((sumR | scaledV) << 1) - (scaledV ^ sumR);
                                        try {
                                            char[] expectedChars = {'\u81ec'};
                                            Object[] decoded = new Object[1];
                                            decryptCharsToString(expectedKey, expectedChars, decoded);
                                            if (!checkValue.equals((String) decoded[0])) {
                                                break fallback;
                                            }
                                        } catch (Exception e) {
                                            checkFailure = e;
                                            break checkFailed;
                                        }
                                    }
                                    int toggled = ~(value & 0xa) & (value | 0xa);
                                    Object[] checkedResult = new Object[4];
                                    int step20 = cursor + 33;
                                    int state11 = step20 % 128;
                                    guardState = state11;
                                    int parity = step20 % 2;
                                    int[] checkedOriginal = new int[1];
                                    checkedResult[0] = checkedOriginal;
                                    int[] checkedAdjusted = (int[]) (checkedResult[1] = new int[1]);
                                    checkedResult[3] = new int[1];
                                    int step21 = ((state11 | 0x75) << 1) - (state11 ^ 0x75);
                                    cursor = step21 % 128;
                                    if (step21 % 2 == 0) {
                                        checkedOriginal[0] = value;
                                    } else {
                                        checkedOriginal[0] = value;
                                    }
                                    checkedAdjusted[0] = toggled;
                                    state11 += 45;
                                    cursor = state11 % 128;
                                    int parity2 = state11 % 2;
                                    checkedResult[2] = null;
                                    int mixed = (~(0xc0c14aef | value) | 0x51c8010) * -566 - 2040195589
                                            + ~(value | 0xc5ddcaff) * 566;
                                    int resolved;
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = mixed;
                                        args[1] = 16;
                                        args[0] = key;
                                        Object method = ReflectionCache.methodCache.get(1972978083);
                                        if (method == null) {
                                            char typeKey = (char) (63492 - (ViewConfiguration.getTapTimeout() >> 16));
                                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            Class type = (Class) ReflectionCache.loadClass(typeKey,
                                                    (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)
                                                    + 1534, TextUtils.indexOf("", "", 0, 0) + 16);
                                            byte nameSeed = (byte) table[20];
                                            byte nameOffset = (byte) (nameSeed | 0x36);
                                            Object[] methodName = new Object[1];
                                            decryptBytesToString(nameSeed, nameOffset, (byte) (nameOffset >>> 1), methodName);
                                            method = type.getMethod((String) methodName[0], int.class, int.class, int.class);
                                            ReflectionCache.methodCache.put(1972978083, method);
                                        }
                                        resolved = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                    int step22 = guardState + 43;
                                    cursor = step22 % 128;
                                    if (step22 % 2 == 0) {
                                        ((int[]) checkedResult[4])[1] = resolved;
                                        return checkedResult;
                                    }
                                    ((int[]) checkedResult[3])[0] = resolved;
                                    return checkedResult;
                                }
                                break fallback;
                            }
                            invertedCopy = inverted;
                        }
                        Object[] fallbackResult = new Object[4];
                        int[] fallbackOriginal = (int[]) (fallbackResult[0] = new int[1]);
                        int[] fallbackAdjusted = (int[]) (fallbackResult[1] = new int[1]);
                        fallbackResult[3] = new int[1];
                        fallbackOriginal[0] = value;
                        fallbackAdjusted[0] = value;
                        fallbackResult[2] = null;
                        int mixed = -2003340603 + ~(invertedCopy | 0xf6beffee) * -783 + (~(invertedCopy | 0x30207d66) | 0xf6be8aca) * 783;
                        int resolved;
                        try {
                            Object[] args = new Object[3];
                            args[2] = mixed;
                            args[1] = 0;
                            args[0] = key;
                            Object method = ReflectionCache.methodCache.get(1972978083);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0', 0)
                                        + 63493), 1535 - TextUtils.indexOf("", ""),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 16);
                                byte nameSeed = (byte) stringTable[20];
                                byte nameOffset = (byte) (nameSeed | 0x36);
                                Object[] methodName = new Object[1];
                                decryptBytesToString(nameSeed, nameOffset, (byte) (nameOffset >>> 1), methodName);
                                method = type.getMethod((String) methodName[0], int.class, int.class, int.class);
                                ReflectionCache.methodCache.put(1972978083, method);
                            }
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        ((int[]) fallbackResult[3])[0] = resolved;
                        return fallbackResult;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        decodeFailure = e;
                    }
                }
                Throwable cause = decodeFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw decodeFailure;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static {
        decodeSeed = 87;
        stringTable = new byte[]{};
        tableSeed = 238;
        keyMask = 7663069583807041178L;
    }

    // Builds a string from stringTable, starting at the given offsets, and stores it in out[0].
    private static void decryptBytesToString(byte key, int value, short seed, Object[] out) {
        int length = 31 - seed;
        byte[] table = stringTable;
        int current = 114 - key;
        int index = 58 - value;
        byte[] bytes = new byte[length];
        done: {
            int delta;
            int position;
            if (table == null) {
                delta = length;
                position = 0;
            } else {
                int start = 0;
                position = start + 1;
                bytes[start] = (byte) current;
                if (position == length) {
                    break done;
                }
                delta = table[index];
            }
            while (true) {
                current = current + -delta + 2;
                index++;
                int slot = position;
                position = slot + 1;
                bytes[slot] = (byte) current;
                if (position == length) {
                    break;
                }
                delta = table[index];
            }
        }
        out[0] = new String(bytes, 0);
    }

    // Builds a method name from decodeTable, starting at the given offsets.
    private static String decryptNameFromTable(int i, int value, short seed) {
        int current = 69 - seed * 2;
        byte[] table = decodeTable;
        int count = value * 3;
        int index = i * 2 + 4;
        byte[] bytes = new byte[1 - count];
        int last = 0 - count;
        int position = -1;
        if (table == null) {
            index++;
            current += -last;
        }
        while (true) {
            position++;
            bytes[position] = (byte) current;
            if (position == last) {
                return new String(bytes, 0);
            }
            int delta = -table[index];
            index++;
            current += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
