/*
 * Builds Google API requests whose body is a JSON object: the constructor turns the caller's
 * content into a JsonHttpContent through the client's JsonFactory, error responses become
 * GoogleJsonResponseException, and batch queuing parses errors into GoogleJsonErrorContainer. Most
 * public overrides forward to a suffixed twin, such as getAbstractGoogleClient to
 * getAbstractGoogleClient_2, which calls the superclass and narrows the result type. The request
 * methods advance the shared static counters branchSeed and branchCounter modulo 128, and several
 * of them throw when the new value has a given parity, so a call's outcome depends on every
 * earlier call in the process. setDisableGZipContent runs a reflective check before applying its
 * flag, using the private name builders and the block and keyed decoders to produce class, method
 * and field names. The static initializer must run initKeys before any block decoding, because
 * every round reads those keys.
 */
package com.google.api.client.googleapis.services.json;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.google.api.client.googleapis.batch.BatchRequest;
import com.google.api.client.googleapis.batch.json.JsonBatchCallback;
import com.google.api.client.googleapis.json.GoogleJsonErrorContainer;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.googleapis.services.AbstractGoogleClient;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.json.JsonHttpContent;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.GenericData;

import java.io.IOException;
import java.lang.reflect.Method;

import internal.BlockCursor;
import internal.KeyedCursor;
import internal.ReflectionCache;

/**
 * T is the response type handed to the superclass; the class is abstract, so only subclasses are
 * ever constructed.
 */
public abstract class AbstractGoogleJsonClientRequest<T> extends AbstractGoogleClientRequest<T> {
    // Round keys of the block string decoder.
    private static char secondKey;
    /**
     * Added into the first half of each round after an XOR with a fixed long and truncation to its
     * low 16 bits.
     */
    private static char firstKey;
    /**
     * Passed unchanged as the fourth argument of the reflected round function in the first
     * half-round.
     */
    private static char firstMixKey;
    /**
     * Passed unchanged as the fourth argument of the reflected round function in the second
     * half-round.
     */
    private static char secondMixKey;
    /**
     * Delta table read by decodeString: each byte is added to the running value to give the next
     * output byte.
     */
    private static final byte[] methodNameData = {};
    /**
     * Set to 5 by the static initializer; callers subtract 5 from it, so the offsets they pass to
     * decodeString are zero.
     */
    private static final int methodNameSeed;
    /**
     * decoderCounter and decoderSeed are stepped by the two decoders, separately from the branch
     * counters that the request methods use.
     */
    private static int decoderCounter;
    private static int decoderSeed;
    /**
     * Delta table for decodeReflectionName; each byte is subtracted, together with 5, from the
     * running value.
     */
    private static final byte[] reflectionNameData;
    private static final int reflectionNameSeed;
    /**
     * Delta table for decodeFieldName; setDisableGZipContent also reads entries 21 and 28 directly
     * as name seeds.
     */
    private static final byte[] fieldNameData;
    private static final int fieldNameSeed;
    // Counters that drive the opaque branch conditions.
    private static int branchCounter;
    /**
     * Paired with branchCounter: a method adds an odd constant to one counter, stores the sum
     * modulo 128 in the other and may test the sum's parity.
     */
    private static int branchSeed;
    /**
     * XORed with a fixed long before KeyedCursor.prepare, and passed unchanged as the third
     * argument of the per-character decoder.
     */
    private static long stringKey;
    /**
     * The caller's content object as given, kept only for getJsonContent; the serialized body
     * lives in the superclass content built by buildContent.
     */
    private final Object jsonContent;

