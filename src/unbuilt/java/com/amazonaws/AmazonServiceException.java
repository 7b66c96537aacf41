package com.amazonaws;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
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

import java.lang.reflect.Method;

import runtime.BlockCursor;
import runtime.CipherCursor;
import runtime.ReflectionCache;

public class AmazonServiceException extends AmazonClientException {
    private static char AudioAttributesImplApi21Parcelizer;
    private static char AudioAttributesImplApi26Parcelizer;
    private static char AudioAttributesImplBaseParcelizer;
    private static char MediaBrowserCompatMediaItem;
    private static final byte[] $$c = {};
    private static final int $$f;
    private static int $10;
    private static int $11;
    private static final byte[] $$d;
    private static final int $$e;
    private static final byte[] $$a;
    private static final int $$b;
    private static int MediaDescriptionCompat;
    private static int MediaBrowserCompatSearchResultReceiver;
    private static int[] MediaBrowserCompatCustomActionResultReceiver;
    public String AudioAttributesCompatParcelizer;
    public String IconCompatParcelizer;
    public int read;
    public String write;
    private ErrorType MediaBrowserCompatItemReceiver = ErrorType.Unknown;
    public String RemoteActionCompatParcelizer;

    static {
        $$f = 228;
        $10 = 0;
        $11 = 1;
        $$d = new byte[]{};
        $$e = 28;
        $$a = new byte[]{};
        $$b = 239;
        MediaDescriptionCompat = 0;
        MediaBrowserCompatSearchResultReceiver = 1;
        IconCompatParcelizer();
        MediaBrowserCompatCustomActionResultReceiver = new int[]{};
        int counter = MediaBrowserCompatSearchResultReceiver + 105;
        MediaDescriptionCompat = counter % 128;
        int counterParity = counter % 2;
    }

