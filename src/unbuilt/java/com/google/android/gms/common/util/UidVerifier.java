/*
 * Decides whether an Android uid belongs to the Google Play services package and whether that
 * package's PackageInfo passes GoogleSignatureVerifier's public-signature check.
 * isGooglePlayServicesUid first asks uidHasPackageName, which delegates to the package-manager
 * wrapper. Only after that passes does it call a no-argument method on the context by reflection
 * to get a manager object. It then reflectively fetches the package's PackageInfo with flag 64 and
 * passes it to the verifier. The four class and method names used by reflection are not literals:
 * the private helper a builds each one at run time from the static tables and keys and leaves it
 * in a one-element array. Reflection failures are unwrapped to their cause and rethrown unchecked
 * through rethrow$.
 */
package com.google.android.gms.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.GoogleSignatureVerifier;
import com.google.android.gms.common.wrappers.Wrappers;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.ReflectionCache;

public final class UidVerifier {
    /**
     * Short table that a reads from when the byte table is null. The index is offset plus the key
     * derived from read.
     */
    private static short[] IconCompatParcelizer;
    /**
     * Byte table of increments that $$c adds together to build method names.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * Index key. XOR with the long constant turns it into an index shift, and it is also the
     * second argument to the length helper on the table path.
     */
    private static int read;
    /**
     * Length key. It is passed with lengthKey to the length helper and added to the raw table
     * value when the length is read from a table.
     */
    private static int write;
    /**
     * Passed as the mixKey argument to the helper that produces the first character of each
     * string.
     */
    private static int RemoteActionCompatParcelizer;
    /**
     * Byte table. When it is non-null, a takes the byte branches instead of reading
     * IconCompatParcelizer.
     */
    private static byte[] AudioAttributesCompatParcelizer;

    static {
        // These keys are fixed when the class loads, and a reads them on every call, so changing
        // any of them changes every name that a builds.
        $$b = 41;
        read = 1617040375;
        write = 1861650724;
        RemoteActionCompatParcelizer = 928792909;
        AudioAttributesCompatParcelizer = new byte[]{};
    }

