package com.android.billingclient.api;

import android.content.Context;
import android.content.ContextWrapper;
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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import runtime.DecodeState;
import runtime.LoopCounter;
import runtime.MemberCache;

public final class ConsumeParams {

    private static long longKey;
    private static int keyA;
    private static int keyB;
    private static int keyC;
    private static byte[] byteData;
    private static char[] charData;
    private static short[] shortData;
    private static final byte[] emptyBytesA = new byte[0];
    private static final int offsetF = 141;
    private static int sequenceIndexA = 0;
    private static int sequenceIndexB = 1;
    private static final byte[] encodedBytesD = new byte[0];
    private static final int offsetE = 40;
    private static final byte[] encodedBytesA = new byte[0];
    private static final int offsetB = 207;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int sequenceIndexC = 1;
    private String purchaseToken;

    // Loads the encoded character table and the keys used by the string decoders.
    static {
        initCharData();
        keyA = 1365598401;
        keyB = 818146584;
        keyC = 529617051;
        byteData = new byte[0];
        int value = stateA + 43;
        stateB = value % 128;
        if (value % 2 == 0) {
            throw null;
        }
    }

    ConsumeParams(zzck marker) {
    }

    public final String getPurchaseToken() {
        try {
            int check = 2 % 2;
            int value1 = sequenceIndexC + 73;
            stateC = value1 % 128;
            int parity = value1 % 2;
            Object handle = MemberCache.get(-846639242);
            if (handle == null) {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                char key = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 23035);
                int value3 = 552 - (ViewConfiguration.getTouchSlop() >> 8);
                int count4 = 36 - TextUtils.lastIndexOf("", '0', 0, 0);
                byte keyByte = encodedBytesA[30];
                byte keyByte1 = (byte) (keyByte - 1);
                Object[] args = new Object[1];
                decodeFieldName(keyByte1, (byte) (keyByte1 | 0x10), (byte) keyByte, args);
                handle = MemberCache.write(key, value3, count4, -1927637960, false, (String) args[0], null);
            }
            long flag = ((Field) handle).getLong(null);
            Throwable error;
            l1:
            {
                Object[] args;
                l2:
                {
                    if (flag != -1L) {
                        char key = (char) (13085 - (ViewConfiguration.getScrollBarSize() >> 8));
                        int offset = TextUtils.indexOf("", "", 0);
                        int value3 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22;
                        Object[] args1 = new Object[1];
                        decodeCharString(key, offset, value3, args1);
                        Class<?> type1 = Class.forName((String) args1[0]);
                        char key2 = (char) (Color.green(0) + 16448);
                        int value4 = (android.os.Process.myTid() >> 22) + 22;
                        int value5 = TextUtils.lastIndexOf("", '0', 0, 0) + 16;
                        Object[] args2 = new Object[1];
                        decodeCharString(key2, value4, value5, args2);
                        if (flag + 1869L >= ((Long) type1.getDeclaredMethod((String) args2[0]).invoke(null)).longValue()) {
                            Object handle2 = MemberCache.get(-945879828);
                            if (handle2 == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                char key3 = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 23035);
                                int value6 = 552 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                int value7 = (KeyEvent.getMaxKeyCode() >> 16) + 37;
                                byte[] bytes = encodedBytesA;
                                byte keyByte = (byte) -bytes[23];
                                byte keyByte1 = (byte) bytes[4];
                                byte keyByte2 = (byte) (bytes[30] - 1);
                                Object[] args3 = new Object[1];
                                decodeFieldName(keyByte, keyByte1, keyByte2, args3);
                                handle2 = MemberCache.write(key3, value6, value7, -2029199454, false, (String) args3[0], null);
                            }
                            Object[] args3 = (Object[]) ((Field) handle2).get(null);
                            args = new Object[4];
                            args[1] = new int[1];
                            int[] ints = (int[]) (args[2] = new int[1]);
                            int[] ints1 = (int[]) (args[3] = new int[1]);
                            int value6 = ((int[]) args3[2])[0];
                            int value7 = ((int[]) args3[3])[0];
                            String[] names = (String[]) args3[0];
                            ((int[]) ints)[0] = value6;
                            ((int[]) ints1)[0] = value7;
                            int identityHashCode = System.identityHashCode(this);
                            int value8 = ~identityHashCode;
                            int value9 = ~(0x2581f53e | value8);
                            int value10 = 1965002544 + (0x8620a40 | value9) * -712 + (~(identityHashCode | 0x2de3ff7e) | ~(value8 | 0xf79df5bf)) * -712 + (0xd39c85ad | value9) * 712 + 1971543275;
                            int value11 = value10 << 13 ^ value10;
                            int value12 = value11 ^ value11 >>> 17;
                            ((int[]) args[1])[0] = value12 ^ value12 << 5;
                            args[0] = names;
                            break l2;
                        }
                    }

                    char key = (char) (View.resolveSizeAndState(0, 0, 0) + 59767);
                    int offset = Color.rgb(0, 0, 0) + 16777253;
                    int value4 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 26;
                    Object[] args1 = new Object[1];
                    decodeCharString(key, offset, value4, args1);
                    Class<?> type1 = Class.forName((String) args1[0]);
                    char key2 = (char) KeyEvent.normalizeMetaState(0);
                    int value5 = Color.blue(0) + 63;
                    int value6 = (ViewConfiguration.getLongPressTimeout() >> 16) + 18;
                    Object[] args2 = new Object[1];
                    decodeCharString(key2, value5, value6, args2);
                    Context context = (Context) type1.getMethod((String) args2[0]).invoke(null, new Object[0]);
                    if (context != null) {
                        if (context instanceof ContextWrapper) {
                            int value7 = stateC + 117;
                            sequenceIndexC = value7 % 128;
                            if (value7 % 2 == 0) {
                                ((ContextWrapper) context).getBaseContext();
                                ((Object) null).hashCode();
                                throw null;
                            }
                            if (((ContextWrapper) context).getBaseContext() == null) {
                                context = null;
                            } else {
                                context = context.getApplicationContext();
                            }
                        } else {
                            context = context.getApplicationContext();
                        }
                    }

                    char key3 = (char) (Color.red(0) + 565);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int value7 = 82 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    int value8 = TextUtils.lastIndexOf("", '0') + 17;
                    Object[] args3 = new Object[1];
                    decodeCharString(key3, value7, value8, args3);
                    Class<?> type4 = Class.forName((String) args3[0]);
                    char key5 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int value9 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 97;
                    int value10 = 15 - TextUtils.indexOf("", '0', 0);
                    Object[] args4 = new Object[1];
                    decodeCharString(key5, value9, value10, args4);
                    int resultInt = ((Integer) type4.getMethod((String) args4[0], Object.class).invoke(null, this)).intValue();
                    char key6 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int value11 = 112 - TextUtils.lastIndexOf("", '0');
                    int value12 = (ViewConfiguration.getEdgeSlop() >> 16) + 64;
                    String[] names = new String[35];
                    Object[] args5 = new Object[1];
                    decodeCharString(key6, value11, value12, args5);
                    names[0] = (String) args5[0];
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    char key7 = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                    int value13 = 177 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int value14 = 64 - Color.argb(0, 0, 0, 0);
                    Object[] args6 = new Object[1];
                    decodeCharString(key7, value13, value14, args6);
                    names[1] = (String) args6[0];
                    char key8 = (char) View.MeasureSpec.getSize(0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int value15 = 241 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    int value16 = 64 - (android.os.Process.myTid() >> 22);
                    Object[] args7 = new Object[1];
                    decodeCharString(key8, value15, value16, args7);
                    names[2] = (String) args7[0];
                    char key9 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 59718);
                    int value17 = Drawable.resolveOpacity(0, 0) + 305;
                    int value18 = 63 - TextUtils.indexOf("", '0', 0);
                    Object[] args8 = new Object[1];
                    decodeCharString(key9, value17, value18, args8);
                    names[3] = (String) args8[0];
                    char key10 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    int value19 = 369 - (ViewConfiguration.getTouchSlop() >> 8);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int value20 = 65 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    Object[] args9 = new Object[1];
                    decodeCharString(key10, value19, value20, args9);
                    names[4] = (String) args9[0];
                    char key11 = (char) (48687 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                    int value21 = TextUtils.lastIndexOf("", '0', 0) + 434;
                    int value22 = View.MeasureSpec.getMode(0) + 64;
                    Object[] args10 = new Object[1];
                    decodeCharString(key11, value21, value22, args10);
                    names[5] = (String) args10[0];
                    long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                    char key12 = (char) ((zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) - 1);
                    int value23 = 497 - Color.red(0);
                    long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
                    int value24 = (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1) + 63;
                    Object[] args11 = new Object[1];
                    decodeCharString(key12, value23, value24, args11);
                    names[6] = (String) args11[0];
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    char key13 = (char) (29302 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                    int value25 = 561 - KeyEvent.normalizeMetaState(0);
                    long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                    int value26 = 65 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1);
                    Object[] args12 = new Object[1];
                    decodeCharString(key13, value25, value26, args12);
                    names[7] = (String) args12[0];
                    char key14 = (char) (android.os.Process.myTid() >> 22);
                    int value27 = 625 - (android.os.Process.myTid() >> 22);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int value28 = 65 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    Object[] args13 = new Object[1];
                    decodeCharString(key14, value27, value28, args13);
                    names[8] = (String) args13[0];
                    float maxVolume1 = AudioTrack.getMaxVolume();
                    char key15 = (char) (37256 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1));
                    int value29 = 689 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int value30 = TextUtils.indexOf("", '0', 0, 0) + 65;
                    Object[] args14 = new Object[1];
                    decodeCharString(key15, value29, value30, args14);
                    names[9] = (String) args14[0];
                    char key16 = (char) (Color.blue(0) + 19055);
                    int value31 = 752 - TextUtils.lastIndexOf("", '0', 0, 0);
                    int value32 = 64 - TextUtils.indexOf("", "", 0, 0);
                    Object[] args15 = new Object[1];
                    decodeCharString(key16, value31, value32, args15);
                    names[10] = (String) args15[0];
                    char key17 = (char) (-1 - TextUtils.indexOf("", '0'));
                    int value33 = 816 - TextUtils.lastIndexOf("", '0');
                    int value34 = 63 - android.os.Process.getGidForName("");
                    Object[] args16 = new Object[1];
                    decodeCharString(key17, value33, value34, args16);
                    names[11] = (String) args16[0];
                    float length = PointF.length(0.0F, 0.0F);
                    char key18 = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    int value35 = (ViewConfiguration.getTouchSlop() >> 8) + 881;
                    int value36 = TextUtils.indexOf("", "", 0) + 64;
                    Object[] args17 = new Object[1];
                    decodeCharString(key18, value35, value36, args17);
                    names[12] = (String) args17[0];
                    char key19 = (char) (28387 - ExpandableListView.getPackedPositionGroup(0L));
                    int value37 = 945 - (android.os.Process.myPid() >> 22);
                    int value38 = 64 - (android.os.Process.myPid() >> 22);
                    Object[] args18 = new Object[1];
                    decodeCharString(key19, value37, value38, args18);
                    names[13] = (String) args18[0];
                    char key20 = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                    int value39 = KeyEvent.keyCodeFromString("") + 1009;
                    int value40 = 64 - TextUtils.getTrimmedLength("");
                    Object[] args19 = new Object[1];
                    decodeCharString(key20, value39, value40, args19);
                    names[14] = (String) args19[0];
                    float maxVolume2 = AudioTrack.getMaxVolume();
                    char key21 = (char) ((maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1) + 25673);
                    int value41 = AndroidCharacter.getMirror('0') + 1025;
                    int value42 = KeyEvent.getDeadChar(0, 0) + 64;
                    Object[] args20 = new Object[1];
                    decodeCharString(key21, value41, value42, args20);
                    names[15] = (String) args20[0];
                    char key22 = (char) (60221 - TextUtils.indexOf("", "", 0));
                    int value43 = 1137 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int value44 = Color.rgb(0, 0, 0) + 16777280;
                    Object[] args21 = new Object[1];
                    decodeCharString(key22, value43, value44, args21);
                    names[16] = (String) args21[0];
                    char key23 = (char) Color.alpha(0);
                    float complexToFloat1 = TypedValue.complexToFloat(0);
                    int value45 = 1201 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1);
                    int value46 = 63 - TextUtils.indexOf("", '0', 0);
                    Object[] args22 = new Object[1];
                    decodeCharString(key23, value45, value46, args22);
                    names[17] = (String) args22[0];
                    char key24 = (char) (AndroidCharacter.getMirror('0') + 55392);
                    int value47 = TextUtils.lastIndexOf("", '0') + 1266;
                    int value48 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 64;
                    Object[] args23 = new Object[1];
                    decodeCharString(key24, value47, value48, args23);
                    names[18] = (String) args23[0];
                    char key25 = (char) (57257 - MotionEvent.axisFromString(""));
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int value49 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1328;
                    int value50 = ExpandableListView.getPackedPositionGroup(0L) + 64;
                    Object[] args24 = new Object[1];
                    decodeCharString(key25, value49, value50, args24);
                    names[19] = (String) args24[0];
                    char key26 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int value51 = 1393 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int value52 = 64 - KeyEvent.normalizeMetaState(0);
                    Object[] args25 = new Object[1];
                    decodeCharString(key26, value51, value52, args25);
                    names[20] = (String) args25[0];
                    char key27 = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 35925);
                    int value53 = ExpandableListView.getPackedPositionType(0L) + 1457;
                    int value54 = 64 - View.MeasureSpec.getMode(0);
                    Object[] args26 = new Object[1];
                    decodeCharString(key27, value53, value54, args26);
                    names[21] = (String) args26[0];
                    char key28 = (char) (4885 - Drawable.resolveOpacity(0, 0));
                    int value55 = (KeyEvent.getMaxKeyCode() >> 16) + 1521;
                    int value56 = 64 - View.getDefaultSize(0, 0);
                    Object[] args27 = new Object[1];
                    decodeCharString(key28, value55, value56, args27);
                    names[22] = (String) args27[0];
                    char key29 = (char) (45597 - TextUtils.indexOf("", ""));
                    int value57 = 1585 - Drawable.resolveOpacity(0, 0);
                    int value58 = TextUtils.lastIndexOf("", '0', 0, 0) + 65;
                    Object[] args28 = new Object[1];
                    decodeCharString(key29, value57, value58, args28);
                    names[23] = (String) args28[0];
                    char key30 = (char) KeyEvent.getDeadChar(0, 0);
                    int value59 = 1649 - (android.os.Process.myTid() >> 22);
                    int value60 = KeyEvent.keyCodeFromString("") + 64;
                    Object[] args29 = new Object[1];
                    decodeCharString(key30, value59, value60, args29);
                    names[24] = (String) args29[0];
                    long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
                    char key31 = (char) (1 - (globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1));
                    int value61 = 1713 - (android.os.Process.myTid() >> 22);
                    int value62 = 64 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    Object[] args30 = new Object[1];
                    decodeCharString(key31, value61, value62, args30);
                    names[25] = (String) args30[0];
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char key32 = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                    int value63 = Color.rgb(0, 0, 0) + 16778993;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int value64 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 63;
                    Object[] args31 = new Object[1];
                    decodeCharString(key32, value63, value64, args31);
                    names[26] = (String) args31[0];
                    long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                    char key33 = (char) (1 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1));
                    int value65 = 1841 - TextUtils.indexOf("", "", 0);
                    int value66 = 64 - Color.green(0);
                    Object[] args32 = new Object[1];
                    decodeCharString(key33, value65, value66, args32);
                    names[27] = (String) args32[0];
                    char key34 = (char) (16931 - android.os.Process.getGidForName(""));
                    int value67 = 1905 - Color.green(0);
                    int value68 = 63 - MotionEvent.axisFromString("");
                    Object[] args33 = new Object[1];
                    decodeCharString(key34, value67, value68, args33);
                    names[28] = (String) args33[0];
                    long uptimeMillis1 = SystemClock.uptimeMillis();
                    char key35 = (char) (20052 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1));
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int value69 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1969;
                    int value70 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 64;
                    Object[] args34 = new Object[1];
                    decodeCharString(key35, value69, value70, args34);
                    names[29] = (String) args34[0];
                    char key36 = (char) (5329 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                    int value71 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2033;
                    int value72 = View.MeasureSpec.getSize(0) + 64;
                    Object[] args35 = new Object[1];
                    decodeCharString(key36, value71, value72, args35);
                    names[30] = (String) args35[0];
                    char key37 = (char) (View.getDefaultSize(0, 0) + 46718);
                    int value73 = AndroidCharacter.getMirror('0') + 2049;
                    int value74 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 64;
                    Object[] args36 = new Object[1];
                    decodeCharString(key37, value73, value74, args36);
                    names[31] = (String) args36[0];
                    char key38 = (char) Color.green(0);
                    int value75 = -16775055 - Color.rgb(0, 0, 0);
                    int value76 = TextUtils.indexOf("", "", 0, 0) + 64;
                    Object[] args37 = new Object[1];
                    decodeCharString(key38, value75, value76, args37);
                    names[32] = (String) args37[0];
                    char key39 = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                    int value77 = 2224 - ImageFormat.getBitsPerPixel(0);
                    int value78 = 64 - View.combineMeasuredStates(0, 0);
                    Object[] args38 = new Object[1];
                    decodeCharString(key39, value77, value78, args38);
                    names[33] = (String) args38[0];
                    char key40 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 32304);
                    long elapsedRealtime1 = SystemClock.elapsedRealtime();
                    int value79 = (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 2288;
                    int value80 = 64 - View.resolveSizeAndState(0, 0, 0);
                    Object[] args39 = new Object[1];
                    decodeCharString(key40, value79, value80, args39);
                    names[34] = (String) args39[0];
                    try {
                        Object[] args40 = new Object[5];
                        args40[4] = 1971543275;
                        args40[3] = 1;
                        args40[2] = resultInt;
                        args40[1] = names;
                        args40[0] = context;
                        byte[] bytes = encodedBytesD;
                        byte keyByte = (byte) bytes[41];
                        byte keyByte1 = (byte) bytes[19];
                        Object[] args41 = new Object[1];
                        decodeIdentifier(keyByte, keyByte1, (byte) (keyByte1 | 0x59), args41);
                        Class<?> type41 = Class.forName((String) args41[0]);
                        byte keyByte2 = (byte) (offsetE + 1);
                        byte keyByte3 = (byte) bytes[0];
                        Object[] args42 = new Object[1];
                        decodeIdentifier((byte) 29, keyByte2, keyByte3, args42);
                        String methodName = (String) args42[0];
                        Class[] types = new Class[5];
                        byte keyByte4 = (byte) View.combineMeasuredStates(0, 0);
                        short keyShort = (short) (-86 - Color.argb(0, 0, 0, 0));
                        long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
                        int value81 = (currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1) - 60;
                        int value82 = -793951600 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int value83 = -1638305163 - (KeyEvent.getMaxKeyCode() >> 16);
                        Object[] args43 = new Object[1];
                        decodeKeyedString(keyByte4, keyShort, value81, value82, value83, args43);
                        types[0] = Class.forName((String) args43[0]);
                        types[1] = String[].class;
                        types[2] = int.class;
                        types[3] = int.class;
                        types[4] = int.class;

                        args = (Object[]) type41.getMethod(methodName, types).invoke(null, args40);
                    } catch (Throwable e1) {

                        error = e1;
                        break l1;
                    }

                    int value81 = ((int[]) args[3])[0];
                    int value82 = ((int[]) args[2])[0];
                    if (context != null) {
                        Object handle2 = MemberCache.get(-945879828);
                        if (handle2 == null) {
                            long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                            char key41 = (char) (23037 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1));
                            int value83 = 552 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            int value84 = 37 - TextUtils.getCapsMode("", 0, 0);
                            byte[] bytes = encodedBytesA;
                            byte keyByte = (byte) -bytes[23];
                            byte keyByte1 = (byte) bytes[4];
                            byte keyByte2 = (byte) (bytes[30] - 1);
                            Object[] args40 = new Object[1];
                            decodeFieldName(keyByte, keyByte1, keyByte2, args40);
                            handle2 = MemberCache.write(key41, value83, value84, -2029199454, false, (String) args40[0], null);
                        }
                        ((Field) handle2).set(null, args);
                        long resultLong;
                        try {
                            char key41 = (char) (13085 - View.resolveSize(0, 0));
                            int value83 = -1 - ImageFormat.getBitsPerPixel(0);
                            long globalActionKeyTimeout3 = ViewConfiguration.getGlobalActionKeyTimeout();
                            int value84 = (globalActionKeyTimeout3 < 0L ? -1 : globalActionKeyTimeout3 == 0L ? 0 : 1) + 21;
                            Object[] args40 = new Object[1];
                            decodeCharString(key41, value83, value84, args40);
                            Class<?> type42 = Class.forName((String) args40[0]);
                            char key43 = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 16448);
                            float length1 = PointF.length(0.0F, 0.0F);
                            int value85 = 22 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1);
                            int value86 = 15 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            Object[] args41 = new Object[1];
                            decodeCharString(key43, value85, value86, args41);
                            resultLong = ((Long) type42.getDeclaredMethod((String) args41[0]).invoke(null)).longValue();
                        } catch (Exception e1) {
                            throw new RuntimeException();
                        }

                        Long flag1 = Long.valueOf(resultLong);
                        Object handle3 = MemberCache.get(-846639242);
                        if (handle3 == null) {
                            double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char key41 = (char) (23036 - (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1));
                            int value83 = 552 - KeyEvent.normalizeMetaState(0);
                            int value84 = View.getDefaultSize(0, 0) + 37;
                            byte keyByte = encodedBytesA[30];
                            byte keyByte1 = (byte) (keyByte - 1);
                            Object[] args40 = new Object[1];
                            decodeFieldName(keyByte1, (byte) (keyByte1 | 0x10), (byte) keyByte, args40);
                            handle3 = MemberCache.write(key41, value83, value84, -1927637960, false, (String) args40[0], null);
                        }
                        ((Field) handle3).set(null, flag1);
                    }
                }

                int value3 = ((int[]) args[3])[0];
                int value4 = ((int[]) args[2])[0];
                if (value4 == value3) {
                    Object[] args1 = new Object[4];
                    args1[1] = new int[1];
                    int[] ints = (int[]) (args1[2] = new int[1]);
                    int[] ints1 = (int[]) (args1[3] = new int[1]);
                    int value5 = ((int[]) args[1])[0];
                    int value6 = ((int[]) args[2])[0];
                    int value7 = ((int[]) args[3])[0];
                    String[] names = (String[]) args[0];
                    ((int[]) ints)[0] = value6;
                    ((int[]) ints1)[0] = value7;
                    int value8 = ~new Random().nextInt(1616590460);
                    int value9 = value5 + (383448944 + (0xffbdfbfb | value8) * 494 + (~(value8 | 0x5191db8b) | 0xae3db071) * 494);
                    int value10 = value9 << 13 ^ value9;
                    int value11 = value10 ^ value10 >>> 17;
                    ((int[]) args1[1])[0] = value11 ^ value11 << 5;
                    args1[0] = names;
                } else {
                    List list = new ArrayList();
                    String[] names = (String[]) args[0];
                    if (names != null) {
                        int value5 = stateC + 83;
                        sequenceIndexC = value5 % 128;
                        int value6 = value5 % 2;
                        for (int value7 = 0; value7 < names.length; value7++) {
                            list.add(names[value7]);
                        }
                    }
                    int[] ints = new int[value4];
                    int value5 = value4 - 1;
                    ints[value5] = 1;
                    Toast.makeText(null, ints[value4 * value5 % 2 - 1], 1).show();
                    Object[] args1 = new Object[4];
                    args1[1] = new int[1];
                    int[] ints1 = (int[]) (args1[2] = new int[1]);
                    int[] ints2 = (int[]) (args1[3] = new int[1]);
                    int value6 = ((int[]) args[1])[0];
                    int value7 = ((int[]) args[2])[0];
                    int value8 = ((int[]) args[3])[0];
                    String[] names1 = (String[]) args[0];
                    ((int[]) ints1)[0] = value7;
                    ((int[]) ints2)[0] = value8;
                    int value9 = (int) Runtime.getRuntime().maxMemory();
                    int value10 = ~value9;
                    int value11 = value6 + (-1349573212 + (~(0xe08ba3c1 | value10) | ~(0x3f755f7e | value9)) * -831 + ~(0xf2fbb3d3 | value9) * -1662 + (~(value9 | 0x1f745c3e) | (~(value10 | 0xcd8eecad) | ~(0x32711352 | value9))) * 831);
                    int value12 = value11 << 13 ^ value11;
                    int value13 = value12 ^ value12 >>> 17;
                    ((int[]) args1[1])[0] = value13 ^ value13 << 5;
                    args1[0] = names1;
                }

                String purchaseToken = this.purchaseToken;
                Object handle4 = MemberCache.get(184184449);
                if (handle4 == null) {
                    char key = (char) (17673 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    int value5 = 3064 - TextUtils.lastIndexOf("", '0', 0, 0);
                    int value6 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40;
                    byte keyByte = encodedBytesA[30];
                    byte keyByte1 = (byte) (keyByte - 1);
                    Object[] args1 = new Object[1];
                    decodeFieldName(keyByte1, (byte) (keyByte1 | 0x10), (byte) keyByte, args1);
                    handle4 = MemberCache.write(key, value5, value6, 1248441807, false, (String) args1[0], null);
                }
                long flag1 = ((Field) handle4).getLong(null);
                Object[] args1;
                l3:
                {
                    if (flag1 != -1L) {
                        int value5 = sequenceIndexC + 53;
                        stateC = value5 % 128;
                        int value6 = value5 % 2;
                        char key = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 13085);
                        int offset = TextUtils.getOffsetBefore("", 0);
                        int value7 = Color.rgb(0, 0, 0) + 16777238;
                        Object[] args2 = new Object[1];
                        decodeCharString(key, offset, value7, args2);
                        Class<?> type1 = Class.forName((String) args2[0]);
                        char key2 = (char) (View.getDefaultSize(0, 0) + 16448);
                        int value8 = 22 - ExpandableListView.getPackedPositionGroup(0L);
                        int value9 = 14 - MotionEvent.axisFromString("");
                        Object[] args3 = new Object[1];
                        decodeCharString(key2, value8, value9, args3);
                        if (flag1 + 1993L >= ((Long) type1.getDeclaredMethod((String) args3[0]).invoke(null)).longValue()) {
                            int value10 = sequenceIndexC + 95;
                            stateC = value10 % 128;
                            int value11 = value10 % 2;
                            Object handle5 = MemberCache.get(988133904);
                            if (handle5 == null) {
                                char key3 = (char) (Color.red(0) + 17673);
                                int value12 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3065;
                                int value13 = TextUtils.lastIndexOf("", '0', 0) + 41;
                                byte keyByte = (byte) (offsetB & 0x3c);
                                byte keyByte1 = (byte) (encodedBytesA[30] - 1);
                                Object[] args4 = new Object[1];
                                decodeFieldName(keyByte, keyByte1, (byte) keyByte1, args4);
                                handle5 = MemberCache.write(key3, value12, value13, 2054578526, false, (String) args4[0], null);
                            }
                            Object[] args4 = (Object[]) ((Field) handle5).get(null);
                            args1 = new Object[4];
                            int[] ints = (int[]) (args1[0] = new int[1]);
                            int[] ints1 = (int[]) (args1[2] = new int[1]);
                            args1[3] = new int[1];
                            int value12 = ((int[]) args4[0])[0];
                            int value13 = ((int[]) args4[2])[0];
                            String[] names = (String[]) args4[1];
                            ((int[]) ints)[0] = value12;
                            ((int[]) ints1)[0] = value13;
                            int nextInt = new Random().nextInt();
                            int value14 = -1541932572 + (~(~nextInt | 0xefbdf6f1) | ~(0xf5f36b7f | nextInt)) * -302 + ~(0xefbdf6f1 | nextInt) * -604 + (~(nextInt | 0xe5b16271) | 0xc5316270) * 302 + 1121250610;
                            int value15 = value14 << 13 ^ value14;
                            int value16 = value15 ^ value15 >>> 17;
                            ((int[]) args1[3])[0] = value16 ^ value16 << 5;
                            args1[1] = names;
                            break l3;
                        }
                    }
                    char key = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 565);
                    int value5 = (ViewConfiguration.getTouchSlop() >> 8) + 81;
                    int value6 = TextUtils.lastIndexOf("", '0', 0) + 17;
                    Object[] args2 = new Object[1];
                    decodeCharString(key, value5, value6, args2);
                    Class<?> type1 = Class.forName((String) args2[0]);
                    float minVolume = AudioTrack.getMinVolume();
                    char key2 = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int value7 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 96;
                    float length = PointF.length(0.0F, 0.0F);
                    int value8 = 16 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    Object[] args3 = new Object[1];
                    decodeCharString(key2, value7, value8, args3);
                    int resultInt = ((Integer) type1.getMethod((String) args3[0], Object.class).invoke(null, this)).intValue();
                    try {

                        Object[] args4 = new Object[2];
                        args4[1] = 1121250610;
                        args4[0] = resultInt;
                        byte[] bytes = encodedBytesD;
                        byte keyByte = (byte) bytes[19];
                        byte keyByte1 = (byte) bytes[77];
                        Object[] args5 = new Object[1];
                        decodeIdentifier(keyByte, (byte) (keyByte | 0x20), keyByte1, args5);
                        Class<?> type3 = Class.forName((String) args5[0]);
                        byte keyByte2 = (byte) -bytes[85];
                        byte keyByte3 = (byte) bytes[19];
                        Object[] args6 = new Object[1];
                        decodeIdentifier((byte) 29, keyByte2, keyByte3, args6);
                        args1 = (Object[]) type3.getMethod((String) args6[0], Integer.TYPE, Integer.TYPE).invoke(null, args4);
                    } catch (Throwable e1) {

                        error = e1;
                        break l1;
                    }
                    Object handle5 = MemberCache.get(988133904);
                    if (handle5 == null) {
                        char key3 = (char) (17673 - ExpandableListView.getPackedPositionGroup(0L));
                        int value9 = 3065 - Color.alpha(0);
                        int value10 = TextUtils.indexOf("", '0', 0) + 41;
                        byte keyByte = (byte) (offsetB & 0x3c);
                        byte keyByte1 = (byte) (encodedBytesA[30] - 1);
                        Object[] args4 = new Object[1];
                        decodeFieldName(keyByte, keyByte1, (byte) keyByte1, args4);
                        handle5 = MemberCache.write(key3, value9, value10, 2054578526, false, (String) args4[0], null);
                    }
                    ((Field) handle5).set(null, args1);
                    long resultLong;
                    try {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char key3 = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 13084);
                        int value9 = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                        int value10 = View.MeasureSpec.getSize(0) + 22;
                        Object[] args4 = new Object[1];
                        decodeCharString(key3, value9, value10, args4);
                        Class<?> type4 = Class.forName((String) args4[0]);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char key5 = (char) (16449 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        int value11 = (ViewConfiguration.getLongPressTimeout() >> 16) + 22;
                        int value12 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15;
                        Object[] args5 = new Object[1];
                        decodeCharString(key5, value11, value12, args5);
                        resultLong = ((Long) type4.getDeclaredMethod((String) args5[0]).invoke(null)).longValue();
                    } catch (Exception e1) {

                        throw new RuntimeException();
                    }

                    Long flag2 = Long.valueOf(resultLong);
                    Object handle6 = MemberCache.get(184184449);
                    if (handle6 == null) {
                        char key3 = (char) (ExpandableListView.getPackedPositionChild(0L) + 17674);
                        int value9 = AndroidCharacter.getMirror('0') + 3017;
                        int value10 = 40 - Color.green(0);
                        byte keyByte = encodedBytesA[30];
                        byte keyByte1 = (byte) (keyByte - 1);
                        Object[] args4 = new Object[1];
                        decodeFieldName(keyByte1, (byte) (keyByte1 | 0x10), (byte) keyByte, args4);
                        handle6 = MemberCache.write(key3, value9, value10, 1248441807, false, (String) args4[0], null);
                    }
                    ((Field) handle6).set(null, flag2);
                }

                int value5 = ((int[]) args1[2])[0];
                int value6 = ((int[]) args1[0])[0];
                if (value6 == value5) {
                    Object[] args2 = new Object[4];
                    int[] ints = (int[]) (args2[0] = new int[1]);
                    int[] ints1 = (int[]) (args2[2] = new int[1]);
                    args2[3] = new int[1];
                    int value7 = ((int[]) args1[3])[0];
                    int value8 = ((int[]) args1[0])[0];
                    int value9 = ((int[]) args1[2])[0];
                    String[] names = (String[]) args1[1];
                    ((int[]) ints)[0] = value8;
                    ((int[]) ints1)[0] = value9;
                    int identityHashCode = System.identityHashCode(this);
                    int value10 = ~(0xfff3fcff | identityHashCode);
                    int value11 = value7 + (-1675765888 + (0x11000000 | value10) * -476 + value10 * 952 + ~(~identityHashCode | 0xfff3fcff) * 476);
                    int value12 = value11 << 13 ^ value11;
                    int value13 = value12 ^ value12 >>> 17;
                    ((int[]) args2[3])[0] = value13 ^ value13 << 5;
                    args2[1] = names;
                } else {
                    List list = new ArrayList();
                    String[] names = (String[]) args1[1];
                    if (names != null) {
                        for (int value7 = 0; value7 < names.length; value7++) {
                            list.add(names[value7]);
                        }
                    }
                    Toast.makeText(null, value6 / (((value6 - 1) * value6) % 2), 0).show();
                    Object[] args2 = new Object[4];
                    int[] ints = (int[]) (args2[0] = new int[1]);
                    int[] ints1 = (int[]) (args2[2] = new int[1]);
                    args2[3] = new int[1];
                    int value7 = ((int[]) args1[3])[0];
                    int value8 = ((int[]) args1[0])[0];
                    int value9 = ((int[]) args1[2])[0];
                    String[] names1 = (String[]) args1[1];
                    ((int[]) ints)[0] = value8;
                    ((int[]) ints1)[0] = value9;
                    int value10 = (int) android.os.Process.getElapsedCpuTime();
                    int value11 = value7 + ((~(0xeb7fff83 | value10) | 0x10b4802) * 501 - 320959254 + ~(~value10 | 0xeb7fff83) * 501);
                    int value12 = value11 << 13 ^ value11;
                    int value13 = value12 ^ value12 >>> 17;
                    ((int[]) args2[3])[0] = value13 ^ value13 << 5;
                    args2[1] = names1;
                    int value14 = sequenceIndexC + 125;
                    stateC = value14 % 128;
                    if (value14 % 2 != 0) {
                        int value15 = 41 / 0;
                    }
                }

                return purchaseToken;
            }

            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes count characters of the char table starting at offset.
    private static void decodeCharString(char keyChar, int offset, int count, Object[] out) {
        try {
            int check = 2 % 2;
            LoopCounter state = new LoopCounter();
            long[] values = new long[count];
            state.index = 0;
            Throwable error;
            while (true) {
                if (state.index < count) {
                    int index = state.index;
                    char ch = charData[offset + index];
                    long resultLong;
                    try {
                        Object[] args1 = {Integer.valueOf(ch)};
                        Object handle = MemberCache.get(224859467);
                        if (handle == null) {
                            char key2 = (char) TextUtils.getCapsMode("", 0, 0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int value4 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 2741;
                            int value5 = 29 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            byte keyByte = (byte) 0;
                            handle = MemberCache.write(key2, value4, value5, 1307889157, false, decodeStringA(keyByte, (byte) (keyByte | 0x2d), keyByte), new Class[]{Integer.TYPE});
                        }


                        resultLong = ((Long) ((Method) handle).invoke(null, args1)).longValue();
                    } catch (Throwable e1) {

                        error = e1;
                        break;
                    }

                    long flag = index;
                    long longKey = ConsumeParams.longKey;


                    long resultLong1;
                    try {

                        Object[] args1 = {Long.valueOf(resultLong), flag, longKey, (int) keyChar};
                        Object handle = MemberCache.get(131239087);
                        if (handle == null) {
                            char key2 = (char) (TextUtils.indexOf("", '0') + 12247);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int value4 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2188;
                            int value5 = 59 - AndroidCharacter.getMirror('0');
                            byte keyByte = (byte) 0;
                            handle = MemberCache.write(key2, value4, value5, 1195464673, false, decodeStringA(keyByte, (byte) (keyByte | 0x2c), keyByte), new Class[]{Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE});
                        }


                        resultLong1 = ((Long) ((Method) handle).invoke(null, args1)).longValue();
                    } catch (Throwable e1) {

                        error = e1;
                        break;
                    }

                    values[index] = resultLong1;
                    try {

                        Object[] args1 = {state, state};
                        Object handle = MemberCache.get(-1101176123);
                        if (handle == null) {
                            char key2 = (char) (TextUtils.getTrimmedLength("") + 49116);
                            int value4 = (ViewConfiguration.getPressedStateDuration() >> 16) + 2395;
                            int value5 = 44 - ExpandableListView.getPackedPositionType(0L);
                            byte keyByte = (byte) 0;
                            handle = MemberCache.write(key2, value4, value5, -20006517, false, decodeStringA(keyByte, (byte) (keyByte | 0x2b), keyByte), new Class[]{Object.class, Object.class});
                        }


                        ((Method) handle).invoke(null, args1);
                    } catch (Throwable e1) {

                        error = e1;
                        break;
                    }

                    int value4 = sequenceIndexB + 87;
                    sequenceIndexA = value4 % 128;
                    int value5 = value4 % 2;
                    continue;
                }
                char[] chars = new char[count];
                state.index = 0;
                while (true) {
                    if (state.index >= count) {
                        out[0] = new String(chars);
                        return;
                    }
                    int value3 = sequenceIndexA + 55;
                    sequenceIndexB = value3 % 128;
                    if (value3 % 2 == 0) {
                        chars[state.index] = (char) ((int) values[state.index]);

                        try {

                            Object[] args1 = {state, state};
                            Object handle = MemberCache.get(-1101176123);
                            if (handle == null) {
                                char key1 = (char) (MotionEvent.axisFromString("") + 49117);
                                int value4 = 2395 - TextUtils.getTrimmedLength("");
                                int value5 = View.combineMeasuredStates(0, 0) + 44;
                                byte keyByte = (byte) 0;
                                handle = MemberCache.write(key1, value4, value5, -20006517, false, decodeStringA(keyByte, (byte) (keyByte | 0x2b), keyByte), new Class[]{Object.class, Object.class});
                            }


                            ((Method) handle).invoke(null, args1);
                        } catch (Throwable e1) {

                            error = e1;
                            break;
                        }

                        int value4 = 81 / 0;
                    } else {
                        chars[state.index] = (char) ((int) values[state.index]);

                        try {

                            Object[] args1 = {state, state};
                            Object handle = MemberCache.get(-1101176123);
                            if (handle == null) {
                                char key1 = (char) (49116 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                int value4 = 2394 - TextUtils.indexOf("", '0');
                                int value5 = (ViewConfiguration.getScrollBarSize() >> 8) + 44;
                                byte keyByte = (byte) 0;
                                handle = MemberCache.write(key1, value4, value5, -20006517, false, decodeStringA(keyByte, (byte) (keyByte | 0x2b), keyByte), new Class[]{Object.class, Object.class});
                            }


                            ((Method) handle).invoke(null, args1);
                        } catch (Throwable e1) {

                            error = e1;
                            break;
                        }

                    }
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes a string from the byte table, or from the short table when no byte table is set.
    private static void decodeKeyedString(byte key, short delta, int base, int length, int start, Object[] out) {
        try {
            int check = 2 % 2;
            DecodeState live = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int readKey = ConsumeParams.keyB;

            Throwable error;
            l1:
            {
                int resultInt;
                try {

                    Object[] args1 = {base, readKey};
                    Object handle = MemberCache.get(-714634685);
                    if (handle == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char key1 = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 12245);
                        int value4 = 2189 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        int value5 = Drawable.resolveOpacity(0, 0) + 11;
                        byte keyByte1 = (byte) 0;
                        byte keyByte2 = (byte) (keyByte1 + 1);
                        handle = MemberCache.write(key1, value4, value5, -1779150579, false, decodeStringA(keyByte1, keyByte2, (byte) (keyByte2 - 1)), new Class[]{Integer.TYPE, Integer.TYPE});
                    }


                    resultInt = ((Integer) ((Method) handle).invoke(null, args1)).intValue();
                } catch (Throwable e1) {

                    error = e1;
                    break l1;
                }

                int flagValue;
                if (resultInt == -1) {
                    int value5 = sequenceIndexA + 39;
                    sequenceIndexB = value5 % 128;
                    int value6 = value5 % 2;
                    flagValue = 1;
                } else {
                    flagValue = 0;
                }

                if (flagValue != 0) {
                    int value5 = sequenceIndexA;
                    int value6 = value5 + 113;
                    sequenceIndexB = value6 % 128;
                    int value7 = value6 % 2;
                    byte[] bytes = byteData;
                    if (bytes != null) {
                        value5 += 95;
                        sequenceIndexB = value5 % 128;
                        int srcLength;
                        byte[] bytes1;
                        int index8;
                        if (value5 % 2 == 0) {
                            srcLength = bytes.length;
                            bytes1 = new byte[srcLength];
                            index8 = 1;
                        } else {
                            srcLength = bytes.length;
                            bytes1 = new byte[srcLength];
                            index8 = 0;
                        }

                        for (; index8 < srcLength; index8++) {
                            byte keyByte1 = bytes[index8];

                            byte resultByte;
                            try {

                                Object[] args1 = {Integer.valueOf(keyByte1)};
                                Object handle = MemberCache.get(-1793094702);
                                if (handle == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    char key1 = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 54455);
                                    int value9 = Color.blue(0) + 2257;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int value10 = 37 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                    byte keyByte2 = (byte) 0;
                                    byte keyByte3 = (byte) keyByte2;
                                    handle = MemberCache.write(key1, value9, value10, -712224612, false, decodeStringA(keyByte2, keyByte3, (byte) keyByte3), new Class[]{Integer.TYPE});
                                }


                                resultByte = ((Byte) ((Method) handle).invoke(null, args1)).byteValue();
                            } catch (Throwable e1) {

                                error = e1;
                                break l1;
                            }

                            bytes1[index8] = resultByte;
                        }
                        bytes = bytes1;
                    }

                    if (bytes != null) {
                        byte[] bytes1 = byteData;
                        int writeKey = ConsumeParams.keyA;
                        int resultInt1;

                        try {

                            Object[] args1 = {start, writeKey};
                            Object handle = MemberCache.get(-714634685);
                            if (handle == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                char key1 = (char) (12247 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int value8 = 2189 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int value9 = 12 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                byte keyByte1 = (byte) 0;
                                byte keyByte2 = (byte) (keyByte1 + 1);
                                handle = MemberCache.write(key1, value8, value9, -1779150579, false, decodeStringA(keyByte1, keyByte2, (byte) (keyByte2 - 1)), new Class[]{Integer.TYPE, Integer.TYPE});
                            }


                            resultInt1 = ((Integer) ((Method) handle).invoke(null, args1)).intValue();
                        } catch (Throwable e1) {

                            error = e1;
                            break l1;
                        }


                        resultInt = (byte) ((byte) ((int) (bytes1[resultInt1] ^ 0x57a69aba30c3ed4aL)) + (int) (ConsumeParams.keyB ^ 0x57a69aba30c3ed4aL));
                    } else {
                        resultInt = (short) ((short) ((int) (shortData[start + (int) (ConsumeParams.keyA ^ 0x57a69aba30c3ed4aL)] ^ 0x57a69aba30c3ed4aL)) + (int) (ConsumeParams.keyB ^ 0x57a69aba30c3ed4aL));
                    }
                }

                if (resultInt > 0) {
                    live.position = (start + resultInt) - 2 + ((int) (ConsumeParams.keyA ^ 0x57a69aba30c3ed4aL)) + (flagValue != 1 ? 0 : 1);

                    int keyCValue = keyC;

                    Object result;
                    try {

                        Object[] args1 = {live, Integer.valueOf(length), Integer.valueOf(keyCValue), builder};
                        Object handle2 = MemberCache.get(-188180990);
                        if (handle2 == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char key1 = (char) (49117 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int value6 = 2395 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            int value7 = Color.blue(0) + 44;
                            byte keyByte1 = (byte) 0;
                            handle2 = MemberCache.write(key1, value6, value7, -1269084852, false, decodeStringA(keyByte1, (byte) (keyByte1 | 8), keyByte1), new Class[]{Object.class, Integer.TYPE, Integer.TYPE, Object.class});
                        }


                        result = ((Method) handle2).invoke(null, args1);
                    } catch (Throwable e1) {

                        error = e1;
                        break l1;
                    }

                    ((StringBuilder) result).append(live.current);
                    live.read = live.current;
                    byte[] bytes = byteData;
                    if (bytes != null) {
                        int srcLength = bytes.length;
                        byte[] bytes1 = new byte[srcLength];
                        for (int value6 = 0; value6 < srcLength; value6++) {
                            bytes1[value6] = (byte) ((int) (bytes[value6] ^ 0x57a69aba30c3ed4aL));
                        }
                        bytes = bytes1;
                    }

                    int flag6;
                    if (bytes != null) {
                        int value7 = sequenceIndexA + 47;
                        sequenceIndexB = value7 % 128;
                        int value8 = value7 % 2;
                        flag6 = 1;
                    } else {
                        flag6 = 0;
                    }

                    live.write = 1;
                    while (true) {
                        if (live.write < resultInt) {
                            int value7 = sequenceIndexB + 29;
                            sequenceIndexA = value7 % 128;
                            if (value7 % 2 != 0) {
                                throw null;
                            }
                            if (flag6 != 0) {
                                byte keyByte1 = (byte) ((int) (byteData[live.position--] ^ 0x57a69aba30c3ed4aL));
                                live.current = (char) (live.read + ((byte) (keyByte1 + delta) ^ key));
                            } else {
                                short keyShort = (short) ((int) (shortData[live.position--] ^ 0x57a69aba30c3ed4aL));
                                live.current = (char) (live.read + ((short) (keyShort + delta) ^ key));
                            }
                            builder.append(live.current);
                            live.read = live.current;
                            live.write++;
                        } else {
                            out[0] = builder.toString();
                            return;
                        }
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
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    static void initCharData() {
        try {
            char[] cs = new char[2353];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2353);
            charData = cs;
            longKey = 9083623722047812301L;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    static void assignPurchaseToken(ConsumeParams params, String purchaseToken) {
        int check = 2 % 2;
        int stateCValue = ConsumeParams.stateC;
        int value1 = stateCValue + 31;
        sequenceIndexC = value1 % 128;
        int parity = value1 % 2;
        params.purchaseToken = purchaseToken;
        if (parity == 0) {
            int value3 = 83 / 0;
        }

        stateCValue += 25;
        sequenceIndexC = stateCValue % 128;
        int value3 = stateCValue % 2;
    }

    public static Builder newBuilder() {
        int check = 2 % 2;
        Builder builder = new Builder(null);
        int value1 = stateC + 15;
        sequenceIndexC = value1 % 128;
        if (value1 % 2 == 0) {
            int value2 = 69 / 0;
        }

        return builder;
    }

    public static final class Builder {
        private String purchaseToken;

        private Builder() {
            throw null;
        }

        public final ConsumeParams build() {
            String purchaseToken = this.purchaseToken;
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            ConsumeParams params = new ConsumeParams(null);
            ConsumeParams.assignPurchaseToken(params, purchaseToken);
            return params;
        }

        public final Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }


        Builder(zzck marker) {
        }

    }

    private static String decodeStringA(int i, short n, byte b) {
        byte[] bytes = emptyBytesA;
        int value1 = n + 65;
        int value2 = (i * 3);
        int value3 = (3 - (b * 2));
        byte[] bytes1 = new byte[(1 - value2)];
        int value4 = (0 - value2);
        int index = -1;
        if (bytes == null) {
            value1 = (value3 + (-value4));
        }

        while (true) {
            index++;
            bytes1[index] = (byte) value1;
            value3++;
            if (index == value4) {
                return new String(bytes1, 0);
            }
            value1 += -bytes[value3];
        }
    }

    // Decodes a member name from the field-name table.
    private static void decodeFieldName(byte b, short n, short n2, Object[] out) {
        int value1 = 20 - n;
        int value2 = (82 + (n2 * 32));
        int value3 = (b * 2);
        byte[] bytes = encodedBytesA;
        byte[] bytes2 = new byte[(4 + value3)];
        int value4 = (3 + value3);
        int index;

        if (bytes == null) {
            index = 0;
            value2 = (-value2 + value1++);
        } else {
            index = 0;
        }

        while (true) {
            bytes2[index] = (byte) value2;
            if (index == value4) {
                out[0] = new String(bytes2, 0);
                return;
            }
            byte b1 = bytes[value1];
            index++;
            value1++;
            value2 += (-b1);
        }
    }

    // Decodes a class or method name from the identifier table.
    private static void decodeIdentifier(byte b, byte b2, byte b3, Object[] out) {
        int value1 = (111 - b);
        byte[] bytes = encodedBytesD;
        int value2 = (92 - b3);
        byte[] bytes2 = new byte[(55 - b2)];
        int value4 = (54 - b2);
        int index = -1;

        if (bytes == null) {
            value1 = ((value4 + (-value1)) - 3);
            index = -1;
        }

        while (true) {
            index++;
            bytes2[index] = (byte) value1;
            if (index == value4) {
                out[0] = new String(bytes2, 0);
                return;
            }
            value2++;
            value1 = (value1 + (-bytes[value2]) - 3);
        }
    }

    private ConsumeParams() {
        throw null;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }
}
