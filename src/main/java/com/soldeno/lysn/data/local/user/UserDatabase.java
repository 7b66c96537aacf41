/*
 * Defines the Room database that keeps user rows in the SQLCipher file user.db and holds one
 * shared instance of it. Companion.getInstance builds that instance lazily under a lock through
 * buildDatabase. buildDatabase keys the file with the current user's password from
 * liborganization, registers the migrations from version 1 up to 7 and, if the first read open
 * fails, deletes the file and opens a fresh one. Every construction of a UserDatabase first runs
 * loadNativeLibrary, which loads a library by name or writes a copy of it through decryptStream
 * and loads that copy. Names used for reflection are assembled at run time from static tables by
 * the decode helpers, and each resolved Method is kept in ReflectionCache.methods under a fixed
 * int key so it is looked up once. The static initializer fixes the setup order: tables and maps,
 * then the stream loader, then the Companion and the migration objects.
 */
package com.soldeno.lysn.data.local.user;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Environment;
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

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.melrevik.ittalk.organization.liborganization;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipFile;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;
import net.sqlcipher.database.SupportFactory;

import common.CounterHolder;
import common.DecryptingInputStream;
import common.DecryptionKey;
import common.IndexHolder;
import common.MappedObjectReader;
import common.ReflectionCache;
import com.soldeno.lysn.userobject.UserInfoManager;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.room.RoomDatabase;

public abstract class UserDatabase extends RoomDatabase {
    /**
     * Byte table walked by decodeFromBytes. The constructor and loadNativeLibrary both take its
     * entry 6 and derive all three decoding arguments from it, so both arrive at the same library
     * name.
     */
    private static final byte[] encodedBytes = {};
    private static final int keyOffset;
    /**
     * Object map handed to MappedObjectReader in initLoader; initMaps creates it empty.
     */
    private static Map loaderObjects;
    /**
     * Class map for MappedObjectReader; initMaps puts DecryptionKey.class under key 0, and
     * initLoader casts what the reader returns to that type.
     */
    private static Map loaderClasses;
    /**
     * Bytes that initLoader wraps in a ByteArrayInputStream to read the loader object. initMaps
     * assigns them, so initMaps has to run before initLoader in the static initializer.
     */
    private static byte[] encodedClassBytes;
    /**
     * 64-bit value that decryptStream splits into a high and a low 32-bit half; each half is XORed
     * with the caller's key to form the two key words of a DecryptingInputStream.
     */
    private static long seed;
    /**
     * Mixed with a fixed constant in decodeFromChars to form a mask that is multiplied by each
     * character's position, so equal table entries at different positions decode to different
     * chars.
     */
    private static long xorKey;
    /**
     * Source table of decodeFromChars; loadNativeLibrary slices it by start and length for every
     * method and path name it needs.
     */
    private static char[] encodedNames;
    /**
     * Source table of decodeShuffled; each entry is XORed with a constant before the requested
     * slice is taken.
     */
    private static char[] encodedChars;
    /**
     * Key object read once in initLoader and passed to every DecryptingInputStream that
     * decryptStream creates, so all decrypted streams share it.
     */
    private static DecryptionKey loader;
    /**
     * The single Companion, created in the static initializer with a marker byte. Callers reach
     * getInstance(Context) through it, and getInstance also calls buildDatabase through this
     * field.
     */
    public static final Companion writer;
    /**
     * Each migration object is created once in the static initializer with its start and end
     * version. The matching getter always returns that same object, so every builder shares it.
     */
    private static final Migration1To2 MIGRATION_1_2;
    private static final Migration2To3 MIGRATION_2_3;
    private static final Migration3To4 MIGRATION_3_4;
    private static final Migration4To5 MIGRATION_4_5;
    private static final Migration5To6 MIGRATION_5_6;
    private static final Migration6To7 MIGRATION_6_7;

    /**
     * Called only by Companion.getInstance, inside its synchronized block, after a build has
     * succeeded. It overwrites whatever is stored without checking the current value.
     */
    public static final void setInstance(UserDatabase userDatabase) {
        instance = userDatabase;
    }

    /**
     * Returns null until a build has succeeded. Companion.getInstance reads it once without the
     * lock and once inside it.
     */
    public static final UserDatabase getInstance() {
        return instance;
    }

    /**
     * Volatile so the unlocked first read in Companion.getInstance sees either null or a database
     * that another thread has fully built and published.
     */
    private static volatile UserDatabase instance;

    public static final class Companion {
        /**
         * Delta table walked by decodeMethodName, one byte per output character after the first.
         */
        private static final byte[] methodNameBytes = {};
        private static final int methodNameKey;
        /**
         * Together with secondaryState, a counter kept in 0..127 by the "% 128" updates in
         * decodeChars. Both are shared statics written without any lock, so concurrent decodes
         * interleave their updates.
         */
        private static int primaryState;
        private static int secondaryState;
        /**
         * Delta table for decodeFieldName. getInstance and buildDatabase also read its entries 28,
         * 9, 7, 5 and 25 as the arguments that choose which field name gets decoded, so these
         * indexes must stay inside the table.
         */
        private static final byte[] fieldNameBytes;
        private static final int fieldNameKey;
        /**
         * Counters in 0..127 updated only by buildDatabase. The parity of buildState + 83 decides
         * which state slot supplies the read token.
         */
        private static int buildState;
        private static int buildStep;
        /**
         * Source table of decodeChars. When it is non-null, each entry is first mapped through a
         * reflected one-int method, and only then is the requested slice taken.
         */
        private static char[] encodedClassChars;

        static {
            methodNameKey = 63;
            // The two decode counters start at 0 and 1 before any decoding runs; the build
            // counters below start the same way.
            primaryState = 0;
            secondaryState = 1;
            fieldNameBytes = new byte[]{};
            fieldNameKey = 213;
            buildState = 0;
            buildStep = 1;
            encodedClassChars = new char[]{};
        }

        /**
         * Only instance source besides the byte-taking constructor, which just delegates here.
         */
        private Companion() {
        }

