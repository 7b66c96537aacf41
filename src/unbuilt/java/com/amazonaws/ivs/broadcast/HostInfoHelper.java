package com.amazonaws.ivs.broadcast;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.CharCursor;
import runtime.ReflectionCache;

/**
 * Captures the host app's package name, version, SDK levels and low-RAM flag once, in the
 * constructor. The fields are package-private and are read directly afterwards.
 */
class HostInfoHelper {

    String packageName;

    /**
     * Copied from PackageInfo.versionCode. It stays 0 when the package lookup throws
     * NameNotFoundException.
     */
    int versionCode;

    /**
     * Set to "?" when the package lookup reports NameNotFoundException instead of returning a
     * PackageInfo.
     */
    String versionName;

    /**
     * -1 means the platform is below API 24, where ApplicationInfo has no minSdkVersion to read.
     */
    int minSdkVersion = -1;

    /**
     * -1 means the platform is below API 31, where ApplicationInfo has no compileSdkVersion to
     * read.
     */
    int compileSdkVersion = -1;

    int targetSdkVersion;

    boolean isLowMemoryDevice;

    /**
     * Runs two reflective calls in sequence: the first produces an object from the context, and
     * the second calls a (String, int) method on that object to obtain the PackageInfo. Any
     * failure other than NameNotFoundException escapes through rethrow.
     */
    HostInfoHelper(Context context) {
        try {
            packageName = context.getPackageName();

            // Both lookups are resolved through reflection; a missing package leaves the version unknown.
            try {
                Object lookupTarget;
                try {
                    Object[] className = new Object[1];
                    // The first argument becomes the length of the produced name. Color.green(0)
                    // is 0, so this passes 23.
                    decryptChars(23 - Color.green(0), new char[]{}, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decryptChars((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17, new char[]{}, methodName);
                    lookupTarget = targetClass.getMethod((String) methodName[0], (Class<?>[]) null).invoke(context, (Object[]) null);
                } catch (Throwable e) {
                    // Reflection wraps exceptions from the invoked method in
                    // InvocationTargetException. Rethrowing the cause lets the
                    // NameNotFoundException catch below match the real failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                PackageInfo packageInfo;
                try {
                    // The int 0 is the flags argument, so no optional PackageInfo sections are
                    // requested.
                    Object[] arguments = new Object[]{packageName, 0};
                    Object[] className = new Object[1];
                    decryptChars(Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 32, new char[]{}, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] methodName = new Object[1];
                    // The sign of AudioTrack.getMaxVolume() is folded into the length, giving 14
                    // when the volume is positive.
                    decryptChars((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 13, new char[]{}, methodName);
                    packageInfo = (PackageInfo) targetClass.getMethod((String) methodName[0], String.class, int.class).invoke(lookupTarget, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                versionCode = packageInfo.versionCode;
                versionName = packageInfo.versionName;

            } catch (PackageManager.NameNotFoundException e) {
                versionName = "?";
            }

            ApplicationInfo applicationInfo = context.getApplicationInfo();
            targetSdkVersion = applicationInfo.targetSdkVersion;

            // Guarded because these ApplicationInfo fields do not exist on older platforms, and
            // reading them there would fail at runtime.
            if (Build.VERSION.SDK_INT >= 24) {
                minSdkVersion = applicationInfo.minSdkVersion;
            }

            if (Build.VERSION.SDK_INT >= 31) {
                compileSdkVersion = applicationInfo.compileSdkVersion;
            }

            // "activity" is the literal value of Context.ACTIVITY_SERVICE.
            isLowMemoryDevice = ((ActivityManager) context.getSystemService("activity")).isLowRamDevice();
        } catch (Throwable undeclared) {
            // Lets checked throwables leave the constructor unchanged without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Takes input two chars at a time, runs each pair through 16 rounds, and stores the first
     * length chars as a String in output[0]. The caller receives the value through the array.
     */
    private static void decryptChars(int length, char[] input, Object[] output) {
        try {
            CharCursor cursor = new CharCursor();
            char[] decoded = new char[input.length];
            cursor.position = 0;
            char[] block = new char[2];

            while (cursor.position < input.length) {
                block[0] = input[cursor.position];
                block[1] = input[cursor.position + 1];
                // Each pair restarts the round sum at 58224; it then drops by 40503 after every
                // round.
                int sum = 58224;

                // Each character pair goes through 16 rounds of the reflectively resolved mixing step.
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    // Java precedence makes this (left + sum) ^ ((left << 4) + masked keyC),
                    // because + binds tighter than ^.
                    int mixedLeft = left + sum ^ (left << 4) + (char) (int) (keyC ^ 0x65758a6698adba71L);
                    int shiftedLeft = left >>> 5;
                    char newRight;
                    try {
                        Object[] arguments = new Object[]{(int) right, mixedLeft, shiftedLeft, (int) keyD};
                        // The resolved Method is cached under a fixed int key, so loadClass and
                        // getMethod run only on the first miss.
                        Object method = ReflectionCache.methodCache.get(-1343618364);
                        if (method == null) {
                            Class<?> mixerClass = (Class<?>) ReflectionCache.loadClass((char) Color.argb(0, 0, 0, 0),
                                    ExpandableListView.getPackedPositionGroup(0L) + 1567,
                                    22 - TextUtils.getCapsMode("", 0, 0));
                            method = mixerClass.getMethod(decodeCipherString(0, 0, 1), int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1343618364, method);
                        }
                        // The result is cast to Character, so the invoked method has to return a
                        // boxed char.
                        newRight = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The right half is updated before the left half is computed, so the second
                    // half-round mixes with the new right value.
                    block[1] = newRight;

                    char currentLeft = block[0];
                    int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyA ^ 0x65758a6698adba71L);
                    int shiftedRight = newRight >>> 5;
                    char newLeft;
                    try {
                        Object[] arguments = new Object[]{(int) currentLeft, mixedRight, shiftedRight, (int) keyB};
                        Object method = ReflectionCache.methodCache.get(-1343618364);
                        if (method == null) {
                            Class<?> mixerClass = (Class<?>) ReflectionCache.loadClass((char) TextUtils.getCapsMode("", 0, 0),
                                    1566 - TextUtils.lastIndexOf("", '0'),
                                    22 - TextUtils.getOffsetBefore("", 0));
                            method = mixerClass.getMethod(decodeCipherString(0, 0, 1), int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1343618364, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLeft;
                    // Example: 58224 becomes 17721 after the first round and -22782 after the
                    // second; int arithmetic keeps going negative without overflow over 16 rounds.
                    sum -= 40503;
                }

                // The transformed pair is written at the cursor's current position, before the
                // cursor moves on.
                decoded[cursor.position] = block[0];
                decoded[cursor.position + 1] = block[1];
                try {
                    // The cursor is passed as both arguments. Nothing else in this loop changes
                    // cursor.position, so this step is what lets the while loop progress.
                    Object[] arguments = new Object[]{cursor, cursor};
                    Object method = ReflectionCache.methodCache.get(-1275044625);
                    if (method == null) {
                        char classKey = (char) (Long.signum(android.os.Process.getElapsedCpuTime()) + 36731);
                        int classOffset = 819 - (byte) KeyEvent.getModifierMetaStateMask();
                        Class<?> stepClass = (Class<?>) ReflectionCache.loadClass(classKey, classOffset,
                                Long.signum(SystemClock.elapsedRealtime()) + 24);
                        method = stepClass.getMethod(decodeCipherString(0, 0, 0), Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1275044625, method);
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Only the first length chars of decoded become the string.
            output[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static final byte[] cipherBytes = new byte[0];
    private static final int cipherSeed = 168;

    // Builds a name from the seed, adding the cipher bytes one by one.
    private static String decodeCipherString(int offset, int length, int seed) {
        // The array length is 1 - 3 * length, so a length of 0 gives a one-byte result.
        byte[] result = new byte[(1 - (length * 3))];
        // The first byte comes from the seed. Each later byte adds the next cipherBytes entry to
        // this running value.
        int i = seed + 109;
        int j = 0;
        int k = (offset * 2) + 4;
        // cipherBytes is a final array initialised to a non-null value, so this branch does not
        // run.
        if (cipherBytes == null) {
            i += k;
            k++;
        }
        while (true) {
            int n = j + 1;
            result[j] = (byte) i;
            // Returns as soon as the array is full, so for a one-byte result no cipherBytes entry
            // is ever read.
            if (n == result.length) {
                return new String(result, 0);
            }
            j = n;
            i += cipherBytes[k];
            k++;
        }
    }

    private static char keyA = '\u6820', keyB = '\ue06e', keyC = '\u7029', keyD = '\u191a';

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables pass as unchecked. The RuntimeException
        // return type lets callers write "throw rethrow(e)" so the compiler sees the path end.
        throw (T) thrown;
    }
}
