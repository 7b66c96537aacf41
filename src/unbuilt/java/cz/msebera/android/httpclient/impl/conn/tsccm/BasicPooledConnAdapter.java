package cz.msebera.android.httpclient.impl.conn.tsccm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import cz.msebera.android.httpclient.conn.ClientConnectionManager;
import cz.msebera.android.httpclient.impl.conn.AbstractPoolEntry;
import cz.msebera.android.httpclient.impl.conn.AbstractPooledConnAdapter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

import runtime.DecoderState;
import runtime.ReflectionCache;

@Deprecated
public class BasicPooledConnAdapter extends AbstractPooledConnAdapter {
    private static final byte[] paddingBytes = {};
    private static final int seedValue = 209;
    private static int stateSlotA = 0;
    private static int stateSlotB = 1;
    private static final byte[] stringData = {};
    private static final int dataOffset = 71;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int keyOffset = -15968151;
    private static int readOffset = 1586218531;
    private static int writeOffset = 1336753170;
    private static byte[] byteData = {};
    private static short[] shortData;

    /**
     * @param tsccm the connection manager
     * @param entry the pool entry for the connection being wrapped
     */
    protected BasicPooledConnAdapter(final ThreadSafeClientConnManager tsccm,
                                     final AbstractPoolEntry entry) {
        super(tsccm, entry);
        markReusable();
    }

    @Override
    public ClientConnectionManager getManager() {
        int zero = 2 % 2;
        int step = counterB + 29;
        counterA = step % 128;
        if (step % 2 != 0) {
            super.getManager();
            throw null;
        }
        return super.getManager();
    }

    @Override
    public AbstractPoolEntry getPoolEntry() {
        int zero = 2 % 2;
        int step = counterA + 25;
        counterB = step % 128;
        int parity = step % 2;
        AbstractPoolEntry aPoolEntry = super.getPoolEntry();
        int nextStep = counterB + 57;
        counterA = nextStep % 128;
        int nextParity = nextStep % 2;
        return aPoolEntry;
    }

