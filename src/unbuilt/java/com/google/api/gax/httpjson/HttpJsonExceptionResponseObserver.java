package com.google.api.gax.httpjson;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.api.gax.rpc.ResponseObserver;
import com.google.api.gax.rpc.StateCheckingResponseObserver;
import com.google.api.gax.rpc.StreamController;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import support.DecodeState;
import support.ReflectionHelper;

/**
 * ResponseObserver, which re-throws all of the errors as the {@link ApiException}s, if they are not
 * already as {@link CancellationException}.
 */
class HttpJsonExceptionResponseObserver<ResponseT> extends StateCheckingResponseObserver<ResponseT> {
    private static final byte[] ENCODED_C = {};
    private static final int ENCODED_C_KEY;
    private static int counterB;
    private static int counterBSeed;
    private static final byte[] ENCODED_D;
    private static final int ENCODED_D_KEY;
    private static final byte[] ENCODED_A;
    private static final int ENCODED_A_KEY;
    private static int stateIndex;
    private static int stateIndexAlt;
    private static long CONST_F;
    private static int keyBits;
    private static char keyChar;
    private volatile CancellationException cancellationException;
    private final ResponseObserver<ResponseT> innerObserver;
    private final HttpJsonApiExceptionFactory exceptionFactory;

    static {
        ENCODED_C_KEY = 180;
        counterB = 0;
        counterBSeed = 1;
        ENCODED_D = new byte[]{};
        ENCODED_D_KEY = 48;
        ENCODED_A = new byte[]{};
        ENCODED_A_KEY = 34;
        stateIndex = 0;
        stateIndexAlt = 1;
        CONST_F = -7379640153700536205L;
        keyBits = 343437427;
        keyChar = '\uf04f';
    }

    static CancellationException setCancellationException(HttpJsonExceptionResponseObserver<?> observer,
            CancellationException cancellationException) {
        int ignored = 2 % 2;
        int next = stateIndex + 113;
        stateIndexAlt = next % 128;
        int parity = next % 2;
        observer.cancellationException = cancellationException;
        int after = stateIndex + 99;
        stateIndexAlt = after % 128;
        if (after % 2 == 0) {
            int unused = 5 / 0;
        }
        return cancellationException;
    }

    public HttpJsonExceptionResponseObserver(
            ResponseObserver<ResponseT> innerObserver,
            HttpJsonApiExceptionFactory exceptionFactory) {
        this.innerObserver = innerObserver;
        this.exceptionFactory = exceptionFactory;
    }