    static {
        // All seeds and tables are assigned before initKeys and the counter step below, so no
        // decoder or request method sees them unset.
        methodNameSeed = 5;
        decoderCounter = 0;
        decoderSeed = 1;
        reflectionNameData = new byte[]{};
        reflectionNameSeed = 94;
        fieldNameData = new byte[]{};
        fieldNameSeed = 97;
        branchCounter = 0;
        branchSeed = 1;
        initKeys();
        stringKey = 9019776445654082947L;
        // With branchSeed 1, next is 66, so branchCounter becomes 66 and the even parity skips the
        // throw; an odd sum here would fail class initialization.
        int next = branchSeed + 65;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns the client from getAbstractGoogleClient_2; from branchCounter 94 the first step
     * stores 173 % 128 = 45 in branchSeed, and neither parity value is acted on.
     */
    @Override
    public AbstractGoogleClient getAbstractGoogleClient() {
        int zero = 2 % 2;
        int next = branchCounter + 79;
        branchSeed = next % 128;
        int parity = next % 2;
        AbstractGoogleJsonClient client = getAbstractGoogleClient_2();
        int after = branchSeed + 17;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return client;
    }

    /**
     * Builds the error through newExceptionOnError_2; when branchSeed plus 25 is odd it builds
     * one, discards it and throws NullPointerException, so only the even path returns.
     */
    @Override
    public IOException newExceptionOnError(HttpResponse response) {
        int zero = 2 % 2;
        int next = branchSeed + 25;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            newExceptionOnError_2(response);
            ((Object) null).hashCode();
            throw null;
        }
        return newExceptionOnError_2(response);
    }

    /**
     * set_2 and set_3 both route into set, so either override stores the field through the
     * superclass set_2; here an even branchCounter plus 45 throws NullPointerException after the
     * field is already stored.
     */
    @Override
    public AbstractGoogleClientRequest set_2(String fieldName, Object value) {
        int zero = 2 % 2;
        int next = branchSeed + 121;
        branchCounter = next % 128;
        int parity = next % 2;
        AbstractGoogleJsonClientRequest<T> request = set(fieldName, value);
        int after = branchCounter + 45;
        branchSeed = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return request;
    }

    /**
     * Same forwarding as set_2 but typed as GenericData; its second step adds 37 instead of 45, so
     * the two overrides throw on different counter states.
     */
    @Override
    public GenericData set_3(String fieldName, Object value) {
        int zero = 2 % 2;
        int next = branchSeed + 45;
        branchCounter = next % 128;
        int parity = next % 2;
        AbstractGoogleJsonClientRequest<T> request = set(fieldName, value);
        int after = branchCounter + 37;
        branchSeed = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return request;
    }

