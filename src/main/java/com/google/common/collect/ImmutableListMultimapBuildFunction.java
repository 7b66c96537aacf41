package com.google.common.collect;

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

import java.util.function.Function;

import o.ClassResolver;
import o.ValueChangeEvent;
import runtime.EventDispatcher;

public final class ImmutableListMultimapBuildFunction implements Function {
    private static byte[] extraData = {};
    public static final int KEY_ONE;
    private static byte[] data;
    public static final int KEY_TWO;
    public static final ImmutableListMultimapBuildFunction INSTANCE;

    static {
        try {
            KEY_ONE = 190;
            byte[] bytes = new byte[1369];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, bytes, 0, 1369);
            data = bytes;
            KEY_TWO = 207;
            INSTANCE = new ImmutableListMultimapBuildFunction();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private ImmutableListMultimapBuildFunction() {}

    // Builds a string from the data table; the result is stored in out[0].
    private static void decodePrimary(byte lengthKey, byte startKey, short offsetKey, Object[] out) {
        byte[] table = data;
        int length = 64 - lengthKey * 2;
        int index = 1305 - offsetKey;
        int value = 100 - startKey;
        byte[] chars = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = last + index - 6;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            index++;
            if (position == last) {
                out[0] = new String(chars, 0);
                return;
            }
            byte next = table[index];
            position++;
            value = value + next - 6;
        }
    }

    // Builds a string from the extra table; the result is stored in out[0].
    private static void decodeExtra(byte offsetKey, int startKey, byte lengthKey, Object[] out) {
        int length = lengthKey * 4 + 16;
        int index = offsetKey + 4;
        int value = startKey + 105;
        byte[] table = extraData;
        byte[] chars = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = index + last + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            if (position == last) {
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            byte next = table[index];
            position++;
            value = value + next + 2;
        }
    }

