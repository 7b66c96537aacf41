package com.google.common.collect;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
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

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.function.BiConsumer;

import loader.DecodeState;
import loader.DynamicClasses;

public final class CollectCollectors$$ExternalSyntheticLambda22 implements BiConsumer {
    private static final byte[] keyBytes = {};
    private static final int keyOffset;
    private static int slotA;
    private static int slotB;
    private static final byte[] dataBytes;
    private static final int dataOffset;
    private static int indexA;
    private static int indexB;
    private static long keyLong;

    static {
        keyOffset = 119;
        slotA = 0;
        slotB = 1;
        dataBytes = new byte[]{};
        dataOffset = 21;
        indexA = 0;
        indexB = 1;
        keyLong = -3615428901859739978L;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object builder, Object range) {
        try {
            int ignored = 2 % 2;
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Class holderClass = (Class) DynamicClasses.loadClass((char) ((fraction > 0.0F ? 1
                    : fraction == 0.0F ? 0 : -1) + 19323), 571 - Gravity.getAbsoluteGravity(0, 0),
                    19 - View.MeasureSpec.makeMeasureSpec(0, 0));
            byte[] data = dataBytes;
            byte base = data[6];
            byte lower = (byte) (base - 1);
            Object[] fieldName = new Object[1];
            decodeBytes(lower, (byte) lower, (byte) base, fieldName);
            long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
            Throwable failure;
            failed: {
                Object[] result;
                loaded: {
                    // Reuse the stored result while it is still fresh
                    if (timestamp != -1L) {
                        int clockKey = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 34483;
                        char[] clockChars = {};
                        Object[] clockName = new Object[1];
                        decodeChars(clockKey, clockChars, clockName);
                        Class<?> clockClass = Class.forName((String) clockName[0]);
                        int nowKey = 58907 - (ViewConfiguration.getTouchSlop() >> 8);
                        char[] nowChars = {};
                        Object[] nowName = new Object[1];
                        decodeChars(nowKey, nowChars, nowName);
                        if (timestamp + 1863L >= ((Long) clockClass.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue()) {
                            int counter = indexA + 89;
                            indexB = counter % 128;
                            Object cached;
                            if (counter % 2 == 0) {
                                char typeKey = (char) (TextUtils.indexOf("", "", 0, 0) + 19323);
                                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class typeClass = (Class) DynamicClasses.loadClass(typeKey,
                                        572 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1),
                                        Color.rgb(0, 0, 0) + 16777235);
                                byte high = data[6];
                                Object[] valueName = new Object[1];
                                decodeBytes(high, high, (byte) (high - 1), valueName);
                                Object stored = typeClass.getField((String) valueName[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 1;
                                    args[1] = -2075039951;
                                    args[0] = stored;
                                    Object writer = DynamicClasses.cache.get(1594193360);
                                    if (writer == null) {
                                        char writerKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                        float minVolume = AudioTrack.getMinVolume();
                                        writer = ((Class) DynamicClasses.loadClass(writerKey,
                                                1957 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                ExpandableListView.getPackedPositionType(0L) + 14))
                                                .getMethod("write", Object[].class, int.class, int.class);
                                        DynamicClasses.cache.put(1594193360, writer);
                                    }
                                    cached = ((Method) writer).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                            } else {
                                Class typeClass = (Class) DynamicClasses.loadClass((char) (TextUtils.lastIndexOf("", '0')
                                        + 19324), 619 - AndroidCharacter.getMirror('0'), Color.red(0) + 19);
                                byte high = data[6];
                                Object[] valueName = new Object[1];
                                decodeBytes(high, high, (byte) (high - 1), valueName);
                                Object stored = typeClass.getField((String) valueName[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = -2075039951;
                                    args[0] = stored;
                                    Object writer = DynamicClasses.cache.get(1594193360);
                                    if (writer == null) {
                                        writer = ((Class) DynamicClasses.loadClass((char) KeyEvent.getDeadChar(0, 0),
                                                TextUtils.getCapsMode("", 0, 0) + 1957,
                                                TextUtils.getTrimmedLength("") + 14))
                                                .getMethod("write", Object[].class, int.class, int.class);
                                        DynamicClasses.cache.put(1594193360, writer);
                                    }
                                    cached = ((Method) writer).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                            }
                            try {
                                result = (Object[]) cached;
                                break loaded;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                    }
                    // Compute a new result and store it with the current time
                    int helperKey = 35171 - KeyEvent.normalizeMetaState(0);
                    char[] helperChars = {};
                    Object[] helperName = new Object[1];
                    decodeChars(helperKey, helperChars, helperName);
                    Class<?> helperClass = Class.forName((String) helperName[0]);
                    int hashKey = 35747 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    char[] hashChars = {};
                    Object[] hashName = new Object[1];
                    decodeChars(hashKey, hashChars, hashName);
                    int hash = ((Integer) helperClass.getMethod((String) hashName[0], Object.class).invoke(null, this)).intValue();
                    Object instance;
                    try {
                        Object[] ctorArgs = {1799443094};
                        Object ctor = DynamicClasses.cache.get(498808267);
                        if (ctor == null) {
                            ctor = ((Class) DynamicClasses.loadClass((char) (ViewConfiguration.getJumpTapTimeout()
                                    >> 16), 556 - View.combineMeasuredStates(0, 0),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 15))
                                    .getDeclaredConstructor(int.class);
                            DynamicClasses.cache.put(498808267, ctor);
                        }
                        instance = ((Constructor) ctor).newInstance(ctorArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    result = AppBarLayout.BaseBehavior.IconCompatParcelizer$72bf50af(hash, instance, -2075039951);
                    char typeKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19323);
                    float length = PointF.length(0.0F, 0.0F);
                    Class typeClass = (Class) DynamicClasses.loadClass(typeKey,
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 571, Gravity.getAbsoluteGravity(0, 0) + 19);
                    byte high = data[6];
                    Object[] valueName = new Object[1];
                    decodeBytes(high, high, (byte) (high - 1), valueName);
                    typeClass.getField((String) valueName[0]).set(null, result);
                    long now;
                    try {
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        int clockKey = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 34482;
                        char[] clockChars = {};
                        Object[] clockName = new Object[1];
                        decodeChars(clockKey, clockChars, clockName);
                        Class<?> clockClass = Class.forName((String) clockName[0]);
                        int nowKey = 58907 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        char[] nowChars = {};
                        Object[] nowName = new Object[1];
                        decodeChars(nowKey, nowChars, nowName);
                        now = ((Long) clockClass.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
                    } catch (Exception exception) {
                        throw new RuntimeException();
                    }
                    Long boxedNow = now;
                    char stampKey = (char) (19323 - TextUtils.getCapsMode("", 0, 0));
                    int stampId = TextUtils.indexOf("", '0', 0, 0) + 572;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class stampClass = (Class) DynamicClasses.loadClass(stampKey, stampId,
                            19 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                    byte stampBase = data[6];
                    byte stampLower = (byte) (stampBase - 1);
                    Object[] stampName = new Object[1];
                    decodeBytes(stampLower, (byte) stampLower, (byte) stampBase, stampName);
                    stampClass.getField((String) stampName[0]).set(null, boxedNow);
                    int next = indexB + 105;
                    indexA = next % 128;
                    if (next % 2 != 0) {
                        int quotient = 5 / 4;
                    }
                }
                int expected = ((int[]) result[1])[0];
                if (((int[]) result[0])[0] != expected) {
                    new ArrayList<>().add((String) result[2]);
                    throw null;
                }
                int mode = ((int[]) result[3])[0];
                try {
                    Object[] args = new Object[3];
                    args[2] = 0;
                    args[1] = mode;
                    args[0] = result;
                    Object writer = DynamicClasses.cache.get(1594193360);
                    if (writer == null) {
                        writer = ((Class) DynamicClasses.loadClass((char) KeyEvent.normalizeMetaState(0),
                                1956 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 14))
                                .getMethod("write", Object[].class, int.class, int.class);
                        DynamicClasses.cache.put(1594193360, writer);
                    }
                    ((Method) writer).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                int counter = indexB + 33;
                indexA = counter % 128;
                int parity = counter % 2;
                ((ImmutableRangeSet.Builder) builder).add((Range) range);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string through reflectively loaded helpers that update the shared state
    private static void decodeChars(int key, char[] encoded, Object[] out) {
        try {
            int ignored = 2 % 2;
            DecodeState state = new DecodeState();
            state.key = key;
            int length = encoded.length;
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            decoding: while (true) {
                if (state.index >= encoded.length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (state.index < encoded.length) {
                        int counter = slotA + 89;
                        slotB = counter % 128;
                        int parity = counter % 2;
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            Object advance = DynamicClasses.cache.get(-84448891);
                            if (advance == null) {
                                char typeKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                int typeId = MotionEvent.axisFromString("") + 309;
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                Class typeClass = (Class) DynamicClasses.loadClass(typeKey, typeId,
                                        14 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                advance = typeClass.getMethod(decodeString(first, second, (byte) second), Object.class, Object.class);
                                DynamicClasses.cache.put(-84448891, advance);
                            }
                            ((Method) advance).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        int next = slotB + 87;
                        slotA = next % 128;
                        int nextParity = next % 2;
                    }
                    out[0] = new String(chars);
                    return;
                }
                int counter = slotB + 87;
                slotA = counter % 128;
                if (counter % 2 != 0) {
                    int position = state.index;
                    char symbol = encoded[state.index];
                    long mixed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) symbol;
                        Object transform = DynamicClasses.cache.get(-1213219072);
                        if (transform == null) {
                            Class typeClass = (Class) DynamicClasses.loadClass((char) (36732
                                    - View.resolveSizeAndState(0, 0, 0)),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 820,
                                    TextUtils.getCapsMode("", 0, 0) + 25);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            transform = typeClass.getMethod(decodeString(first, second, (byte) (second + 1)), int.class, Object.class, Object.class);
                            DynamicClasses.cache.put(-1213219072, transform);
                        }
                        mixed = (Long) ((Method) transform).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    values[position] = mixed + (keyLong & 0xb8937e13ff24cf47L);
                    try {
                        Object[] args = {state, state};
                        Object advance = DynamicClasses.cache.get(-84448891);
                        if (advance == null) {
                            Class typeClass = (Class) DynamicClasses.loadClass((char) (ViewConfiguration.getJumpTapTimeout()
                                    >> 16), TextUtils.indexOf("", '0', 0, 0) + 309,
                                    (byte) KeyEvent.getModifierMetaStateMask() + 14);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            advance = typeClass.getMethod(decodeString(first, second, (byte) second), Object.class, Object.class);
                            DynamicClasses.cache.put(-84448891, advance);
                        }
                        ((Method) advance).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    int position = state.index;
                    char symbol = encoded[state.index];
                    long mixed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) symbol;
                        Object transform = DynamicClasses.cache.get(-1213219072);
                        if (transform == null) {
                            Class typeClass = (Class) DynamicClasses.loadClass((char) ((ViewConfiguration.getLongPressTimeout()
                                    >> 16) + 36732), 819 - TextUtils.indexOf("", '0'), 25 - Color.red(0));
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            transform = typeClass.getMethod(decodeString(first, second, (byte) (second + 1)), int.class, Object.class, Object.class);
                            DynamicClasses.cache.put(-1213219072, transform);
                        }
                        mixed = (Long) ((Method) transform).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    values[position] = mixed ^ (keyLong ^ 0xb8937e13ff24cf47L);
                    try {
                        Object[] args = {state, state};
                        Object advance = DynamicClasses.cache.get(-84448891);
                        if (advance == null) {
                            char typeKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            int typeId = 308 - View.resolveSize(0, 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class typeClass = (Class) DynamicClasses.loadClass(typeKey, typeId,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 12);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            advance = typeClass.getMethod(decodeString(first, second, (byte) second), Object.class, Object.class);
                            DynamicClasses.cache.put(-84448891, advance);
                        }
                        ((Method) advance).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static String decodeString(short start, short count, int seed) {
        byte[] key = keyBytes;
        int last = count * 3;
        int position = start + 4;
        int value = 69 - seed * 2;
        byte[] bytes = new byte[last + 1];
        int index;
        if (key == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                return new String(bytes, 0);
            }
            index++;
            value = key[position] + value;
        }
    }

    private static void decodeBytes(short start, int count, byte seed, Object[] out) {
        int value = 114 - seed * 41;
        int scaled = count * 16;
        int position = start * 19 + 4;
        byte[] data = dataBytes;
        byte[] bytes = new byte[20 - scaled];
        int last = 19 - scaled;
        int index = 0;
        if (data == null) {
            int previous = position;
            position++;
            value = last + -previous;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte step = data[position];
            position++;
            value += -step;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
