package o;

import runtime.EventDispatcher;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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

public abstract class ReflectionHelper {

    private static byte[] encodedNames = new byte[]{121, -48, 43, -83, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int KEY_A = 227;
    private static byte[] encodedTable;
    public static final int KEY_B = 227;
    public static final ReflectionHelper INSTANCE = new ReflectionHelper() {
    };

    static {
        try {
            byte[] table = new byte[1369];
            System.arraycopy("~\u00d8c\u00f1\u00cc,\u00f5\u00cc)\u00f8\u00cd)\u00c8\u00fe+\u00ca&\u00f8\u00cf\u00f7)\u00fe\u00fb\u00f4\u00cf\u00f6\u00fe\u00fb#\u00ce-\u00c50\u00f1\u00d2\u00f6\u00fe*\u00fa\u00ca+\u00c7\u00f9-\u00ca\"\u00cf+\u00f7\u00fa\u00fa\u00cd\u00fa(\u00cb\u00f9-\u00f4\u00d1*\u00c8\u00fb,\u00f3\u00f9\u0002\u00f9\u00f2\u0002\u00f2\u00d0\u00fb\u00f5(\u0002\u00c8$\u00fe\u00f8\u00ff\u00fa\u00f6\u00f9\u00f8\u00cd,\u00f7\u00cd\u00f8\u00fa-\u00fc\u00f3\u00f8\u00cf+\u00cb\u00f8'\u00ff\u00f4\u0002\u00c4*\u00fe\u00c7&\u00ce&\u0002\u00c9$\u00ce%\u0003\u00fa\u00c6\u00fd\u00f5*\u00ff\u00c5\u00fa*\u00fc\u00fe\u00f3\u00fb\u00fd\u00c7\u00ed\u0004\u00ec\u00fd\0\u00ff0\u00c7\u00eb\u00fa<\u00e7\u00d8\u00e9\u0005\u00ed\u0007\u00ef\u00f5\u001f\u00e6\u00f0\u0007\u00fe\u00f7\u00f7,\u00c9/\u00f3\u00ff\u00f6\u00fd\u00fc\u00ca\u00fa\u00f7%\u00fe\u00cd*\u00c8-\u00f9\u00c6-\u00fc\u00f2\u0003\u00c9*\u00f4\u00cf#\u00d0,\u00fb\u00f6\u00f8\u00ff\u00f4\u00ff\u00ca'\u00f8\u00f8\u00fc\u00cd.\u00c5\u00f9\u00fe\u00fb*\u00f8\u00f5\u00ff\u00cc\u00fa\u00f50\u00c8(\u00c9\u00fd#\u0001\u00fc\u00e8\u00fd\u00fa\u0007\u00f1\u00f4-\u00cb\u00fa\u00fe\u00fd\0\u00fc\u00e7\u0005\u00f4\u00fb\u00ca'\u00cc,\u00f7\u00f9\u00f6\u00d0%\u00fa\u0001\u00f9\u00f3\u00d1\u00fa'\u00ff\u00f3\0\u00f4\u00fa\u00fc\u00fd\u00f9\u00fa\u00fb\u00f5\u00fc\u00fc\u00fd\u00f5\u00ce*\u00ca\u00f7,\u00fa\u00c8+\u00fd\u00f9\u00f6\u00f9\u00ff\u00f3\u0002\u00c7'\u00cd+\u00f3\u00d0-\u00f5\u00f9\u00cb\u00fb\u00fc$\u0002\u00f3\u00fd\u00fe\u00f9\u00fc$\u00d1*\u00f9\u00f7\u00cf(\u00f9\u00f9\u00fd\u00f6\u00ce,\u00f9\u00f9\u00f7\u00ff\u00f3\u00f8\u00fc\u00f9\u00d0$\u00fb\u00fc\u00fb\u00cc,\u00f3\u00f8\u00d0-\u00f5\u00fd\u00fb\u00f8\u00fc\u00fb\u00f5\u00fe\u00f2\u00d0,\u00f7\u00fb\u00c9\u00f9/\u00c5\u00fb,\u00f4\u00d1$\u00cb\u00fc)\u00ca\u00fa&\u00cd\u00f9\u00cb(\u00cb&\u00d2*\u00f6\u00ca*\u00c9\u00fe+\u00fb\u00f7\u00fb\u00fa\u00f7\u00f8\u00cc\u00fa\u00fe(\u00f6\u00ce&\u00cf$\u00fd\u00f7\u00fa\u00fb\0\u00fa\u00f3\u00d1\u00f5(\u00fe\u00f8\u00ff\u00c7.\u00c5'\u00fd\u00ce*\u00fb\u00f6\u00cc%\u0001\u00f4\u00fd\u00f8\u00fa\u00ca\u00fc+\u00ca'\u00c9\u00f5\u00fc\u00cd&\u00cd&\u00f8\u00cc\u00ff)\u00f5\u00ce&\u00cf#\u0001\u00c7)\u00fe\u00c7)\u00cb,\u00fc\u00f8\u00f7\u00fb\u00cb.\u00f5\u00fb\u00f7\u00fc\u00ca/\u00f5\u00ff\u00f2\u00fe\u00c8+\u00ff\u00f7\u00f5\u00fc\u00fb\u00ff\u00c9\"\u0002\u00c9)\u00cc(\u00cc\u00f9$\u00ce-\u00fa\u00c7(\u00cc\u00f8\u00fb\u00ce%\u0002\u00f2\u00fe\u00cb*\u00f8\u00cd*\u00fd\u00f4\u00cd\u00f8\u00f9'\0\u00fa\u00cc(\u00c9%\u00fd\0\u00c5*\u00cd(\u00f5\u0002\u00c8+\u00f8\u00f6\u00fd\u00cd\u00f6)\u00ce-\u00c5\u00fe\u00fa#\u00fc\u00cd\u00f9\u00f80\u00fa\u00fa\u00f6\u00fe\u00f8\u00f5\u00cc\u00fb&\u00fa\u00fc\u00ff\u00fc\u00cc(\u00fc\u00c9\u00fd(\u00cb\u00fb\u00fa\u00fa\u00f5-\u00fa\u00cc\u00fa\u00f5)\u00fb\u00cc-\u00f6\u00ce\u00f8,\u00c7'\u00fa\u00cc+\u00fd\u00f4\u00fd\u00fb\u00fd\u00f3\u00d0\"\u00fb\u00d0$\u00cf%\u00fe\u00f7\u00f9\u00f9\u0001\u00f9\u00f9\u00fe\u00f5\u00ce\u00f5(\u00cd+\u00f6\u00fe\u00fb\u00c7\u00fa\u00ff\u00d1\u00f8&\u00cb/\u00c7\u00fa\u00fd*\u00c5*\u00cf#\u00f9\u0001\u00f6\u00fd\u00fd\u00f3\u00fc\u00f6\u0003\u00c9*\u00c7.\u00f5\u00fe\u00c5*\u00fe\u00fc\u00f4\u00cc\u00fc,\u00f5\u00c9)\u00fb\u00f8\u00fb\u00cf\u00f8\u00f9\u00fa)\u00ce\u00f9\u00fb\u00f8\u00fb\u00f7(\u00fd\u00f9\u00ff\u00f3\u00d1\u00f5/\u00f3\u00d0\u00f2\u0001\u00fb\u00c6\u00fb\u00fc,\u00f4\u00fc\u00fd\u00c9\u00f7)\u00ca\u00fc-\u00f8\u00fd\u00c7%\u00cf%\u00ce%\u00d1\u00f7&\u00d1,\u00f3\u00ce%\u0002\u00c4/\u00f5\u00ca\u00fd&\u00fc\u00ce+\u00f9\u00fb\u00f5\u00fa\u00fe\u00c9%\u00cb+\u00f6\u00fa\u00cf\u00fb+\u00c7-\u00f3\u00fc\u00fc\u00cb+\u00c9+\u00f4\u00cf(\u00ca)\u00fc\u00f6\u00cb-\u00fc\u00fa\u00c8\u00f6\u00fe)\u00f8\u00fb\u00c9\u00fe\u00f6'\u0002\u00fa\u00fa\u00c5.\u00c9,\u00f8\u00f5\u00fb\u00fa\u00ca\u00fa'\u00fa\u00d2+\u00fa\u00c8\u00f7\u00fe#\u00fa\0\u00f6\u00f7\u00d2\u00fa'\u00fd\u00fb\u00c5&\u00fd\u00cf&\u00ca'\u0001\u00f2\u00cd\u00fb\u00f8\u00f9'\u00fa\u00cf&\u00ff\u00c6-\u00fa\u00c8,\u00c7*\u00f7\u00cc\u00fe)\u00ca\u00f70\u00c9$\0\u00f2\u0001\u00f3\u0003\u00c8+\u00c5,\u00fe\u00f5\u00c9\u00ff+\u00f9\u00f2\0\u00f4\u0002\u00c6-\u00ca\u00f7&\u00d2%\u00f7\u00d1&\u00fe\u00f8\u00cd\u00f8\u00fa(\u00cc\u00fc\u00f9\u00fd\u00cb$\u00ff\u00f6\u00ce\u00fc,\u00f5\u00cd$\u00fb\u00cd)\u00cc&\u00f8\u00d0+\u00f6\u00f7\u0003\u00c4'\u00fd\u00fb\u00f6\u00fc\u00fe\u00f4\u00d0%\u00d0&\u00cc&\u00fe\u00f6\u00cf$\u00d2\u00f7\u00fd\u00f8\u00fc$\u00fe\u00ca\u00f9\u00fa\u00f9\u00fc*\u00f8\u00cb-\u00fa\u00f5\u00ce+\u00fb\u00c8%\u00d0\u00f5'\0\u00ca*\u00f7\u00f8\u00fd\u00f6\u00d1\u00f6\u00fc(\u00f9\u00ce&\u00cc.\u00f7\u00fb\u00cb*\u00f5\u00f8\u00fd\u00cb&\0\u00cb%\u00f8\u00d1,\u00f7\u00f9\u00fe\u00f6\u00fc\u00f9\u00fc\u00f7\u00ca\u00fc\u00f7)\u00cd\u00f9-\u00f7\u00f5\u00d2'\u00cd\u00fa#\u00ce%\u00fa\u00d2\u00f6\u00fd\u00f8\u00f9\u00fa\u00fa\u00f8\u00fc\u00fd\u00f5.\u00fc\u00c8,\u00f9\u00f9\u00f3\0\u00c7-\u00cc)\u00c7'\u00cd\u00fc\u00f9\u00fb\u00f8\u00fe$\u00fb\u00f7\u00ff\u00f9\u00ff\u00c5\u00fc$\u00cd)\u00fc\u00fd\u00fc\u00f4\u00f9\u00fe\u00f7\u00cd$\u0003\u00f4\u00f8\u00fe\u00f9\u00fe\u00f2\u00d1\u00f9\u00fc\u00fa#\u00fc\u00fc\u00fb\u00f8\u00cf*\u00cd\u00f6,\u00ca'\u00f9\u00cf,\u00f7\u00fd\u00f3\u00cd\u00fc(\u00cc$\u00cd&\u00cf+\u00c7\u00ff$\u00fd\u00c8'\u00ce.\u00c7%\u00cf\u00fc*\u00f6\u00fb\u00f7\u00ff\u00f5\u00fc\u00fb\u00cc%\u00d1#\u00d1$\u00d0+\u00f8\u00c7\u00fd)\u00c70\u00c9+\u00f7\u00c7*\u00cc.'\u00cb\u00f9*\u00f9\u00fb\u00c8\u00fa(\u00ff\u00fb\u00f6\u00fe\u00c60\u00fa\u00f2\u00d1'\u00fe\u00f6\u00fd\u00f7\u00c9\u00fa\u00fb\u00f8/\u00f4\u00cf\u00f6\u00fb/\u00c4+\u00f6\u00d1+\u00f8\u00f6\u00cd\u00fd\u00f6\u00fa+\u00fb\u00f9\u00ca-\u00c9%\u0001\u00f6\u00f7\u00f9\u00fa\u00fd\u00f6\u00fe\u00ca*\u00fe\u00c6\u00fe\u00c9\u00f9%\u00fb\u00cb\u00fc-\u00f7\u00fb\u00fa\u00f9\u00f8\u00f8\u00ce\u00f9\u00f8/\u00f2\u00fd\u00cb)\u00fc\u00c9\u00fc\u00fa\u00f8(\u00cf%\u00fd\u00f5\u00fd\u00fe\u00ca\u00f9)\u00fb\u00cb$\u0002\u00c8%\u0001\u00f7\u00f7\u00fb\u00fb\u00fb\u00cc(\u00cb\u00f8.\u00f6\u00f9\u00ca&\u0003\u00f7\u00cc\u00fa\u00f6'\0\u00f2\u0001\u00f4\u00fe\u00fc\u00f6\u00f9\u00ff\u00fa\u00fb\u00f8\u00fd\u00c9\u00fa\u00f6\u00fc\u00f8.\u00f2\u00fe\u00cb\u00fa\u00fb,\u00f2\u00d1'\u00f8\u00d0\u00f9\u00fa(\u00cc\u00f9-\u00fa\u00f9\u00f3\u00ff\u00f6\u00fe\u00fb\u00c6\u00fe$\u00cd.\u00f2\u00fc\u00ce\u00fa%\u00ce&\0\u00c7&\u00fc\u0001\u00c5'\u00cb$\u00fe\u00f9\u00ca\u00ff\u00f7(\u00fa\0\u00c6(\0\u00c7%\u00fe\u00fc\u00f5\u00ff\u00f7\u00ca*\u00f9\0\u00f7\u00ca'\u00fe\u00c7*\u00c9,\u00f7\u00ce\u00f8(\u00ff\u00f5\u00f8\u0001\u00c9(\u00fa\u00ff\u00f7\u00fc\u00f7\u00fb\u00f4\u00fb\u00fe\u00fa\u00f5\u00ff\u00f6\u00fa\u00ce*\u00c9+\u00cc\u00f6\u00fe"
                    .getBytes("ISO-8859-1"), 0, table, 0, 1369);
            encodedTable = table;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static InstanceHolder wrap(final ReflectionHelper instance) {
        return new InstanceHolder() {
            @Override
            public final ReflectionHelper get() {
                return instance;
            }
        };
    }

    // Decodes a string from encodedTable into out[0].
    private static void decodeWithTable(byte seed, short offset, short lengthFactor, Object[] out) {
        byte[] table = encodedTable;
        int value = seed + 48;
        int index = offset + 4;
        int size = lengthFactor * 2 + 18;
        byte[] output = new byte[size];
        int last = size - 1;
        int pos;
        if (table == null) {
            value = index - last - 6;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            output[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                out[0] = new String(output, 0);
                return;
            }
            byte delta = table[index];
            pos = next;
            value = value - delta - 6;
        }
    }

    // Decodes a string from encodedNames into out[0].
    private static void decodeWithNames(byte lengthFactor, short seed, int offset, Object[] out) {
        byte[] names = encodedNames;
        int value = seed + 105;
        int index = 19 - offset * 15;
        int size = lengthFactor * 2 + 16;
        byte[] output = new byte[size];
        int pos = -1;
        int last = size - 1;
        if (names == null) {
            pos = -1;
            value = index++ + last + 2;
        }
        while (true) {
            pos++;
            output[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(output, 0);
                return;
            }
            byte delta = names[index];
            index++;
            value = value + delta + 2;
        }
    }

    public final void check() {
        try {
            int classIndex = View.resolveSizeAndState(0, 0, 0) + 3;
            int classOffset = View.MeasureSpec.getSize(0) + 158;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Integer mode = 1;
            long lastUpdate = ((Class) ClassResolver.resolve(classIndex, classOffset,
                    (char) (35419 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").getLong(null);
            Object result;
            // a result cached less than 1912 ms ago is reused
            if (lastUpdate != -1L && lastUpdate + 1912L >= SystemClock.elapsedRealtime()) {
                result = ((Class) ClassResolver.resolve(2
                        - TextUtils.lastIndexOf("", '0', 0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 158,
                        (char) (View.resolveSizeAndState(0, 0, 0) + 35420))).getField("read").get(null);
            } else {
                byte[] table = encodedTable;
                byte classSeed = (byte) -table[18];
                byte classLength = (byte) table[131];
                Object[] decodedClassName = new Object[1];
                decodeWithTable(classSeed, (short) (classSeed | 0x4c), classLength, decodedClassName);
                Class<?> holderClass = Class.forName((String) decodedClassName[0]);
                byte[] table1 = encodedTable;
                byte methodSeed = (byte) -table1[10];
                byte methodLength = (byte) table1[134];
                Object[] decodedMethodName = new Object[1];
                decodeWithTable(methodSeed, (short) 213, methodLength, decodedMethodName);
                Context context = (Context) holderClass.getMethod((String) decodedMethodName[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                if (context == null) {
                    return;
                }
                int token;
                try {
                    Object[] thisArgs = {this};
                    byte nameLength = (byte) (encodedNames[5] + 1);
                    byte nameSeed = (byte) -encodedNames[5];
                    Object[] decodedTokenClass = new Object[1];
                    decodeWithNames(nameLength, nameSeed, (byte) (nameSeed - 1), decodedTokenClass);
                    Class<?> tokenClass = Class.forName((String) decodedTokenClass[0]);
                    byte nameLength1 = (byte) (encodedNames[5] + 1);
                    byte nameSeed1 = (byte) -encodedNames[5];
                    Object[] decodedTokenMethod = new Object[1];
                    decodeWithNames(nameLength1, (byte) nameLength1, nameSeed1, decodedTokenMethod);
                    token = (Integer) tokenClass.getMethod((String) decodedTokenMethod[0], Object.class).invoke(null, thisArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                byte[] table0 = encodedTable;
                byte seed0 = (byte) -table0[9];
                byte lengthFactor0 = (byte) -table0[143];
                Object[] decoded0 = new Object[1];
                decodeWithTable(seed0, (short) 608, lengthFactor0, decoded0);
                String name0 = (String) decoded0[0];
                try {
                    Object[] args0 = new Object[4];
                    args0[3] = mode;
                    args0[2] = token;
                    args0[1] = name0;
                    args0[0] = context;
                    int resolveIndex = android.os.Process.getGidForName("") + 4;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    result = ((Class) ClassResolver.resolve(resolveIndex,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 157,
                            (char) (35420 - Color.alpha(0))))
                            .getMethod("read", Context.class, String.class, int.class, int.class).invoke(null, args0);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int expected0;
                try {
                    expected0 = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getScrollBarSize()
                            >> 8) + 12, TextUtils.lastIndexOf("", '0', 0, 0) + 869, (char) View.resolveSize(0, 0)))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(result, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int actual0;
                try {
                    actual0 = (Integer) ((Class) ClassResolver.resolve(12
                            - KeyEvent.getDeadChar(0, 0), 868 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (char) TextUtils.indexOf("", "", 0, 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(result, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (actual0 != expected0) {
                    byte[] table2 = encodedTable;
                    byte seed1 = (byte) -table2[19];
                    byte lengthFactor1 = (byte) -table2[143];
                    Object[] decoded1 = new Object[1];
                    decodeWithTable(seed1, (short) (seed1 | 0x410), lengthFactor1, decoded1);
                    String name1 = (String) decoded1[0];
                    try {
                        Object[] args1 = new Object[4];
                        args1[3] = mode;
                        args1[2] = token;
                        args1[1] = name1;
                        args1[0] = context;
                        float length = PointF.length(0.0F, 0.0F);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        result = ((Class) ClassResolver.resolve(3
                                - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 157,
                                (char) (35420 - View.MeasureSpec.getMode(0))))
                                .getMethod("read", Context.class, String.class, int.class, int.class).invoke(null, args1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int expected1;
                    try {
                        int resolveIndex = 12 - (ViewConfiguration.getTapTimeout() >> 16);
                        int resolveOffset = ImageFormat.getBitsPerPixel(0) + 869;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        expected1 = (Integer) ((Class) ClassResolver.resolve(resolveIndex, resolveOffset,
                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1)))
                                .getMethod("RemoteActionCompatParcelizer", null).invoke(result, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int actual1;
                    try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        actual1 = (Integer) ((Class) ClassResolver.resolve(13
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 868,
                                (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(result, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (actual1 != expected1) {
                        byte[] table3 = encodedTable;
                        byte seed2 = (byte) table3[216];
                        byte lengthFactor2 = (byte) -table3[143];
                        Object[] decoded2 = new Object[1];
                        decodeWithTable(seed2, (short) (seed2 | 0x29e), lengthFactor2, decoded2);
                        String name2 = (String) decoded2[0];
                        try {
                            Object[] args2 = new Object[4];
                            args2[3] = mode;
                            args2[2] = token;
                            args2[1] = name2;
                            args2[0] = context;
                            result = ((Class) ClassResolver.resolve(Color.green(0) + 3,
                                    TextUtils.indexOf("", "") + 158, (char) (35419 - ImageFormat.getBitsPerPixel(0))))
                                    .getMethod("read", Context.class, String.class, int.class, int.class)
                                    .invoke(null, args2);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int expected2;
                        try {
                            expected2 = (Integer) ((Class) ClassResolver.resolve(-16777204
                                    - Color.rgb(0, 0, 0), 868 - View.MeasureSpec.getMode(0),
                                    (char) TextUtils.indexOf("", ""))).getMethod("RemoteActionCompatParcelizer", null)
                                    .invoke(result, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int actual2;
                        try {
                            actual2 = (Integer) ((Class) ClassResolver.resolve(12
                                    - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    ExpandableListView.getPackedPositionChild(0L) + 869,
                                    (char) TextUtils.getOffsetAfter("", 0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(result, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (actual2 != expected2) {
                            byte[] table4 = encodedTable;
                            byte seed3 = (byte) table4[131];
                            short offset3 = (short) table4[79];
                            byte lengthFactor3 = (byte) -table4[143];
                            Object[] decoded3 = new Object[1];
                            decodeWithTable(seed3, offset3, lengthFactor3, decoded3);
                            String name3 = (String) decoded3[0];
                            try {
                                Object[] args3 = new Object[4];
                                args3[3] = mode;
                                args3[2] = token;
                                args3[1] = name3;
                                args3[0] = context;
                                result = ((Class) ClassResolver.resolve(2
                                        - ImageFormat.getBitsPerPixel(0),
                                        158 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (char) (35420 - (ViewConfiguration.getScrollBarSize() >> 8))))
                                        .getMethod("read", Context.class, String.class, int.class, int.class)
                                        .invoke(null, args3);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int expected3;
                            try {
                                int resolveIndex = TextUtils.indexOf("", '0') + 13;
                                float length = PointF.length(0.0F, 0.0F);
                                expected3 = (Integer) ((Class) ClassResolver.resolve(resolveIndex,
                                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 868,
                                        (char) (-1 - MotionEvent.axisFromString(""))))
                                        .getMethod("RemoteActionCompatParcelizer", null).invoke(result, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int actual3;
                            try {
                                int resolveIndex = 11 - TextUtils.indexOf("", '0', 0, 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                actual3 = (Integer) ((Class) ClassResolver.resolve(resolveIndex,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 867,
                                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                        .invoke(result, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (actual3 != expected3) {
                                byte[] table5 = encodedTable;
                                byte seed4 = (byte) -table5[18];
                                byte lengthFactor4 = (byte) -table5[143];
                                Object[] decoded4 = new Object[1];
                                decodeWithTable(seed4, (short) 1112, lengthFactor4, decoded4);
                                String name4 = (String) decoded4[0];
                                try {
                                    Object[] args4 = new Object[4];
                                    args4[3] = mode;
                                    args4[2] = token;
                                    args4[1] = name4;
                                    args4[0] = context;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    result = ((Class) ClassResolver.resolve(3
                                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 158,
                                            (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 35420)))
                                            .getMethod("read", Context.class, String.class, int.class, int.class)
                                            .invoke(null, args4);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int expected4;
                                try {
                                    int resolveIndex = 12 - TextUtils.indexOf("", "", 0, 0);
                                    int resolveOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 868;
                                    long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    expected4 = (Integer) ((Class) ClassResolver.resolve(resolveIndex,
                                            resolveOffset,
                                            (char) ((childPosition < 0L ? -1
                                            : childPosition == 0L ? 0 : 1) + 1)))
                                            .getMethod("RemoteActionCompatParcelizer", null).invoke(result, null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int actual4;
                                try {
                                    int resolveIndex = 12 - View.MeasureSpec.getMode(0);
                                    float length = PointF.length(0.0F, 0.0F);
                                    actual4 = (Integer) ((Class) ClassResolver.resolve(resolveIndex,
                                            868 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                            (char) Drawable.resolveOpacity(0, 0)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                            .invoke(result, null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (actual4 != expected4) {
                                    byte[] table6 = encodedTable;
                                    byte seed5 = (byte) table6[131];
                                    byte lengthFactor5 = (byte) -table6[143];
                                    Object[] decoded5 = new Object[1];
                                    decodeWithTable(seed5, (short) (seed5 | 0x160), lengthFactor5, decoded5);
                                    String name5 = (String) decoded5[0];
                                    try {
                                        Object[] args5 = new Object[4];
                                        args5[3] = mode;
                                        args5[2] = token;
                                        args5[1] = name5;
                                        args5[0] = context;
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        result = ((Class) ClassResolver.resolve(3
                                                - (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1),
                                                158 - View.MeasureSpec.getSize(0), (char) (35420 - Color.green(0))))
                                                .getMethod("read", Context.class, String.class, int.class, int.class)
                                                .invoke(null, args5);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    int expected5;
                                    try {
                                        expected5 = (Integer) ((Class) ClassResolver.resolve(11
                                                - ImageFormat.getBitsPerPixel(0), 868 - TextUtils.getTrimmedLength(""),
                                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                                .getMethod("RemoteActionCompatParcelizer", null).invoke(result, null);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    int actual5;
                                    try {
                                        int resolveIndex = View.resolveSizeAndState(0, 0, 0) + 12;
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        actual5 = (Integer) ((Class) ClassResolver.resolve(resolveIndex,
                                                869 - (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1),
                                                (char) TextUtils.indexOf("", "", 0)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                                .invoke(result, null);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    if (actual5 != expected5) {
                                        byte[] table7 = encodedTable;
                                        byte seed6 = (byte) table7[216];
                                        byte lengthFactor6 = (byte) -table7[143];
                                        Object[] decoded6 = new Object[1];
                                        decodeWithTable(seed6, (short) (seed6 | 0x1a2), lengthFactor6, decoded6);
                                        String name6 = (String) decoded6[0];
                                        try {
                                            Object[] args6 = new Object[4];
                                            args6[3] = mode;
                                            args6[2] = token;
                                            args6[1] = name6;
                                            args6[0] = context;
                                            int resolveIndex = ExpandableListView.getPackedPositionType(0L) + 3;
                                            int resolveOffset = TextUtils.indexOf("", "", 0, 0) + 158;
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            result = ((Class) ClassResolver.resolve(resolveIndex,
                                                    resolveOffset,
                                                    (char) (35421
                                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                                                    .getMethod("read", Context.class, String.class, int.class,
                                                    int.class).invoke(null, args6);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        int expected6;
                                        try {
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                            expected6 = (Integer) ((Class) ClassResolver.resolve((elapsedRealtime
                                                    < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 11,
                                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                    + 867,
                                                    (char) ((currentThreadTimeMillis < -1L ? -1
                                                    : currentThreadTimeMillis == -1L ? 0 : 1) - 1)))
                                                    .getMethod("RemoteActionCompatParcelizer", null).invoke(result, null);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        int actual6;
                                        try {
                                            actual6 = (Integer) ((Class) ClassResolver.resolve(12
                                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                    -16776348 - Color.rgb(0, 0, 0),
                                                    (char) (48 - AndroidCharacter.getMirror('0'))))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                                    .invoke(result, null);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        if (actual6 != expected6) {
                                            byte[] table8 = encodedTable;
                                            byte seed7 = (byte) table8[131];
                                            byte lengthFactor7 = (byte) -table8[143];
                                            Object[] decoded7 = new Object[1];
                                            decodeWithTable(seed7, (short) (seed7 | 0x511), lengthFactor7, decoded7);
                                            String name7 = (String) decoded7[0];
                                            try {
                                                Object[] args7 = new Object[4];
                                                args7[3] = mode;
                                                args7[2] = token;
                                                args7[1] = name7;
                                                args7[0] = context;
                                                result = ((Class) ClassResolver.resolve(TextUtils.getTrimmedLength("")
                                                        + 3, TextUtils.lastIndexOf("", '0', 0, 0) + 159,
                                                        (char) (35420 - (ViewConfiguration.getWindowTouchSlop() >> 8))))
                                                        .getMethod("read", Context.class, String.class, int.class,
                                                        int.class).invoke(null, args7);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            int expected7;
                                            try {
                                                expected7 = (Integer) ((Class) ClassResolver.resolve(12
                                                        - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 868,
                                                        (char) Color.blue(0)))
                                                        .getMethod("RemoteActionCompatParcelizer", null)
                                                        .invoke(result, null);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            int actual7;
                                            try {
                                                actual7 = (Integer) ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("",
                                                        '0') + 13, Drawable.resolveOpacity(0, 0) + 868,
                                                        (char) View.getDefaultSize(0, 0)))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                        null).invoke(result, null);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            if (actual7 != expected7) {
                                                byte[] table9 = encodedTable;
                                                byte seed8 = (byte) -table9[10];
                                                byte lengthFactor8 = (byte) -table9[143];
                                                Object[] decoded8 = new Object[1];
                                                decodeWithTable(seed8, (short) 150, lengthFactor8, decoded8);
                                                String name8 = (String) decoded8[0];
                                                try {
                                                    Object[] args8 = new Object[4];
                                                    args8[3] = mode;
                                                    args8[2] = token;
                                                    args8[1] = name8;
                                                    args8[0] = context;
                                                    result = ((Class) ClassResolver.resolve(2
                                                            - ExpandableListView.getPackedPositionChild(0L),
                                                            157 - TextUtils.lastIndexOf("", '0', 0),
                                                            (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16)
                                                            + 35420)))
                                                            .getMethod("read", Context.class, String.class, int.class,
                                                            int.class).invoke(null, args8);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                int expected8;
                                                try {
                                                    int resolveIndex = View.resolveSize(0, 0) + 12;
                                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                    expected8 = (Integer) ((Class) ClassResolver.resolve(resolveIndex,
                                                            (zoomControlsTimeout < 0L ? -1
                                                            : zoomControlsTimeout == 0L ? 0 : 1) + 867,
                                                            (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                                                            .getMethod("RemoteActionCompatParcelizer", null)
                                                            .invoke(result, null);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                int actual8;
                                                try {
                                                    int resolveIndex = 12 - ExpandableListView.getPackedPositionGroup(0L);
                                                    int resolveOffset = TextUtils.lastIndexOf("", '0') + 869;
                                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                    actual8 = (Integer) ((Class) ClassResolver.resolve(resolveIndex,
                                                            resolveOffset,
                                                            (char) ((currentThreadTimeMillis < -1L ? -1
                                                            : currentThreadTimeMillis == -1L ? 0 : 1) - 1)))
                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            null).invoke(result, null);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                if (actual8 != expected8) {
                                                    byte[] table10 = encodedTable;
                                                    byte seed9 = (byte) table10[146];
                                                    byte lengthFactor9 = (byte) -table10[143];
                                                    Object[] decoded9 = new Object[1];
                                                    decodeWithTable(seed9, (short) 545, lengthFactor9, decoded9);
                                                    String name9 = (String) decoded9[0];
                                                    try {
                                                        Object[] args9 = new Object[4];
                                                        args9[3] = mode;
                                                        args9[2] = token;
                                                        args9[1] = name9;
                                                        args9[0] = context;
                                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                        result = ((Class) ClassResolver.resolve(3
                                                                - (packedPositionForGroup < 0L ? -1
                                                                : packedPositionForGroup == 0L ? 0 : 1),
                                                                157 - TextUtils.indexOf("", '0'),
                                                                (char) (35420 - Color.alpha(0))))
                                                                .getMethod("read", Context.class, String.class,
                                                                int.class, int.class).invoke(null, args9);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    int expected9;
                                                    try {
                                                        expected9 = (Integer) ((Class) ClassResolver.resolve(12
                                                                - TextUtils.getTrimmedLength(""),
                                                                (ViewConfiguration.getLongPressTimeout() >> 16) + 868,
                                                                (char) (-1 - TextUtils.indexOf("", '0', 0))))
                                                                .getMethod("RemoteActionCompatParcelizer", null)
                                                                .invoke(result, null);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    int actual9;
                                                    try {
                                                        actual9 = (Integer) ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0L)
                                                                + 12, View.resolveSize(0, 0) + 868,
                                                                (char) ExpandableListView.getPackedPositionType(0L)))
                                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                null).invoke(result, null);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    if (actual9 != expected9) {
                                                        byte[] table11 = encodedTable;
                                                        byte seed10 = (byte) table11[146];
                                                        byte lengthFactor10 = (byte) -table11[143];
                                                        Object[] decoded10 = new Object[1];
                                                        decodeWithTable(seed10, (short) 482, lengthFactor10, decoded10);
                                                        String name10 = (String) decoded10[0];
                                                        try {
                                                            Object[] args10 = new Object[4];
                                                            args10[3] = mode;
                                                            args10[2] = token;
                                                            args10[1] = name10;
                                                            args10[0] = context;
                                                            result = ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L)
                                                                    + 4, 158 - View.MeasureSpec.getSize(0),
                                                                    (char) ((ViewConfiguration.getScrollDefaultDelay()
                                                                    >> 16) + 35420)))
                                                                    .getMethod("read", Context.class, String.class,
                                                                    int.class, int.class).invoke(null, args10);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        int expected10;
                                                        try {
                                                            expected10 = (Integer) ((Class) ClassResolver.resolve(11
                                                                    - TextUtils.indexOf("", '0'),
                                                                    (ViewConfiguration.getLongPressTimeout() >> 16)
                                                                    + 868,
                                                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))))
                                                                    .getMethod("RemoteActionCompatParcelizer", null)
                                                                    .invoke(result, null);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        int actual10;
                                                        try {
                                                            actual10 = (Integer) ((Class) ClassResolver.resolve((byte) KeyEvent.getModifierMetaStateMask()
                                                                    + 13,
                                                                    868 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                                    (char) (android.os.Process.getThreadPriority(0) + 20
                                                                    >> 6)))
                                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                    null).invoke(result, null);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        if (actual10 != expected10) {
                                                            byte[] table12 = encodedTable;
                                                            byte seed11 = (byte) table12[144];
                                                            byte lengthFactor11 = (byte) -table12[143];
                                                            Object[] decoded11 = new Object[1];
                                                            decodeWithTable(seed11, (short) (seed11 | 0x318),
                                                                    lengthFactor11, decoded11);
                                                            String name11 = (String) decoded11[0];
                                                            try {
                                                                Object[] args11 = new Object[4];
                                                                args11[3] = mode;
                                                                args11[2] = token;
                                                                args11[1] = name11;
                                                                args11[0] = context;
                                                                result = ((Class) ClassResolver.resolve(3
                                                                        - (ViewConfiguration.getScrollDefaultDelay()
                                                                        >> 16), 157 - TextUtils.indexOf("", '0', 0, 0),
                                                                        (char) ((ViewConfiguration.getKeyRepeatDelay()
                                                                        >> 16) + 35420)))
                                                                        .getMethod("read", Context.class, String.class,
                                                                        int.class, int.class).invoke(null, args11);
                                                            } catch (Throwable e) {
                                                                Throwable cause = e.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw e;
                                                            }
                                                            int expected11;
                                                            try {
                                                                expected11 = (Integer) ((Class) ClassResolver.resolve((android.os.Process.getThreadPriority(0)
                                                                        + 20 >> 6) + 12,
                                                                        868
                                                                        - (ViewConfiguration.getMinimumFlingVelocity()
                                                                        >> 16), (char) TextUtils.indexOf("", "")))
                                                                        .getMethod("RemoteActionCompatParcelizer", null)
                                                                        .invoke(result, null);
                                                            } catch (Throwable e) {
                                                                Throwable cause = e.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw e;
                                                            }
                                                            int actual11;
                                                            try {
                                                                actual11 = (Integer) ((Class) ClassResolver.resolve(Drawable.resolveOpacity(0,
                                                                        0) + 12,
                                                                        (android.os.Process.getThreadPriority(0) + 20
                                                                        >> 6) + 868,
                                                                        (char) (TextUtils.lastIndexOf("", '0') + 1)))
                                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                        null).invoke(result, null);
                                                            } catch (Throwable e) {
                                                                Throwable cause = e.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw e;
                                                            }
                                                            if (actual11 != expected11) {
                                                                byte[] table13 = encodedTable;
                                                                byte seed12 = (byte) table13[146];
                                                                byte lengthFactor12 = (byte) -table13[143];
                                                                Object[] decoded12 = new Object[1];
                                                                decodeWithTable(seed12, (short) 860, lengthFactor12,
                                                                        decoded12);
                                                                String name12 = (String) decoded12[0];
                                                                try {
                                                                    Object[] args12 = new Object[4];
                                                                    args12[3] = mode;
                                                                    args12[2] = token;
                                                                    args12[1] = name12;
                                                                    args12[0] = context;
                                                                    int resolveIndex = 3 - TextUtils.getTrimmedLength("");
                                                                    float length = PointF.length(0.0F, 0.0F);
                                                                    result = ((Class) ClassResolver.resolve(resolveIndex,
                                                                            158 - (length > 0.0F ? 1
                                                                            : length == 0.0F ? 0 : -1),
                                                                            (char) (TextUtils.indexOf("", "", 0, 0)
                                                                            + 35420)))
                                                                            .getMethod("read", Context.class,
                                                                            String.class, int.class, int.class)
                                                                            .invoke(null, args12);
                                                                } catch (Throwable e) {
                                                                    Throwable cause = e.getCause();
                                                                    if (cause != null) {
                                                                        throw cause;
                                                                    }
                                                                    throw e;
                                                                }
                                                                int expected12;
                                                                try {
                                                                    expected12 = (Integer) ((Class) ClassResolver.resolve(12
                                                                            - View.getDefaultSize(0, 0),
                                                                            TextUtils.indexOf("", "") + 868,
                                                                            (char) View.combineMeasuredStates(0, 0)))
                                                                            .getMethod("RemoteActionCompatParcelizer",
                                                                            null).invoke(result, null);
                                                                } catch (Throwable e) {
                                                                    Throwable cause = e.getCause();
                                                                    if (cause != null) {
                                                                        throw cause;
                                                                    }
                                                                    throw e;
                                                                }
                                                                int actual12;
                                                                try {
                                                                    int resolveIndex = 12
                                                                            - (ViewConfiguration.getPressedStateDuration()
                                                                            >> 16);
                                                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                                    actual12 = (Integer) ((Class) ClassResolver.resolve(resolveIndex,
                                                                            (elapsedRealtimeNanos < 0L ? -1
                                                                            : elapsedRealtimeNanos == 0L ? 0 : 1) + 867,
                                                                            (char) View.resolveSizeAndState(0, 0, 0)))
                                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                            null).invoke(result, null);
                                                                } catch (Throwable e) {
                                                                    Throwable cause = e.getCause();
                                                                    if (cause != null) {
                                                                        throw cause;
                                                                    }
                                                                    throw e;
                                                                }
                                                                if (actual12 != expected12) {
                                                                    byte[] table14 = encodedTable;
                                                                    byte seed13 = (byte) table14[146];
                                                                    byte lengthFactor13 = (byte) -table14[143];
                                                                    Object[] decoded13 = new Object[1];
                                                                    decodeWithTable(seed13, (short) 923, lengthFactor13,
                                                                            decoded13);
                                                                    String name13 = (String) decoded13[0];
                                                                    try {
                                                                        Object[] args13 = new Object[4];
                                                                        args13[3] = mode;
                                                                        args13[2] = token;
                                                                        args13[1] = name13;
                                                                        args13[0] = context;
                                                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                                        result = ((Class) ClassResolver.resolve(4
                                                                                - (elapsedCpuTime < 0L ? -1
                                                                                : elapsedCpuTime == 0L ? 0 : 1),
                                                                                ImageFormat.getBitsPerPixel(0) + 159,
                                                                                (char) (ImageFormat.getBitsPerPixel(0)
                                                                                + 35421)))
                                                                                .getMethod("read", Context.class,
                                                                                String.class, int.class, int.class)
                                                                                .invoke(null, args13);
                                                                    } catch (Throwable e) {
                                                                        Throwable cause = e.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw e;
                                                                    }
                                                                    int expected13;
                                                                    try {
                                                                        expected13 = (Integer) ((Class) ClassResolver.resolve(12
                                                                                - KeyEvent.keyCodeFromString(""),
                                                                                Gravity.getAbsoluteGravity(0, 0) + 868,
                                                                                (char) (-1
                                                                                - android.os.Process.getGidForName(""))))
                                                                                .getMethod("RemoteActionCompatParcelizer",
                                                                                null).invoke(result, null);
                                                                    } catch (Throwable e) {
                                                                        Throwable cause = e.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw e;
                                                                    }
                                                                    int actual13;
                                                                    try {
                                                                        int resolveIndex = (ViewConfiguration.getEdgeSlop() >> 16)
                                                                                + 12;
                                                                        int resolveOffset = 868
                                                                                - (ViewConfiguration.getFadingEdgeLength()
                                                                                >> 16);
                                                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                                                        actual13 = (Integer) ((Class) ClassResolver.resolve(resolveIndex,
                                                                                resolveOffset,
                                                                                (char) (1 - (scrollFriction > 0.0F ? 1
                                                                                : scrollFriction == 0.0F ? 0 : -1))))
                                                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                null).invoke(result, null);
                                                                    } catch (Throwable e) {
                                                                        Throwable cause = e.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw e;
                                                                    }
                                                                    if (actual13 != expected13) {
                                                                        byte[] table15 = encodedTable;
                                                                        byte seed14 = (byte) table15[65];
                                                                        byte lengthFactor14 = (byte) -table15[143];
                                                                        Object[] decoded14 = new Object[1];
                                                                        decodeWithTable(seed14,
                                                                                (short) (seed14 | 0xe4), lengthFactor14, decoded14);
                                                                        String name14 = (String) decoded14[0];
                                                                        try {
                                                                            Object[] args14 = new Object[4];
                                                                            args14[3] = mode;
                                                                            args14[2] = token;
                                                                            args14[1] = name14;
                                                                            args14[0] = context;
                                                                            int resolveIndex = 3 - TextUtils.getOffsetAfter("", 0);
                                                                            int resolveOffset = ExpandableListView.getPackedPositionType(0L)
                                                                                    + 158;
                                                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                                                            result = ((Class) ClassResolver.resolve(resolveIndex,
                                                                                    resolveOffset,
                                                                                    (char) (35421 - (scrollFriction > 0.0F
                                                                                    ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                                                                                    .getMethod("read", Context.class,
                                                                                    String.class, int.class, int.class)
                                                                                    .invoke(null, args14);
                                                                        } catch (Throwable e) {
                                                                            Throwable cause = e.getCause();
                                                                            if (cause != null) {
                                                                                throw cause;
                                                                            }
                                                                            throw e;
                                                                        }
                                                                        int expected14;
                                                                        try {
                                                                            expected14 = (Integer) ((Class) ClassResolver.resolve(12
                                                                                    - (ViewConfiguration.getMaximumDrawingCacheSize()
                                                                                    >> 24), View.getDefaultSize(0, 0) + 868,
                                                                                    (char) (ViewConfiguration.getJumpTapTimeout()
                                                                                    >> 16)))
                                                                                    .getMethod("RemoteActionCompatParcelizer",
                                                                                    null).invoke(result, null);
                                                                        } catch (Throwable e) {
                                                                            Throwable cause = e.getCause();
                                                                            if (cause != null) {
                                                                                throw cause;
                                                                            }
                                                                            throw e;
                                                                        }
                                                                        int actual14;
                                                                        try {
                                                                            actual14 = (Integer) ((Class) ClassResolver.resolve(11
                                                                                    - android.os.Process.getGidForName(""),
                                                                                    867 - MotionEvent.axisFromString(""),
                                                                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                                                                    >> 24)))
                                                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                    null).invoke(result, null);
                                                                        } catch (Throwable e) {
                                                                            Throwable cause = e.getCause();
                                                                            if (cause != null) {
                                                                                throw cause;
                                                                            }
                                                                            throw e;
                                                                        }
                                                                        if (actual14 != expected14) {
                                                                            byte[] table16 = encodedTable;
                                                                            byte seed15 = (byte) -table16[4];
                                                                            byte lengthFactor15 = (byte) -table16[143];
                                                                            Object[] decoded15 = new Object[1];
                                                                            decodeWithTable(seed15, (short) 293,
                                                                                    lengthFactor15, decoded15);
                                                                            String name15 = (String) decoded15[0];
                                                                            try {
                                                                                Object[] args15 = new Object[4];
                                                                                args15[3] = mode;
                                                                                args15[2] = token;
                                                                                args15[1] = name15;
                                                                                args15[0] = context;
                                                                                int resolveIndex = 2
                                                                                        - android.os.Process.getGidForName("");
                                                                                float complexToFloat = TypedValue.complexToFloat(0);
                                                                                result = ((Class) ClassResolver.resolve(resolveIndex,
                                                                                        158 - (complexToFloat > 0.0F ? 1
                                                                                        : complexToFloat == 0.0F ? 0 : -1),
                                                                                        (char) (35420
                                                                                        - View.getDefaultSize(0, 0))))
                                                                                        .getMethod("read", Context.class,
                                                                                        String.class, int.class, int.class)
                                                                                        .invoke(null, args15);
                                                                            } catch (Throwable e) {
                                                                                Throwable cause = e.getCause();
                                                                                if (cause != null) {
                                                                                    throw cause;
                                                                                }
                                                                                throw e;
                                                                            }
                                                                            int expected15;
                                                                            try {
                                                                                expected15 = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay()
                                                                                        >> 16) + 12,
                                                                                        868 - (android.os.Process.myTid() >> 22),
                                                                                        (char) (ViewConfiguration.getLongPressTimeout()
                                                                                        >> 16)))
                                                                                        .getMethod("RemoteActionCompatParcelizer",
                                                                                        null).invoke(result, null);
                                                                            } catch (Throwable e) {
                                                                                Throwable cause = e.getCause();
                                                                                if (cause != null) {
                                                                                    throw cause;
                                                                                }
                                                                                throw e;
                                                                            }
                                                                            int actual15;
                                                                            try {
                                                                                actual15 = (Integer) ((Class) ClassResolver.resolve(TextUtils.indexOf("",
                                                                                        '0', 0) + 13,
                                                                                        TextUtils.getCapsMode("", 0, 0) + 868,
                                                                                        (char) (ViewConfiguration.getLongPressTimeout()
                                                                                        >> 16)))
                                                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                        null).invoke(result, null);
                                                                            } catch (Throwable e) {
                                                                                Throwable cause = e.getCause();
                                                                                if (cause != null) {
                                                                                    throw cause;
                                                                                }
                                                                                throw e;
                                                                            }
                                                                            if (actual15 != expected15) {
                                                                                byte[] table17 = encodedTable;
                                                                                byte seed16 = (byte) table17[134];
                                                                                byte lengthFactor16 = (byte) -table17[143];
                                                                                Object[] decoded16 = new Object[1];
                                                                                decodeWithTable(seed16,
                                                                                        (short) (seed16 | 0x2de), lengthFactor16, decoded16);
                                                                                String name16 = (String) decoded16[0];
                                                                                try {
                                                                                    Object[] args16 = new Object[4];
                                                                                    args16[3] = mode;
                                                                                    args16[2] = token;
                                                                                    args16[1] = name16;
                                                                                    args16[0] = context;
                                                                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                                                    result = ((Class) ClassResolver.resolve((elapsedRealtimeNanos
                                                                                            < 0L ? -1
                                                                                            : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                                                            + 2, 158 - View.resolveSize(0, 0),
                                                                                            (char) (Color.argb(0, 0, 0, 0) + 35420)))
                                                                                            .getMethod("read", Context.class,
                                                                                            String.class, int.class, int.class)
                                                                                            .invoke(null, args16);
                                                                                } catch (Throwable e) {
                                                                                    Throwable cause = e.getCause();
                                                                                    if (cause != null) {
                                                                                        throw cause;
                                                                                    }
                                                                                    throw e;
                                                                                }
                                                                                int expected16;
                                                                                try {
                                                                                    int resolveIndex = (ViewConfiguration.getLongPressTimeout()
                                                                                            >> 16) + 12;
                                                                                    int resolveOffset = 868 - Color.red(0);
                                                                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                                                    expected16 = (Integer) ((Class) ClassResolver.resolve(resolveIndex,
                                                                                            resolveOffset,
                                                                                            (char) ((elapsedRealtimeNanos < 0L ? -1
                                                                                            : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                                                            - 1)))
                                                                                            .getMethod("RemoteActionCompatParcelizer",
                                                                                            null).invoke(result, null);
                                                                                } catch (Throwable e) {
                                                                                    Throwable cause = e.getCause();
                                                                                    if (cause != null) {
                                                                                        throw cause;
                                                                                    }
                                                                                    throw e;
                                                                                }
                                                                                int actual16;
                                                                                try {
                                                                                    int resolveIndex = 11 - TextUtils.lastIndexOf("", '0');
                                                                                    int resolveOffset = (ViewConfiguration.getKeyRepeatDelay()
                                                                                            >> 16) + 868;
                                                                                    float minVolume = AudioTrack.getMinVolume();
                                                                                    actual16 = (Integer) ((Class) ClassResolver.resolve(resolveIndex,
                                                                                            resolveOffset,
                                                                                            (char) (minVolume > 0.0F ? 1
                                                                                            : minVolume == 0.0F ? 0 : -1)))
                                                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                            null).invoke(result, null);
                                                                                } catch (Throwable e) {
                                                                                    Throwable cause = e.getCause();
                                                                                    if (cause != null) {
                                                                                        throw cause;
                                                                                    }
                                                                                    throw e;
                                                                                }
                                                                                if (actual16 != expected16) {
                                                                                    byte[] table18 = encodedTable;
                                                                                    byte seed17 = (byte) table18[131];
                                                                                    byte lengthFactor17 = (byte) -table18[143];
                                                                                    Object[] decoded17 = new Object[1];
                                                                                    decodeWithTable(seed17,
                                                                                            (short) (seed17 | 0x493), lengthFactor17, decoded17);
                                                                                    String name17 = (String) decoded17[0];
                                                                                    try {
                                                                                        Object[] args17 = new Object[4];
                                                                                        args17[3] = mode;
                                                                                        args17[2] = token;
                                                                                        args17[1] = name17;
                                                                                        args17[0] = context;
                                                                                        int resolveIndex = 3 - TextUtils.indexOf("", "", 0, 0);
                                                                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                                                        float complexToFloat = TypedValue.complexToFloat(0);
                                                                                        result = ((Class) ClassResolver.resolve(resolveIndex,
                                                                                                (zoomControlsTimeout < 0L ? -1
                                                                                                : zoomControlsTimeout == 0L ? 0 : 1)
                                                                                                + 157,
                                                                                                (char) ((complexToFloat > 0.0F ? 1
                                                                                                : complexToFloat == 0.0F ? 0 : -1)
                                                                                                + 35420)))
                                                                                                .getMethod("read", Context.class,
                                                                                                String.class, int.class, int.class)
                                                                                                .invoke(null, args17);
                                                                                    } catch (Throwable e) {
                                                                                        Throwable cause = e.getCause();
                                                                                        if (cause != null) {
                                                                                            throw cause;
                                                                                        }
                                                                                        throw e;
                                                                                    }
                                                                                    int expected17;
                                                                                    try {
                                                                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                                                                        int resolveIndex = (scrollFriction > 0.0F ? 1
                                                                                                : scrollFriction == 0.0F ? 0 : -1) + 11;
                                                                                        int resolveOffset = 868
                                                                                                - (ViewConfiguration.getTapTimeout()
                                                                                                >> 16);
                                                                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                                                        expected17 = (Integer) ((Class) ClassResolver.resolve(resolveIndex,
                                                                                                resolveOffset,
                                                                                                (char) ((zoomControlsTimeout < 0L ? -1
                                                                                                : zoomControlsTimeout == 0L ? 0 : 1) - 1)))
                                                                                                .getMethod("RemoteActionCompatParcelizer",
                                                                                                null).invoke(result, null);
                                                                                    } catch (Throwable e) {
                                                                                        Throwable cause = e.getCause();
                                                                                        if (cause != null) {
                                                                                            throw cause;
                                                                                        }
                                                                                        throw e;
                                                                                    }
                                                                                    int actual17;
                                                                                    try {
                                                                                        float length = PointF.length(0.0F, 0.0F);
                                                                                        float maxVolume = AudioTrack.getMaxVolume();
                                                                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                                                        actual17 = (Integer) ((Class) ClassResolver.resolve(12
                                                                                                - (length > 0.0F ? 1
                                                                                                : length == 0.0F ? 0 : -1),
                                                                                                (maxVolume > 0.0F ? 1
                                                                                                : maxVolume == 0.0F ? 0 : -1) + 867,
                                                                                                (char) (convertQuartSecToDecDegrees
                                                                                                > 0.0 ? 1
                                                                                                : convertQuartSecToDecDegrees == 0.0 ? 0
                                                                                                : -1)))
                                                                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                null).invoke(result, null);
                                                                                    } catch (Throwable e) {
                                                                                        Throwable cause = e.getCause();
                                                                                        if (cause != null) {
                                                                                            throw cause;
                                                                                        }
                                                                                        throw e;
                                                                                    }
                                                                                    if (actual17 != expected17) {
                                                                                        byte[] table19 = encodedTable;
                                                                                        byte seed18 = (byte) table19[134];
                                                                                        byte lengthFactor18 = (byte) -table19[143];
                                                                                        Object[] decoded18 = new Object[1];
                                                                                        decodeWithTable(seed18,
                                                                                                (short) (seed18 | 0x3e), lengthFactor18, decoded18);
                                                                                        String name18 = (String) decoded18[0];
                                                                                        try {
                                                                                            Object[] args18 = new Object[4];
                                                                                            args18[3] = mode;
                                                                                            args18[2] = token;
                                                                                            args18[1] = name18;
                                                                                            args18[0] = context;
                                                                                            result = ((Class) ClassResolver.resolve(KeyEvent.getDeadChar(0,
                                                                                                    0) + 3,
                                                                                                    157 - TextUtils.indexOf("", '0', 0),
                                                                                                    (char) (35420
                                                                                                    - View.MeasureSpec.getSize(0))))
                                                                                                    .getMethod("read", Context.class,
                                                                                                    String.class, int.class, int.class)
                                                                                                    .invoke(null, args18);
                                                                                        } catch (Throwable e) {
                                                                                            Throwable cause = e.getCause();
                                                                                            if (cause != null) {
                                                                                                throw cause;
                                                                                            }
                                                                                            throw e;
                                                                                        }
                                                                                        int expected18;
                                                                                        try {
                                                                                            expected18 = (Integer) ((Class) ClassResolver.resolve(Color.alpha(0)
                                                                                                    + 12,
                                                                                                    868
                                                                                                    - ExpandableListView.getPackedPositionType(0L),
                                                                                                    (char) TextUtils.getOffsetAfter("", 0)))
                                                                                                    .getMethod("RemoteActionCompatParcelizer",
                                                                                                    null).invoke(result, null);
                                                                                        } catch (Throwable e) {
                                                                                            Throwable cause = e.getCause();
                                                                                            if (cause != null) {
                                                                                                throw cause;
                                                                                            }
                                                                                            throw e;
                                                                                        }
                                                                                        int actual18;
                                                                                        try {
                                                                                            int resolveIndex = 12 - (KeyEvent.getMaxKeyCode() >> 16);
                                                                                            int resolveOffset = (android.os.Process.myTid() >> 22)
                                                                                                    + 868;
                                                                                            float complexToFloat = TypedValue.complexToFloat(0);
                                                                                            actual18 = (Integer) ((Class) ClassResolver.resolve(resolveIndex,
                                                                                                    resolveOffset,
                                                                                                    (char) (complexToFloat > 0.0F ? 1
                                                                                                    : complexToFloat == 0.0F ? 0 : -1)))
                                                                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                    null).invoke(result, null);
                                                                                        } catch (Throwable e) {
                                                                                            Throwable cause = e.getCause();
                                                                                            if (cause != null) {
                                                                                                throw cause;
                                                                                            }
                                                                                            throw e;
                                                                                        }
                                                                                        if (actual18 != expected18) {
                                                                                            byte[] table20 = encodedTable;
                                                                                            byte seed19 = (byte) -table20[4];
                                                                                            byte lengthFactor19 = (byte) -table20[143];
                                                                                            Object[] decoded19 = new Object[1];
                                                                                            decodeWithTable(seed19, (short) 1238,
                                                                                                    lengthFactor19, decoded19);
                                                                                            String name19 = (String) decoded19[0];
                                                                                            try {
                                                                                                Object[] args19 = new Object[4];
                                                                                                args19[3] = mode;
                                                                                                args19[2] = token;
                                                                                                args19[1] = name19;
                                                                                                args19[0] = context;
                                                                                                int resolveIndex = TextUtils.indexOf("", '0', 0, 0) + 4;
                                                                                                int resolveOffset = Gravity.getAbsoluteGravity(0, 0) + 158;
                                                                                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                                                                result = ((Class) ClassResolver.resolve(resolveIndex,
                                                                                                        resolveOffset,
                                                                                                        (char) ((zoomControlsTimeout < 0L ? -1
                                                                                                        : zoomControlsTimeout == 0L ? 0 : 1)
                                                                                                        + 35419)))
                                                                                                        .getMethod("read", Context.class,
                                                                                                        String.class, int.class, int.class)
                                                                                                        .invoke(null, args19);
                                                                                            } catch (Throwable e) {
                                                                                                Throwable cause = e.getCause();
                                                                                                if (cause != null) {
                                                                                                    throw cause;
                                                                                                }
                                                                                                throw e;
                                                                                            }
                                                                                            int expected19;
                                                                                            try {
                                                                                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                                                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                                                                expected19 = (Integer) ((Class) ClassResolver.resolve((elapsedRealtimeNanos
                                                                                                        < 0L ? -1
                                                                                                        : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                                                                        + 11,
                                                                                                        (elapsedCpuTime < 0L ? -1
                                                                                                        : elapsedCpuTime == 0L ? 0 : 1) + 867,
                                                                                                        (char) View.resolveSize(0, 0)))
                                                                                                        .getMethod("RemoteActionCompatParcelizer",
                                                                                                        null).invoke(result, null);
                                                                                            } catch (Throwable e) {
                                                                                                Throwable cause = e.getCause();
                                                                                                if (cause != null) {
                                                                                                    throw cause;
                                                                                                }
                                                                                                throw e;
                                                                                            }
                                                                                            int actual19;
                                                                                            try {
                                                                                                actual19 = (Integer) ((Class) ClassResolver.resolve(12
                                                                                                        - (ViewConfiguration.getWindowTouchSlop()
                                                                                                        >> 8),
                                                                                                        (ViewConfiguration.getScrollBarFadeDuration()
                                                                                                        >> 16) + 868,
                                                                                                        (char) View.MeasureSpec.getMode(0)))
                                                                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                        null).invoke(result, null);
                                                                                            } catch (Throwable e) {
                                                                                                Throwable cause = e.getCause();
                                                                                                if (cause != null) {
                                                                                                    throw cause;
                                                                                                }
                                                                                                throw e;
                                                                                            }
                                                                                            if (actual19 != expected19) {
                                                                                                byte[] table21 = encodedTable;
                                                                                                byte seed20 = (byte) -table21[10];
                                                                                                byte lengthFactor20 = (byte) -table21[143];
                                                                                                Object[] decoded20 = new Object[1];
                                                                                                decodeWithTable(seed20, (short) 986,
                                                                                                        lengthFactor20, decoded20);
                                                                                                String name20 = (String) decoded20[0];
                                                                                                try {
                                                                                                    Object[] args20 = new Object[4];
                                                                                                    args20[3] = mode;
                                                                                                    args20[2] = token;
                                                                                                    args20[1] = name20;
                                                                                                    args20[0] = context;
                                                                                                    int resolveIndex = 3 - (android.os.Process.myPid() >> 22);
                                                                                                    float complexToFraction = TypedValue.complexToFraction(0,
                                                                                                            0.0F, 0.0F);
                                                                                                    result = ((Class) ClassResolver.resolve(resolveIndex,
                                                                                                            158 - (complexToFraction > 0.0F ? 1
                                                                                                            : complexToFraction == 0.0F ? 0 : -1),
                                                                                                            (char) (android.os.Process.getGidForName("")
                                                                                                            + 35421)))
                                                                                                            .getMethod("read", Context.class,
                                                                                                            String.class, int.class, int.class)
                                                                                                            .invoke(null, args20);
                                                                                                } catch (Throwable e) {
                                                                                                    Throwable cause = e.getCause();
                                                                                                    if (cause != null) {
                                                                                                        throw cause;
                                                                                                    }
                                                                                                    throw e;
                                                                                                }
                                                                                                try {
                                                                                                    ((Integer) ((Class) ClassResolver.resolve(12
                                                                                                            - (android.os.Process.getThreadPriority(0)
                                                                                                            + 20 >> 6),
                                                                                                            868 - Gravity.getAbsoluteGravity(0, 0),
                                                                                                            (char) View.getDefaultSize(0, 0)))
                                                                                                            .getMethod("RemoteActionCompatParcelizer",
                                                                                                            null).invoke(result, null)).intValue();
                                                                                                } catch (Throwable e) {
                                                                                                    Throwable cause = e.getCause();
                                                                                                    if (cause != null) {
                                                                                                        throw cause;
                                                                                                    }
                                                                                                    throw e;
                                                                                                }
                                                                                                try {
                                                                                                    int resolveIndex = 12 - View.resolveSizeAndState(0, 0, 0);
                                                                                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                                                                    float maxVolume = AudioTrack.getMaxVolume();
                                                                                                    ((Integer) ((Class) ClassResolver.resolve(resolveIndex,
                                                                                                            (elapsedCpuTime < 0L ? -1
                                                                                                            : elapsedCpuTime == 0L ? 0 : 1) + 867,
                                                                                                            (char) ((maxVolume > 0.0F ? 1
                                                                                                            : maxVolume == 0.0F ? 0 : -1) - 1)))
                                                                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                            null).invoke(result, null)).intValue();
                                                                                                } catch (Throwable e) {
                                                                                                    Throwable cause = e.getCause();
                                                                                                    if (cause != null) {
                                                                                                        throw cause;
                                                                                                    }
                                                                                                    throw e;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // cache the result together with the time it was taken
                ((Class) ClassResolver.resolve((ViewConfiguration.getScrollBarSize()
                        >> 8) + 3, android.os.Process.getGidForName("") + 159,
                        (char) (35420 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))).getField("read")
                        .set(null, result);
                Long now = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve(2 - TextUtils.lastIndexOf("", '0', 0),
                        158 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (char) (TextUtils.indexOf("", '0', 0) + 35421)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").set(null, now);
            }
            int expected;
            try {
                expected = (Integer) ((Class) ClassResolver.resolve(12
                        - TextUtils.getOffsetAfter("", 0), 868 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (char) TextUtils.getOffsetBefore("", 0))).getMethod("RemoteActionCompatParcelizer", null)
                        .invoke(result, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int actual;
            try {
                int resolveIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 12;
                int resolveOffset = ExpandableListView.getPackedPositionChild(0L) + 869;
                long uptimeMillis = SystemClock.uptimeMillis();
                actual = (Integer) ((Class) ClassResolver.resolve(resolveIndex, resolveOffset,
                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(result, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (actual != expected) {
                EventDispatcher.dispatch(new ValueChangeEvent(actual, expected, 64));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface InstanceHolder {
        ReflectionHelper get();
    }
}