    /**
     * Returns true only when the uid owns the package and the signature check passes. It returns
     * false when the uid does not match or the package is not found. Other failures propagate
     * unchecked.
     */
    public static boolean isGooglePlayServicesUid(Context context, int uid) {
        try {
            if (uidHasPackageName(context, uid, "com.google.android.gms")) {
                Object manager;
                try {
                    // Each key comes from a platform call on constant input and so has a fixed
                    // value. For example, TextUtils.lastIndexOf on the empty string returns -1,
                    // which makes classSeed -1504364477.
                    int classSeed = TextUtils.lastIndexOf("", '0', 0) - 1504364476;
                    int classOffset = KeyEvent.keyCodeFromString("") - 244619940;
                    int classLengthKey = -96 - View.resolveSizeAndState(0, 0, 0);
                    byte classMask = (byte) (View.resolveSize(0, 0) - 121);
                    short classDelta = (short) (-41 - Gravity.getAbsoluteGravity(0, 0));
                    Object[] classOut;
                    Object[] className = classOut = new Object[1];
                    a(classSeed, classOffset, classLengthKey, classMask, classDelta, classOut);
                    // The name that a left in className[0] is resolved as a class. The method
                    // fetched from it is then called on context.
                    Class<?> contextClass = Class.forName((String) className[0]);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // On a running device uptimeMillis is positive, so the signum is 1 and
                    // methodSeed is -1504364471.
                    int methodSeed = -1504364470 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    int methodOffset = TextUtils.indexOf("", '0') - 244619917;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int methodLengthKey = -101 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    byte methodMask = (byte) (10 - TextUtils.indexOf("", '0', 0, 0));
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    short methodDelta = (short) (-31 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    Object[] methodName = new Object[1];
                    a(methodSeed, methodOffset, methodLengthKey, methodMask, methodDelta, methodName);
                    // A null parameter-type array selects a no-argument method, and null args
                    // invokes it with none. The result is kept only as an Object.
                    manager = contextClass.getMethod((String) methodName[0], null).invoke(context, null);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown to surface the original error rather than the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                PackageInfo info;
                try {
                    Object[] args = new Object[2];
                    // The order of args must match the (String, int) parameter types requested at
                    // the getMethod call below. Flag 64 is the value of
                    // PackageManager.GET_SIGNATURES, which the signature check needs.
                    args[1] = 64;
                    args[0] = "com.google.android.gms";
                    float minVolume = AudioTrack.getMinVolume();
                    int classSeed = -1504364477 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int classOffset = -244619901 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    // Thread ids stay below 2^22, so the shift yields 0 and classLengthKey is -86.
                    int classLengthKey = (android.os.Process.myTid() >> 22) - 86;
                    byte classMask = (byte) (ImageFormat.getBitsPerPixel(0) + 102);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    short classDelta = (short) (100 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    Object[] classOut;
                    Object[] className = classOut = new Object[1];
                    a(classSeed, classOffset, classLengthKey, classMask, classDelta, classOut);
                    Class<?> managerClass = Class.forName((String) className[0]);
                    int methodSeed = (ViewConfiguration.getLongPressTimeout() >> 16) - 1504364471;
                    int methodOffset = -244619870 - View.MeasureSpec.getMode(0);
                    int methodLengthKey = View.MeasureSpec.makeMeasureSpec(0, 0) - 105;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    byte methodMask = (byte) (-113 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    short methodDelta = (short) (113 - Color.alpha(0));
                    Object[] methodOut;
                    Object[] methodName = methodOut = new Object[1];
                    a(methodSeed, methodOffset, methodLengthKey, methodMask, methodDelta, methodOut);
                    info = (PackageInfo) managerClass.getMethod((String) methodName[0], String.class, int.class).invoke(manager, args);
                } catch (Throwable e) {
                    try {
                        // A NameNotFoundException, thrown directly or as the cause, means the
                        // package is absent and gives false. Any other exception escapes the inner
                        // catch.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (PackageManager.NameNotFoundException notFound) {
                        return false;
                    }
                }
                // The signature decision is delegated entirely to GoogleSignatureVerifier for this
                // context.
                return GoogleSignatureVerifier.getInstance(context).isGooglePublicSignedPackage(info);
            }
            return false;
        } catch (Throwable undeclared) {
            // rethrow$ lets checked throwables, such as an unwrapped cause, leave without a throws
            // clause, and the throw keyword satisfies the compiler's flow analysis.
            throw rethrow$(undeclared);
        }
    }

    public static boolean uidHasPackageName(Context context, int uid, String packageName) {
        // The result is whatever zza reports for this uid and package name on the wrapper
        // Wrappers.packageManager returns.
        return Wrappers.packageManager(context).zza(uid, packageName);
    }

    // Decodes an obfuscated string from the static tables into out[0].
    private static void a(int seed, int offset, int lengthKey, byte mask, short delta, Object[] out) {
        // The steps are: get the character count from a reflected helper, switch to a table lookup
        // when the helper returns -1, emit a first character through a second helper, then build
        // each later character from the previous one. Every reflected Method is cached in
        // ReflectionCache.methodCache under a fixed integer key. Key -552926856 serves both
        // integer lookups, so whichever lookup runs first fills the cache for the other.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int baseKey = UidVerifier.write;
            Throwable error;
            // Any reflection failure inside this labelled block records the throwable in error and
            // breaks out to the unwrapping code after it, so one exit path handles every failure.
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = baseKey;
                    args[0] = lengthKey;
                    Object method = ReflectionCache.methodCache.get(-552926856);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getTouchSlop() >> 8)
                                + 23978), 320 - TextUtils.indexOf("", '0', 0),
                                29 - (ViewConfiguration.getEdgeSlop() >> 16));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = helperClass.getMethod($$c(first, second, (byte) second), int.class, int.class);
                        ReflectionCache.methodCache.put(-552926856, method);
                    }
                    // count is the number of characters produced: one from the helper call plus
                    // count-1 from the loop.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                int adjust;
                // -1 is the sentinel for reading the length from a table. adjust then becomes 1,
                // and that also moves state.index up by one below.
                if (count == -1) {
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                if (adjust != 0) {
                    byte[] table = AudioAttributesCompatParcelizer;
                    if (table != null) {
                        int length = table.length;
                        byte[] decoded = new byte[length];
                        // Each byte goes through a second reflected helper. The transformed copy
                        // only decides whether the table branch runs, because source below reads
                        // the unmodified field.
                        for (int j = 0; j < length; j++) {
                            byte value = table[j];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methodCache.get(1945957432);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class helperClass = (Class) ReflectionCache.resolveClass((char) (1
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            1098 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            10 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    method = helperClass.getMethod($$c(first, second, (byte) (second - 1)), int.class);
                                    ReflectionCache.methodCache.put(1945957432, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[j] = byteValue;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] source = AudioAttributesCompatParcelizer;
                        int offsetKey = UidVerifier.read;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offset;
                            Object method = ReflectionCache.methodCache.get(-552926856);
                            if (method == null) {
                                float length = PointF.length(0.0F, 0.0F);
                                char classKey = (char) (23978 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                                int classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 321;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class helperClass = (Class) ReflectionCache.resolveClass(classKey, classIndex,
                                        29 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = helperClass.getMethod($$c(first, second, (byte) second), int.class, int.class);
                                ReflectionCache.methodCache.put(-552926856, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        // The (int) cast of the long XOR keeps only the low 32 bits, and the
                        // (byte) cast then keeps only the low 8. So the raw table byte is XORed
                        // with the low byte of the constant, and write XOR the constant's low 32
                        // bits is added to it.
                        count = (byte) ((byte) (int) (source[position] ^ 0x1ccf18ab6ef68953L)
                                + (int) (UidVerifier.write ^ 0x1ccf18ab6ef68953L));
                    } else {
                        // With no byte table, the count comes from the short table at offset plus
                        // the index derived from read, and is truncated to a short.
                        count = (short) ((short) (int) (IconCompatParcelizer[offset
                                + (int) (UidVerifier.read ^ 0x1ccf18ab6ef68953L)] ^ 0x1ccf18ab6ef68953L)
                                + (int) (UidVerifier.write ^ 0x1ccf18ab6ef68953L));
                    }
                }
                if (count > 0) {
                    // Worked case: offset 10, count 3, a read-derived term of 0 and adjust 0 give
                    // index 11. The loop reads with post-decrement, so it walks the table downward
                    // from whatever index the state holds.
                    state.index = offset + count - 2
                            + (int) (UidVerifier.read ^ 0x1ccf18ab6ef68953L) + adjust;
                    int mixKey = RemoteActionCompatParcelizer;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = mixKey;
                        args[1] = seed;
                        args[0] = state;
                        // The helper receives state, seed, mixKey and builder, and returns a
                        // StringBuilder. The first character it leaves in state.current is
                        // appended to that builder.
                        Object method = ReflectionCache.methodCache.get(-922210850);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class helperClass = (Class) ReflectionCache.resolveClass((char) (24681
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 1278, 17 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            byte first = (byte) $$a[2];
                            method = helperClass.getMethod($$c((byte) 0, first, (byte) (first - 2)), Object.class, int.class, int.class,
                                    Object.class);
                            ReflectionCache.methodCache.put(-922210850, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous holds the last emitted character. Each later character is an offset
                    // from it, so the string is a running sum.
                    state.previous = state.current;
                    byte[] table = AudioAttributesCompatParcelizer;
                    if (table != null) {
                        int length = table.length;
                        byte[] decoded = new byte[length];
                        for (int j = 0; j < length; j++) {
                            decoded[j] = (byte) (int) (table[j] ^ 0x1ccf18ab6ef68953L);
                        }
                        table = decoded;
                    }
                    // useBytes picks the byte table over the short table for every remaining
                    // character.
                    int useBytes = table != null ? 1 : 0;
                    state.count = 1;
                    while (state.count < count) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (AudioAttributesCompatParcelizer[state.index--]
                                    ^ 0x1ccf18ab6ef68953L);
                            // Worked case: previous 97, value 5, delta 0 and mask 0 give character
                            // 102. The delta is added before the mask is XORed, then the result is
                            // added to previous and cast to char.
                            state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                        } else {
                            short value = (short) (int) (IconCompatParcelizer[state.index--]
                                    ^ 0x1ccf18ab6ef68953L);
                            state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // When count is zero or negative the loop never runs and out[0] gets an empty
                // string.
                out[0] = builder.toString();
                return;
            }
            // Unwraps reflection wrappers the same way as the calling method before rethrowing.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * A private constructor keeps this static-only class from being instantiated.
     */
    private UidVerifier() {
    }

    // Builds a short name from the $$a table.
    private static String $$c(int count, short start, byte index) {
        // size is count*4+1 bytes. The first byte is start+114, and each later byte adds
        // table[pos] to the running value, with pos starting at 4-index*2. For count 1 that is 5
        // bytes using table[pos] through table[pos+3].
        int pos = 4 - index * 2;
        int size = count * 4 + 1;
        byte[] table = $$a;
        int value = start + 114;
        byte[] result = new byte[size];
        int n;
        // $$a is final and initialized to a non-null array, so only the else branch runs here.
        if (table == null) {
            value = pos + value;
            pos++;
            n = 0;
        } else {
            n = 0;
        }
        while (true) {
            int next = n + 1;
            result[n] = (byte) value;
            if (next == size) {
                // The high-byte constructor with 0 maps each byte to a char in the range 0 to 255.
                return new String(result, 0);
            }
            value += table[pos];
            pos++;
            n = next;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow$(e) even though the method
        // never returns.
        throw (T) thrown;
    }
}
