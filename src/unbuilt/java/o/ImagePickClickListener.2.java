package o;

import common.AppUtils;
import runtime.EventDispatcher;
import android.content.Context;
import android.content.Intent;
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

final class ImagePickClickListener implements View.OnClickListener {

    public static final int WRITE_CODE = 117;

    public static final int READ_CODE = 239;

    private ImagePickActivity host;
    ImagePickClickListener(ImagePickActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        try {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Integer one = 1;
            float minVolume = AudioTrack.getMinVolume();
            long lastCheck = ((Class) ClassResolver.resolve(4
                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 158,
                    (char) (35420 - TextUtils.getOffsetBefore("", 0))))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").getLong(null);
            check: {
                Object result;
                // The cached result is reused while it is at most 1887 ms old
                if (lastCheck != -1L && lastCheck + 1887L >= SystemClock.elapsedRealtime()) {
                    result = ((Class) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout() >> 16) + 3,
                            158 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            (char) (35420 - (ViewConfiguration.getJumpTapTimeout() >> 16)))).getField("read").get(null);
                } else {
                    byte[] classText = ENCODED_TEXT;
                    byte classSeed = (byte) -classText[18];
                    byte classSpan = (byte) -classText[130];
                    Object[] classOut = new Object[1];
                    decodeText(classSeed, 1176, classSpan, classOut);
                    Class<?> contextSource = Class.forName((String) classOut[0]);
                    byte[] methodText = ENCODED_TEXT;
                    byte methodSeed = (byte) -methodText[10];
                    byte methodSpan = (byte) -methodText[143];
                    Object[] methodOut = new Object[1];
                    decodeText(methodSeed, 1088, methodSpan, methodOut);
                    Context context = (Context) contextSource.getMethod((String) methodOut[0]).invoke(null, (Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break check;
                    }
                    int sourceValue;
                    try {
                        Object[] sourceArgs = {this};
                        byte nameSeed = (byte) -ENCODED_NAMES[5];
                        byte nameSpan = (byte) (nameSeed - 1);
                        Object[] nameOut = new Object[1];
                        decodeNames(nameSeed, nameSpan, (byte) (nameSpan | 0xe), nameOut);
                        Class<?> valueSource = Class.forName((String) nameOut[0]);
                        byte methodNameSeed = (byte) (ENCODED_NAMES[5] + 1);
                        byte methodNameKey = (byte) ENCODED_NAMES[5];
                        Object[] methodNameOut = new Object[1];
                        decodeNames(methodNameSeed, (byte) methodNameSeed, methodNameKey, methodNameOut);
                        sourceValue = (Integer) valueSource.getMethod((String) methodNameOut[0], Object.class).invoke(null, sourceArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    byte[] encoded0 = ENCODED_TEXT;
                    byte seed0 = (byte) -encoded0[9];
                    byte span0 = (byte) encoded0[134];
                    Object[] out0 = new Object[1];
                    decodeText(seed0, 693, span0, out0);
                    String name0 = (String) out0[0];
                    try {
                        Object[] args0 = new Object[4];
                        args0[3] = one;
                        args0[2] = sourceValue;
                        args0[1] = name0;
                        args0[0] = context;
                        result = ((Class) ClassResolver.resolve(3 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                158 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (TextUtils.indexOf("", "", 0, 0) + 35420)))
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
                        firstValue0 = (Integer) ((Class) ClassResolver.resolve(12 - Color.red(0),
                                (ViewConfiguration.getTouchSlop() >> 8) + 868,
                                (char) (ViewConfiguration.getTapTimeout() >> 16)))
                                .getMethod("RemoteActionCompatParcelizer", null).invoke(result, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int secondValue0;
                    try {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int first = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 11;
                        int second = 868 - (ViewConfiguration.getScrollBarSize() >> 8);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        secondValue0 = (Integer) ((Class) ClassResolver.resolve(first, second,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(result, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (secondValue0 != firstValue0) {
                        byte[] encoded1 = ENCODED_TEXT;
                        byte seed1 = (byte) -encoded1[19];
                        byte span1 = (byte) encoded1[134];
                        Object[] out1 = new Object[1];
                        decodeText(seed1, 252, span1, out1);
                        String name1 = (String) out1[0];
                        try {
                            Object[] args1 = new Object[4];
                            args1[3] = one;
                            args1[2] = sourceValue;
                            args1[1] = name1;
                            args1[0] = context;
                            result = ((Class) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout() >> 16) + 3,
                                    158 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 35420)))
                                    .getMethod("read", Context.class, String.class, int.class, int.class)
                                    .invoke(null, args1);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int firstValue1;
                        try {
                            int first = TextUtils.indexOf("", '0', 0) + 13;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            firstValue1 = (Integer) ((Class) ClassResolver.resolve(first,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 867,
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                                    .getMethod("RemoteActionCompatParcelizer", null).invoke(result, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int secondValue1;
                        try {
                            secondValue1 = (Integer) ((Class) ClassResolver.resolve(
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 12,
                                    868 - Gravity.getAbsoluteGravity(0, 0),
                                    (char) TextUtils.indexOf("", "", 0, 0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(result, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (secondValue1 != firstValue1) {
                            byte[] encoded2 = ENCODED_TEXT;
                            byte seed2 = (byte) encoded2[216];
                            byte span2 = (byte) encoded2[134];
                            Object[] out2 = new Object[1];
                            decodeText(seed2, 630, span2, out2);
                            String name2 = (String) out2[0];
                            try {
                                Object[] args2 = new Object[4];
                                args2[3] = one;
                                args2[2] = sourceValue;
                                args2[1] = name2;
                                args2[0] = context;
                                result = ((Class) ClassResolver.resolve(2 - ImageFormat.getBitsPerPixel(0),
                                        TextUtils.indexOf("", "", 0, 0) + 158,
                                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 35420)))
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
                                firstValue2 = (Integer) ((Class) ClassResolver.resolve(12 - View.MeasureSpec.getMode(0),
                                        TextUtils.indexOf("", '0', 0) + 869,
                                        (char) View.MeasureSpec.getSize(0)))
                                        .getMethod("RemoteActionCompatParcelizer", null).invoke(result, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondValue2;
                            try {
                                secondValue2 = (Integer) ((Class) ClassResolver.resolve(
                                        12 - (ViewConfiguration.getTapTimeout() >> 16), Color.red(0) + 868,
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                        .invoke(result, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (secondValue2 != firstValue2) {
                                byte[] encoded3 = ENCODED_TEXT;
                                byte seed3 = (byte) encoded3[131];
                                byte span3 = (byte) encoded3[134];
                                Object[] out3 = new Object[1];
                                decodeText(seed3, (short) (seed3 | 0x512), span3, out3);
                                String name3 = (String) out3[0];
                                try {
                                    Object[] args3 = new Object[4];
                                    args3[3] = one;
                                    args3[2] = sourceValue;
                                    args3[1] = name3;
                                    args3[0] = context;
                                    result = ((Class) ClassResolver.resolve((KeyEvent.getMaxKeyCode() >> 16) + 3,
                                            158 - (KeyEvent.getMaxKeyCode() >> 16),
                                            (char) (35420 - TextUtils.indexOf("", ""))))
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
                                    float length = PointF.length(0.0F, 0.0F);
                                    firstValue3 = (Integer) ((Class) ClassResolver.resolve(
                                            12 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                            868 - TextUtils.getCapsMode("", 0, 0),
                                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                            .getMethod("RemoteActionCompatParcelizer", null).invoke(result, null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int secondValue3;
                                try {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    secondValue3 = (Integer) ((Class) ClassResolver.resolve(
                                            12 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            TextUtils.lastIndexOf("", '0', 0) + 869,
                                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                            .invoke(result, null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (secondValue3 != firstValue3) {
                                    byte[] encoded4 = ENCODED_TEXT;
                                    byte seed4 = (byte) -encoded4[18];
                                    byte span4 = (byte) encoded4[134];
                                    Object[] out4 = new Object[1];
                                    decodeText(seed4, (short) (seed4 | 0x8c), span4, out4);
                                    String name4 = (String) out4[0];
                                    try {
                                        Object[] args4 = new Object[4];
                                        args4[3] = one;
                                        args4[2] = sourceValue;
                                        args4[1] = name4;
                                        args4[0] = context;
                                        result = ((Class) ClassResolver.resolve(
                                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3,
                                                AndroidCharacter.getMirror('0') + 110,
                                                (char) (35420 - Color.blue(0))))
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
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        firstValue4 = (Integer) ((Class) ClassResolver.resolve(
                                                12 - (packedPositionForGroup < 0L ? -1
                                                        : packedPositionForGroup == 0L ? 0 : 1),
                                                868 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                (char) (-1 - TextUtils.lastIndexOf("", '0'))))
                                                .getMethod("RemoteActionCompatParcelizer", null).invoke(result, null);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    int secondValue4;
                                    try {
                                        secondValue4 = (Integer) ((Class) ClassResolver.resolve(
                                                KeyEvent.normalizeMetaState(0) + 12,
                                                (android.os.Process.myTid() >> 22) + 868,
                                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                                .invoke(result, null);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    if (secondValue4 != firstValue4) {
                                        byte[] encoded5 = ENCODED_TEXT;
                                        byte seed5 = (byte) encoded5[131];
                                        byte span5 = (byte) encoded5[134];
                                        Object[] out5 = new Object[1];
                                        decodeText(seed5, 945, span5, out5);
                                        String name5 = (String) out5[0];
                                        try {
                                            Object[] args5 = new Object[4];
                                            args5[3] = one;
                                            args5[2] = sourceValue;
                                            args5[1] = name5;
                                            args5[0] = context;
                                            result = ((Class) ClassResolver.resolve(
                                                    3 - (ViewConfiguration.getScrollBarSize() >> 8),
                                                    158 - View.MeasureSpec.getMode(0),
                                                    (char) (35420 - View.combineMeasuredStates(0, 0))))
                                                    .getMethod("read", Context.class, String.class, int.class,
                                                            int.class).invoke(null, args5);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        int firstValue5;
                                        try {
                                            int first = 12 - View.MeasureSpec.getSize(0);
                                            float length = PointF.length(0.0F, 0.0F);
                                            firstValue5 = (Integer) ((Class) ClassResolver.resolve(first,
                                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 868,
                                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                                    .getMethod("RemoteActionCompatParcelizer", null).invoke(result, null);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        int secondValue5;
                                        try {
                                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            secondValue5 = (Integer) ((Class) ClassResolver.resolve(
                                                    12 - (complexToFraction > 0.0F ? 1
                                                            : complexToFraction == 0.0F ? 0 : -1),
                                                    869 - (zoomControlsTimeout < 0L ? -1
                                                            : zoomControlsTimeout == 0L ? 0 : 1),
                                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                                    .invoke(result, null);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        if (secondValue5 != firstValue5) {
                                            byte[] encoded6 = ENCODED_TEXT;
                                            byte seed6 = (byte) encoded6[216];
                                            byte span6 = (byte) encoded6[134];
                                            Object[] out6 = new Object[1];
                                            decodeText(seed6, 882, span6, out6);
                                            String name6 = (String) out6[0];
                                            try {
                                                Object[] args6 = new Object[4];
                                                args6[3] = one;
                                                args6[2] = sourceValue;
                                                args6[1] = name6;
                                                args6[0] = context;
                                                result = ((Class) ClassResolver.resolve(
                                                        (KeyEvent.getMaxKeyCode() >> 16) + 3,
                                                        ExpandableListView.getPackedPositionChild(0L) + 159,
                                                        (char) (35420 - (ViewConfiguration.getFadingEdgeLength() >> 16))))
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
                                                firstValue6 = (Integer) ((Class) ClassResolver.resolve(12 - Color.red(0),
                                                        TextUtils.lastIndexOf("", '0', 0, 0) + 869,
                                                        (char) View.MeasureSpec.getSize(0)))
                                                        .getMethod("RemoteActionCompatParcelizer", null)
                                                        .invoke(result, null);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            int secondValue6;
                                            try {
                                                int first = 12 - TextUtils.getOffsetAfter("", 0);
                                                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                secondValue6 = (Integer) ((Class) ClassResolver.resolve(first,
                                                        (actionKeyTimeout < 0L ? -1
                                                                : actionKeyTimeout == 0L ? 0 : 1) + 867,
                                                        (char) View.resolveSize(0, 0)))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                null).invoke(result, null);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            if (secondValue6 != firstValue6) {
                                                byte[] encoded7 = ENCODED_TEXT;
                                                byte seed7 = (byte) encoded7[131];
                                                short span7 = (short) encoded7[134];
                                                Object[] out7 = new Object[1];
                                                decodeText(seed7, span7, (byte) span7, out7);
                                                String name7 = (String) out7[0];
                                                try {
                                                    Object[] args7 = new Object[4];
                                                    args7[3] = one;
                                                    args7[2] = sourceValue;
                                                    args7[1] = name7;
                                                    args7[0] = context;
                                                    float length = PointF.length(0.0F, 0.0F);
                                                    result = ((Class) ClassResolver.resolve(
                                                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 3,
                                                            158 - KeyEvent.normalizeMetaState(0),
                                                            (char) (Color.argb(0, 0, 0, 0) + 35420)))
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
                                                    firstValue7 = (Integer) ((Class) ClassResolver.resolve(Color.alpha(0) + 12,
                                                            TextUtils.getOffsetBefore("", 0) + 868,
                                                            (char) (ViewConfiguration.getTapTimeout() >> 16)))
                                                            .getMethod("RemoteActionCompatParcelizer", null)
                                                            .invoke(result, null);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                int secondValue7;
                                                try {
                                                    int first = 12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                            0);
                                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                                    secondValue7 = (Integer) ((Class) ClassResolver.resolve(first,
                                                            867 - (packedPositionForChild < 0L ? -1
                                                                    : packedPositionForChild == 0L ? 0 : 1),
                                                            (char) ((elapsedRealtime < 0L ? -1
                                                                    : elapsedRealtime == 0L ? 0 : 1) - 1)))
                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                    null).invoke(result, null);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                if (secondValue7 != firstValue7) {
                                                    byte[] encoded8 = ENCODED_TEXT;
                                                    byte seed8 = (byte) -encoded8[10];
                                                    byte span8 = (byte) encoded8[134];
                                                    Object[] out8 = new Object[1];
                                                    decodeText(seed8, (short) (seed8 | 0x44c), span8, out8);
                                                    String name8 = (String) out8[0];
                                                    try {
                                                        Object[] args8 = new Object[4];
                                                        args8[3] = one;
                                                        args8[2] = sourceValue;
                                                        args8[1] = name8;
                                                        args8[0] = context;
                                                        result = ((Class) ClassResolver.resolve(Drawable.resolveOpacity(0,
                                                                0) + 3,
                                                                157 - (byte) KeyEvent.getModifierMetaStateMask(),
                                                                (char) (View.MeasureSpec.getSize(0) + 35420)))
                                                                .getMethod("read", Context.class, String.class,
                                                                        int.class, int.class).invoke(null, args8);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    int firstValue8;
                                                    try {
                                                        firstValue8 = (Integer) ((Class) ClassResolver.resolve(View.combineMeasuredStates(0,
                                                                0) + 12,
                                                                868 - ExpandableListView.getPackedPositionType(0L),
                                                                (char) (ViewConfiguration.getTapTimeout() >> 16)))
                                                                .getMethod("RemoteActionCompatParcelizer", null)
                                                                .invoke(result, null);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    int secondValue8;
                                                    try {
                                                        int first = TextUtils.indexOf("", "") + 12;
                                                        long uptimeMillis = SystemClock.uptimeMillis();
                                                        secondValue8 = (Integer) ((Class) ClassResolver.resolve(first,
                                                                869 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                                                (char) KeyEvent.keyCodeFromString("")))
                                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                        null).invoke(result, null);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    if (secondValue8 != firstValue8) {
                                                        byte[] encoded9 = ENCODED_TEXT;
                                                        byte seed9 = (byte) encoded9[146];
                                                        byte span9 = (byte) encoded9[134];
                                                        Object[] out9 = new Object[1];
                                                        decodeText(seed9, 756, span9, out9);
                                                        String name9 = (String) out9[0];
                                                        try {
                                                            Object[] args9 = new Object[4];
                                                            args9[3] = one;
                                                            args9[2] = sourceValue;
                                                            args9[1] = name9;
                                                            args9[0] = context;
                                                            result = ((Class) ClassResolver.resolve(
                                                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 3,
                                                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 158,
                                                                    (char) (View.MeasureSpec.getSize(0) + 35420)))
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
                                                            float minimumVolume = AudioTrack.getMinVolume();
                                                            firstValue9 = (Integer) ((Class) ClassResolver.resolve(
                                                                    (minimumVolume > 0.0F ? 1
                                                                            : minimumVolume == 0.0F ? 0 : -1) + 12,
                                                                    868 - Gravity.getAbsoluteGravity(0, 0),
                                                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                                                    .getMethod("RemoteActionCompatParcelizer", null)
                                                                    .invoke(result, null);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        int secondValue9;
                                                        try {
                                                            int first = TextUtils.getOffsetBefore("", 0) + 12;
                                                            int second = Color.red(0) + 868;
                                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                                    0);
                                                            secondValue9 = (Integer) ((Class) ClassResolver.resolve(first,
                                                                    second,
                                                                    (char) (-1 - (packedPositionForChild < 0L ? -1
                                                                            : packedPositionForChild == 0L ? 0 : 1))))
                                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                            null).invoke(result, null);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        if (secondValue9 != firstValue9) {
                                                            byte[] encoded10 = ENCODED_TEXT;
                                                            byte seed10 = (byte) encoded10[146];
                                                            byte span10 = (byte) encoded10[134];
                                                            Object[] out10 = new Object[1];
                                                            decodeText(seed10, 819, span10, out10);
                                                            String name10 = (String) out10[0];
                                                            try {
                                                                Object[] args10 = new Object[4];
                                                                args10[3] = one;
                                                                args10[2] = sourceValue;
                                                                args10[1] = name10;
                                                                args10[0] = context;
                                                                int first = 2 - TextUtils.lastIndexOf("", '0');
                                                                float complexToFloat = TypedValue.complexToFloat(0);
                                                                result = ((Class) ClassResolver.resolve(first,
                                                                        (complexToFloat > 0.0F ? 1
                                                                                : complexToFloat == 0.0F ? 0 : -1) + 158,
                                                                        (char) (35420 - View.MeasureSpec.getSize(0))))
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
                                                                int first = 12 - (ViewConfiguration.getDoubleTapTimeout()
                                                                        >> 16);
                                                                int second = 868 - KeyEvent.normalizeMetaState(0);
                                                                float maxVolume = AudioTrack.getMaxVolume();
                                                                firstValue10 = (Integer) ((Class) ClassResolver.resolve(first,
                                                                        second,
                                                                        (char) (1 - (maxVolume > 0.0F ? 1
                                                                                : maxVolume == 0.0F ? 0 : -1))))
                                                                        .getMethod("RemoteActionCompatParcelizer", null)
                                                                        .invoke(result, null);
                                                            } catch (Throwable e) {
                                                                Throwable cause = e.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw e;
                                                            }
                                                            int secondValue10;
                                                            try {
                                                                int first = TextUtils.indexOf("", '0', 0, 0) + 13;
                                                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                                                secondValue10 = (Integer) ((Class) ClassResolver.resolve(first,
                                                                        (scrollFriction > 0.0F ? 1
                                                                                : scrollFriction == 0.0F ? 0 : -1) + 867,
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
                                                            if (secondValue10 != firstValue10) {
                                                                byte[] encoded11 = ENCODED_TEXT;
                                                                byte seed11 = (byte) encoded11[144];
                                                                byte span11 = (byte) encoded11[134];
                                                                Object[] out11 = new Object[1];
                                                                decodeText(seed11, 504, span11, out11);
                                                                String name11 = (String) out11[0];
                                                                try {
                                                                    Object[] args11 = new Object[4];
                                                                    args11[3] = one;
                                                                    args11[2] = sourceValue;
                                                                    args11[1] = name11;
                                                                    args11[0] = context;
                                                                    result = ((Class) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0)
                                                                            + 4, 158 - TextUtils.indexOf("", "", 0, 0),
                                                                            (char) (TextUtils.indexOf("", '0', 0, 0)
                                                                                    + 35421)))
                                                                            .getMethod("read", Context.class,
                                                                                    String.class, int.class, int.class)
                                                                            .invoke(null, args11);
                                                                } catch (Throwable e) {
                                                                    Throwable cause = e.getCause();
                                                                    if (cause != null) {
                                                                        throw cause;
                                                                    }
                                                                    throw e;
                                                                }
                                                                int firstValue11;
                                                                try {
                                                                    firstValue11 = (Integer) ((Class) ClassResolver.resolve(12
                                                                            - View.resolveSizeAndState(0, 0, 0),
                                                                            TextUtils.lastIndexOf("", '0', 0) + 869,
                                                                            (char) (ViewConfiguration.getScrollBarSize()
                                                                                    >> 8)))
                                                                            .getMethod("RemoteActionCompatParcelizer",
                                                                                    null).invoke(result, null);
                                                                } catch (Throwable e) {
                                                                    Throwable cause = e.getCause();
                                                                    if (cause != null) {
                                                                        throw cause;
                                                                    }
                                                                    throw e;
                                                                }
                                                                int secondValue11;
                                                                try {
                                                                    secondValue11 = (Integer) ((Class) ClassResolver.resolve(12
                                                                            - (ViewConfiguration.getLongPressTimeout()
                                                                                    >> 16),
                                                                            868
                                                                                    - (ViewConfiguration.getWindowTouchSlop()
                                                                                    >> 8),
                                                                            (char) (-1
                                                                                    - (byte) KeyEvent.getModifierMetaStateMask())))
                                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                    null).invoke(result, null);
                                                                } catch (Throwable e) {
                                                                    Throwable cause = e.getCause();
                                                                    if (cause != null) {
                                                                        throw cause;
                                                                    }
                                                                    throw e;
                                                                }
                                                                if (secondValue11 != firstValue11) {
                                                                    byte[] encoded12 = ENCODED_TEXT;
                                                                    byte seed12 = (byte) encoded12[146];
                                                                    byte span12 = (byte) encoded12[134];
                                                                    Object[] out12 = new Object[1];
                                                                    decodeText(seed12, 441, span12, out12);
                                                                    String name12 = (String) out12[0];
                                                                    try {
                                                                        Object[] args12 = new Object[4];
                                                                        args12[3] = one;
                                                                        args12[2] = sourceValue;
                                                                        args12[1] = name12;
                                                                        args12[0] = context;
                                                                        int first = 3 - Drawable.resolveOpacity(0, 0);
                                                                        int second = Color.alpha(0) + 158;
                                                                        float complexToFloat = TypedValue.complexToFloat(0);
                                                                        result = ((Class) ClassResolver.resolve(first,
                                                                                second,
                                                                                (char) (35420 - (complexToFloat > 0.0F
                                                                                        ? 1 : complexToFloat == 0.0F ? 0 : -1))))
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
                                                                        firstValue12 = (Integer) ((Class) ClassResolver.resolve(12
                                                                                - ExpandableListView.getPackedPositionGroup(0L),
                                                                                867
                                                                                        - (byte) KeyEvent.getModifierMetaStateMask(),
                                                                                (char) (android.os.Process.getGidForName("")
                                                                                        + 1)))
                                                                                .getMethod("RemoteActionCompatParcelizer",
                                                                                        null).invoke(result, null);
                                                                    } catch (Throwable e) {
                                                                        Throwable cause = e.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw e;
                                                                    }
                                                                    int secondValue12;
                                                                    try {
                                                                        secondValue12 = (Integer) ((Class) ClassResolver.resolve((android.os.Process.myPid()
                                                                                >> 22) + 12,
                                                                                (ViewConfiguration.getMaximumDrawingCacheSize()
                                                                                        >> 24) + 868,
                                                                                (char) (ViewConfiguration.getMinimumFlingVelocity()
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
                                                                    if (secondValue12 != firstValue12) {
                                                                        byte[] encoded13 = ENCODED_TEXT;
                                                                        byte seed13 = (byte) encoded13[146];
                                                                        byte span13 = (byte) encoded13[134];
                                                                        Object[] out13 = new Object[1];
                                                                        decodeText(seed13, 378, span13, out13);
                                                                        String name13 = (String) out13[0];
                                                                        try {
                                                                            Object[] args13 = new Object[4];
                                                                            args13[3] = one;
                                                                            args13[2] = sourceValue;
                                                                            args13[1] = name13;
                                                                            args13[0] = context;
                                                                            int first = (ViewConfiguration.getJumpTapTimeout()
                                                                                    >> 16) + 3;
                                                                            int second = TextUtils.indexOf("", '0', 0) + 159;
                                                                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                                            result = ((Class) ClassResolver.resolve(first,
                                                                                    second,
                                                                                    (char) (35421 - (actionKeyTimeout
                                                                                            < 0L ? -1
                                                                                            : actionKeyTimeout == 0L ? 0 : 1))))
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
                                                                            firstValue13 = (Integer) ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionType(0L)
                                                                                    + 12,
                                                                                    868
                                                                                            - (android.os.Process.getThreadPriority(0)
                                                                                            + 20 >> 6),
                                                                                    (char) KeyEvent.normalizeMetaState(0)))
                                                                                    .getMethod("RemoteActionCompatParcelizer",
                                                                                            null).invoke(result, null);
                                                                        } catch (Throwable e) {
                                                                            Throwable cause = e.getCause();
                                                                            if (cause != null) {
                                                                                throw cause;
                                                                            }
                                                                            throw e;
                                                                        }
                                                                        int secondValue13;
                                                                        try {
                                                                            int first = (ViewConfiguration.getScrollBarFadeDuration()
                                                                                    >> 16) + 12;
                                                                            int second = ExpandableListView.getPackedPositionChild(0L)
                                                                                    + 869;
                                                                            float complexToFraction = TypedValue.complexToFraction(0,
                                                                                    0.0F, 0.0F);
                                                                            secondValue13 = (Integer) ((Class) ClassResolver.resolve(first,
                                                                                    second,
                                                                                    (char) (complexToFraction > 0.0F ? 1
                                                                                            : complexToFraction == 0.0F ? 0 : -1)))
                                                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                            null).invoke(result, null);
                                                                        } catch (Throwable e) {
                                                                            Throwable cause = e.getCause();
                                                                            if (cause != null) {
                                                                                throw cause;
                                                                            }
                                                                            throw e;
                                                                        }
                                                                        if (secondValue13 != firstValue13) {
                                                                            byte[] encoded14 = ENCODED_TEXT;
                                                                            byte seed14 = (byte) encoded14[65];
                                                                            byte span14 = (byte) encoded14[134];
                                                                            Object[] out14 = new Object[1];
                                                                            decodeText(seed14, (short) (seed14 | 0x42d), span14, out14);
                                                                            String name14 = (String) out14[0];
                                                                            try {
                                                                                Object[] args14 = new Object[4];
                                                                                args14[3] = one;
                                                                                args14[2] = sourceValue;
                                                                                args14[1] = name14;
                                                                                args14[0] = context;
                                                                                int first = 2 - MotionEvent.axisFromString("");
                                                                                int second = TextUtils.indexOf("", '0', 0, 0) + 159;
                                                                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                                                                result = ((Class) ClassResolver.resolve(first,
                                                                                        second,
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
                                                                            int firstValue14;
                                                                            try {
                                                                                int first = 12
                                                                                        - (ViewConfiguration.getWindowTouchSlop()
                                                                                        >> 8);
                                                                                float length = PointF.length(0.0F, 0.0F);
                                                                                firstValue14 = (Integer) ((Class) ClassResolver.resolve(first,
                                                                                        (length > 0.0F ? 1
                                                                                                : length == 0.0F ? 0 : -1) + 868,
                                                                                        (char) ((byte) KeyEvent.getModifierMetaStateMask()
                                                                                                + 1)))
                                                                                        .getMethod("RemoteActionCompatParcelizer",
                                                                                                null).invoke(result, null);
                                                                            } catch (Throwable e) {
                                                                                Throwable cause = e.getCause();
                                                                                if (cause != null) {
                                                                                    throw cause;
                                                                                }
                                                                                throw e;
                                                                            }
                                                                            int secondValue14;
                                                                            try {
                                                                                secondValue14 = (Integer) ((Class) ClassResolver.resolve(12
                                                                                        - ExpandableListView.getPackedPositionType(0L),
                                                                                        (ViewConfiguration.getTouchSlop() >> 8)
                                                                                                + 868,
                                                                                        (char) TextUtils.getTrimmedLength("")))
                                                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                null).invoke(result, null);
                                                                            } catch (Throwable e) {
                                                                                Throwable cause = e.getCause();
                                                                                if (cause != null) {
                                                                                    throw cause;
                                                                                }
                                                                                throw e;
                                                                            }
                                                                            if (secondValue14 != firstValue14) {
                                                                                byte[] encoded15 = ENCODED_TEXT;
                                                                                byte seed15 = (byte) -encoded15[4];
                                                                                byte span15 = (byte) encoded15[134];
                                                                                Object[] out15 = new Object[1];
                                                                                decodeText(seed15, 1008, span15, out15);
                                                                                String name15 = (String) out15[0];
                                                                                try {
                                                                                    Object[] args15 = new Object[4];
                                                                                    args15[3] = one;
                                                                                    args15[2] = sourceValue;
                                                                                    args15[1] = name15;
                                                                                    args15[0] = context;
                                                                                    result = ((Class) ClassResolver.resolve(3
                                                                                            - (ViewConfiguration.getMaximumFlingVelocity()
                                                                                            >> 16),
                                                                                            (ViewConfiguration.getWindowTouchSlop()
                                                                                                    >> 8) + 158,
                                                                                            (char) (ExpandableListView.getPackedPositionType(0L)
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
                                                                                    firstValue15 = (Integer) ((Class) ClassResolver.resolve(12
                                                                                            - Drawable.resolveOpacity(0, 0),
                                                                                            Color.blue(0) + 868,
                                                                                            (char) TextUtils.indexOf("", "", 0, 0)))
                                                                                            .getMethod("RemoteActionCompatParcelizer",
                                                                                                    null).invoke(result, null);
                                                                                } catch (Throwable e) {
                                                                                    Throwable cause = e.getCause();
                                                                                    if (cause != null) {
                                                                                        throw cause;
                                                                                    }
                                                                                    throw e;
                                                                                }
                                                                                int secondValue15;
                                                                                try {
                                                                                    secondValue15 = (Integer) ((Class) ClassResolver.resolve(TextUtils.getCapsMode("",
                                                                                            0, 0) + 12,
                                                                                            868
                                                                                                    - (ViewConfiguration.getPressedStateDuration()
                                                                                                    >> 16),
                                                                                            (char) (ViewConfiguration.getKeyRepeatTimeout()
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
                                                                                if (secondValue15 != firstValue15) {
                                                                                    byte[] encoded16 = ENCODED_TEXT;
                                                                                    byte seed16 = (byte) encoded16[134];
                                                                                    byte span16 = (byte) encoded16[134];
                                                                                    Object[] out16 = new Object[1];
                                                                                    decodeText(seed16, (short) (seed16 | 0x237), span16, out16);
                                                                                    String name16 = (String) out16[0];
                                                                                    try {
                                                                                        Object[] args16 = new Object[4];
                                                                                        args16[3] = one;
                                                                                        args16[2] = sourceValue;
                                                                                        args16[1] = name16;
                                                                                        args16[0] = context;
                                                                                        int first = 3
                                                                                                - (ViewConfiguration.getKeyRepeatTimeout()
                                                                                                >> 16);
                                                                                        int second = TextUtils.lastIndexOf("", '0') + 159;
                                                                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                                                                        result = ((Class) ClassResolver.resolve(first,
                                                                                                second,
                                                                                                (char) (35421 - (scrollFriction > 0.0F
                                                                                                        ? 1 : scrollFriction == 0.0F ? 0 : -1))))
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
                                                                                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                                                        firstValue16 = (Integer) ((Class) ClassResolver.resolve((actionKeyTimeout
                                                                                                < 0L ? -1
                                                                                                : actionKeyTimeout == 0L ? 0 : 1)
                                                                                                + 11,
                                                                                                TextUtils.indexOf("", '0', 0, 0) + 869,
                                                                                                (char) (-1
                                                                                                        - TextUtils.indexOf("", '0', 0, 0))))
                                                                                                .getMethod("RemoteActionCompatParcelizer",
                                                                                                        null).invoke(result, null);
                                                                                    } catch (Throwable e) {
                                                                                        Throwable cause = e.getCause();
                                                                                        if (cause != null) {
                                                                                            throw cause;
                                                                                        }
                                                                                        throw e;
                                                                                    }
                                                                                    int secondValue16;
                                                                                    try {
                                                                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                                                                0);
                                                                                        secondValue16 = (Integer) ((Class) ClassResolver.resolve((packedPositionForChild
                                                                                                < 0L ? -1
                                                                                                : packedPositionForChild == 0L ? 0 : 1)
                                                                                                + 13,
                                                                                                868 - TextUtils.getOffsetAfter("", 0),
                                                                                                (char) (android.os.Process.getThreadPriority(0)
                                                                                                        + 20 >> 6)))
                                                                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                        null).invoke(result, null);
                                                                                    } catch (Throwable e) {
                                                                                        Throwable cause = e.getCause();
                                                                                        if (cause != null) {
                                                                                            throw cause;
                                                                                        }
                                                                                        throw e;
                                                                                    }
                                                                                    if (secondValue16 != firstValue16) {
                                                                                        byte[] encoded17 = ENCODED_TEXT;
                                                                                        byte seed17 = (byte) encoded17[131];
                                                                                        byte span17 = (byte) encoded17[134];
                                                                                        Object[] out17 = new Object[1];
                                                                                        decodeText(seed17, (short) (seed17 | 0x7a), span17, out17);
                                                                                        String name17 = (String) out17[0];
                                                                                        try {
                                                                                            Object[] args17 = new Object[4];
                                                                                            args17[3] = one;
                                                                                            args17[2] = sourceValue;
                                                                                            args17[1] = name17;
                                                                                            args17[0] = context;
                                                                                            result = ((Class) ClassResolver.resolve(2
                                                                                                    - TextUtils.indexOf("", '0', 0, 0),
                                                                                                    157 - ImageFormat.getBitsPerPixel(0),
                                                                                                    (char) (35420
                                                                                                            - (ViewConfiguration.getFadingEdgeLength()
                                                                                                            >> 16))))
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
                                                                                            int first = View.MeasureSpec.getMode(0) + 12;
                                                                                            int second = KeyEvent.normalizeMetaState(0) + 868;
                                                                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                                                                    0);
                                                                                            firstValue17 = (Integer) ((Class) ClassResolver.resolve(first,
                                                                                                    second,
                                                                                                    (char) ((packedPositionForChild < 0L
                                                                                                            ? -1
                                                                                                            : packedPositionForChild == 0L ? 0 : 1)
                                                                                                            + 1)))
                                                                                                    .getMethod("RemoteActionCompatParcelizer",
                                                                                                            null).invoke(result, null);
                                                                                        } catch (Throwable e) {
                                                                                            Throwable cause = e.getCause();
                                                                                            if (cause != null) {
                                                                                                throw cause;
                                                                                            }
                                                                                            throw e;
                                                                                        }
                                                                                        int secondValue17;
                                                                                        try {
                                                                                            secondValue17 = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getDoubleTapTimeout()
                                                                                                    >> 16) + 12,
                                                                                                    (ViewConfiguration.getScrollBarSize()
                                                                                                            >> 8) + 868,
                                                                                                    (char) (ViewConfiguration.getDoubleTapTimeout()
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
                                                                                        if (secondValue17 != firstValue17) {
                                                                                            byte[] encoded18 = ENCODED_TEXT;
                                                                                            byte seed18 = (byte) encoded18[134];
                                                                                            byte span18 = (byte) encoded18[134];
                                                                                            Object[] out18 = new Object[1];
                                                                                            decodeText(seed18, (short) (seed18 | 0x4d7), span18, out18);
                                                                                            String name18 = (String) out18[0];
                                                                                            try {
                                                                                                Object[] args18 = new Object[4];
                                                                                                args18[3] = one;
                                                                                                args18[2] = sourceValue;
                                                                                                args18[1] = name18;
                                                                                                args18[0] = context;
                                                                                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                                                                result = ((Class) ClassResolver.resolve((currentThreadTimeMillis
                                                                                                        < -1L ? -1
                                                                                                        : currentThreadTimeMillis == -1L ? 0 : 1)
                                                                                                        + 2, 157 - TextUtils.indexOf("", '0'),
                                                                                                        (char) ((ViewConfiguration.getScrollBarFadeDuration()
                                                                                                                >> 16) + 35420)))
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
                                                                                                firstValue18 = (Integer) ((Class) ClassResolver.resolve(AndroidCharacter.getMirror('0')
                                                                                                        - 36,
                                                                                                        868
                                                                                                                - (android.os.Process.getThreadPriority(0)
                                                                                                                + 20 >> 6),
                                                                                                        (char) (ViewConfiguration.getKeyRepeatTimeout()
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
                                                                                            int secondValue18;
                                                                                            try {
                                                                                                secondValue18 = (Integer) ((Class) ClassResolver.resolve(AndroidCharacter.getMirror('0')
                                                                                                        - 36,
                                                                                                        868
                                                                                                                - (ViewConfiguration.getDoubleTapTimeout()
                                                                                                                >> 16),
                                                                                                        (char) (-16777216 - Color.rgb(0, 0, 0))))
                                                                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                                null).invoke(result, null);
                                                                                            } catch (Throwable e) {
                                                                                                Throwable cause = e.getCause();
                                                                                                if (cause != null) {
                                                                                                    throw cause;
                                                                                                }
                                                                                                throw e;
                                                                                            }
                                                                                            if (secondValue18 != firstValue18) {
                                                                                                byte[] encoded19 = ENCODED_TEXT;
                                                                                                byte seed19 = (byte) -encoded19[4];
                                                                                                byte span19 = (byte) encoded19[134];
                                                                                                Object[] out19 = new Object[1];
                                                                                                decodeText(seed19, (short) (seed19 | 0xb), span19, out19);
                                                                                                String name19 = (String) out19[0];
                                                                                                try {
                                                                                                    Object[] args19 = new Object[4];
                                                                                                    args19[3] = one;
                                                                                                    args19[2] = sourceValue;
                                                                                                    args19[1] = name19;
                                                                                                    args19[0] = context;
                                                                                                    int first = (android.os.Process.myTid() >> 22) + 3;
                                                                                                    int second = 158
                                                                                                            - (ViewConfiguration.getScrollDefaultDelay()
                                                                                                            >> 16);
                                                                                                    long uptimeMillis = SystemClock.uptimeMillis();
                                                                                                    result = ((Class) ClassResolver.resolve(first,
                                                                                                            second,
                                                                                                            (char) ((uptimeMillis < 0L ? -1
                                                                                                                    : uptimeMillis == 0L ? 0 : 1) + 35419)))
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
                                                                                                    int first = 11 - TextUtils.indexOf("", '0');
                                                                                                    int second = Color.blue(0) + 868;
                                                                                                    float length = PointF.length(0.0F, 0.0F);
                                                                                                    firstValue19 = (Integer) ((Class) ClassResolver.resolve(first,
                                                                                                            second,
                                                                                                            (char) (length > 0.0F ? 1
                                                                                                                    : length == 0.0F ? 0 : -1)))
                                                                                                            .getMethod("RemoteActionCompatParcelizer",
                                                                                                                    null).invoke(result, null);
                                                                                                } catch (Throwable e) {
                                                                                                    Throwable cause = e.getCause();
                                                                                                    if (cause != null) {
                                                                                                        throw cause;
                                                                                                    }
                                                                                                    throw e;
                                                                                                }
                                                                                                int secondValue19;
                                                                                                try {
                                                                                                    secondValue19 = (Integer) ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("",
                                                                                                            '0', 0) + 13,
                                                                                                            (ViewConfiguration.getMaximumFlingVelocity()
                                                                                                                    >> 16) + 868, (char) Color.alpha(0)))
                                                                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                                    null).invoke(result, null);
                                                                                                } catch (Throwable e) {
                                                                                                    Throwable cause = e.getCause();
                                                                                                    if (cause != null) {
                                                                                                        throw cause;
                                                                                                    }
                                                                                                    throw e;
                                                                                                }
                                                                                                if (secondValue19 != firstValue19) {
                                                                                                    byte[] encoded20 = ENCODED_TEXT;
                                                                                                    byte seed20 = (byte) -encoded20[10];
                                                                                                    byte span20 = (byte) encoded20[134];
                                                                                                    Object[] out20 = new Object[1];
                                                                                                    decodeText(seed20, (short) (seed20 | 0x108), span20, out20);
                                                                                                    String name20 = (String) out20[0];
                                                                                                    try {
                                                                                                        Object[] args20 = new Object[4];
                                                                                                        args20[3] = one;
                                                                                                        args20[2] = sourceValue;
                                                                                                        args20[1] = name20;
                                                                                                        args20[0] = context;
                                                                                                        result = ((Class) ClassResolver.resolve((KeyEvent.getMaxKeyCode()
                                                                                                                >> 16) + 3,
                                                                                                                158 - View.combineMeasuredStates(0, 0),
                                                                                                                (char) (-16741796 - Color.rgb(0, 0, 0))))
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
                                                                                                        ((Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getMaximumFlingVelocity()
                                                                                                                >> 16) + 12,
                                                                                                                867 - TextUtils.indexOf("", '0', 0),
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
                                                                                                        int first = 12
                                                                                                                - (ViewConfiguration.getScrollBarFadeDuration()
                                                                                                                >> 16);
                                                                                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                                                                                0);
                                                                                                        ((Integer) ((Class) ClassResolver.resolve(first,
                                                                                                                (packedPositionForChild < 0L ? -1
                                                                                                                        : packedPositionForChild == 0L ? 0 : 1)
                                                                                                                        + 869,
                                                                                                                (char) Drawable.resolveOpacity(0, 0)))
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
                    ((Class) ClassResolver.resolve(3 - (android.os.Process.myTid() >> 22),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 158,
                            (char) (35419 - MotionEvent.axisFromString("")))).getField("read").set(null, result);
                    Long now = SystemClock.elapsedRealtime();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class) ClassResolver.resolve((elapsedRealtime < 0L ? -1
                            : elapsedRealtime == 0L ? 0 : 1) + 2, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 158,
                            (char) (35420 - Drawable.resolveOpacity(0, 0))))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").set(null, now);
                }
                int firstValue;
                try {
                    int first = (ViewConfiguration.getWindowTouchSlop() >> 8) + 12;
                    int second = 868 - Drawable.resolveOpacity(0, 0);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    firstValue = (Integer) ((Class) ClassResolver.resolve(first, second,
                            (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(result, null);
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
                            - (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.indexOf("", '0') + 869,
                            (char) (TextUtils.indexOf("", '0', 0) + 1)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(result, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (secondValue != firstValue) {
                    EventDispatcher.dispatch(new ValueChangeEvent(secondValue, firstValue, 64));
                }
            }
            if (!AppUtils.debounce()) {
                return;
            }
            Intent intent = new Intent("android.intent.action.PICK");
            intent.setType("vnd.android.cursor.dir/image");
            try {
                host.startActivityForResult(intent, 1000);
                return;
            } catch (Exception e) {
                Context context = host;
                UiHelper.showMessage(context, context.getString(2131756430), 0);
                return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static byte[] ENCODED_NAMES = {102, 4, -41, -65, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};

    // Decodes a string from ENCODED_NAMES into out[0]
    @SuppressWarnings("all")
    private static void decodeNames(int start, int lengthKey, int offset, Object[] out) {
        int current = start + 105;
        int index = offset + 4;
        int length = lengthKey * 3 + 16;
        byte[] source = ENCODED_NAMES;
        byte[] decoded = new byte[length];
        int position;
        if (source == null) {
            current = index + current + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            decoded[position] = (byte) current;
            index++;
            if (next == length) {
                out[0] = new String(decoded, 0);
                return;
            }
            current = current + source[index] + 2;
            position = next;
        }
    }

    private static byte[] ENCODED_TEXT;

    static {
        try {
            byte[] bytes = new byte[1369];
            System.arraycopy("s\u0087\u00e1\u00f6\u00cc,\u00f5\u00cc)\u00f8\u00cd)\u00c8\u00fe+\u00ca&\u00f8\u00cf\u00f7)\u00fe\u00fb\u00f4\u00cf\u00f6\u00fe\u00fb#\u00ce-\u00c50\u00f1\u00d2\u00f6\u00fe*\u00fa\u00ca+\u00c7\u00f9-\u00ca\"\u00cf+\u00f7\u00fa\u00fa\u00cd\u00fa(\u00cb\u00f9-\u00f4\u00d1*\u00c8\u00fb,\u00f3\u00f9\u0002\u00f9\u00f2\u0002\u00f2\u00d0\u00fb\u00f5(\u0002\u00c8$\u00fe\u00f8\u00ff\u00fa\u00f6\u00f9\u00f8\u00cd,\u00f7\u00cd\u00f8\u00fa-\u00fc\u00f3\u00f8\u00cf+\u00cb\u00f8'\u00ff\u00f4\u0002\u00c4*\u00fe\u00c7&\u00ce&\u0002\u00c9$\u00ce%\u0003\u00fa\u00c6\u00fd\u00f5*\u00ff\u00c5\u00fa*\u00fc\u00fe\u00f3\u00fb\u00fd\u00c7\u00ed\u0004\u00ec\u00fd\0\u00ff0\u00c7\u00eb\u00fa<\u00e7\u00d8\u00e9\u0005\u00ed\u0007\u00ef\u00f5\u001f\u00e6\u00f0\u0007\u00fe\u00f7\u00f7,\u00c9/\u00f3\u00ff\u00f6\u00fd\u00fc\u00ca\u00fa\u00f7%\u00fe\u00cd*\u00c8-\u00f9\u00c6-\u00fc\u00f2\u0003\u00c9*\u00f4\u00cf#\u00d0,\u00fb\u00f6\u00f8\u00ff\u00f4\u00ff\u00ca'\u00f8\u00f8\u00fc\u00cd.\u00c5\u00f9\u00fe\u00fb*\u00f8\u00f5\u00ff\u00cc\u00fa\u00f50\u00c8(\u00c9\u00fd#\u0001\u00fc\u00e8\u00fd\u00fa\u0007\u00f1\u00f4-\u00cb\u00fa\u00fe\u00fd\0\u00fc\u00e7\u0005\u00f4\u00fb\u00ca'\u00cc,\u00f7\u00f9\u00f6\u00d0%\u00fa\u0001\u00f9\u00f3\u00d1\u00fa'\u00ff\u00f3\0\u00f4\u00fa\u00fc\u00fd\u00f9\u00fa\u00fb\u00f5\u00fc\u00fc\u00fd\u00f5\u00ce*\u00ca\u00f7,\u00fa\u00c8+\u00fd\u00f9\u00f6\u00f9\u00ff\u00f3\u0002\u00c7'\u00cd+\u00f3\u00d0-\u00f5\u00f9\u00cb\u00fb\u00fc$\u0002\u00f3\u00fd\u00fe\u00f9\u00fc$\u00d1*\u00f9\u00f7\u00cf(\u00f9\u00f9\u00fd\u00f6\u00ce,\u00f9\u00f9\u00f7\u00ff\u00f3\u00f8\u00fc\u00f9\u00d0$\u00fb\u00fc\u00fb\u00cc,\u00f3\u00f8\u00d0-\u00f5\u00fd\u00fb\u00f8\u00fc\u00fb\u00f5\u00fe\u00f2\u00d0,\u00f7\u00fb\u00c9\u00f9/\u00c5\u00fb,\u00f4\u00d1$\u00cb\u00fc)\u00ca\u00fa&\u00cd\u00f9\u00cb(\u00cb&\u00d2*\u00f6\u00ca*\u00c9\u00fe+\u00fb\u00f7\u00fb\u00fa\u00f7\u00f8\u00cc\u00fa\u00fe(\u00f6\u00ce&\u00cf$\u00fd\u00f7\u00fa\u00fb\0\u00fa\u00f3\u00d1\u00f5(\u00fe\u00f8\u00ff\u00c7.\u00c5'\u00fd\u00ce*\u00fb\u00f6\u00cc%\u0001\u00f4\u00fd\u00f8\u00fa\u00ca\u00fc+\u00ca'\u00c9\u00f5\u00fc\u00cd&\u00cd&\u00f8\u00cc\u00ff)\u00f5\u00ce&\u00cf#\u0001\u00c7)\u00fe\u00c7)\u00cb,\u00fc\u00f8\u00f7\u00fb\u00cb.\u00f5\u00fb\u00f7\u00fc\u00ca/\u00f5\u00ff\u00f2\u00fe\u00c8+\u00ff\u00f7\u00f5\u00fc\u00fb\u00ff\u00c9\"\u0002\u00c9)\u00cc(\u00cc\u00f9$\u00ce-\u00fa\u00c7(\u00cc\u00f8\u00fb\u00ce%\u0002\u00f2\u00fe\u00cb*\u00f8\u00cd*\u00fd\u00f4\u00cd\u00f8\u00f9'\0\u00fa\u00cc(\u00c9%\u00fd\0\u00c5*\u00cd(\u00f5\u0002\u00c8+\u00f8\u00f6\u00fd\u00cd\u00f6)\u00ce-\u00c5\u00fe\u00fa#\u00fc\u00cd\u00f9\u00f80\u00fa\u00fa\u00f6\u00fe\u00f8\u00f5\u00cc\u00fb&\u00fa\u00fc\u00ff\u00fc\u00cc(\u00fc\u00c9\u00fd(\u00cb\u00fb\u00fa\u00fa\u00f5-\u00fa\u00cc\u00fa\u00f5)\u00fb\u00cc-\u00f6\u00ce\u00f8,\u00c7'\u00fa\u00cc+\u00fd\u00f4\u00fd\u00fb\u00fd\u00f3\u00d0\"\u00fb\u00d0$\u00cf%\u00fe\u00f7\u00f9\u00f9\u0001\u00f9\u00f9\u00fe\u00f5\u00ce\u00f5(\u00cd+\u00f6\u00fe\u00fb\u00c7\u00fa\u00ff\u00d1\u00f8&\u00cb/\u00c7\u00fa\u00fd*\u00c5*\u00cf#\u00f9\u0001\u00f6\u00fd\u00fd\u00f3\u00fc\u00f6\u0003\u00c9*\u00c7.\u00f5\u00fe\u00c5*\u00fe\u00fc\u00f4\u00cc\u00fc,\u00f5\u00c9)\u00fb\u00f8\u00fb\u00cf\u00f8\u00f9\u00fa)\u00ce\u00f9\u00fb\u00f8\u00fb\u00f7(\u00fd\u00f9\u00ff\u00f3\u00d1\u00f5/\u00f3\u00d0\u00f2\u0001\u00fb\u00c6\u00fb\u00fc,\u00f4\u00fc\u00fd\u00c9\u00f7)\u00ca\u00fc-\u00f8\u00fd\u00c7%\u00cf%\u00ce%\u00d1\u00f7&\u00d1,\u00f3\u00ce%\u0002\u00c4/\u00f5\u00ca\u00fd&\u00fc\u00ce+\u00f9\u00fb\u00f5\u00fa\u00fe\u00c9%\u00cb+\u00f6\u00fa\u00cf\u00fb+\u00c7-\u00f3\u00fc\u00fc\u00cb+\u00c9+\u00f4\u00cf(\u00ca)\u00fc\u00f6\u00cb-\u00fc\u00fa\u00c8\u00f6\u00fe)\u00f8\u00fb\u00c9\u00fe\u00f6'\u0002\u00fa\u00fa\u00c5.\u00c9,\u00f8\u00f5\u00fb\u00fa\u00ca\u00fa'\u00fa\u00d2+\u00fa\u00c8\u00f7\u00fe#\u00fa\0\u00f6\u00f7\u00d2\u00fa'\u00fd\u00fb\u00c5&\u00fd\u00cf&\u00ca'\u0001\u00f2\u00cd\u00fb\u00f8\u00f9'\u00fa\u00cf&\u00ff\u00c6-\u00fa\u00c8,\u00c7*\u00f7\u00cc\u00fe)\u00ca\u00f70\u00c9$\0\u00f2\u0001\u00f3\u0003\u00c8+\u00c5,\u00fe\u00f5\u00c9\u00ff+\u00f9\u00f2\0\u00f4\u0002\u00c6-\u00ca\u00f7&\u00d2%\u00f7\u00d1&\u00fe\u00f8\u00cd\u00f8\u00fa(\u00cc\u00fc\u00f9\u00fd\u00cb$\u00ff\u00f6\u00ce\u00fc,\u00f5\u00cd$\u00fb\u00cd)\u00cc&\u00f8\u00d0+\u00f6\u00f7\u0003\u00c4'\u00fd\u00fb\u00f6\u00fc\u00fe\u00f4\u00d0%\u00d0&\u00cc&\u00fe\u00f6\u00cf$\u00d2\u00f7\u00fd\u00f8\u00fc$\u00fe\u00ca\u00f9\u00fa\u00f9\u00fc*\u00f8\u00cb-\u00fa\u00f5\u00ce+\u00fb\u00c8%\u00d0\u00f5'\0\u00ca*\u00f7\u00f8\u00fd\u00f6\u00d1\u00f6\u00fc(\u00f9\u00ce&\u00cc.\u00f7\u00fb\u00cb*\u00f5\u00f8\u00fd\u00cb&\0\u00cb%\u00f8\u00d1,\u00f7\u00f9\u00fe\u00f6\u00fc\u00f9\u00fc\u00f7\u00ca\u00fc\u00f7)\u00cd\u00f9-\u00f7\u00f5\u00d2'\u00cd\u00fa#\u00ce%\u00fa\u00d2\u00f6\u00fd\u00f8\u00f9\u00fa\u00fa\u00f8\u00fc\u00fd\u00f5.\u00fc\u00c8,\u00f9\u00f9\u00f3\0\u00c7-\u00cc)\u00c7'\u00cd\u00fc\u00f9\u00fb\u00f8\u00fe$\u00fb\u00f7\u00ff\u00f9\u00ff\u00c5\u00fc$\u00cd)\u00fc\u00fd\u00fc\u00f4\u00f9\u00fe\u00f7\u00cd$\u0003\u00f4\u00f8\u00fe\u00f9\u00fe\u00f2\u00d1\u00f9\u00fc\u00fa#\u00fc\u00fc\u00fb\u00f8\u00cf*\u00cd\u00f6,\u00ca'\u00f9\u00cf,\u00f7\u00fd\u00f3\u00cd\u00fc(\u00cc$\u00cd&\u00cf+\u00c7\u00ff$\u00fd\u00c8'\u00ce.\u00c7%\u00cf\u00fc*\u00f6\u00fb\u00f7\u00ff\u00f5\u00fc\u00fb\u00cc%\u00d1#\u00d1$\u00d0+\u00f8\u00c7\u00fd)\u00c70\u00c9+\u00f7\u00c7*\u00cc.'\u00cb\u00f9*\u00f9\u00fb\u00c8\u00fa(\u00ff\u00fb\u00f6\u00fe\u00c60\u00fa\u00f2\u00d1'\u00fe\u00f6\u00fd\u00f7\u00c9\u00fa\u00fb\u00f8/\u00f4\u00cf\u00f6\u00fb/\u00c4+\u00f6\u00d1+\u00f8\u00f6\u00cd\u00fd\u00f6\u00fa+\u00fb\u00f9\u00ca-\u00c9%\u0001\u00f6\u00f7\u00f9\u00fa\u00fd\u00f6\u00fe\u00ca*\u00fe\u00c6\u00fe\u00c9\u00f9%\u00fb\u00cb\u00fc-\u00f7\u00fb\u00fa\u00f9\u00f8\u00f8\u00ce\u00f9\u00f8/\u00f2\u00fd\u00cb)\u00fc\u00c9\u00fc\u00fa\u00f8(\u00cf%\u00fd\u00f5\u00fd\u00fe\u00ca\u00f9)\u00fb\u00cb$\u0002\u00c8%\u0001\u00f7\u00f7\u00fb\u00fb\u00fb\u00cc(\u00cb\u00f8.\u00f6\u00f9\u00ca&\u0003\u00f7\u00cc\u00fa\u00f6'\0\u00f2\u0001\u00f4\u00fe\u00fc\u00f6\u00f9\u00ff\u00fa\u00fb\u00f8\u00fd\u00c9\u00fa\u00f6\u00fc\u00f8.\u00f2\u00fe\u00cb\u00fa\u00fb,\u00f2\u00d1'\u00f8\u00d0\u00f9\u00fa(\u00cc\u00f9-\u00fa\u00f9\u00f3\u00ff\u00f6\u00fe\u00fb\u00c6\u00fe$\u00cd.\u00f2\u00fc\u00ce\u00fa%\u00ce&\0\u00c7&\u00fc\u0001\u00c5'\u00cb$\u00fe\u00f9\u00ca\u00ff\u00f7(\u00fa\0\u00c6(\0\u00c7%\u00fe\u00fc\u00f5\u00ff\u00f7\u00ca*\u00f9\0\u00f7\u00ca'\u00fe\u00c7*\u00c9,\u00f7\u00ce\u00f8(\u00ff\u00f5\u00f8\u0001\u00c9(\u00fa\u00ff\u00f7\u00fc\u00f7\u00fb\u00f4\u00fb\u00fe\u00fa\u00f5\u00ff\u00f6\u00fa\u00ce*\u00c9+\u00cc\u00f6\u00fe"
                    .getBytes("ISO-8859-1"), 0, bytes, 0, 1369);
            ENCODED_TEXT = bytes;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string from ENCODED_TEXT into out[0]
    @SuppressWarnings("all")
    private static void decodeText(byte start, int offset, byte lengthKey, Object[] out) {
        int current = start + 48;
        byte[] source = ENCODED_TEXT;
        int length = 64 - lengthKey * 2;
        int index = 1305 - offset;
        byte[] decoded = new byte[length];
        int position;
        if (source == null) {
            current = length - index - 6;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            decoded[position] = (byte) current;
            if (next == length) {
                out[0] = new String(decoded, 0);
                return;
            }
            byte step = source[index];
            position = next;
            current = current - step - 6;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
