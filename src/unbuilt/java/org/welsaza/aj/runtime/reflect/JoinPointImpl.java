/*
 * Implements a ProceedingJoinPoint that holds one join point's static part, executing object,
 * target and arguments, and runs a stored AroundClosure through its two proceed methods. Most
 * accessors delegate to the static part and also rewrite two shared static counters as (the other
 * counter + a constant) % 128. Static fields hold a key, byte tables and a character grid. Private
 * decoders turn these into class, method and field names for reflective lookups, which are cached
 * in ReflectionCache. getStaticPart uses those lookups to run a reflective check, reusing a stored
 * result within a time window, and throws a RuntimeException when two result values differ.
 * set$AroundClosure must be called before proceed can do more than return null.
 */
package org.welsaza.aj.runtime.reflect;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import protection.CipherCursor;
import protection.DigraphState;
import protection.ReflectionCache;

import org.welsaza.aj.lang.JoinPoint;
import org.welsaza.aj.lang.ProceedingJoinPoint;
import org.welsaza.aj.lang.Signature;
import org.welsaza.aj.lang.reflect.SourceLocation;
import org.welsaza.aj.runtime.internal.AroundClosure;

/**
 * Each instance describes one execution of a join point and keeps the references given to its
 * constructor. The static fields are shared across all instances, so any instance's method calls
 * change the counters that other instances read.
 */
class JoinPointImpl implements ProceedingJoinPoint {
    /**
     * Set only by initKey, which the static initializer calls. decryptString XORs it with a fixed
     * constant before passing it to CipherCursor.decrypt, and passes the unmodified value to each
     * per-character helper call.
     */
    private static long cipherKey;
    /**
     * Delta table read by decodeMethodName. Every call in this class passes a length selector of
     * 0, and with that selector the decoder returns before reading any table entry.
     */
    private static final byte[] methodNameTable = {};
    private static final int methodNameKey;
    /**
     * Counter pair shared by decryptString and decodeDigraphs. The loops in those methods rewrite
     * one of them as (the other + a constant) % 128 on each iteration.
     */
    private static int cipherGuardValue;
    private static int cipherGuardStep;
    /**
     * Delta table read by decodeClassName. getStaticPart also reads its element 20 to derive the
     * selectors it passes to that decoder.
     */
    private static final byte[] classNameTable;
    private static final int classNameKey;
    /**
     * Delta table read by decodeFieldName. getStaticPart negates its element 4 to build the table
     * offset used when decoding the name of the result field.
     */
    private static final byte[] fieldNameTable;
    private static final int fieldNameKey;
    /**
     * Counter pair rewritten by the accessors, each as (the other + a constant) % 128. Their
     * values therefore depend on the order in which methods on any instance have run.
     */
    private static int guardValue;
    private static int guardStep;
    /**
     * Character grid that decodeDigraphs maps, character by character, through a reflective
     * single-int helper into a local copy, which it then uses as the lookup table.
     */
    private static char[] gridChars;
    /**
     * Encoded grid width. decodeDigraphs passes it through the same helper as the grid characters
     * to get the row length used for row * width + column indexing.
     */
    private static char gridWidth;
    /**
     * The closure the proceed methods run. It stays null until set$AroundClosure is called, and
     * while it is null both proceed methods return null.
     */
    private AroundClosure arc;

    /**
     * Per-site description of the join point: kind, signature and source location. getKind,
     * getSignature, getSourceLocation and the three string forms delegate to it, so it must be
     * non-null for them to work.
     */
    JoinPoint.StaticPart staticPart;

    /**
     * The executing object exactly as passed to the constructor, returned unchanged by getThis.
     */
    Object _this;

    /**
     * Target object as given to the constructor, returned unchanged by getTarget.
     */
    Object target;

    /**
     * Argument array held by reference from the constructor. getArgs replaces a null value lazily
     * and only ever hands out copies, never this array itself.
     */
    Object[] args;

