package com.google.common.collect;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.ListIterator;

import internal.BlockDecoderState;
import internal.CharDecoderState;
import internal.ReflectionCache;

@ElementTypesAreNonnullByDefault
public abstract class ForwardingListIterator<E extends Object> extends ForwardingIterator<E> implements ListIterator<E> {

    private static long seed;
    private static final byte[] decodeTableA = new byte[]{};
    private static final int decodeTableALength = 228;
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static final byte[] decodeTableB = new byte[]{};
    private static final int decodeTableBLength = 194;
    private static final byte[] decodeTableC = new byte[]{};
    private static final int decodeTableCLength = 160;
    private static int position = 0;
    private static int counter = 1;
    private static int[] wordTable;

    static {
        initSeed();
        wordTable = new int[]{};
        int step = position + 75;
        counter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    protected Object delegate() {
        int zero = 2 % 2;
        int step = counter + 59;
        position = step % 128;
        if (step % 2 != 0) {
            delegateListIterator();
            throw null;
        }
        return delegateListIterator();
    }

    @Override
    protected Iterator delegateIterator() {
        int zero = 2 % 2;
        int stepBefore = position + 67;
        counter = stepBefore % 128;
        int parityBefore = stepBefore % 2;
        ListIterator<E> iterator = delegateListIterator();
        int stepAfter = counter + 73;
        position = stepAfter % 128;
        int parityAfter = stepAfter % 2;
        return iterator;
    }

    protected abstract ListIterator<E> delegateListIterator();

    protected ForwardingListIterator() {
    }

    // Decodes the given characters with the given key; the result is stored in out[0].
    private static void decryptName(int key, char[] encoded, Object[] out) {
        try {
            int zero = 2 % 2;
            CharDecoderState state = new CharDecoderState();
            state.key = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;
            int step = sequenceB + 31;
            sequenceA = step % 128;
            int parity = step % 2;
            Throwable failure;
            while (true) {
                if (state.index >= encoded.length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= encoded.length) {
                            out[0] = new String(chars);
                            return;
                        }
                        chars[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-84448891);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0, 0),
                                        308 - TextUtils.indexOf("", ""), Drawable.resolveOpacity(0, 0) + 13);
                                byte lead = (byte) 0;
                                byte shift = (byte) (lead + 2);
                                method = cls.getMethod(decodeName_2(lead, shift, (byte) (shift - 2)), Object.class, Object.class);
                                ReflectionCache.methodCache.put(-84448891, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                    }
                    break;
                }
                int roundStep = sequenceA + 29;
                sequenceB = roundStep % 128;
                if (roundStep % 2 == 0) {
                    int index = state.index;
                    char c = encoded[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        Object method = ReflectionCache.methodCache.get(-1213219072);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class cls = (Class) ReflectionCache.loadClass((char) (36733
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    821 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    25 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            byte lead = (byte) 0;
                            byte shift = (byte) lead;
                            method = cls.getMethod(decodeName_2(lead, shift, (byte) shift), int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1213219072, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    decoded[index] = longValue - seed % -5146631324804264121L;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-84448891);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class cls = (Class) ReflectionCache.loadClass((char) (pointLength > 0.0F ? 1
                                    : pointLength == 0.0F ? 0 : -1),
                                    308 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), 13 - View.MeasureSpec.getMode(0));
                            byte lead = (byte) 0;
                            byte shift = (byte) (lead + 2);
                            method = cls.getMethod(decodeName_2(lead, shift, (byte) (shift - 2)), Object.class, Object.class);
                            ReflectionCache.methodCache.put(-84448891, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                } else {
                    int index = state.index;
                    char c = encoded[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        Object method = ReflectionCache.methodCache.get(-1213219072);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass((char) (36731 - TextUtils.indexOf("", '0')),
                                    819 - TextUtils.lastIndexOf("", '0', 0, 0), Drawable.resolveOpacity(0, 0) + 25);
                            byte lead = (byte) 0;
                            byte shift = (byte) lead;
                            method = cls.getMethod(decodeName_2(lead, shift, (byte) shift), int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1213219072, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    decoded[index] = longValue ^ (seed ^ 0xb8937e13ff24cf47L);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-84448891);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                    + 1), 308 - KeyEvent.keyCodeFromString(""), 13 - TextUtils.getOffsetAfter("", 0));
                            byte lead = (byte) 0;
                            byte shift = (byte) (lead + 2);
                            method = cls.getMethod(decodeName_2(lead, shift, (byte) (shift - 2)), Object.class, Object.class);
                            ReflectionCache.methodCache.put(-84448891, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Checks the values produced by the reflective helpers before forwarding the element.
    @Override
    public void add(@ParametricNullness E e) {
        try {
            int zero = 2 % 2;
            Class holder = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                    (ViewConfiguration.getScrollBarSize() >> 8) + 458, View.combineMeasuredStates(0, 0) + 17);
            byte[] table = decodeTableC;
            byte lead = (byte) -table[14];
            byte shift = (byte) lead;
            Object[] fieldName = new Object[1];
            decodeShortString(lead, shift, (byte) (shift - 1), fieldName);
            long storedValue = holder.getField((String) fieldName[0]).getLong(null);
            Throwable failure;
            failed: {
                Object[] result;
                ready: {
                    if (storedValue != -1L) {
                        int step = position + 81;
                        counter = step % 128;
                        int parity = step % 2;
                        int sourceKey = 49451 - TextUtils.getCapsMode("", 0, 0);
                        char[] sourceChars = {};
                        Object[] sourceClassName = new Object[1];
                        decryptName(sourceKey, sourceChars, sourceClassName);
                        Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                        int sourceMethodKey = Color.blue(0) + 19181;
                        char[] sourceMethodChars = {};
                        Object[] sourceMethodName = new Object[1];
                        decryptName(sourceMethodKey, sourceMethodChars, sourceMethodName);
                        if (storedValue + 1967L >= ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue()) {
                            char typeChar = (char) TextUtils.getOffsetBefore("", 0);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            long threadTimeAgain = SystemClock.currentThreadTimeMillis();
                            Class cacheClass = (Class) ReflectionCache.loadClass(typeChar,
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 457,
                                    18 - (threadTimeAgain < -1L ? -1 : threadTimeAgain == -1L ? 0 : 1));
                            byte base = table[14];
                            byte next = (byte) (base + 1);
                            Object[] cacheFieldName = new Object[1];
                            decodeShortString(next, (byte) next, (byte) -base, cacheFieldName);
                            Object cached = cacheClass.getField((String) cacheFieldName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = 293065150;
                                args[0] = cached;
                                Object method = ReflectionCache.methodCache.get(-879817453);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) ReflectionCache.loadClass((char) ((elapsedRealtime < 0L ? -1
                                            : elapsedRealtime == 0L ? 0 : 1) + 44289),
                                            ExpandableListView.getPackedPositionType(0L) + 1943,
                                            14 - (ViewConfiguration.getTouchSlop() >> 8)))
                                            .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class,
                                            int.class);
                                    ReflectionCache.methodCache.put(-879817453, method);
                                }
                                result = (Object[]) ((Method) method).invoke(null, args);
                                break ready;
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                        }
                    }
                    int contextClassKey = ImageFormat.getBitsPerPixel(0) + 39020;
                    char[] contextClassChars = {};
                    Object[] contextClassName = new Object[1];
                    decryptName(contextClassKey, contextClassChars, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    int contextMethodKey = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 28057;
                    char[] contextMethodChars = {};
                    Object[] contextMethodName = new Object[1];
                    decryptName(contextMethodKey, contextMethodChars, contextMethodName);
                    Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                    if (context != null) {
                        int step = position + 21;
                        counter = step % 128;
                        if (step % 2 == 0) {
                            context.getApplicationContext();
                            throw null;
                        }
                        context = context.getApplicationContext();
                    }
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int codeClassKey = 53718 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    char[] codeClassChars = {};
                    Object[] codeClassName = new Object[1];
                    decryptName(codeClassKey, codeClassChars, codeClassName);
                    Class<?> codeClass = Class.forName((String) codeClassName[0]);
                    int codeMethodKey = View.MeasureSpec.getSize(0) + 53527;
                    char[] codeMethodChars = {};
                    Object[] codeMethodName = new Object[1];
                    decryptName(codeMethodKey, codeMethodChars, codeMethodName);
                    int instanceCode = ((Integer) codeClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, this)).intValue();
                    int step = counter + 31;
                    position = step % 128;
                    int parity = step % 2;
                    try {
                        Object[] args = new Object[3];
                        args[2] = 293065150;
                        args[1] = instanceCode;
                        args[0] = context;
                        byte[] tableB = decodeTableB;
                        byte classLead = (byte) tableB[40];
                        byte classShift = (byte) classLead;
                        Object[] factoryClassName = new Object[1];
                        decodeOffsetString(classLead, classShift, (byte) classShift, factoryClassName);
                        Class<?> factoryClass = Class.forName((String) factoryClassName[0]);
                        byte methodLead = (byte) -tableB[9];
                        byte methodShift = (byte) methodLead;
                        Object[] factoryMethodName = new Object[1];
                        decodeOffsetString(methodLead, methodShift, (byte) methodShift, factoryMethodName);
                        String name = (String) factoryMethodName[0];
                        Class[] parameterTypes = new Class[3];
                        int typeNameLength = 23 - (ViewConfiguration.getTouchSlop() >> 8);
                        int[] typeWords = {};
                        Object[] typeName = new Object[1];
                        decryptWords(typeNameLength, typeWords, typeName);
                        parameterTypes[0] = Class.forName((String) typeName[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        result = (Object[]) factoryClass.getMethod(name, parameterTypes).invoke(null, args);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    if (context != null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class cacheClass = (Class) ReflectionCache.loadClass((char) (1
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                458 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                Color.rgb(0, 0, 0) + 16777233);
                        byte base = table[14];
                        byte next = (byte) (base + 1);
                        Object[] cacheFieldName = new Object[1];
                        decodeShortString(next, (byte) next, (byte) -base, cacheFieldName);
                        cacheClass.getField((String) cacheFieldName[0]).set(null, result);
                        long longValue;
                        try {
                            int sourceKey = 49451 - TextUtils.getOffsetBefore("", 0);
                            char[] sourceChars = {};
                            Object[] sourceClassName = new Object[1];
                            decryptName(sourceKey, sourceChars, sourceClassName);
                            Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                            int sourceMethodKey = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19181;
                            char[] sourceMethodChars = {};
                            Object[] sourceMethodName = new Object[1];
                            decryptName(sourceMethodKey, sourceMethodChars, sourceMethodName);
                            longValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue();
                        } catch (Exception caught) {
                            throw new RuntimeException();
                        }
                        Long boxed = longValue;
                        Class valueClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                                458 - (KeyEvent.getMaxKeyCode() >> 16), 16 - TextUtils.indexOf("", '0', 0));
                        byte valueLead = (byte) -table[14];
                        byte valueShift = (byte) valueLead;
                        Object[] valueFieldName = new Object[1];
                        decodeShortString(valueLead, valueShift, (byte) (valueShift - 1), valueFieldName);
                        valueClass.getField((String) valueFieldName[0]).set(null, boxed);
                    }
                }
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual != expected) {
                    throw new RuntimeException(String.valueOf(actual));
                }
                int flag = ((int[]) result[3])[0];
                try {
                    Object[] args = new Object[3];
                    args[2] = 0;
                    args[1] = flag;
                    args[0] = result;
                    Object method = ReflectionCache.methodCache.get(-879817453);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (44290 - View.MeasureSpec.getSize(0)),
                                AndroidCharacter.getMirror('0') + 1895, View.MeasureSpec.makeMeasureSpec(0, 0) + 14))
                                .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class, int.class);
                        ReflectionCache.methodCache.put(-879817453, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break failed;
                }
                int stepBefore = position + 61;
                counter = stepBefore % 128;
                int parityBefore = stepBefore % 2;
                delegateListIterator().add(e);
                int stepAfter = counter + 67;
                position = stepAfter % 128;
                int parityAfter = stepAfter % 2;
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes the given words as 64-bit blocks over 16 rounds; the first length chars are stored in out[0].
    private static void decryptWords(int length, int[] words, Object[] out) {
        try {
            int zero = 2 % 2;
            BlockDecoderState state = new BlockDecoderState();
            char[] block = new char[4];
            char[] chars = new char[words.length * 2];
            int[] table = wordTable;
            Throwable failure;
            failed: {
                if (table != null) {
                    int tableLength = table.length;
                    int[] mapped = new int[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        int value = table[index];
                        int intValue;
                        try {
                            Object[] args = {value};
                            Object method = ReflectionCache.methodCache.get(2122265852);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass((char) (Color.alpha(0) + 60724),
                                        View.resolveSizeAndState(0, 0, 0) + 1606,
                                        (android.os.Process.myPid() >> 22) + 6);
                                byte lead = (byte) 0;
                                method = cls.getMethod(decodeName_2(lead, (byte) (lead | 0x1f), lead), int.class);
                                ReflectionCache.methodCache.put(2122265852, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        mapped[index] = intValue;
                    }
                    table = mapped;
                }
                int keyLength = table.length;
                int[] keys = new int[keyLength];
                int[] source = wordTable;
                if (source != null) {
                    int step = sequenceB + 85;
                    sequenceA = step % 128;
                    int parity = step % 2;
                    int sourceLength = source.length;
                    int[] mapped = new int[sourceLength];
                    int index = 0;
                    while (index < sourceLength) {
                        int roundStep = sequenceA + 1;
                        sequenceB = roundStep % 128;
                        if (roundStep % 2 == 0) {
                            int value = source[index];
                            int intValue;
                            try {
                                Object[] args = {value};
                                Object method = ReflectionCache.methodCache.get(2122265852);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass((char) (60724
                                            - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                            1606 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            6 - View.MeasureSpec.getMode(0));
                                    byte lead = (byte) 0;
                                    method = cls.getMethod(decodeName_2(lead, (byte) (lead | 0x1f), lead), int.class);
                                    ReflectionCache.methodCache.put(2122265852, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            mapped[index] = intValue;
                            index--;
                            continue;
                        }
                        int value = source[index];
                        int intValue;
                        try {
                            Object[] args = {value};
                            Object method = ReflectionCache.methodCache.get(2122265852);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass((char) (60723
                                        - TextUtils.indexOf("", '0', 0, 0)),
                                        1606 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        6 - KeyEvent.getDeadChar(0, 0));
                                byte lead = (byte) 0;
                                method = cls.getMethod(decodeName_2(lead, (byte) (lead | 0x1f), lead), int.class);
                                ReflectionCache.methodCache.put(2122265852, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        mapped[index] = intValue;
                        index++;
                    }
                    source = mapped;
                }
                System.arraycopy(source, 0, keys, 0, keyLength);
                state.index = 0;
                blocks: while (true) {
                    if (state.index < words.length) {
                        block[0] = (char) (words[state.index] >> 16);
                        block[1] = (char) words[state.index];
                        block[2] = (char) (words[state.index + 1] >> 16);
                        block[3] = (char) words[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        BlockDecoderState.reverseKeys(keys);
                        int round = 0;
                        while (round < 16) {
                            int roundStep = sequenceA + 91;
                            sequenceB = roundStep % 128;
                            if (roundStep % 2 == 0) {
                                state.left ^= keys[round];
                                int mixed = BlockDecoderState.roundFunction(state.left);
                                int intValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(320619040);
                                    if (method == null) {
                                        char typeChar = (char) (TextUtils.indexOf("", '0') + 54834);
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        Class cls = (Class) ReflectionCache.loadClass(typeChar,
                                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                                + 1025, TextUtils.lastIndexOf("", '0') + 17);
                                        byte lead = (byte) 0;
                                        method = cls.getMethod(decodeName_2(lead, (byte) (lead | 0x24), lead), Object.class, int.class,
                                                Object.class, Object.class);
                                        ReflectionCache.methodCache.put(320619040, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = intValue;
                                round += 56;
                                continue;
                            }
                            state.left ^= keys[round];
                            int mixed = BlockDecoderState.roundFunction(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(320619040);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass((char) (Color.green(0) + 54833),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1026,
                                            KeyEvent.keyCodeFromString("") + 16);
                                    byte lead = (byte) 0;
                                    method = cls.getMethod(decodeName_2(lead, (byte) (lead | 0x24), lead), Object.class, int.class,
                                            Object.class, Object.class);
                                    ReflectionCache.methodCache.put(320619040, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = intValue;
                            round++;
                        }
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= keys[16];
                        state.left ^= keys[17];
                        int left = state.left;
                        int right = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockDecoderState.reverseKeys(keys);
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-359870066);
                            if (method == null) {
                                char typeChar = (char) (19323 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class cls = (Class) ReflectionCache.loadClass(typeChar,
                                        570 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        19 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                byte lead = (byte) 0;
                                method = cls.getMethod(decodeName_2(lead, (byte) (lead | 0x25), lead), Object.class, Object.class);
                                ReflectionCache.methodCache.put(-359870066, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                    }
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean hasPrevious() {
        int zero = 2 % 2;
        int stepBefore = position + 53;
        counter = stepBefore % 128;
        int parityBefore = stepBefore % 2;
        boolean hasPrevious = delegateListIterator().hasPrevious();
        int stepAfter = counter + 33;
        position = stepAfter % 128;
        int parityAfter = stepAfter % 2;
        return hasPrevious;
    }

    @Override
    public int nextIndex() {
        int zero = 2 % 2;
        int step = position + 39;
        counter = step % 128;
        int parity = step % 2;
        ListIterator<E> iterator = delegateListIterator();
        if (parity == 0) {
            iterator.nextIndex();
            ((Object) null).hashCode();
            throw null;
        }
        return iterator.nextIndex();
    }

    @Override
    @ParametricNullness
    public E previous() {
        int zero = 2 % 2;
        int stepBefore = counter + 75;
        position = stepBefore % 128;
        int parityBefore = stepBefore % 2;
        E e = delegateListIterator().previous();
        int stepAfter = position + 85;
        counter = stepAfter % 128;
        int parityAfter = stepAfter % 2;
        return e;
    }

    @Override
    public int previousIndex() {
        int zero = 2 % 2;
        int step = position + 21;
        counter = step % 128;
        int parity = step % 2;
        ListIterator<E> iterator = delegateListIterator();
        if (parity == 0) {
            iterator.previousIndex();
            ((Object) null).hashCode();
            throw null;
        }
        return iterator.previousIndex();
    }

    @Override
    public void set(@ParametricNullness E e) {
        int zero = 2 % 2;
        int stepBefore = position + 51;
        counter = stepBefore % 128;
        if (stepBefore % 2 == 0) {
            delegateListIterator().set(e);
            ((Object) null).hashCode();
            throw null;
        }
        delegateListIterator().set(e);
        int stepAfter = counter + 117;
        position = stepAfter % 128;
        if (stepAfter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    static void initSeed() {
        seed = 2378556145265640247L;
    }

    private static String decodeName_2(short lengthSeed, short valueSeed, short offsetSeed) {
        int value = valueSeed + 67;
        int last = lengthSeed * 3;
        byte[] table = decodeTableA;
        int offset = 4 - offsetSeed * 4;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            int start = offset;
            index = 0;
            offset++;
            value = last + -start;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                return new String(bytes, 0);
            }
            byte delta = table[offset];
            index++;
            offset++;
            value += -delta;
        }
    }

    private static void decodeShortString(byte valueSeed, short offsetSeed, int lengthSeed, Object[] out) {
        int value = 119 - valueSeed * 37;
        byte[] table = decodeTableC;
        int offset = 30 - offsetSeed * 27;
        int length = 28 - lengthSeed * 23;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
            value += length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            offset++;
            int nextIndex = index + 1;
            bytes[index] = (byte) value;
            if (nextIndex == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[offset];
            index = nextIndex;
        }
    }

    private static void decodeOffsetString(byte offsetSeed, byte valueSeed, byte lengthSeed, Object[] out) {
        byte[] table = decodeTableB;
        int value = valueSeed * 15 + 99;
        int lengthShift = lengthSeed * 35;
        int offset = offsetSeed * 38 + 4;
        byte[] bytes = new byte[39 - lengthShift];
        int last = 38 - lengthShift;
        int index;
        if (table == null) {
            index = 0;
            value = value + last + 1;
            offset++;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value = value + table[offset] + 1;
            offset++;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
