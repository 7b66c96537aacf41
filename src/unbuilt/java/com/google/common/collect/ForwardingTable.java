/*
 * Passes every Table operation through to the table returned by delegate(), so a subclass can
 * change behavior by overriding only the methods it needs. Apart from row, each method hands its
 * arguments straight to the delegate and returns its result, and equals first checks identity. row
 * runs a check before delegating: it builds class, method and field names at run time from the
 * static tables, reads a stored time and checksum array through reflection, computes and stores
 * new ones when needed, and stops with an exception when two checksum entries disagree. Reflective
 * members found along the way are kept in ClassResolver.memberCache under fixed integer keys, and
 * sneakyThrow lets checked exceptions leave row and decodeString without being declared.
 */
package com.google.common.collect;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import internal.CipherState;
import internal.ClassResolver;

/**
 * A table which forwards all its method calls to another table.
 * Subclasses should override one or more methods to modify the behavior of the backing table as
 * desired per the decorator pattern.
 *
 * @param <R> the type of the table row keys
 * @param <C> the type of the table column keys
 * @param <V> the type of the mapped values
 */
@GwtCompatible
@ElementTypesAreNonnullByDefault
public abstract class ForwardingTable<R, C, V> extends ForwardingObject implements Table<R, C, V> {
    /**
     * Source bytes for decodeCipherMember; its element 0 also supplies every seed that
     * decodeString passes to that decoder.
     */
    public static final byte[] keyTableD = new byte[]{};
    public static final int tableLength;
    /**
     * Source bytes for decodeMemberName; elements 9 and 20 supply the seeds row uses to decode
     * field and method names.
     */
    public static final byte[] keyTableA;
    public static final int tableOffset;
    /**
     * Source bytes for decodeLookupName; element 5 supplies the seeds for the class and method
     * that compute the hash in row.
     */
    private static byte[] keyTableC;
    public static final int nameSeed;
    /**
     * This and the two fields below are each XORed with the same constant mask and folded into
     * every character decodeString produces.
     */
    private static char charKey;
    private static int intKey;
    private static long longKey;

    static {
        // Set once in the static initializer, so all tables and keys hold their values before any
        // decoder can run.
        tableLength = 20;
        keyTableA = new byte[]{};
        tableOffset = 151;
        keyTableC = new byte[]{};
        nameSeed = 254;
        charKey = '\u01f7';
        intKey = 2012649887;
        longKey = 2679332539364344311L;
    }

    /**
     * Only subclasses can create instances, and each must provide delegate() to name the backing
     * table.
     */
    protected ForwardingTable() {
    }

    /**
     * @return the backing table
     */
    @Override
    protected abstract Table<R, C, V> delegate();

    @Override
    public Set<Cell<R, C, V>> cellSet() {
        return delegate().cellSet();
    }

    @Override
    public void clear() {
        delegate().clear();
    }

    @Override
    public Map<R, V> column(@ParametricNullness C columnKey) {
        return delegate().column(columnKey);
    }

    @Override
    public Set<C> columnKeySet() {
        return delegate().columnKeySet();
    }

    @Override
    public Map<C, Map<R, V>> columnMap() {
        return delegate().columnMap();
    }

    @Override
    public boolean contains(Object rowKey, Object columnKey) {
        return delegate().contains(rowKey, columnKey);
    }

    @Override
    public boolean containsColumn(Object columnKey) {
        return delegate().containsColumn(columnKey);
    }

    @Override
    public boolean containsRow(Object rowKey) {
        return delegate().containsRow(rowKey);
    }

    @Override
    public boolean containsValue(Object value) {
        return delegate().containsValue(value);
    }

    @Override
    public V get(Object rowKey, Object columnKey) {
        return delegate().get(rowKey, columnKey);
    }

    @Override
    public boolean isEmpty() {
        return delegate().isEmpty();
    }

    @CanIgnoreReturnValue
    @Override
    public V put(@ParametricNullness R rowKey, @ParametricNullness C columnKey, @ParametricNullness V value) {
        return delegate().put(rowKey, columnKey, value);
    }

    @Override
    public void putAll(Table<? extends R, ? extends C, ? extends V> table) {
        delegate().putAll(table);
    }

