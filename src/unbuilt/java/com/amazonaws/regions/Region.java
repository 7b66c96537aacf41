/*
 * Holds a region's name and service domain, with equality and hashing by name alone and factory
 * lookups delegated to RegionUtils. toString returns the name but first obtains a pair of int
 * arrays. It reuses them from static fields of a reflectively loaded class while a stored
 * timestamp is recent, and otherwise computes them from the application Context and a token
 * derived from this object, then stores them with a fresh timestamp. A difference between their
 * first elements is reported as a MismatchEvent. Every reflective class, field and method name is
 * built at run time by the private string builders from the static key fields.
 */
package com.amazonaws.regions;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import internal.Counter;
import internal.MismatchEvent;
import internal.ReflectionCache;
import internal.TimingInfo;

/**
 * <p>Representation of a Region.</p>
 */
public final class Region {

    /**
     * <p>Service domain of the region. It is amazonaws.com when no domain
     * is given.</p>
     */
    public final String domain;

    public final Map<String, String> properties = new HashMap<String, String>();

    final Map<String, Boolean> flags = new HashMap<String, Boolean>();

    final Map<String, Boolean> features = new HashMap<String, Boolean>();
    
    /**
     * <p>Name of the Region.</p>
     */
    public final String name;

    /**
     * Stores regionName unchanged; only domain has a default, so a null or empty domain becomes
     * amazonaws.com and domain is never null or empty afterwards.
     */
    Region(String regionName, String domain) {
        this.name = regionName;

        if (domain == null || domain.isEmpty()) {
            this.domain = "amazonaws.com";
        } else {
            this.domain = domain;
        }
    }

    /**
     * <p>Factory method for a Region based on a Regions enum.</p>
     *
     * @param region The strongly typed enum representing the AWS region.
     * @return A Region object matching the strongly typed one from {@link Regions}
     *  enum.
     */
    public static Region fromEnum(final Regions region) {
        // Uses the enum's name string for the same lookup fromName does, so both factories return
        // whatever RegionUtils.value maps that name to; a null region fails with a
        // NullPointerException before any lookup.
        return RegionUtils.value(region.getName());
    }

    /**
     * <p>Factory method for a Region based on a name.</p>
     *
     * @param regionName The regions name, e.g. eu-west-1.
     * @return A Region object matching the specified name.
     */
    public static Region fromName(final String regionName) {
        return RegionUtils.value(regionName);
    }

    /**
     * <p>Returns whether this region equals another one.</p>
     *
     * @param other another region to check.
     * @return true if the region are the same, false otherwise.
     */
    @Override
    public final boolean equals(final Object other) {
        // instanceof is false for null, so equals(null) returns false without touching name.
        if (!(other instanceof Region)) {
            return false;
        }
        Region region = (Region) other;
        // Only names are compared, so two regions with the same name and different domains are
        // equal, which keeps equals consistent with hashCode.
        return name.equals(region.name);
    }