        // Decodes a string from the encoded class character table through reflectively resolved helpers.
        private static void decodeChars(byte[] flags, boolean reverse, int[] params, Object[] out) {
            // The whole body runs inside one try, so any Throwable, checked or not, leaves through
            // sneakyThrow with its own type and without wrapping.
            try {
                int remainder = 2 % 2;
                CounterHolder counter = new CounterHolder();
                // params needs at least four entries, in this order: the start index into the
                // table, the slice length, the amount later subtracted from every char, and the
                // left rotation applied to the slice.
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = encodedClassChars;
                Throwable failure;
                // When a reflected call fails, it breaks out of this labeled block with failure
                // set. The code after the block then rethrows the cause if there is one, which
                // unwraps the InvocationTargetException that Method.invoke puts around an
                // exception thrown by the target.
                failed: {
                    if (source != null) {
                        int total = source.length;
                        char[] decoded = new char[total];
                        // Each step only moves the shared counters forward modulo 128. The first
                        // step here is secondaryState + 117; with secondaryState at its initial 1
                        // that is 118, so primaryState becomes 118.
                        int step = secondaryState + 117;
                        primaryState = step % 128;
                        int parity = step % 2;
                        for (int k = 0; k < total; k++) {
                            char encoded = source[k];
                            char charValue;
                            try {
                                Object[] args = {(int) encoded};
                                // The per-char Method is cached under the fixed key 1662877855.
                                // Only the first character of the first call pays for loading the
                                // class and looking up the method; every later character and call
                                // reuses it.
                                Object method = ReflectionCache.methods.get(1662877855);
                                if (method == null) {
                                    char classKey = (char) TextUtils.getCapsMode("", 0, 0);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    // The three loadClass arguments come from framework calls plus
                                    // fixed offsets. An expression such as "threadTime < -1 ? -1 :
                                    // threadTime == -1 ? 0 : 1" contributes -1, 0 or 1 to the
                                    // offset.
                                    Class type = (Class) ReflectionCache.loadClass(classKey,
                                            476 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 20);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    // The method name comes from decodeMethodName with start 0 and
                                    // lengthFactor 0. The third argument (5 here, 2 and 1 for the
                                    // pair methods, 0 for the counter method) is what makes the
                                    // four looked-up names differ.
                                    method = type.getMethod(decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 5)), int.class);
                                    ReflectionCache.methods.put(1662877855, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break failed;
                            }
                            // Results go into a new array, so encodedClassChars itself never
                            // changes and every call decodes from the same table.
                            decoded[k] = charValue;
                        }
                        source = decoded;
                    }
                    char[] chars = new char[length];
                    char previous = '\0';
                    // Copies entries start through start + length - 1. If start + length is larger
                    // than the table, System.arraycopy throws IndexOutOfBoundsException, and the
                    // throw is not caught by the labeled block.
                    System.arraycopy(source, start, chars, 0, length);
                    // With flags present, each char is replaced by a reflected call on the current
                    // char and the previous output char. Flag 1 selects one method and any other
                    // flag value selects another, and flags must be at least length entries long.
                    if (flags != null) {
                        int step = primaryState + 123;
                        secondaryState = step % 128;
                        char[] expanded;
                        // Both branches create an empty array of the slice length and reset the
                        // counter, so the next chain always starts from position 0 with previous
                        // equal to 0.
                        if (step % 2 == 0) {
                            expanded = new char[length];
                            counter.count = 0;
                        } else {
                            expanded = new char[length];
                            counter.count = 0;
                            previous = '\0';
                        }
                        while (counter.count < length) {
                            if (flags[counter.count] == 1) {
                                int branchStep = secondaryState + 7;
                                primaryState = branchStep % 128;
                                int branchParity = branchStep % 2;
                                int position = counter.count;
                                char current = chars[counter.count];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    // Method for flag-1 positions, cached under -829737367 and
                                    // looked up with two int parameters; the arguments pass the
                                    // current char first and the previous output second.
                                    Object method = ReflectionCache.methods.get(-829737367);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass((char) (View.MeasureSpec.getSize(0)
                                                + 63470), -16776174 - Color.rgb(0, 0, 0),
                                                28 - (byte) KeyEvent.getModifierMetaStateMask());
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        method = type.getMethod(decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 2)),
                                                int.class, int.class);
                                        ReflectionCache.methods.put(-829737367, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break failed;
                                }
                                expanded[position] = charValue;
                            } else {
                                int position = counter.count;
                                char current = chars[counter.count];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    // Method for all other positions, cached under 39518822, with
                                    // the same argument order as the flag-1 method.
                                    Object method = ReflectionCache.methods.get(39518822);
                                    if (method == null) {
                                        char classKey = (char) (MotionEvent.axisFromString("") + 1);
                                        int classStart = 1567 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                        float minVolume = AudioTrack.getMinVolume();
                                        Class type = (Class) ReflectionCache.loadClass(classKey, classStart,
                                                22 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        method = type.getMethod(decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                                int.class, int.class);
                                        ReflectionCache.methods.put(39518822, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break failed;
                                }
                                expanded[position] = charValue;
                            }
                            // The previous output feeds the next position, so each decoded char
                            // depends on every earlier one in the slice, and changing one flag
                            // changes everything after it.
                            previous = expanded[counter.count];
                            try {
                                // The counter method, cached under 645844401, receives the
                                // CounterHolder twice. Nothing else in this loop changes
                                // counter.count, so the loop moves forward only through this call.
                                Object[] args = {counter, counter};
                                Object method = ReflectionCache.methods.get(645844401);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                            308 - Drawable.resolveOpacity(0, 0),
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 13);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = type.getMethod(decodeMethodName(zero, zeroCopy, (byte) zeroCopy), Object.class,
                                            Object.class);
                                    ReflectionCache.methods.put(645844401, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break failed;
                            }
                            int loopStep = primaryState + 31;
                            secondaryState = loopStep % 128;
                            int loopParity = loopStep % 2;
                        }
                        chars = expanded;
                    }
                    // Rotates the slice left by rotation places. For "abcde" with rotation 2, the
                    // first two chars move to the end, giving "cdeab". rotation must not exceed
                    // length, or the computed rest is negative and arraycopy throws.
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int rest = length - rotation;
                        System.arraycopy(copy, 0, chars, rest, rotation);
                        System.arraycopy(copy, rotation, chars, 0, rest);
                        int step = primaryState + 21;
                        secondaryState = step % 128;
                        int parity = step % 2;
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        int next = 0;
                        while (true) {
                            counter.count = next;
                            if (counter.count >= length) {
                                break;
                            }
                            int step = primaryState + 35;
                            secondaryState = step % 128;
                            if (step % 2 == 0) {
                                reversed[counter.count] = chars[length >>> counter.count];
                                next = counter.count;
                                continue;
                            }
                            // On this branch, position i takes chars[length - 1 - i] and i
                            // advances by one, so "abc" becomes "cba".
                            reversed[counter.count] = chars[length - counter.count - 1];
                            next = counter.count + 1;
                        }
                        chars = reversed;
                    }
                    // Last, params[2] is subtracted from each char, with char wrap-around. For
                    // example, a shift of 3 turns 'd' into 'a', and it turns a char of value 1
                    // into 65534.
                    if (shift > 0) {
                        int step = secondaryState + 77;
                        primaryState = step % 128;
                        int parity = step % 2;
                        int next = 0;
                        while (true) {
                            counter.count = next;
                            if (counter.count >= length) {
                                break;
                            }
                            chars[counter.count] = (char) (chars[counter.count] - params[2]);
                            next = counter.count + 1;
                        }
                    }
                    // The result comes back through out[0] because the method itself is void;
                    // callers pass a one-element array and read it afterwards.
                    out[0] = new String(chars);
                    return;
                }
                // Reached only through a break from the labeled block. If the failure carries a
                // cause, the cause is thrown instead of the failure itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Returns the shared database, building it on first use.
        public final UserDatabase getInstance(Context context) {
            // Same pattern as the decode helper: every Throwable is rethrown unchanged through
            // sneakyThrow, so callers can see checked exceptions that are not declared.
            try {
                Integer zero = 0;
                // Reads the stored stamp, a static long field. Its 31-byte name (length argument
                // 26 plus 5) comes from decodeFieldName with fieldNameBytes[28] and [9], and
                // buildDatabase reads and writes the same field with the same arguments.
                Class timeClass = (Class) ReflectionCache.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 1),
                        TextUtils.indexOf("", "", 0) + 494, 14 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                byte[] names = fieldNameBytes;
                byte first = (byte) names[28];
                byte second = (byte) names[9];
                byte length = (byte) 26;
                Object[] fieldOut = new Object[1];
                decodeFieldName(first, second, length, fieldOut);
                long stamp = timeClass.getField((String) fieldOut[0]).getLong(null);
                Integer seedKey = 2073373033;
                Integer methodKey = -626615433;
                Throwable failure;
                failed: {
                    Object[] state;
                    stateReady: {
                        // A stamp of -1 means no state has been stored. Otherwise, stamp plus 1874
                        // is compared with the long returned by a reflected no-argument static
                        // method, and the cached state is reused while the sum is not smaller.
                        if (stamp != -1L) {
                            byte[] timeFlags = {};
                            int[] timeParams = {};
                            Object[] timeOut = new Object[1];
                            decodeChars(timeFlags, true, timeParams, timeOut);
                            Class<?> timeSource = Class.forName((String) timeOut[0]);
                            byte[] nowFlags = {};
                            int[] nowParams = {};
                            Object[] nowOut = new Object[1];
                            decodeChars(nowFlags, false, nowParams, nowOut);
                            if (stamp + 1874L >= ((Long) timeSource.getDeclaredMethod((String) nowOut[0]).invoke(null)).longValue()) {
                                Class holderClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getFadingEdgeLength()
                                        >> 16), 494 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        TextUtils.indexOf("", '0', 0, 0) + 15);
                                byte stateFirst = (byte) names[7];
                                byte stateSecond = (byte) -names[5];
                                byte stateLength = (byte) names[25];
                                Object[] stateOut = new Object[1];
                                decodeFieldName(stateFirst, stateSecond, stateLength, stateOut);
                                // The holder field's name is decoded from fieldNameBytes[7], the
                                // negation of [5], and [25]. Its value is the state stored by the
                                // last rebuild in either this method or buildDatabase.
                                Object cached = holderClass.getField((String) stateOut[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = zero;
                                    args[1] = seedKey;
                                    args[0] = cached;
                                    Object method = ReflectionCache.methods.get(methodKey);
                                    if (method == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        method = ((Class) ReflectionCache.loadClass((char) ((scrollFriction > 0.0F ? 1
                                                : scrollFriction == 0.0F ? 0 : -1) - 1),
                                                (ViewConfiguration.getTouchSlop() >> 8) + 1918,
                                                25 - (ViewConfiguration.getTapTimeout() >> 16)))
                                                .getMethod("read", Object[].class, int.class, int.class);
                                        ReflectionCache.methods.put(methodKey, method);
                                    }
                                    // The cached state passes through the static read(Object[],
                                    // int, int) method with seedKey and 0. That Method is cached
                                    // under methodKey, and buildDatabase's read calls share the
                                    // same cache entry.
                                    state = (Object[]) ((Method) method).invoke(null, args);
                                    break stateReady;
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break failed;
                                }
                            }
                        }
                        // Reached when there is no stamp or it is too old. The state is rebuilt
                        // from an int that a reflected static method returns when called with this
                        // Companion.
                        byte[] codeFlags = {0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0};
                        int[] codeParams = {};
                        Object[] codeClassOut = new Object[1];
                        decodeChars(codeFlags, false, codeParams, codeClassOut);
                        Class<?> codeClass = Class.forName((String) codeClassOut[0]);
                        byte[] codeMethodFlags = {};
                        int[] codeMethodParams = {};
                        Object[] codeMethodOut = new Object[1];
                        decodeChars(codeMethodFlags, false, codeMethodParams, codeMethodOut);
                        int instanceCode = ((Integer) codeClass.getMethod((String) codeMethodOut[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] args = new Object[3];
                            args[2] = seedKey;
                            args[1] = zero;
                            args[0] = instanceCode;
                            // The int, 0 and seedKey go to a three-int static method cached under
                            // 1778079325, and that method returns the new Object[] state.
                            Object method = ReflectionCache.methods.get(1778079325);
                            if (method == null) {
                                char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectionCache.loadClass(classKey,
                                        (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 494,
                                        14 - Color.red(0));
                                byte nameLength = (byte) names[28];
                                Object[] methodOut = new Object[1];
                                // The method's name is decoded with base 27, using
                                // fieldNameBytes[28] as both start and extra, so its length is
                                // that entry plus 5.
                                decodeFieldName((byte) 27, nameLength, (byte) nameLength, methodOut);
                                method = type.getMethod((String) methodOut[0], int.class, int.class, int.class);
                                ReflectionCache.methods.put(1778079325, method);
                            }
                            state = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                        float complexValue = TypedValue.complexToFloat(0);
                        Class holderClass = (Class) ReflectionCache.loadClass((char) (complexValue > 0.0F ? 1
                                : complexValue == 0.0F ? 0 : -1), TextUtils.indexOf("", '0', 0, 0) + 495,
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 14);
                        byte stateFirst = (byte) names[7];
                        byte stateSecond = (byte) -names[5];
                        byte stateLength = (byte) names[25];
                        Object[] stateOut = new Object[1];
                        decodeFieldName(stateFirst, stateSecond, stateLength, stateOut);
                        // The new state goes back into the same holder field read above (same
                        // decode arguments), so a call within the margin can reuse it instead of
                        // rebuilding it.
                        holderClass.getField((String) stateOut[0]).set(null, state);
                        long now;
                        try {
                            byte[] timeFlags = {};
                            int[] timeParams = {};
                            Object[] timeOut = new Object[1];
                            decodeChars(timeFlags, true, timeParams, timeOut);
                            Class<?> timeSource = Class.forName((String) timeOut[0]);
                            byte[] nowFlags = {};
                            int[] nowParams = {};
                            Object[] nowOut = new Object[1];
                            decodeChars(nowFlags, false, nowParams, nowOut);
                            now = ((Long) timeSource.getDeclaredMethod((String) nowOut[0]).invoke(null)).longValue();
                        } catch (Exception ex) {
                            // A failure while reading the current value is replaced by a bare
                            // RuntimeException, and the original exception and its message are
                            // dropped.
                            throw new RuntimeException();
                        }
                        Long boxedNow = now;
                        Class stampClass = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 494,
                                14 - Drawable.resolveOpacity(0, 0));
                        byte stampFirst = (byte) names[28];
                        byte stampSecond = (byte) names[9];
                        Object[] stampOut = new Object[1];
                        decodeFieldName(stampFirst, stampSecond, length, stampOut);
                        // The stamp field takes the value just read, which restarts the 1874
                        // margin for later calls.
                        stampClass.getField((String) stampOut[0]).set(null, boxedNow);
                    }
                    // state[0] and state[1] are int arrays whose first elements are compared. Both
                    // outcomes pass the state through read with state[9][0] as the token, and
                    // result[9][0] then feeds the arithmetic below.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    Object[] result;
                    if (actual == expected) {
                        int token = ((int[]) state[9])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = zero;
                            args[1] = token;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(methodKey);
                            if (method == null) {
                                char classKey = (char) TextUtils.getOffsetBefore("", 0);
                                int classStart = 1918 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass(classKey, classStart,
                                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                        + 24)).getMethod("read", Object[].class, int.class, int.class);
                                ReflectionCache.methods.put(methodKey, method);
                            }
                            result = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                    } else {
                        List list = new ArrayList<>();
                        list.add((String) state[2]);
                        list.add((String) state[3]);
                        list.add((String) state[4]);
                        list.add((String) state[5]);
                        list.add((String) state[6]);
                        list.add((String) state[7]);
                        list.add((String) state[8]);
                        int[] values = new int[actual];
                        int lastIndex = actual - 1;
                        values[lastIndex] = 1;
                        Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                        // Same read call as in the matching branch, with state[9][0] as the token
                        // and the Method shared under methodKey.
                        int token = ((int[]) state[9])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = zero;
                            args[1] = token;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(methodKey);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (MotionEvent.axisFromString("") + 1),
                                        1918 - TextUtils.getTrimmedLength(""), 24 - TextUtils.indexOf("", '0', 0, 0)))
                                        .getMethod("read", Object[].class, int.class, int.class);
                                ReflectionCache.methods.put(methodKey, method);
                            }
                            result = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                    }
                    // The mixed arithmetic on result[9][0] only derives the start index that
                    // substring uses on the literal naming the checked parameter. If context is
                    // null, checkNotNullParameter throws a NullPointerException before any
                    // database work.
                    int code = ((int[]) result[9])[0];
                    int square = code * code;
                    int product = -(1639791362 * code);
                    int mixed = ((square | product) << 1) - (square ^ product) - ~-(code * -1696229810) - 988221889;
                    int high = mixed >> 29;
                    int quotient = (high - 15) / 8;
                    int incremented = ((quotient | 1) << 1) - (quotient ^ 1);
                    int adjusted = ((high ^ 0xfffffff1) + ((high & ~0xe) << 1)) / 8;
                    int offset = -((adjusted ^ 1) + ((adjusted & 1) << 1) ^ (mixed & incremented) + (incremented | mixed)) + 5;
                    int upper = offset >> 16;
                    int scaled = ((0xfffe0001 ^ upper) + ((upper & ~0x1fffe) << 1)) / 65536;
                    Intrinsics.checkNotNullParameter(context,
                            "6,6,31,context".substring(35350 / ((offset & -((scaled & 1) + (1 | scaled) + 1)) * 1010)));
                    // Double-checked locking on this Companion: the unlocked read skips the lock
                    // once a database exists, and the second read inside the lock stops two
                    // threads from both building one.
                    UserDatabase database = UserDatabase.getInstance();
                    if (database == null) {
                        synchronized (this) {
                            database = UserDatabase.getInstance();
                            if (database == null) {
                                // If buildDatabase throws, setInstance is never reached, instance
                                // stays null, and the next call tries the whole build again.
                                database = UserDatabase.writer.buildDatabase(context);
                                UserDatabase.Companion companion = UserDatabase.writer;
                                UserDatabase.setInstance(database);
                            }
                        }
                    }
                    return database;
                }
                // Reached only through a break with failure set; a wrapped cause is thrown in
                // preference to the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Opens the encrypted database and recreates it when the first open fails.
        private final UserDatabase buildDatabase(Context context) {
            try {
                int remainder = 2 % 2;
                char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                // Stays null unless the first open fails; in that case it holds the open helper of
                // the rebuilt database.
                SupportSQLiteOpenHelper helper = null;
                Class timeClass = (Class) ReflectionCache.loadClass(classKey,
                        (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 493,
                        13 - TextUtils.lastIndexOf("", '0'));
                byte[] names = fieldNameBytes;
                byte first = (byte) names[28];
                byte second = (byte) names[9];
                byte length = (byte) 26;
                Object[] fieldOut = new Object[1];
                decodeFieldName(first, second, length, fieldOut);
                // Same stamp field as in getInstance, read with the same decode arguments, so both
                // methods see one shared stamp.
                long stamp = timeClass.getField((String) fieldOut[0]).getLong(null);
                Throwable failure;
                failed: {
                    Object[] state;
                    stateReady: {
                        if (stamp != -1L) {
                            byte[] timeFlags = {};
                            int[] timeParams = {};
                            Object[] timeOut = new Object[1];
                            decodeChars(timeFlags, true, timeParams, timeOut);
                            Class<?> timeSource = Class.forName((String) timeOut[0]);
                            byte[] nowFlags = {};
                            int[] nowParams = {};
                            Object[] nowOut = new Object[1];
                            decodeChars(nowFlags, false, nowParams, nowOut);
                            // The reuse margin here is 2004, not the 1874 that getInstance uses. A
                            // stamp written by either method is tested against its own margin.
                            if (stamp + 2004L >= ((Long) timeSource.getDeclaredMethod((String) nowOut[0]).invoke(null)).longValue()) {
                                char holderKey = (char) View.resolveSize(0, 0);
                                int holderStart = TextUtils.lastIndexOf("", '0', 0) + 495;
                                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class holderClass = (Class) ReflectionCache.loadClass(holderKey, holderStart,
                                        14 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1));
                                byte stateFirst = (byte) names[7];
                                byte stateSecond = (byte) -names[5];
                                byte stateLength = (byte) names[25];
                                Object[] stateOut = new Object[1];
                                decodeFieldName(stateFirst, stateSecond, stateLength, stateOut);
                                Object cached = holderClass.getField((String) stateOut[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    // This method passes -1255004622 where getInstance passes
                                    // seedKey. It does so both when reading cached state and when
                                    // rebuilding it, so the two methods call read with different
                                    // keys.
                                    args[1] = -1255004622;
                                    args[0] = cached;
                                    Object method = ReflectionCache.methods.get(-626615433);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.myPid()
                                                >> 22), 1918 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                                TextUtils.indexOf("", "") + 25))
                                                .getMethod("read", Object[].class, int.class, int.class);
                                        ReflectionCache.methods.put(-626615433, method);
                                    }
                                    state = (Object[]) ((Method) method).invoke(null, args);
                                    break stateReady;
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break failed;
                                }
                            }
                        }
                        // Rebuild path: the same steps as in getInstance, but with this method's
                        // key, ending with the state and the stamp written back to the shared
                        // fields.
                        byte[] codeFlags = {0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0};
                        int[] codeParams = {};
                        Object[] codeClassOut = new Object[1];
                        decodeChars(codeFlags, false, codeParams, codeClassOut);
                        Class<?> codeClass = Class.forName((String) codeClassOut[0]);
                        byte[] codeMethodFlags = {};
                        int[] codeMethodParams = {};
                        Object[] codeMethodOut = new Object[1];
                        decodeChars(codeMethodFlags, false, codeMethodParams, codeMethodOut);
                        int instanceCode = ((Integer) codeClass.getMethod((String) codeMethodOut[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] args = new Object[3];
                            args[2] = -1255004622;
                            args[1] = 0;
                            args[0] = instanceCode;
                            Object method = ReflectionCache.methods.get(1778079325);
                            if (method == null) {
                                char methodClassKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.loadClass(methodClassKey,
                                        494 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        14 - (ViewConfiguration.getEdgeSlop() >> 16));
                                byte nameLength = (byte) names[28];
                                Object[] methodOut = new Object[1];
                                decodeFieldName((byte) 27, nameLength, (byte) nameLength, methodOut);
                                method = type.getMethod((String) methodOut[0], int.class, int.class, int.class);
                                ReflectionCache.methods.put(1778079325, method);
                            }
                            state = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                        Class holderClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity()
                                >> 16), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 494,
                                14 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        byte stateFirst = (byte) names[7];
                        byte stateSecond = (byte) -names[5];
                        byte stateLength = (byte) names[25];
                        Object[] stateOut = new Object[1];
                        decodeFieldName(stateFirst, stateSecond, stateLength, stateOut);
                        // Stored in the same holder field that getInstance reads, so a rebuild
                        // here also refreshes what getInstance may reuse.
                        holderClass.getField((String) stateOut[0]).set(null, state);
                        long now;
                        try {
                            byte[] timeFlags = {};
                            int[] timeParams = {};
                            Object[] timeOut = new Object[1];
                            decodeChars(timeFlags, true, timeParams, timeOut);
                            Class<?> timeSource = Class.forName((String) timeOut[0]);
                            byte[] nowFlags = {};
                            int[] nowParams = {};
                            Object[] nowOut = new Object[1];
                            decodeChars(nowFlags, false, nowParams, nowOut);
                            now = ((Long) timeSource.getDeclaredMethod((String) nowOut[0]).invoke(null)).longValue();
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        Long boxedNow = now;
                        char stampKey = (char) (-1 - TextUtils.indexOf("", '0'));
                        int stampStart = TextUtils.indexOf("", '0', 0, 0) + 495;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class stampClass = (Class) ReflectionCache.loadClass(stampKey, stampStart,
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 14);
                        byte stampFirst = (byte) names[28];
                        byte stampSecond = (byte) names[9];
                        Object[] stampOut = new Object[1];
                        decodeFieldName(stampFirst, stampSecond, length, stampOut);
                        // The stamp field gets the current value, which restarts the margin for
                        // both methods.
                        stampClass.getField((String) stampOut[0]).set(null, boxedNow);
                    }
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    Object[] result;
                    // With equal check values, the parity of buildState + 83 picks the token slot.
                    // While buildState is 0 the step is 83, which is odd, so state[9][0] is used;
                    // an even step would use state[53][0]. buildStep keeps the step modulo 128.
                    if (actual == expected) {
                        int step = buildState + 83;
                        buildStep = step % 128;
                        Object rawResult;
                        if (step % 2 == 0) {
                            int token = ((int[]) state[53])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = token;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-626615433);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) View.resolveSize(0, 0),
                                            1918 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            25 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                            .getMethod("read", Object[].class, int.class, int.class);
                                    ReflectionCache.methods.put(-626615433, method);
                                }
                                rawResult = ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break failed;
                            }
                        } else {
                            int token = ((int[]) state[9])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = token;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-626615433);
                                if (method == null) {
                                    char readerKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    int readerStart = 1918 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    float complexValue = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionCache.loadClass(readerKey, readerStart,
                                            (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 25))
                                            .getMethod("read", Object[].class, int.class, int.class);
                                    ReflectionCache.methods.put(-626615433, method);
                                }
                                rawResult = ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break failed;
                            }
                        }
                        try {
                            // A result that is not an Object[] raises ClassCastException here,
                            // which leaves through the labeled block like the reflected failures.
                            result = (Object[]) rawResult;
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                    } else {
                        List list = new ArrayList<>();
                        list.add((String) state[2]);
                        list.add((String) state[3]);
                        list.add((String) state[4]);
                        list.add((String) state[5]);
                        list.add((String) state[6]);
                        list.add((String) state[7]);
                        list.add((String) state[8]);
                        Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                        int token = ((int[]) state[9])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = token;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-626615433);
                            if (method == null) {
                                char readerKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                long uptime = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(readerKey,
                                        1919 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                        KeyEvent.normalizeMetaState(0) + 25))
                                        .getMethod("read", Object[].class, int.class, int.class);
                                ReflectionCache.methods.put(-626615433, method);
                            }
                            result = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                    }
                    // The key comes from liborganization.getUserPassword for the user index that
                    // UserInfoManager reports. A null result makes checkNotNull throw, so no
                    // database is built without a password for that index.
                    byte[] userPassword = liborganization.getUserPassword(null, UserInfoManager.inst().getMyUserIdx());
                    Intrinsics.checkNotNull(userPassword);
                    // The password bytes are read as UTF-8. The resulting chars become the
                    // SupportFactory key through SQLiteDatabase.getBytes, and the same string also
                    // goes to UserDatabaseKeyHook.
                    String str = new String(userPassword, Charsets.UTF_8);
                    char[] charArray = str.toCharArray();
                    Intrinsics.checkNotNullExpressionValue(charArray, "");
                    byte[] bytes = SQLiteDatabase.getBytes(charArray);
                    Intrinsics.checkNotNullExpressionValue(bytes, "");
                    // SupportFactory is SQLCipher's SupportSQLiteOpenHelper.Factory. It is
                    // installed below, so every connection Room opens uses this key and hook.
                    SupportFactory factory = new SupportFactory(bytes,
                            (SQLiteDatabaseHook) new UserDatabaseKeyHook(str));
                    // Room keeps "user.db" in the app's database directory; the same name is used
                    // for deleteDatabase below, so the two must match.
                    RoomDatabase.Builder<UserDatabase> builder = Room.databaseBuilder(context,
                            UserDatabase.class, "user.db");
                    SupportSQLiteOpenHelper.Factory openHelperFactory = (SupportSQLiteOpenHelper.Factory) factory;
                    RoomDatabase.Builder<UserDatabase> builderCopy = builder;
                    builder.openHelperFactory(openHelperFactory);
                    // Turns off Room's main-thread check, so DAO calls made from the UI thread run
                    // instead of throwing IllegalStateException.
                    builder.allowMainThreadQueries();
                    // Room chains registered migrations by start and end version from the file's
                    // stored version. If a step is removed, Room finds no path across it and fails
                    // at open, because no destructive fallback is set on this builder.
                    RoomDatabase.Builder<UserDatabase> withMigrations = builder.addMigrations(getMigration1To2())
                            .addMigrations(getMigration2To3())
                            .addMigrations(getMigration3To4());
                    // The length of the migrations array comes from result[9][0] through this
                    // arithmetic; only slot 0 is filled, with the 4 to 5 migration.
                    int token = ((int[]) result[9])[0];
                    int square = token * token;
                    int scaledA = -(1682369780 * token);
                    int sumA = (square ^ scaledA) + ((square & scaledA) << 1);
                    int scaledB = -(token * 1033653958);
                    int sumB = ((sumA | scaledB) << 1) - (scaledB ^ sumA);
                    int mixed = ((sumB | 0xbb72d0c9) << 1) - (0xbb72d0c9 ^ sumB);
                    int top = mixed >> 24;
                    int divided = ((top & ~0x1fe) + (top | 0xfffffe01)) / 256;
                    int incremented = (divided & 1) + (divided | 1);
                    int high = mixed >> 29;
                    int combined = -((mixed & incremented) + (incremented | mixed) ^ ((high ^ 0xfffffff1) + ((high & ~0xe) << 1)) / 8 + 1);
                    int size = (combined ^ 9) + ((combined & 9) << 1);
                    int sizeTop = size >> 27;
                    int sizeFactor = ((sizeTop & ~0x3e) + (sizeTop | 0xffffffc1)) / 32 + 1;
                    Migration[] migrations = new Migration[10782 / ((-((sizeFactor & 1) + (sizeFactor | 1)) & size) * 1198)];
                    migrations[0] = getMigration4To5();
                    RoomDatabase.Builder<UserDatabase> addVar = withMigrations.addMigrations(migrations)
                            .addMigrations(getMigration5To6())
                            .addMigrations(getMigration6To7());
                    // build() creates the database object without opening the file. The first real
                    // open, and with it the key check and any migrations, happens at
                    // getReadableDatabase below.
                    RoomDatabase database = addVar.build();
                    Object openResult;
                    // The open attempt is wrapped like a Kotlin Result. Success keeps the opened
                    // SupportSQLiteDatabase, and any Throwable, including the one that
                    // throwUninitializedPropertyAccessException raises for a null helper, becomes
                    // a Result.Failure.
                    opened: {
                        Throwable openError;
                        openFailed: {
                            SupportSQLiteOpenHelper supportSQLiteOpenHelper;
                            helperReady: {
                                try {
                                    Result.Companion resultCompanion = Result.Companion;
                                    UserDatabase.Companion self = this;
                                    supportSQLiteOpenHelper = ((UserDatabase) database).getOpenHelper();
                                    if (supportSQLiteOpenHelper != null) {
                                        break helperReady;
                                    }
                                } catch (Throwable ex) {
                                    openError = ex;
                                    break openFailed;
                                }
                                int step = buildState + 55;
                                buildStep = step % 128;
                                int parity = step % 2;
                                try {
                                    Intrinsics.throwUninitializedPropertyAccessException("");
                                    supportSQLiteOpenHelper = null;
                                } catch (Throwable ex) {
                                    openError = ex;
                                    break openFailed;
                                }
                            }
                            try {
                                // This is the call that makes SQLCipher apply the key to the file
                                // and Room run the pending migrations, so a wrong key or a failing
                                // migration surfaces here.
                                openResult = supportSQLiteOpenHelper.getReadableDatabase();
                                break opened;
                            } catch (Throwable ex) {
                                openError = ex;
                            }
                        }
                        Result.Companion resultCompanion = Result.Companion;
                        Intrinsics.checkNotNullParameter(openError, "");
                        openResult = ResultKt.createFailure(openError);
                    }
                    // On failure, the file is deleted with Context.deleteDatabase and a new
                    // database is built from the same builder, so the stored user rows are lost.
                    // The second getReadableDatabase is not wrapped, so its failure goes to the
                    // caller.
                    if (openResult instanceof Result.Failure) {
                        context.deleteDatabase("user.db");
                        // The same builder, with the same key, hook and migrations, builds a
                        // second database object over the now missing file, which Room creates at
                        // the current schema version when it opens.
                        database = addVar.build();
                        SupportSQLiteOpenHelper supportSQLiteOpenHelper2 = ((UserDatabase) database).getOpenHelper();
                        if (supportSQLiteOpenHelper2 == null) {
                            int step = buildStep + 27;
                            buildState = step % 128;
                            if (step % 2 != 0) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                                ((Object) null).hashCode();
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("");
                        } else {
                            helper = supportSQLiteOpenHelper2;
                        }
                        // Opens the fresh file at once, so a failure shows up here rather than at
                        // the first DAO call.
                        helper.getReadableDatabase();
                        int step = buildStep + 117;
                        buildState = step % 128;
                        int parity = step % 2;
                    }
                    // Returns the database whose read open succeeded; getInstance then publishes
                    // it as the shared instance.
                    return (UserDatabase) database;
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

        /**
         * The marker byte is ignored; the static initializer calls this constructor with 0.
         */
        public Companion(byte marker) {
            this();
        }

        /**
         * Produces 1 - 4*lengthFactor bytes. The first is 113 - base, and each further byte adds
         * the next methodNameBytes entry, read from index 4 - 4*start onward. Every call in this
         * class passes lengthFactor 0, so one byte is produced and the table is not read.
         */
        private static String decodeMethodName(short start, byte lengthFactor, byte base) {
            int value = 113 - base;
            int scaled = lengthFactor * 4;
            int index = 4 - start * 4;
            byte[] data = methodNameBytes;
            byte[] bytes = new byte[1 - scaled];
            int last = 0 - scaled;
            int position;
            if (data == null) {
                position = 0;
                index++;
                value += last;
            } else {
                position = 0;
            }
            while (true) {
                bytes[position] = (byte) value;
                if (position == last) {
                    // The deprecated String(byte[], int) constructor puts each byte into the low 8
                    // bits of a char with the given high byte 0, so no charset is involved.
                    return new String(bytes, 0);
                }
                position++;
                byte delta = data[index];
                index++;
                value += delta;
            }
        }

        /**
         * Produces extra + 5 bytes. The first is base*2 + 65, and each next byte adds the table
         * byte at index 53 - start onward, plus 2. With extra 26, as getInstance passes for the
         * stamp field, the name has 31 bytes.
         */
        private static void decodeFieldName(byte base, short start, short extra, Object[] out) {
            int index = 53 - start;
            int value = base * 2 + 65;
            byte[] data = fieldNameBytes;
            byte[] bytes = new byte[extra + 5];
            int last = extra + 4;
            int position = -1;
            if (data == null) {
                value = value + index++ + 2;
            }
            while (true) {
                position++;
                bytes[position] = (byte) value;
                if (position == last) {
                    // The result goes into out[0]; the same byte-to-char rule as in
                    // decodeMethodName applies.
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = data[index];
                index++;
                value = value + delta + 2;
            }
        }

        /**
         * The unchecked cast to T is erased, so this throws any Throwable without declaring it.
         * The RuntimeException return type lets callers write "throw sneakyThrow(x)", although the
         * method never returns.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class Migration1To2 extends Migration {
        /**
         * Passes the version pair to Room's Migration; the static initializer creates this one
         * with 1 and 2.
         */
        public Migration1To2(int startVersion, int endVersion) {
            super(startVersion, endVersion);
        }

        @Override
        public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            // Room passes the open database, so this check throws only on a null argument.
            Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "");
            // Existing rows get -1 in the new ageStatus column through the DEFAULT clause; rows
            // inserted later without a value get -1 too.
            supportSQLiteDatabase.execSQL("ALTER TABLE users ADD COLUMN ageStatus INTEGER DEFAULT -1;");
        }
    }

    public static final class Migration2To3 extends Migration {
        public Migration2To3(int startVersion, int endVersion) {
            super(startVersion, endVersion);
        }

        @Override
        public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "");
            // No default is given, so every existing row has NULL in multiProfileBG after this
            // step.
            supportSQLiteDatabase.execSQL("ALTER TABLE users ADD COLUMN multiProfileBG TEXT;");
        }
    }

    public static final class Migration3To4 extends Migration {
        public Migration3To4(int startVersion, int endVersion) {
            super(startVersion, endVersion);
        }

        @Override
        public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "");
            // SQLite's ALTER TABLE adds one column per statement, so the three new TEXT columns
            // need three calls; each starts as NULL.
            supportSQLiteDatabase.execSQL("ALTER TABLE users ADD COLUMN region TEXT;");
            supportSQLiteDatabase.execSQL("ALTER TABLE users ADD COLUMN birthday TEXT;");
            supportSQLiteDatabase.execSQL("ALTER TABLE users ADD COLUMN gender TEXT;");
        }
    }

    public static final class Migration4To5 extends Migration {
        public Migration4To5(int startVersion, int endVersion) {
            super(startVersion, endVersion);
        }

        @Override
        public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "");
            // Existing rows get -1 in artistStatus through the DEFAULT clause.
            supportSQLiteDatabase.execSQL("ALTER TABLE users ADD COLUMN artistStatus INTEGER DEFAULT -1;");
        }
    }

    public static final class Migration5To6 extends Migration {
        public Migration5To6(int startVersion, int endVersion) {
            super(startVersion, endVersion);
        }

        @Override
        public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "");
            // Composite index on useridx and container. Without IF NOT EXISTS, this statement
            // fails if an index named user_idx is already present in the file.
            supportSQLiteDatabase.execSQL("CREATE INDEX user_idx ON users (useridx, container ASC);");
        }
    }

    public static final class Migration6To7 extends Migration {
        public Migration6To7(int startVersion, int endVersion) {
            super(startVersion, endVersion);
        }

        @Override
        public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "");
            // SQLite cannot add a primary key with ALTER TABLE, so the table is rebuilt with the
            // composite key (useridx, container), and container becomes NOT NULL DEFAULT 0.
            // artistStatus, added in the 4 to 5 step, is not among the columns.
            supportSQLiteDatabase.execSQL("CREATE TABLE new_users (useridx TEXT NOT NULL, container INTEGER NOT NULL DEFAULT 0, userId TEXT, username TEXT, editedName TEXT, idType INTEGER, profileMessage TEXT, multiProfile TEXT, multiProfileBG TEXT, isDropOut TEXT, updateTime INTEGER, isActive TEXT, idAttribute INTEGER, userToken TEXT, certi TEXT, isTempAccount TEXT, status INTEGER, ageStatus INTEGER DEFAULT -1, region TEXT, birthday TEXT, gender TEXT, updatedNotiTime INTEGER, moimIdx INTEGER, PRIMARY KEY (useridx, container))");
            // Copies only rows whose key columns are both non-null and that have idType 4 or 5 or
            // container 1; all other rows are not carried over. INSERT OR REPLACE keeps one row
            // per (useridx, container), and when keys repeat the row inserted last wins.
            supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO new_users (useridx, container, userId, username, editedName, idType, profileMessage, multiProfile, multiProfileBG, isDropOut, updateTime, isActive, idAttribute, userToken, certi, isTempAccount, status, ageStatus, region, birthday, gender, updatedNotiTime, moimIdx) SELECT useridx, container, userId, username, editedName, idType, profileMessage, multiProfile, multiProfileBG, isDropOut, updateTime, isActive, idAttribute, userToken, certi, isTempAccount, status, ageStatus, region, birthday, gender, updatedNotiTime, moimIdx FROM users WHERE useridx IS NOT NULL AND container IS NOT NULL AND (idType = 4 OR idType = 5 OR container = 1)");
            // The old table must be dropped before the rename, because the rename target users
            // must not exist yet.
            supportSQLiteDatabase.execSQL("DROP TABLE users");
            // After the rename, the table again has the name that the DAO queries and the later
            // migrations expect.
            supportSQLiteDatabase.execSQL("ALTER TABLE new_users RENAME TO users");
        }
    }

    static {
        // Runs once when the class is initialized. If any step throws, the class fails with
        // ExceptionInInitializerError and cannot be used.
        keyOffset = 57;
        // Fills the char tables and xorKey that decodeFromChars and decodeShuffled read; the
        // constructor needs them through loadNativeLibrary.
        initEncodedNames();
        // Must precede initLoader, which reads encodedClassBytes, loaderClasses and loaderObjects
        // set here.
        initMaps();
        initLoader();
        // Created after the loader exists and before the migrations, so getInstance and
        // buildDatabase find every static in place by the time they run.
        writer = new Companion((byte) 0);
        // Each migration gets its own consecutive version pair; together they form the chain from
        // 1 to 7 that buildDatabase registers.
        MIGRATION_1_2 = new Migration1To2(1, 2);
        MIGRATION_2_3 = new Migration2To3(2, 3);
        MIGRATION_3_4 = new Migration3To4(3, 4);
        MIGRATION_4_5 = new Migration4To5(4, 5);
        MIGRATION_5_6 = new Migration5To6(5, 6);
        MIGRATION_6_7 = new Migration6To7(6, 7);
    }

    static void initEncodedNames() {
        encodedNames = new char[]{};
        xorKey = 7220477710153011962L;
        encodedChars = new char[]{};
    }

    static void initMaps() {
        encodedClassBytes = new byte[]{};
        Map map = new HashMap<>();
        // Key 0 maps to DecryptionKey.class, which is the type initLoader casts the read value to.
        map.put(0, DecryptionKey.class);
        loaderClasses = map;
        loaderObjects = new HashMap<>();
    }

    static void initLoader() {
        seed = -7775398078218829619L;
        // A value of another type makes the cast throw ClassCastException, which fails class
        // initialization.
        loader = (DecryptionKey) new MappedObjectReader(
                new ByteArrayInputStream(encodedClassBytes),
                loaderClasses,
                loaderObjects
        ).readValue();
    }

    /**
     * The getters return the objects built in the static initializer, so repeated builds register
     * the same migration instances.
     */
    public static final Migration1To2 getMigration1To2() {
        return MIGRATION_1_2;
    }

    public static final Migration2To3 getMigration2To3() {
        return MIGRATION_2_3;
    }

    public static final Migration4To5 getMigration4To5() {
        return MIGRATION_4_5;
    }

    public static final Migration5To6 getMigration5To6() {
        return MIGRATION_5_6;
    }

    public static final Migration3To4 getMigration3To4() {
        return MIGRATION_3_4;
    }

    public static final Migration6To7 getMigration6To7() {
        return MIGRATION_6_7;
    }

    /**
     * Runs for every instance, including the subclass that Room's build() creates. This means
     * loadNativeLibrary runs again for the rebuild after a failed open.
     */
    public UserDatabase() {
        byte first = (byte) -encodedBytes[6];
        byte second = (byte) first;
        Object[] result = new Object[1];
        // Decoded with the same three arguments that loadNativeLibrary uses for its lookup name,
        // so the name passed in equals the name the class loader is asked about.
        decodeFromBytes(first, second, (byte) (second - 1), result);
        loadNativeLibrary((String) result[0]);
    }

    // Wraps the stream in a decrypting reader keyed from the seed and the given value.
    private static InputStream decryptStream(InputStream stream, short offset, int key) throws IOException {
        // keyParts[0] is the high half of seed XOR key and keyParts[1] is the low half XOR key.
        // For seed 0x0000000100000002 and key 3, that gives 1^3 = 2 and 2^3 = 1.
        int[] keyParts = new int[2];
        long seedValue = seed;
        keyParts[0] = (int) (seedValue >>> 32) ^ key;
        keyParts[1] = key ^ (int) seedValue;
        // A new DecryptingInputStream is returned on every call; the offset and the shared loader
        // are handed on as given.
        return new DecryptingInputStream(stream, keyParts, loader, offset);
    }

    /**
     * Builds length chars from encodedNames starting at start. Each entry is XORed with a fixed
     * constant, then with its position times (that constant XOR xorKey), then with key. The value
     * is held as a long, and only its low 16 bits survive the cast in the copy loop; position 0
     * gets no position mask.
     */
    private static void decodeFromChars(char key, int start, int length, Object[] out) {
        IndexHolder holder = new IndexHolder();
        long[] values = new long[length];
        holder.index = 0;
        while (holder.index < length) {
            values[holder.index] = (char) (int) (encodedNames[holder.index + start] ^ 0xaec0e8c8987ad28L)
                    ^ holder.index * (0xaec0e8c8987ad28L ^ xorKey) ^ key;
            holder.index++;
        }
        char[] chars = new char[length];
        holder.index = 0;
        while (holder.index < length) {
            chars[holder.index] = (char) (int) values[holder.index];
            holder.index++;
        }
        // The result is returned through out[0]; encodedNames itself is never changed.
        out[0] = new String(chars);
    }

    /**
     * Same pipeline as decodeChars, but with fixed arithmetic instead of reflected methods: unmask
     * the table, slice it, expand by flags, rotate, reverse, then shift. params needs four entries
     * in the same order.
     */
    private static void decodeShuffled(boolean reverse, byte[] flags, int[] params, Object[] out) {
        CounterHolder counter = new CounterHolder();
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        if (source != null) {
            int total = source.length;
            char[] decoded = new char[total];
            for (int k = 0; k < total; k++) {
                // Only the low 16 bits of each entry XOR the constant are kept, through the casts
                // to int and char.
                decoded[k] = (char) (int) (source[k] ^ 0xd20af98b6d13d393L);
            }
            source = decoded;
        }
        char[] chars = new char[length];
        // start + length must fit inside the table, or arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(source, start, chars, 0, length);
        if (flags != null) {
            char[] expanded = new char[length];
            counter.count = 0;
            char previous = '\0';
            while (counter.count < length) {
                if (flags[counter.count] == 1) {
                    // Each output is twice the input plus its flag, minus the previous output. For
                    // chars {3, 4} and flags {1, 0}: 3*2 + 1 - 0 = 7, then 4*2 - 7 = 1.
                    expanded[counter.count] = (char) (chars[counter.count] * 2 + 1 - previous);
                } else {
                    expanded[counter.count] = (char) (chars[counter.count] * 2 - previous);
                }
                previous = expanded[counter.count];
                counter.count++;
            }
            chars = expanded;
        }
        // Left rotation, as in decodeChars: "abcde" with rotation 2 becomes "cdeab".
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int rest = length - rotation;
            System.arraycopy(copy, 0, chars, rest, rotation);
            System.arraycopy(copy, rotation, chars, 0, rest);
        }
        if (reverse) {
            char[] reversed = new char[length];
            counter.count = 0;
            while (counter.count < length) {
                // Plain reversal: position i takes chars[length - 1 - i].
                reversed[counter.count] = chars[length - counter.count - 1];
                counter.count++;
            }
            chars = reversed;
        }
        if (shift > 0) {
            counter.count = 0;
            while (counter.count < length) {
                // Subtracts params[2] from every char, with char wrap-around.
                chars[counter.count] = (char) (chars[counter.count] - params[2]);
                counter.count++;
            }
        }
        out[0] = new String(chars);
    }

    /**
     * Produces 11 - 5*lengthFactor bytes, so lengthFactor 0 gives 11 and 1 gives 6. The first byte
     * is start + 101, and each following byte adds encodedBytes[index] - 1, where index is raised
     * before each read and so begins at 9 - 5*base.
     */
    private static void decodeFromBytes(byte base, byte lengthFactor, short start, Object[] out) {
        int index = 8 - base * 5;
        byte[] data = encodedBytes;
        int value = start + 101;
        int scaled = lengthFactor * 5;
        byte[] bytes = new byte[11 - scaled];
        int last = 10 - scaled;
        int position;
        if (data == null) {
            position = -1;
            value = value + index - 1;
        } else {
            position = -1;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            index++;
            if (position == last) {
                // Bytes become chars with high byte 0, as in the other byte decoders.
                out[0] = new String(bytes, 0);
                return;
            }
            value = value + data[index] - 1;
        }
    }

    // Resolves the native library through the class loader; a library packed inside the archive
    // is read from the zip entry, copied out through the decrypting stream and loaded from the copy.
    private static void loadNativeLibrary(String libraryName) {
        // Every Throwable from the search, copy or load leaves through sneakyThrow; a cause found
        // on a wrapper is thrown instead of the wrapper.
        try {
            // Decodes the name of a no-argument static Runtime method. Every load attempt below
            // invokes it reflectively to get the receiver object for the load call.
            char nameKey = (char) (AndroidCharacter.getMirror('0') - 48);
            int nameStart = Gravity.getAbsoluteGravity(0, 0) + 56;
            int nameLength = 58 - AndroidCharacter.getMirror('0');
            Object[] nameOut = new Object[1];
            decodeFromChars(nameKey, nameStart, nameLength, nameOut);
            String runtimeMethodName = (String) nameOut[0];
            double quartSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char pathKey = (char) (quartSeconds > 0.0 ? 1 : quartSeconds == 0.0 ? 0 : -1);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int pathStart = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
            int pathLength = 34 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
            Object[] pathOut = new Object[1];
            decodeFromChars(pathKey, pathStart, pathLength, pathOut);
            // First candidate for the directory in which a copy of the library may be written.
            String primaryPath = (String) pathOut[0];
            Throwable failure;
            failed: {
                Object directory;
                // The directory is the first candidate for which a reflected no-argument boolean
                // File method returns true: the decoded path, then the path held in a system
                // property, then external storage.
                directoryFound: {
                    try {
                        Object[] fileArgs = {primaryPath};
                        directory = File.class.getDeclaredConstructor(String.class).newInstance(fileArgs);
                        char checkKey = (char) (-1 - android.os.Process.getGidForName(""));
                        int checkStart = View.MeasureSpec.makeMeasureSpec(0, 0) + 34;
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        int checkLength = 8 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1);
                        Object[] checkOut = new Object[1];
                        decodeFromChars(checkKey, checkStart, checkLength, checkOut);
                        if ((Boolean) File.class.getMethod((String) checkOut[0], null).invoke(directory, null)) {
                            break directoryFound;
                        }
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                    char propertyChar = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int propertyStart = 42 - View.resolveSizeAndState(0, 0, 0);
                    int propertyLength = 14 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    Object[] propertyOut = new Object[1];
                    decodeFromChars(propertyChar, propertyStart, propertyLength, propertyOut);
                    String propertyKey = (String) propertyOut[0];
                    // The default equals the key, so if the property is unset, the key string
                    // itself becomes the candidate path.
                    String property = System.getProperty(propertyKey, propertyKey);
                    try {
                        Object[] fileArgs = {property};
                        directory = File.class.getDeclaredConstructor(String.class).newInstance(fileArgs);
                        char checkKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int checkStart = 34 - ExpandableListView.getPackedPositionType(0L);
                        int checkLength = TextUtils.lastIndexOf("", '0', 0, 0) + 9;
                        Object[] checkOut = new Object[1];
                        decodeFromChars(checkKey, checkStart, checkLength, checkOut);
                        if ((Boolean) File.class.getMethod((String) checkOut[0], null).invoke(directory, null)) {
                            break directoryFound;
                        }
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                    // External storage is taken as the last choice, without the check the other
                    // two candidates get.
                    directory = Environment.getExternalStorageDirectory();
                }
                ClassLoader classLoader = UserDatabase.class.getClassLoader();
                byte[] data = encodedBytes;
                byte first = (byte) -data[6];
                byte second = (byte) first;
                Object[] lookupOut = new Object[1];
                // Same arguments as in the constructor, so lookupName is the same string as
                // libraryName.
                decodeFromBytes(first, second, (byte) (second - 1), lookupOut);
                String lookupName = (String) lookupOut[0];
                String libraryPath;
                try {
                    Object[] lookupArgs = {lookupName};
                    byte sixth = data[6];
                    byte next = (byte) (sixth + 1);
                    Object[] methodOut = new Object[1];
                    // The method name comes from decodeFromBytes with encodedBytes[6] + 1 and its
                    // negation. getDeclaredMethod with setAccessible(true) allows a non-public
                    // ClassLoader method to be invoked, and its String result is the library path
                    // or null.
                    decodeFromBytes(next, (byte) next, (byte) -sixth, methodOut);
                    Method declaredMethod = ClassLoader.class.getDeclaredMethod((String) methodOut[0], String.class);
                    declaredMethod.setAccessible(true);
                    libraryPath = (String) declaredMethod.invoke(classLoader, lookupArgs);
                } catch (Throwable ex) {
                    // Unwraps the InvocationTargetException from invoke, so the class loader's own
                    // exception is what propagates.
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                Object targetFile;
                InputStream source;
                sourceOpened: {
                    try {
                        // With no path from the class loader, the library is loaded by name
                        // through a reflected one-String Runtime method, and the method returns
                        // without copying anything.
                        if (libraryPath == null) {
                            Object runtime = Runtime.class.getMethod(runtimeMethodName, null).invoke(null, null);
                            Object[] loadArgs = {libraryName};
                            char loadKey = (char) View.resolveSizeAndState(0, 0, 0);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int loadStart = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 66;
                            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                            int loadLength = (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 11;
                            Object[] loadOut = new Object[1];
                            decodeFromChars(loadKey, loadStart, loadLength, loadOut);
                            Runtime.class.getMethod((String) loadOut[0], String.class).invoke(runtime, loadArgs);
                            return;
                        }
                        Object[] charArgs = {47};
                        byte[] findFlags = {0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 0};
                        int[] findParams = {};
                        Object[] findOut = new Object[1];
                        decodeShuffled(true, findFlags, findParams, findOut);
                        // A one-int String method is called on the path with 47. One past the int
                        // it returns is passed to a second one-int String method, whose result
                        // names the copy inside the chosen directory.
                        Object[] partArgs = {((Integer) String.class.getMethod((String) findOut[0], int.class).invoke(libraryPath, charArgs))
                                .intValue() + 1};
                        char partKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        int partStart = 77 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1);
                        int partLength = 9 - (ViewConfiguration.getEdgeSlop() >> 16);
                        Object[] partOut = new Object[1];
                        decodeFromChars(partKey, partStart, partLength, partOut);
                        Object[] targetArgs = {directory, String.class.getMethod((String) partOut[0], int.class).invoke(libraryPath, partArgs)};
                        targetFile = File.class.getDeclaredConstructor(File.class, String.class).newInstance(targetArgs);
                        Object[] markerArgs = {"!"};
                        byte[] testFlags = {};
                        int[] testParams = {};
                        Object[] testOut = new Object[1];
                        decodeShuffled(true, testFlags, testParams, testOut);
                        // A String method taking a CharSequence is applied with "!". A false
                        // result means the path is opened directly with FileInputStream, and the
                        // archive handling below is skipped.
                        if (!(Boolean) String.class.getMethod((String) testOut[0], CharSequence.class).invoke(libraryPath, markerArgs)) {
                            Object[] streamArgs = {libraryPath};
                            source = (InputStream) FileInputStream.class.getDeclaredConstructor(String.class)
                                    .newInstance(streamArgs);
                            break sourceOpened;
                        }
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                    StringBuilder builder = new StringBuilder();
                    char prefixKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 27367);
                    int prefixStart = KeyEvent.normalizeMetaState(0) + 86;
                    int prefixLength = 9 - Color.alpha(0);
                    Object[] prefixOut = new Object[1];
                    decodeFromChars(prefixKey, prefixStart, prefixLength, prefixOut);
                    // Otherwise, a decoded prefix is put before the path to form a URL, and
                    // URL.getPath supplies the text in which "!/" is searched.
                    String location = builder.append((String) prefixOut[0]).append(libraryPath).toString();
                    String path = new URL(location).getPath();
                    String archivePath;
                    try {
                        String pathCopy = path;
                        Object[] separatorArgs = {"!/"};
                        byte[] findFlags = {0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 0};
                        int[] findParams = {};
                        Object[] findOut = new Object[1];
                        decodeShuffled(true, findFlags, findParams, findOut);
                        int separatorIndex = ((Integer) String.class.getMethod((String) findOut[0], String.class).invoke(pathCopy, separatorArgs))
                                .intValue();
                        Object[] rangeArgs = new Object[2];
                        rangeArgs[1] = separatorIndex;
                        rangeArgs[0] = 5;
                        char rangeKey = (char) Color.green(0);
                        int rangeStart = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 77;
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int rangeLength = 9 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
                        Object[] rangeOut = new Object[1];
                        decodeFromChars(rangeKey, rangeStart, rangeLength, rangeOut);
                        // The archive path is what a two-int String method returns for 5 and the
                        // index of "!/"; a ZipFile is opened on it.
                        archivePath = (String) String.class.getMethod((String) rangeOut[0], int.class, int.class).invoke(pathCopy, rangeArgs);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                    ZipFile archive = new ZipFile(archivePath);
                    String entryName;
                    try {
                        Object[] separatorArgs = {"!/"};
                        byte[] findFlags = {0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 0};
                        int[] findParams = {};
                        Object[] findOut = new Object[1];
                        decodeShuffled(true, findFlags, findParams, findOut);
                        Object[] partArgs = {((Integer) String.class.getMethod((String) findOut[0], String.class).invoke(libraryPath, separatorArgs))
                                .intValue()};
                        char partKey = (char) Color.blue(0);
                        int partStart = 77 - (android.os.Process.myPid() >> 22);
                        long elapsed = SystemClock.elapsedRealtime();
                        int partLength = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 8;
                        Object[] partOut = new Object[1];
                        decodeFromChars(partKey, partStart, partLength, partOut);
                        Object entryWithPrefix = String.class.getMethod((String) partOut[0], int.class).invoke(libraryPath, partArgs);
                        Object[] trimArgs = {2};
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char trimKey = (char) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 1);
                        int trimStart = 77 - Color.blue(0);
                        float minVolume = AudioTrack.getMinVolume();
                        int trimLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 9;
                        Object[] trimOut = new Object[1];
                        decodeFromChars(trimKey, trimStart, trimLength, trimOut);
                        // The entry name comes from libraryPath passed with the "!/" index to a
                        // one-int String method, then from that text passed with 2 to another one.
                        entryName = (String) String.class.getMethod((String) trimOut[0], int.class).invoke(entryWithPrefix, trimArgs);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                    // ZipFile.getEntry returns null for a name not in the archive, and
                    // getInputStream then throws a NullPointerException, which the outer catch
                    // passes on.
                    source = archive.getInputStream(archive.getEntry(entryName));
                }
                InputStream buffered = new BufferedInputStream(source);
                // The first five bytes of the source are skipped, and decryptStream receives 5 as
                // its offset argument.
                buffered.skip(5L);
                InputStream decrypted = decryptStream(buffered, (short) (TextUtils.getOffsetBefore("", 0) + 5),
                        52404402 - TextUtils.lastIndexOf("", '0', 0, 0));
                // If decryptStream hands back the same stream, nothing is copied. The stream is
                // closed and libraryPath itself is loaded in up to three attempts, each through a
                // reflected (String, ClassLoader) Runtime method.
                if (buffered == decrypted) {
                    decrypted.close();
                    loadFailed: {
                        Object runtime;
                        Exception loadError;
                        try {
                            runtime = Runtime.class.getMethod(runtimeMethodName, null).invoke(null, null);
                        } catch (Throwable ex) {
                            try {
                                Throwable cause = ex.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw ex;
                            } catch (Exception nested) {
                                loadError = nested;
                                break loadFailed;
                            }
                        }
                        try {
                            ClassLoader loaderForLibrary = UserDatabase.class.getClassLoader();
                            try {
                                Object[] loadArgs = {libraryPath, loaderForLibrary};
                                char loadKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                int loadStart = Color.argb(0, 0, 0, 0) + 95;
                                long uptime = SystemClock.uptimeMillis();
                                int loadLength = 5 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                                Object[] loadOut = new Object[1];
                                decodeFromChars(loadKey, loadStart, loadLength, loadOut);
                                Method declaredMethod = Runtime.class
                                        .getDeclaredMethod((String) loadOut[0], String.class, ClassLoader.class);
                                declaredMethod.setAccessible(true);
                                declaredMethod.invoke(runtime, loadArgs);
                                return;
                            } catch (Throwable ex) {
                                Throwable cause = ex.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw ex;
                            }
                        } catch (Exception ex) {
                            // A failed first attempt only records loadError and falls through to
                            // the next attempt.
                            loadError = ex;
                        }
                    }
                    // The second attempt runs only on API level 27 or lower. A
                    // NoSuchMethodException there is ignored so the final attempt still runs, and
                    // any other exception propagates.
                    try {
                        if (Build.VERSION.SDK_INT <= 27) {
                            Object runtime;
                            try {
                                runtime = Runtime.class.getMethod(runtimeMethodName, null).invoke(null, null);
                            } catch (Throwable ex) {
                                Throwable cause = ex.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw ex;
                            }
                            ClassLoader loaderForLibrary = UserDatabase.class.getClassLoader();
                            try {
                                Object[] loadArgs = {libraryPath, loaderForLibrary};
                                byte[] loadFlags = {0, 1, 1, 1, 0, 1};
                                int[] loadParams = {};
                                Object[] loadOut = new Object[1];
                                decodeShuffled(false, loadFlags, loadParams, loadOut);
                                Method declaredMethod = Runtime.class
                                        .getDeclaredMethod((String) loadOut[0], String.class, ClassLoader.class);
                                declaredMethod.setAccessible(true);
                                declaredMethod.invoke(runtime, loadArgs);
                                return;
                            } catch (Throwable ex) {
                                Throwable cause = ex.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw ex;
                            }
                        }
                    } catch (NoSuchMethodException ex) {
                        try {
                        } catch (Throwable nested) {
                            failure = nested;
                            break failed;
                        }
                    }
                    Object runtime;
                    try {
                        runtime = Runtime.class.getMethod(runtimeMethodName, null).invoke(null, null);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                    ClassLoader loaderForLibrary = UserDatabase.class.getClassLoader();
                    // The final attempt holds the monitor of the runtime object during the call. A
                    // non-null String result is raised as an UnsatisfiedLinkError carrying that
                    // text.
                    synchronized (runtime) {
                        String error;
                        try {
                            Object[] loadArgs = {libraryPath, loaderForLibrary};
                            long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                            char loadKey = (char) ((elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1)
                                    + 3574);
                            int loadStart = (ViewConfiguration.getTouchSlop() >> 8) + 99;
                            int loadLength = 10 - (ViewConfiguration.getTouchSlop() >> 8);
                            Object[] loadOut = new Object[1];
                            decodeFromChars(loadKey, loadStart, loadLength, loadOut);
                            Method declaredMethod = Runtime.class
                                    .getDeclaredMethod((String) loadOut[0], String.class, ClassLoader.class);
                            declaredMethod.setAccessible(true);
                            error = (String) declaredMethod.invoke(runtime, loadArgs);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        if (error != null) {
                            throw new UnsatisfiedLinkError(error);
                        }
                    }
                    return;
                }
                OutputStream fileOut;
                try {
                    Object[] outArgs = {targetFile};
                    // The copy is written to targetFile, the File built earlier in the chosen
                    // directory, and an existing file is overwritten.
                    fileOut = (OutputStream) FileOutputStream.class.getDeclaredConstructor(File.class).newInstance(outArgs);
                } catch (Throwable ex) {
                    failure = ex;
                    break failed;
                }
                OutputStream bufferedOut = new BufferedOutputStream(fileOut);
                // Copies in 1024-byte chunks until read returns -1; a read of 0 bytes just loops
                // again.
                byte[] buffer = new byte[1024];
                while (true) {
                    int count = decrypted.read(buffer);
                    if (count >= 0) {
                        bufferedOut.write(buffer, 0, count);
                        continue;
                    }
                    // Flushes first, so the buffered bytes reach fileOut before the descriptor
                    // call.
                    bufferedOut.flush();
                    try {
                        byte[] descriptorFlags = {};
                        int[] descriptorParams = {};
                        Object[] descriptorOut = new Object[1];
                        decodeShuffled(false, descriptorFlags, descriptorParams, descriptorOut);
                        // A no-argument FileOutputStream method returns the descriptor object, and
                        // a no-argument FileDescriptor method is then invoked on it.
                        Object descriptor = FileOutputStream.class.getMethod((String) descriptorOut[0], null).invoke(fileOut, null);
                        byte[] callFlags = {};
                        int[] callParams = {};
                        Object[] callOut = new Object[1];
                        decodeShuffled(true, callFlags, callParams, callOut);
                        FileDescriptor.class.getMethod((String) callOut[0], null).invoke(descriptor, null);
                    } catch (Throwable ex) {
                        failure = ex;
                        break;
                    }
                    // Both streams are closed before any load, so the copy is complete in the file
                    // when the loader opens it.
                    bufferedOut.close();
                    decrypted.close();
                    // The copy is loaded in the same three attempts as before; each obtains its
                    // path from a reflected no-argument File method on targetFile.
                    copyLoaded: {
                        copyLoadFailed: {
                            Object runtime;
                            Exception loadError;
                            try {
                                runtime = Runtime.class.getMethod(runtimeMethodName, null).invoke(null, null);
                            } catch (Throwable ex) {
                                try {
                                    Throwable cause = ex.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw ex;
                                } catch (Exception nested) {
                                    loadError = nested;
                                    break copyLoadFailed;
                                }
                            }
                            Object targetPath;
                            try {
                                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                char pathKeyChar = (char) ((packedChild < 0L ? -1
                                        : packedChild == 0L ? 0 : 1) + 1);
                                int pathIndex = 109 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                int pathSize = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15;
                                Object[] pathNameOut = new Object[1];
                                decodeFromChars(pathKeyChar, pathIndex, pathSize, pathNameOut);
                                // A failure getting the path counts as a failed first attempt and
                                // moves on to the version-limited one.
                                targetPath = File.class.getMethod((String) pathNameOut[0], null).invoke(targetFile, null);
                            } catch (Throwable ex) {
                                try {
                                    Throwable cause = ex.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw ex;
                                } catch (Exception nested) {
                                    loadError = nested;
                                    break copyLoadFailed;
                                }
                            }
                            try {
                                ClassLoader loaderForLibrary = UserDatabase.class.getClassLoader();
                                try {
                                    Object[] loadArgs = {targetPath, loaderForLibrary};
                                    char loadKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                    int loadStart = TextUtils.indexOf("", "", 0, 0) + 95;
                                    int loadLength = 4 - KeyEvent.normalizeMetaState(0);
                                    Object[] loadOut = new Object[1];
                                    decodeFromChars(loadKey, loadStart, loadLength, loadOut);
                                    Method declaredMethod = Runtime.class
                                            .getDeclaredMethod((String) loadOut[0], String.class, ClassLoader.class);
                                    declaredMethod.setAccessible(true);
                                    declaredMethod.invoke(runtime, loadArgs);
                                    break copyLoaded;
                                } catch (Throwable ex) {
                                    Throwable cause = ex.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw ex;
                                }
                            } catch (Exception ex) {
                                loadError = ex;
                            }
                        }
                        // Runs only on API level 27 or lower, with the second method name from
                        // decodeShuffled. A NoSuchMethodException here is ignored.
                        try {
                            if (Build.VERSION.SDK_INT <= 27) {
                                Object runtime;
                                try {
                                    runtime = Runtime.class.getMethod(runtimeMethodName, null).invoke(null, null);
                                } catch (Throwable ex) {
                                    Throwable cause = ex.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw ex;
                                }
                                Object targetPath;
                                try {
                                    char pathKeyChar = (char) View.MeasureSpec.getSize(0);
                                    float zeroLength = PointF.length(0.0F, 0.0F);
                                    int pathIndex = 109 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1);
                                    int pathSize = 15 - TextUtils.indexOf("", "", 0, 0);
                                    Object[] pathNameOut = new Object[1];
                                    decodeFromChars(pathKeyChar, pathIndex, pathSize, pathNameOut);
                                    targetPath = File.class.getMethod((String) pathNameOut[0], null).invoke(targetFile, null);
                                } catch (Throwable ex) {
                                    Throwable cause = ex.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw ex;
                                }
                                ClassLoader loaderForLibrary = UserDatabase.class.getClassLoader();
                                try {
                                    Object[] loadArgs = {targetPath, loaderForLibrary};
                                    byte[] loadFlags = {0, 1, 1, 1, 0, 1};
                                    int[] loadParams = {};
                                    Object[] loadOut = new Object[1];
                                    decodeShuffled(false, loadFlags, loadParams, loadOut);
                                    Method declaredMethod = Runtime.class
                                            .getDeclaredMethod((String) loadOut[0], String.class, ClassLoader.class);
                                    declaredMethod.setAccessible(true);
                                    declaredMethod.invoke(runtime, loadArgs);
                                    break copyLoaded;
                                } catch (Throwable ex) {
                                    Throwable cause = ex.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw ex;
                                }
                            }
                        } catch (NoSuchMethodException ex) {
                            try {
                            } catch (Throwable nested) {
                                failure = nested;
                                break;
                            }
                        }
                        // Final attempt: it obtains the receiver and the path again. Failures here
                        // end the loop with failure set and are rethrown after the labeled block.
                        Object runtime;
                        Object targetPath;
                        try {
                            runtime = Runtime.class.getMethod(runtimeMethodName, null).invoke(null, null);
                            char pathKeyChar = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                            int pathIndex = TextUtils.indexOf("", "", 0) + 109;
                            float maxVolume = AudioTrack.getMaxVolume();
                            int pathSize = 16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            Object[] pathNameOut = new Object[1];
                            decodeFromChars(pathKeyChar, pathIndex, pathSize, pathNameOut);
                            targetPath = File.class.getMethod((String) pathNameOut[0], null).invoke(targetFile, null);
                        } catch (Throwable ex) {
                            failure = ex;
                            break;
                        }
                        ClassLoader loaderForLibrary = UserDatabase.class.getClassLoader();
                        // The call runs under the lock of the runtime object, and a non-null
                        // String result becomes an UnsatisfiedLinkError.
                        synchronized (runtime) {
                            String error;
                            try {
                                Object[] loadArgs = {targetPath, loaderForLibrary};
                                char loadKey = (char) (3575 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                int loadStart = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 99;
                                int loadLength = 9 - TextUtils.lastIndexOf("", '0', 0);
                                Object[] loadOut = new Object[1];
                                decodeFromChars(loadKey, loadStart, loadLength, loadOut);
                                Method declaredMethod = Runtime.class
                                        .getDeclaredMethod((String) loadOut[0], String.class, ClassLoader.class);
                                declaredMethod.setAccessible(true);
                                error = (String) declaredMethod.invoke(runtime, loadArgs);
                            } catch (Throwable ex) {
                                Throwable cause = ex.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw ex;
                            }
                            if (error != null) {
                                throw new UnsatisfiedLinkError(error);
                            }
                        }
                    }
                    // After the copy is loaded, a reflected no-argument boolean File method runs
                    // on it. Its result is ignored and any Exception it throws is swallowed, so
                    // the method returns normally once the library is loaded.
                    try {
                        char afterKey = (char) TextUtils.indexOf("", "");
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int afterStart = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 123;
                        int afterLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 6;
                        Object[] afterOut = new Object[1];
                        decodeFromChars(afterKey, afterStart, afterLength, afterOut);
                        Boolean afterResult = (Boolean) File.class.getMethod((String) afterOut[0], null).invoke(targetFile, null);
                        return;
                    } catch (Throwable ex) {
                        try {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        } catch (Exception nested) {
                            return;
                        }
                    }
                }
            }
            // Reached only through a break with failure set; a wrapped cause is thrown in
            // preference to its wrapper.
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
     * Room's generated subclass implements this. Callers get the shared database from
     * Companion.getInstance first, so the file is open and migrated before DAO use.
     */
    public abstract UserDao userDao();

    /**
     * Same erased-cast rethrow as in Companion; it never returns, and the RuntimeException type
     * only lets callers write "throw sneakyThrow(x)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