    @Override
    public void onStartImpl(final StreamController controller) {
        try {
            int ignored = 2 % 2;
            char holderKey = (char) KeyEvent.getDeadChar(0, 0);
            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            Class<?> holderClass = (Class<?>) ReflectionHelper.resolveClass(holderKey,
                    457 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1),
                    16 - TextUtils.indexOf("", '0', 0));
            byte[] fieldData = ENCODED_A;
            byte fieldSeed = (byte) fieldData[8];
            byte fieldSeedCopy = (byte) fieldSeed;
            Object[] fieldName = new Object[1];
            decodeFieldName(fieldSeed, fieldSeedCopy, (byte) fieldSeedCopy, fieldName);
            long lastCheck = holderClass.getField((String) fieldName[0]).getLong(null);
            Throwable failure;
            failed: {
                Object[] checkResult;
                checked: {
                    // A previous result is reused while it is recent enough
                    if (lastCheck != -1L) {
                        long nextCheck = lastCheck + 1906L;
                        char[] classKey = {};
                        char[] classInput = {};
                        char[] classSeed = {};
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int classOffset = (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 1;
                        char classMask = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        Object[] className = new Object[1];
                        decodeString(classKey, classInput, classSeed, classOffset, classMask, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        char[] methodKey = {};
                        char[] methodInput = {};
                        char[] methodSeed = {};
                        int methodOffset = -1675286122 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        char methodMask = (char) (62213 - KeyEvent.getDeadChar(0, 0));
                        Object[] methodName = new Object[1];
                        decodeString(methodKey, methodInput, methodSeed, methodOffset, methodMask, methodName);
                        if (nextCheck >= ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                .longValue()) {
                            char cachedKey = (char) TextUtils.getCapsMode("", 0, 0);
                            int cachedId = TextUtils.lastIndexOf("", '0') + 459;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class<?> cacheClass = (Class<?>) ReflectionHelper.resolveClass(cachedKey, cachedId,
                                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 17);
                            byte cacheSeed = (byte) (fieldData[8] - 1);
                            byte cacheSeedCopy = (byte) cacheSeed;
                            Object[] cacheFieldName = new Object[1];
                            decodeFieldName(cacheSeed, cacheSeedCopy, (byte) cacheSeedCopy, cacheFieldName);
                            Object cached = cacheClass.getField((String) cacheFieldName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = 808465995;
                                args[0] = cached;
                                Object verifier = ReflectionHelper.methodCache.get(-879817453);
                                if (verifier == null) {
                                    verifier = ((Class<?>) ReflectionHelper.resolveClass(
                                            (char) (KeyEvent.normalizeMetaState(0) + 44290),
                                            View.resolveSizeAndState(0, 0, 0) + 1943,
                                            14 - (android.os.Process.myPid() >> 22)))
                                            .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class,
                                            int.class);
                                    ReflectionHelper.methodCache.put(-879817453, verifier);
                                }
                                checkResult = (Object[]) ((Method) verifier).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            int next = stateIndex + 87;
                            stateIndexAlt = next % 128;
                            if (next % 2 == 0) {
                                int unused = 5 % 2;
                            }
                            break checked;
                        }
                    }
                    char[] lookupKey = {};
                    char[] lookupInput = {};
                    char[] lookupSeed = {};
                    float minVolume = AudioTrack.getMinVolume();
                    int lookupOffset = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                    char lookupMask = (char) (62017 - Color.blue(0));
                    Object[] lookupClassName = new Object[1];
                    decodeString(lookupKey, lookupInput, lookupSeed, lookupOffset, lookupMask, lookupClassName);
                    Class<?> lookupClass = Class.forName((String) lookupClassName[0]);
                    char[] lookupMethodKey = {};
                    char[] lookupMethodInput = {};
                    char[] lookupMethodSeed = {};
                    int lookupMethodOffset = ViewConfiguration.getDoubleTapTimeout() >> 16;
                    char lookupMethodMask = (char) (TextUtils.getTrimmedLength("") + 57916);
                    Object[] lookupMethodName = new Object[1];
                    decodeString(lookupMethodKey, lookupMethodInput, lookupMethodSeed, lookupMethodOffset,
                            lookupMethodMask, lookupMethodName);
                    int lookupValue = ((Integer) lookupClass.getMethod((String) lookupMethodName[0], Object.class)
                            .invoke(null, this)).intValue();
                    try {
                        Object[] args = new Object[2];
                        args[1] = 808465995;
                        args[0] = lookupValue;
                        byte[] nameData = ENCODED_D;
                        byte nameSeed = (byte) -nameData[10];
                        byte nameShift = (byte) nameData[0];
                        Object[] checkClassName = new Object[1];
                        decodeName(nameSeed, nameShift, (byte) nameShift, checkClassName);
                        Class<?> checkClass = Class.forName((String) checkClassName[0]);
                        byte methodNameSeed = (byte) nameData[0];
                        byte methodNameShift = (byte) -nameData[10];
                        Object[] checkMethodName = new Object[1];
                        decodeName(methodNameSeed, methodNameShift, (byte) methodNameShift, checkMethodName);
                        checkResult = (Object[]) checkClass.getMethod((String) checkMethodName[0], int.class,
                                int.class).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    Class<?> resultHolder = (Class<?>) ReflectionHelper.resolveClass(
                            (char) View.combineMeasuredStates(0, 0),
                            Color.argb(0, 0, 0, 0) + 458, TextUtils.indexOf("", "", 0, 0) + 17);
                    byte resultSeed = (byte) (fieldData[8] - 1);
                    byte resultSeedCopy = (byte) resultSeed;
                    Object[] resultFieldName = new Object[1];
                    decodeFieldName(resultSeed, resultSeedCopy, (byte) resultSeedCopy, resultFieldName);
                    resultHolder.getField((String) resultFieldName[0]).set(null, checkResult);
                    long now;
                    try {
                        char[] timeKey = {};
                        char[] timeInput = {};
                        char[] timeSeed = {};
                        int timeOffset = ViewConfiguration.getScrollBarSize() >> 8;
                        char timeMask = (char) TextUtils.indexOf("", "", 0, 0);
                        Object[] timeClassName = new Object[1];
                        decodeString(timeKey, timeInput, timeSeed, timeOffset, timeMask, timeClassName);
                        Class<?> timeClass = Class.forName((String) timeClassName[0]);
                        char[] timeMethodKey = {};
                        char[] timeMethodInput = {};
                        char[] timeMethodSeed = {};
                        int timeMethodOffset = -1675286122 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        char timeMethodMask = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 62213);
                        Object[] timeMethodName = new Object[1];
                        decodeString(timeMethodKey, timeMethodInput, timeMethodSeed, timeMethodOffset,
                                timeMethodMask, timeMethodName);
                        now = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null))
                                .longValue();
                    } catch (Exception thrown) {
                        throw new RuntimeException();
                    }
                    Long checkTime = now;
                    Class<?> timeHolder = (Class<?>) ReflectionHelper.resolveClass(
                            (char) (ViewConfiguration.getEdgeSlop() >> 16),
                            Color.red(0) + 458, android.os.Process.getGidForName("") + 18);
                    byte timeFieldSeed = (byte) fieldData[8];
                    byte timeFieldSeedCopy = (byte) timeFieldSeed;
                    Object[] timeFieldName = new Object[1];
                    decodeFieldName(timeFieldSeed, timeFieldSeedCopy, (byte) timeFieldSeedCopy, timeFieldName);
                    timeHolder.getField((String) timeFieldName[0]).set(null, checkTime);
                }
                int expected = ((int[]) checkResult[1])[0];
                if (((int[]) checkResult[0])[0] != expected) {
                    new ArrayList<>().add((String) checkResult[2]);
                    throw null;
                }
                int branch = stateIndexAlt + 59;
                stateIndex = branch % 128;
                if (branch % 2 != 0) {
                    int reportValue = ((int[]) checkResult[5])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 1;
                        args[1] = reportValue;
                        args[0] = checkResult;
                        Object verifier = ReflectionHelper.methodCache.get(-879817453);
                        if (verifier == null) {
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            verifier = ((Class<?>) ReflectionHelper.resolveClass((char) ((zoomTimeout < 0L ? -1
                                    : zoomTimeout == 0L ? 0 : 1) + 44289),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 1943,
                                    (android.os.Process.myTid() >> 22) + 14))
                                    .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class, int.class);
                            ReflectionHelper.methodCache.put(-879817453, verifier);
                        }
                        ((Method) verifier).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                } else {
                    int reportValue = ((int[]) checkResult[3])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = reportValue;
                        args[0] = checkResult;
                        Object verifier = ReflectionHelper.methodCache.get(-879817453);
                        if (verifier == null) {
                            long packedChildPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            verifier = ((Class<?>) ReflectionHelper.resolveClass((char) ((packedChildPosition < 0L
                                    ? -1 : packedChildPosition == 0L ? 0 : 1) + 44291), 1943 - View.resolveSize(0, 0),
                                    14 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class, int.class);
                            ReflectionHelper.methodCache.put(-879817453, verifier);
                        }
                        ((Method) verifier).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                }
                this.innerObserver.onStart(new StreamController() {
                    @Override
                    public void cancel() {
                        HttpJsonExceptionResponseObserver.setCancellationException(
                                HttpJsonExceptionResponseObserver.this,
                                new CancellationException("User cancelled stream"));
                        controller.cancel();
                    }

                    @Override
                    public void disableAutoInboundFlowControl() {
                        controller.disableAutoInboundFlowControl();
                    }

                    @Override
                    public void request(int count) {
                        controller.request(count);
                    }
                });
                return;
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

    /** Decodes {@code input} with the given key and seed characters and stores the text in {@code out[0]}. */
    private static void decodeString(char[] keyChars, char[] input, char[] seedChars, int offset, char mask,
            Object[] out) {
        try {
            int ignored = 2 % 2;
            DecodeState state = new DecodeState();
            int seedLength = seedChars.length;
            char[] seed = new char[seedLength];
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            System.arraycopy(seedChars, 0, seed, 0, seedLength);
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            seed[0] ^= mask;
            key[2] += (char) offset;
            int inputLength = input.length;
            char[] result = new char[inputLength];
            state.index = 0;
            while (state.index < inputLength) {
                int counterNext = counterBSeed + 3;
                counterB = counterNext % 128;
                int parity = counterNext % 2;
                Throwable failure;
                failed: {
                    int keyIndex;
                    int seedIndex;
                    try {
                        Object[] keyIndexArg = {state};
                        Object keyIndexMethod = ReflectionHelper.methodCache.get(1760952050);
                        if (keyIndexMethod == null) {
                            char classKey = (char) (27179 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                            keyIndexMethod = ((Class<?>) ReflectionHelper.resolveClass(classKey,
                                    189 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                    26 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1)))
                                    .getMethod("", Object.class);
                            ReflectionHelper.methodCache.put(1760952050, keyIndexMethod);
                        }
                        keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, keyIndexArg);
                        Object[] seedIndexArg = {state};
                        Object seedIndexMethod = ReflectionHelper.methodCache.get(1493511300);
                        if (seedIndexMethod == null) {
                            Class<?> helperClass = (Class<?>) ReflectionHelper.resolveClass((char) Color.blue(0),
                                    776 - TextUtils.indexOf("", '0', 0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 24);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            seedIndexMethod = helperClass.getMethod(
                                    decodeMethodName(zero, minusOne, (byte) (minusOne & 5)), Object.class);
                            ReflectionHelper.methodCache.put(1493511300, seedIndexMethod);
                        }
                        seedIndex = (Integer) ((Method) seedIndexMethod).invoke(null, seedIndexArg);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int seedProduct = seed[state.index % 4] * 32718;
                    char keyValue = key[keyIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) keyValue;
                        args[1] = seedProduct;
                        args[0] = state;
                        Object method = ReflectionHelper.methodCache.get(-359792238);
                        if (method == null) {
                            Class<?> helperClass = (Class<?>) ReflectionHelper.resolveClass(
                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                    TextUtils.getCapsMode("", 0, 0) + 1126, 20 - TextUtils.getCapsMode("", 0, 0));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = helperClass.getMethod(decodeMethodName(zero, minusOne, (byte) (minusOne + 3)),
                                    Object.class, int.class, int.class);
                            ReflectionHelper.methodCache.put(-359792238, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int mixedSeed = seed[seedIndex] * 32718;
                    char mixedKey = key[keyIndex];
                    char nextKey;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) mixedKey;
                        args[0] = mixedSeed;
                        Object method = ReflectionHelper.methodCache.get(571048619);
                        if (method == null) {
                            char classKey = (char) (View.MeasureSpec.getMode(0) + 63492);
                            long elapsed = SystemClock.elapsedRealtimeNanos();
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class<?> helperClass = (Class<?>) ReflectionHelper.resolveClass(classKey,
                                    (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 1534,
                                    17 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = helperClass.getMethod(decodeMethodName(zero, minusOne, (byte) (minusOne + 1)),
                                    int.class, int.class);
                            ReflectionHelper.methodCache.put(571048619, method);
                        }
                        nextKey = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    key[seedIndex] = nextKey;
                    seed[seedIndex] = state.current;
                    int position = state.index;
                    char inputChar = input[state.index];
                    result[position] = (char) (int) (seed[seedIndex] ^ inputChar
                            ^ (CONST_F ^ 0x9996406114787073L)
                            ^ (int) (keyBits ^ 0x9996406114787073L)
                            ^ (char) (int) (keyChar ^ 0x9996406114787073L));
                    state.index++;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String decoded = new String(result);
            int finishCounter = counterBSeed + 77;
            counterB = finishCounter % 128;
            int finishParity = finishCounter % 2;
            out[0] = decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onResponseImpl(final ResponseT responseT) {
        int ignored = 2 % 2;
        int next = stateIndex + 5;
        stateIndexAlt = next % 128;
        if (next % 2 == 0) {
            this.innerObserver.onResponse(responseT);
            throw null;
        }
        this.innerObserver.onResponse(responseT);
        int after = stateIndexAlt + 69;
        stateIndex = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void onErrorImpl(final Throwable t) {
        int ignored = 2 % 2;
        int next = stateIndex + 85;
        stateIndexAlt = next % 128;
        RuntimeException error;
        if (next % 2 == 0) {
            CancellationException cancelled = this.cancellationException;
            int unused = 26 / 0;
            if (cancelled == null) {
                error = this.exceptionFactory.create(t);
            } else {
                error = this.cancellationException;
            }
        } else if (this.cancellationException == null) {
            error = this.exceptionFactory.create(t);
        } else {
            error = this.cancellationException;
        }
        this.innerObserver.onError(error);
        int after = stateIndex + 101;
        stateIndexAlt = after % 128;
        int parity = after % 2;
    }

    @Override
    public void onCompleteImpl() {
        int ignored = 2 % 2;
        int next = stateIndexAlt + 89;
        stateIndex = next % 128;
        int parity = next % 2;
        this.innerObserver.onComplete();
        int after = stateIndex + 105;
        stateIndexAlt = after % 128;
        int afterParity = after % 2;
    }

    /** Decodes a method name from {@link #ENCODED_C}. */
    private static String decodeMethodName(final short length, final int offset, final byte base) {
        int position = offset + 4;
        int lastIndex = length * 3;
        byte[] encodedC = ENCODED_C;
        int value = 107 - base;
        byte[] decoded = new byte[lastIndex + 1];
        int index;
        if (encodedC == null) {
            value = position + value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            if (index == lastIndex) {
                return new String(decoded, 0);
            }
            index++;
            position++;
            value += encodedC[position];
        }
    }

    /** Decodes a field name from {@link #ENCODED_A} into {@code out[0]}. */
    private static void decodeFieldName(final int lengthKey, final short base, final short offset,
            final Object[] out) {
        int position = 7 - offset * 3;
        byte[] encodedA = ENCODED_A;
        int value = base * 37 + 77;
        int size = 30 - lengthKey * 26;
        byte[] decoded = new byte[size];
        int index;
        if (encodedA == null) {
            value += -position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            decoded[index] = (byte) value;
            if (next == size) {
                out[0] = new String(decoded, 0);
                return;
            }
            value += -encodedA[position];
            position++;
            index = next;
        }
    }

    /** Decodes a class or method name from {@link #ENCODED_D} into {@code out[0]}. */
    private static void decodeName(final short length, final int offset, final byte base, final Object[] out) {
        int position = offset * 64 + 5;
        byte[] encodedD = ENCODED_D;
        int value = base * 20 + 99;
        int scaled = length * 60;
        byte[] decoded = new byte[scaled + 5];
        int lastIndex = scaled + 4;
        int index = -1;
        if (encodedD == null) {
            value = lastIndex + position++ + 1;
        }
        while (true) {
            index++;
            decoded[index] = (byte) value;
            if (index == lastIndex) {
                out[0] = new String(decoded, 0);
                return;
            }
            byte step = encodedD[position];
            position++;
            value = value + step + 1;
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