    static {
        // Order matters here. The counters and keys are set first, then initKey fills cipherKey,
        // and only after that are the grid fields assigned. Both decoders read these fields, so
        // all of them must be set before the first decode call.
        methodNameKey = 77;
        cipherGuardValue = 0;
        cipherGuardStep = 1;
        classNameTable = new byte[]{};
        classNameKey = 123;
        fieldNameTable = new byte[]{};
        fieldNameKey = 194;
        guardValue = 0;
        guardStep = 1;
        // Must run before any decryptString call, because decryptString reads cipherKey on entry.
        initKey();
        gridChars = new char[]{};
        gridWidth = '\uae1e';
        int guard = guardStep + 107;
        guardValue = guard % 128;
        if (guard % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Decrypts an encoded string with the cipher key, mixing each character
     * through reflectively loaded helpers, and stores the result in out[0].
     */
    private static void decryptString(int seed, char[] input, Object[] out) {
        try {
            int i = 2 % 2;
            // The cursor carries the loop position and offset between this method and the
            // reflective helpers. The second helper receives the cursor, so it can read and update
            // these fields.
            CipherCursor cursor = new CipherCursor();
            // The key passed to CipherCursor.decrypt is cipherKey XORed with a fixed constant,
            // while the per-character helper below receives plain cipherKey. The seed is passed
            // through unchanged.
            char[] chars = CipherCursor.decrypt(cipherKey ^ 0xb46f3256edc6f98fL, input, seed);
            // Payload starts at index 4. The first four decrypted characters act only as a
            // repeating mask, read at position % 4, and are dropped from the returned string.
            // Example: at position 6 the mask character is chars[2].
            cursor.position = 4;
            while (cursor.position < chars.length) {
                int guard = cipherGuardStep + 87;
                cipherGuardValue = guard % 128;
                int parity = guard % 2;
                // The offset counts from the first payload character, so position 4 gives offset 0
                // and position 5 gives offset 1.
                cursor.offset = cursor.position - 4;
                int position = cursor.position;
                // The XORed value is widened to long because the helper takes three long
                // parameters. The helper's Character result then replaces chars[position] in
                // place.
                long mixed = chars[cursor.position] ^ chars[cursor.position % 4];
                long offset = cursor.offset;
                long key = cipherKey;
                Throwable e;
                failure: {
                    char charValue;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = key;
                        callArgs[1] = offset;
                        callArgs[0] = mixed;
                        // Lookups are cached in ReflectionCache.methodCache under a fixed int key.
                        // loadClass and getMethod therefore run only on the first miss, and later
                        // iterations and later calls reuse the cached Method.
                        Object method = ReflectionCache.methodCache.get(-1299957449);
                        if (method == null) {
                            char c = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // The loadClass arguments come from platform calls. The ternary
                            // reduces currentThreadTimeMillis to its sign (-1, 0 or 1), so a
                            // positive thread time gives 871 as the second argument. A long-press
                            // timeout below 65536 shifts to 0.
                            Class cls = (Class) ReflectionCache.loadClass(c,
                                    872 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    32 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            byte lengthSelector = (byte) 0;
                            byte tableSelector = (byte) lengthSelector;
                            method = cls.getMethod(decodeMethodName(lengthSelector, tableSelector, (byte) (tableSelector | 0x22)), long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(-1299957449, method);
                        }
                        // invoke boxes the three values as Longs to match the long parameters, and
                        // the result is unboxed from Character. A failure inside the helper
                        // arrives wrapped and is handled at the failure label.
                        charValue = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable error) {
                        e = error;
                        break failure;
                    }
                    // The character is written back before the second helper runs, so that helper
                    // sees the updated character.
                    chars[position] = charValue;
                    try {
                        // No other line in the loop changes cursor.position, so the loop can end
                        // only if this helper call advances it.
                        Object[] callArgs = {cursor, cursor};
                        Object method = ReflectionCache.methodCache.get(1094147732);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) ((android.os.Process.myPid() >> 22) + 8225),
                                    ExpandableListView.getPackedPositionType(0L) + 155, 18 - KeyEvent.getDeadChar(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1094147732, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable error) {
                        e = error;
                        break failure;
                    }
                    int exitGuard = cipherGuardStep + 27;
                    cipherGuardValue = exitGuard % 128;
                    if (exitGuard % 2 != 0) {
                        int remainder = 5 % 4;
                    }
                    continue;
                }
                // Reflective failures arrive wrapped. The underlying cause is rethrown when
                // present, otherwise the Throwable itself. The outer catch then rethrows it
                // unchecked through sneakyThrow.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Skips the four mask characters. The decrypted array needs at least four characters;
            // with exactly four, the result is the empty string.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked Throwable escape this method, which declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores all four references exactly as given, with no copying. args may be null; getArgs
     * handles that case.
     */
    public JoinPointImpl(JoinPoint.StaticPart staticPart, Object obj, Object target, Object[] args) {
        this.staticPart = staticPart;
        _this = obj;
        this.target = target;
        this.args = args;
    }

    /**
     * Returns the _this reference given at construction. The lines before it only rewrite
     * guardStep from guardValue.
     */
    @Override
    public Object getThis() {
        int i = 2 % 2;
        int value = guardValue;
        int guard = value + 97;
        guardStep = guard % 128;
        if (guard % 2 == 0) {
            throw null;
        }
        Object self = _this;
        value += 113;
        guardStep = value % 128;
        int parity = value % 2;
        return self;
    }

    /**
     * Returns the constructor's target reference unchanged. The counter arithmetic before it
     * affects only static state.
     */
    @Override
    public Object getTarget() {
        int i = 2 % 2;
        int guard = guardValue + 71;
        guardStep = guard % 128;
        int parity = guard % 2;
        Object target = this.target;
        if (parity == 0) {
            int quotient = 40 / 0;
        }
        return target;
    }

    /**
     * Returns a fresh array on every call, so callers can change the returned array without
     * touching this.args. The elements themselves are shared, not cloned.
     */
    @Override
    public Object[] getArgs() {
        int i = 2 % 2;
        int step = JoinPointImpl.guardStep;
        int guard = step + 71;
        guardValue = guard % 128;
        int parity = guard % 2;
        // A null argument array is replaced once and stored back into this.args, so later calls
        // skip this branch. Which size is stored depends on the parity of the counter sum.
        if (this.args == null) {
            step += 117;
            guardValue = step % 128;
            if (step % 2 != 0) {
                this.args = new Object[1];
            } else {
                this.args = new Object[0];
            }
        }
        Object[] args = this.args;
        // Example: with args {a, b} the caller gets a new two-element array holding the same a and
        // b objects.
        Object[] copy = new Object[args.length];
        System.arraycopy(args, 0, copy, 0, args.length);
        return copy;
    }

    /**
     * Checks a cached reflective result (refreshed when the stored time is stale)
     * before handing out the static part; a mismatch ends in a RuntimeException.
     */
    @Override
    public JoinPoint.StaticPart getStaticPart() {
        try {
            int i = 2 % 2;
            // makeMeasureSpec(0, 0) is 0, so the char passed to loadClass here is 0.
            char c = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Class holderClass = (Class) ReflectionCache.loadClass(c,
                    476 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    19 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            // The same three selectors are reused near the end to decode this field name again
            // when storing the new time. The read here and that later write therefore hit one
            // field.
            byte valueSelector = (byte) 0;
            byte lengthSelector = (byte) valueSelector;
            byte tableOffset = (byte) (lengthSelector - 1);
            Object[] timeFieldName = new Object[1];
            decodeFieldName(valueSelector, lengthSelector, tableOffset, timeFieldName);
            // Reads a static long field on the loaded holder class with a null receiver. The value
            // -1 skips the cached path and forces a fresh check.
            long cachedTime = holderClass.getField((String) timeFieldName[0]).getLong(null);
            Throwable e;
            failure: {
                Object[] result;
                resolved: {
                    // The cached path needs two conditions: a time has been stored, and the stored
                    // time plus 2025 is at least the value returned by a decrypted no-argument
                    // static method. If either condition fails, control falls through to the fresh
                    // check below.
                    if (cachedTime != -1L) {
                        int guard = guardValue + 61;
                        guardStep = guard % 128;
                        int parity = guard % 2;
                        int classSeed = 1 - ExpandableListView.getPackedPositionGroup(0L);
                        char[] encodedClass = {};
                        Object[] timeClassName = new Object[1];
                        decryptString(classSeed, encodedClass, timeClassName);
                        Class<?> timeSourceClass = Class.forName((String) timeClassName[0]);
                        int methodSeed = 1 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        char[] encodedMethod = {};
                        Object[] timeMethodName = new Object[1];
                        decryptString(methodSeed, encodedMethod, timeMethodName);
                        // Example: with a stored value of 10000 and a current value of 11000, the
                        // cache is reused because 12025 >= 11000. A current value of 13000 fails
                        // the test, and the result is recomputed.
                        if (cachedTime + 2025L >= ((Long) timeSourceClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue()) {
                            char holderChar = (char) View.resolveSizeAndState(0, 0, 0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class resultHolder = (Class) ReflectionCache.loadClass(holderChar,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 475,
                                    19 - Color.green(0));
                            byte fieldValue = (byte) 1;
                            byte fieldOffset = (byte) -fieldNameTable[4];
                            Object[] resultFieldName = new Object[1];
                            decodeFieldName(fieldValue, (byte) fieldValue, fieldOffset, resultFieldName);
                            // The stored object is read from a static field of a second loaded
                            // class. It is then passed, with two int arguments, to a reflective
                            // read method whose Object[] result stands in for the fresh check.
                            Object cached = resultHolder.getField((String) resultFieldName[0]).get(null);
                            try {
                                Object[] readArgs = new Object[3];
                                readArgs[2] = 0;
                                readArgs[1] = 1120747691;
                                readArgs[0] = cached;
                                Object readMethod = ReflectionCache.methodCache.get(468311387);
                                if (readMethod == null) {
                                    readMethod = ((Class) ReflectionCache.loadClass((char) (22189
                                            - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 1906,
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 12))
                                            .getMethod("read", Object[].class, int.class, int.class);
                                    ReflectionCache.methodCache.put(468311387, readMethod);
                                }
                                result = (Object[]) ((Method) readMethod).invoke(null, readArgs);
                                // Skips the fresh check and jumps straight to the comparison of
                                // result entries.
                                break resolved;
                            } catch (Throwable error) {
                                e = error;
                                break failure;
                            }
                        }
                    }
                    // Fresh check. Class and method names are each decrypted with a seed equal to
                    // the sign (-1, 0 or 1) of a platform value, then resolved with Class.forName
                    // and getMethod.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int appSeed = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
                    char[] encodedApp = {};
                    Object[] appClassName = new Object[1];
                    decryptString(appSeed, encodedApp, appClassName);
                    Class<?> appClass = Class.forName((String) appClassName[0]);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int appMethodSeed = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                    char[] encodedAppMethod = {};
                    Object[] appMethodName = new Object[1];
                    decryptString(appMethodSeed, encodedAppMethod, appMethodName);
                    // The decrypted static method is called with no arguments and must return a
                    // Context or null. A non-null Context is narrowed to its application context
                    // before it is passed to the check.
                    Context context = (Context) appClass.getMethod((String) appMethodName[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    int codeSeed = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    char[] encodedCode = {};
                    Object[] codeClassName = new Object[1];
                    decryptString(codeSeed, encodedCode, codeClassName);
                    Class<?> codeClass = Class.forName((String) codeClassName[0]);
                    int codeMethodSeed = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1;
                    char[] encodedCodeMethod = {};
                    Object[] codeMethodName = new Object[1];
                    decryptString(codeMethodSeed, encodedCodeMethod, codeMethodName);
                    // The int passed to the check comes from a decrypted static method that takes
                    // this join point object as its only argument.
                    int objectCode = ((Integer) codeClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        // The argument order must match parameterTypes below: first the object
                        // whose type comes from decodeDigraphs, then three ints.
                        Object[] checkArgs = new Object[4];
                        checkArgs[3] = 1120747691;
                        checkArgs[2] = 0;
                        checkArgs[1] = objectCode;
                        checkArgs[0] = context;
                        byte[] table = classNameTable;
                        byte tableSelector = (byte) table[20];
                        byte classValueSelector = (byte) tableSelector;
                        Object[] checkClassName = new Object[1];
                        decodeClassName(tableSelector, classValueSelector, (byte) (classValueSelector - 1), checkClassName);
                        Class<?> checkClass = Class.forName((String) checkClassName[0]);
                        byte methodLength = table[20];
                        byte methodSelector = (byte) (methodLength - 1);
                        Object[] checkMethodName = new Object[1];
                        decodeClassName(methodSelector, (byte) methodSelector, (byte) methodLength, checkMethodName);
                        String checkMethod = (String) checkMethodName[0];
                        Class[] parameterTypes = new Class[4];
                        // TextUtils.lastIndexOf on the empty string returns -1, so the length
                        // passed to decodeDigraphs is 23. getTrimmedLength("") is 0, so the shift
                        // is 103.
                        int digraphLength = 22 - TextUtils.lastIndexOf("", '0');
                        byte digraphShift = (byte) (TextUtils.getTrimmedLength("") + 103);
                        char[] encodedDigraphs = {};
                        Object[] parameterClassName = new Object[1];
                        decodeDigraphs(digraphLength, digraphShift, encodedDigraphs, parameterClassName);
                        // Only the first parameter type is decoded; the other three are fixed as
                        // int. A name that Class.forName cannot resolve ends in the catch below.
                        parameterTypes[0] = Class.forName((String) parameterClassName[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        parameterTypes[3] = int.class;
                        result = (Object[]) checkClass.getMethod(checkMethod, parameterTypes).invoke(null, checkArgs);
                    } catch (Throwable error) {
                        // Unwraps the reflective wrapper so that the check's own exception
                        // propagates, rather than the invocation wrapper.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    Class resultHolder = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            ExpandableListView.getPackedPositionType(0L) + 475, (android.os.Process.myPid() >> 22) + 19);
                    byte fieldValue = (byte) 1;
                    byte fieldOffset = (byte) -fieldNameTable[4];
                    Object[] resultFieldName = new Object[1];
                    decodeFieldName(fieldValue, (byte) fieldValue, fieldOffset, resultFieldName);
                    // The fresh result is stored in the same static field that the cached path
                    // reads, so a later call within the time window reuses it instead of repeating
                    // the check.
                    resultHolder.getField((String) resultFieldName[0]).set(null, result);
                    long longValue;
                    try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        int timeSeed = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                        char[] encodedTime = {};
                        Object[] timeClassName = new Object[1];
                        decryptString(timeSeed, encodedTime, timeClassName);
                        Class<?> timeClass = Class.forName((String) timeClassName[0]);
                        int timeMethodSeed = Drawable.resolveOpacity(0, 0) + 1;
                        char[] encodedTimeMethod = {};
                        Object[] timeMethodName = new Object[1];
                        decryptString(timeMethodSeed, encodedTimeMethod, timeMethodName);
                        longValue = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                    } catch (Exception error) {
                        // Any exception while reading the current time is replaced by a
                        // RuntimeException with no message and no cause.
                        throw new RuntimeException();
                    }
                    Long now = longValue;
                    Class timeHolder = (Class) ReflectionCache.loadClass((char) (KeyEvent.getMaxKeyCode() >> 16),
                            475 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            TextUtils.indexOf("", "", 0) + 19);
                    Object[] storedTimeFieldName = new Object[1];
                    decodeFieldName(valueSelector, lengthSelector, tableOffset, storedTimeFieldName);
                    // Stores the new time into the field read at the top of this method, through
                    // the name decoded from the same selectors. This write is what lets later
                    // calls take the cached path.
                    timeHolder.getField((String) storedTimeFieldName[0]).set(null, now);
                }
                // Both paths meet here. Result entries 0 and 1 must be int arrays, and their first
                // elements are compared. A null result, or one with fewer entries, throws at this
                // point.
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                // On a match, one more read call is made before the static part is returned. It
                // uses element 0 or element 1 of entry 4's int array, depending on the parity of
                // the counter sum.
                if (actual == expected) {
                    int guard = guardStep + 77;
                    guardValue = guard % 128;
                    if (guard % 2 != 0) {
                        int readValue = ((int[]) result[4])[1];
                        try {
                            Object[] readArgs = new Object[3];
                            readArgs[2] = 1;
                            readArgs[1] = readValue;
                            readArgs[0] = result;
                            Object readMethod = ReflectionCache.methodCache.get(468311387);
                            if (readMethod == null) {
                                char readChar = (char) (22189 - (android.os.Process.myTid() >> 22));
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                readMethod = ((Class) ReflectionCache.loadClass(readChar,
                                        1905 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12))
                                        .getMethod("read", Object[].class, int.class, int.class);
                                ReflectionCache.methodCache.put(468311387, readMethod);
                            }
                            ((Method) readMethod).invoke(null, readArgs);
                        } catch (Throwable error) {
                            e = error;
                            break failure;
                        }
                    } else {
                        int readValue = ((int[]) result[4])[0];
                        try {
                            Object[] readArgs = new Object[3];
                            readArgs[2] = 0;
                            readArgs[1] = readValue;
                            readArgs[0] = result;
                            Object readMethod = ReflectionCache.methodCache.get(468311387);
                            if (readMethod == null) {
                                char readChar = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 22189);
                                int classIndex = TextUtils.indexOf("", "", 0, 0) + 1906;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                readMethod = ((Class) ReflectionCache.loadClass(readChar, classIndex,
                                        13 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                        .getMethod("read", Object[].class, int.class, int.class);
                                ReflectionCache.methodCache.put(468311387, readMethod);
                            }
                            ((Method) readMethod).invoke(null, readArgs);
                        } catch (Throwable error) {
                            e = error;
                            break failure;
                        }
                    }
                    int exitGuard = guardStep + 43;
                    guardValue = exitGuard % 128;
                    if (exitGuard % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // The normal return of this method. Every path that reaches a mismatch ends in
                    // an exception instead.
                    return staticPart;
                }
                // Mismatch path. Two values are fetched from the result through further reflective
                // calls and added to a local list. A RuntimeException whose message is the
                // compared actual value is then thrown.
                List list = new ArrayList<>();
                Object firstEntry;
                try {
                    Object[] readArgs = {result};
                    Object readMethod = ReflectionCache.methodCache.get(231728059);
                    if (readMethod == null) {
                        char readChar = (char) (22188 - (byte) KeyEvent.getModifierMetaStateMask());
                        int classIndex = ExpandableListView.getPackedPositionGroup(0L) + 1906;
                        float maxVolume = AudioTrack.getMaxVolume();
                        readMethod = ((Class) ReflectionCache.loadClass(readChar, classIndex,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11))
                                .getMethod("read", Object[].class);
                        ReflectionCache.methodCache.put(231728059, readMethod);
                    }
                    firstEntry = ((Method) readMethod).invoke(null, readArgs);
                } catch (Throwable error) {
                    e = error;
                    break failure;
                }
                list.add(firstEntry);
                Object secondEntry;
                try {
                    Object[] readArgs = {result};
                    Object readMethod = ReflectionCache.methodCache.get(-1881121841);
                    if (readMethod == null) {
                        char readChar = (char) (TextUtils.getTrimmedLength("") + 22189);
                        int classIndex = 1906 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        readMethod = ((Class) ReflectionCache.loadClass(readChar, classIndex,
                                12 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("IconCompatParcelizer", Object[].class);
                        ReflectionCache.methodCache.put(-1881121841, readMethod);
                    }
                    secondEntry = ((Method) readMethod).invoke(null, readArgs);
                } catch (Throwable error) {
                    e = error;
                    break failure;
                }
                list.add(secondEntry);
                throw new RuntimeException(String.valueOf(actual));
            }
            // Failures from any reflective block above land here, and the underlying cause is
            // rethrown when there is one.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes character pairs against a reflectively decoded grid of the given width,
     * then removes the 0x359a mask, and stores the result in out[0].
     */
    private static void decodeDigraphs(int length, byte shift, char[] input, Object[] out) {
        try {
            int i = 2 % 2;
            // The state object carries the current pair index, the two input characters and their
            // rows and columns. It is shared between this method and the reflective helpers that
            // fill in row and column fields.
            DigraphState state = new DigraphState();
            char[] grid = gridChars;
            Throwable e;
            failure: {
                // A null grid is used as is. Otherwise each grid character is mapped into a new
                // array, and gridChars itself is left unchanged.
                if (grid != null) {
                    int gridLength = grid.length;
                    char[] decodedGrid = new char[gridLength];
                    int index = 0;
                    while (index < gridLength) {
                        int guard = cipherGuardValue + 89;
                        cipherGuardStep = guard % 128;
                        if (guard % 2 == 0) {
                            char c = grid[index];
                            char charValue;
                            try {
                                Object[] callArgs = {(int) c};
                                Object method = ReflectionCache.methodCache.get(-1785779389);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass((char) (-16777216
                                            - Color.rgb(0, 0, 0)), 1724 - MotionEvent.axisFromString(""),
                                            14 - (ViewConfiguration.getTapTimeout() >> 16));
                                    byte lengthSelector = (byte) 0;
                                    byte tableSelector = (byte) lengthSelector;
                                    method = cls.getMethod(decodeMethodName(lengthSelector, tableSelector, (byte) (tableSelector + 3)), int.class);
                                    ReflectionCache.methodCache.put(-1785779389, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            decodedGrid[index] = charValue;
                            index--;
                            continue;
                        }
                        char c = grid[index];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) c};
                            Object method = ReflectionCache.methodCache.get(-1785779389);
                            if (method == null) {
                                char classChar = (char) (android.os.Process.myTid() >> 22);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class cls = (Class) ReflectionCache.loadClass(classChar,
                                        1725 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        KeyEvent.keyCodeFromString("") + 14);
                                byte lengthSelector = (byte) 0;
                                byte tableSelector = (byte) lengthSelector;
                                method = cls.getMethod(decodeMethodName(lengthSelector, tableSelector, (byte) (tableSelector + 3)), int.class);
                                ReflectionCache.methodCache.put(-1785779389, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            e = error;
                            break failure;
                        }
                        decodedGrid[index] = charValue;
                        index++;
                    }
                    grid = decodedGrid;
                }
                // The width is decoded through the same single-int helper and cached Method as the
                // grid characters.
                char encodedWidth = JoinPointImpl.gridWidth;
                char width;
                try {
                    Object[] callArgs = {(int) encodedWidth};
                    Object method = ReflectionCache.methodCache.get(-1785779389);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class cls = (Class) ReflectionCache.loadClass((char) ((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) - 1), View.resolveSizeAndState(0, 0, 0) + 1725,
                                14 - TextUtils.indexOf("", "", 0, 0));
                        byte lengthSelector = (byte) 0;
                        byte tableSelector = (byte) lengthSelector;
                        method = cls.getMethod(decodeMethodName(lengthSelector, tableSelector, (byte) (tableSelector + 3)), int.class);
                        ReflectionCache.methodCache.put(-1785779389, method);
                    }
                    width = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable error) {
                    e = error;
                    break failure;
                }
                char[] decoded = new char[length];
                int pairLength;
                // With an odd length, the last character has no partner and is only shifted down.
                // Example: length 5 decodes pairs (0,1) and (2,3) and sets decoded[4] to input[4]
                // - shift.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    decoded[pairLength] = (char) (input[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                // Characters are consumed two at a time. A length below 2 skips straight to the
                // mask step.
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        int guard = cipherGuardStep + 85;
                        cipherGuardValue = guard % 128;
                        int parity = guard % 2;
                        state.firstChar = input[state.index];
                        state.secondChar = input[state.index + 1];
                        // Two equal characters are not looked up in the grid; each is simply
                        // reduced by shift.
                        if (state.firstChar == state.secondChar) {
                            int sameGuard = cipherGuardStep + 41;
                            cipherGuardValue = sameGuard % 128;
                            int sameParity = sameGuard % 2;
                            decoded[state.index] = (char) (state.firstChar - shift);
                            decoded[state.index + 1] = (char) (state.secondChar - shift);
                        } else {
                            // The thirteen-argument helper receives the state and the width
                            // several times. Its return value, together with the row and column
                            // fields it leaves in state, decides which of the three cases below
                            // applies.
                            int columnCheck;
                            try {
                                Object[] callArgs = new Object[13];
                                callArgs[12] = state;
                                callArgs[11] = (int) width;
                                callArgs[10] = state;
                                callArgs[9] = state;
                                callArgs[8] = (int) width;
                                callArgs[7] = state;
                                callArgs[6] = state;
                                callArgs[5] = (int) width;
                                callArgs[4] = state;
                                callArgs[3] = state;
                                callArgs[2] = (int) width;
                                callArgs[1] = state;
                                callArgs[0] = state;
                                Object method = ReflectionCache.methodCache.get(359340019);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                            >> 16) + 61230), 1507 - android.os.Process.getGidForName(""),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16);
                                    byte lengthSelector = (byte) 0;
                                    byte tableSelector = (byte) lengthSelector;
                                    method = cls.getMethod(decodeMethodName(lengthSelector, tableSelector, (byte) (tableSelector + 1)), Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(359340019, method);
                                }
                                columnCheck = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                e = error;
                                break failure;
                            }
                            // Column case, taken when the helper's return equals the second
                            // column. A further helper supplies the first grid index, and the
                            // second index is computed directly.
                            if (columnCheck == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] callArgs = new Object[11];
                                    callArgs[10] = state;
                                    callArgs[9] = (int) width;
                                    callArgs[8] = state;
                                    callArgs[7] = (int) width;
                                    callArgs[6] = (int) width;
                                    callArgs[5] = state;
                                    callArgs[4] = state;
                                    callArgs[3] = (int) width;
                                    callArgs[2] = (int) width;
                                    callArgs[1] = state;
                                    callArgs[0] = state;
                                    Object method = ReflectionCache.methodCache.get(180506813);
                                    if (method == null) {
                                        Class cls = (Class) ReflectionCache.loadClass((char) ((android.os.Process.myPid()
                                                >> 22) + 60724), 1605 - ImageFormat.getBitsPerPixel(0),
                                                TextUtils.lastIndexOf("", '0', 0) + 7);
                                        byte lengthSelector = (byte) 0;
                                        byte tableSelector = (byte) lengthSelector;
                                        method = cls.getMethod(decodeMethodName(lengthSelector, tableSelector, (byte) tableSelector), Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methodCache.put(180506813, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable error) {
                                    e = error;
                                    break failure;
                                }
                                // Example: width 5, secondRow 2 and secondColumn 3 give index 2 *
                                // 5 + 3 = 13.
                                int secondIndex = state.secondRow * width
                                        + state.secondColumn;
                                decoded[state.index] = grid[firstIndex];
                                decoded[state.index + 1] = grid[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int rowGuard = cipherGuardValue + 51;
                                cipherGuardStep = rowGuard % 128;
                                int rowParity = rowGuard % 2;
                                state.firstColumn = (state.firstColumn
                                        + width - 1) % width;
                                state.secondColumn = (state.secondColumn
                                        + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width
                                        + state.secondColumn;
                                decoded[state.index] = grid[firstIndex];
                                decoded[state.index + 1] = grid[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width
                                        + state.firstColumn;
                                decoded[state.index] = grid[firstIndex];
                                decoded[state.index + 1] = grid[secondIndex];
                            }
                        }
                        // Advances by a full pair. For odd lengths, pairLength stops the loop
                        // before the lone trailing character.
                        state.index += 2;
                    }
                }
                // The XOR mask is applied to every position, including the trailing odd character
                // and the characters from equal pairs.
                for (int j = 0; j < length; j++) {
                    decoded[j] ^= 0x359a;
                }
                // The result is delivered only through out[0]; the method itself returns nothing.
                out[0] = new String(decoded);
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the static part's kind. The counter arithmetic around the call touches only static
     * fields.
     */
    @Override
    public String getKind() {
        int i = 2 % 2;
        int guard = guardStep + 101;
        guardValue = guard % 128;
        int parity = guard % 2;
        String kind = staticPart.getKind();
        int exitGuard = guardStep + 125;
        guardValue = exitGuard % 128;
        if (exitGuard % 2 != 0) {
            throw null;
        }
        return kind;
    }

    /**
     * Returns the signature from staticPart, so two join points sharing a static part return the
     * same Signature object.
     */
    @Override
    public Signature getSignature() {
        int i = 2 % 2;
        int guard = guardStep + 99;
        guardValue = guard % 128;
        if (guard % 2 != 0) {
            staticPart.getSignature();
            ((Object) null).hashCode();
            throw null;
        }
        Signature signature = staticPart.getSignature();
        int exitGuard = guardValue + 77;
        guardStep = exitGuard % 128;
        if (exitGuard % 2 == 0) {
            throw null;
        }
        return signature;
    }

    /**
     * Returns the static part's source location, read from staticPart on each call.
     */
    @Override
    public SourceLocation getSourceLocation() {
        int i = 2 % 2;
        int guard = guardValue + 23;
        guardStep = guard % 128;
        SourceLocation sourceLocation;
        if (guard % 2 == 0) {
            sourceLocation = staticPart.getSourceLocation();
            int quotient = 19 / 0;
        } else {
            sourceLocation = staticPart.getSourceLocation();
        }
        int exitGuard = guardValue + 31;
        guardStep = exitGuard % 128;
        int parity = exitGuard % 2;
        return sourceLocation;
    }

    /**
     * Delegates to staticPart.toString, so the text equals StaticPartImpl's middle form whenever
     * staticPart is a StaticPartImpl.
     */
    @Override
    public final String toString() {
        int i = 2 % 2;
        int guard = guardStep + 103;
        guardValue = guard % 128;
        int parity = guard % 2;
        JoinPoint.StaticPart staticPart = this.staticPart;
        if (parity != 0) {
            staticPart.toString();
            throw null;
        }
        return staticPart.toString();
    }

    /**
     * Delegates to the static part's short form, which for StaticPartImpl uses
     * StringMaker.shortStringMaker.
     */
    @Override
    public final String toShortString() {
        int i = 2 % 2;
        int guard = guardValue + 19;
        guardStep = guard % 128;
        int parity = guard % 2;
        String shortString = staticPart.toShortString();
        int exitGuard = guardValue + 67;
        guardStep = exitGuard % 128;
        if (exitGuard % 2 == 0) {
            throw null;
        }
        return shortString;
    }

    /**
     * Delegates to the static part's long form, which for StaticPartImpl uses
     * StringMaker.longStringMaker.
     */
    @Override
    public final String toLongString() {
        int i = 2 % 2;
        int guard = guardValue + 1;
        guardStep = guard % 128;
        int parity = guard % 2;
        String longString = staticPart.toLongString();
        int exitGuard = guardStep + 103;
        guardValue = exitGuard % 128;
        if (exitGuard % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return longString;
    }

    /**
     * Replaces any earlier closure. Both proceed methods read this field on every call, so it must
     * be set before they can do more than return null.
     */
    @Override
    public void set$AroundClosure(AroundClosure arc) {
        int i = 2 % 2;
        int value = guardValue;
        int guard = value + 115;
        guardStep = guard % 128;
        int parity = guard % 2;
        this.arc = arc;
        int exitGuard = value + 29;
        guardStep = exitGuard % 128;
        if (exitGuard % 2 == 0) {
            throw null;
        }
    }

    /**
     * Runs the closure with the array returned by its own getState, so the bindings captured in
     * the closure are used unchanged.
     */
    @Override
    public Object proceed() throws Throwable {
        int i = 2 % 2;
        int step = JoinPointImpl.guardStep;
        int guard = step + 81;
        guardValue = guard % 128;
        if (guard % 2 != 0) {
            throw null;
        }
        AroundClosure arc = this.arc;
        if (arc == null) {
            step += 61;
            guardValue = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            // Without a closure there is nothing to run, so null is returned instead of a result.
            return null;
        }
        Object result = arc.run(arc.getState());
        int exitGuard = JoinPointImpl.guardStep + 109;
        guardValue = exitGuard % 128;
        if (exitGuard % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Copies caller-supplied bindings into the array returned by arc.getState according to five
     * flag bits, then runs the closure with that same array. A null closure returns null before
     * the flags are read.
     */
    @Override
    public Object proceed(Object[] bindings) throws Throwable {
        int i = 2 % 2;
        AroundClosure arc = this.arc;
        if (arc == null) {
            return null;
        }
        // The bits 0x10000, 0x1000, 0x100, 0x10 and 0x1 are each reduced to 0 or 1 in the locals
        // bit16, bit12, bit8, bit4 and bit0. Only these bits drive the copy below.
        int flags = arc.getFlags();
        int one = 1;
        int bit16;
        if ((0x10000 & flags) != 0) {
            bit16 = 1;
        } else {
            int guard = guardValue + 81;
            guardStep = guard % 128;
            int parity = guard % 2;
            bit16 = 0;
        }
        int bit12;
        if ((flags & 0x1000) != 0) {
            bit12 = 1;
        } else {
            bit12 = 0;
        }
        int bit8;
        if ((flags & 0x100) != 0) {
            int guard = guardValue + 109;
            guardStep = guard % 128;
            if (guard % 2 != 0) {
                bit8 = 1;
            } else {
                bit8 = 0;
            }
        } else {
            bit8 = 0;
        }
        int bit4;
        if ((flags & 0x10) != 0) {
            bit4 = 1;
        } else {
            bit4 = 0;
        }
        int bit0;
        if ((flags & 1) != 0) {
            int guard = guardStep + 55;
            guardValue = guard % 128;
            int parity = guard % 2;
            bit0 = 1;
        } else {
            bit0 = 0;
        }
        // The writes below go into whatever array getState returns, and that same array is what
        // run receives.
        Object[] state = this.arc.getState();
        // stateShift is 1 only when 0x10 is set and 0x10000 is clear. It reserves one slot in
        // front of the copied arguments.
        int stateShift;
        if (bit4 != 0) {
            int guard = guardStep + 61;
            guardValue = guard % 128;
            int parity = guard % 2;
            if (bit16 == 0) {
                stateShift = 1;
            } else {
                stateShift = 0;
            }
        } else {
            stateShift = 0;
        }
        int argStart;
        // When both 0x1000 and bit8 are set, the first binding goes to slot 0 and argument copying
        // starts from binding 1.
        if (bit12 != 0 && bit8 != 0) {
            state[0] = bindings[0];
            argStart = 1;
        } else {
            argStart = 0;
        }
        if (bit4 != 0 && bit0 != 0) {
            int guard = guardStep + 47;
            int guardResult = guard % 128;
            guardValue = guardResult;
            if (guard % 2 != 0) {
                throw null;
            }
            // With 0x10000 also set, the binding at index bit8 fills slot 0, and copying starts
            // right after it.
            if (bit16 != 0) {
                argStart = bit8 + 1;
                state[0] = bindings[bit8];
            } else {
                int sourceIndex;
                if (bit12 != 0) {
                    int innerGuard = guardResult + 13;
                    guardStep = innerGuard % 128;
                    if (innerGuard % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (bit8 != 0) {
                        sourceIndex = 1;
                    } else {
                        sourceIndex = 0;
                    }
                } else {
                    sourceIndex = 0;
                }
                int boundShift;
                if (bit12 != 0) {
                    guardResult += 9;
                    guardStep = guardResult % 128;
                    int parity = guardResult % 2;
                    if (bit8 != 0) {
                        boundShift = 1;
                    } else {
                        boundShift = 0;
                    }
                } else {
                    boundShift = 0;
                }
                // This is always 1 here, because this branch is reached only with bit4 and bit0
                // set and bit16 clear.
                int extraShift = bit4 == 0 || bit0 == 0 || bit16 != 0 ? 0 : one;
                // Slot bit12 receives binding sourceIndex. Example: with the four lower bits set
                // and bit8 equal to 1, state[1] gets bindings[1] and argStart becomes 2.
                state[bit12] = bindings[sourceIndex];
                argStart = boundShift + extraShift;
            }
        }
        // Remaining bindings go to index j - argStart + stateShift + bit12. Example: flags 0x1111
        // with bit8 equal to 1 give argStart 2, stateShift 1 and bit12 1, so bindings[2] lands in
        // state[2]. With flags 0x10 alone, bindings[j] lands in state[j + 1]. bindings and state
        // must be long enough, or ArrayIndexOutOfBoundsException is thrown.
        for (int j = argStart; j < bindings.length; j++) {
            state[j - argStart + (stateShift + bit12)] = bindings[j];
        }
        return this.arc.run(state);
    }

    /**
     * Called from the static initializer. Calling it again only rewrites the same constant.
     */
    static void initKey() {
        cipherKey = 5294310732468562294L;
    }

    /**
     * Builds the name byte by byte, producing lengthSelector * 2 + 1 bytes. The first byte is
     * valueSelector + 65, and each next byte adds the next table delta, starting at table index 4
     * - tableSelector * 4. With lengthSelector 0, the name is the single byte valueSelector + 65.
     */
    private static String decodeMethodName(short lengthSelector, short tableSelector, short valueSelector) {
        int tableIndex = 4 - tableSelector * 4;
        byte[] table = methodNameTable;
        int value = valueSelector + 65;
        int last = lengthSelector * 2;
        byte[] bytes = new byte[last + 1];
        int position = 0;
        if (table == null) {
            value = last + value;
            tableIndex++;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to a char from 0 to 255.
                // A negative byte therefore becomes a char above 127 rather than a sign-extended
                // value.
                return new String(bytes, 0);
            }
            position++;
            value += table[tableIndex];
            tableIndex++;
        }
    }

    /**
     * Produces 5 - lengthSelector bytes. The first byte is 119 - valueSelector * 5, and each next
     * byte adds table[index] - 2. The index starts at tableOffset + 4 and is incremented before
     * every read. Example: selectors (0, 0, -1) give five bytes and read deltas 4 to 7; selectors
     * (1, 1, x) give four bytes starting at 114.
     */
    private static void decodeFieldName(int valueSelector, int lengthSelector, byte tableOffset, Object[] out) {
        int tableIndex = tableOffset + 4;
        byte[] table = fieldNameTable;
        int value = 119 - valueSelector * 5;
        int length = 5 - lengthSelector;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            value = value + tableIndex - 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            tableIndex++;
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // Written through out[0], like the other void decoders. It uses the same hibyte-0
                // String constructor as decodeMethodName.
                out[0] = new String(bytes, 0);
                return;
            }
            value = value + table[tableIndex] - 2;
            position = next;
        }
    }

    /**
     * Produces 47 - lengthSelector * 42 bytes. The first byte is 119 - valueSelector * 20, and
     * each next byte is the previous one minus the table delta minus 4. The first delta is read at
     * index 50 - tableSelector * 46. Example: lengthSelector 1 gives five bytes.
     */
    private static void decodeClassName(int tableSelector, int valueSelector, short lengthSelector, Object[] out) {
        int lengthOffset = lengthSelector * 42;
        int tableIndex = 49 - tableSelector * 46;
        byte[] table = classNameTable;
        int value = 119 - valueSelector * 20;
        byte[] bytes = new byte[47 - lengthOffset];
        int last = 46 - lengthOffset;
        int position;
        if (table == null) {
            value = last + -value - 4;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            tableIndex++;
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[tableIndex];
            position++;
            value = value + -delta - 4;
        }
    }

    /**
     * The unchecked cast lets callers throw any Throwable, checked ones included, without
     * declaring it. The RuntimeException return type lets callers write throw sneakyThrow(t), so
     * the compiler treats the path as ended; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Carries exactly the same data and behavior as StaticPartImpl and only adds the
     * JoinPoint.EnclosingStaticPart type.
     */
    static class EnclosingStaticPartImpl extends StaticPartImpl implements JoinPoint.EnclosingStaticPart {
        public EnclosingStaticPartImpl(int id, String kind, Signature signature, SourceLocation location) {
            super(id, kind, signature, location);
        }
    }

    /**
     * Plain holder of a join point's id, kind, signature and source location. Each field is set
     * once in the constructor and is only read by the methods shown.
     */
    static class StaticPartImpl implements JoinPoint.StaticPart {
        String kind;
        Signature signature;
        SourceLocation sourceLocation;
        private int id;

        public StaticPartImpl(int id, String kind, Signature signature, SourceLocation sourceLocation) {
            this.kind = kind;
            this.signature = signature;
            this.sourceLocation = sourceLocation;
            this.id = id;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getKind() {
            return kind;
        }

        @Override
        public Signature getSignature() {
            return signature;
        }

        @Override
        public SourceLocation getSourceLocation() {
            return sourceLocation;
        }

        /**
         * Builds kind(signature) with the given StringMaker formatting both parts. getSignature
         * must return a SignatureImpl, or the cast throws ClassCastException.
         */
        String toString(StringMaker maker) {
            return new StringBuffer().append(maker.makeKindName(getKind())).append("(")
                    .append(((SignatureImpl) getSignature()).toString(maker)).append(")").toString();
        }

        /**
         * The three string forms share toString(StringMaker) and differ only in which StringMaker
         * they pass.
         */
        @Override
        public final String toString() {
            return toString(StringMaker.middleStringMaker);
        }

        @Override
        public final String toShortString() {
            return toString(StringMaker.shortStringMaker);
        }

        @Override
        public final String toLongString() {
            return toString(StringMaker.longStringMaker);
        }
    }
}