    @CanIgnoreReturnValue
    @Override
    public V remove(Object rowKey, Object columnKey) {
        return delegate().remove(rowKey, columnKey);
    }

    // Before delegating, reflectively obtains asset checksums (reusing a cached result while it is
    // still fresh) and fails if the stored and computed values differ.
    @Override
    public Map<C, V> row(@ParametricNullness R rowKey) {
        // Any Throwable from the check or the delegate, checked ones included, reaches the caller
        // unchanged through sneakyThrow.
        try {
            Object[] checksums;
            // Leaving the inner block by break recompute runs the fresh computation; finishing the
            // inner try normally reads the stored checksums and jumps by break done straight to
            // the comparison.
            done: {
                recompute: {
                    try {
                        // Each argument to ClassResolver.resolve is a fixed offset plus the result
                        // of a platform call made on empty or zero input.
                        Class holder = (Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0, 0) + 12,
                                (char) (TextUtils.lastIndexOf("", '0') + 6185),
                                171 - ExpandableListView.getPackedPositionGroup(0L));
                        byte lengthSeed = (byte) (keyTableA[9] + 1);
                        byte valueSeed = (byte) -keyTableA[9];
                        byte offsetSeed = (byte) keyTableA[20];
                        Object[] name = new Object[1];
                        decodeMemberName(lengthSeed, valueSeed, offsetSeed, name);
                        // Reads the stored time of the last check from a static long field; the
                        // value -1 means no check has been stored yet.
                        long lastCheck = holder.getField((String) name[0]).getLong(null);
                        if (lastCheck == -1L) {
                            break recompute;
                        }
                        // The stored result stays usable for 1965 units of the clock read below;
                        // for example, a last check at 10000 gives a deadline of 11965, so a
                        // reading of 12000 forces a recompute and a reading of 11000 reuses the
                        // stored array.
                        long deadline = lastCheck + 1965L;
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        // The key depends only on the sign of the CPU time, so it takes one of at
                        // most three values.
                        char clockKey = (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                        char[] clockLookup = {};
                        char[] clockState = {};
                        int clockShift = -1 - android.os.Process.getGidForName("");
                        char[] clockData = {};
                        Object[] clockName = new Object[1];
                        decodeString(clockKey, clockLookup, clockState, clockShift, clockData, clockName);
                        Class<?> clockClass = Class.forName((String) clockName[0]);
                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char methodKey = (char) (29303 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1));
                        char[] methodLookup = {};
                        char[] methodState = {};
                        int methodShift = 649013454 - View.combineMeasuredStates(0, 0);
                        char[] methodData = {};
                        Object[] methodName = new Object[1];
                        decodeString(methodKey, methodLookup, methodState, methodShift, methodData, methodName);
                        // The decoded method is static and takes no arguments; its Long result is
                        // the current clock reading compared against the deadline.
                        if (deadline < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            break recompute;
                        }
                    } catch (Exception e) {
                        // Any failure while testing freshness becomes a RuntimeException with no
                        // message and no cause, so the original error is lost.
                        throw new RuntimeException();
                    }
                    // Fresh path: the checksum array from an earlier computation is read from a
                    // static field and compared without calling the checker again.
                    Class holder = (Class) ClassResolver.resolve(10 - android.os.Process.getGidForName(""),
                            (char) (View.getDefaultSize(0, 0) + 6184), 171 - TextUtils.getOffsetBefore("", 0));
                    byte[] table = keyTableA;
                    byte lengthSeed = (byte) -table[9];
                    byte offsetSeed = (byte) table[9];
                    Object[] name = new Object[1];
                    decodeMemberName(lengthSeed, (byte) (lengthSeed - 1), offsetSeed, name);
                    checksums = (Object[]) holder.getField((String) name[0]).get(null);
                    break done;
                }
                // Recompute path: the first step is to get an application Context by calling a
                // decoded static accessor on a decoded class.
                char appKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47636);
                char[] appLookup = {};
                char[] appState = {};
                int appShift = -1 - TextUtils.indexOf("", '0', 0);
                char[] appData = {};
                Object[] appClassName = new Object[1];
                decodeString(appKey, appLookup, appState, appShift, appData, appClassName);
                Class<?> appClass = Class.forName((String) appClassName[0]);
                char accessorKey = (char) (TextUtils.indexOf("", "", 0) + 57348);
                char[] accessorLookup = {};
                char[] accessorState = {};
                int accessorShift = -1 - android.os.Process.getGidForName("");
                char[] accessorData = {};
                Object[] accessorName = new Object[1];
                decodeString(accessorKey, accessorLookup, accessorState, accessorShift, accessorData, accessorName);
                // The accessor is invoked with a null receiver, so it must be static; its result
                // may be null.
                Context context = (Context) appClass.getMethod((String) accessorName[0]).invoke(null, null);
                // Switching to the application context keeps the checker from holding on to a
                // shorter-lived context.
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // Without a context the check is skipped entirely and the delegate answers, and no
                // checksums or time are stored.
                if (context == null) {
                    return delegate().row(rowKey);
                }
                Object checker;
                try {
                    Object[] checkerArgs = {context};
                    // The checker constructor is looked up once and cached under a fixed key, so
                    // later recomputations skip the class lookup.
                    Object checkerConstructor = ClassResolver.memberCache.get(-244797358);
                    if (checkerConstructor == null) {
                        checkerConstructor = ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 12,
                                (char) (6184 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                171 - Drawable.resolveOpacity(0, 0))).getDeclaredConstructor(Context.class);
                        ClassResolver.memberCache.put(-244797358, checkerConstructor);
                    }
                    checker = ((Constructor) checkerConstructor).newInstance(checkerArgs);
                } catch (Throwable e) {
                    // Reflective calls wrap errors thrown by the target; rethrowing the cause
                    // surfaces the original error, and a Throwable with no cause is rethrown as
                    // is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int signatureHash;
                try {
                    // The hash method is static, takes one Object, and is given this forwarding
                    // table; its Integer result is unboxed for the checker.
                    Object[] hashArgs = {this};
                    byte hashOffset = (byte) -keyTableC[5];
                    byte hashValue = (byte) hashOffset;
                    Object[] hashClassName = new Object[1];
                    decodeLookupName(hashOffset, hashValue, (byte) (hashValue - 1), hashClassName);
                    Class<?> hashClass = Class.forName((String) hashClassName[0]);
                    byte hashMethodOffset = (byte) (keyTableC[5] + 1);
                    byte hashMethodValue = (byte) hashMethodOffset;
                    Object[] hashMethodName = new Object[1];
                    decodeLookupName(hashMethodOffset, hashMethodValue, (byte) hashMethodValue, hashMethodName);
                    signatureHash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class)
                            .invoke(null, hashArgs)).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // These asset paths and the hash are the only inputs the checker method receives,
                // besides the context given to its constructor.
                String[] assetPaths = {"assets/available_certi_country_list.xml", "assets/jquery-3.4.1.min.js"};
                try {
                    // The argument order, paths first and hash second, must match the String[] and
                    // int parameter types used to look the method up.
                    Object[] checkArgs = new Object[2];
                    checkArgs[1] = signatureHash;
                    checkArgs[0] = assetPaths;
                    Object checkMethod = ClassResolver.memberCache.get(-52571698);
                    if (checkMethod == null) {
                        Class checkHolder = (Class) ClassResolver.resolve(10 - TextUtils.indexOf("", '0'),
                                (char) (6183 - TextUtils.lastIndexOf("", '0')), 171 - Color.red(0));
                        byte checkLength = (byte) -keyTableA[9];
                        byte checkOffset = (byte) keyTableA[9];
                        Object[] checkName = new Object[1];
                        decodeMemberName(checkLength, (byte) (checkLength - 1), checkOffset, checkName);
                        checkMethod = checkHolder.getMethod((String) checkName[0], String[].class, int.class);
                        ClassResolver.memberCache.put(-52571698, checkMethod);
                    }
                    // The returned array is read afterwards as two int arrays at entries 0 and 1
                    // and a String at entry 2.
                    checksums = (Object[]) ((Method) checkMethod).invoke(checker, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The new checksum array is written to a static field of a resolved class, so
                // calls made before the deadline can reuse it.
                int holderLength = 11 - (android.os.Process.myPid() >> 22);
                char holderKey = (char) (6184 - (ViewConfiguration.getPressedStateDuration() >> 16));
                long uptimeMillis = SystemClock.uptimeMillis();
                Class resultHolder = (Class) ClassResolver.resolve(holderLength, holderKey,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 170);
                byte[] resultTable = keyTableA;
                byte resultLength = (byte) -resultTable[9];
                byte resultOffset = (byte) resultTable[9];
                Object[] resultName = new Object[1];
                decodeMemberName(resultLength, (byte) (resultLength - 1), resultOffset, resultName);
                resultHolder.getField((String) resultName[0]).set(null, checksums);
                // The time is taken after the checksums are stored, so the freshness window is
                // counted from the end of this computation.
                long checkTime;
                try {
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char timeKey = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1);
                    char[] timeLookup = {};
                    char[] timeState = {};
                    int timeShift = ViewConfiguration.getEdgeSlop() >> 16;
                    char[] timeData = {};
                    Object[] timeClassName = new Object[1];
                    decodeString(timeKey, timeLookup, timeState, timeShift, timeData, timeClassName);
                    Class<?> timeClass = Class.forName((String) timeClassName[0]);
                    char nowKey = (char) (-16747914 - Color.rgb(0, 0, 0));
                    char[] nowLookup = {};
                    char[] nowState = {};
                    int nowShift = TextUtils.indexOf("", '0') + 649013455;
                    char[] nowData = {};
                    Object[] nowName = new Object[1];
                    decodeString(nowKey, nowLookup, nowState, nowShift, nowData, nowName);
                    checkTime = ((Long) timeClass.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed because Field.set takes an Object; for a primitive long field, reflection
                // unboxes it on store.
                Long boxedCheckTime = checkTime;
                int timeHolderLength = 11 - TextUtils.getTrimmedLength("");
                char timeHolderKey = (char) (6184 - (ViewConfiguration.getTapTimeout() >> 16));
                float minVolume = AudioTrack.getMinVolume();
                Class timeHolder = (Class) ClassResolver.resolve(timeHolderLength, timeHolderKey,
                        171 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                byte[] timeTable = keyTableA;
                // These seeds match the ones used to decode the timestamp field name at the start
                // of row, so the next call reads the time stored here.
                byte timeLengthSeed = (byte) (timeTable[9] + 1);
                byte timeValueSeed = (byte) -timeTable[9];
                byte timeOffsetSeed = (byte) timeTable[20];
                Object[] timeFieldName = new Object[1];
                decodeMemberName(timeLengthSeed, timeValueSeed, timeOffsetSeed, timeFieldName);
                timeHolder.getField((String) timeFieldName[0]).set(null, boxedCheckTime);
            }
            // Only element 0 of each of the two int arrays is compared; any other elements do not
            // affect the result.
            int expected = ((int[]) checksums[1])[0];
            if (((int[]) checksums[0])[0] != expected) {
                // Entry 2 is cast to String, which fails with ClassCastException if it is not one;
                // otherwise throw null raises a NullPointerException.
                new ArrayList<>().add((String) checksums[2]);
                throw null;
            }
            // Reached only when the check passes or was skipped because no context was available.
            return delegate().row(rowKey);
        } catch (Throwable thrown) {
            // The return is never used; writing throw tells the compiler this path ends here.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Set<R> rowKeySet() {
        return delegate().rowKeySet();
    }

    @Override
    public Map<R, Map<C, V>> rowMap() {
        return delegate().rowMap();
    }

    @Override
    public int size() {
        return delegate().size();
    }

    @Override
    public Collection<V> values() {
        return delegate().values();
    }

    @Override
    public boolean equals(Object obj) {
        // The identity check avoids asking the delegate; otherwise equality is whatever the
        // delegate decides for obj.
        return obj == this || delegate().equals(obj);
    }

    @Override
    public int hashCode() {
        // Matching the delegate's hash keeps hashCode consistent with equals, which also defers to
        // the delegate.
        return delegate().hashCode();
    }

    // Decodes an encoded character sequence into out[0], using reflectively resolved mixing steps.
    private static void decodeString(char xorKey, char[] lookup, char[] state, int shift, char[] encoded,
            Object[] out) {
        try {
            // CipherState carries the running index and carry value between the reflective helper
            // calls and this loop.
            CipherState cipherState = new CipherState();
            int stateLength = state.length;
            // The state and lookup arrays are copied so the key and shift change only the copies
            // and the caller's arrays stay unchanged.
            char[] stateCopy = new char[stateLength];
            int lookupLength = lookup.length;
            char[] lookupCopy = new char[lookupLength];
            System.arraycopy(state, 0, stateCopy, 0, stateLength);
            System.arraycopy(lookup, 0, lookupCopy, 0, lookupLength);
            // The key changes only element 0 of the state copy and the shift changes only element
            // 2 of the lookup copy.
            stateCopy[0] ^= xorKey;
            lookupCopy[2] += (char) shift;
            int encodedLength = encoded.length;
            char[] decoded = new char[encodedLength];
            cipherState.index = 0;
            // cipherState.index is both the loop counter and the position written in decoded, so
            // output length always equals encoded length.
            while (cipherState.index < encodedLength) {
                int lookupIndex;
                try {
                    Object[] args = {cipherState};
                    // Each of the four helper methods is resolved on first use and then cached
                    // under its own key, so name decoding happens once per process.
                    Object member = ClassResolver.memberCache.get(1433415451);
                    if (member == null) {
                        Class resolved = (Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatDelay() >> 16) + 3,
                                (char) (ImageFormat.getBitsPerPixel(0) + 1), 997 - Color.blue(0));
                        byte lengthSeed = (byte) keyTableD[0];
                        byte valueSeed = (byte) lengthSeed;
                        Object[] name = new Object[1];
                        decodeCipherMember(lengthSeed, valueSeed, (byte) valueSeed, name);
                        member = resolved.getMethod((String) name[0], Object.class);
                        ClassResolver.memberCache.put(1433415451, member);
                    }
                    // The first helper gives the index into the lookup copy used by the next steps
                    // of this iteration.
                    lookupIndex = (Integer) ((Method) member).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int stateIndex;
                try {
                    Object[] args = {cipherState};
                    Object member = ClassResolver.memberCache.get(-1688247277);
                    if (member == null) {
                        Class resolved = (Class) ClassResolver.resolve((ViewConfiguration.getScrollBarSize() >> 8) + 53,
                                (char) (25792 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                695 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte lengthSeed = (byte) keyTableD[0];
                        byte offsetSeed = (byte) keyTableD[0];
                        Object[] name = new Object[1];
                        decodeCipherMember(lengthSeed, (byte) (lengthSeed + 2), offsetSeed, name);
                        member = resolved.getMethod((String) name[0], Object.class);
                        ClassResolver.memberCache.put(-1688247277, member);
                    }
                    // The second helper gives the index into the state copy that this iteration
                    // updates and reads for output.
                    stateIndex = (Integer) ((Method) member).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Position modulo 4 cycles through the first four state entries; for example,
                // index 6 uses stateCopy[2], and the char is widened to int before the multiply.
                int scaled = stateCopy[cipherState.index % 4] * 32718;
                char lookupChar = lookupCopy[lookupIndex];
                // The third helper's return value is discarded, so whatever it computes reaches
                // the loop only through cipherState.
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) lookupChar;
                    args[1] = scaled;
                    args[0] = cipherState;
                    Object member = ClassResolver.memberCache.get(1117696057);
                    if (member == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class resolved = (Class) ClassResolver.resolve((threadTime < -1L ? -1
                                : threadTime == -1L ? 0 : 1) + 2,
                                (char) (62430 - MotionEvent.axisFromString("")),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 953);
                        byte lengthSeed = (byte) keyTableD[0];
                        byte offsetSeed = (byte) keyTableD[0];
                        Object[] name = new Object[1];
                        decodeCipherMember(lengthSeed, (byte) (lengthSeed + 1), offsetSeed, name);
                        member = resolved.getMethod((String) name[0], Object.class, int.class, int.class);
                        ClassResolver.memberCache.put(1117696057, member);
                    }
                    ((Method) member).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same scaling as above, but applied to the state entry chosen by the second
                // helper.
                int scaledState = stateCopy[stateIndex] * 32718;
                char nextLookupChar = lookupCopy[lookupIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) nextLookupChar;
                    args[0] = scaledState;
                    Object member = ClassResolver.memberCache.get(-1324439075);
                    if (member == null) {
                        int resolveLength = 17 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        member = ((Class) ClassResolver.resolve(resolveLength,
                                (char) (14968 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                1131 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("", int.class, int.class);
                        ClassResolver.memberCache.put(-1324439075, member);
                    }
                    // The fourth helper combines the scaled state and lookup char into the char
                    // stored back below.
                    mixed = (Character) ((Method) member).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing back into both copies makes each later iteration depend on every earlier
                // one, so characters cannot be decoded out of order.
                lookupCopy[stateIndex] = mixed;
                stateCopy[stateIndex] = cipherState.carry;
                int position = cipherState.index;
                char encodedChar = encoded[cipherState.index];
                // XOR with the updated state entry, the encoded char and the three masked key
                // fields; the char cast keeps only the low 16 bits.
                decoded[position] = (char) (int) (stateCopy[stateIndex] ^ encodedChar ^ (longKey ^ 0x252ee6bfb3f501f7L)
                        ^ (int) (intKey ^ 0x252ee6bfb3f501f7L)
                        ^ (char) (int) (charKey ^ 0x252ee6bfb3f501f7L));
                cipherState.index++;
            }
            // Built only after the loop completes, so out[0] is left untouched if any helper
            // fails.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a member name from keyTableA into out[0].
    private static void decodeMemberName(int lengthSeed, byte valueSeed, int offsetSeed, Object[] out) {
        // The index is incremented before each table read, so the first byte read is at offsetSeed
        // + 5.
        int index = offsetSeed + 4;
        // The name length falls by 16 for each unit of lengthSeed; for example, lengthSeed 1 gives
        // 4 bytes and 0 gives 20, and values above 1 give a negative size.
        int length = 20 - lengthSeed * 16;
        byte[] table = keyTableA;
        // The first byte is 114 - 41 * valueSeed, so valueSeed 1 starts at 73.
        int value = 114 - valueSeed * 41;
        byte[] bytes = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            value = last + value;
        }
        // Each later byte is the previous value plus the next table byte, stored as its low 8
        // bits; the loop stops once the last position is filled.
        while (true) {
            position++;
            bytes[position] = (byte) value;
            index++;
            if (position == last) {
                // The String(byte[], int) constructor with hibyte 0 turns each byte into the char
                // with the same unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[index];
        }
    }

    // Decodes a class or method name from keyTableC into out[0].
    private static void decodeLookupName(int offsetSeed, short valueSeed, short lengthSeed, Object[] out) {
        // The first byte is valueSeed + 105, and each later byte adds the next table byte plus 2;
        // for example, a table byte of 3 raises the value by 5.
        int value = valueSeed + 105;
        // Reading starts at offsetSeed * 15 + 4 and moves forward one byte per character after the
        // first.
        int index = offsetSeed * 15 + 4;
        byte[] table = ForwardingTable.keyTableC;
        // The length falls by 3 for each unit of lengthSeed; lengthSeed 5 gives one byte, written
        // without reading the table.
        int length = 16 - lengthSeed * 3;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            position = 0;
            int next = index;
            next++;
            value = index + value + 2;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = table[index];
            position++;
            index++;
            value = value + step + 2;
        }
    }

    // Decodes a cipher helper method name from keyTableD into out[0].
    private static void decodeCipherMember(byte lengthSeed, int valueSeed, byte offsetSeed, Object[] out) {
        // The first byte is 2 * valueSeed + 107, and each later byte adds the next table byte with
        // no further offset.
        int value = valueSeed * 2 + 107;
        byte[] table = keyTableD;
        // The length grows by 4 for each unit below zero; lengthSeed 0 gives a single byte and -1
        // gives 5.
        int length = 1 - lengthSeed * 4;
        // Each unit of offsetSeed moves the starting table index back by 2 from index 5.
        int index = 5 - offsetSeed * 2;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            value = length + index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = table[index];
            index++;
            position = next;
            value += step;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter is inferred at each call site, so the compiler asks for no throws
        // clause, and the erased cast passes the original Throwable through unchanged.
        throw (T) thrown;
    }
}
