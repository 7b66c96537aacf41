package com.google.cloud.translate.v3beta1.stub;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.cloud.translate.v3beta1.CreateGlossaryRequest;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Random;

import support.MethodCache;
import support.OpaqueInts;
import support.ShiftState;
import support.XorState;

public final class HttpJsonTranslationServiceStub$$ExternalSyntheticLambda3 implements FieldsExtractor {
    private static final byte[] DECODE_BYTES = {};
    private static final int DECODE_BASE;
    private static int flowCounter;
    private static int flowSeed;
    private static int checkCounter;
    private static int checkSeed;
    private static long cipherKey;
    private static int shiftKey;

    static {
        DECODE_BASE = 59;
        flowCounter = 0;
        flowSeed = 1;
        checkCounter = 0;
        checkSeed = 1;
        cipherKey = 265352560406490697L;
        shiftKey = -995678690;
    }

    // Decodes the given chars with the cipher key and stores the resulting string in out[0].
    private static void decode(int key, char[] chars, Object[] out) {
        try {
            int i = 2 % 2;
            XorState state = new XorState();
            state.key = key;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            while (true) {
                Throwable e;
                failure: {
                    if (state.index >= chars.length) {
                        char[] cs1 = new char[length];
                        state.index = 0;
                        while (state.index < chars.length) {
                            int i1 = flowSeed + 99;
                            flowCounter = i1 % 128;
                            if (i1 % 2 != 0) {
                                cs1[state.index] = (char) (int) values[state.index];
                                try {
                                    Object[] os1 = {state, state};
                                    Object o1 = MethodCache.get(2093989653);
                                    if (o1 == null) {
                                        char c = (char) (16516 - Gravity.getAbsoluteGravity(0, 0));
                                        int i2 = View.MeasureSpec.getMode(0) + 3217;
                                        int i3 = 27 - TextUtils.lastIndexOf("", '0', 0, 0);
                                        byte b = (byte) 0;
                                        o1 = MethodCache.load(c, i2, i3, 1012687963, false,
                                                buildDecodeKey(b, (byte) (b | 0x33), b), new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break failure;
                                }
                                int i2 = 71 / 0;
                                continue;
                            }
                            cs1[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] os1 = {state, state};
                                Object o1 = MethodCache.get(2093989653);
                                if (o1 == null) {
                                    char c = (char) (TextUtils.indexOf("", "", 0) + 16516);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int i2 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 3216;
                                    int i3 = 28 - TextUtils.getTrimmedLength("");
                                    byte b = (byte) 0;
                                    o1 = MethodCache.load(c, i2, i3, 1012687963, false,
                                            buildDecodeKey(b, (byte) (b | 0x33), b), new Class[]{Object.class, Object.class});
                                }
                                ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        }
                        String s = new String(cs1);
                        int i1 = flowCounter + 41;
                        flowSeed = i1 % 128;
                        if (i1 % 2 == 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        out[0] = s;
                        return;
                    }
                    int i1 = flowCounter + 95;
                    flowSeed = i1 % 128;
                    int i2 = i1 % 2;
                    int i3 = state.index;
                    char c = chars[state.index];
                    long longValue;
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = state;
                        os1[1] = state;
                        os1[0] = (int) c;
                        Object o1 = MethodCache.get(-1626814949);
                        if (o1 == null) {
                            char c1 = (char) (54456 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            int i4 = View.MeasureSpec.getMode(0) + 2257;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int i5 = (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 36;
                            byte b = (byte) 0;
                            o1 = MethodCache.load(c1, i4, i5, -543482539, false,
                                    buildDecodeKey(b, (byte) (b | 0x35), b), new Class[]{int.class, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break failure;
                    }
                    values[i3] = longValue ^ (cipherKey ^ 0xb7dc969087fadc56L);
                    try {
                        Object[] os1 = {state, state};
                        Object o1 = MethodCache.get(2093989653);
                        if (o1 == null) {
                            char c1 = (char) (KeyEvent.getDeadChar(0, 0) + 16516);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int i4 = 3218 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            int i5 = 28 - (ViewConfiguration.getTouchSlop() >> 8);
                            byte b = (byte) 0;
                            o1 = MethodCache.load(c1, i4, i5, 1012687963, false,
                                    buildDecodeKey(b, (byte) (b | 0x33), b), new Class[]{Object.class, Object.class});
                        }
                        ((Method) o1).invoke(null, os1);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes the given chars by offset, optional rotation and optional reversal; the string goes to out[0].
    private static void decodeRotated(int rotation, int offset, boolean reverse, char[] chars, int length, Object[] out) {
        try {
            int i2 = 2 % 2;
            ShiftState state = new ShiftState();
            char[] cs1 = new char[length];
            state.index = 0;
            int i3 = flowSeed + 41;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            Throwable e;
            failure: while (true) {
                if (state.index >= length) {
                    if (rotation > 0) {
                        int i5 = flowCounter + 25;
                        flowSeed = i5 % 128;
                        int i6 = i5 % 2;
                        state.shift = rotation;
                        char[] cs2 = new char[length];
                        System.arraycopy(cs1, 0, cs2, 0, length);
                        System.arraycopy(cs2, 0, cs1, length - state.shift, state.shift);
                        System.arraycopy(cs2, state.shift, cs1, 0, length - state.shift);
                    }
                    if (reverse) {
                        char[] cs2 = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            cs2[state.index] = cs1[length - state.index - 1];
                            try {
                                Object[] os1 = {state, state};
                                Object o1 = MethodCache.get(-1140304083);
                                if (o1 == null) {
                                    char c = (char) KeyEvent.getDeadChar(0, 0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int i5 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 3322;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int i6 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 16;
                                    byte b = (byte) 0;
                                    o1 = MethodCache.load(c, i5, i6, -56914845, false,
                                            buildDecodeKey(b, (byte) (b | 0x37), b), new Class[]{Object.class, Object.class});
                                }
                                ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break failure;
                            }
                        }
                        cs1 = cs2;
                    }
                    String s = new String(cs1);
                    int i5 = flowCounter + 25;
                    flowSeed = i5 % 128;
                    if (i5 % 2 == 0) {
                        int i6 = 45 / 0;
                        out[0] = s;
                        return;
                    }
                    out[0] = s;
                    return;
                }
                int i5 = flowCounter + 29;
                flowSeed = i5 % 128;
                int i6 = i5 % 2;
                state.current = chars[state.index];
                cs1[state.index] = (char) (offset + state.current);
                int i7 = state.index;
                char c = cs1[i7];
                int key = shiftKey;
                char charValue;
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = key;
                    os1[0] = (int) c;
                    Object o1 = MethodCache.get(-425817272);
                    if (o1 == null) {
                        char c1 = (char) (android.os.Process.myPid() >> 22);
                        int i8 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 835;
                        int i9 = View.MeasureSpec.getMode(0) + 56;
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        o1 = MethodCache.load(c1, i8, i9, -1509076986, false, buildDecodeKey(b, b1, (byte) b1),
                                new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                cs1[i7] = charValue;
                try {
                    Object[] os1 = {state, state};
                    Object o1 = MethodCache.get(-1140304083);
                    if (o1 == null) {
                        char c1 = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        int i8 = ExpandableListView.getPackedPositionGroup(0L) + 3323;
                        int i9 = 17 - View.MeasureSpec.getSize(0);
                        byte b = (byte) 0;
                        o1 = MethodCache.load(c1, i8, i9, -56914845, false, buildDecodeKey(b, (byte) (b | 0x37), b),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) o1).invoke(null, os1);
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Returns four slots: two int holders carrying the value (the second flipped on a match),
    // a derived int holder and null. A null context or any failure yields the fallback result.
    public static Object[] verify(Context context, int value, int seed) {
        int i2 = 2 % 2;
        int i3 = checkCounter;
        int i4 = ((i3 | 0x43) << 1) - (i3 ^ 0x43);
        checkSeed = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (context == null) {
            Object[] os = new Object[4];
            int[] is = (int[]) (os[0] = new int[1]);
            int[] is1 = (int[]) (os[1] = new int[1]);
            os[2] = new int[1];
            ((int[]) is)[0] = value;
            ((int[]) is1)[0] = value;
            os[3] = null;
            int nextInt = new Random().nextInt();
            int i5 = seed - ~(2112589456 + (~(0xd7beef9f | nextInt) | ~(0xfffddefe | nextInt)) * 69
                    + (~(nextInt | 0xe8d5de6a) | (~(0xc096ef0b | nextInt) | 0x17280094)) * -69 - 400848718) - 1;
            int i6 = i5 << 13;
            int i7 = ~i5 & i6 | ~i6 & i5;
            int i8 = i7 >>> 17;
            int i9 = ~i7 & i8 | ~i8 & i7;
            ((int[]) os[2])[0] = i9 ^ i9 << 5;
            int i10 = checkSeed;
            int i11 = ((i10 | 0x67) << 1) - (i10 ^ 0x67);
            checkCounter = i11 % 128;
            if (i11 % 2 != 0) {
                int i12 = 77 / 0;
            }
            return os;
        }
        fallback: {
            failed: {
                int normalizeMetaState;
                Throwable e;
                try {
                    normalizeMetaState = KeyEvent.normalizeMetaState(0);
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                int i5 = normalizeMetaState * -963 - 964;
                int i6 = checkSeed;
                int i7 = ((i6 | 0x4b) << 1) - (i6 ^ 0x4b);
                checkCounter = i7 % 128;
                int i8 = i7 % 2;
                Object[] os;
                String s;
                try {
                    int i9 = ~normalizeMetaState;
                    int i10 = ~(~0x8837 & value | 0xffff77c8 ^ value);
                    int i11 = (i8 != 0 ? i5 * 965 : ((i5 | 0x2017753) << 1) - (i5 ^ 0x2017753))
                            - ~-(-(-964 * (i9 & i10 | i9 ^ i10))) - 1;
                    int i12 = ~value;
                    int i13 = -(-((~(normalizeMetaState & ~0x8837 | 0xffff77c8 ^ normalizeMetaState)
                            | ~(i12 & ~0x8837 | 0xffff77c8 ^ i12)) * -964));
                    int i14 = ((i11 | i13) << 1) - (i13 ^ i11);
                    char[] cs = {};
                    Object[] os1 = new Object[1];
                    decode(i14, cs, os1);
                    os = (Object[]) Array.newInstance(Class.forName((String) os1[0]), 2);
                    int i15 = -TextUtils.getOffsetAfter("", 0);
                    char[] cs1 = {};
                    Object[] os2 = new Object[1];
                    decode((i15 & 0x883) + (i15 | 0x883), cs1, os2);
                    s = (String) os2[0];
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                int i9 = checkSeed + 95;
                checkCounter = i9 % 128;
                int i10 = i9 % 2;
                Object o1;
                try {
                    Object[] os1 = {s};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int i11 = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
                    char[] cs = {};
                    Object[] os2 = new Object[1];
                    decode((i11 & 0x8837) + (i11 | 0x8837), cs, os2);
                    o1 = Class.forName((String) os2[0]).getDeclaredConstructor(String.class).newInstance(os1);
                } catch (Throwable e1) {
                    try {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    } catch (Throwable e2) {
                        e = e2;
                        break failed;
                    }
                }
                int pressedStateDuration;
                try {
                    os[0] = o1;
                    pressedStateDuration = ViewConfiguration.getPressedStateDuration();
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                int i11 = checkCounter;
                int i12 = (i11 & 0x1f) + (i11 | 0x1f);
                checkSeed = i12 % 128;
                int i13 = i12 % 2;
                int i14;
                int i15;
                try {
                    if (i13 == 0) {
                        i14 = -(pressedStateDuration >> 31);
                        i15 = OpaqueInts.next();
                    } else {
                        i14 = -(pressedStateDuration >> 16);
                        i15 = OpaqueInts.next();
                    }
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                int i16 = -464 * i14 - 8289467;
                int i17 = ~i14;
                int i18 = -(-((~(i15 | 0x22db) | i17) * -465));
                int i19 = ((i16 | i18) << 1) - (i16 ^ i18);
                int i20 = (~(i17 ^ i15 | i17 & i15) | 0x22db) * 930;
                int i21 = ((i19 | i20) << 1) - (i19 ^ i20);
                int i22 = i15 & 0x22db | i15 ^ 0x22db;
                int i23 = checkSeed;
                int i24 = (i23 & 0x61) + (i23 | 0x61);
                checkCounter = i24 % 128;
                int i25 = i24 % 2;
                Object o2;
                try {
                    int i26 = ~i14;
                    Object o3;
                    if (i25 != 0) {
                        char[] cs = {};
                        Object[] os1 = new Object[1];
                        decode(i21 >>> (i26 & i22 | i22 ^ i26) * 465, cs, os1);
                        o3 = os1[0];
                    } else {
                        int i27 = (i26 | i22) * 465;
                        char[] cs = {};
                        Object[] os1 = new Object[1];
                        decode(((i21 | i27) << 1) - (i27 ^ i21), cs, os1);
                        o3 = os1[0];
                    }
                    String s1 = (String) o3;
                    try {
                        Object[] os1 = {s1};
                        int i27 = -View.MeasureSpec.makeMeasureSpec(0, 0);
                        char[] cs = {};
                        Object[] os2 = new Object[1];
                        decode((i27 ^ 0x8837) + ((i27 & 0x8837) << 1), cs, os2);
                        o2 = Class.forName((String) os2[0]).getDeclaredConstructor(String.class).newInstance(os1);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                OpaqueInts.next();
                OpaqueInts.next();
                Throwable e1;
                contextFailed: {
                    int axisFromString;
                    int i28;
                    try {
                        os[1] = o2;
                        try {
                            axisFromString = MotionEvent.axisFromString("");
                            i28 = OpaqueInts.next();
                        } catch (Throwable e2) {
                            e1 = e2;
                            break contextFailed;
                        }
                    } catch (Throwable e2) {
                        e = e2;
                        break failed;
                    }
                    int i29 = axisFromString * 765;
                    int i30 = (i29 ^ 0xfcfae67c) + ((i29 & 0xfcfae67c) << 1);
                    int i31 = checkSeed;
                    int i32 = (i31 & 0x67) + (i31 | 0x67);
                    checkCounter = i32 % 128;
                    int i33 = i32 % 2;
                    Class c;
                    int i34;
                    int i35;
                    char[] cs;
                    int capsMode;
                    int i36;
                    try {
                        int i37;
                        if (i33 != 0) {
                            int i38 = ~i28;
                            int i39 = ~(i38 ^ axisFromString | i38 & axisFromString);
                            i37 = i30 - ~-(764 >>> (i39 ^ 0x819c | i39 & 0x819c)) - 1;
                        } else {
                            int i38 = ~i28;
                            int i39 = (~(i38 ^ axisFromString | i38 & axisFromString) | 0x819c) * 764;
                            i37 = ((i30 | i39) << 1) - (i39 ^ i30);
                        }
                        int i38 = ~(~axisFromString | 0x819c);
                        int i39 = ~(~i28 | 0x819c);
                        int i40 = i37 + -1528 * (i38 ^ i39 | i38 & i39);
                        int i41 = ~(~axisFromString | 0x819c);
                        int i42 = ~(0xffff7e63 | axisFromString);
                        int i43 = i41 & i42 | i41 ^ i42;
                        int i44 = ~i28;
                        int i45 = ~(axisFromString & i44 | i44 ^ axisFromString);
                        int i46 = (i43 & i45 | i43 ^ i45) * 764;
                        int i47 = (i40 & i46) + (i46 | i40);
                        char[] cs1 = {};
                        Object[] os1 = new Object[1];
                        decode(i47, cs1, os1);
                        c = Class.forName((String) os1[0]);
                        i34 = 12 - KeyEvent.keyCodeFromString("");
                        i35 = 104 - ~Color.blue(0);
                        cs = new char[]{};
                        capsMode = TextUtils.getCapsMode("", 0, 0);
                        i36 = OpaqueInts.next();
                    } catch (Throwable e2) {
                        e1 = e2;
                        break contextFailed;
                    }
                    int i37 = capsMode * 471;
                    int i38 = checkCounter;
                    int i39 = (i38 ^ 0x7d) + ((i38 & 0x7d) << 1);
                    checkSeed = i39 % 128;
                    int i40 = i39 % 2;
                    int i41 = ((i37 | 0x1f47) << 1) - (i37 ^ 0x1f47);
                    int i42 = -(-((capsMode ^ 0x11 | capsMode & 0x11) * -470));
                    int i43 = (i41 ^ i42) + ((i41 & i42) << 1);
                    int i44 = ~capsMode;
                    int i45 = ~(i44 & ~0x11 | i44 ^ 0xffffffee) | ~(0xffffffee ^ i36 | ~0x11 & i36);
                    int i46 = ~i36;
                    int i47 = i46 | capsMode;
                    int i48 = ~(i47 ^ 0x11 | i47 & 0x11);
                    int i49 = (i45 ^ i48 | i45 & i48) * -470;
                    int i50 = (i43 & i49) + (i49 | i43);
                    int i51 = 0xffffffee ^ capsMode | ~0x11 & capsMode | i36;
                    int i52 = i38 + 85;
                    checkSeed = i52 % 128;
                    int i53 = i52 % 2;
                    Object o3;
                    try {
                        int i54 = ~i51;
                        Method method;
                        if (i53 == 0) {
                            int i55 = i46 & capsMode | i46 ^ capsMode;
                            int i56 = ~(i55 & 0x11 | i55 ^ 0x11);
                            Object[] os1 = new Object[1];
                            decodeRotated(i34, i35, true, cs, i50 >> (i54 & i56 | i54 ^ i56) * 470, os1);
                            method = c.getMethod((String) os1[0], null);
                        } else {
                            int i55 = ~i36;
                            int i56 = i55 & capsMode | i55 ^ capsMode;
                            Object[] os1 = new Object[1];
                            decodeRotated(i34, i35, true, cs, i50 - ~-(-((i54 | ~(i56 & 0x11 | i56 ^ 0x11)) * 470)) - 1, os1);
                            method = c.getMethod((String) os1[0], null);
                        }
                        o3 = method.invoke(context, null);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break contextFailed;
                    }
                    int i54 = checkCounter + 51;
                    checkSeed = i54 % 128;
                    int i55 = i54 % 2;
                    Throwable e2;
                    lookupFailed: {
                        Class c1;
                        int resolveOpacity;
                        int i56;
                        try {
                            int i57;
                            int i58;
                            int i59;
                            if (i55 == 0) {
                                i57 = -(ViewConfiguration.getMinimumFlingVelocity() - 108);
                                i58 = OpaqueInts.next();
                                i59 = 522 >> i57 >>> -17253080;
                            } else {
                                i57 = -(ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                i58 = OpaqueInts.next();
                                int i60 = i57 * 522;
                                i59 = ((i60 | 0xfef8bd28) << 1) - (i60 ^ 0xfef8bd28);
                            }
                            int i60 = ~i58;
                            int i61 = ~(i60 ^ 0x819b | i60 & 0x819b);
                            int i62 = (i61 & i57 | i57 ^ i61) * -1042;
                            int i63 = ((i59 | i62) << 1) - (i59 ^ i62) - ~((0x819b | i58) * 521) - 1;
                            int i64 = ~i57;
                            int i65 = ~(i64 & ~0x819b | i64 ^ 0xffff7e64);
                            int i66 = ~i57;
                            int i67 = ~(i58 & i66 | i66 ^ i58);
                            int i68 = i67 & i65 | i65 ^ i67;
                            int i69 = ~(i57 & i60 | i60 ^ i57 | 0x819b);
                            int i70 = -(-((i69 & i68 | i68 ^ i69) * 521));
                            int i71 = (i63 & i70) + (i70 | i63);
                            char[] cs1 = {};
                            Object[] os1 = new Object[1];
                            decode(i71, cs1, os1);
                            c1 = Class.forName((String) os1[0]);
                            resolveOpacity = Drawable.resolveOpacity(0, 0);
                            i56 = OpaqueInts.next();
                        } catch (Throwable e3) {
                            e2 = e3;
                            break lookupFailed;
                        }
                        int i57 = resolveOpacity * 70;
                        int i58 = (i57 & ~0x1db) + (i57 | 0xfffffe24);
                        int i59 = ~resolveOpacity;
                        int i60 = i59 ^ 0xfffffff8 | i59 & ~7;
                        int i61 = ~(i60 & i56 | i60 ^ i56);
                        int i62 = ~(resolveOpacity ^ 7 | resolveOpacity & 7 | i56);
                        int i63 = (i61 & i62 | i61 ^ i62) * 69;
                        int i64 = (i58 & i63) + (i58 | i63);
                        int i65 = ~(i59 & 7 | i59 ^ 7);
                        int i66 = ~(~resolveOpacity | i56);
                        int i67 = i65 & i66 | i65 ^ i66;
                        int i68 = checkCounter;
                        int i69 = ((i68 | 0xd) << 1) - (i68 ^ 0xd);
                        checkSeed = i69 % 128;
                        int i70 = i69 % 2;
                        int i71;
                        int i72;
                        char[] cs1;
                        try {
                            int i73 = ~(i56 | 7);
                            i71 = i64 + -69 * (i73 & i67 | i67 ^ i73)
                                    + ~(~7 & resolveOpacity | 0xfffffff8 ^ resolveOpacity) * 69;
                            i72 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 104;
                            cs1 = new char[]{};
                        } catch (Throwable e3) {
                            e2 = e3;
                            break lookupFailed;
                        }
                        int i73 = checkCounter;
                        int i74 = ((i73 | 0x6b) << 1) - (i73 ^ 0x6b);
                        checkSeed = i74 % 128;
                        int i75 = i74 % 2;
                        Object o4;
                        int i76;
                        try {
                            if (i75 == 0) {
                                int i77 = -(ViewConfiguration.getJumpTapTimeout() - 21);
                                Object[] os1 = new Object[1];
                                decodeRotated(i71, i72, false, cs1, (i77 ^ 0x40) + ((i77 & 0x40) << 1), os1);
                                o4 = c1.getMethod((String) os1[0], null).invoke(context, null);
                                i76 = 104;
                            } else {
                                int i77 = -(-(ViewConfiguration.getJumpTapTimeout() >> 16));
                                Object[] os1 = new Object[1];
                                decodeRotated(i71, i72, false, cs1, (i77 & 0xe) + (i77 | 0xe), os1);
                                o4 = c1.getMethod((String) os1[0], null).invoke(context, null);
                                i76 = 64;
                            }
                        } catch (Throwable e3) {
                            e2 = e3;
                            break lookupFailed;
                        }
                        int i77;
                        Object o5;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = i76;
                            os1[0] = o4;
                            int i78 = 6 - ~-(-ExpandableListView.getPackedPositionChild(0L));
                            int i79 = -MotionEvent.axisFromString("");
                            int i80 = i79 * 829;
                            int i81 = (i80 ^ 0x14a4e) + ((i80 & 0x14a4e) << 1);
                            int i82 = ~(~i79 | 0xffffff99);
                            i77 = ~value;
                            int i83 = ~(i77 ^ i79 | i77 & i79 | 0x66);
                            int i84 = (i82 & i83 | i82 ^ i83) * -828;
                            int i85 = ((i81 | i84) << 1) - (i84 ^ i81);
                            int i86 = i79 & 0x66 | i79 ^ 0x66;
                            int i87 = (i86 ^ i77 | i86 & i77) * -828;
                            char[] cs2 = {};
                            int i88 = -(-View.resolveSize(0, 0));
                            Object[] os2 = new Object[1];
                            decodeRotated(i78, (i85 ^ i87) + ((i87 & i85) << 1) - ~(~i86 * 828) - 1, false, cs2,
                                    ((i88 | 0x21) << 1) - (i88 ^ 0x21), os2);
                            Class<?> c2 = Class.forName((String) os2[0]);
                            int i89 = 52690 - ~KeyEvent.getDeadChar(0, 0);
                            char[] cs3 = {};
                            Object[] os3 = new Object[1];
                            decode(i89, cs3, os3);
                            o5 = c2.getMethod((String) os3[0], String.class, int.class).invoke(o3, os1);
                        } catch (Throwable e3) {
                            try {
                                Throwable cause = e3.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e3;
                            } catch (Throwable e4) {
                                e = e4;
                                break failed;
                            }
                        }
                        int length;
                        Object[] os1;
                        try {
                            int i78 = 6 - (ViewConfiguration.getScrollBarSize() >> 8);
                            int i79 = 101 - ~-TextUtils.getTrimmedLength("");
                            char[] cs2 = {};
                            int i80 = -KeyEvent.getDeadChar(0, 0);
                            int i81 = OpaqueInts.next();
                            int i82 = i80 * 141 - 8370 + (i81 ^ 0x1e | i81 & 0x1e) * 140;
                            int i83 = ~i80;
                            int i84 = i83 & 0x1e | i83 ^ 0x1e;
                            int i85 = ~i84;
                            int i86 = ~i81;
                            int i87 = ~(i86 & 0x1e | i86 ^ 0x1e);
                            int i88 = (i85 & i87 | i85 ^ i87) * -280;
                            int i89 = (i82 & i88) + (i82 | i88);
                            int i90 = ~(~0x1e & i80 | 0xffffffe1 ^ i80);
                            int i91 = ~i81;
                            int i92 = ~(i80 & i91 | i91 ^ i80);
                            int i93 = i92 & i90 | i90 ^ i92;
                            int i94 = ~(i81 & i84 | i84 ^ i81);
                            int i95 = -(-((i93 & i94 | i93 ^ i94) * 140));
                            Object[] os2 = new Object[1];
                            decodeRotated(i78, i79, false, cs2, (i89 & i95) + (i95 | i89), os2);
                            Class<?> c2 = Class.forName((String) os2[0]);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int i96 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 7;
                            int i97 = -(ViewConfiguration.getTapTimeout() >> 16);
                            int i98 = OpaqueInts.next();
                            int i99 = i97 * -55 - 6270;
                            int i100 = (~(i97 | i98) | 0x72) * 56;
                            int i101 = (i99 ^ i100) + ((i99 & i100) << 1);
                            int i102 = -(-(~(i97 ^ 0x72 | i97 & 0x72) * -56));
                            int i103 = (i101 & i102) + (i102 | i101);
                            int i104 = ~i98;
                            int i105 = ~(i104 & 0x72 | i104 ^ 0x72);
                            int i106 = -(-((i97 & i105 | i97 ^ i105) * 56));
                            char[] cs3 = {};
                            int i107 = -(-View.MeasureSpec.getMode(0));
                            Object[] os3 = new Object[1];
                            decodeRotated(i96, (i103 & i106) + (i106 | i103), true, cs3, ((i107 | 0xa) << 1) - (0xa ^ i107), os3);
                            os1 = (Object[]) c2.getField((String) os3[0]).get(o5);
                            length = os1.length;
                        } catch (Throwable e3) {
                            e = e3;
                            break failed;
                        }
                        int i78 = checkCounter;
                        int i79 = (i78 ^ 0x4f) + ((i78 & 0x4f) << 1);
                        checkSeed = i79 % 128;
                        int i80 = i79 % 2;
                        int i81 = 0;
                        entries: while (i81 < length) {
                            Object o6;
                            String s1;
                            try {
                                o6 = os1[i81];
                                int i82 = KeyEvent.getDeadChar(0, 0) + 12071;
                                char[] cs2 = {};
                                Object[] os2 = new Object[1];
                                decode(i82, cs2, os2);
                                s1 = (String) os2[0];
                            } catch (Throwable e3) {
                                e = e3;
                                break;
                            }
                            int i82 = checkCounter;
                            int i83 = ((i82 | 0x7d) << 1) - (i82 ^ 0x7d);
                            checkSeed = i83 % 128;
                            int i84 = i83 % 2;
                            Throwable e3;
                            entryFailed: {
                                Object[] os2;
                                int indexOf;
                                int i85;
                                int i86;
                                int i87;
                                int i88;
                                int i89;
                                try {
                                    if (i84 == 0) {
                                        os2 = new Object[1];
                                        os2[1] = s1;
                                        i87 = 66 >> MotionEvent.axisFromString("");
                                        indexOf = TextUtils.indexOf("", "", 1);
                                        i85 = OpaqueInts.next();
                                        i88 = -380 % indexOf;
                                        i86 = 7;
                                        i89 = 25;
                                    } else {
                                        os2 = new Object[]{s1};
                                        int axisFromString1 = MotionEvent.axisFromString("");
                                        indexOf = TextUtils.indexOf("", "", 0);
                                        i85 = OpaqueInts.next();
                                        i88 = indexOf * -380;
                                        i87 = (axisFromString1 | 0xf) + (axisFromString1 & 0xf);
                                        i89 = 105;
                                        i86 = 40110;
                                    }
                                } catch (Throwable e4) {
                                    e3 = e4;
                                    break entryFailed;
                                }
                                int i90 = checkSeed;
                                int i91 = ((i90 | 0xf) << 1) - (i90 ^ 0xf);
                                checkCounter = i91 % 128;
                                int i92 = i91 % 2;
                                int i93;
                                char[] cs2;
                                int i94;
                                int i95;
                                try {
                                    int i96 = i88 - ~-(-i86) - 1;
                                    int i97 = ~indexOf;
                                    int i98 = -(-((i89 ^ i85 | i89 & i85 | i97) * -381));
                                    int i99 = ((i96 | i98) << 1) - (i98 ^ i96);
                                    int i100 = ~i89;
                                    int i101 = ~i85;
                                    int i102 = (~(i100 & i97 | i97 ^ i100) | ~(i101 & i89 | i101 ^ i89)
                                            | ~(indexOf ^ i89 | indexOf & i89)) * 381;
                                    int i103 = (i99 & i102) + (i99 | i102);
                                    int i104 = ~(~indexOf | i89) * 381;
                                    i93 = (i103 ^ i104) + ((i104 & i103) << 1);
                                    cs2 = new char[]{};
                                    i94 = -View.resolveSize(0, 0);
                                    i95 = OpaqueInts.next();
                                } catch (Throwable e4) {
                                    e3 = e4;
                                    break entryFailed;
                                }
                                int i96 = i94 * -1529;
                                int i97 = checkSeed;
                                int i98 = ((i97 | 0x63) << 1) - (i97 ^ 0x63);
                                checkCounter = i98 % 128;
                                int i99 = i98 % 2;
                                Object o7;
                                try {
                                    int i100;
                                    if (i99 != 0) {
                                        i96 %= -727;
                                        int i101 = ~i94;
                                        int i102 = i101 & ~0x25 | i101 ^ 0xffffffda;
                                        int i103 = ~i95;
                                        int i104 = ~(i102 ^ i103 | i102 & i103);
                                        int i105 = ~i94;
                                        int i106 = ~(i105 ^ 0x25 | i105 & 0x25 | i95);
                                        int i107 = i104 ^ i106 | i104 & i106;
                                        int i108 = ~(0xffffffda | i94 | i95);
                                        int i109 = i107 ^ i108 | i107 & i108;
                                        i100 = (i109 & 0x2fd) + (i109 | 0x2fd);
                                    } else {
                                        i96 -= 28268;
                                        int i101 = ~i94;
                                        int i102 = i101 | 0xffffffda;
                                        int i103 = ~i95;
                                        int i104 = i101 & 0x25 | i101 ^ 0x25;
                                        i100 = (~(i102 ^ i103 | i103 & i102) | ~(i104 & i95 | i104 ^ i95)
                                                | ~(0xffffffda ^ i94 | ~0x25 & i94 | i95)) * 765;
                                    }
                                    int i101 = i96 + i100;
                                    int i102 = ~(~i94 | 0xffffffda);
                                    int i103 = ~i94;
                                    int i104 = ~i95;
                                    int i105 = ~(i103 ^ i104 | i104 & i103);
                                    int i106 = (i102 ^ i105 | i102 & i105) * 1530;
                                    int i107 = (i101 ^ i106) + ((i101 & i106) << 1);
                                    int i108 = ~(i103 | i95);
                                    int i109 = ~i95;
                                    int i110 = ~(i94 | (i109 & ~0x25 | 0xffffffda ^ i109));
                                    int i111 = (i110 & i108 | i108 ^ i110) * 765;
                                    int i112 = ((i107 | i111) << 1) - (i111 ^ i107);
                                    Object[] os3 = new Object[1];
                                    decodeRotated(i87, i93, true, cs2, i112, os3);
                                    Class<?> c2 = Class.forName((String) os3[0]);
                                    int i113 = -View.resolveSize(0, 0);
                                    int i114 = i113 * -1965 - -38146728 + (i113 | 0xffff6890) * 983;
                                    int i115 = ~i113;
                                    int i116 = ~(0xffff6890 | i77);
                                    int i117 = (i116 & i115 | i115 ^ i116) * -983;
                                    int i118 = ~(i115 ^ i77 | i115 & i77);
                                    int i119 = ~(~i113 | 0x976f);
                                    char[] cs3 = {};
                                    Object[] os4 = new Object[1];
                                    decode(((i114 | i117) << 1) - (i114 ^ i117) - ~((i119 & i118 | i118 ^ i119) * 983) - 1,
                                            cs3, os4);
                                    o7 = c2.getMethod((String) os4[0], String.class).invoke(null, os2);
                                } catch (Throwable e4) {
                                    e3 = e4;
                                    break entryFailed;
                                }
                                Throwable e4;
                                readFailed: {
                                    Class c2;
                                    try {
                                        try {
                                            int i100 = Color.blue(0) + 55049;
                                            char[] cs3 = {};
                                            Object[] os3 = new Object[1];
                                            decode(i100, cs3, os3);
                                            c2 = Class.forName((String) os3[0]);
                                        } catch (Throwable e5) {
                                            e4 = e5;
                                            break readFailed;
                                        }
                                    } catch (Throwable e5) {
                                        e = e5;
                                        break;
                                    }
                                    int i100 = checkCounter + 89;
                                    checkSeed = i100 % 128;
                                    int i101 = i100 % 2;
                                    byte[] bs;
                                    try {
                                        int i102 = 0 - ~KeyEvent.keyCodeFromString("");
                                        int indexOf1 = TextUtils.indexOf("", '0');
                                        int i103 = ~indexOf1;
                                        int i104 = ~(i103 | 0x6d);
                                        int i105 = ~(i103 ^ value | i103 & value);
                                        int i106 = indexOf1 * 567 - 61585 + (i104 ^ i105 | i105 & i104) * -566;
                                        int i107 = -(-(~(0xffffff92 | indexOf1) * 566));
                                        char[] cs3 = {};
                                        int indexOf2 = TextUtils.indexOf("", "");
                                        Object[] os3 = new Object[1];
                                        decodeRotated(i102, ~(i103 ^ 0xffffff92 | i103 & ~0x6d | value) * 566
                                                + ((i106 ^ i107) + ((i107 & i106) << 1)), false, cs3,
                                                (indexOf2 & 0xb) + (0xb | indexOf2), os3);
                                        bs = (byte[]) c2.getMethod((String) os3[0], null).invoke(o6, null);
                                    } catch (Throwable e5) {
                                        e4 = e5;
                                        break readFailed;
                                    }
                                    Throwable e5;
                                    parseFailed: {
                                        Object[] os3;
                                        int i102;
                                        int i103;
                                        char[] cs3;
                                        int green;
                                        try {
                                            ByteArrayInputStream stream = new ByteArrayInputStream(bs);
                                            try {
                                                os3 = new Object[]{stream};
                                                float maxVolume = AudioTrack.getMaxVolume();
                                                int i104 = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                                                int i105 = i104 * -115;
                                                int i106 = ((i105 | 0xfffffa29) << 1) - (i105 ^ 0xfffffa29)
                                                        + ~(i77 | i104 | 0xd) * -116;
                                                int i107 = -(-((i104 | value) * 116));
                                                int i108 = (i106 ^ i107) + ((i107 & i106) << 1);
                                                int i109 = ~i104;
                                                int i110 = ~(i109 & ~0xd | i109 ^ 0xfffffff2);
                                                int i111 = ~(~0xd & value | 0xfffffff2 ^ value);
                                                int i112 = (i110 & i111 | i110 ^ i111) * 116;
                                                i102 = (i108 ^ i112) + ((i112 & i108) << 1);
                                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                int i113 = zoomControlsTimeout < 0L ? -1
                                                        : zoomControlsTimeout == 0L ? 0 : 1;
                                                int i114 = i113 * -55;
                                                int i115 = ((i114 | 0xffffe9a8) << 1) - (i114 ^ 0xffffe9a8);
                                                int i116 = ~(i113 ^ value | i113 & value);
                                                int i117 = (i116 & 0x68 | i116 ^ 0x68) * 56;
                                                int i118 = ((i115 | i117) << 1) - (i117 ^ i115)
                                                        + ~(i113 ^ 0x68 | i113 & 0x68) * -56;
                                                int i119 = ~(i77 ^ 0x68 | i77 & 0x68);
                                                int i120 = (i113 & i119 | i113 ^ i119) * 56;
                                                i103 = (i118 ^ i120) + ((i120 & i118) << 1);
                                                cs3 = new char[]{};
                                                green = Color.green(0);
                                            } catch (Throwable e6) {
                                                e5 = e6;
                                                break parseFailed;
                                            }
                                        } catch (Throwable e6) {
                                            e = e6;
                                            break;
                                        }
                                        int i104 = checkCounter;
                                        int i105 = i104 + 13;
                                        checkSeed = i105 % 128;
                                        int i106 = i105 % 2;
                                        int i107 = 881 * green;
                                        int i108 = (i107 ^ 0x7f55) + ((i107 & 0x7f55) << 1);
                                        int i109 = ~(~green | 0xffffffda);
                                        int i110 = ~green;
                                        int i111 = ~(i110 ^ value | i110 & value);
                                        int i112 = i109 ^ i111 | i109 & i111;
                                        int i113 = ~(0xffffffda | value);
                                        int i114 = -(-((i112 ^ i113 | i112 & i113) * -880));
                                        int i115 = ~(i110 ^ i77 | i110 & i77);
                                        int i116 = i115 & 0x25 | 0x25 ^ i115;
                                        int i117 = ((i104 | 0x6d) << 1) - (i104 ^ 0x6d);
                                        checkSeed = i117 % 128;
                                        int i118 = i117 % 2;
                                        int i119 = ~(green ^ value | green & value);
                                        int i120 = ((i108 | i114) << 1) - (i114 ^ i108)
                                                + -880 * (i119 & i116 | i116 ^ i119);
                                        int i121 = ~(green | value) * 880;
                                        int i122 = (i120 & i121) + (i121 | i120);
                                        Object o8;
                                        try {
                                            Object[] os4 = new Object[1];
                                            decodeRotated(i102, i103, true, cs3, i122, os4);
                                            Class<?> c3 = Class.forName((String) os4[0]);
                                            int i123 = -(-KeyEvent.normalizeMetaState(0));
                                            int i124 = (i123 & 0xd) + (i123 | 0xd);
                                            int i125 = -android.os.Process.getGidForName("");
                                            int i126 = i125 * 624 - 66554;
                                            int i127 = ~(~0x6b & i125 | 0xffffff94 ^ i125 | value) * 623;
                                            int i128 = ~(~i125 | 0x6b);
                                            int i129 = ~(0xffffff94 ^ i125 | ~0x6b & i125);
                                            int i130 = ~(0xffffff94 | value);
                                            int i131 = i130 & i129 | i129 ^ i130;
                                            int i132 = ~(i125 & value | i125 ^ value);
                                            int i133 = ((i126 | i127) << 1) - (i126 ^ i127)
                                                    + (i128 & i77 | i77 ^ i128) * -623
                                                    - ~((i132 & i131 | i131 ^ i132) * 623) - 1;
                                            char[] cs4 = {};
                                            int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                                            int i134 = OpaqueInts.next();
                                            int i135 = bitsPerPixel * 367 + 7340;
                                            int i136 = -(-((bitsPerPixel ^ 0x14 | bitsPerPixel & 0x14) * -366));
                                            int i137 = ((i135 | i136) << 1) - (i135 ^ i136);
                                            int i138 = ~(~0x14 & i134 | 0xffffffeb ^ i134);
                                            int i139 = -(-((i138 & bitsPerPixel | bitsPerPixel ^ i138) * -366));
                                            int i140 = (i137 & i139) + (i139 | i137);
                                            int i141 = ~bitsPerPixel;
                                            int i142 = 0xffffffeb ^ bitsPerPixel | bitsPerPixel & ~0x14;
                                            int i143 = (~(i134 & i142 | i142 ^ i134) | ~(i141 & 0x14 | i141 ^ 0x14))
                                                    * 366;
                                            Object[] os5 = new Object[1];
                                            decodeRotated(i124, i133, true, cs4, (i140 & i143) + (i143 | i140), os5);
                                            o8 = c3.getMethod((String) os5[0], InputStream.class).invoke(o7, os3);
                                        } catch (Throwable e6) {
                                            e5 = e6;
                                            break parseFailed;
                                        }
                                        int i123;
                                        try {
                                            int length1 = os.length;
                                            i123 = 0;
                                        } catch (Throwable e6) {
                                            e = e6;
                                            break;
                                        }
                                        Throwable e6;
                                        while (true) {
                                            Object o9;
                                            int i124;
                                            int i125;
                                            char[] cs4;
                                            try {
                                                if (i123 >= 2) {
                                                    i81 -= 37;
                                                    i81 = ((i81 | 0x26) << 1) - (i81 ^ 0x26);
                                                    continue entries;
                                                }
                                                o9 = os[i123];
                                                try {
                                                    i124 = 30 - ~TextUtils.getOffsetBefore("", 0);
                                                    int i126 = -(-(ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                                    i125 = (i126 & 0x64) + (i126 | 0x64);
                                                    cs4 = new char[]{};
                                                } catch (Throwable e7) {
                                                    e6 = e7;
                                                    break;
                                                }
                                            } catch (Throwable e7) {
                                                e = e7;
                                                break entries;
                                            }
                                            int i126 = checkCounter;
                                            int i127 = (i126 ^ 0x77) + ((i126 & 0x77) << 1);
                                            checkSeed = i127 % 128;
                                            int i128 = i127 % 2;
                                            Object o10;
                                            try {
                                                int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
                                                Object[] os4 = new Object[1];
                                                decodeRotated(i124, i125, true, cs4,
                                                        ((lastIndexOf | 0x23) << 1) - (lastIndexOf ^ 0x23), os4);
                                                Class<?> c3 = Class.forName((String) os4[0]);
                                                int i129 = -(ViewConfiguration.getTapTimeout() >> 16);
                                                char[] cs5 = {};
                                                Object[] os5 = new Object[1];
                                                decode((i129 ^ 0xe0d5) + ((i129 & 0xe0d5) << 1), cs5, os5);
                                                o10 = c3.getMethod((String) os5[0], null).invoke(o8, null);
                                            } catch (Throwable e7) {
                                                e6 = e7;
                                                break;
                                            }
                                            int i129;
                                            int[] is;
                                            int[] is1;
                                            Object[] os4;
                                            try {
                                                if (!o9.equals(o10)) {
                                                    int i130 = (i123 ^ 0x42) + ((i123 & 0x42) << 1);
                                                    i123 = ((i130 | 0xffffffbf) << 1) - (i130 ^ 0xffffffbf);
                                                    continue;
                                                }
                                                i129 = value ^ 1;
                                                os4 = new Object[4];
                                                is = (int[]) (os4[0] = new int[1]);
                                                is1 = (int[]) (os4[1] = new int[1]);
                                                os4[2] = new int[1];
                                            } catch (Throwable e7) {
                                                e = e7;
                                                break entries;
                                            }
                                            int i130 = checkCounter + 89;
                                            checkSeed = i130 % 128;
                                            int i131 = i130 % 2;
                                            long maxMemory;
                                            try {
                                                ((int[]) is)[0] = value;
                                                ((int[]) is1)[0] = i129;
                                                os4[3] = null;
                                                maxMemory = Runtime.getRuntime().maxMemory();
                                            } catch (Throwable e7) {
                                                e = e7;
                                                break entries;
                                            }
                                            int i132 = (int) maxMemory;
                                            int i133 = ~(0xfa637fe7 | i132);
                                            int i134 = -1326403394 + (0x2224080 | i133) * -476 + i133 * 952
                                                    + ~(~i132 | 0xfa637fe7) * 476;
                                            int i135 = seed - ~-(-((i134 ^ 0x10) + ((i134 & 0x10) << 1))) - 1;
                                            int i136 = i135 << 13;
                                            int i137 = (i135 | i136) & ~(i135 & i136);
                                            int i138 = i137 >>> 17;
                                            int i139 = (i137 | i138) & ~(i137 & i138);
                                            int i140 = i139 << 5;
                                            int i141 = checkSeed;
                                            int i142 = ((i141 | 0x69) << 1) - (i141 ^ 0x69);
                                            checkCounter = i142 % 128;
                                            int i143 = i142 % 2;
                                            try {
                                                if (i143 != 0) {
                                                    ((int[]) os4[5])[1] = ~i139 & i140 | ~i140 & i139;
                                                    return os4;
                                                }
                                                ((int[]) os4[2])[0] = (i139 | i140) & ~(i139 & i140);
                                                return os4;
                                            } catch (Throwable e7) {
                                                e = e7;
                                                break entries;
                                            }
                                        }
                                        try {
                                            Throwable cause = e6.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e6;
                                        } catch (Throwable e7) {
                                            e = e7;
                                            break;
                                        }
                                    }
                                    try {
                                        Throwable cause = e5.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e5;
                                    } catch (Throwable e6) {
                                        e = e6;
                                        break;
                                    }
                                }
                                try {
                                    Throwable cause = e4.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e4;
                                } catch (Throwable e5) {
                                    e = e5;
                                    break;
                                }
                            }
                            try {
                                Throwable cause = e3.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e3;
                            } catch (Throwable e4) {
                                e = e4;
                                break;
                            }
                        }
                        break fallback;
                    }
                    try {
                        Throwable cause = e2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e2;
                    } catch (Throwable e3) {
                        e = e3;
                        break failed;
                    }
                }
                try {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                } catch (Throwable e2) {
                    e = e2;
                }
            }
        }
        Object[] os = new Object[4];
        int[] is = (int[]) (os[0] = new int[1]);
        int[] is1 = (int[]) (os[1] = new int[1]);
        os[2] = new int[1];
        ((int[]) is)[0] = value;
        int[] is2 = (int[]) is1;
        int i5 = checkCounter + 33;
        checkSeed = i5 % 128;
        int i6 = i5 % 2;
        is2[0] = value;
        os[3] = null;
        int i7 = (int) android.os.Process.getStartUptimeMillis();
        int i8 = ~i7;
        int i9 = -2077962162 + ~(i7 | 0x33be38cc) * 216 + (0x3bff79ed | i8) * -216
                + (~(i8 | 0x33be38cc) | 0xf480b692) * 216;
        int i10 = checkSeed + 125;
        checkCounter = i10 % 128;
        int i11;
        if (i10 % 2 != 0) {
            i11 = (-947 >>> i9) - ~(949 % seed) - 1;
        } else {
            int i12 = i9 * -947;
            int i13 = -(-(seed * 949));
            i11 = ((i12 | i13) << 1) - (i12 ^ i13);
        }
        int i12 = ~i9;
        int i13 = ~seed;
        int i14 = ~(i13 | value);
        int i15 = (i12 & i14 | i12 ^ i14) * -948;
        int i16 = ~i9;
        int i17 = ~seed;
        int i18 = ((i11 | i15) << 1) - (i11 ^ i15) - ~-(-(~(~value | (i17 & i16 | i16 ^ i17)) * -948)) - 1;
        int i19 = (i9 ^ i13 | i9 & i13) * 948;
        int i20 = (i18 & i19) + (i19 | i18);
        int i21 = i20 << 13 ^ i20;
        int i22 = i21 >>> 17;
        int i23 = (i21 | i22) & ~(i21 & i22);
        int i24 = i23 << 5;
        int i25 = (i23 | i24) & ~(i23 & i24);
        ((int[]) os[2])[0] = i25;
        return os;
    }

    // Builds a short name from DECODE_BYTES, used as a key when loading the helper methods.
    private static String buildDecodeKey(byte size, short base, short position) {
        byte[] bs = DECODE_BYTES;
        int i = 4 - position * 3;
        int i1 = base + 67;
        int i2 = size * 4;
        byte[] bs1 = new byte[i2 + 1];
        int i3;
        if (bs == null) {
            int i4 = i;
            i++;
            i1 = -i1 + i4;
            i3 = 0;
        } else {
            i3 = 0;
        }
        while (true) {
            bs1[i3] = (byte) i1;
            if (i3 == i2) {
                return new String(bs1, 0);
            }
            i3++;
            byte b1 = bs[i];
            i++;
            i1 = -b1 + i1;
        }
    }

    @Override
    public final Object extract(Object object) {
        int i = 2 % 2;
        int i1 = checkSeed + 47;
        checkCounter = i1 % 128;
        int i2 = i1 % 2;
        CreateGlossaryRequest request = (CreateGlossaryRequest) object;
        if (i2 != 0) {
            HttpJsonTranslationServiceStub._lambda$static$20(request);
            ((Object) null).hashCode();
            throw null;
        }
        Map map = HttpJsonTranslationServiceStub._lambda$static$20(request);
        int i3 = checkCounter + 61;
        checkSeed = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return map;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