    // Decrypts the input two chars at a time over 16 rounds and stores the first count chars as a String.
    private static void b(int count, char[] input, Object[] result) {
        try {
            int zero = 2 % 2;
            CipherCursor cursor = new CipherCursor();
            char[] output = new char[input.length];
            cursor.position = 0;
            char[] pair = new char[2];
            int counter = $11 + 43;
            $10 = counter % 128;
            int counterParity = counter % 2;
            while (cursor.position < input.length) {
                pair[0] = input[cursor.position];
                pair[1] = input[cursor.position + 1];
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            int roundCounter = $11 + 69;
                            $10 = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            char second = pair[1];
                            char first = pair[0];
                            int firstMixed = first + sum
                                    ^ (first << 4) + (char) (int) (AudioAttributesImplBaseParcelizer ^ 0x65758a6698adba71L);
                            int firstShifted = first >>> 5;
                            char firstKey = MediaBrowserCompatMediaItem;
                            char decodedSecond;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstKey;
                                args[2] = firstShifted;
                                args[1] = firstMixed;
                                args[0] = (int) second;
                                Object method = ReflectionCache.methods.get(-1343618364);
                                if (method == null) {
                                    Class hiddenClass = (Class) ReflectionCache.loadClass((char) (android.os.Process.myPid()
                                            >> 22), TextUtils.getCapsMode("", 0, 0) + 1567,
                                            ExpandableListView.getPackedPositionChild(0L) + 23);
                                    byte zeroByte = (byte) 0;
                                    byte nameSeed = (byte) zeroByte;
                                    method = hiddenClass.getMethod($$g(zeroByte, nameSeed, (byte) nameSeed), int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-1343618364, method);
                                }
                                decodedSecond = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            pair[1] = decodedSecond;
                            char current = pair[0];
                            int secondMixed = decodedSecond + sum ^ (decodedSecond << 4)
                                    + (char) (int) (AudioAttributesImplApi26Parcelizer ^ 0x65758a6698adba71L);
                            int secondShifted = decodedSecond >>> 5;
                            char secondKey = AudioAttributesImplApi21Parcelizer;
                            char decodedFirst;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = secondShifted;
                                args[1] = secondMixed;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(-1343618364);
                                if (method == null) {
                                    Class hiddenClass = (Class) ReflectionCache.loadClass((char) View.getDefaultSize(0, 0),
                                            1567 - (android.os.Process.myTid() >> 22),
                                            22 - (ViewConfiguration.getScrollBarSize() >> 8));
                                    byte zeroByte = (byte) 0;
                                    byte nameSeed = (byte) zeroByte;
                                    method = hiddenClass.getMethod($$g(zeroByte, nameSeed, (byte) nameSeed), int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-1343618364, method);
                                }
                                decodedFirst = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            pair[0] = decodedFirst;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        output[cursor.position] = pair[0];
                        output[cursor.position + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(-1275044625);
                            if (method == null) {
                                char classKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 36732);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class hiddenClass = (Class) ReflectionCache.loadClass(classKey,
                                        821 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        24 - MotionEvent.axisFromString(""));
                                byte zeroByte = (byte) 0;
                                byte nameSeed = (byte) zeroByte;
                                method = hiddenClass.getMethod($$g(zeroByte, nameSeed, (byte) (nameSeed + 1)), Object.class, Object.class);
                                ReflectionCache.methods.put(-1275044625, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            result[0] = new String(output, 0, count);
        } catch (Throwable unchecked) {
            throw rethrow$(unchecked);
        }
    }

    public AmazonServiceException(String message) {
        super(message);
        RemoteActionCompatParcelizer = message;
    }

    // Decrypts the input in 64-bit blocks over 16 rounds with 18 round keys and stores the first count chars as a String.
    private static void d(int count, int[] input, Object[] result) {
        try {
            int zero = 2 % 2;
            BlockCursor cursor = new BlockCursor();
            char[] block = new char[4];
            char[] output = new char[input.length * 2];
            int[] keys = MediaBrowserCompatCustomActionResultReceiver;
            Throwable error;
            failed: {
                if (keys != null) {
                    int counter = $10 + 95;
                    $11 = counter % 128;
                    int counterParity = counter % 2;
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    for (int index = 0; index < keyCount; index++) {
                        int loopCounter = $10 + 93;
                        $11 = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                        int key = keys[index];
                        int decoded;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methods.get(2122265852);
                            if (method == null) {
                                Class hiddenClass = (Class) ReflectionCache.loadClass((char) ((android.os.Process.myPid() >> 22)
                                        + 60724), 1606 - View.MeasureSpec.getMode(0),
                                        TextUtils.getOffsetBefore("", 0) + 6);
                                byte zeroByte = (byte) 0;
                                byte nameSeed = (byte) zeroByte;
                                method = hiddenClass.getMethod($$g(zeroByte, nameSeed, (byte) (nameSeed | 0xc)), int.class);
                                ReflectionCache.methods.put(2122265852, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        decodedKeys[index] = decoded;
                    }
                    keys = decodedKeys;
                }
                int keyLength = keys.length;
                int[] roundKeys = new int[keyLength];
                int[] sourceKeys = MediaBrowserCompatCustomActionResultReceiver;
                if (sourceKeys != null) {
                    int counter = $10 + 47;
                    $11 = counter % 128;
                    int counterParity = counter % 2;
                    int sourceCount = sourceKeys.length;
                    int[] decodedSource = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int key = sourceKeys[index];
                        int decoded;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methods.get(2122265852);
                            if (method == null) {
                                Class hiddenClass = (Class) ReflectionCache.loadClass((char) (60724
                                        - View.resolveSizeAndState(0, 0, 0)), 1606 - Color.red(0),
                                        View.combineMeasuredStates(0, 0) + 6);
                                byte zeroByte = (byte) 0;
                                byte nameSeed = (byte) zeroByte;
                                method = hiddenClass.getMethod($$g(zeroByte, nameSeed, (byte) (nameSeed | 0xc)), int.class);
                                ReflectionCache.methods.put(2122265852, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        decodedSource[index] = decoded;
                    }
                    sourceKeys = decodedSource;
                }
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyLength);
                cursor.position = 0;
                blocks: while (true) {
                    if (cursor.position < input.length) {
                        block[0] = (char) (input[cursor.position] >> 16);
                        block[1] = (char) input[cursor.position];
                        block[2] = (char) (input[cursor.position + 1] >> 16);
                        block[3] = (char) input[cursor.position + 1];
                        cursor.left = (block[0] << 16) + block[1];
                        cursor.right = (block[2] << 16) + block[3];
                        BlockCursor.swapKeys(roundKeys);
                        int round = 0;
                        while (round < 16) {
                            int roundCounter = $11 + 125;
                            $10 = roundCounter % 128;
                            if (roundCounter % 2 != 0) {
                                cursor.left ^= roundKeys[round];
                                int mixed = BlockCursor.mix(cursor.left);
                                int next;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = cursor;
                                    args[2] = cursor;
                                    args[1] = mixed;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.methods.get(320619040);
                                    if (method == null) {
                                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                        float complexValue = TypedValue.complexToFloat(0);
                                        Class hiddenClass = (Class) ReflectionCache.loadClass((char) ((packedPosition
                                                < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 54834),
                                                1026 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                                                64 - AndroidCharacter.getMirror('0'));
                                        byte zeroByte = (byte) 0;
                                        byte nameSeed = (byte) zeroByte;
                                        method = hiddenClass.getMethod($$g(zeroByte, nameSeed, (byte) (nameSeed | 7)), Object.class, int.class,
                                                Object.class, Object.class);
                                        ReflectionCache.methods.put(320619040, method);
                                    }
                                    next = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break blocks;
                                }
                                cursor.left = cursor.right;
                                cursor.right = next;
                                round += 3;
                                continue;
                            }
                            cursor.left ^= roundKeys[round];
                            int mixed = BlockCursor.mix(cursor.left);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = cursor;
                                args[2] = cursor;
                                args[1] = mixed;
                                args[0] = cursor;
                                Object method = ReflectionCache.methods.get(320619040);
                                if (method == null) {
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class hiddenClass = (Class) ReflectionCache.loadClass((char) ((packedPosition < 0L
                                            ? -1 : packedPosition == 0L ? 0 : 1) + 54834),
                                            1025 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            16 - Gravity.getAbsoluteGravity(0, 0));
                                    byte zeroByte = (byte) 0;
                                    byte nameSeed = (byte) zeroByte;
                                    method = hiddenClass.getMethod($$g(zeroByte, nameSeed, (byte) (nameSeed | 7)), Object.class, int.class, Object.class,
                                            Object.class);
                                    ReflectionCache.methods.put(320619040, method);
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break blocks;
                            }
                            cursor.left = cursor.right;
                            cursor.right = next;
                            round++;
                        }
                        int swap = cursor.left;
                        cursor.left = cursor.right;
                        cursor.right = swap;
                        cursor.right ^= roundKeys[16];
                        cursor.left ^= roundKeys[17];
                        int finalLeft = cursor.left;
                        int finalRight = cursor.right;
                        block[0] = (char) (cursor.left >>> 16);
                        block[1] = (char) cursor.left;
                        block[2] = (char) (cursor.right >>> 16);
                        block[3] = (char) cursor.right;
                        BlockCursor.swapKeys(roundKeys);
                        output[cursor.position * 2] = block[0];
                        output[cursor.position * 2 + 1] = block[1];
                        output[cursor.position * 2 + 2] = block[2];
                        output[cursor.position * 2 + 3] = block[3];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(-359870066);
                            if (method == null) {
                                char classKey = (char) (Color.rgb(0, 0, 0) + 16796539);
                                int classOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 571;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class hiddenClass = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 18);
                                byte zeroByte = (byte) 0;
                                byte nameSeed = (byte) zeroByte;
                                method = hiddenClass.getMethod($$g(zeroByte, nameSeed, (byte) (nameSeed | 6)), Object.class, Object.class);
                                ReflectionCache.methods.put(-359870066, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    result[0] = new String(output, 0, count);
                    return;
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable unchecked) {
            throw rethrow$(unchecked);
        }
    }

    public String AudioAttributesCompatParcelizer() {
        int zero = 2 % 2;
        int current = MediaDescriptionCompat;
        int counter = current + 69;
        MediaBrowserCompatSearchResultReceiver = counter % 128;
        int counterParity = counter % 2;
        String value = this.write;
        int nextCounter = current + 25;
        MediaBrowserCompatSearchResultReceiver = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            int crash = 85 / 0;
        }
        return value;
    }

    @Override
    public String getMessage() {
        try {
            int zero = 2 % 2;
            StringBuilder builder = new StringBuilder().append(RemoteActionCompatParcelizer).append(" (Service: ");
            Class timestampClass = (Class) ReflectionCache.loadClass((char) (63470 - TextUtils.getOffsetAfter("", 0)),
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 1042, (ViewConfiguration.getTouchSlop() >> 8) + 29);
            byte[] nameData = $$a;
            byte nameSeed = nameData[6];
            byte nameCopy = (byte) nameSeed;
            Object[] timestampName = new Object[1];
            a((byte) (nameSeed - 1), nameCopy, (byte) nameCopy, timestampName);
            long timestamp = timestampClass.getField((String) timestampName[0]).getLong(null);
            Throwable error;
            failed: {
                Object[] state;
                // Uses the cached state while its timestamp is fresh, otherwise rebuilds and stores it.
                loaded: {
                    if (timestamp != -1L) {
                        int counter = MediaBrowserCompatSearchResultReceiver + 89;
                        MediaDescriptionCompat = counter % 128;
                        int counterParity = counter % 2;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int clockClassLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 21;
                        char[] clockClassData = {};
                        Object[] clockClassName = new Object[1];
                        b(clockClassLength, clockClassData, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int clockMethodLength = 15 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        char[] clockMethodData = {};
                        Object[] clockMethodName = new Object[1];
                        b(clockMethodLength, clockMethodData, clockMethodName);
                        if (timestamp + 1948L >= ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                            Class cachedClass = (Class) ReflectionCache.loadClass((char) ((android.os.Process.myTid() >> 22)
                                    + 63470), (ViewConfiguration.getJumpTapTimeout() >> 16) + 1042,
                                    (ViewConfiguration.getTapTimeout() >> 16) + 29);
                            byte cachedSeed = (byte) nameData[6];
                            byte cachedCopy = (byte) (cachedSeed - 1);
                            Object[] cachedName = new Object[1];
                            a(cachedSeed, cachedCopy, (byte) cachedCopy, cachedName);
                            Object cached = cachedClass.getField((String) cachedName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = 80264488;
                                args[0] = cached;
                                Object method = ReflectionCache.methods.get(1723039078);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getTapTimeout()
                                            >> 16) + 5424), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1971,
                                            15 - Gravity.getAbsoluteGravity(0, 0)))
                                            .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class,
                                            int.class);
                                    ReflectionCache.methods.put(1723039078, method);
                                }
                                state = (Object[]) ((Method) method).invoke(null, args);
                                break loaded;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                        }
                    }
                    int contextClassLength = 26 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    char[] contextClassData = {};
                    Object[] contextClassName = new Object[1];
                    b(contextClassLength, contextClassData, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    int contextGetterLength = (android.os.Process.myPid() >> 22) + 18;
                    char[] contextGetterData = {};
                    Object[] contextGetterName = new Object[1];
                    b(contextGetterLength, contextGetterData, contextGetterName);
                    Context context = (Context) contextClass.getMethod((String) contextGetterName[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    int codeClassLength = 16 - TextUtils.getOffsetBefore("", 0);
                    char[] codeClassData = {};
                    Object[] codeClassName = new Object[1];
                    b(codeClassLength, codeClassData, codeClassName);
                    Class<?> codeClass = Class.forName((String) codeClassName[0]);
                    int codeMethodLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16;
                    char[] codeMethodData = {};
                    Object[] codeMethodName = new Object[1];
                    b(codeMethodLength, codeMethodData, codeMethodName);
                    int instanceCode = ((Integer) codeClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] args = new Object[3];
                        args[2] = 80264488;
                        args[1] = instanceCode;
                        args[0] = context;
                        byte[] loaderData = $$d;
                        byte loaderSeed = loaderData[12];
                        byte loaderCopy = (byte) loaderSeed;
                        Object[] loaderClassName = new Object[1];
                        c((byte) -loaderSeed, loaderCopy, (byte) (loaderCopy - 1), loaderClassName);
                        Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                        byte methodSeed = loaderData[12];
                        Object[] loaderMethodName = new Object[1];
                        c((byte) 44, (byte) (methodSeed - 1), (byte) methodSeed, loaderMethodName);
                        String loaderMethod = (String) loaderMethodName[0];
                        Class[] parameterTypes = new Class[3];
                        int typeNameLength = ExpandableListView.getPackedPositionType(0L) + 23;
                        int[] typeNameData = {};
                        Object[] typeName = new Object[1];
                        d(typeNameLength, typeNameData, typeName);
                        parameterTypes[0] = Class.forName((String) typeName[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        state = (Object[]) loaderClass.getMethod(loaderMethod, parameterTypes).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    if (context != null) {
                        int storeCounter = MediaBrowserCompatSearchResultReceiver + 99;
                        MediaDescriptionCompat = storeCounter % 128;
                        int storeParity = storeCounter % 2;
                        Class stateClass = (Class) ReflectionCache.loadClass((char) (63470
                                - (ViewConfiguration.getLongPressTimeout() >> 16)), 1042 - Color.blue(0),
                                29 - Drawable.resolveOpacity(0, 0));
                        byte stateSeed = (byte) nameData[6];
                        byte stateCopy = (byte) (stateSeed - 1);
                        Object[] stateName = new Object[1];
                        a(stateSeed, stateCopy, (byte) stateCopy, stateName);
                        stateClass.getField((String) stateName[0]).set(null, state);
                        long now;
                        try {
                            int nowClassLength = 22 - View.combineMeasuredStates(0, 0);
                            char[] nowClassData = {};
                            Object[] nowClassName = new Object[1];
                            b(nowClassLength, nowClassData, nowClassName);
                            Class<?> nowClass = Class.forName((String) nowClassName[0]);
                            int nowMethodLength = android.os.Process.getGidForName("") + 16;
                            char[] nowMethodData = {};
                            Object[] nowMethodName = new Object[1];
                            b(nowMethodLength, nowMethodData, nowMethodName);
                            now = ((Long) nowClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null)).longValue();
                        } catch (Exception ignored) {
                            throw new RuntimeException();
                        }
                        Long boxedNow = now;
                        Class storedTimeClass = (Class) ReflectionCache.loadClass((char) (Color.alpha(0) + 63470),
                                (KeyEvent.getMaxKeyCode() >> 16) + 1042,
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 29);
                        byte timeSeed = nameData[6];
                        byte timeCopy = (byte) timeSeed;
                        Object[] timeName = new Object[1];
                        a((byte) (timeSeed - 1), timeCopy, (byte) timeCopy, timeName);
                        storedTimeClass.getField((String) timeName[0]).set(null, boxedNow);
                    }
                }
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                Object[] checked;
                if (actual == expected) {
                    int counter = MediaDescriptionCompat + 119;
                    MediaBrowserCompatSearchResultReceiver = counter % 128;
                    int counterParity = counter % 2;
                    int offset = ((int[]) state[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = offset;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1723039078);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.getOffsetAfter("", 0) + 5424),
                                    1971 - View.resolveSizeAndState(0, 0, 0), KeyEvent.getDeadChar(0, 0) + 15))
                                    .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class, int.class);
                            ReflectionCache.methods.put(1723039078, method);
                        }
                        checked = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                } else {
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                    int offset = ((int[]) state[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = offset;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1723039078);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.loadClass((char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 5423),
                                    TextUtils.indexOf("", "", 0, 0) + 1971, 15 - Color.blue(0)))
                                    .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class, int.class);
                            ReflectionCache.methods.put(1723039078, method);
                        }
                        checked = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                }
                StringBuilder details = builder.append(IconCompatParcelizer).append("; Status Code: ").append(read)
                        .append("; Error Code: ").append(AudioAttributesCompatParcelizer());
                int value = ((int[]) checked[2])[0];
                int square = value * value;
                int negatedScaled = -(2073991794 * value);
                int partial = (square ^ negatedScaled) + ((square & negatedScaled) << 1);
                int negatedOther = -(value * 1294659598);
                int combined = (partial ^ negatedOther) + ((negatedOther & partial) << 1);
                int shiftedValue = (combined & 0xb1fb9000) + (0xb1fb9000 | combined);
                int highBits = shiftedValue >> 16;
                int quotient = ((~0x1fffe & highBits) + (highBits | 0xfffe0001)) / 65536;
                int incremented = (quotient & 1) + (quotient | 1);
                int topBits = shiftedValue >> 27;
                int negatedMask = -(((shiftedValue | incremented) << 1) - (incremented ^ shiftedValue) ^ (((topBits | 0xffffffc1) << 1) - (topBits ^ 0xffffffc1)) / 32 + 1);
                int mask = (negatedMask & 2) + (negatedMask | 2);
                int maskBits = mask >> 26;
                int divided = (((maskBits | 0xffffff81) << 1) - (maskBits ^ 0xffffff81)) / 64;
                int adjusted = ((divided | 1) << 1) - (divided ^ 1);
                String message = details.append("12/29/13/6/0/; Request ID: "
                        .substring(23426 / ((-((adjusted ^ 1) + ((adjusted & 1) << 1)) & mask) * 901)))
                        .append(AudioAttributesCompatParcelizer).append(")").toString();
                int returnCounter = MediaDescriptionCompat + 119;
                MediaBrowserCompatSearchResultReceiver = returnCounter % 128;
                int returnParity = returnCounter % 2;
                return message;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable unchecked) {
            throw rethrow$(unchecked);
        }
    }

    static void IconCompatParcelizer() {
        AudioAttributesImplApi26Parcelizer = '\uf370';
        AudioAttributesImplApi21Parcelizer = '\ua053';
        AudioAttributesImplBaseParcelizer = '\u8f8c';
        MediaBrowserCompatMediaItem = '\ud421';
    }

    // Builds a method name from the running differences stored in $$c.
    private static String $$g(byte seed, short count, int start) {
        byte[] data = $$c;
        int value = 110 - start;
        int index = seed * 4 + 4;
        int size = count * 3 + 1;
        byte[] out = new byte[size];
        done: {
            int delta;
            int written;
            if (data == null) {
                delta = value;
                written = 0;
                value = index;
            } else {
                int first = 0;
                written = first + 1;
                out[first] = (byte) value;
                if (written == size) {
                    break done;
                }
                delta = data[index];
            }
            while (true) {
                index++;
                value += -delta;
                int slot = written;
                written = slot + 1;
                out[slot] = (byte) value;
                if (written == size) {
                    break;
                }
                delta = data[index];
            }
        }
        return new String(out, 0);
    }

    // Builds a name from the running differences stored in $$a.
    private static void a(short count, int offset, short start, Object[] result) {
        int scaled = count * 8;
        int index = 22 - offset * 19;
        byte[] data = $$a;
        int value = 82 - start * 9;
        byte[] out = new byte[scaled + 20];
        int last = scaled + 19;
        int written;
        if (data == null) {
            value = index + -value;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            out[written] = (byte) value;
            if (written == last) {
                result[0] = new String(out, 0);
                return;
            }
            index++;
            written++;
            value += -data[index];
        }
    }

    // Builds a name from the running differences stored in $$d.
    private static void c(int seed, int start, int count, Object[] result) {
        int value = 114 - start * 15;
        int scaled = count * 42;
        byte[] data = $$d;
        int index = seed + 4;
        byte[] out = new byte[46 - scaled];
        int last = 45 - scaled;
        int written;
        if (data == null) {
            written = 0;
            value = index + -last - 6;
        } else {
            written = 0;
        }
        while (true) {
            out[written] = (byte) value;
            int next = written + 1;
            index++;
            if (written == last) {
                result[0] = new String(out, 0);
                return;
            }
            byte delta = data[index];
            written = next;
            value = value + -delta - 6;
        }
    }

    // Rethrows any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public enum ErrorType {
        Client,
        Service,
        Unknown
    }
}