    @Override
    public void detach() {
        int zero = 2 % 2;
        int step = counterA + 29;
        counterB = step % 128;
        int parity = step % 2;
        super.detach();
        if (parity == 0) {
            throw null;
        }
        int nextStep = counterA + 97;
        counterB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Decodes a string from the obfuscated tables and stores it in {@code out[0]}.
     */
    private static void decodeString(final short shift, final int offset,
                                     final int probe, final byte mask,
                                     final int seed, final Object[] out) {
        try {
            int zero = 2 % 2;
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int readKey = readOffset;
            Throwable error;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = readKey;
                    args[0] = probe;
                    Object cached = ReflectionCache.lookup(515496011);
                    if (cached == null) {
                        int first = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 965;
                        char key = (char) (Color.red(0) + 18300);
                        int size = TextUtils.lastIndexOf("", '0') + 14;
                        byte nameStart = (byte) (seedValue & 7);
                        byte nameLength = (byte) (nameStart - 1);
                        cached = ReflectionCache.resolve(first, key, size, 1133201549, false,
                                unpackName(nameStart, nameLength, (byte) nameLength),
                                new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                int hasTable;
                if (length == -1) {
                    int step = stateSlotA + 73;
                    stateSlotB = step % 128;
                    int parity = step % 2;
                    hasTable = 1;
                } else {
                    hasTable = 0;
                }
                if (hasTable != 0) {
                    byte[] table = byteData;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte value = table[index];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Object cached = ReflectionCache.lookup(-165765606);
                                if (cached == null) {
                                    cached = ReflectionCache.resolve(93 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            (char) View.MeasureSpec.getSize(0),
                                            13 - (ViewConfiguration.getDoubleTapTimeout() >> 16), -1423175972, false,
                                            "", new Class[]{int.class});
                                }
                                converted = (Byte) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decoded[index] = converted;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] source = byteData;
                        int key = keyOffset;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = offset;
                            Object cached = ReflectionCache.lookup(515496011);
                            if (cached == null) {
                                int first = 965 - View.MeasureSpec.getSize(0);
                                char keyChar = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18300);
                                int size = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 13;
                                byte nameStart = (byte) (seedValue & 7);
                                byte nameLength = (byte) (nameStart - 1);
                                cached = ReflectionCache.resolve(first, keyChar, size, 1133201549, false,
                                        unpackName(nameStart, nameLength, (byte) nameLength),
                                        new Class[]{int.class, int.class});
                            }
                            position = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (source[position] ^ 0x9e5d35545e8bc65fL)
                                + (int) (readOffset ^ 0x9e5d35545e8bc65fL));
                    } else {
                        length = (short) ((short) (int) (shortData[offset
                                + (int) (keyOffset ^ 0x9e5d35545e8bc65fL)] ^ 0x9e5d35545e8bc65fL)
                                + (int) (readOffset ^ 0x9e5d35545e8bc65fL));
                    }
                }
                if (length > 0) {
                    int step = stateSlotA + 23;
                    stateSlotB = step % 128;
                    int parity = step % 2;
                    state.index = offset + length - 2 + (int) (keyOffset ^ 0x9e5d35545e8bc65fL) + hasTable;
                    int writeKey = writeOffset;
                    Object target;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = writeKey;
                        args[1] = seed;
                        args[0] = state;
                        Object cached = ReflectionCache.lookup(1322876917);
                        if (cached == null) {
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int first = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 1272;
                            float minVolume = AudioTrack.getMinVolume();
                            char keyChar = (char) (38796 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            int size = TextUtils.indexOf("", '0', 0) + 12;
                            byte nameStart = (byte) 0;
                            byte nameLength = (byte) nameStart;
                            cached = ReflectionCache.resolve(first, keyChar, size, 334229299, false,
                                    unpackName(nameStart, nameLength, (byte) nameLength),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        target = ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    ((StringBuilder) target).append(state.current);
                    state.previous = state.current;
                    byte[] table = byteData;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int tableStep = stateSlotA + 5;
                        stateSlotB = tableStep % 128;
                        if (tableStep % 2 == 0) {
                            int zeroCheck = 4 % 4;
                        }
                        for (int index = 0; index < tableLength; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0x9e5d35545e8bc65fL);
                        }
                        table = decoded;
                    }
                    int useBytes;
                    if (table != null) {
                        int branchStep = stateSlotA + 7;
                        stateSlotB = branchStep % 128;
                        int branchParity = branchStep % 2;
                        useBytes = 1;
                    } else {
                        int branchStep = stateSlotB + 53;
                        stateSlotA = branchStep % 128;
                        int branchParity = branchStep % 2;
                        useBytes = 0;
                    }
                    state.count = 1;
                    while (state.count < length) {
                        int loopStep = stateSlotA + 31;
                        stateSlotB = loopStep % 128;
                        int loopParity = loopStep % 2;
                        if (useBytes != 0) {
                            byte encoded = (byte) (int) (byteData[state.index--] ^ 0x9e5d35545e8bc65fL);
                            state.current = (char) (state.previous + ((byte) (encoded + shift) ^ mask));
                        } else {
                            short encoded = (short) (int) (shortData[state.index--]
                                    ^ 0x9e5d35545e8bc65fL);
                            state.current = (char) (state.previous + ((short) (encoded + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a four-element result of int holders derived from the seed, after reflective
     * checks against the context.
     */
    public static Object[] buildArgs(final Context context, int seed,
                                     final int flags, final int base) {
        try {
            int zero = 2 % 2;
            int term4 = counterB;
            int term5 = (term4 & 0x7d) + (term4 | 0x7d);
            int term6 = term5 % 128;
            counterA = term6;
            nullContext: {
                if (term5 % 2 != 0) {
                    int term7 = 82 / 0;
                    if (context != null) {
                        break nullContext;
                    }
                } else if (context != null) {
                    break nullContext;
                }
                Object[] result = new Object[4];
                int[] primary = (int[]) (result[0] = new int[1]);
                term6 += 27;
                int term7 = counterB = term6 % 128;
                int term8 = term6 % 2;
                int[] secondary = new int[1];
                result[1] = secondary;
                int[] hashSlot = (int[]) (result[3] = new int[1]);
                int term9 = term7 + 85;
                int term10 = term9 % 128;
                counterA = term10;
                int term11 = term9 % 2;
                ((int[]) secondary)[0] = seed;
                int term12 = ((term10 | 0x25) << 1) - (term10 ^ 0x25);
                counterB = term12 % 128;
                if (term12 % 2 == 0) {
                    ((int[]) secondary)[1] = seed;
                    result[2] = null;
                } else {
                    ((int[]) primary)[0] = seed;
                    result[2] = null;
                }
                int term13 = (term10 & 0x53) + (term10 | 0x53);
                counterB = term13 % 128;
                int term14 = term13 % 2;
                int term15 = base - ~-(-(-1203478088 + (0x966cde1f | seed) * 376 + (~(~seed | 0x68682cc) | 0x90685c13) * -376
                        + (~(seed | 0xf9797d33) | 0x6f15a32c) * 376)) - 1;
                int term16 = term15 << 13;
                int term17 = (term15 | term16) & ~(term15 & term16);
                int term18 = term17 >>> 17;
                int term19 = ~term17 & term18 | ~term18 & term17;
                ((int[]) hashSlot)[0] = term19 ^ term19 << 5;
                return result;
            }
            Throwable error;
            resolve: {
                int seedInverse;
                Class targetClass;
                short methodShift;
                int methodOffset;
                int indexOf;
                int notSeed;
                try {
                    short classShift = (short) (ViewConfiguration.getTapTimeout() >> 16);
                    int term10 = -(ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int term11 = term10 * 989;
                    notSeed = ~seed;
                    int term12 = 0xa1879e35 ^ notSeed | 0xa1879e35 & notSeed;
                    int term13 = ~(term12 ^ term10 | term12 & term10);
                    int term14 = term10 ^ 0x5e7861ca | term10 & 0x5e7861ca;
                    int term15 = ~(term14 ^ seed | term14 & seed);
                    int term16 = (term11 ^ 0xc5defa32) + ((term11 & 0xc5defa32) << 1) + (term13 ^ term15 | term15 & term13) * 988;
                    int term17 = (term10 ^ 0xa1879e35 | term10 & 0xa1879e35) * -988;
                    int term18 = (term16 ^ term17) + ((term17 & term16) << 1);
                    int term19 = ~term10;
                    int term20 = ~(term19 & 0xa1879e35 | term19 ^ 0xa1879e35);
                    int term21 = ~(0xa1879e35 & seed | 0xa1879e35 ^ seed);
                    int term22 = term10 & notSeed | notSeed ^ term10;
                    int term23 = -(-((~(term22 & 0x5e7861ca | term22 ^ 0x5e7861ca) | (term20 & term21 | term20 ^ term21)) * 988));
                    int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                    byte classMask = (byte) TextUtils.indexOf("", "", 0, 0);
                    int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                    int term24 = packedPositionType * -183;
                    int term25 = ~packedPositionType;
                    int term26 = packedPositionType ^ 0x1126f9eb | 0x1126f9eb & packedPositionType;
                    int term27 = ~packedPositionType;
                    int term28 = ~(term27 ^ 0x1126f9eb | term27 & 0x1126f9eb);
                    seedInverse = ~seed;
                    int term29 = ~(seedInverse ^ packedPositionType | seedInverse & packedPositionType);
                    Object[] out;
                    Object[] holder = out = new Object[1];
                    decodeString(classShift, (term18 & term23) + (term23 | term18),
                            (packedPositionChild & ~0x63) + (packedPositionChild | 0xffffff9c),
                            classMask,
                            (term24 ^ 0x9ad56474) + ((term24 & 0x9ad56474) << 1)
                            - ~((term25 ^ 0xeed90614 | term25 & 0xeed90614) * -368) - 1 + (term26 ^ notSeed | term26 & notSeed) * 184
                            - ~((~(packedPositionType | 0xeed90614) | (term28 ^ term29 | term28 & term29)) * 184) - 1, out);
                    targetClass = Class.forName((String) holder[0]);
                    methodShift = (short) Color.green(0);
                    int deadChar = KeyEvent.getDeadChar(0, 0);
                    int term30 = deadChar * 477;
                    int term31 = ~deadChar;
                    int term32 = ~(term31 & 0x5e7861e0 | term31 ^ 0x5e7861e0);
                    int term33 = 0xa1879e1f ^ deadChar | 0xa1879e1f & deadChar;
                    int term34 = ~(term33 ^ seed | term33 & seed);
                    int term35 = (term30 & 0xb6a26560) + (term30 | 0xb6a26560) + (term32 ^ term34 | term32 & term34) * -476
                            + ~(0xa1879e1f & deadChar | 0xa1879e1f ^ deadChar | seed) * 952;
                    int term36 = 0xa1879e1f | notSeed;
                    int term37 = ~(deadChar & term36 | term36 ^ deadChar) * 476;
                    methodOffset = (term35 & term37) + (term37 | term35);
                    indexOf = TextUtils.indexOf("", '0');
                } catch (Throwable thrown) {
                    error = thrown;
                    break resolve;
                }
                int term10 = -indexOf;
                int term11 = counterA;
                int term12 = ((term11 | 0x47) << 1) - (term11 ^ 0x47);
                counterB = term12 % 128;
                int term13 = term12 % 2;
                int term14 = ~(0x6a & seed | 0x6a ^ seed);
                int term15 = term10 * 628 - 67196 - ~-(-((~term10 | (seed ^ 0xffffff95 | seed & ~0x6a)) * -627)) - 1
                        + (term14 & term10 | term10 ^ term14) * -627;
                int term16 = ~(seedInverse ^ 0xffffff95 | seedInverse & ~0x6a);
                int term17 = ~(term10 & seed | term10 ^ seed);
                int term18 = -(-((term16 & term17 | term16 ^ term17) * 627));
                int term19 = (term15 & term18) + (term18 | term15);
                byte methodMask;
                float complexToFraction;
                try {
                    methodMask = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                } catch (Throwable thrown) {
                    error = thrown;
                    break resolve;
                }
                int term20 = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
                int term21 = term20 * -830 + 1096012928;
                int term22 = term20 ^ 0xeed9061a | term20 & 0xeed9061a;
                int term23 = -(-((~(0x1126f9e5 ^ notSeed | 0x1126f9e5 & notSeed) | ~(term22 ^ seed | term22 & seed)) * -831));
                int term24 = (term21 ^ term23) + ((term23 & term21) << 1);
                int term25 = 0x1126f9e5 ^ term20 | 0x1126f9e5 & term20;
                int term26 = -(-(~(term25 & seed | term25 ^ seed) * -1662));
                int term27 = counterA;
                int term28 = (term27 & 0x15) + (term27 | 0x15);
                counterB = term28 % 128;
                int term29 = term28 % 2;
                int term30 = ~(~term20 | seedInverse);
                int term31 = ~(term20 ^ seed | term20 & seed);
                int term32 = term30 & term31 | term30 ^ term31;
                int term33 = ~(0xeed9061a & seed | 0xeed9061a ^ seed);
                int term34 = ((term24 | term26) << 1) - (term26 ^ term24) + 831 * (term32 & term33 | term32 ^ term33);
                Object instance;
                try {
                    Object[] out;
                    Object[] holder = out = new Object[1];
                    decodeString(methodShift, methodOffset, term19, methodMask, term34, out);
                    instance = targetClass.getMethod((String) holder[0], null).invoke(context, null);
                } catch (Throwable thrown) {
                    error = thrown;
                    break resolve;
                }
                short fieldClassShift = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                int term35 = 1584947697 - Color.red(0);
                int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
                int term36 = lastIndexOf * -55;
                int term37 = (term36 ^ 0x131f) + ((term36 & 0x131f) << 1);
                int term38 = ~(lastIndexOf | seed);
                int term39 = -(-((term38 & ~0x58 | term38 ^ 0xffffffa7) * 56));
                int term40 = (term37 & term39) + (term39 | term37);
                int term41 = -(-(~(lastIndexOf ^ 0xffffffa7 | lastIndexOf & ~0x58) * -56));
                int term42 = counterB + 53;
                counterA = term42 % 128;
                int term43 = term42 % 2;
                int term44 = ~(notSeed ^ 0xffffffa7 | notSeed & ~0x58);
                byte fieldClassMask = (byte) (ViewConfiguration.getTouchSlop() >> 8);
                int red = Color.red(0);
                Object[] out;
                Object[] holder = out = new Object[1];
                decodeString(fieldClassShift, term35,
                        (term40 & term41) + (term41 | term40) - ~-(-(56 * (term44 & lastIndexOf | lastIndexOf ^ term44))) - 1,
                        fieldClassMask,
                        (red ^ 0xeed90614) + ((0xeed90614 & red) << 1), out);
                Class<?> fieldClass = Class.forName((String) holder[0]);
                short fieldShift = (short) ExpandableListView.getPackedPositionType(0L);
                int term45 = -TextUtils.indexOf("", "", 0, 0);
                int term46 = ~term45;
                int term47 = ~(term46 & seedInverse | term46 ^ seedInverse | 0x5e786212);
                int term48 = 0xa1879ded & notSeed | 0xa1879ded ^ notSeed;
                int term49 = ~(term48 & term45 | term48 ^ term45);
                int term50 = term45 * -183 + 2012341538 - ~((term47 & term49 | term47 ^ term49) * -184) - 1;
                int term51 = ~term45;
                int term52 = ~(term51 ^ 0xa1879ded | term51 & 0xa1879ded);
                int term53 = ~(term51 ^ seedInverse | term51 & seedInverse);
                int term54 = term52 ^ term53 | term53 & term52;
                int term55 = ~(0xa1879ded & notSeed | 0xa1879ded ^ notSeed);
                int term56 = -(-((term54 & term55 | term54 ^ term55) * 184));
                int term57 = ((term50 | term56) << 1) - (term50 ^ term56) + (term45 & 0x5e786212 | term45 ^ 0x5e786212) * 184;
                float minVolume = AudioTrack.getMinVolume();
                int term58 = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                int term59 = term58 * 302;
                int term60 = (term59 & ~0x1184c) + (0xfffee7b3 | term59);
                int term61 = ~term58;
                int term62 = ~(term61 ^ notSeed | term61 & notSeed);
                int term63 = -(-((term62 & ~0x76 | term62 ^ 0xffffff89) * -602));
                int term64 = ((term60 | term63) << 1) - (term63 ^ term60);
                int term65 = ~term58;
                int term66 = ~(term65 & 0x76 | term65 ^ 0x76);
                int term67 = ~(term61 & seed | term61 ^ seed);
                int term68 = term67 & term66 | term66 ^ term67;
                int term69 = ~(term58 & seedInverse | seedInverse ^ term58 | 0xffffff89);
                int term70 = (term69 & term68 | term68 ^ term69) * -301;
                int term71 = (term64 ^ term70) + ((term70 & term64) << 1);
                int term72 = -(-(~(notSeed | 0xffffff89) * 301));
                int term73 = ((term71 | term72) << 1) - (term72 ^ term71);
                int redComponent = Color.red(0);
                int term74 = counterA + 31;
                counterB = term74 % 128;
                int term75 = term74 % 2;
                byte fieldMask = (byte) redComponent;
                int term76 = -TextUtils.indexOf("", "", 0, 0);
                int term77 = term76 * -445;
                int term78 = ~term76;
                int term79 = ~(term78 ^ 0x1126f9e6 | term78 & 0x1126f9e6);
                int term80 = ~(0x1126f9e6 ^ seedInverse | 0x1126f9e6 & seedInverse);
                int term81 = (term77 & 0xd0c0668b) + (term77 | 0xd0c0668b) + (term79 ^ term80 | term79 & term80) * 446;
                int term82 = ~(0xeed90619 & term78 | term78 ^ 0xeed90619);
                int term83 = 0x1126f9e6 ^ term76 | 0x1126f9e6 & term76;
                int term84 = ~(term83 & seed | term83 ^ seed);
                int term85 = -(-((term82 & term84 | term82 ^ term84) * 446));
                int term86 = ~term76;
                Object[] out2;
                Object[] holder2 = out2 = new Object[1];
                decodeString(fieldShift, term57, term73, fieldMask,
                        (term81 ^ term85) + ((term81 & term85) << 1) - ~-(-(~(term86 & 0x1126f9e6 | term86 ^ 0x1126f9e6) * 446)) - 1,
                        out2);
                Object[] result;
                if ((fieldClass.getField((String) holder2[0]).getInt(instance) & 2) != 0) {
                    int term87 = counterB;
                    int term88 = (term87 & 0x65) + (term87 | 0x65);
                    int term89 = term88 % 128;
                    counterA = term89;
                    int term90 = term88 % 2;
                    int term91 = (term89 & 0x41) + (term89 | 0x41);
                    counterB = term91 % 128;
                    int term92 = term91 % 2;
                    result = new Object[4];
                    int[] primary = (int[]) (result[0] = new int[1]);
                    int[] secondary = (int[]) (result[1] = new int[1]);
                    int[] hashSlot = (int[]) (result[3] = new int[1]);
                    ((int[]) secondary)[0] = seed;
                    ((int[]) primary)[0] = seed ^ 1;
                    result[2] = null;
                    int term93 = 1745904696 + (~(0xf9ecf86c | notSeed) | 0x6010601 | ~(0x9076e19a | notSeed)) * -1136
                            + (~(0xf9ecf86c | seed) | ~(0x9076e19a | seed) | ~(0x6f9b1ff7 | notSeed)) * -568
                            + (~(0x6130793 | notSeed) | ~(0x6f891e65 | notSeed) | ~(0xf9fef9fe | seed)) * 568;
                    int term94 = ((term93 | 0x10) << 1) - (term93 ^ 0x10);
                    int term95 = term94 * -519;
                    int term96 = base * 521;
                    int term97 = (term95 & term96) + (term95 | term96);
                    int term98 = ~term94;
                    int term99 = ~base;
                    int term100 = ~(term98 & term99 | term98 ^ term99 | notSeed);
                    int term101 = ~(base | seed);
                    int term102 = -(-((term100 & term101 | term100 ^ term101) * 520));
                    int term103 = (term97 ^ term102) + ((term102 & term97) << 1);
                    int term104 = ~(term99 ^ notSeed | term99 & notSeed);
                    int term105 = ~(term94 ^ seed | term94 & seed);
                    int term106 = (term104 & term105 | term104 ^ term105) * -1040;
                    int term107 = ~term94;
                    int term108 = ~(term107 & seedInverse | term107 ^ seedInverse);
                    int term109 = ~(term99 & term94 | term99 ^ term94);
                    int term110 = term108 & term109 | term108 ^ term109;
                    int term111 = ~(term94 | seed);
                    int term112 = (term103 ^ term106) + ((term106 & term103) << 1) + (term111 & term110 | term110 ^ term111) * 520;
                    int term113 = term112 << 13;
                    int term114 = (term113 | term112) & ~(term112 & term113);
                    int term115 = term114 >>> 17;
                    int term116 = (term114 | term115) & ~(term114 & term115);
                    int term117 = term116 << 5;
                    ((int[]) hashSlot)[0] = (term116 | term117) & ~(term116 & term117);
                } else {
                    result = new Object[4];
                    int[] primary = (int[]) (result[0] = new int[1]);
                    int[] secondary = (int[]) (result[1] = new int[1]);
                    int[] hashSlot = (int[]) (result[3] = new int[1]);
                    ((int[]) secondary)[0] = seed;
                    ((int[]) primary)[0] = seed;
                    result[2] = null;
                    int term87 = 1900742248 + (~(0xbb17d10f | notSeed) | ~(0xcf4c08f7 | seed)) * -370
                            + (~(0xbb17d10f | seed) | ~(0xcf4c08f7 | notSeed) | 0x8b040007) * -370 - 339211746;
                    int term88 = (term87 << 1) - term87;
                    int term89 = ~term88;
                    int term90 = ~(term89 ^ notSeed | term89 & notSeed);
                    int term91 = term89 | base;
                    int term92 = ~term91;
                    int term93 = term88 * 398 - ~(base * -396) - 1
                            + (term90 & term92 | term90 ^ term92 | ~(notSeed ^ base | notSeed & base)) * -397;
                    int term94 = ~term88;
                    int term95 = ~(term94 & base | term94 ^ base) * -397;
                    int term96 = ~term91;
                    int term97 = term96 & seed | seed ^ term96;
                    int term98 = ~base;
                    int term99 = ~(term88 & term98 | term98 ^ term88);
                    int term100 = ((term93 | term95) << 1) - (term93 ^ term95) - ~-(-((term99 & term97 | term97 ^ term99) * 397)) - 1;
                    int term101 = term100 << 13;
                    int term102 = term101 & ~term100 | ~term101 & term100;
                    int term103 = term102 ^ term102 >>> 17;
                    int term104 = term103 << 5;
                    ((int[]) hashSlot)[0] = (term103 | term104) & ~(term103 & term104);
                    int term105 = counterA;
                    int term106 = (term105 ^ 0x31) + ((term105 & 0x31) << 1);
                    counterB = term106 % 128;
                    int term107 = term106 % 2;
                }
                if (((int[]) result[0])[0] != seed) {
                    return result;
                }
                Set set;
                try {
                    Object cached = ReflectionCache.lookup(1243119378);
                    if (cached == null) {
                        int term87 = ImageFormat.getBitsPerPixel(0) + 992;
                        char keyChar = (char) (6274 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        int term88 = Color.red(0) + 13;
                        byte nameByte = stringData[8];
                        byte nameStart = (byte) nameByte;
                        Object[] out5 = new Object[1];
                        decodeText(nameStart, (byte) (nameStart + 5), (byte) nameByte, out5);
                        cached = ReflectionCache.resolve(term87, keyChar, term88, 388689876, false, (String) out5[0], new Class[0]);
                    }
                    set = (Set) ((Method) cached).invoke(null, null);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int term87 = counterA + 11;
                counterB = term87 % 128;
                if (term87 % 2 == 0) {
                    Object cached = ReflectionCache.lookup(637406519);
                    if (cached == null) {
                        int term88 = 990 - TextUtils.indexOf("", '0', 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char keyChar = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6273);
                        float secondMinVolume = AudioTrack.getMinVolume();
                        int term89 = 13 - (secondMinVolume > 0.0F ? 1 : secondMinVolume == 0.0F ? 0 : -1);
                        byte nameByte = stringData[8];
                        byte nameStart = (byte) nameByte;
                        Object[] out5 = new Object[1];
                        decodeText(nameStart, (byte) (nameStart + 5), (byte) nameByte, out5);
                        cached = ReflectionCache.resolve(term88, keyChar, term89, 2026675697, false, (String) out5[0], null);
                    }
                    set.contains(((Field) cached).get(null));
                    throw null;
                }
                Object cached = ReflectionCache.lookup(637406519);
                if (cached == null) {
                    int term88 = 991 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    char keyChar = (char) (View.getDefaultSize(0, 0) + 6274);
                    int term89 = 13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    byte nameByte = stringData[8];
                    byte nameStart = (byte) nameByte;
                    Object[] out5 = new Object[1];
                    decodeText(nameStart, (byte) (nameStart + 5), (byte) nameByte, out5);
                    cached = ReflectionCache.resolve(term88, keyChar, term89, 2026675697, false, (String) out5[0], null);
                }
                sdkCheck: {
                    if (!set.contains(((Field) cached).get(null))) {
                        Object fallbackField = ReflectionCache.lookup(721157067);
                        if (fallbackField == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int term88 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 990;
                            char keyChar = (char) (6274 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int term89 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 12;
                            byte nameByte = (byte) stringData[8];
                            Object[] out5 = new Object[1];
                            decodeText((byte) 41, nameByte, (byte) (nameByte | 0x10), out5);
                            fallbackField = ReflectionCache.resolve(term88, keyChar, term89, 2009688845, false, (String) out5[0], null);
                        }
                        if (!set.contains(((Field) fallbackField).get(null))) {
                            break sdkCheck;
                        }
                    }
                    if (Build.VERSION.SDK_INT == 30) {
                        Object[] out5 = new Object[4];
                        int[] primary = (int[]) (out5[0] = new int[1]);
                        int[] secondary = (int[]) (out5[1] = new int[1]);
                        int[] hashSlot = (int[]) (out5[3] = new int[1]);
                        ((int[]) secondary)[0] = seed;
                        ((int[]) primary)[0] = seed;
                        out5[2] = null;
                        int term88 = 1745904696 + (~(0xccaa233f | notSeed) | 0x2444800 | ~(0xbdb9b6c7 | notSeed)) * -1136
                                + (~(0xccaa233f | seed) | ~(0xbdb9b6c7 | seed) | ~(0x7357ddf8 | notSeed)) * -568
                                + (~(seed | 0xfdbbb7ff) | (~(0x3355dcc0 | notSeed) | ~(0x42464938 | notSeed))) * 568;
                        int term89 = (base ^ term88) + ((base & term88) << 1);
                        int term90 = term89 << 13;
                        int term91 = ~term89 & term90 | ~term90 & term89;
                        int term92 = term91 >>> 17;
                        int term93 = ~term91 & term92 | ~term92 & term91;
                        int term94 = term93 << 5;
                        ((int[]) hashSlot)[0] = (term93 | term94) & ~(term93 & term94);
                        return out5;
                    }
                }
                defaultResult: {
                    flagCheck: {
                        if ((flags & 0x20) == 0) {
                            int term88 = counterB;
                            int term89 = (term88 ^ 0x67) + ((term88 & 0x67) << 1);
                            counterA = term89 % 128;
                            int term90 = term89 % 2;
                            matched: {
                                mismatch: {
                                    Exception failure;
                                    olderSdk: {
                                        String decodedName;
                                        try {
                                            if (term90 != 0 ? Build.VERSION.SDK_INT <= 83 : Build.VERSION.SDK_INT <= 33) {
                                                break olderSdk;
                                            }
                                            short nameShift = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            int term91 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1584947733;
                                            float secondMaxVolume = AudioTrack.getMaxVolume();
                                            int term92 = secondMaxVolume > 0.0F ? 1 : secondMaxVolume == 0.0F ? 0 : -1;
                                            int term93 = ~(~term92 | 0x60);
                                            int term94 = notSeed ^ term92 | notSeed & term92;
                                            int term95 = ~(term94 & ~0x60 | term94 ^ 0xffffff9f);
                                            int term96 = term92 * 221 + 21243 + (term93 & term95 | term93 ^ term95) * 220;
                                            int term97 = ~(notSeed ^ 0xffffff9f | notSeed & ~0x60);
                                            int term98 = -(-((term97 & term92 | term92 ^ term97) * -440));
                                            int term99 = ((term96 | term98) << 1) - (term96 ^ term98);
                                            int term100 = term92 | 0xffffff9f;
                                            int term101 = -(-((term100 & seed | term100 ^ seed) * 220));
                                            byte nameMask = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                            int term102 = -287767071 - ~-(ViewConfiguration.getEdgeSlop() >> 16);
                                            Object[] out5;
                                            Object[] out6 = out5 = new Object[1];
                                            decodeString(nameShift, term91, (term99 & term101) + (term101 | term99), nameMask, term102, out5);
                                            decodedName = (String) out6[0];
                                        } catch (Exception ignored) {
                                            break flagCheck;
                                        }
                                        long longValue;
                                        try {
                                            Object[] out5 = {decodedName};
                                            Object longMethod = ReflectionCache.lookup(-1461529821);
                                            if (longMethod == null) {
                                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                int term91 = (elapsedRealtimeNanos < 0L ? -1
                                                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 1239;
                                                char keyChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                                int term92 = View.MeasureSpec.getSize(0) + 33;
                                                byte nameByte = (byte) stringData[8];
                                                Object[] out6 = new Object[1];
                                                decodeText((byte) 41, nameByte, (byte) (nameByte | 0x10), out6);
                                                longMethod = ReflectionCache.resolve(term91, keyChar, term92, -170900507, false, (String) out6[0],
                                                        new Class[]{String.class});
                                            }
                                            longValue = (Long) ((Method) longMethod).invoke(null, out5);
                                        } catch (Throwable thrown) {
                                            try {
                                                Throwable cause = thrown.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw thrown;
                                            } catch (Exception rethrown) {
                                                failure = rethrown;
                                                break mismatch;
                                            }
                                        }
                                        long factor = -1500848219;
                                        long allBits = -1;
                                        long notFactor = factor ^ allBits;
                                        long multiplier = 717;
                                        long wideSeed = seed;
                                        long notWideSeed = wideSeed ^ allBits;
                                        long mixA = (factor | longValue) ^ allBits;
                                        long mixB = notFactor | longValue ^ allBits;
                                        long combined = -716 * factor + 1435 * longValue + -1434 * (longValue | notFactor)
                                                + ((notWideSeed | longValue) ^ allBits | mixA | (mixB | wideSeed) ^ allBits) * multiplier
                                                + multiplier * ((longValue | wideSeed) ^ allBits | ((mixB | notWideSeed) ^ allBits | mixA)) + 1586513977;
                                        if (((int) (combined >> 32) & -95820718
                                                + (~(notSeed | 0xffb7f5ef) | ~(0x4b7a2fff | seed)) * -302
                                                + ~(0xffb7f5ef | seed) * -604 + (~(0x4b3225ef | seed) | 0x41020044) * 302
                                                | (int) combined & -833074267
                                                + (~(0x4f9fd3f7 | notSeed) | ~(0xf9f57e4d | seed)) * -272
                                                + (~(0x60f83f2 | seed) | 0x49905005) * -272
                                                + (~(0xf9f07c0d | seed) | 0xb0652e48) * 272) == 1) {
                                            break matched;
                                        }
                                        break defaultResult;
                                    }
                                    short propertyShift;
                                    int term91;
                                    int axisFromString;
                                    try {
                                        propertyShift = (short) TextUtils.indexOf("", "", 0);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        term91 = 1584947759 - ~-(-(zoomControlsTimeout < 0L ? -1
                                                : zoomControlsTimeout == 0L ? 0 : 1));
                                        axisFromString = MotionEvent.axisFromString("");
                                    } catch (Exception thrown) {
                                        failure = thrown;
                                        break mismatch;
                                    }
                                    int term92 = -axisFromString;
                                    int term93 = counterB;
                                    int term94 = term93 + 7;
                                    counterA = term94 % 128;
                                    int term95 = term94 % 2;
                                    int term96 = term92 * -167 + 18704;
                                    int term97 = ~term92;
                                    int term98 = ~(term97 | 0x6f);
                                    int term99 = ~(0x6f | notSeed);
                                    int term100 = -(-((term98 & term99 | term98 ^ term99) * 168));
                                    int term101 = ((term96 | term100) << 1) - (term96 ^ term100);
                                    int term102 = ~term92;
                                    int term103 = term102 ^ 0x6f | term102 & 0x6f;
                                    int term104 = -(-(~(term103 & seed | term103 ^ seed) * 168));
                                    int term105 = (term101 & term104) + (term104 | term101);
                                    int term106 = term93 + 73;
                                    counterA = term106 % 128;
                                    int term107 = term106 % 2;
                                    int term108;
                                    byte propertyMask;
                                    int scrollBarFadeDuration;
                                    try {
                                        int term109 = ~(term102 & notSeed | term102 ^ notSeed);
                                        int term110 = ~(term97 ^ 0xffffff90 | term97 & ~0x6f);
                                        int term111 = term109 & term110 | term109 ^ term110;
                                        int term112 = term92 & 0x6f | 0x6f ^ term92;
                                        int term113 = ~(term112 & seed | term112 ^ seed);
                                        int term114 = -(-(168 * (term113 & term111 | term111 ^ term113)));
                                        term108 = ((term105 | term114) << 1) - (term114 ^ term105);
                                        propertyMask = (byte) View.combineMeasuredStates(0, 0);
                                        scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                                    } catch (Exception thrown) {
                                        failure = thrown;
                                        break mismatch;
                                    }
                                    int term109 = counterA + 81;
                                    counterB = term109 % 128;
                                    int term110 = term109 % 2;
                                    Object propertyValue;
                                    short compareShift;
                                    int term111;
                                    float length;
                                    try {
                                        int term112 = -(scrollBarFadeDuration >> 16);
                                        Object[] out5;
                                        Object[] out6 = out5 = new Object[1];
                                        decodeString(propertyShift, term91, term108, propertyMask,
                                                (0xeed90625 ^ term112) + ((term112 & 0xeed90625) << 1), out5);
                                        String propertyKey = (String) out6[0];
                                        try {
                                            Object[] out7 = {propertyKey};
                                            Object valueMethod = ReflectionCache.lookup(-479074932);
                                            if (valueMethod == null) {
                                                int term113 = 851 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                char keyChar = (char) (1 - (elapsedRealtimeNanos < 0L ? -1
                                                        : elapsedRealtimeNanos == 0L ? 0 : 1));
                                                int term114 = 17 - View.getDefaultSize(0, 0);
                                                byte[] nameTable = stringData;
                                                byte nameStart = (byte) nameTable[24];
                                                byte nameEnd = (byte) -nameTable[19];
                                                Object[] out8 = new Object[1];
                                                decodeText((byte) 24, nameStart, nameEnd, out8);
                                                valueMethod = ReflectionCache.resolve(term113, keyChar, term114, -1102875318, false,
                                                        (String) out8[0], new Class[]{String.class});
                                            }
                                            propertyValue = ((Method) valueMethod).invoke(null, out7);
                                        } catch (Throwable thrown) {
                                            Throwable cause = thrown.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw thrown;
                                        }
                                        compareShift = (short) Color.blue(0);
                                        int resolveSize = View.resolveSize(0, 0);
                                        term111 = (resolveSize ^ 0x5e78623d) + ((0x5e78623d & resolveSize) << 1);
                                        length = PointF.length(0.0F, 0.0F);
                                    } catch (Exception thrown) {
                                        failure = thrown;
                                        break mismatch;
                                    }
                                    int term112 = -(length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                    int term113 = term112 * -445;
                                    int term114 = counterA;
                                    int term115 = (term114 ^ 0x6f) + ((term114 & 0x6f) << 1);
                                    counterB = term115 % 128;
                                    int term116 = term115 % 2;
                                    try {
                                        int term117 = ~term112;
                                        int term118 = ~(term117 | 0x7a);
                                        int term119 = ~(0x7a | seedInverse);
                                        int term120 = ~(term117 ^ 0xffffff85 | term117 & ~0x7a);
                                        int term121 = term112 | 0x7a;
                                        int term122 = ~(term121 & seed | term121 ^ seed);
                                        int term123 = term113 + 54735 - ~((term118 & term119 | term118 ^ term119) * 446) - 1
                                                - ~((term122 & term120 | term120 ^ term122) * 446) - 1;
                                        int term124 = -(-(~(term117 & 0x7a | term117 ^ 0x7a) * 446));
                                        int term125 = ((term123 | term124) << 1) - (term123 ^ term124);
                                        byte compareMask = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                        int emptyIndex = TextUtils.indexOf("", "");
                                        int term126 = emptyIndex * 370 - -900367240;
                                        int term127 = -(-((emptyIndex | 0xeed905e4 | notSeed) * -369));
                                        int term128 = ((term126 | term127) << 1) - (term126 ^ term127);
                                        int term129 = ~emptyIndex;
                                        int term130 = term129 & notSeed | term129 ^ notSeed;
                                        int term131 = ~term130;
                                        int term132 = ~(0x5311d3f | notSeed) | 0x68840240;
                                        int term133 = ~(0x966bf59f | seedInverse);
                                        int term134 = 1050973324 + (term132 & term133 | term132 ^ term133) * -397;
                                        int term135 = (term134 & 0xeb4882c0) + (0xeb4882c0 | term134);
                                        int term136 = 0x68840240 & seed | seed ^ 0x68840240;
                                        int term137 = -(-((term136 ^ 0x421151f | term136 & 0x421151f) * 397));
                                        int term138 = ~(0x78e6d63d ^ seed | 0x78e6d63d & seed) * 420;
                                        int term139 = ~(notSeed & 0x78e6d63d | notSeed ^ 0x78e6d63d);
                                        String expected;
                                        if (((term135 | term137) << 1) - (term137 ^ term135) > (0x2f1a6cb5 & term138)
                                                + (0x2f1a6cb5 | term138) - -876017572
                                                - ~((0xe41434 ^ term139 | term139 & 0xe41434) * 420) - 1) {
                                            int term140 = ~(0x1126fa1b & emptyIndex | 0x1126fa1b ^ emptyIndex);
                                            int term141 = ~(emptyIndex & seed | emptyIndex ^ seed);
                                            int term142 = term141 & term140 | term140 ^ term141;
                                            int term143 = ~(term130 & 0xeed905e4 | term130 ^ 0xeed905e4);
                                            int term144 = -(term142 & term143 | term142 ^ term143);
                                            int term145 = (term128 << (-369 >>> (term131 & 0xeed905e4 | term131 ^ 0xeed905e4)))
                                                    / ((term144 & 0x171) + (term144 | 0x171));
                                            Object[] out5;
                                            Object[] out6 = out5 = new Object[1];
                                            decodeString(compareShift, term111, term125, compareMask, term145, out5);
                                            expected = (String) out6[0];
                                        } else {
                                            int term140 = -(-((term131 ^ 0xeed905e4 | term131 & 0xeed905e4) * -369));
                                            int term141 = ((term128 | term140) << 1) - (term140 ^ term128);
                                            int term142 = ~(0x1126fa1b | emptyIndex);
                                            int term143 = ~(emptyIndex ^ seed | emptyIndex & seed);
                                            int term144 = term142 & term143 | term142 ^ term143;
                                            int term145 = ~emptyIndex;
                                            int term146 = term145 & notSeed | term145 ^ notSeed;
                                            int term147 = ~(term146 & 0xeed905e4 | term146 ^ 0xeed905e4);
                                            int term148 = -(-((term147 & term144 | term144 ^ term147) * 369));
                                            Object[] out5;
                                            Object[] out6 = out5 = new Object[1];
                                            decodeString(compareShift, term111, term125, compareMask,
                                                    (term141 & term148) + (term148 | term141), out5);
                                            expected = (String) out6[0];
                                        }
                                        if (propertyValue.equals(expected)) {
                                            break matched;
                                        }
                                    } catch (Exception thrown) {
                                        failure = thrown;
                                    }
                                }
                                break defaultResult;
                            }
                            int term91 = counterA;
                            int term92 = term91 + 51;
                            counterB = term92 % 128;
                            int term93;
                            Object[] out5;
                            if (term92 % 2 == 0) {
                                term93 = seed & ~0xe | notSeed & 0xe;
                                out5 = new Object[4];
                                out5[0] = new int[0];
                                out5[0] = new int[1];
                                out5[4] = new int[0];
                            } else {
                                term93 = ~(seed & 0xa) & (seed | 0xa);
                                out5 = new Object[4];
                                out5[0] = new int[1];
                                out5[1] = new int[1];
                                out5[3] = new int[1];
                            }
                            int term94 = ((term91 | 0x39) << 1) - (term91 ^ 0x39);
                            int term95 = term94 % 128;
                            counterB = term95;
                            if (term94 % 2 == 0) {
                                Object firstSlot;
                                Object sameSlot = firstSlot = out5[0];
                                ((int[]) firstSlot)[0] = seed;
                                ((int[]) sameSlot)[0] = term93;
                                out5[2] = null;
                            } else {
                                ((int[]) out5[1])[0] = seed;
                                ((int[]) out5[0])[0] = term93;
                                out5[2] = null;
                            }
                            int term96 = 1522313920 + (~(0x5b7fffef | seed) | 0x1a1c2609) * -756 + (0x5b7fffef | notSeed) * 756;
                            int term97 = (term95 & 0x75) + (term95 | 0x75);
                            counterA = term97 % 128;
                            int term98;
                            int term99;
                            int term100;
                            if (term97 % 2 != 0) {
                                term98 = -974 << (-958 >>> term96);
                                term99 = ~(~term96 | notSeed);
                                term100 = 0xffffffef | seed;
                            } else {
                                int term101 = term96 * -958;
                                term98 = (term101 | 0xffffc420) + (~0x3bdf & term101);
                                int term102 = ~term96;
                                term99 = ~(term102 & seedInverse | term102 ^ seedInverse);
                                term100 = ~0x10 & seed | 0xffffffef ^ seed;
                            }
                            int term101 = ~term100;
                            int term102 = term99 & term101 | term99 ^ term101;
                            int term103 = ~(notSeed ^ 0x10 | notSeed & 0x10);
                            int term104 = term98 - ~-(-(959 * (term102 & term103 | term102 ^ term103))) - 1;
                            int term105 = ~(term96 | 0x10) * -959;
                            int term106 = ((term104 | term105) << 1) - (term104 ^ term105);
                            int term107 = ~(~0x10 & seedInverse | 0xffffffef ^ seedInverse);
                            int term108 = ~term96;
                            int term109 = ~(term108 & seed | term108 ^ seed);
                            int term110 = (~(seed & 0x10 | seed ^ 0x10) | (term107 & term109 | term107 ^ term109)) * 959;
                            int term111 = -(-(((term106 | term110) << 1) - (term110 ^ term106)));
                            int term112 = (base ^ term111) + ((term111 & base) << 1);
                            int term113 = ((term95 | 0x63) << 1) - (term95 ^ 0x63);
                            counterA = term113 % 128;
                            if (term113 % 2 != 0) {
                                int term114 = term112 * 13;
                                int term115 = term114 & ~term112 | ~term114 & term112;
                                int term116 = term115 % 91;
                                int term117 = (term115 | term116) & ~(term115 & term116);
                                int term118 = term117 / 3;
                                ((int[]) out5[3])[1] = ~term117 & term118 | ~term118 & term117;
                            } else {
                                int term114 = term112 << 13 ^ term112;
                                int term115 = term114 ^ term114 >>> 17;
                                int term116 = term115 << 5;
                                ((int[]) out5[3])[0] = (term115 | term116) & ~(term115 & term116);
                            }
                            term95 += 49;
                            counterA = term95 % 128;
                            int term114 = term95 % 2;
                            return out5;
                        }
                    }
                }
                Object[] out5 = new Object[4];
                int[] primary = (int[]) (out5[0] = new int[1]);
                int[] secondary = (int[]) (out5[1] = new int[1]);
                int[] hashSlot = (int[]) (out5[3] = new int[1]);
                ((int[]) secondary)[0] = seed;
                ((int[]) primary)[0] = seed;
                out5[2] = null;
                int term88 = base + (1565291418 + (seed | 0x30f4c53f) * -859 + (~(seed | 0xff5bbfc6) | ~(notSeed | 0x30f4c53f)) * 859
                        + (~(0xbb589f46 | notSeed) | 0x44032080) * 859);
                int term89 = term88 << 13;
                int term90 = (term88 | term89) & ~(term88 & term89);
                int term91 = term90 >>> 17;
                int term92 = (term90 | term91) & ~(term90 & term91);
                int term93 = term92 << 5;
                ((int[]) hashSlot)[0] = ~term92 & term93 | ~term93 & term92;
                return out5;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static String unpackName(final byte start, final short offset, final int count) {
        int value = start + 112;
        byte[] table = paddingBytes;
        int size = 1 - count * 4;
        int position = 3 - offset * 2;
        byte[] buffer = new byte[size];
        int index;
        if (table == null) {
            value = size + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            buffer[index] = (byte) value;
            if (next == size) {
                return new String(buffer, 0);
            }
            position++;
            value += table[position];
            index = next;
        }
    }

    private static void decodeText(final short start, final byte offset, final int count, final Object[] out) {
        int size = 20 - count;
        int value = start + 73;
        byte[] table = stringData;
        int position = offset + 4;
        byte[] buffer = new byte[size];
        build: {
            int delta;
            int index;
            if (table == null) {
                delta = size;
                index = 0;
            } else {
                int first = 0;
                index = first + 1;
                buffer[first] = (byte) value;
                if (index == size) {
                    break build;
                }
                delta = table[position];
            }
            while (true) {
                position++;
                value += -delta;
                int current = index;
                index = current + 1;
                buffer[current] = (byte) value;
                if (index == size) {
                    break;
                }
                delta = table[position];
            }
        }
        out[0] = new String(buffer, 0);
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