    /**
     * <p>
     * Returns the hash code for this region.
     * </p>
     *
     * @return The hash code for this region.
     */
    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    /**
     * Every path that completes returns name; the rest is a side check. Leaving the readCache
     * block early forces recomputation, while break resolve skips it. Either way checkValues is
     * set before the comparison after the resolve block, unless the method returns early because
     * no Context is available.
     */
    @Override
    public final String toString() {
        try {
            Object[] checkValues;
            resolve: {
                readCache: {
                    // The stored check values are reused while the stored timestamp is recent enough
                    try {
                        // With a positive uptime the sign term plus 2 gives 3, and lastIndexOf on
                        // an empty string gives -1, so the arguments reduce to 3, 843 and the char
                        // 10509; the same triple is computed at each later access to this state
                        // class.
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class stateClass = (Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1
                                : uptimeMillis == 0L ? 0 : 1) + 2, 842 - TextUtils.lastIndexOf("", '0', 0),
                                (char) ((ViewConfiguration.getTouchSlop() >> 8) + 10509));
                        byte first = (byte) keyBytesA[9];
                        byte second = (byte) -keyBytesA[17];
                        Object[] fieldName = new Object[1];
                        injectContextAndGetCurrentTargetSdkVersionFieldName(first, second, (byte) second, fieldName);
                        long timestamp = stateClass.getField((String) fieldName[0]).getLong(null);
                        // A stored timestamp of -1 forces recomputation.
                        if (timestamp == -1L) {
                            break readCache;
                        }
                        // For ordinary platform values these inputs reduce to key 0, length 22 and
                        // offset 0, and the method name below to key 0, length 15 and offset 22;
                        // the write path near the end builds the same pair, so both read the same
                        // clock.
                        char classKey = (char) KeyEvent.normalizeMetaState(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int classLength = 22 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        int classOffset = ExpandableListView.getPackedPositionGroup(0L);
                        Object[] className = new Object[1];
                        injectContextAndGetCurrentTargetSdkVersionFieldName2(classKey, classLength, classOffset, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        char methodKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        int methodLength = 15 - Color.blue(0);
                        int methodOffset = TextUtils.indexOf("", "") + 22;
                        Object[] methodName = new Object[1];
                        injectContextAndGetCurrentTargetSdkVersionFieldName2(methodKey, methodLength, methodOffset, methodName);
                        // Cached values are reused only while the clock reading is at most 1850
                        // above the stored timestamp; a stored 10000 stays valid up to a reading
                        // of 11850 and is recomputed at 11851.
                        if (timestamp + 1850L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            break readCache;
                        }
                    } catch (Exception e) {
                        // The replacement RuntimeException carries no cause or message; the outer
                        // catch passes it on unchanged.
                        throw new RuntimeException();
                    }
                    int classArg = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class stateClass = (Class) ReflectionCache.loadClass(classArg,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 842,
                            (char) (TextUtils.getOffsetAfter("", 0) + 10509));
                    byte first = (byte) keyBytesA[17];
                    byte second = (byte) (first + 1);
                    Object[] fieldName = new Object[1];
                    injectContextAndGetCurrentTargetSdkVersionFieldName(first, second, (byte) second, fieldName);
                    // The cached array sits in a second static field of the same state class and
                    // must hold int[] values at indexes 0 and 1, since the comparison after the
                    // resolve block casts them.
                    checkValues = (Object[]) stateClass.getField((String) fieldName[0]).get(null);
                    break resolve;
                }
                // These reduce to key 29724, length 26 and offset 37 for the Context holder class,
                // and the getter below to key 44496, length 18 and offset 63.
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char contextKey = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                        + 29724);
                int contextLength = 26 - (KeyEvent.getMaxKeyCode() >> 16);
                int contextOffset = TextUtils.indexOf("", '0') + 38;
                Object[] contextClassName = new Object[1];
                injectContextAndGetCurrentTargetSdkVersionFieldName2(contextKey, contextLength, contextOffset, contextClassName);
                Class<?> contextHolder = Class.forName((String) contextClassName[0]);
                char getterKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 44496);
                int getterLength = (ViewConfiguration.getScrollBarSize() >> 8) + 18;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int getterOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 63;
                Object[] getterName = new Object[1];
                injectContextAndGetCurrentTargetSdkVersionFieldName2(getterKey, getterLength, getterOffset, getterName);
                // A null args array is accepted by Method.invoke for a method with no parameters,
                // so the getter runs as a static no-argument call.
                Context context = (Context) contextHolder.getMethod((String) getterName[0]).invoke(null, null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // Without a Context the method returns the name without running or caching the
                // check, so a later call tries again.
                if (context == null) {
                    return name;
                }
                int token;
                try {
                    Object[] args = {this};
                    byte first = (byte) (keyBytesC[5] - 1);
                    byte second = (byte) first;
                    Object[] className = new Object[1];
                    injectContextAndGetCurrentTargetSdkVersionFieldName1(first, second, (byte) second, className);
                    Class<?> tokenClass = Class.forName((String) className[0]);
                    byte third = (byte) keyBytesC[5];
                    byte fourth = (byte) keyBytesC[5];
                    Object[] methodName = new Object[1];
                    injectContextAndGetCurrentTargetSdkVersionFieldName1(third, (byte) (third - 1), fourth, methodName);
                    // The token comes from a static method taking one Object, called with this
                    // Region, and its Integer result is unboxed, so a null return would throw.
                    token = (Integer) tokenClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable t) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing getCause passes the target's own
                    // exception on, while failures without a cause, such as a missing class or
                    // method, are rethrown as they are. The other catch blocks follow the same
                    // rule.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                try {
                    Object[] args = new Object[2];
                    args[1] = token;
                    args[0] = context;
                    // The check Method is cached under a fixed int key, so its name building and
                    // lookup run only on the first recomputation.
                    Object method = ReflectionCache.methodCache.get(-2058307667);
                    if (method == null) {
                        // getPackedPositionForChild sets the top bit and is negative, so the
                        // middle argument is 844 - 1 = 843 and the triple again reduces to 3, 843
                        // and 10509.
                        int classArg = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class checkClass = (Class) ReflectionCache.loadClass(classArg,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 844,
                                (char) (TextUtils.indexOf("", "", 0) + 10509));
                        byte first = (byte) keyBytesA[9];
                        byte second = (byte) -keyBytesA[17];
                        Object[] methodName = new Object[1];
                        injectContextAndGetCurrentTargetSdkVersionFieldName(first, second, (byte) second, methodName);
                        // The target must be a public method declared as (Context, int);
                        // reflection unboxes the Integer in args[1].
                        method = checkClass.getMethod((String) methodName[0], Context.class, int.class);
                        ReflectionCache.methodCache.put(-2058307667, method);
                    }
                    // A result that is not an Object[] fails the cast with a ClassCastException,
                    // which the catch rethrows because it has no cause.
                    checkValues = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                Class stateClass = (Class) ReflectionCache.loadClass(-16777213 - Color.rgb(0, 0, 0),
                        843 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (char) (ExpandableListView.getPackedPositionType(0L) + 10509));
                byte first = (byte) keyBytesA[17];
                byte second = (byte) (first + 1);
                Object[] valuesField = new Object[1];
                injectContextAndGetCurrentTargetSdkVersionFieldName(first, second, (byte) second, valuesField);
                // The fresh array replaces the one read on the cache path, and the timestamp is
                // written only after it.
                stateClass.getField((String) valuesField[0]).set(null, checkValues);
                long now;
                try {
                    // For ordinary values these inputs again reduce to key 0, length 22, offset 0
                    // and key 0, length 15, offset 22, the clock used by the staleness check.
                    char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                    int classLength = 22 - (android.os.Process.myTid() >> 22);
                    int classOffset = TextUtils.indexOf("", "", 0, 0);
                    Object[] className = new Object[1];
                    injectContextAndGetCurrentTargetSdkVersionFieldName2(classKey, classLength, classOffset, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char methodKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                    int methodLength = 14 - ExpandableListView.getPackedPositionChild(0L);
                    int methodOffset = Color.green(0) + 22;
                    Object[] methodName = new Object[1];
                    injectContextAndGetCurrentTargetSdkVersionFieldName2(methodKey, methodLength, methodOffset, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                Class timestampClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 3,
                        843 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        (char) (ExpandableListView.getPackedPositionGroup(0L) + 10509));
                byte[] keyBytes = keyBytesA;
                byte timeFirst = (byte) keyBytes[9];
                byte timeSecond = (byte) -keyBytes[17];
                Object[] timestampField = new Object[1];
                injectContextAndGetCurrentTargetSdkVersionFieldName(timeFirst, timeSecond, (byte) timeSecond, timestampField);
                // Storing this reading restarts the 1850 window tested at the top of toString.
                timestampClass.getField((String) timestampField[0]).set(null, timestamp);
            }
            // Index 1 holds the expected value and index 0 the actual one, each taken from element
            // 0 of an int[]; only a difference is reported, with 128 as the third MismatchEvent
            // argument.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                TimingInfo.report(new MismatchEvent(actual, expected, 128));
            }
            return name;
        } catch (Throwable t) {
            // Any Throwable leaves through rethrow unchanged, so callers can receive checked
            // exceptions that toString does not declare.
            throw rethrow(t);
        }
    }

    /**
     * Builds a string of length chars from keyChars starting at offset and stores it in res[0].
     * Each source char passes through two cached reflective calls: the first maps the char code to
     * a long, and the second combines that long with the position, keyLong and key. A second pass
     * narrows each result to a char.
     */
    private static void injectContextAndGetCurrentTargetSdkVersionFieldName2(char key, int length, int offset, Object[] res) {
        try {
            Counter counter = new Counter();
            // length must not be negative, and keyChars must hold at least offset + length
            // entries.
            long[] decoded = new long[length];
            counter.value = 0;
            while (counter.value < length) {
                int position = counter.value;
                char encoded = keyChars[offset + counter.value];
                long mapped;
                try {
                    Object[] args = {(int) encoded};
                    // Each of the three helper Methods is resolved on first use and cached under
                    // its own fixed key, so later characters and later calls skip the lookup.
                    Object method = ReflectionCache.methodCache.get(-241695531);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class helperClass = (Class) ReflectionCache.loadClass(4
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 692, (char) (ViewConfiguration.getEdgeSlop() >> 16));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] methodName = new Object[1];
                        // With value 0, injectContextAndGetCurrentTargetSdkVersionFieldName3
                        // produces one character chosen by its third argument (1, 2 or 0 in the
                        // three lookups) and reads no key data.
                        injectContextAndGetCurrentTargetSdkVersionFieldName3(first, second, (byte) (second + 1), methodName);
                        method = helperClass.getMethod((String) methodName[0], int.class);
                        ReflectionCache.methodCache.put(-241695531, method);
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                long index = counter.value;
                long seed = keyLong;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = mapped;
                    Object method = ReflectionCache.methodCache.get(805454602);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 3,
                                Color.blue(0) + 910, (char) Color.alpha(0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] methodName = new Object[1];
                        injectContextAndGetCurrentTargetSdkVersionFieldName3(first, second, (byte) (second + 2), methodName);
                        // The step method is declared (long, long, long, int) and receives mapped,
                        // position, keyLong and key in that order.
                        method = helperClass.getMethod((String) methodName[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(805454602, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The slot is chosen from position, captured before the advance call, so it does
                // not depend on how that call changes the counter.
                decoded[position] = decodedValue;
                try {
                    Object[] args = new Object[2];
                    // The same Counter is passed as both arguments; nothing else in the loop
                    // changes counter.value, so this call must advance it or the loop never ends.
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.methodCache.get(1914215707);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class helperClass = (Class) ReflectionCache.loadClass(21
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                823 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 31100));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] methodName = new Object[1];
                        injectContextAndGetCurrentTargetSdkVersionFieldName3(first, second, (byte) second, methodName);
                        method = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1914215707, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            char[] chars = new char[length];
            counter.value = 0;
            while (counter.value < length) {
                // Narrowing keeps only the low 16 bits of each long; for example 0x10041 becomes
                // the char 0x0041.
                chars[counter.value] = (char) (int) decoded[counter.value];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.methodCache.get(1914215707);
                    if (method == null) {
                        // These lookup arguments reduce to 20 and 823, like the first loop's, and
                        // the cache key is the same, so whichever loop resolves the Method first
                        // fills the shared entry.
                        Class helperClass = (Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 20,
                                ExpandableListView.getPackedPositionType(0L) + 823,
                                (char) (31098 - android.os.Process.getGidForName("")));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] methodName = new Object[1];
                        injectContextAndGetCurrentTargetSdkVersionFieldName3(first, second, (byte) second, methodName);
                        method = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1914215707, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            res[0] = new String(chars);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Produces 16 - 2*offset bytes: the first is 106 - index, and each later byte subtracts
     * keyBytesC[keyIndex] from the previous one and adds 2, with keyIndex starting at 19 -
     * 15*value. Offset 5 gives 6 bytes and reads five key entries.
     */
    private static void injectContextAndGetCurrentTargetSdkVersionFieldName1(int value, byte offset, int index, Object[] res) {
        int length = 16 - offset * 2;
        int keyIndex = 19 - value * 15;
        int current = 106 - index;
        byte[] keyBytes = keyBytesC;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position = 0;
        if (keyBytes == null) {
            current = keyIndex - current + 2;
            keyIndex++;
        }
        while (true) {
            bytes[position] = (byte) current;
            if (position == last) {
                break;
            }
            position++;
            current = current - keyBytes[keyIndex] + 2;
            keyIndex++;
        }
        // The hibyte constructor with 0 makes each char equal to the byte's unsigned value.
        res[0] = new String(bytes, 0);
    }

    /**
     * Produces 2*value + 1 bytes starting at 105 - index, subtracting successive keyBytesD entries
     * from index 3*offset + 4. position starts at -1 and is incremented before each write, so the
     * first write lands at 0; with value 0 the loop stops before reading any key byte.
     */
    private static void injectContextAndGetCurrentTargetSdkVersionFieldName3(int value, short offset, int index, Object[] res) {
        int current = 105 - index;
        int keyIndex = offset * 3 + 4;
        int length = value * 2 + 1;
        byte[] keyBytes = keyBytesD;
        byte[] bytes = new byte[length];
        int position = -1;
        int last = length - 1;
        if (keyBytes == null) {
            keyIndex++;
            position = -1;
            current = -last + current;
        }
        while (true) {
            position++;
            bytes[position] = (byte) current;
            if (position == last) {
                break;
            }
            byte step = keyBytes[keyIndex];
            keyIndex++;
            current = -step + current;
        }
        res[0] = new String(bytes, 0);
    }

    /**
     * Produces 24*offset + 4 bytes starting at 114 - 32*index. keyIndex starts at value + 4 and is
     * incremented before each read, so offset 0 gives 4 bytes built from key entries value+5
     * through value+7. A negative offset makes the length negative and fails at allocation.
     */
    private static void injectContextAndGetCurrentTargetSdkVersionFieldName(int value, byte offset, short index, Object[] res) {
        int length = offset * 24 + 4;
        int current = 114 - index * 32;
        byte[] keyBytes = keyBytesA;
        int keyIndex = value + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position = 0;
        if (keyBytes == null) {
            current = last + current;
        }
        while (true) {
            bytes[position] = (byte) current;
            if (position == last) {
                break;
            }
            keyIndex++;
            position++;
            current += keyBytes[keyIndex];
        }
        res[0] = new String(bytes, 0);
    }

    /**
     * The cast to the erased type parameter is unchecked, so the original Throwable is thrown as
     * is, and with RuntimeException inferred at call sites no throws clause is required. It never
     * returns; the return type lets callers write throw rethrow(t) so the compiler sees the path
     * end.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Read as steps by injectContextAndGetCurrentTargetSdkVersionFieldName1, and entry 5 is also
     * used by toString to form that builder's arguments.
     */
    private static byte[] keyBytesC = {};
    /**
     * Steps subtracted by injectContextAndGetCurrentTargetSdkVersionFieldName3.
     */
    public static final byte[] keyBytesD = {};
    /**
     * Steps added by injectContextAndGetCurrentTargetSdkVersionFieldName; toString also reads
     * entries 9 and 17 to form that builder's arguments.
     */
    public static final byte[] keyBytesA = {};
    /**
     * Source chars for injectContextAndGetCurrentTargetSdkVersionFieldName2, read from the given
     * offset onward.
     */
    private static char[] keyChars = {};
    /**
     * Passed unchanged as the third argument of the per-character step call in
     * injectContextAndGetCurrentTargetSdkVersionFieldName2.
     */
    private static long keyLong = -8231153963296226090L;
    public static final int constantE = 84;
    public static final int constantB = 224;
    public static final int constantC = 115;
}