    // Decodes a string whose characters are mixed with a running key.
    private static void decodeKeyedString(int length, char[] data, Object[] result) {
        // Every failure, checked reflection exceptions included, leaves through rethrow in the
        // outer catch, which is why the method declares nothing.
        try {
            int zero = 2 % 2;
            KeyedCursor cursor = new KeyedCursor();
            // The first four chars of the prepared array act as a key prefix, which is why
            // decoding starts at position 4 and the result skips them.
            char[] chars = KeyedCursor.prepare(AbstractGoogleJsonClientRequest.stringKey ^ 0xb46f3256edc6f98fL, data,
                    length);
            cursor.position = 4;
            int next = decoderSeed + 39;
            decoderCounter = next % 128;
            int parity = next % 2;
            // Each pass XORs the char at position with the prefix char at position % 4 and hands
            // that, the zero-based output index and stringKey to the reflected decoder; for
            // position 6 the prefix char is chars[2] and the index is 2.
            while (cursor.position < chars.length) {
                int step = decoderCounter + 119;
                decoderSeed = step % 128;
                int stepParity = step % 2;
                cursor.index = cursor.position - 4;
                int position = cursor.position;
                long mixed = chars[cursor.position] ^ chars[cursor.position % 4];
                long index = cursor.index;
                long key = AbstractGoogleJsonClientRequest.stringKey;
                Throwable failure;
                decodeStep: {
                    char decodedChar;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = index;
                        args[0] = mixed;
                        // Reflected methods are looked up once and cached under fixed integer keys
                        // in ReflectionCache.methodCache, so later passes skip loadClass and
                        // getMethod.
                        Object method = ReflectionCache.methodCache.get(-1299957449);
                        if (method == null) {
                            // The loadClass arguments are derived from platform values; for
                            // example a positive elapsedRealtimeNanos makes the second argument
                            // 872 - 1 = 871.
                            char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class decoderClass = (Class) ReflectionCache.loadClass(classKey,
                                    872 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 32);
                            byte nameOffset = (byte) (methodNameSeed - 5);
                            byte nameLength = (byte) nameOffset;
                            method = decoderClass.getMethod(decodeString(nameOffset, nameLength, (byte) nameLength),
                                    long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(-1299957449, method);
                        }
                        // The decoder must return a boxed Character; any other result fails the
                        // cast and goes to the failure handling below.
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decodeStep;
                    }
                    // The decoded char overwrites its own slot, and since positions start at 4 no
                    // later pass reads it back; the mix only ever reads the untouched prefix.
                    chars[position] = decodedChar;
                    try {
                        // The cursor is passed twice to the advance method, which has to move
                        // cursor.position forward or the loop would not end.
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methodCache.get(1094147732);
                        if (method == null) {
                            char classKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 8225);
                            int classIndex = 155 - (ViewConfiguration.getTapTimeout() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass(classKey, classIndex,
                                    19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1094147732, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Reached only when both reflective calls for this char succeeded, so it
                        // skips the failure handling below.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Reflective invocation wraps thrown errors, so the cause is rethrown when present
                // to surface the decoder's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four prefix chars; a prepared array of exactly four chars yields an empty
            // string.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Applies the flag only after a reflective check that yields a state array, kept with its time
     * in static fields of loaded classes. When the state's first two entries match, the flag goes
     * to setDisableGZipContent_2; when they differ, an ArithmeticException escapes and the flag is
     * never applied.
     */
    @Override
    public AbstractGoogleClientRequest setDisableGZipContent(boolean disableGZipContent) {
        try {
            int zero = 2 % 2;
            long threadTime = SystemClock.currentThreadTimeMillis();
            // Loads the class holding the last check time; its field name comes from
            // decodeFieldName seeded by the negated entry 21 of fieldNameData.
            Class stateClass = (Class) ReflectionCache.loadClass((char) (1
                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                    458 - ExpandableListView.getPackedPositionGroup(0L), 17 - View.MeasureSpec.makeMeasureSpec(0, 0));
            byte[] fieldData = fieldNameData;
            byte timeFieldOffset = (byte) -fieldData[21];
            byte timeFieldLength = (byte) timeFieldOffset;
            Object[] timeFieldName = new Object[1];
            decodeFieldName(timeFieldOffset, timeFieldLength, (byte) timeFieldLength, timeFieldName);
            // A stored -1 means no time has been recorded, which sends control to the fresh
            // computation below.
            long lastCheck = stateClass.getField((String) timeFieldName[0]).getLong(null);
            Throwable failure;
            check: {
                Object[] state;
                loadState: {
                    // Reuse the cached check result while it is recent enough.
                    if (lastCheck != -1L) {
                        int timeClassLength = 22 - (android.os.Process.myPid() >> 22);
                        char[] timeClassData = {};
                        Object[] timeClassName = new Object[1];
                        decodeBlockString(timeClassLength, timeClassData, timeClassName);
                        Class<?> timeClass = Class.forName((String) timeClassName[0]);
                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int timeMethodLength = 16 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
                        char[] timeMethodData = {};
                        Object[] timeMethodName = new Object[1];
                        decodeBlockString(timeMethodLength, timeMethodData, timeMethodName);
                        // The cached state is reused only while the current clock value is at most
                        // 1853 above the stored one; a stored 10000 is honoured up to 11853.
                        if (lastCheck + 1853L >= ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0])
                                .invoke(null)).longValue()) {
                            int next = branchSeed + 17;
                            branchCounter = next % 128;
                            int parity = next % 2;
                            Class cacheClass = (Class) ReflectionCache.loadClass(
                                    (char) (ViewConfiguration.getTouchSlop() >> 8),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 458,
                                    17 - (ViewConfiguration.getEdgeSlop() >> 16));
                            byte stateFieldOffset = (byte) fieldData[28];
                            byte stateFieldLength = (byte) stateFieldOffset;
                            Object[] stateFieldName = new Object[1];
                            decodeFieldName(stateFieldOffset, stateFieldLength, (byte) stateFieldLength, stateFieldName);
                            // The stored state is passed through the reflected method used again
                            // after the comparison, here with -2054934840 and 0, and its array
                            // result becomes state.
                            Object cachedState = cacheClass.getField((String) stateFieldName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = -2054934840;
                                args[0] = cachedState;
                                Object method = ReflectionCache.methodCache.get(-879817453);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (44289
                                            - TextUtils.lastIndexOf("", '0')),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1943,
                                            (android.os.Process.myPid() >> 22) + 14))
                                            .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class,
                                            int.class);
                                    ReflectionCache.methodCache.put(-879817453, method);
                                }
                                state = (Object[]) ((Method) method).invoke(null, args);
                                // Skips the fresh computation, so the cached result goes straight
                                // to the comparison.
                                break loadState;
                            } catch (Throwable e) {
                                failure = e;
                                break check;
                            }
                        }
                    }
                    // Fresh path, taken when no time was stored or the stored one is too old.
                    int contextClassLength = 26 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    char[] contextClassData = {};
                    Object[] contextClassName = new Object[1];
                    decodeBlockString(contextClassLength, contextClassData, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    int contextMethodLength = (android.os.Process.myPid() >> 22) + 18;
                    char[] contextMethodData = {};
                    Object[] contextMethodName = new Object[1];
                    decodeBlockString(contextMethodLength, contextMethodData, contextMethodName);
                    // A non-null context is narrowed to its application context; a null context is
                    // still passed to the check, but it prevents the result from being stored.
                    Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    int hashClassLength = 16 - (android.os.Process.myPid() >> 22);
                    char[] hashClassData = {};
                    Object[] hashClassName = new Object[1];
                    decodeBlockString(hashClassLength, hashClassData, hashClassName);
                    Class<?> hashClass = Class.forName((String) hashClassName[0]);
                    int hashMethodLength = 16 - View.MeasureSpec.getSize(0);
                    char[] hashMethodData = {};
                    Object[] hashMethodName = new Object[1];
                    decodeBlockString(hashMethodLength, hashMethodData, hashMethodName);
                    // An int derived from this request object is one input of the check, so the
                    // computed state is tied to this instance.
                    int hash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class)
                            .invoke(null, this)).intValue();
                    int next = branchCounter + 17;
                    branchSeed = next % 128;
                    int parity = next % 2;
                    try {
                        Object[] args = new Object[3];
                        // Argument order is context, hash, then the same constant -2054934840 used
                        // on the cached path.
                        args[2] = -2054934840;
                        args[1] = hash;
                        args[0] = context;
                        byte[] nameData = reflectionNameData;
                        byte classNameOffset = (byte) -nameData[16];
                        byte classNameLength = (byte) classNameOffset;
                        Object[] checkClassName = new Object[1];
                        decodeReflectionName(classNameOffset, classNameLength, (byte) classNameLength, checkClassName);
                        Class<?> checkClass = Class.forName((String) checkClassName[0]);
                        byte methodNameOffset = (byte) nameData[8];
                        byte methodNameLength = (byte) methodNameOffset;
                        Object[] checkMethodName = new Object[1];
                        decodeReflectionName(methodNameOffset, methodNameLength, (byte) methodNameLength,
                                checkMethodName);
                        String checkMethod = (String) checkMethodName[0];
                        // The check method is found by exact signature: a decoded first parameter
                        // type followed by two ints, matching the argument order above.
                        Class[] parameterTypes = new Class[3];
                        int firstTypeLength = View.MeasureSpec.makeMeasureSpec(0, 0);
                        char[] firstTypeData = {};
                        Object[] firstTypeName = new Object[1];
                        decodeKeyedString(firstTypeLength, firstTypeData, firstTypeName);
                        parameterTypes[0] = Class.forName((String) firstTypeName[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        state = (Object[]) checkClass.getMethod(checkMethod, parameterTypes).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Only a non-null context stores the new state and time, so without a context
                    // every call repeats the fresh computation.
                    if (context != null) {
                        int contextNext = branchSeed + 7;
                        branchCounter = contextNext % 128;
                        int contextParity = contextNext % 2;
                        Class cacheClass = (Class) ReflectionCache.loadClass((char) View.resolveSize(0, 0),
                                457 - TextUtils.indexOf("", '0', 0, 0), Color.argb(0, 0, 0, 0) + 17);
                        byte stateFieldOffset = (byte) fieldData[28];
                        byte stateFieldLength = (byte) stateFieldOffset;
                        Object[] stateFieldName = new Object[1];
                        decodeFieldName(stateFieldOffset, stateFieldLength, (byte) stateFieldLength, stateFieldName);
                        // Stores the state under the same field name read on the cached path,
                        // seeded by entry 28 of fieldNameData.
                        cacheClass.getField((String) stateFieldName[0]).set(null, state);
                        long now;
                        try {
                            int timeClassLength = KeyEvent.getDeadChar(0, 0) + 22;
                            char[] timeClassData = {};
                            Object[] timeClassName = new Object[1];
                            decodeBlockString(timeClassLength, timeClassData, timeClassName);
                            Class<?> timeClass = Class.forName((String) timeClassName[0]);
                            int timeMethodLength = 15 - (ViewConfiguration.getEdgeSlop() >> 16);
                            char[] timeMethodData = {};
                            Object[] timeMethodName = new Object[1];
                            decodeBlockString(timeMethodLength, timeMethodData, timeMethodName);
                            now = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null))
                                    .longValue();
                        } catch (Exception e) {
                            // Any reflection failure while reading the clock becomes a
                            // RuntimeException carrying no message or cause.
                            throw new RuntimeException();
                        }
                        Long checkTime = now;
                        char timeStateKey = (char) Drawable.resolveOpacity(0, 0);
                        int timeStateIndex = (android.os.Process.myTid() >> 22) + 458;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class timeStateClass = (Class) ReflectionCache.loadClass(timeStateKey, timeStateIndex,
                                18 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        byte timeOffset = (byte) -fieldData[21];
                        byte timeLength = (byte) timeOffset;
                        Object[] timeName = new Object[1];
                        decodeFieldName(timeOffset, timeLength, (byte) timeLength, timeName);
                        // Writes the time into the field read at the start, so a later call within
                        // 1853 of it takes the cached path.
                        timeStateClass.getField((String) timeName[0]).set(null, checkTime);
                    }
                }
                // state must hold at least four int[] entries: entries 0 and 1 are compared and
                // entry 3 supplies the token for the follow-up call.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                // On a match the reflected method receives the state, its token and 0, and only
                // then is the flag applied.
                if (actual == expected) {
                    int token = ((int[]) state[3])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = token;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-879817453);
                        if (method == null) {
                            long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.loadClass((char) (44291
                                    - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1)),
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1944,
                                    14 - TextUtils.indexOf("", "", 0)))
                                    .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class, int.class);
                            ReflectionCache.methodCache.put(-879817453, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break check;
                    }
                } else {
                    // Failed check: the divisor is always zero.
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                    // (actual - 1) * actual is a product of two consecutive ints and so always
                    // even; the ArithmeticException is raised before Toast.makeText runs and
                    // leaves through rethrow, skipping this call and the return.
                    int token = ((int[]) state[3])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = token;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-879817453);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (44338 - AndroidCharacter.getMirror('0')),
                                    1943 - (android.os.Process.myTid() >> 22), -16777202 - Color.rgb(0, 0, 0)))
                                    .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class, int.class);
                            ReflectionCache.methodCache.put(-879817453, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break check;
                    }
                }
                // Reached only from the matching branch once its follow-up call has succeeded.
                return setDisableGZipContent_2(disableGZipContent);
            }
            // Failures from the cached-state call or either follow-up call end up here, with their
            // reflective wrapper removed.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string block by block in 16 rounds each.
    private static void decodeBlockString(int length, char[] data, Object[] result) {
        // Each outer pass decrypts a pair of chars with 16 Feistel-style rounds and then calls the
        // reflected advance method on the cursor; length must not exceed data.length or the final
        // new String throws.
        try {
            int zero = 2 % 2;
            BlockCursor cursor = new BlockCursor();
            char[] decoded = new char[data.length];
            cursor.position = 0;
            char[] block = new char[2];
            while (cursor.position < data.length) {
                int next = decoderCounter + 113;
                decoderSeed = next % 128;
                int parity = next % 2;
                // sum restarts at 58224 for every pair and drops by 40503 per round, so the 16
                // rounds lower it by 648048 in total.
                int sum = 58224;
                if (parity == 0) {
                    block[0] = data[cursor.position];
                    int position = cursor.position;
                    block[1] = data[0];
                } else {
                    block[0] = data[cursor.position];
                    block[1] = data[cursor.position + 1];
                }
                int round = 0;
                while (true) {
                    Throwable failure;
                    roundStep: {
                        if (round < 16) {
                            int roundNext = decoderCounter + 45;
                            decoderSeed = roundNext % 128;
                            int roundParity = roundNext % 2;
                            char right = block[1];
                            char left = block[0];
                            // Precedence groups this as (left + sum) XOR ((left << 4) + key),
                            // where key is the low 16 bits of firstKey XOR a fixed long.
                            int firstMixed = left + sum ^ (left << 4) + (char) (int) (firstKey ^ 0x65758a6698adba71L);
                            int firstShifted = left >>> 5;
                            char firstMix = firstMixKey;
                            char firstValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstMix;
                                args[2] = firstShifted;
                                args[1] = firstMixed;
                                // The reflected round function combines the old right half, the
                                // two mixed terms and firstMixKey; its Character result becomes
                                // the new right half.
                                args[0] = (int) right;
                                Object method = ReflectionCache.methodCache.get(-1343618364);
                                if (method == null) {
                                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class roundClass = (Class) ReflectionCache.loadClass((char) (1
                                            - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)),
                                            1567 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                            22 - TextUtils.getCapsMode("", 0, 0));
                                    byte nameOffset = (byte) (methodNameSeed - 5);
                                    method = roundClass.getMethod(decodeString((byte) 11, nameOffset, (byte) nameOffset),
                                            int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1343618364, method);
                                }
                                firstValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break roundStep;
                            }
                            // The new right half feeds the second half-round at once, the same way
                            // left fed the first.
                            block[1] = firstValue;
                            char leftValue = block[0];
                            int secondMixed = firstValue + sum ^ (firstValue << 4)
                                    + (char) (int) (secondKey ^ 0x65758a6698adba71L);
                            int secondShifted = firstValue >>> 5;
                            char secondMix = AbstractGoogleJsonClientRequest.secondMixKey;
                            char secondValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondMix;
                                args[2] = secondShifted;
                                args[1] = secondMixed;
                                args[0] = (int) leftValue;
                                Object method = ReflectionCache.methodCache.get(-1343618364);
                                if (method == null) {
                                    Class roundClass = (Class) ReflectionCache.loadClass((char) (android.os.Process.myPid()
                                            >> 22), 1567 - KeyEvent.keyCodeFromString(""),
                                            ImageFormat.getBitsPerPixel(0) + 23);
                                    byte nameOffset = (byte) (methodNameSeed - 5);
                                    method = roundClass.getMethod(decodeString((byte) 11, nameOffset, (byte) nameOffset),
                                            int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1343618364, method);
                                }
                                secondValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break roundStep;
                            }
                            block[0] = secondValue;
                            // sum changes only after both half-rounds, so the two halves of one
                            // round share the same sum value.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the pair is written back at the positions it was read
                        // from.
                        decoded[cursor.position] = block[0];
                        decoded[cursor.position + 1] = block[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-1275044625);
                            if (method == null) {
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class advanceClass = (Class) ReflectionCache.loadClass((char) (36733
                                        - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)),
                                        820 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        ImageFormat.getBitsPerPixel(0) + 26);
                                int seed = methodNameSeed;
                                byte nameOffset = (byte) (seed - 5);
                                method = advanceClass.getMethod(decodeString((byte) (seed + 5), nameOffset,
                                        (byte) nameOffset), Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1275044625, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop so the outer loop can test the advanced cursor
                            // and take the next pair.
                            break;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length chars are kept, dropping any decoded chars beyond it.
            String text = new String(decoded, 0, length);
            int tail = decoderSeed + 29;
            decoderCounter = tail % 128;
            if (tail % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            result[0] = text;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same pattern as newExceptionOnError: when branchSeed plus 95 is odd, the headers are applied
     * through setRequestHeaders_2 and then NullPointerException is thrown.
     */
    @Override
    public AbstractGoogleClientRequest setRequestHeaders(HttpHeaders headers) {
        int zero = 2 % 2;
        int next = branchSeed + 95;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            setRequestHeaders_2(headers);
            ((Object) null).hashCode();
            throw null;
        }
        return setRequestHeaders_2(headers);
    }

    /**
     * The body is built from jsonContent before super runs, so the superclass already holds the
     * JSON content; the raw object is stored afterwards for getJsonContent.
     */
    public AbstractGoogleJsonClientRequest(AbstractGoogleJsonClient client, String requestMethod, String uriTemplate,
            Object jsonContent, Class<T> responseClass) {
        super(client, requestMethod, uriTemplate, buildContent(client, jsonContent), responseClass);
        this.jsonContent = jsonContent;
    }

    /**
     * A null content object yields a null body, and on that path an even branchCounter plus 15
     * throws NullPointerException and fails the constructor. Otherwise the wrapper key is "data"
     * when the client's object parser has any wrapper keys and null when it has none.
     */
    private static JsonHttpContent buildContent(AbstractGoogleJsonClient client, Object jsonContent) {
        JsonHttpContent content = null;
        String wrapperKey = null;
        if (jsonContent == null) {
            int next = branchCounter + 15;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            int zero = 2 % 2;
        } else {
            JsonHttpContent jsonHttpContent = new JsonHttpContent(client.getJsonFactory(), jsonContent);
            if (!client.getObjectParser().getWrapperKeys().isEmpty()) {
                int next = branchSeed + 49;
                branchCounter = next % 128;
                if (next % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                wrapperKey = "data";
            }
            content = jsonHttpContent.setWrapperKey(wrapperKey);
        }
        return content;
    }

    /**
     * The cast holds because the constructor only accepts an AbstractGoogleJsonClient;
     * newExceptionOnError_2 relies on it to reach the JsonFactory.
     */
    public AbstractGoogleJsonClient getAbstractGoogleClient_2() {
        int zero = 2 % 2;
        int next = branchCounter + 57;
        branchSeed = next % 128;
        int parity = next % 2;
        AbstractGoogleJsonClient abstractGoogleClient = (AbstractGoogleJsonClient) super.getAbstractGoogleClient();
        int after = branchSeed + 33;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return abstractGoogleClient;
    }

    /**
     * Passes the flag to the superclass and narrows the result; when branchSeed plus 25 is odd an
     * ArithmeticException follows after the flag is already set.
     */
    public AbstractGoogleJsonClientRequest<T> setDisableGZipContent_2(boolean disableGZipContent) {
        int zero = 2 % 2;
        int next = branchCounter + 53;
        branchSeed = next % 128;
        int parity = next % 2;
        AbstractGoogleJsonClientRequest<T> request =
                (AbstractGoogleJsonClientRequest) super.setDisableGZipContent(disableGZipContent);
        int after = branchSeed + 25;
        branchCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 48 / 0;
        }
        return request;
    }

    /**
     * Both steps write branchCounter, so branchSeed keeps its earlier value after this call.
     */
    public AbstractGoogleJsonClientRequest<T> setRequestHeaders_2(HttpHeaders headers) {
        int zero = 2 % 2;
        int next = branchSeed + 21;
        branchCounter = next % 128;
        int parity = next % 2;
        AbstractGoogleJsonClientRequest<T> request = (AbstractGoogleJsonClientRequest) super.setRequestHeaders(headers);
        int after = branchSeed + 33;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return request;
    }

    /**
     * Queues this request in the batch with GoogleJsonErrorContainer as the error type, so the
     * callback's failure method receives parsed JSON errors. On the even branch an
     * ArithmeticException follows the queuing, so the request is already in the batch when the
     * call fails.
     */
    public final void queue(BatchRequest batchRequest, JsonBatchCallback<T> callback) throws IOException {
        int zero = 2 % 2;
        int next = branchCounter + 103;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            super.queue(batchRequest, GoogleJsonErrorContainer.class, callback);
            int trap = 40 / 0;
        } else {
            super.queue(batchRequest, GoogleJsonErrorContainer.class, callback);
        }
        int tail = branchSeed + 47;
        branchCounter = tail % 128;
        int tailParity = tail % 2;
    }

    /**
     * Parses the error body with the client's JsonFactory; on even parity one exception is built,
     * discarded, and NullPointerException is thrown instead.
     */
    protected GoogleJsonResponseException newExceptionOnError_2(HttpResponse response) {
        int zero = 2 % 2;
        int next = branchCounter + 117;
        branchSeed = next % 128;
        int parity = next % 2;
        JsonFactory jsonFactory = getAbstractGoogleClient_2().getJsonFactory();
        if (parity == 0) {
            GoogleJsonResponseException.from(jsonFactory, response);
            ((Object) null).hashCode();
            throw null;
        }
        return GoogleJsonResponseException.from(jsonFactory, response);
    }

    /**
     * With branchSeed still at 1, next is 94 and is stored in branchCounter; 94 is even, so the
     * content object is returned.
     */
    public Object getJsonContent() {
        int zero = 2 % 2;
        int next = branchSeed + 93;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return jsonContent;
    }

    /**
     * Stores the field through the superclass set_2; an odd branchSeed plus 79 throws
     * NullPointerException after the value is already stored.
     */
    public AbstractGoogleJsonClientRequest<T> set(String fieldName, Object value) {
        int zero = 2 % 2;
        int next = branchSeed + 79;
        branchCounter = next % 128;
        int parity = next % 2;
        AbstractGoogleJsonClientRequest<T> request = (AbstractGoogleJsonClientRequest) super.set_2(fieldName, value);
        if (parity != 0) {
            throw null;
        }
        return request;
    }

    /**
     * Sets the round keys that decodeBlockString reads; the static initializer calls it, and
     * calling it again only reassigns the same values.
     */
    static void initKeys() {
        secondKey = '\u3b03';
        secondMixKey = '\ue0f7';
        firstKey = '\uab95';
        firstMixKey = '\uac25';
    }

    // Builds a method name from the running sums of the method name table.
    private static String decodeString(int base, byte count, int offset) {
        // The first output byte is base + 99 and deltas are read from index offset * 3 + 4; count
        // gives count * 2 + 1 bytes, so count 0 yields one byte.
        int dataIndex = offset * 3 + 4;
        byte[] data = methodNameData;
        int size = count * 2 + 1;
        int value = base + 99;
        byte[] out = new byte[size];
        int position;
        // Without a table the first byte is size plus the start index; only a one-byte result then
        // avoids reading the table.
        if (data == null) {
            int previousIndex = dataIndex;
            position = 0;
            dataIndex++;
            value = size + previousIndex;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (++position == size) {
                // new String(bytes, 0) uses 0 as the high byte, so each char is the unsigned value
                // of its byte.
                return new String(out, 0);
            }
            byte delta = data[dataIndex];
            dataIndex++;
            value += delta;
        }
    }

    // Builds a field name from the running sums of the field name table.
    private static void decodeFieldName(short indexSeed, byte valueSeed, byte lengthSeed, Object[] result) {
        // Produces lengthSeed * 11 + 20 bytes, so lengthSeed 1 gives 31. The first is 73 -
        // valueSeed * 8, each later one subtracts the next table byte and adds 2, and reads start
        // one past 33 - indexSeed * 30.
        int value = 73 - valueSeed * 8;
        int dataIndex = 33 - indexSeed * 30;
        byte[] data = fieldNameData;
        int scaledLength = lengthSeed * 11;
        byte[] out = new byte[scaledLength + 20];
        int last = scaledLength + 19;
        int position;
        if (data == null) {
            position = 0;
            value = last + -dataIndex + 2;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            dataIndex++;
            if (position == last) {
                result[0] = new String(out, 0);
                return;
            }
            position++;
            value = value + -data[dataIndex] + 2;
        }
    }

    // Builds a class or method name from the running sums of the reflection name table.
    private static void decodeReflectionName(short lengthSeed, byte valueSeed, short indexSeed, Object[] result) {
        // Produces lengthSeed * 33 + 4 bytes, so lengthSeed 0 gives 4. The first is 114 -
        // valueSeed * 3, each later one subtracts the next table byte and 5, and reads start one
        // past 39 - indexSeed * 36.
        byte[] data = reflectionNameData;
        int value = 114 - valueSeed * 3;
        int scaledLength = lengthSeed * 33;
        int dataIndex = 39 - indexSeed * 36;
        byte[] out = new byte[scaledLength + 4];
        int last = scaledLength + 3;
        // position starts at -1 because it is incremented before each write.
        int position = -1;
        if (data == null) {
            value = dataIndex + -value - 5;
            position = -1;
        }
        while (true) {
            position++;
            out[position] = (byte) value;
            if (position == last) {
                result[0] = new String(out, 0);
                return;
            }
            dataIndex++;
            value = value + -data[dataIndex] - 5;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; callers write
        // throw rethrow(x) so the statement ends their method, although rethrow itself never
        // returns.
        throw (T) thrown;
    }
}