    @Override
    public final Object apply(Object input) {
        try {
            long lastRefresh = ((Class) ClassResolver.resolve((ViewConfiguration.getLongPressTimeout()
                    >> 16) + 3, Color.rgb(0, 0, 0) + 16777374, (char) (35420 - View.getDefaultSize(0, 0))))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").getLong(null);
            Object verifier;
            // Reuse the stored verifier if it was refreshed less than 2040 ms ago
            if (lastRefresh != -1L && lastRefresh + 2040L >= SystemClock.elapsedRealtime()) {
                verifier = ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionType(0L)
                        + 3, 157 - android.os.Process.getGidForName(""), (char) (View.MeasureSpec.getMode(0) + 35420)))
                        .getField("read").get(null);
            } else {
                byte[] classTable = data;
                byte classLengthKey = (byte) classTable[130];
                byte classStartKey = (byte) classTable[117];
                Object[] className = new Object[1];
                decodePrimary(classLengthKey, classStartKey, (short) 1176, className);
                Class<?> holderClass = Class.forName((String) className[0]);
                byte[] methodTable = data;
                byte methodLengthKey = (byte) methodTable[143];
                byte methodStartKey = (byte) methodTable[79];
                Object[] methodName = new Object[1];
                decodePrimary(methodLengthKey, methodStartKey, (short) 1088, methodName);
                Context context = (Context) holderClass.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                if (context == null) {
                    return ((ImmutableListMultimap.Builder) input).build();
                }
                int instanceId;
                try {
                    Object[] idArgs = {this};
                    byte idOffsetKey = (byte) (KEY_ONE & 0xf);
                    byte idStartKey = (byte) -extraData[5];
                    Object[] idClassName = new Object[1];
                    decodeExtra(idOffsetKey, idStartKey, (byte) (idStartKey - 1), idClassName);
                    Class<?> idClass = Class.forName((String) idClassName[0]);
                    byte idMethodOffsetKey = (byte) extraData[5];
                    byte idMethodStartKey = (byte) (idMethodOffsetKey + 1);
                    Object[] idMethodName = new Object[1];
                    decodeExtra(idMethodOffsetKey, idMethodStartKey, (byte) idMethodStartKey, idMethodName);
                    instanceId = (Integer) idClass.getMethod((String) idMethodName[0], Object.class).invoke(null, idArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                byte[] table0 = data;
                byte lengthKey0 = (byte) table0[134];
                byte startKey0 = (byte) -table0[5];
                Object[] decoded0 = new Object[1];
                decodePrimary(lengthKey0, startKey0, (short) 693, decoded0);
                String label0 = (String) decoded0[0];
                try {
                    Object[] args0 = new Object[4];
                    args0[3] = 1;
                    args0[2] = instanceId;
                    args0[1] = label0;
                    args0[0] = context;
                    verifier = ((Class) ClassResolver.resolve(2
                            - TextUtils.indexOf("", '0', 0, 0), Drawable.resolveOpacity(0, 0) + 158,
                            (char) (35420 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                            .getMethod("read", Context.class, String.class, int.class, int.class).invoke(null, args0);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int firstValue0;
                try {
                    int firstArg = (ViewConfiguration.getTouchSlop() >> 8) + 12;
                    int secondArg = ExpandableListView.getPackedPositionType(0L) + 868;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    firstValue0 = (Integer) ((Class) ClassResolver.resolve(firstArg, secondArg,
                            (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(verifier, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondValue0;
                try {
                    int firstArg = 12 - Color.alpha(0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    secondValue0 = (Integer) ((Class) ClassResolver.resolve(firstArg,
                            868 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            (char) TextUtils.getTrimmedLength("")))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(verifier, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each further level retries with the next label while the verifier's two values disagree
                if (secondValue0 != firstValue0) {
                    byte[] table1 = data;
                    byte lengthKey1 = (byte) table1[134];
                    byte startKey1 = (byte) -table1[14];
                    Object[] decoded1 = new Object[1];
                    decodePrimary(lengthKey1, startKey1, (short) 252, decoded1);
                    String label1 = (String) decoded1[0];
                    try {
                        Object[] args1 = new Object[4];
                        args1[3] = 1;
                        args1[2] = instanceId;
                        args1[1] = label1;
                        args1[0] = context;
                        verifier = ((Class) ClassResolver.resolve((ViewConfiguration.getMaximumFlingVelocity()
                                >> 16) + 3, TextUtils.lastIndexOf("", '0', 0) + 159,
                                (char) (35420 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))))
                                .getMethod("read", Context.class, String.class, int.class, int.class).invoke(null, args1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int firstValue1;
                    try {
                        firstValue1 = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getPressedStateDuration()
                                >> 16) + 12, (ViewConfiguration.getScrollBarSize() >> 8) + 868,
                                (char) (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("RemoteActionCompatParcelizer", null).invoke(verifier, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int secondValue1;
                    try {
                        int firstArg = (ViewConfiguration.getJumpTapTimeout() >> 16) + 12;
                        int secondArg = 868 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        secondValue1 = (Integer) ((Class) ClassResolver.resolve(firstArg, secondArg,
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(verifier, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (secondValue1 != firstValue1) {
                        byte[] table2 = data;
                        byte lengthKey2 = (byte) table2[134];
                        byte startKey2 = (byte) table2[10];
                        Object[] decoded2 = new Object[1];
                        decodePrimary(lengthKey2, startKey2, (short) 630, decoded2);
                        String label2 = (String) decoded2[0];
                        try {
                            Object[] args2 = new Object[4];
                            args2[3] = 1;
                            args2[2] = instanceId;
                            args2[1] = label2;
                            args2[0] = context;
                            verifier = ((Class) ClassResolver.resolve(TextUtils.indexOf("",
                                    '0') + 4, Gravity.getAbsoluteGravity(0, 0) + 158,
                                    (char) (35420 - (android.os.Process.getThreadPriority(0) + 20 >> 6))))
                                    .getMethod("read", Context.class, String.class, int.class, int.class)
                                    .invoke(null, args2);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int firstValue2;
                        try {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            firstValue2 = (Integer) ((Class) ClassResolver.resolve((elapsedRealtimeNanos
                                    < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 11,
                                    868 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (char) TextUtils.getCapsMode("", 0, 0)))
                                    .getMethod("RemoteActionCompatParcelizer", null).invoke(verifier, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int secondValue2;
                        try {
                            secondValue2 = (Integer) ((Class) ClassResolver.resolve(AndroidCharacter.getMirror('0')
                                    - 36, 867 - TextUtils.lastIndexOf("", '0'), (char) KeyEvent.keyCodeFromString("")))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(verifier, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (secondValue2 != firstValue2) {
                            byte[] table3 = data;
                            byte lengthKey3 = (byte) table3[134];
                            byte startKey3 = (byte) table3[70];
                            Object[] decoded3 = new Object[1];
                            decodePrimary(lengthKey3, startKey3, (short) 1302, decoded3);
                            String label3 = (String) decoded3[0];
                            try {
                                Object[] args3 = new Object[4];
                                args3[3] = 1;
                                args3[2] = instanceId;
                                args3[1] = label3;
                                args3[0] = context;
                                int firstArg = 2 - TextUtils.lastIndexOf("", '0', 0, 0);
                                int secondArg = View.MeasureSpec.makeMeasureSpec(0, 0) + 158;
                                float minVolume = AudioTrack.getMinVolume();
                                verifier = ((Class) ClassResolver.resolve(firstArg, secondArg,
                                        (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 35420)))
                                        .getMethod("read", Context.class, String.class, int.class, int.class)
                                        .invoke(null, args3);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int firstValue3;
                            try {
                                firstValue3 = (Integer) ((Class) ClassResolver.resolve(TextUtils.indexOf("",
                                        "", 0, 0) + 12, ImageFormat.getBitsPerPixel(0) + 869, (char) Color.blue(0)))
                                        .getMethod("RemoteActionCompatParcelizer", null).invoke(verifier, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondValue3;
                            try {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                secondValue3 = (Integer) ((Class) ClassResolver.resolve((scrollFriction
                                        > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 11, 868 - Color.alpha(0),
                                        (char) KeyEvent.keyCodeFromString("")))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                        .invoke(verifier, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (secondValue3 != firstValue3) {
                                byte[] table4 = data;
                                byte lengthKey4 = (byte) table4[134];
                                byte startKey4 = (byte) table4[117];
                                Object[] decoded4 = new Object[1];
                                decodePrimary(lengthKey4, startKey4, (short) 189, decoded4);
                                String label4 = (String) decoded4[0];
                                try {
                                    Object[] args4 = new Object[4];
                                    args4[3] = 1;
                                    args4[2] = instanceId;
                                    args4[1] = label4;
                                    args4[0] = context;
                                    verifier = ((Class) ClassResolver.resolve((ViewConfiguration.getScrollBarFadeDuration()
                                            >> 16) + 3, 158 - TextUtils.indexOf("", "", 0),
                                            (char) (35420 - (ViewConfiguration.getJumpTapTimeout() >> 16))))
                                            .getMethod("read", Context.class, String.class, int.class, int.class)
                                            .invoke(null, args4);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int firstValue4;
                                try {
                                    firstValue4 = (Integer) ((Class) ClassResolver.resolve(12
                                            - View.getDefaultSize(0, 0),
                                            868 - ExpandableListView.getPackedPositionGroup(0L),
                                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                            .getMethod("RemoteActionCompatParcelizer", null).invoke(verifier, null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int secondValue4;
                                try {
                                    int firstArg = 12 - (KeyEvent.getMaxKeyCode() >> 16);
                                    float minVolume = AudioTrack.getMinVolume();
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    secondValue4 = (Integer) ((Class) ClassResolver.resolve(firstArg,
                                            868 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            (char) ((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) - 1)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                            .invoke(verifier, null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (secondValue4 != firstValue4) {
                                    byte[] table5 = data;
                                    byte lengthKey5 = (byte) table5[134];
                                    byte startKey5 = (byte) table5[70];
                                    Object[] decoded5 = new Object[1];
                                    decodePrimary(lengthKey5, startKey5, (short) (startKey5 | 0x381), decoded5);
                                    String label5 = (String) decoded5[0];
                                    try {
                                        Object[] args5 = new Object[4];
                                        args5[3] = 1;
                                        args5[2] = instanceId;
                                        args5[1] = label5;
                                        args5[0] = context;
                                        int firstArg = Color.rgb(0, 0, 0) + 16777219;
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        verifier = ((Class) ClassResolver.resolve(firstArg,
                                                158
                                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                                (char) (35419 - TextUtils.lastIndexOf("", '0', 0))))
                                                .getMethod("read", Context.class, String.class, int.class, int.class)
                                                .invoke(null, args5);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    int firstValue5;
                                    try {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        firstValue5 = (Integer) ((Class) ClassResolver.resolve(13
                                                - (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1),
                                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 868,
                                                (char) (android.os.Process.myPid() >> 22)))
                                                .getMethod("RemoteActionCompatParcelizer", null).invoke(verifier, null);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    int secondValue5;
                                    try {
                                        secondValue5 = (Integer) ((Class) ClassResolver.resolve(12
                                                - Color.red(0), 868 - TextUtils.getCapsMode("", 0, 0),
                                                (char) Color.green(0)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                                .invoke(verifier, null);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    if (secondValue5 != firstValue5) {
                                        byte[] table6 = data;
                                        byte lengthKey6 = (byte) table6[134];
                                        byte startKey6 = (byte) table6[10];
                                        Object[] decoded6 = new Object[1];
                                        decodePrimary(lengthKey6, startKey6, (short) 882, decoded6);
                                        String label6 = (String) decoded6[0];
                                        try {
                                            Object[] args6 = new Object[4];
                                            args6[3] = 1;
                                            args6[2] = instanceId;
                                            args6[1] = label6;
                                            args6[0] = context;
                                            verifier = ((Class) ClassResolver.resolve(3
                                                    - TextUtils.getTrimmedLength(""), Color.rgb(0, 0, 0) + 16777374,
                                                    (char) (TextUtils.getOffsetBefore("", 0) + 35420)))
                                                    .getMethod("read", Context.class, String.class, int.class,
                                                    int.class).invoke(null, args6);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        int firstValue6;
                                        try {
                                            firstValue6 = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatDelay()
                                                    >> 16) + 12, (ViewConfiguration.getScrollBarSize() >> 8) + 868,
                                                    (char) (ViewConfiguration.getTapTimeout() >> 16)))
                                                    .getMethod("RemoteActionCompatParcelizer", null).invoke(verifier, null);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        int secondValue6;
                                        try {
                                            int firstArg = 12 - Color.argb(0, 0, 0, 0);
                                            int secondArg = TextUtils.indexOf("", '0') + 869;
                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                            secondValue6 = (Integer) ((Class) ClassResolver.resolve(firstArg,
                                                    secondArg,
                                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                                    - 1)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                                    .invoke(verifier, null);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        if (secondValue6 != firstValue6) {
                                            byte[] table7 = data;
                                            byte lengthKey7 = (byte) table7[134];
                                            byte startKey7 = (byte) table7[70];
                                            short offsetKey7 = (short) table7[134];
                                            Object[] decoded7 = new Object[1];
                                            decodePrimary(lengthKey7, startKey7, offsetKey7, decoded7);
                                            String label7 = (String) decoded7[0];
                                            try {
                                                Object[] args7 = new Object[4];
                                                args7[3] = 1;
                                                args7[2] = instanceId;
                                                args7[1] = label7;
                                                args7[0] = context;
                                                verifier = ((Class) ClassResolver.resolve((android.os.Process.myPid()
                                                        >> 22) + 3, 157 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                        (char) (TextUtils.lastIndexOf("", '0') + 35421)))
                                                        .getMethod("read", Context.class, String.class, int.class,
                                                        int.class).invoke(null, args7);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            int firstValue7;
                                            try {
                                                firstValue7 = (Integer) ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("",
                                                        '0') + 13, 868 - TextUtils.indexOf("", "", 0, 0),
                                                        (char) (android.os.Process.myPid() >> 22)))
                                                        .getMethod("RemoteActionCompatParcelizer", null)
                                                        .invoke(verifier, null);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            int secondValue7;
                                            try {
                                                secondValue7 = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatTimeout()
                                                        >> 16) + 12, -16776348 - Color.rgb(0, 0, 0),
                                                        (char) View.resolveSizeAndState(0, 0, 0)))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                        null).invoke(verifier, null);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            if (secondValue7 != firstValue7) {
                                                byte[] table8 = data;
                                                byte lengthKey8 = (byte) table8[134];
                                                byte startKey8 = (byte) table8[79];
                                                Object[] decoded8 = new Object[1];
                                                decodePrimary(lengthKey8, startKey8,
                                                        (short) (startKey8 | 0x47e), decoded8);
                                                String label8 = (String) decoded8[0];
                                                try {
                                                    Object[] args8 = new Object[4];
                                                    args8[3] = 1;
                                                    args8[2] = instanceId;
                                                    args8[1] = label8;
                                                    args8[0] = context;
                                                    verifier = ((Class) ClassResolver.resolve(3
                                                            - Gravity.getAbsoluteGravity(0, 0),
                                                            MotionEvent.axisFromString("") + 159,
                                                            (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 35420)))
                                                            .getMethod("read", Context.class, String.class, int.class,
                                                            int.class).invoke(null, args8);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                int firstValue8;
                                                try {
                                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                    firstValue8 = (Integer) ((Class) ClassResolver.resolve((currentThreadTimeMillis
                                                            < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 11,
                                                            (packedPositionForGroup < 0L ? -1
                                                            : packedPositionForGroup == 0L ? 0 : 1) + 868,
                                                            (char) View.combineMeasuredStates(0, 0)))
                                                            .getMethod("RemoteActionCompatParcelizer", null)
                                                            .invoke(verifier, null);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                int secondValue8;
                                                try {
                                                    secondValue8 = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatDelay()
                                                            >> 16) + 12,
                                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 868,
                                                            (char) (Color.rgb(0, 0, 0) + 16777216)))
                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            null).invoke(verifier, null);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                if (secondValue8 != firstValue8) {
                                                    byte[] table9 = data;
                                                    byte lengthKey9 = (byte) table9[134];
                                                    byte startKey9 = (byte) -table9[30];
                                                    Object[] decoded9 = new Object[1];
                                                    decodePrimary(lengthKey9, startKey9, (short) 756,
                                                            decoded9);
                                                    String label9 = (String) decoded9[0];
                                                    try {
                                                        Object[] args9 = new Object[4];
                                                        args9[3] = 1;
                                                        args9[2] = instanceId;
                                                        args9[1] = label9;
                                                        args9[0] = context;
                                                        verifier = ((Class) ClassResolver.resolve(3
                                                                - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                                TextUtils.lastIndexOf("", '0', 0, 0) + 159,
                                                                (char) (35420 - KeyEvent.getDeadChar(0, 0))))
                                                                .getMethod("read", Context.class, String.class,
                                                                int.class, int.class).invoke(null, args9);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    int firstValue9;
                                                    try {
                                                        firstValue9 = (Integer) ((Class) ClassResolver.resolve(12
                                                                - Color.blue(0), 868 - TextUtils.getOffsetAfter("", 0),
                                                                (char) View.MeasureSpec.getSize(0)))
                                                                .getMethod("RemoteActionCompatParcelizer", null)
                                                                .invoke(verifier, null);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    int secondValue9;
                                                    try {
                                                        secondValue9 = (Integer) ((Class) ClassResolver.resolve(12
                                                                - TextUtils.indexOf("", "", 0),
                                                                868 - TextUtils.getTrimmedLength(""),
                                                                (char) View.getDefaultSize(0, 0)))
                                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                null).invoke(verifier, null);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    if (secondValue9 != firstValue9) {
                                                        byte[] table10 = data;
                                                        byte lengthKey10 = (byte) table10[134];
                                                        byte startKey10 = (byte) -table10[30];
                                                        Object[] decoded10 = new Object[1];
                                                        decodePrimary(lengthKey10, startKey10,
                                                                (short) 819, decoded10);
                                                        String label10 = (String) decoded10[0];
                                                        try {
                                                            Object[] args10 = new Object[4];
                                                            args10[3] = 1;
                                                            args10[2] = instanceId;
                                                            args10[1] = label10;
                                                            args10[0] = context;
                                                            verifier = ((Class) ClassResolver.resolve(KeyEvent.keyCodeFromString("")
                                                                    + 3, View.MeasureSpec.makeMeasureSpec(0, 0) + 158,
                                                                    (char) (35420 - Color.green(0))))
                                                                    .getMethod("read", Context.class, String.class,
                                                                    int.class, int.class).invoke(null, args10);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        int firstValue10;
                                                        try {
                                                            firstValue10 = (Integer) ((Class) ClassResolver.resolve(11
                                                                    - ImageFormat.getBitsPerPixel(0),
                                                                    868 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                                                    (char) (ViewConfiguration.getMaximumFlingVelocity()
                                                                    >> 16)))
                                                                    .getMethod("RemoteActionCompatParcelizer", null)
                                                                    .invoke(verifier, null);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        int secondValue10;
                                                        try {
                                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                            secondValue10 = (Integer) ((Class) ClassResolver.resolve((elapsedCpuTime
                                                                    < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 11,
                                                                    868 - (android.os.Process.myPid() >> 22),
                                                                    (char) View.combineMeasuredStates(0, 0)))
                                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                    null).invoke(verifier, null);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        if (secondValue10 != firstValue10) {
                                                            byte[] table11 = data;
                                                            byte lengthKey11 = (byte) table11[134];
                                                            byte startKey11 = (byte) table11[58];
                                                            Object[] decoded11 = new Object[1];
                                                            decodePrimary(lengthKey11, startKey11,
                                                                    (short) 504, decoded11);
                                                            String label11 = (String) decoded11[0];
                                                            try {
                                                                Object[] args11 = new Object[4];
                                                                args11[3] = 1;
                                                                args11[2] = instanceId;
                                                                args11[1] = label11;
                                                                args11[0] = context;
                                                                int firstArg = ExpandableListView.getPackedPositionGroup(0L)
                                                                        + 3;
                                                                int secondArg = 158
                                                                        - (ViewConfiguration.getMinimumFlingVelocity()
                                                                        >> 16);
                                                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                                                verifier = ((Class) ClassResolver.resolve(firstArg,
                                                                        secondArg,
                                                                        (char) ((elapsedRealtime < 0L ? -1
                                                                        : elapsedRealtime == 0L ? 0 : 1) + 35419)))
                                                                        .getMethod("read", Context.class, String.class,
                                                                        int.class, int.class).invoke(null, args11);
                                                            } catch (Throwable e) {
                                                                Throwable cause = e.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw e;
                                                            }
                                                            int firstValue11;
                                                            try {
                                                                int firstArg = View.resolveSize(0, 0) + 12;
                                                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                                firstValue11 = (Integer) ((Class) ClassResolver.resolve(firstArg,
                                                                        (currentThreadTimeMillis < -1L ? -1
                                                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 867,
                                                                        (char) ExpandableListView.getPackedPositionGroup(0L)))
                                                                        .getMethod("RemoteActionCompatParcelizer", null)
                                                                        .invoke(verifier, null);
                                                            } catch (Throwable e) {
                                                                Throwable cause = e.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw e;
                                                            }
                                                            int secondValue11;
                                                            try {
                                                                secondValue11 = (Integer) ((Class) ClassResolver.resolve(View.MeasureSpec.getSize(0)
                                                                        + 12, TextUtils.lastIndexOf("", '0', 0) + 869,
                                                                        (char) ((byte) KeyEvent.getModifierMetaStateMask()
                                                                        + 1)))
                                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                        null).invoke(verifier, null);
                                                            } catch (Throwable e) {
                                                                Throwable cause = e.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw e;
                                                            }
                                                            if (secondValue11 != firstValue11) {
                                                                byte[] table12 = data;
                                                                byte lengthKey12 = (byte) table12[134];
                                                                byte startKey12 = (byte) -table12[30];
                                                                Object[] decoded12 = new Object[1];
                                                                decodePrimary(lengthKey12, startKey12,
                                                                        (short) 441, decoded12);
                                                                String label12 = (String) decoded12[0];
                                                                try {
                                                                    Object[] args12 = new Object[4];
                                                                    args12[3] = 1;
                                                                    args12[2] = instanceId;
                                                                    args12[1] = label12;
                                                                    args12[0] = context;
                                                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                                    verifier = ((Class) ClassResolver.resolve((currentThreadTimeMillis
                                                                            < -1L ? -1
                                                                            : currentThreadTimeMillis == -1L ? 0 : 1)
                                                                            + 2, Drawable.resolveOpacity(0, 0) + 158,
                                                                            (char) (View.resolveSize(0, 0) + 35420)))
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
                                                                int firstValue12;
                                                                try {
                                                                    firstValue12 = (Integer) ((Class) ClassResolver.resolve(TextUtils.indexOf("",
                                                                            "", 0, 0) + 12,
                                                                            TextUtils.getCapsMode("", 0, 0) + 868,
                                                                            (char) View.MeasureSpec.getSize(0)))
                                                                            .getMethod("RemoteActionCompatParcelizer",
                                                                            null).invoke(verifier, null);
                                                                } catch (Throwable e) {
                                                                    Throwable cause = e.getCause();
                                                                    if (cause != null) {
                                                                        throw cause;
                                                                    }
                                                                    throw e;
                                                                }
                                                                int secondValue12;
                                                                try {
                                                                    int firstArg = TextUtils.indexOf("", '0', 0) + 13;
                                                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                                    secondValue12 = (Integer) ((Class) ClassResolver.resolve(firstArg,
                                                                            (packedPositionForGroup < 0L ? -1
                                                                            : packedPositionForGroup == 0L ? 0 : 1)
                                                                            + 868,
                                                                            (char) (ViewConfiguration.getKeyRepeatTimeout()
                                                                            >> 16)))
                                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                            null).invoke(verifier, null);
                                                                } catch (Throwable e) {
                                                                    Throwable cause = e.getCause();
                                                                    if (cause != null) {
                                                                        throw cause;
                                                                    }
                                                                    throw e;
                                                                }
                                                                if (secondValue12 != firstValue12) {
                                                                    byte[] table13 = data;
                                                                    byte lengthKey13 = (byte) table13[134];
                                                                    byte startKey13 = (byte) -table13[30];
                                                                    Object[] decoded13 = new Object[1];
                                                                    decodePrimary(lengthKey13,
                                                                            startKey13, (short) 378, decoded13);
                                                                    String label13 = (String) decoded13[0];
                                                                    try {
                                                                        Object[] args13 = new Object[4];
                                                                        args13[3] = 1;
                                                                        args13[2] = instanceId;
                                                                        args13[1] = label13;
                                                                        args13[0] = context;
                                                                        verifier = ((Class) ClassResolver.resolve(android.os.Process.getGidForName("")
                                                                                + 4,
                                                                                (ViewConfiguration.getLongPressTimeout()
                                                                                >> 16) + 158,
                                                                                (char) (35420
                                                                                - View.combineMeasuredStates(0, 0))))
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
                                                                    int firstValue13;
                                                                    try {
                                                                        firstValue13 = (Integer) ((Class) ClassResolver.resolve(TextUtils.indexOf("",
                                                                                "", 0, 0) + 12,
                                                                                KeyEvent.getDeadChar(0, 0) + 868,
                                                                                (char) (-1
                                                                                - TextUtils.lastIndexOf("", '0', 0, 0))))
                                                                                .getMethod("RemoteActionCompatParcelizer",
                                                                                null).invoke(verifier, null);
                                                                    } catch (Throwable e) {
                                                                        Throwable cause = e.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw e;
                                                                    }
                                                                    int secondValue13;
                                                                    try {
                                                                        secondValue13 = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout()
                                                                                >> 16) + 12,
                                                                                868
                                                                                - (ViewConfiguration.getMaximumFlingVelocity()
                                                                                >> 16),
                                                                                (char) (ViewConfiguration.getTapTimeout()
                                                                                >> 16)))
                                                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                null).invoke(verifier, null);
                                                                    } catch (Throwable e) {
                                                                        Throwable cause = e.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw e;
                                                                    }
                                                                    if (secondValue13 != firstValue13) {
                                                                        byte[] table14 = data;
                                                                        byte lengthKey14 = (byte) table14[134];
                                                                        byte startKey14 = (byte) table14[29];
                                                                        Object[] decoded14 = new Object[1];
                                                                        decodePrimary(lengthKey14,
                                                                                startKey14, (short) 1071, decoded14);
                                                                        String label14 = (String) decoded14[0];
                                                                        try {
                                                                            Object[] args14 = new Object[4];
                                                                            args14[3] = 1;
                                                                            args14[2] = instanceId;
                                                                            args14[1] = label14;
                                                                            args14[0] = context;
                                                                            verifier = ((Class) ClassResolver.resolve(3
                                                                                    - (ViewConfiguration.getLongPressTimeout()
                                                                                    >> 16), 158 - Color.alpha(0),
                                                                                    (char) (View.resolveSizeAndState(0, 0,
                                                                                    0) + 35420)))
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
                                                                        int firstValue14;
                                                                        try {
                                                                            float complexToFloat = TypedValue.complexToFloat(0);
                                                                            firstValue14 = (Integer) ((Class) ClassResolver.resolve((complexToFloat
                                                                                    > 0.0F ? 1
                                                                                    : complexToFloat == 0.0F ? 0 : -1) + 12,
                                                                                    (ViewConfiguration.getKeyRepeatTimeout()
                                                                                    >> 16) + 868, (char) Color.red(0)))
                                                                                    .getMethod("RemoteActionCompatParcelizer",
                                                                                    null).invoke(verifier, null);
                                                                        } catch (Throwable e) {
                                                                            Throwable cause = e.getCause();
                                                                            if (cause != null) {
                                                                                throw cause;
                                                                            }
                                                                            throw e;
                                                                        }
                                                                        int secondValue14;
                                                                        try {
                                                                            int firstArg = (byte) KeyEvent.getModifierMetaStateMask()
                                                                                    + 13;
                                                                            int secondArg = 868 - TextUtils.getOffsetBefore("", 0);
                                                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                                                            secondValue14 = (Integer) ((Class) ClassResolver.resolve(firstArg,
                                                                                    secondArg,
                                                                                    (char) (1 - (scrollFriction > 0.0F ? 1
                                                                                    : scrollFriction == 0.0F ? 0 : -1))))
                                                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                    null).invoke(verifier, null);
                                                                        } catch (Throwable e) {
                                                                            Throwable cause = e.getCause();
                                                                            if (cause != null) {
                                                                                throw cause;
                                                                            }
                                                                            throw e;
                                                                        }
                                                                        if (secondValue14 != firstValue14) {
                                                                            byte lengthKey15 = (byte) data[134];
                                                                            byte startKey15 = (byte) lengthKey15;
                                                                            Object[] decoded15 = new Object[1];
                                                                            decodePrimary(lengthKey15,
                                                                                    startKey15, (short) (startKey15 | 0x3f0), decoded15);
                                                                            String label15 = (String) decoded15[0];
                                                                            try {
                                                                                Object[] args15 = new Object[4];
                                                                                args15[3] = 1;
                                                                                args15[2] = instanceId;
                                                                                args15[1] = label15;
                                                                                args15[0] = context;
                                                                                verifier = ((Class) ClassResolver.resolve(TextUtils.indexOf("",
                                                                                        "") + 3,
                                                                                        158 - TextUtils.indexOf("", "", 0, 0),
                                                                                        (char) (View.getDefaultSize(0, 0)
                                                                                        + 35420)))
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
                                                                            int firstValue15;
                                                                            try {
                                                                                int firstArg = 12 - View.combineMeasuredStates(0, 0);
                                                                                int secondArg = 868 - Color.green(0);
                                                                                float length = PointF.length(0.0F, 0.0F);
                                                                                firstValue15 = (Integer) ((Class) ClassResolver.resolve(firstArg,
                                                                                        secondArg,
                                                                                        (char) (length > 0.0F ? 1
                                                                                        : length == 0.0F ? 0 : -1)))
                                                                                        .getMethod("RemoteActionCompatParcelizer",
                                                                                        null).invoke(verifier, null);
                                                                            } catch (Throwable e) {
                                                                                Throwable cause = e.getCause();
                                                                                if (cause != null) {
                                                                                    throw cause;
                                                                                }
                                                                                throw e;
                                                                            }
                                                                            int secondValue15;
                                                                            try {
                                                                                int firstArg = (ViewConfiguration.getKeyRepeatDelay()
                                                                                        >> 16) + 12;
                                                                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                                                                secondValue15 = (Integer) ((Class) ClassResolver.resolve(firstArg,
                                                                                        869 - (scrollFriction > 0.0F ? 1
                                                                                        : scrollFriction == 0.0F ? 0 : -1),
                                                                                        (char) (-1
                                                                                        - TextUtils.lastIndexOf("", '0', 0, 0))))
                                                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                        null).invoke(verifier, null);
                                                                            } catch (Throwable e) {
                                                                                Throwable cause = e.getCause();
                                                                                if (cause != null) {
                                                                                    throw cause;
                                                                                }
                                                                                throw e;
                                                                            }
                                                                            if (secondValue15 != firstValue15) {
                                                                                byte[] table16 = data;
                                                                                byte lengthKey16 = (byte) table16[134];
                                                                                byte startKey16 = (byte) table16[4];
                                                                                Object[] decoded16 = new Object[1];
                                                                                decodePrimary(lengthKey16,
                                                                                        startKey16, (short) (startKey16 | 0x203), decoded16);
                                                                                String label16 = (String) decoded16[0];
                                                                                try {
                                                                                    Object[] args16 = new Object[4];
                                                                                    args16[3] = 1;
                                                                                    args16[2] = instanceId;
                                                                                    args16[1] = label16;
                                                                                    args16[0] = context;
                                                                                    verifier = ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L)
                                                                                            + 4, 158 - TextUtils.indexOf("", "", 0),
                                                                                            (char) (View.resolveSizeAndState(0, 0,
                                                                                            0) + 35420)))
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
                                                                                int firstValue16;
                                                                                try {
                                                                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                                                    int firstArg = 12 - (packedPositionForGroup < 0L ? -1
                                                                                            : packedPositionForGroup == 0L ? 0 : 1);
                                                                                    int secondArg = (ViewConfiguration.getTapTimeout()
                                                                                            >> 16) + 868;
                                                                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                                                    firstValue16 = (Integer) ((Class) ClassResolver.resolve(firstArg,
                                                                                            secondArg,
                                                                                            (char) (convertQuartSecToDecDegrees
                                                                                            > 0.0 ? 1
                                                                                            : convertQuartSecToDecDegrees == 0.0 ? 0
                                                                                            : -1)))
                                                                                            .getMethod("RemoteActionCompatParcelizer",
                                                                                            null).invoke(verifier, null);
                                                                                } catch (Throwable e) {
                                                                                    Throwable cause = e.getCause();
                                                                                    if (cause != null) {
                                                                                        throw cause;
                                                                                    }
                                                                                    throw e;
                                                                                }
                                                                                int secondValue16;
                                                                                try {
                                                                                    int firstArg = TextUtils.lastIndexOf("", '0') + 13;
                                                                                    int secondArg = Color.blue(0) + 868;
                                                                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                                                    secondValue16 = (Integer) ((Class) ClassResolver.resolve(firstArg,
                                                                                            secondArg,
                                                                                            (char) ((elapsedCpuTime < 0L ? -1
                                                                                            : elapsedCpuTime == 0L ? 0 : 1) - 1)))
                                                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                            null).invoke(verifier, null);
                                                                                } catch (Throwable e) {
                                                                                    Throwable cause = e.getCause();
                                                                                    if (cause != null) {
                                                                                        throw cause;
                                                                                    }
                                                                                    throw e;
                                                                                }
                                                                                if (secondValue16 != firstValue16) {
                                                                                    byte[] table17 = data;
                                                                                    byte lengthKey17 = (byte) table17[134];
                                                                                    byte startKey17 = (byte) table17[70];
                                                                                    Object[] decoded17 = new Object[1];
                                                                                    decodePrimary(lengthKey17,
                                                                                            startKey17, (short) (startKey17 | 0x4e), decoded17);
                                                                                    String label17 = (String) decoded17[0];
                                                                                    try {
                                                                                        Object[] args17 = new Object[4];
                                                                                        args17[3] = 1;
                                                                                        args17[2] = instanceId;
                                                                                        args17[1] = label17;
                                                                                        args17[0] = context;
                                                                                        int firstArg = View.MeasureSpec.makeMeasureSpec(0, 0)
                                                                                                + 3;
                                                                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                                                                0);
                                                                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                                                        verifier = ((Class) ClassResolver.resolve(firstArg,
                                                                                                157 - (packedPositionForChild < 0L ? -1
                                                                                                : packedPositionForChild == 0L ? 0 : 1),
                                                                                                (char) (35421 - (currentThreadTimeMillis
                                                                                                < -1L ? -1
                                                                                                : currentThreadTimeMillis == -1L ? 0 : 1))))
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
                                                                                    int firstValue17;
                                                                                    try {
                                                                                        float minVolume = AudioTrack.getMinVolume();
                                                                                        firstValue17 = (Integer) ((Class) ClassResolver.resolve((minVolume
                                                                                                > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)
                                                                                                + 12,
                                                                                                Drawable.resolveOpacity(0, 0) + 868,
                                                                                                (char) (ViewConfiguration.getTouchSlop()
                                                                                                >> 8)))
                                                                                                .getMethod("RemoteActionCompatParcelizer",
                                                                                                null).invoke(verifier, null);
                                                                                    } catch (Throwable e) {
                                                                                        Throwable cause = e.getCause();
                                                                                        if (cause != null) {
                                                                                            throw cause;
                                                                                        }
                                                                                        throw e;
                                                                                    }
                                                                                    int secondValue17;
                                                                                    try {
                                                                                        int firstArg = 12 - Color.red(0);
                                                                                        long uptimeMillis = SystemClock.uptimeMillis();
                                                                                        float minVolume = AudioTrack.getMinVolume();
                                                                                        secondValue17 = (Integer) ((Class) ClassResolver.resolve(firstArg,
                                                                                                869 - (uptimeMillis < 0L ? -1
                                                                                                : uptimeMillis == 0L ? 0 : 1),
                                                                                                (char) (minVolume > 0.0F ? 1
                                                                                                : minVolume == 0.0F ? 0 : -1)))
                                                                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                null).invoke(verifier, null);
                                                                                    } catch (Throwable e) {
                                                                                        Throwable cause = e.getCause();
                                                                                        if (cause != null) {
                                                                                            throw cause;
                                                                                        }
                                                                                        throw e;
                                                                                    }
                                                                                    if (secondValue17 != firstValue17) {
                                                                                        byte[] table18 = data;
                                                                                        byte lengthKey18 = (byte) table18[134];
                                                                                        byte startKey18 = (byte) table18[4];
                                                                                        Object[] decoded18 = new Object[1];
                                                                                        decodePrimary(lengthKey18,
                                                                                                startKey18, (short) 1239, decoded18);
                                                                                        String label18 = (String) decoded18[0];
                                                                                        try {
                                                                                            Object[] args18 = new Object[4];
                                                                                            args18[3] = 1;
                                                                                            args18[2] = instanceId;
                                                                                            args18[1] = label18;
                                                                                            args18[0] = context;
                                                                                            verifier = ((Class) ClassResolver.resolve(3
                                                                                                    - (ViewConfiguration.getMaximumDrawingCacheSize()
                                                                                                    >> 24),
                                                                                                    158
                                                                                                    - View.MeasureSpec.makeMeasureSpec(0, 0),
                                                                                                    (char) (35420
                                                                                                    - (ViewConfiguration.getKeyRepeatTimeout()
                                                                                                    >> 16))))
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
                                                                                        int firstValue18;
                                                                                        try {
                                                                                            firstValue18 = (Integer) ((Class) ClassResolver.resolve(12
                                                                                                    - View.getDefaultSize(0, 0),
                                                                                                    (KeyEvent.getMaxKeyCode() >> 16) + 868,
                                                                                                    (char) (ViewConfiguration.getKeyRepeatTimeout()
                                                                                                    >> 16)))
                                                                                                    .getMethod("RemoteActionCompatParcelizer",
                                                                                                    null).invoke(verifier, null);
                                                                                        } catch (Throwable e) {
                                                                                            Throwable cause = e.getCause();
                                                                                            if (cause != null) {
                                                                                                throw cause;
                                                                                            }
                                                                                            throw e;
                                                                                        }
                                                                                        int secondValue18;
                                                                                        try {
                                                                                            int firstArg = 12
                                                                                                    - (ViewConfiguration.getMaximumDrawingCacheSize()
                                                                                                    >> 24);
                                                                                            int secondArg = 868 - TextUtils.getOffsetBefore("", 0);
                                                                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                                                                            secondValue18 = (Integer) ((Class) ClassResolver.resolve(firstArg,
                                                                                                    secondArg,
                                                                                                    (char) (1 - (elapsedRealtime < 0L ? -1
                                                                                                    : elapsedRealtime == 0L ? 0 : 1))))
                                                                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                    null).invoke(verifier, null);
                                                                                        } catch (Throwable e) {
                                                                                            Throwable cause = e.getCause();
                                                                                            if (cause != null) {
                                                                                                throw cause;
                                                                                            }
                                                                                            throw e;
                                                                                        }
                                                                                        if (secondValue18 != firstValue18) {
                                                                                            byte lengthKey19 = (byte) data[134];
                                                                                            byte startKey19 = (byte) lengthKey19;
                                                                                            Object[] decoded19 = new Object[1];
                                                                                            decodePrimary(lengthKey19,
                                                                                                    startKey19, (short) (startKey19 | 0x3f), decoded19);
                                                                                            String label19 = (String) decoded19[0];
                                                                                            try {
                                                                                                Object[] args19 = new Object[4];
                                                                                                args19[3] = 1;
                                                                                                args19[2] = instanceId;
                                                                                                args19[1] = label19;
                                                                                                args19[0] = context;
                                                                                                verifier = ((Class) ClassResolver.resolve(3
                                                                                                        - Color.argb(0, 0, 0, 0),
                                                                                                        ExpandableListView.getPackedPositionType(0L)
                                                                                                        + 158,
                                                                                                        (char) ((ViewConfiguration.getTapTimeout()
                                                                                                        >> 16) + 35420)))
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
                                                                                            int firstValue19;
                                                                                            try {
                                                                                                firstValue19 = (Integer) ((Class) ClassResolver.resolve(12
                                                                                                        - (ViewConfiguration.getKeyRepeatDelay()
                                                                                                        >> 16),
                                                                                                        868
                                                                                                        - (ViewConfiguration.getPressedStateDuration()
                                                                                                        >> 16),
                                                                                                        (char) View.combineMeasuredStates(0, 0)))
                                                                                                        .getMethod("RemoteActionCompatParcelizer",
                                                                                                        null).invoke(verifier, null);
                                                                                            } catch (Throwable e) {
                                                                                                Throwable cause = e.getCause();
                                                                                                if (cause != null) {
                                                                                                    throw cause;
                                                                                                }
                                                                                                throw e;
                                                                                            }
                                                                                            int secondValue19;
                                                                                            try {
                                                                                                secondValue19 = (Integer) ((Class) ClassResolver.resolve(View.MeasureSpec.makeMeasureSpec(0,
                                                                                                        0) + 12, Color.rgb(0, 0, 0) + 16778084,
                                                                                                        (char) View.MeasureSpec.getSize(0)))
                                                                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                        null).invoke(verifier, null);
                                                                                            } catch (Throwable e) {
                                                                                                Throwable cause = e.getCause();
                                                                                                if (cause != null) {
                                                                                                    throw cause;
                                                                                                }
                                                                                                throw e;
                                                                                            }
                                                                                            if (secondValue19 != firstValue19) {
                                                                                                byte[] table20 = data;
                                                                                                byte lengthKey20 = (byte) table20[134];
                                                                                                byte startKey20 = (byte) table20[79];
                                                                                                Object[] decoded20 = new Object[1];
                                                                                                decodePrimary(lengthKey20,
                                                                                                        startKey20, (short) (startKey20 | 0x13a), decoded20);
                                                                                                String label20 = (String) decoded20[0];
                                                                                                try {
                                                                                                    Object[] args20 = new Object[4];
                                                                                                    args20[3] = 1;
                                                                                                    args20[2] = instanceId;
                                                                                                    args20[1] = label20;
                                                                                                    args20[0] = context;
                                                                                                    verifier = ((Class) ClassResolver.resolve((ViewConfiguration.getDoubleTapTimeout()
                                                                                                            >> 16) + 3,
                                                                                                            (ViewConfiguration.getScrollDefaultDelay()
                                                                                                            >> 16) + 158,
                                                                                                            (char) (35420
                                                                                                            - (ViewConfiguration.getLongPressTimeout()
                                                                                                            >> 16))))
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
                                                                                                    ((Integer) ((Class) ClassResolver.resolve(TextUtils.indexOf("",
                                                                                                            "", 0, 0) + 12,
                                                                                                            867 - TextUtils.lastIndexOf("", '0', 0),
                                                                                                            (char) View.MeasureSpec.getMode(0)))
                                                                                                            .getMethod("RemoteActionCompatParcelizer",
                                                                                                            null).invoke(verifier, null)).intValue();
                                                                                                } catch (Throwable e) {
                                                                                                    Throwable cause = e.getCause();
                                                                                                    if (cause != null) {
                                                                                                        throw cause;
                                                                                                    }
                                                                                                    throw e;
                                                                                                }
                                                                                                try {
                                                                                                    int firstArg = ExpandableListView.getPackedPositionChild(0L)
                                                                                                            + 13;
                                                                                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                                                                                    ((Integer) ((Class) ClassResolver.resolve(firstArg,
                                                                                                            (elapsedRealtime < 0L ? -1
                                                                                                            : elapsedRealtime == 0L ? 0 : 1) + 867,
                                                                                                            (char) TextUtils.getOffsetAfter("", 0)))
                                                                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                            null).invoke(verifier, null)).intValue();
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
                // Store the verifier and the time it was refreshed
                int firstArg = MotionEvent.axisFromString("") + 4;
                int secondArg = KeyEvent.normalizeMetaState(0) + 158;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) ClassResolver.resolve(firstArg, secondArg,
                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 35421)))
                        .getField("read").set(null, verifier);
                Long refreshTime = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve(3 - TextUtils.getCapsMode("", 0, 0),
                        206 - AndroidCharacter.getMirror('0'), (char) (TextUtils.indexOf("", "", 0) + 35420)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").set(null, refreshTime);
            }
            int firstValue;
            try {
                firstValue = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getLongPressTimeout()
                        >> 16) + 12, (ViewConfiguration.getEdgeSlop() >> 16) + 868,
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", null).invoke(verifier, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int secondValue;
            try {
                secondValue = (Integer) ((Class) ClassResolver.resolve(12
                        - ExpandableListView.getPackedPositionType(0L), 867 - TextUtils.lastIndexOf("", '0'),
                        (char) TextUtils.getOffsetAfter("", 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(verifier, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Report a mismatch between the verifier's two values
            if (secondValue != firstValue) {
                EventDispatcher.dispatch(new ValueChangeEvent(secondValue, firstValue, 64));
            }
            return ((ImmutableListMultimap.Builder) input).build();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
