package com.google.cloud.translate.v3.stub;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.material.datepicker.CompositeDateValidator$2;
import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.cloud.translate.v3.CreateModelRequest;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

import internal.LoopState;
import internal.MemberCache;

public final class HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111 implements FieldsExtractor {
    private static final byte[] $$c = {};
    private static final int $$d;
    private static int $10;
    private static int $11;
    private static final byte[] $$a;
    private static final int $$b;
    private static int write;
    private static int read;
    private static char[] RemoteActionCompatParcelizer;

    static {
        $$d = 16;
        $10 = 0;
        $11 = 1;
        $$a = new byte[]{};
        $$b = 107;
        write = 0;
        read = 1;
        RemoteActionCompatParcelizer = new char[]{};
    }

    // Decodes a slice of the shared char table into out[0].
    private static void a(int[] params, boolean reverse, byte[] mask, Object[] out) {
        try {
            int i = 2 % 2;
            LoopState state = new LoopState();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = RemoteActionCompatParcelizer;
            Throwable e;
            l1: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decoded = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object member = MemberCache.lookup(309322586);
                            if (member == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                char c1 = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                int i6 = 629 - View.resolveSizeAndState(0, 0, 0);
                                int i7 = 43 - TextUtils.indexOf("", '0', 0, 0);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                member = MemberCache.resolve(c1, i6, i7, 1392261140, false,
                                        $$e(b, b1, (byte) (b1 - 1)), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) member).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        decoded[index] = charValue;
                        index++;
                        int i6 = $10 + 89;
                        $11 = i6 % 128;
                        int i7 = i6 % 2;
                    }
                    table = decoded;
                }
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (mask != null) {
                    int i5 = $11 + 51;
                    $10 = i5 % 128;
                    int i6 = i5 % 2;
                    char[] masked = new char[length];
                    state.index = 0;
                    char previous = '\0';
                    while (state.index < length) {
                        if (mask[state.index] == 1) {
                            int position = state.index;
                            char current = chars[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object member = MemberCache.lookup(-1099233663);
                                if (member == null) {
                                    char c2 = (char) (-1 - TextUtils.indexOf("", '0', 0));
                                    int i8 = -16774659 - Color.rgb(0, 0, 0);
                                    int i9 = 33 - TextUtils.indexOf("", "", 0, 0);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b + 2);
                                    member = MemberCache.resolve(c2, i8, i9, -18293297, false,
                                            $$e(b, b1, (byte) (b1 - 2)), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) member).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            masked[position] = charValue;
                        } else {
                            int position = state.index;
                            char current = chars[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object member = MemberCache.lookup(729487288);
                                if (member == null) {
                                    char c2 = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                    int i8 = 2854 - View.resolveSizeAndState(0, 0, 0);
                                    int i9 = Color.alpha(0) + 57;
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    member = MemberCache.resolve(c2, i8, i9, 1810418934, false,
                                            $$e(b, b1, (byte) b1), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) member).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            masked[position] = charValue;
                            int i8 = $10 + 105;
                            $11 = i8 % 128;
                            int i9 = i8 % 2;
                        }
                        previous = masked[state.index];
                        try {
                            Object[] args = {state, state};
                            Object member = MemberCache.lookup(747463225);
                            if (member == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char c1 = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14614);
                                int i7 = View.getDefaultSize(0, 0) + 1208;
                                int i8 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 40;
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 3);
                                member = MemberCache.resolve(c1, i7, i8, 1813952887, false,
                                        $$e(b, b1, (byte) (b1 - 3)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) member).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    }
                    chars = masked;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    int i5 = $10 + 101;
                    $11 = i5 % 128;
                    char[] reversed;
                    int next;
                    if (i5 % 2 == 0) {
                        reversed = new char[length];
                        next = 0;
                    } else {
                        next = 0;
                        reversed = new char[length];
                    }
                    while (true) {
                        state.index = next;
                        if (state.index >= length) {
                            break;
                        }
                        reversed[state.index] = chars[length - state.index - 1];
                        next = state.index + 1;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int i5 = $10 + 17;
                    $11 = i5 % 128;
                    int i6 = i5 % 2;
                    int next = 0;
                    while (true) {
                        state.index = next;
                        if (state.index >= length) {
                            break;
                        }
                        chars[state.index] = (char) (chars[state.index] - params[2]);
                        next = state.index + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Returns four slots: the input value, a derived value, a mixed hash of the inputs and null.
    public static Object[] ResultReceiver(Context context, int i, int flags, int seed) {
        try {
            int i3 = 2 % 2;
            int write = HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.write;
            int i4 = (write ^ 0x41) + ((write & 0x41) << 1);
            HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.read = i4 % 128;
            int i5 = i4 % 2;
            if (context == null) {
                Object[] os = new Object[4];
                int[] is = (int[]) (os[0] = new int[1]);
                int[] is1 = (int[]) (os[1] = new int[1]);
                int[] is2 = new int[1];
                int i6 = (write & 0x27) + (write | 0x27);
                HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.read = i6 % 128;
                int i7 = i6 % 2;
                os[2] = is2;
                ((int[]) is)[0] = i;
                ((int[]) is1)[0] = i;
                int i8 = (write & 0x19) + (write | 0x19);
                int i9 = HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.read = i8 % 128;
                int i10 = i8 % 2;
                os[3] = null;
                int i11 = ~i;
                int i12 = 1395975482 + (~(0xed03fb50 | i11) | ~(0xeabd1550 | i)) * -370
                        + (~(i11 | 0xeabd1550) | ~(0xed03fb50 | i) | 0xe8011150) * -370 + 1368065440;
                int i13 = -(-(i12 * 246));
                int i14 = ~(~i12 | ~i);
                int i15 = ~i12;
                int i16 = ~i15;
                int i17 = -(-((i14 & i16 | i14 ^ i16) * -245));
                int i18 = i & i15 | i15 ^ i;
                int i19 = (i13 ^ i17) + ((i13 & i17) << 1) + ~i18 * -245;
                int i20 = ~i18 * 245;
                int i21 = -(-((i19 & i20) + (i20 | i19)));
                int i22 = (seed & i21) + (i21 | seed);
                int i23 = i9 + 13;
                HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.write = i23 % 128;
                int i24 = i23 % 2;
                int i25 = i22 << 13;
                int i26 = (i25 | i22) & ~(i22 & i25);
                int i27 = i26 >>> 17;
                int i28 = (i26 | i27) & ~(i26 & i27);
                int i29 = i28 << 5;
                ((int[]) is2)[0] = (i28 | i29) & ~(i28 & i29);
                return os;
            }
            Object o1;
            try {
                int[] is = {};
                byte[] bs = {};
                Object[] os = new Object[1];
                a(is, true, bs, os);
                Class<?> c = Class.forName((String) os[0]);
                int[] is1 = {};
                byte[] bs1 = {};
                Object[] os1 = new Object[1];
                a(is1, true, bs1, os1);
                o1 = c.getMethod((String) os1[0], null).invoke(context, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int[] is = {};
            byte[] bs = {};
            Object[] os = new Object[1];
            a(is, true, bs, os);
            Class<?> c = Class.forName((String) os[0]);
            int[] is1 = {};
            byte[] bs1 = {};
            Object[] os1 = new Object[1];
            a(is1, false, bs1, os1);
            Object[] os2;
            if ((c.getField((String) os1[0]).getInt(o1) & 2) != 0) {
                int read = HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.read;
                int i6 = (read ^ 0x5f) + ((read & 0x5f) << 1);
                int i7 = i6 % 128;
                HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.write = i7;
                int i8 = i6 % 2;
                os2 = new Object[4];
                int[] is2 = (int[]) (os2[0] = new int[1]);
                int[] is3 = (int[]) (os2[1] = new int[1]);
                int[] is4 = (int[]) (os2[2] = new int[1]);
                int i9 = (i7 ^ 0x71) + ((i7 & 0x71) << 1);
                HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.read = i9 % 128;
                int i10 = i9 % 2;
                ((int[]) is2)[0] = i;
                ((int[]) is3)[0] = i ^ 1;
                os2[3] = null;
                int i11 = ~i;
                int i12 = -1688399189 + (~(0xe578dfe4 | i11) | 0xdb7cf43) * -602
                        + (~(0xe578dfe4 | i) | 0x8870003 | ~(0x1fb7ef5b | i11)) * -301 + ~(i11 | 0xdb7cf43) * 301;
                int i13 = (i12 & 0x10) + (i12 | 0x10);
                int i14 = i7 + 95;
                HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.read = i14 % 128;
                int i15 = i14 % 2;
                int i16 = i13 * 567 + seed * -565;
                int i17 = ~i13;
                int i18 = -(-((~(i17 & i | i17 ^ i) | ~(i17 ^ seed | i17 & seed)) * -566));
                int i19 = ~seed;
                int i20 = ~i13;
                int i21 = i20 & i19 | i20 ^ i19;
                int i22 = (i16 ^ i18) + ((i16 & i18) << 1) + ~(i19 ^ i13 | i19 & i13) * 566
                        - ~(~(i21 & i | i21 ^ i) * 566) - 1;
                int i23 = i22 << 13;
                int i24 = (i23 | i22) & ~(i22 & i23);
                int i25 = i24 >>> 17;
                int i26 = (i24 | i25) & ~(i24 & i25);
                int i27 = i26 << 5;
                ((int[]) is4)[0] = (i26 | i27) & ~(i26 & i27);
                int i28 = i7 + 11;
                HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.read = i28 % 128;
                int i29 = i28 % 2;
            } else {
                int read = HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.read;
                int i6 = read + 57;
                HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.write = i6 % 128;
                int i7 = i6 % 2;
                os2 = new Object[4];
                int[] is2 = new int[1];
                os2[0] = is2;
                int[] is3 = (int[]) (os2[1] = new int[1]);
                os2[2] = new int[1];
                int i8 = read + 23;
                HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.write = i8 % 128;
                int[] is4;
                if (i8 % 2 != 0) {
                    ((int[]) is2)[0] = i;
                    is4 = (int[]) is2;
                } else {
                    ((int[]) is2)[0] = i;
                    is4 = (int[]) is3;
                }
                is4[0] = i;
                os2[3] = null;
                int i9 = ~i;
                int i10 = -283322686 + (0xfaf7b2e3 | i9) * 494 + (~(i9 | 0x1af3a241) | 0xe84710a3) * 494;
                int i11 = CompositeDateValidator$2.IconCompatParcelizer();
                int i12 = -(-(i10 * -271));
                int i13 = ~i10;
                int i14 = i13 | 0xffffffff ^ i13;
                int i15 = ~i11;
                int i16 = ~(i14 & i15 | i14 ^ i15);
                int i17 = ~(i10 ^ i11 | i10 & i11);
                int i18 = (i16 & i17 | i16 ^ i17) * -272;
                int i19 = ((i12 | i18) << 1) - (i12 ^ i18);
                int i20 = -(-(~(0xffffffff ^ i11 | i11) * -272));
                int i21 = (i19 & i20) + (i20 | i19);
                int i22 = ~i11;
                int i23 = (i22 & i10 | i10 ^ i22) * 272;
                int i24 = (i21 & i23) + (i23 | i21);
                int i25 = HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.read + 89;
                HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.write = i25 % 128;
                int i26 = i25 % 2;
                int i27 = CompositeDateValidator$2.IconCompatParcelizer();
                int i28 = i24 * 165 - ~-(-(seed * -163)) - 1;
                int i29 = ~i27;
                int i30 = ~(i29 ^ seed | i29 & seed);
                int i31 = (i30 & i24 | i24 ^ i30) * -328;
                int i32 = (i28 ^ i31) + ((i28 & i31) << 1);
                int i33 = (i24 ^ i27 | i24 & i27) * 164;
                int i34 = (i32 & i33) + (i33 | i32);
                int i35 = ~seed;
                int i36 = ~(~i24 | i35);
                int i37 = ~(i35 ^ i27 | i27 & i35);
                int i38 = i37 & i36 | i36 ^ i37;
                int i39 = i24 & i29 | i29 ^ i24;
                int read1 = HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.read;
                int i40 = (read1 ^ 0x69) + ((read1 & 0x69) << 1);
                HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.write = i40 % 128;
                int i41 = i40 % 2;
                int i42 = ~(i39 & seed | i39 ^ seed);
                if (i41 != 0) {
                    int i43 = -(i38 | i42);
                    int i44 = i34 % (((i43 | 0xa4) << 1) - (i43 ^ 0xa4));
                    int i45 = i44 << 28 ^ i44;
                    int i46 = ((i45 | 0xffffffae) << 1) - (i45 ^ 0xffffffae);
                    int i47 = ~i45 & i46 | ~i46 & i45;
                    int i48 = i47 / 5;
                    ((int[]) os2[5])[0] = (i47 | i48) & ~(i47 & i48);
                } else {
                    int i43 = -(-((i38 & i42 | i38 ^ i42) * 164));
                    int i44 = (i34 & i43) + (i43 | i34);
                    int i45 = i44 << 13 ^ i44;
                    int i46 = i45 >>> 17;
                    int i47 = ~i45 & i46 | ~i46 & i45;
                    int i48 = i47 << 5;
                    ((int[]) os2[2])[0] = ~i47 & i48 | ~i48 & i47;
                }
                read1 += 111;
                HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.write = read1 % 128;
                if (read1 % 2 != 0) {
                    int i43 = 4 / 2;
                }
            }
            if (((int[]) os2[1])[0] != i) {
                int read = HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.read;
                int i6 = (read ^ 0x45) + ((read & 0x45) << 1);
                HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.write = i6 % 128;
                if (i6 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return os2;
            }
            Set set;
            try {
                Object o2 = MemberCache.lookup(-919124350);
                if (o2 == null) {
                    char c1 = (char) (-16755891 - Color.rgb(0, 0, 0));
                    int i6 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2590;
                    int i7 = 23 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] os3 = new Object[1];
                    b(b, b1, (byte) b1, os3);
                    o2 = MemberCache.resolve(c1, i6, i7, -1985700404, false, (String) os3[0], new Class[0]);
                }
                set = (Set) ((Method) o2).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object o2 = MemberCache.lookup(1485355175);
            if (o2 == null) {
                char c1 = (char) (TextUtils.indexOf("", "") + 21325);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int i6 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2591;
                int i7 = 22 - TextUtils.indexOf("", '0', 0);
                byte b = (byte) 0;
                byte b1 = (byte) b;
                Object[] os3 = new Object[1];
                b(b, b1, (byte) b1, os3);
                o2 = MemberCache.resolve(c1, i6, i7, 404448233, false, (String) os3[0], null);
            }
            l1: {
                if (!set.contains(((Field) o2).get(null))) {
                    Object o3 = MemberCache.lookup(-1742949486);
                    if (o3 == null) {
                        char c1 = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 21325);
                        int i6 = 2590 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        int i7 = 23 - TextUtils.getOffsetBefore("", 0);
                        byte b = (byte) $$a[3];
                        Object[] os3 = new Object[1];
                        b((byte) 37, b, (byte) b, os3);
                        o3 = MemberCache.resolve(c1, i6, i7, -661690148, false, (String) os3[0], null);
                    }
                    if (!set.contains(((Field) o3).get(null))) {
                        break l1;
                    }
                }
                if (Build.VERSION.SDK_INT == 30) {
                    Object[] os3 = new Object[4];
                    int[] is2 = (int[]) (os3[0] = new int[1]);
                    int[] is3 = (int[]) (os3[1] = new int[1]);
                    os3[2] = new int[1];
                    int read = HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.read;
                    int i6 = (read ^ 0x2b) + ((read & 0x2b) << 1);
                    HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.write = i6 % 128;
                    int i7;
                    if (i6 % 2 != 0) {
                        i7 = 1;
                    } else {
                        i7 = 0;
                    }
                    ((int[]) is2)[0] = i;
                    ((int[]) is3)[0] = i;
                    int i8 = ((read | 0x79) << 1) - (read ^ 0x79);
                    HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.write = i8 % 128;
                    int i9;
                    if (i8 % 2 != 0) {
                        os3[3] = null;
                        int i10 = ~(int) android.os.Process.getStartUptimeMillis();
                        i9 = -1094156706 + (~(0xdfff76d0 | i10) | 0xf7c199d0) * -933
                                + (~(i10 | 0xf7c199d0) | 0x83e6600) * 933 + 1386366480 - ~-i7 - 1;
                    } else {
                        os3[3] = null;
                        int i10 = (int) SystemClock.elapsedRealtime();
                        int i11 = ~(0xc4deed79 | ~i10);
                        int i12 = (0xc41ccc58 | i11 | ~(0x3b211286 | i10)) * -338 + 373603214
                                + (~(i10 | 0xff3ddede) | i11) * 338;
                        i9 = ((i12 | i7) << 1) - (i12 ^ i7);
                    }
                    int i10 = CompositeDateValidator$2.IconCompatParcelizer();
                    int i11 = i9 * -209;
                    int i12 = -(-(seed * -209));
                    int i13 = ((i11 | i12) << 1) - (i11 ^ i12);
                    int i14 = ~i9;
                    int i15 = ~seed;
                    int i16 = ~(i14 & i15 | i14 ^ i15) * 210;
                    int i17 = (i13 ^ i16) + ((i16 & i13) << 1);
                    int i18 = ~i10;
                    int i19 = ~(i18 & i15 | i15 ^ i18);
                    int i20 = ~i9;
                    int i21 = ~(i20 | i10);
                    int i22 = (i19 & i21 | i19 ^ i21) * 210;
                    int i23 = ((i17 | i22) << 1) - (i22 ^ i17);
                    int i24 = ~i10;
                    int i25 = i24 & i20 | i20 ^ i24;
                    int i26 = ~(seed & i25 | i25 ^ seed);
                    int i27 = ~(i10 | (i15 ^ i9 | i15 & i9));
                    int i28 = -(-((i27 & i26 | i26 ^ i27) * 210));
                    int i29 = (i23 & i28) + (i28 | i23);
                    int i30 = i29 << 13;
                    int i31 = i30 & ~i29 | ~i30 & i29;
                    int i32 = i31 >>> 17;
                    int i33 = (i31 | i32) & ~(i31 & i32);
                    int i34 = i33 << 5;
                    ((int[]) os3[2])[0] = ~i33 & i34 | ~i34 & i33;
                    int i35 = HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.write + 113;
                    HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.read = i35 % 128;
                    if (i35 % 2 == 0) {
                        throw null;
                    }
                    return os3;
                }
            }
            l2: {
                if ((flags & 0x20) == 0) {
                    l3: {
                        try {
                            if (Build.VERSION.SDK_INT <= 33) {
                                int[] is2 = {};
                                byte[] bs2 = {};
                                Object[] os3 = new Object[1];
                                a(is2, false, bs2, os3);
                                String s = (String) os3[0];
                                Object o3;
                                try {
                                    Object[] os4 = {s};
                                    Object o4 = MemberCache.lookup(803804918);
                                    if (o4 == null) {
                                        char c1 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                        int i6 = 3371 - AndroidCharacter.getMirror('0');
                                        int i7 = 17 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        byte[] bs3 = $$a;
                                        byte b = (byte) bs3[17];
                                        byte b1 = (byte) bs3[20];
                                        byte b2 = (byte) bs3[22];
                                        Object[] os5 = new Object[1];
                                        b(b, b1, b2, os5);
                                        o4 = MemberCache.resolve(c1, i6, i7, 1870319032, false,
                                                (String) os5[0], new Class[]{String.class});
                                    }
                                    o3 = ((Method) o4).invoke(null, os4);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int[] is3 = {};
                                byte[] bs3 = {1};
                                Object[] os4 = new Object[1];
                                a(is3, false, bs3, os4);
                                if (o3.equals((String) os4[0])) {
                                    break l3;
                                }
                                break l2;
                            }
                            int[] is2 = {};
                            byte[] bs2 = {};
                            Object[] os3 = new Object[1];
                            a(is2, false, bs2, os3);
                            String s = (String) os3[0];
                            long longValue;
                            try {
                                Object[] os4 = {s};
                                Object o3 = MemberCache.lookup(-609308867);
                                if (o3 == null) {
                                    char c1 = (char) View.getDefaultSize(0, 0);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int i6 = (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 3020;
                                    int i7 = ExpandableListView.getPackedPositionType(0L) + 17;
                                    byte[] bs3 = $$a;
                                    byte b = (byte) bs3[1];
                                    byte b1 = (byte) bs3[11];
                                    byte b2 = (byte) bs3[8];
                                    Object[] os5 = new Object[1];
                                    b(b, b1, b2, os5);
                                    o3 = MemberCache.resolve(c1, i6, i7, -1690471309, false, (String) os5[0],
                                            new Class[]{String.class});
                                }
                                longValue = (Long) ((Method) o3).invoke(null, os4);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            long l = 495085607;
                            long l1 = -755;
                            long l2 = -1;
                            long l3 = (l ^ l2 | longValue ^ l2) ^ l2;
                            long l4 = longValue | l;
                            long l5 = i;
                            long l6 = l1 * l + l1 * longValue + 1512 * l3 + -756 * (l3 | (l4 | l5) ^ l2)
                                    + 756 * (l5 ^ l2 | l4) + -1537779534;
                            int i6 = ~i;
                            int i7 = ~(0xffbeb67d | i);
                            int i8 = (int) (l6 >> 32) & -1208432856 + (~(0x42c979e3 | i6) | 0x25040010 | i7) * -713
                                    + i7 * 1426 + ~(0x678c3071 | i6) * 713;
                            int i9 = (int) l6 & -1566189618 + ~(0x261f35d6 | i6) * 979 + (0xd074e02c | i) * -979
                                    + (~(0x261f35d6 | i) | ~(i6 | 0xd074e02c)) * 979;
                            if ((i8 & i9 | i8 ^ i9) != 1) {
                                break l2;
                            }
                        } catch (Exception e) {
                            break l2;
                        }
                        int i6 = HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.read + 87;
                        HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.write = i6 % 128;
                        int i7 = i6 % 2;
                    }
                    int i6 = ~(i & 0xa) & (i | 0xa);
                    Object[] os3 = new Object[4];
                    int[] is2 = new int[1];
                    int read = HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.read;
                    int i7 = read + 101;
                    HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.write = i7 % 128;
                    if (i7 % 2 != 0) {
                        os3[0] = is2;
                        os3[1] = new int[1];
                        os3[2] = new int[1];
                    } else {
                        os3[0] = is2;
                        os3[1] = new int[1];
                        os3[2] = new int[1];
                    }
                    int i8 = (read ^ 0x61) + ((read & 0x61) << 1);
                    HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.write = i8 % 128;
                    int i9 = i8 % 2;
                    Object o3;
                    Object o4 = o3 = os3[0];
                    ((int[]) o3)[0] = i;
                    int i10 = ((read | 0x69) << 1) - (read ^ 0x69);
                    HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.write = i10 % 128;
                    if (i10 % 2 != 0) {
                        ((int[]) o4)[1] = i6;
                    } else {
                        ((int[]) os3[1])[0] = i6;
                    }
                    os3[3] = null;
                    int i11 = ~i;
                    int i12 = -(-(1797111562 + (~(0xe19fe959 | i11) | 0x16200606) * 98
                            + (~(i11 | 0xf6212747) | 0xe19fe959 | ~(0x9ded8b8 | i)) * -49
                            + (~(0xe19fe959 | i) | 0xe0012141) * 49 + 16));
                    int i13 = (seed & i12) + (i12 | seed);
                    int i14 = i13 << 13;
                    int i15 = (i14 | i13) & ~(i13 & i14);
                    int i16 = i15 >>> 17;
                    int i17 = ~i15 & i16 | ~i16 & i15;
                    int i18 = i17 << 5;
                    ((int[]) os3[2])[0] = (i17 | i18) & ~(i17 & i18);
                    return os3;
                }
            }
            Object[] os3 = new Object[4];
            int[] is2 = (int[]) (os3[0] = new int[1]);
            int[] is3 = (int[]) (os3[1] = new int[1]);
            int i6 = HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.write + 25;
            int i7 = i6 % 128;
            HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.read = i7;
            int i8 = i6 % 2;
            os3[2] = new int[1];
            int i9 = i7 + 1;
            HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.write = i9 % 128;
            int i10 = i9 % 2;
            ((int[]) is2)[0] = i;
            int[] is4 = (int[]) is3;
            int i11 = (i7 & 0x4d) + (i7 | 0x4d);
            HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.write = i11 % 128;
            int i12;
            if (i11 % 2 != 0) {
                is4[1] = i;
                os3[4] = null;
                int i13 = (int) Runtime.getRuntime().maxMemory();
                i12 = -1497376702 + (~i13 | 0x39c111e7) * 1444
                        + (~(i13 | 0xf50a26bb) | (~(0x3334c8a3 | i13) | 0x8c11144)) * -1444 + 494632880;
            } else {
                is4[0] = i;
                os3[3] = null;
                int i13 = (int) Runtime.getRuntime().maxMemory();
                int i14 = ~i13;
                i12 = 674246078 + ~(0x13aa73be | i14) * -560 + ~(i13 | 0xfbebf7ff) * -560
                        + (~(0x14947ba0 | i14) | 0x32a001e) * 560;
            }
            int i13 = CompositeDateValidator$2.IconCompatParcelizer();
            int i14 = i12 * -494;
            int i15 = HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.write + 87;
            HttpJsonTranslationServiceStub$$ExternalSyntheticLambda111.read = i15 % 128;
            int i16;
            if (i15 % 2 == 0) {
                int i17 = -(-495 >> ~i12);
                int i18 = ~i13;
                i16 = (i14 ^ i17) + ((i14 & i17) << 1) << ((i18 | 0x1ef) << 1) - (i18 ^ 0x1ef);
            } else {
                int i17 = -(-(~i12 * -495));
                i16 = ~i13 * 495 + ((i14 ^ i17) + ((i14 & i17) << 1));
            }
            int i17 = ~i12;
            int i18 = ~(i17 | 0xffffffff ^ i17);
            int i19 = ~~i13;
            int i20 = -(-(i16 + 495 * (i19 & i18 | i18 ^ i19)));
            int i21 = (seed & i20) + (i20 | seed);
            int i22 = i21 << 13 ^ i21;
            int i23 = i22 >>> 17;
            int i24 = (i22 | i23) & ~(i22 & i23);
            int i25 = i24 << 5;
            int i26 = ~i24 & i25 | ~i25 & i24;
            ((int[]) os3[2])[0] = i26;
            return os3;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Builds a string from the $$c byte table.
    private static String $$e(byte b, short s, int i) {
        byte[] source = $$c;
        int length = 1 - b * 3;
        int value = s + 112;
        int index = i * 4 + 4;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            position = 0;
            index++;
            value = length + value;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (++position == length) {
                return new String(result, 0);
            }
            byte step = source[index];
            index++;
            value += step;
        }
    }

    // Builds a string from the $$a byte table into out[0].
    private static void b(int i, byte b, int i1, Object[] out) {
        int index = 12 - b;
        int value = i + 82;
        byte[] source = $$a;
        byte[] result = new byte[14 - i1];
        int last = 13 - i1;
        int position;
        if (source == null) {
            value = index + value - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte step = source[index];
            position++;
            value = value + step - 7;
        }
    }

    @Override
    public final Object extract(Object obj) {
        int i = 2 % 2;
        int i1 = read + 71;
        write = i1 % 128;
        int i2 = i1 % 2;
        String s = HttpJsonTranslationServiceStub._lambda$static$113((CreateModelRequest) obj);
        int i3 = read + 119;
        write = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return s;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
