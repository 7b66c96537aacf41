package com.google.android.material.shape;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Arrays;

import runtime.BlockDecoderState;
import runtime.CharDecoderState;
import runtime.MethodCache;

public final class RelativeCornerSize implements CornerSize {
    private static final byte[] emptyBytes = {};
    private static final int keySeed;
    private static int cursor;
    private static int nextCursor;
    private static int state;
    private static int mode;
    private static int[] table;
    private static long mask;
    private final float percent;

    static {
        keySeed = 78;
        cursor = 0;
        nextCursor = 1;
        state = 0;
        mode = 1;
        table = new int[]{};
        mask = 3058834583042963700L;
    }

    public RelativeCornerSize(float percent) {
        this.percent = percent;
    }

    public final float getRelativePercent() {
        int parity = 2 % 2;
        int mod = state + 103;
        mode = mod % 128;
        if (mod % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return percent;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        int parity = 2 % 2;
        int mod = state + 55;
        mode = mod % 128;
        int unused = mod % 2;
        float size = percent * bounds.height();
        int mod2 = mode + 11;
        state = mod2 % 128;
        int unused2 = mod2 % 2;
        return size;
    }

    // Decodes a char-encoded string through reflectively resolved helpers.
    private static void decodeChars(int seed, char[] encoded, Object[] out) {
        try {
            int parity = 2 % 2;
            CharDecoderState decoder = new CharDecoderState();
            decoder.seed = seed;
            int length = encoded.length;
            long[] values = new long[length];
            decoder.index = 0;
            while (decoder.index < encoded.length) {
                int index = decoder.index;
                char c = encoded[decoder.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = decoder;
                    args[1] = decoder;
                    args[0] = (int) c;
                    Object method = MethodCache.get(-1193081115);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int start = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 713;
                        char tag = (char) TextUtils.getOffsetBefore("", 0);
                        int span = Color.red(0) + 21;
                        byte b = (byte) (keySeed & 3);
                        byte b1 = (byte) (b - 2);
                        method = MethodCache.load(start, tag, span, -439249373, false, unpackString(b, b1, (byte) b1),
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                values[index] = value ^ (mask ^ 0x976e3c7b925b8fecL);
                try {
                    Object[] args = {decoder, decoder};
                    Object method = MethodCache.get(-1862604886);
                    if (method == null) {
                        int start = 474 - TextUtils.indexOf("", '0', 0);
                        char tag = (char) View.MeasureSpec.getSize(0);
                        int span = View.resolveSizeAndState(0, 0, 0) + 13;
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = MethodCache.load(start, tag, span, -842500244, false, unpackString(b, b1, (byte) b1),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int mod2 = nextCursor + 125;
                cursor = mod2 % 128;
                if (mod2 % 2 != 0) {
                    int unused = 5 / 3;
                }
            }
            char[] cs2 = new char[length];
            decoder.index = 0;
            while (true) {
                if (decoder.index >= encoded.length) {
                    out[0] = new String(cs2);
                    return;
                }
                int mod3 = nextCursor + 47;
                cursor = mod3 % 128;
                if (mod3 % 2 != 0) {
                    cs2[decoder.index] = (char) (int) values[decoder.index];
                    try {
                        Object[] args = {decoder, decoder};
                        Object method = MethodCache.get(-1862604886);
                        if (method == null) {
                            int start = 475 - Color.green(0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char tag = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int span = 13 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = MethodCache.load(start, tag, span, -842500244, false, unpackString(b, b1, (byte) b1),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                    throw null;
                }
                cs2[decoder.index] = (char) (int) values[decoder.index];
                try {
                    Object[] args = {decoder, decoder};
                    Object method = MethodCache.get(-1862604886);
                    if (method == null) {
                        int start = 475 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        char tag = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        int span = (ViewConfiguration.getEdgeSlop() >> 16) + 13;
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = MethodCache.load(start, tag, span, -842500244, false, unpackString(b, b1, (byte) b1),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
            }
        } catch (Throwable th3) {
            throw sneakyThrow(th3);
        }
    }

    @Override
    public final boolean equals(Object o) {
        int parity = 2 % 2;
        int mod = state + 123;
        mode = mod % 128;
        boolean z = mod % 2 == 0 ? this == o : this == o;
        if (z) {
            return true;
        }
        if (!(o instanceof RelativeCornerSize)) {
            int mod2 = state + 1;
            mode = mod2 % 128;
            if (mod2 % 2 != 0) {
                return false;
            }
            return false;
        } else if (this.percent != ((RelativeCornerSize) o).percent) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int parity = 2 % 2;
        int mod = mode + 23;
        state = mod % 128;
        int unused = mod % 2;
        int hash = Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
        int mod2 = mode + 11;
        state = mod2 % 128;
        int unused2 = mod2 % 2;
        return hash;
    }

    // Decrypts pairs of words as 16-round blocks and keeps the first count chars.
    private static void decryptWords(int count, int[] words, Object[] out) {
        try {
            int parity = 2 % 2;
            BlockDecoderState cipher = new BlockDecoderState();
            char[] block = new char[4];
            char[] resultChars = new char[words.length * 2];
            int[] keys = table;
            if (keys != null) {
                int mod = cursor + 87;
                nextCursor = mod % 128;
                int unused = mod % 2;
                int keyCount = keys.length;
                int[] decodedKeys = new int[keyCount];
                for (int index = 0; index < keyCount; index++) {
                    int key = keys[index];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = MethodCache.get(230488051);
                        if (method == null) {
                            int start = Color.rgb(0, 0, 0) + 16778489;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            char tag = (char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 38795);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int span = 12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            byte b = (byte) 0;
                            method = MethodCache.load(start, tag, span, 1351509813, false, unpackString((byte) 7, b, (byte) b),
                                    new Class[]{int.class});
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodedKeys[index] = value;
                }
                keys = decodedKeys;
            }
            int length = keys.length;
            int[] roundKeys = new int[length];
            int[] source = table;
            if (source != null) {
                int sourceLength = source.length;
                int[] decodedSource = new int[sourceLength];
                int index2 = 0;
                while (index2 < sourceLength) {
                    int mod2 = cursor + 79;
                    nextCursor = mod2 % 128;
                    if (mod2 % 2 == 0) {
                        int key = source[index2];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.get(230488051);
                            if (method == null) {
                                int start = 1273 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                char tag = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 38796);
                                float maxVolume = AudioTrack.getMaxVolume();
                                int span = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10;
                                byte b = (byte) 0;
                                method = MethodCache.load(start, tag, span, 1351509813, false, unpackString((byte) 7, b, (byte) b),
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th2) {
                            Throwable cause2 = th2.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw th2;
                        }
                        decodedSource[index2] = value;
                        index2 <<= 1;
                    } else {
                        int key = source[index2];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.get(230488051);
                            if (method == null) {
                                int start = 1273 - Color.argb(0, 0, 0, 0);
                                char tag = (char) ((android.os.Process.myPid() >> 22) + 38796);
                                int span = 10 - TextUtils.indexOf("", '0', 0);
                                byte b = (byte) 0;
                                method = MethodCache.load(start, tag, span, 1351509813, false, unpackString((byte) 7, b, (byte) b),
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th3) {
                            Throwable cause3 = th3.getCause();
                            if (cause3 != null) {
                                throw cause3;
                            }
                            throw th3;
                        }
                        decodedSource[index2] = value;
                        index2++;
                    }
                }
                int mod3 = nextCursor + 35;
                cursor = mod3 % 128;
                int unused2 = mod3 % 2;
                source = decodedSource;
            }
            System.arraycopy(source, 0, roundKeys, 0, length);
            cipher.index = 0;
            while (cipher.index < words.length) {
                int mod4 = cursor + 67;
                nextCursor = mod4 % 128;
                int unused3 = mod4 % 2;
                block[0] = (char) (words[cipher.index] >> 16);
                block[1] = (char) words[cipher.index];
                block[2] = (char) (words[cipher.index + 1] >> 16);
                block[3] = (char) words[cipher.index + 1];
                cipher.left = (block[0] << 16) + block[1];
                cipher.right = (block[2] << 16) + block[3];
                BlockDecoderState.permuteKeys(roundKeys);
                for (int round = 0; round < 16; round++) {
                    cipher.left ^= roundKeys[round];
                    int mixed = BlockDecoderState.roundFunction(cipher.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = cipher;
                        args[2] = cipher;
                        args[1] = mixed;
                        args[0] = cipher;
                        Object method = MethodCache.get(-2136449783);
                        if (method == null) {
                            int start = android.os.Process.getGidForName("") + 529;
                            char tag = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 32475);
                            int span = 23 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            byte b = (byte) 5;
                            byte b1 = (byte) (b - 5);
                            method = MethodCache.load(start, tag, span, -577057329, false, unpackString(b, b1, (byte) b1),
                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th4) {
                        Throwable cause4 = th4.getCause();
                        if (cause4 != null) {
                            throw cause4;
                        }
                        throw th4;
                    }
                    cipher.left = cipher.right;
                    cipher.right = value;
                }
                int swap = cipher.left;
                cipher.left = cipher.right;
                cipher.right = swap;
                cipher.right ^= roundKeys[16];
                cipher.left ^= roundKeys[17];
                int temp = cipher.left;
                int right = cipher.right;
                block[0] = (char) (cipher.left >>> 16);
                block[1] = (char) cipher.left;
                block[2] = (char) (cipher.right >>> 16);
                block[3] = (char) cipher.right;
                BlockDecoderState.permuteKeys(roundKeys);
                resultChars[cipher.index * 2] = block[0];
                resultChars[cipher.index * 2 + 1] = block[1];
                resultChars[cipher.index * 2 + 2] = block[2];
                resultChars[cipher.index * 2 + 3] = block[3];
                try {
                    Object[] args = {cipher, cipher};
                    Object method = MethodCache.get(194421072);
                    if (method == null) {
                        int start = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 363;
                        char tag = (char) (7043 - KeyEvent.normalizeMetaState(0));
                        int span = 11 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        byte b = (byte) (keySeed & 0x38);
                        byte b1 = (byte) 0;
                        method = MethodCache.load(start, tag, span, 1453601174, false, unpackString(b, b1, (byte) b1),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th5) {
                    Throwable cause5 = th5.getCause();
                    if (cause5 != null) {
                        throw cause5;
                    }
                    throw th5;
                }
            }
            out[0] = new String(resultChars, 0, count);
        } catch (Throwable th8) {
            throw sneakyThrow(th8);
        }
    }

    public static Object[] verify(Context context, int input, int salt) {
        int parity = 2 % 2;
        if (context == null) {
            Object[] result = new Object[4];
            int[] first = new int[1];
            result[0] = first;
            int[] second = (int[]) (result[1] = new int[1]);
            int[] fourth = (int[]) (result[3] = new int[1]);
            int counter = mode;
            int tick = (counter & 1) + (counter | 1);
            state = tick % 128;
            if (tick % 2 != 0) {
                first[1] = input;
            } else {
                second[0] = input;
            }
            first[0] = input;
            result[2] = null;
            int notInput = ~input;
            int mix1 = 1154797464 + (~(0x5f7c25f8 | notInput) | 0x16200000) * 220
                    + (~(notInput | 0x5e682090) | 0x17340568) * -440 + (0x5f7c25f8 | input) * 220;
            int mix2 = ~mix1;
            int mix3 = ~mix2;
            int mix4 = ~input;
            int mix5 = ~mix4;
            int tick2 = (counter ^ 0x55) + ((counter & 0x55) << 1);
            int tickState = tick2 % 128;
            state = tickState;
            int tickParity = tick2 % 2;
            int mix6 = mix1 * 713 + (mix3 & mix5 | mix3 ^ mix5) * -712;
            int mix7 = ~(mix2 | mix4);
            int mix8 = ~(mix1 | input);
            int mix9 = -(-((mix8 & mix7 | mix7 ^ mix8) * -712));
            int mix10 = (mix6 & mix9) + (mix6 | mix9);
            int mix11 = ~mix4;
            int mix12 = (mix11 & mix2 | mix2 ^ mix11) * 712;
            int mix13 = (mix10 & mix12) + (mix12 | mix10);
            int tick3 = (tickState & 0x61) + (tickState | 0x61);
            mode = tick3 % 128;
            int tickParity3 = tick3 % 2;
            int mix14 = mix13 * 217 - ~-(-(salt * -215)) - 1 - ~(216 * ~(input & mix13 | mix13 ^ input)) - 1;
            int notSalt = ~salt;
            int mix15 = notSalt & mix13 | mix13 ^ notSalt;
            int mix16 = (mix15 & mix4 | mix15 ^ mix4) * -216;
            int mix17 = ~(mix4 | mix13);
            int mix18 = (mix14 ^ mix16) + ((mix16 & mix14) << 1) - ~((mix17 & salt | salt ^ mix17) * 216) - 1;
            int mix19 = mix18 << 13;
            int mix20 = (mix19 | mix18) & ~(mix18 & mix19);
            int mix21 = mix20 >>> 17;
            int mix22 = (mix20 | mix21) & ~(mix20 & mix21);
            int mix23 = mix22 << 5;
            fourth[0] = (mix22 | mix23) & ~(mix22 & mix23);
            return result;
        }
        try {
            int bitsPerPixel = -ImageFormat.getBitsPerPixel(0);
            Object[] decoded1 = new Object[1];
            decryptWords((bitsPerPixel & 0x25) + (bitsPerPixel | 0x25), new int[]{}, decoded1);
            Object created = Array.newInstance(Class.forName((String) decoded1[0]), 2);
            int notInput = ~input;
            int complement = ~input;
            Object[] expected = (Object[]) created;
            int gid = android.os.Process.getGidForName("");
            int tick1 = mode + 117;
            int tickState1 = state = tick1 % 128;
            int tickParity1 = tick1 % 2;
            int gidMix1 = gid * 319 - 10144;
            int notGid = ~gid;
            int gidMix2 = 0xffffffdf | ~(notGid ^ input | notGid & input);
            int tick2 = tickState1 + 93;
            mode = tick2 % 128;
            int tickParity2 = tick2 % 2;
            int gidMix3 = -318 * gidMix2;
            int gidMix4 = ~(0xffffffdf ^ input | ~0x20 & input);
            int gidMix5 = notInput ^ gid | notInput & gid;
            int gidMix6 = ~(gidMix5 & 0x20 | gidMix5 ^ 0x20);
            int gidMix7 = ((gidMix1 | gidMix3) << 1) - (gidMix3 ^ gidMix1) + (gidMix4 & gidMix6 | gidMix4 ^ gidMix6) * 318;
            int gidMix8 = ~0x20 & complement | 0xffffffdf ^ complement;
            int gidMix9 = ~(gidMix8 & gid | gidMix8 ^ gid);
            int gidMix10 = gid ^ 0x20 | gid & 0x20;
            int gidMix11 = ~(gidMix10 & input | gidMix10 ^ input);
            int gidMix12 = (gidMix9 & gidMix11 | gidMix9 ^ gidMix11) * 318;
            Object[] decoded2 = new Object[1];
            decryptWords((gidMix7 ^ gidMix12) + ((gidMix12 & gidMix7) << 1), new int[]{}, decoded2);
            String firstArgument = (String) decoded2[0];
            Object[] firstArgs = new Object[]{firstArgument};
            int tick3 = mode + 65;
            state = tick3 % 128;
            int tickParity3 = tick3 % 2;
            String firstClassName;
            if (tickParity3 != 0) {
                int firstKey = 38 >>> View.getDefaultSize(0, 0);
                Object[] decoded3 = new Object[1];
                decryptWords(firstKey, new int[]{}, decoded3);
                firstClassName = (String) decoded3[0];
            } else {
                int firstKey = 37 - ~-(-View.getDefaultSize(0, 0));
                Object[] decoded3 = new Object[1];
                decryptWords(firstKey, new int[]{}, decoded3);
                firstClassName = (String) decoded3[0];
            }
            Object firstExpected = Class.forName(firstClassName).getDeclaredConstructor(String.class).newInstance(firstArgs);
            expected[0] = firstExpected;
            int indexOf = TextUtils.indexOf("", '0', 0);
            int stateNow = state;
            int tick4 = (stateNow ^ 0x73) + ((stateNow & 0x73) << 1);
            mode = tick4 % 128;
            int tickParity4 = tick4 % 2;
            Object[] decoded4 = new Object[1];
            decryptWords(32 + indexOf, new int[]{}, decoded4);
            String secondArgument = (String) decoded4[0];
            Object[] secondArgs = new Object[]{secondArgument};
            int keyCodeShift = -(KeyEvent.getMaxKeyCode() >> 16);
            Object[] decoded5 = new Object[1];
            decryptWords(((keyCodeShift | 0x26) << 1) - (keyCodeShift ^ 0x26), new int[]{}, decoded5);
            Class<?> secondClass = Class.forName((String) decoded5[0]);
            int modeNow = mode;
            int tick5 = (modeNow & 3) + (modeNow | 3);
            state = tick5 % 128;
            int tickParity5 = tick5 % 2;
            Object secondExpected = secondClass.getDeclaredConstructor(String.class).newInstance(secondArgs);
            expected[1] = secondExpected;

            int capsMode = TextUtils.getCapsMode("", 0, 0);
            int capsMix1 = capsMode * 302 - -15625539;
            int notCaps = ~capsMode;
            int capsMix2 = ~(notCaps | complement);
            int capsMix3 = (capsMix2 ^ 0x6539 | capsMix2 & 0x6539) * -602;
            int capsMix4 = (capsMix1 ^ capsMix3) + ((capsMix3 & capsMix1) << 1);
            int notCaps2 = ~capsMode;
            int capsMix5 = capsMode & complement | complement ^ capsMode;
            int capsMix6 = -(-((~(capsMix5 & 0x6539 | capsMix5 ^ 0x6539)
                    | (~(notCaps2 & ~0x6539 | notCaps2 ^ 0xffff9ac6) | ~(notCaps ^ input | notCaps & input))) * -301));
            Object[] decoded6 = new Object[1];
            decodeChars((capsMix4 ^ capsMix6) + ((capsMix6 & capsMix4) << 1) + ~(notInput ^ 0x6539 | notInput & 0x6539) * 301,
                    new char[]{}, decoded6);
            Class<?> providerClass = Class.forName((String) decoded6[0]);
            int touchSlopShift = -(ViewConfiguration.getTouchSlop() >> 8);
            Object[] decoded7 = new Object[1];
            decodeChars((touchSlopShift & 0x4c55) + (touchSlopShift | 0x4c55), new char[]{}, decoded7);
            Object provider = providerClass.getMethod((String) decoded7[0], (Class<?>[]) null).invoke(context, (Object[]) null);

            int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
            int nameMix1 = lastIndexOf * -419 - -10909794;
            int nameMix2 = ~(input | 0x653a) * 420;
            int nameMix3 = (nameMix1 & nameMix2) + (nameMix1 | nameMix2);
            int notLastIndex = ~lastIndexOf;
            int nameMix4 = -(-((notLastIndex ^ 0x653a | notLastIndex & 0x653a) * -420));
            int nameMix5 = ~(notLastIndex | 0xffff9ac5);
            int nameMix6 = ~(complement ^ 0x653a | complement & 0x653a);
            Object[] decoded8 = new Object[1];
            decodeChars((nameMix3 ^ nameMix4) + ((nameMix4 & nameMix3) << 1) + (nameMix5 & nameMix6 | nameMix5 ^ nameMix6) * 420,
                    new char[]{}, decoded8);
            Class<?> nameClass = Class.forName((String) decoded8[0]);
            int flingShift = -(ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] decoded9 = new Object[1];
            decodeChars((flingShift & 0x31ed) + (flingShift | 0x31ed), new char[]{}, decoded9);
            Object lookupName = nameClass.getMethod((String) decoded9[0], (Class<?>[]) null).invoke(context, (Object[]) null);

            int tick6 = state + 125;
            mode = tick6 % 128;
            int tickParity6 = tick6 % 2;
            Object[] lookupArgs = new Object[2];
            lookupArgs[1] = 64;
            lookupArgs[0] = lookupName;
            int tid = android.os.Process.myTid();
            int tidShift = -(tid >> 22);
            int tidMix1 = tidShift * -575 - 25833025;
            int notTidShift = ~tidShift;
            int tidMix2 = ~(notTidShift ^ 0xffff5080 | notTidShift & ~0xaf7f);
            int tidMix3 = ~(0xffff5080 ^ input | ~0xaf7f & input);
            int tidMix4 = (tidMix2 ^ tidMix3 | tidMix2 & tidMix3) * 576;
            int tidMix5 = ((tidMix1 | tidMix4) << 1) - (tidMix4 ^ tidMix1);
            int tick7 = state + 39;
            mode = tick7 % 128;
            int tickParity7 = tick7 % 2;
            int providerKey;
            if (tickParity7 == 0) {
                int tidMix6 = ~(notTidShift ^ 0xaf7f | 0xaf7f & notTidShift);
                int tidMix7 = 0xffff5080 ^ notInput | ~0xaf7f & notInput;
                int tidMix8 = ~(tidMix7 & tidShift | tidMix7 ^ tidShift);
                int notTidShift2 = ~tidShift;
                providerKey = (tidMix5 >>> (576 >>> (tidMix6 & tidMix8 | tidMix6 ^ tidMix8)))
                        * (576 % ~(notTidShift2 & ~0xaf7f | notTidShift2 ^ 0xffff5080));
            } else {
                int tidMix6 = -(-((~(tidShift | (0xffff5080 ^ notInput | ~0xaf7f & notInput))
                        | ~(notTidShift ^ 0xaf7f | 0xaf7f & notTidShift)) * 576));
                providerKey = (tidMix5 & tidMix6) + (tidMix6 | tidMix5) - ~-(-(~(notTidShift | 0xffff5080) * 576)) - 1;
            }
            Object[] decoded10 = new Object[1];
            decodeChars(providerKey, new char[]{}, decoded10);
            Class<?> lookupClass = Class.forName((String) decoded10[0]);
            int opacityKey = 13 - ~Drawable.resolveOpacity(0, 0);
            Object[] decoded11 = new Object[1];
            decryptWords(opacityKey, new int[]{}, decoded11);
            Object info = lookupClass.getMethod((String) decoded11[0], String.class, int.class).invoke(provider, lookupArgs);

            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int cpuSign = -(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            int cpuMix1 = cpuSign * -830;
            int cpuMix2 = ~(0xffff64ff | notInput);
            int cpuMix3 = cpuSign ^ 0x9b00 | cpuSign & 0x9b00;
            int cpuMix4 = ~(cpuMix3 & input | cpuMix3 ^ input);
            int cpuMix5 = (cpuMix1 & 0x1f7c000) + (cpuMix1 | 0x1f7c000) + (cpuMix2 & cpuMix4 | cpuMix2 ^ cpuMix4) * -831;
            int cpuMix6 = ~0x9b00 & cpuSign | 0xffff64ff ^ cpuSign;
            int cpuMix7 = ~(cpuMix6 & input | cpuMix6 ^ input) * -1662;
            int cpuMix8 = (cpuMix5 ^ cpuMix7) + ((cpuMix7 & cpuMix5) << 1);
            int cpuMix9 = (~(cpuSign & input | cpuSign ^ input) | ~(~cpuSign | complement)
                    | ~(input ^ 0x9b00 | input & 0x9b00)) * 831;
            Object[] decoded12 = new Object[1];
            decodeChars(((cpuMix8 | cpuMix9) << 1) - (cpuMix9 ^ cpuMix8), new char[]{}, decoded12);
            Class<?> infoClass = Class.forName((String) decoded12[0]);
            int fieldKey = 22229 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] decoded13 = new Object[1];
            decodeChars(fieldKey, new char[]{}, decoded13);
            Object[] entries = (Object[]) infoClass.getField((String) decoded13[0]).get(info);
            int entryCount = entries.length;
            for (int entryIndex = 0; entryIndex < entryCount; entryIndex = (entryIndex & 1) + (entryIndex | 1)) {
                Object entry = entries[entryIndex];
                int entryCapsMode = TextUtils.getCapsMode("", 0, 0);
                Object[] decoded14 = new Object[1];
                decodeChars((entryCapsMode ^ 0xb893) + ((0xb893 & entryCapsMode) << 1), new char[]{}, decoded14);
                String factoryArgument = (String) decoded14[0];
                int tick8 = state + 87;
                mode = tick8 % 128;
                int tickParity8 = tick8 % 2;
                Object[] factoryArgs;
                int absoluteGravity;
                int gravityBase;
                if (tickParity8 == 0) {
                    factoryArgs = new Object[]{factoryArgument};
                    absoluteGravity = Gravity.getAbsoluteGravity(1, 1);
                    gravityBase = 2061;
                } else {
                    factoryArgs = new Object[]{factoryArgument};
                    absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                    gravityBase = 11657;
                }
                int gravityMix1 = absoluteGravity * 399;
                int gravityMix2 = gravityBase * 399;
                int gravityMix3 = ((gravityMix1 | gravityMix2) << 1) - (gravityMix2 ^ gravityMix1);
                int modeNow2 = mode;
                int tick9 = (modeNow2 ^ 0x59) + ((modeNow2 & 0x59) << 1);
                state = tick9 % 128;
                int tickParity9 = tick9 % 2;
                int gravityMix4;
                if (tickParity9 != 0) {
                    int notBase = ~gravityBase;
                    gravityMix4 = ~(~absoluteGravity | gravityBase)
                            | ~(notBase ^ absoluteGravity | notBase & absoluteGravity);
                    int trap = 32 / 0;
                } else {
                    int leftPart = ~(~absoluteGravity | gravityBase);
                    int rightPart = ~(~gravityBase | absoluteGravity);
                    gravityMix4 = leftPart ^ rightPart | leftPart & rightPart;
                }
                int notBase2 = ~gravityBase;
                int gravityMix5 = -(-(398 * (gravityMix4 | ~(notBase2 ^ input | notBase2 & input))));
                int gravityMix6 = ((gravityMix3 | gravityMix5) << 1) - (gravityMix3 ^ gravityMix5)
                        - ~-(-((absoluteGravity | gravityBase) * -1194)) - 1;
                int notBase3 = ~gravityBase;
                int gravityMix7 = ~(notBase3 ^ complement | notBase3 & complement);
                int notGravity = ~absoluteGravity;
                int gravityMix8 = ~(notGravity ^ gravityBase | notGravity & gravityBase);
                int gravityMix9 = gravityMix8 & gravityMix7 | gravityMix7 ^ gravityMix8;
                int gravityMix10 = ~(notBase3 & absoluteGravity | notBase3 ^ absoluteGravity);
                int gravityMix11 = (gravityMix9 & gravityMix10 | gravityMix9 ^ gravityMix10) * 398;
                int factoryKey = (gravityMix6 ^ gravityMix11) + ((gravityMix11 & gravityMix6) << 1);
                Object[] decoded15 = new Object[1];
                decodeChars(factoryKey, new char[]{}, decoded15);
                Class<?> factoryClass = Class.forName((String) decoded15[0]);
                int jumpTapShift = -(ViewConfiguration.getJumpTapTimeout() >> 16);
                Object[] decoded16 = new Object[1];
                decryptWords(((jumpTapShift | 0xb) << 1) - (jumpTapShift ^ 0xb), new int[]{}, decoded16);
                Object factory = factoryClass.getMethod((String) decoded16[0], String.class).invoke(null, factoryArgs);

                int threadPriority = android.os.Process.getThreadPriority(0);
                int priorityMix1 = -(-(threadPriority * -69));
                int priorityMix2 = (0x58c ^ priorityMix1) + ((priorityMix1 & 0x58c) << 1);
                int priorityMix3 = -(-((~(0xffffffeb | threadPriority) | ~(threadPriority | input)) * -140));
                int priorityMix4 = ~(~0x14 & threadPriority | 0xffffffeb ^ threadPriority);
                int notPriority = ~threadPriority;
                int priorityMix5 = ~(notPriority & 0x14 | notPriority ^ 0x14);
                int priorityMix6 = priorityMix4 & priorityMix5 | priorityMix4 ^ priorityMix5;
                int priorityMix7 = ~(input ^ 0x14 | input & 0x14);
                int priorityMix8 = ((priorityMix2 | priorityMix3) << 1) - (priorityMix3 ^ priorityMix2)
                        - ~-(-(~(threadPriority | 0x14 | input) * 70)) - 1
                        + (priorityMix6 & priorityMix7 | priorityMix6 ^ priorityMix7) * 70 >> 6;
                Object[] decoded17 = new Object[1];
                decodeChars((priorityMix8 ^ 0xb27b) + ((priorityMix8 & 0xb27b) << 1), new char[]{}, decoded17);
                Class<?> entryClass = Class.forName((String) decoded17[0]);
                int modeNow3 = mode;
                int tick10 = (modeNow3 & 0x75) + (modeNow3 | 0x75);
                state = tick10 % 128;
                int tickParity10 = tick10 % 2;
                int edgeSlop;
                int edgeMix1;
                int edgeBase;
                if (tickParity10 != 0) {
                    edgeSlop = ViewConfiguration.getEdgeSlop() >> 48;
                    edgeMix1 = -947 % edgeSlop;
                    edgeBase = 65;
                } else {
                    edgeSlop = ViewConfiguration.getEdgeSlop() >> 16;
                    edgeMix1 = edgeSlop * -947;
                    edgeBase = 11;
                }
                int stateNow2 = state;
                int tick11 = (stateNow2 & 0x57) + (stateNow2 | 0x57);
                mode = tick11 % 128;
                int tickParity11 = tick11 % 2;
                int edgeMix2 = 949 * edgeBase;
                int edgeMix3;
                if (tickParity11 == 0) {
                    int product = edgeMix1 * edgeMix2;
                    int notSlop = ~edgeSlop;
                    int notEdgeBase = ~edgeBase;
                    int masked = ~(notEdgeBase ^ input | notEdgeBase & input);
                    int shifted = -(-(-948 << (notSlop ^ masked | notSlop & masked)));
                    edgeMix3 = ((product | shifted) << 1) - (shifted ^ product);
                } else {
                    int scaled = -(-edgeMix2);
                    int sum = (edgeMix1 & scaled) + (scaled | edgeMix1);
                    int notSlop = ~edgeSlop;
                    int notEdgeBase = ~edgeBase;
                    int masked = ~(notEdgeBase ^ input | notEdgeBase & input);
                    int weighted = -(-((notSlop ^ masked | notSlop & masked) * -948));
                    edgeMix3 = (sum & weighted) + (weighted | sum);
                }
                int notSlop2 = ~edgeSlop;
                int notEdgeBase2 = ~edgeBase;
                int edgeMix4 = notSlop2 ^ notEdgeBase2 | notSlop2 & notEdgeBase2;
                int edgeMix5 = -948 * ~(edgeMix4 & notInput | edgeMix4 ^ notInput);
                int bytesKey = ((edgeMix3 | edgeMix5) << 1) - (edgeMix5 ^ edgeMix3) - ~((edgeSlop | ~edgeBase) * 948) - 1;
                Object[] decoded18 = new Object[1];
                decryptWords(bytesKey, new int[]{}, decoded18);
                byte[] bytes = (byte[]) entryClass.getMethod((String) decoded18[0], (Class<?>[]) null).invoke(entry, (Object[]) null);

                ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                Object[] streamArgs = new Object[]{stream};
                int green = Color.green(0);
                int greenMix1 = ~(notInput | 0x2d89);
                int greenMix2 = green * 522 - 6061640 - ~((greenMix1 & green | green ^ greenMix1) * -1042) - 1;
                int stateNow3 = state;
                int tick12 = (stateNow3 ^ 0x63) + ((stateNow3 & 0x63) << 1);
                mode = tick12 % 128;
                int tickParity12 = tick12 % 2;
                int greenMix3 = 521 * (0x2d89 ^ input | 0x2d89 & input);
                int greenMix4 = (greenMix2 & greenMix3) + (greenMix2 | greenMix3);
                int notGreen = ~green;
                int greenMix5 = ~(notGreen | 0xffffd276);
                int greenMix6 = ~(notGreen & input | notGreen ^ input);
                int greenMix7 = greenMix6 & greenMix5 | greenMix5 ^ greenMix6;
                int greenMix8 = green & complement | complement ^ green;
                int greenMix9 = ~(greenMix8 & 0x2d89 | greenMix8 ^ 0x2d89);
                int greenMix10 = (greenMix7 & greenMix9 | greenMix7 ^ greenMix9) * 521;
                int factoryTypeKey = (greenMix4 & greenMix10) + (greenMix10 | greenMix4);
                Object[] decoded19 = new Object[1];
                decodeChars(factoryTypeKey, new char[]{}, decoded19);
                Class<?> factoryType = Class.forName((String) decoded19[0]);
                int entryTid = android.os.Process.myTid();
                int modeNow4 = mode;
                int tick13 = ((modeNow4 | 0x33) << 1) - (modeNow4 ^ 0x33);
                state = tick13 % 128;
                int tickParity13 = tick13 % 2;
                int entryTidShift = entryTid >> 22;
                int entryTidMix1 = entryTidShift * 491;
                int entryTidMix2 = ~entryTidShift | 0xffff9f32;
                int entryTidMix3 = (entryTidMix1 ^ 0xff47186b) + ((entryTidMix1 & ~0xb8e794) << 1)
                        - ~-(-((entryTidMix2 & notInput | entryTidMix2 ^ notInput) * -490)) - 1;
                int entryTidMix4 = (~(0xffff9f32 ^ entryTidShift | ~0x60cd & entryTidShift)
                        | ~(~0x60cd & input | 0xffff9f32 ^ input)) * 490;
                int entryTidMix5 = (entryTidMix3 ^ entryTidMix4) + ((entryTidMix4 & entryTidMix3) << 1);
                int entryTidMix6 = ~entryTidShift * 490;
                int parseKey = ((entryTidMix5 | entryTidMix6) << 1) - (entryTidMix6 ^ entryTidMix5);
                Object[] decoded20 = new Object[1];
                decodeChars(parseKey, new char[]{}, decoded20);
                String parseMethodName = (String) decoded20[0];
                Class[] parameterTypes = new Class[1];
                int stateNow4 = state;
                int tick14 = (stateNow4 & 0xd) + (stateNow4 | 0xd);
                mode = tick14 % 128;
                int tickParity14 = tick14 % 2;
                parameterTypes[0] = InputStream.class;
                Object parsed = factoryType.getMethod(parseMethodName, parameterTypes).invoke(factory, streamArgs);
                int expectedCount = expected.length;
                for (int expectedIndex = 0; expectedIndex < 2; expectedIndex++) {
                    Object candidate = expected[expectedIndex];
                    int modeNow5 = mode;
                    int tick15 = (modeNow5 ^ 0x17) + ((modeNow5 & 0x17) << 1);
                    state = tick15 % 128;
                    int tickParity15 = tick15 % 2;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int floatSign = -(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    int floatMix1 = floatSign * 491 - 26174703;
                    int notFloatSign = ~floatSign;
                    int floatMix2 = notFloatSign ^ 0xffff2ee8 | notFloatSign & ~0xd117;
                    int modeNow6 = mode;
                    int tick16 = (modeNow6 & 0x75) + (modeNow6 | 0x75);
                    int tickState16 = tick16 % 128;
                    state = tickState16;
                    int floatMix3;
                    if (tick16 % 2 != 0) {
                        floatMix3 = floatMix1 >>> -490 / (floatMix2 ^ notInput | floatMix2 & notInput);
                    } else {
                        int weightedSign = -(-((floatMix2 ^ notInput | floatMix2 & notInput) * -490));
                        floatMix3 = ((floatMix1 | weightedSign) << 1) - (weightedSign ^ floatMix1);
                    }
                    int floatMix4 = -(-((~(~0xd117 & floatSign | 0xffff2ee8 ^ floatSign)
                            | ~(~0xd117 & input | 0xffff2ee8 ^ input)) * 490));
                    int floatMix5 = (floatMix3 ^ floatMix4) + ((floatMix3 & floatMix4) << 1);
                    tickState16 += 75;
                    mode = tickState16 % 128;
                    int tickParity16 = tickState16 % 2;
                    Class<?> parsedClass;
                    int getterBase;
                    if (tickParity16 == 0) {
                        int parsedKey = floatMix5 - 490 / ~floatSign;
                        Object[] decoded21 = new Object[1];
                        decodeChars(parsedKey, new char[]{}, decoded21);
                        parsedClass = Class.forName((String) decoded21[0]);
                        getterBase = 5;
                    } else {
                        int scaledSign = notFloatSign * 490;
                        Object[] decoded21 = new Object[1];
                        decodeChars((floatMix5 ^ scaledSign) + ((floatMix5 & scaledSign) << 1), new char[]{}, decoded21);
                        parsedClass = Class.forName((String) decoded21[0]);
                        getterBase = 23;
                    }
                    int modeNow7 = mode;
                    int tick17 = ((modeNow7 | 0x4f) << 1) - (modeNow7 ^ 0x4f);
                    state = tick17 % 128;
                    int tickParity17 = tick17 % 2;
                    Method getter;
                    if (tickParity17 != 0) {
                        int getterKey = getterBase * View.resolveSize(1, 1);
                        Object[] decoded22 = new Object[1];
                        decryptWords(getterKey, new int[]{}, decoded22);
                        getter = parsedClass.getMethod((String) decoded22[0], (Class<?>[]) null);
                    } else {
                        int getterKey = getterBase - View.resolveSize(0, 0);
                        Object[] decoded22 = new Object[1];
                        decryptWords(getterKey, new int[]{}, decoded22);
                        getter = parsedClass.getMethod((String) decoded22[0], (Class<?>[]) null);
                    }
                    Object actual = getter.invoke(parsed, (Object[]) null);
                    if (!candidate.equals(actual)) {
                        continue;
                    }
                    int tick18 = mode + 33;
                    state = tick18 % 128;
                    int tickParity18 = tick18 % 2;
                    Object[] result = new Object[4];
                    int[] first = (int[]) (result[0] = new int[1]);
                    int[] second = (int[]) (result[1] = new int[1]);
                    int[] fourth = (int[]) (result[3] = new int[1]);
                    second[0] = input;
                    first[0] = input & ~1 | complement & 1;
                    result[2] = null;
                    int resultMix1 = -1203478088 + (0x8bac3a09 | input) * 376
                            + (~(0x30a7f171 | complement) | 0x8b080a08) * -376
                            + (~(0xcf580e8e | input) | 0x44f43487) * 376;
                    int resultMix2 = 7855 - ~(resultMix1 * -489);
                    int notResult = ~resultMix1;
                    int resultMix3 = notResult & ~0x10 | 0xffffffef ^ notResult;
                    int resultMix4 = -(-((resultMix3 & complement | resultMix3 ^ complement) * -490));
                    int notResult2 = ~resultMix1;
                    int resultMix5 = ((resultMix2 | resultMix4) << 1) - (resultMix2 ^ resultMix4)
                            + (~(notResult2 & input | notResult2 ^ input) | ~(notResult2 | 0x10)) * 490;
                    int resultMix6 = (resultMix5 & ~0x2089) + (resultMix5 | 0xffffdf76);
                    int resultMix7 = (salt & resultMix6) + (resultMix6 | salt);
                    int resultMix8 = resultMix7 << 13;
                    int resultMix9 = resultMix8 & ~resultMix7 | ~resultMix8 & resultMix7;
                    int resultMix10 = resultMix9 ^ resultMix9 >>> 17;
                    int resultMix11 = resultMix10 << 5;
                    fourth[0] = (resultMix10 | resultMix11) & ~(resultMix10 & resultMix11);
                    return result;
                }
            }
            int stateNow5 = state;
            int tick19 = ((stateNow5 | 0x4d) << 1) - (stateNow5 ^ 0x4d);
            mode = tick19 % 128;
            int tickParity19 = tick19 % 2;
        } catch (Throwable ignored) {
            // Any failure falls through to the default result below.
        }
        Object[] result = new Object[4];
        int[] first = (int[]) (result[0] = new int[1]);
        int[] second = (int[]) (result[1] = new int[1]);
        int[] fourth = (int[]) (result[3] = new int[1]);
        second[0] = input;
        first[0] = input;
        result[2] = null;
        int notInput = ~input;
        int fallbackMix1 = -(-(1829535636 + (input | 0xa110144) * 988 + (~(0x1fb1294d | notInput) | 0x404ad4a2) * -1976
                + (~(input | 0xaa150354) | 0xa110144 | ~(0x55eafcab | notInput)) * 988));
        int fallbackMix2 = (salt & fallbackMix1) + (fallbackMix1 | salt);
        int fallbackMix3 = fallbackMix2 << 13;
        int fallbackMix4 = fallbackMix3 & ~fallbackMix2 | ~fallbackMix3 & fallbackMix2;
        int fallbackMix5 = fallbackMix4 >>> 17;
        int fallbackMix6 = (fallbackMix4 | fallbackMix5) & ~(fallbackMix4 & fallbackMix5);
        int fallbackMix7 = fallbackMix6 << 5;
        int stateNow = state;
        int tick = ((stateNow | 0x79) << 1) - (stateNow ^ 0x79);
        mode = tick % 128;
        int tickParity = tick % 2;
        fourth[0] = ~fallbackMix6 & fallbackMix7 | ~fallbackMix7 & fallbackMix6;
        return result;
    }

    private static String unpackString(short value, int count, int offset) {
        int current = value + 102;
        byte[] source = emptyBytes;
        int position = 4 - offset * 4;
        int last = count * 3;
        byte[] bytes = new byte[last + 1];
        int index;
        if (source == null) {
            int nextPosition = position;
            index = 0;
            nextPosition++;
            current = position + -last;
            position = nextPosition;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                return new String(bytes, 0);
            }
            index++;
            byte delta = source[position];
            position++;
            current += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
