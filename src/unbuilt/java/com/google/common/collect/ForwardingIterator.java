package com.google.common.collect;

import android.content.Context;
import android.graphics.Color;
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

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Iterator;

import runtime.DecodeState;
import runtime.LoopCounter;
import runtime.ReflectionCache;

/**
 * A decorator for {@link Iterator}.
 */
@ElementTypesAreNonnullByDefault
public abstract class ForwardingIterator<T> extends ForwardingObject implements Iterator<T> {
    private static long charKey;
    private static char[] encodedChars;
    private static short[] encodedShorts;
    private static final byte[] METHOD_NAME_DATA = {};
    private static final int METHOD_NAME_SEED;
    private static int decodeRound;
    private static int decodeParity;
    private static final byte[] REFLECTION_NAME_DATA;
    private static final int REFLECTION_NAME_SEED;
    private static final byte[] FIELD_NAME_DATA;
    private static final int FIELD_NAME_SEED;
    private static int callRound;
    private static int callParity;
    private static int indexKey;
    private static int offsetKey;
    private static int shiftKey;
    private static byte[] encodedBytes;

    static {
        METHOD_NAME_SEED = 211;
        decodeRound = 0;
        decodeParity = 1;
        REFLECTION_NAME_DATA = new byte[]{};
        REFLECTION_NAME_SEED = 157;
        FIELD_NAME_DATA = new byte[]{};
        FIELD_NAME_SEED = 179;
        callRound = 0;
        callParity = 1;
        initCharTable();
        indexKey = 439248386;
        offsetKey = 1861650743;
        shiftKey = 2020061340;
        encodedBytes = new byte[]{};
        int round = callRound + 25;
        callParity = round % 128;
        int parity = round % 2;
    }

    // Runs the integrity check through reflection before handing out the delegate iterator.
    @Override
    protected Object delegate() {
        try {
            int i = 2 % 2;
            Class holderClass = (Class) ReflectionCache.lookupClass((char) TextUtils.indexOf("", "", 0, 0),
                    307 - TextUtils.indexOf("", '0', 0, 0), 13 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            byte[] fieldData = FIELD_NAME_DATA;
            byte fieldOffset = fieldData[17];
            byte fieldStart = (byte) -fieldOffset;
            Object[] timeFieldName = new Object[1];
            decodeFieldName(fieldStart, (byte) fieldStart, (byte) fieldOffset, timeFieldName);
            long lastTime = holderClass.getField((String) timeFieldName[0]).getLong(null);
            Throwable e;
            failure: {
                Object[] result;
                haveResult: {
                    if (lastTime != -1L) {
                        int stampClassLength = 22 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        char stampClassKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                        int stampClassOffset = Color.argb(0, 0, 0, 0);
                        Object[] stampClassName = new Object[1];
                        decodeString(stampClassLength, stampClassKey, stampClassOffset, stampClassName);
                        Class<?> stampClass = Class.forName((String) stampClassName[0]);
                        int stampMethodLength = (ViewConfiguration.getEdgeSlop() >> 16) + 15;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char stampMethodKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                        int stampMethodOffset = View.resolveSize(0, 0) + 22;
                        Object[] stampMethodName = new Object[1];
                        decodeString(stampMethodLength, stampMethodKey, stampMethodOffset, stampMethodName);
                        if (lastTime + 1911L >= ((Long) stampClass.getDeclaredMethod((String) stampMethodName[0]).invoke(null)).longValue()) {
                            Class resultHolderClass = (Class) ReflectionCache.lookupClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                    >> 16), View.MeasureSpec.makeMeasureSpec(0, 0) + 308,
                                    (ViewConfiguration.getTouchSlop() >> 8) + 13);
                            byte resultFieldStart = (byte) (fieldData[17] + 1);
                            byte resultFieldOffset = (byte) fieldData[9];
                            Object[] resultFieldName = new Object[1];
                            decodeFieldName(resultFieldStart, (byte) resultFieldStart, resultFieldOffset, resultFieldName);
                            Object cached = resultHolderClass.getField((String) resultFieldName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = -1064517097;
                                args[0] = cached;
                                Object method = ReflectionCache.methodCache.get(-242042969);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.lookupClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                            1866 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            android.os.Process.getGidForName("") + 15))
                                            .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class,
                                            int.class);
                                    ReflectionCache.methodCache.put(-242042969, method);
                                }
                                result = (Object[]) ((Method) method).invoke(null, args);
                                break haveResult;
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failure;
                            }
                        }
                    }
                    int contextClassLength = TextUtils.indexOf("", '0') + 27;
                    char contextClassKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 11789);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int contextClassOffset = 38 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    Object[] contextClassName = new Object[1];
                    decodeString(contextClassLength, contextClassKey, contextClassOffset, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    int contextMethodLength = 18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    char contextMethodKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int contextMethodOffset = TextUtils.indexOf("", '0', 0, 0) + 64;
                    Object[] contextMethodName = new Object[1];
                    decodeString(contextMethodLength, contextMethodKey, contextMethodOffset, contextMethodName);
                    Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                    if (context != null) {
                        int round = callParity + 97;
                        callRound = round % 128;
                        if (round % 2 != 0) {
                            context.getApplicationContext();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        context = context.getApplicationContext();
                    }
                    int tagClassLength = 16 - Gravity.getAbsoluteGravity(0, 0);
                    char tagClassKey = (char) ExpandableListView.getPackedPositionType(0L);
                    int tagClassOffset = 81 - ExpandableListView.getPackedPositionType(0L);
                    Object[] tagClassName = new Object[1];
                    decodeString(tagClassLength, tagClassKey, tagClassOffset, tagClassName);
                    Class<?> tagClass = Class.forName((String) tagClassName[0]);
                    int tagMethodLength = KeyEvent.normalizeMetaState(0) + 16;
                    char tagMethodKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int tagMethodOffset = 97 - Gravity.getAbsoluteGravity(0, 0);
                    Object[] tagMethodName = new Object[1];
                    decodeString(tagMethodLength, tagMethodKey, tagMethodOffset, tagMethodName);
                    int tag = ((Integer) tagClass.getMethod((String) tagMethodName[0], Object.class).invoke(null, this)).intValue();
                    // Strings handed to the check method below.
                    float part0Complex = TypedValue.complexToFloat(0);
                    int part0Length = 64 - (part0Complex > 0.0F ? 1 : part0Complex == 0.0F ? 0 : -1);
                    char part0Key = (char) (AndroidCharacter.getMirror('0') - 48);
                    int part0Offset = TextUtils.indexOf("", '0') + 114;
                    String[] parts = new String[41];
                    Object[] part0 = new Object[1];
                    decodeString(part0Length, part0Key, part0Offset, part0);
                    parts[0] = (String) part0[0];
                    int part1Length = (ViewConfiguration.getScrollBarSize() >> 8) + 64;
                    char part1Key = (char) (1716 - View.MeasureSpec.getMode(0));
                    float part1Volume = AudioTrack.getMaxVolume();
                    int part1Offset = 178 - (part1Volume > 0.0F ? 1 : part1Volume == 0.0F ? 0 : -1);
                    Object[] part1 = new Object[1];
                    decodeString(part1Length, part1Key, part1Offset, part1);
                    parts[1] = (String) part1[0];
                    int part2Length = 63 - TextUtils.lastIndexOf("", '0');
                    char part2Key = (char) (TextUtils.indexOf("", '0', 0) + 2019);
                    int part2Offset = TextUtils.indexOf("", "", 0, 0) + 241;
                    Object[] part2 = new Object[1];
                    decodeString(part2Length, part2Key, part2Offset, part2);
                    parts[2] = (String) part2[0];
                    int part3Length = TextUtils.getCapsMode("", 0, 0) + 64;
                    char part3Key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 24286);
                    int part3Offset = (ViewConfiguration.getTapTimeout() >> 16) + 305;
                    Object[] part3 = new Object[1];
                    decodeString(part3Length, part3Key, part3Offset, part3);
                    parts[3] = (String) part3[0];
                    int part4Length = 64 - View.MeasureSpec.getSize(0);
                    char part4Key = (char) (android.os.Process.getGidForName("") + 1);
                    int part4Offset = TextUtils.getOffsetAfter("", 0) + 369;
                    Object[] part4 = new Object[1];
                    decodeString(part4Length, part4Key, part4Offset, part4);
                    parts[4] = (String) part4[0];
                    int part5Length = 64 - Color.green(0);
                    char part5Key = (char) (44067 - ExpandableListView.getPackedPositionType(0L));
                    int part5Offset = TextUtils.getOffsetAfter("", 0) + 433;
                    Object[] part5 = new Object[1];
                    decodeString(part5Length, part5Key, part5Offset, part5);
                    parts[5] = (String) part5[0];
                    int part6Length = 64 - ExpandableListView.getPackedPositionType(0L);
                    char part6Key = (char) (View.getDefaultSize(0, 0) + 39653);
                    float part6Friction = ViewConfiguration.getScrollFriction();
                    int part6Offset = (part6Friction > 0.0F ? 1 : part6Friction == 0.0F ? 0 : -1) + 496;
                    Object[] part6 = new Object[1];
                    decodeString(part6Length, part6Key, part6Offset, part6);
                    parts[6] = (String) part6[0];
                    int part7Length = 64 - View.resolveSizeAndState(0, 0, 0);
                    float part7Volume = AudioTrack.getMinVolume();
                    char part7Key = (char) (part7Volume > 0.0F ? 1 : part7Volume == 0.0F ? 0 : -1);
                    int part7Offset = 560 - MotionEvent.axisFromString("");
                    Object[] part7 = new Object[1];
                    decodeString(part7Length, part7Key, part7Offset, part7);
                    parts[7] = (String) part7[0];
                    int part8Length = 64 - TextUtils.getOffsetBefore("", 0);
                    char part8Key = (char) ExpandableListView.getPackedPositionType(0L);
                    int part8Offset = 625 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] part8 = new Object[1];
                    decodeString(part8Length, part8Key, part8Offset, part8);
                    parts[8] = (String) part8[0];
                    int part9Length = Color.blue(0) + 64;
                    char part9Key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 24943);
                    int part9Offset = 689 - TextUtils.getCapsMode("", 0, 0);
                    Object[] part9 = new Object[1];
                    decodeString(part9Length, part9Key, part9Offset, part9);
                    parts[9] = (String) part9[0];
                    long part10Uptime = SystemClock.uptimeMillis();
                    int part10Length = 65 - (part10Uptime < 0L ? -1 : part10Uptime == 0L ? 0 : 1);
                    char part10Key = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 54146);
                    int part10Offset = 753 - View.resolveSize(0, 0);
                    Object[] part10 = new Object[1];
                    decodeString(part10Length, part10Key, part10Offset, part10);
                    parts[10] = (String) part10[0];
                    float part11Volume = AudioTrack.getMinVolume();
                    int part11Length = 64 - (part11Volume > 0.0F ? 1 : part11Volume == 0.0F ? 0 : -1);
                    char part11Key = (char) (ExpandableListView.getPackedPositionType(0L) + 40757);
                    int part11Offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 817;
                    Object[] part11 = new Object[1];
                    decodeString(part11Length, part11Key, part11Offset, part11);
                    parts[11] = (String) part11[0];
                    int part12Length = TextUtils.indexOf("", '0') + 65;
                    char part12Key = (char) (android.os.Process.myTid() >> 22);
                    int part12Offset = 880 - TextUtils.indexOf("", '0');
                    Object[] part12 = new Object[1];
                    decodeString(part12Length, part12Key, part12Offset, part12);
                    parts[12] = (String) part12[0];
                    int part13Length = 64 - Color.blue(0);
                    char part13Key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    int part13Offset = 945 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    Object[] part13 = new Object[1];
                    decodeString(part13Length, part13Key, part13Offset, part13);
                    parts[13] = (String) part13[0];
                    int part14Length = Drawable.resolveOpacity(0, 0) + 64;
                    char part14Key = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 55826);
                    int part14Offset = 1009 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    Object[] part14 = new Object[1];
                    decodeString(part14Length, part14Key, part14Offset, part14);
                    parts[14] = (String) part14[0];
                    int part15Length = Drawable.resolveOpacity(0, 0) + 64;
                    char part15Key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    int part15Offset = 1073 - (android.os.Process.myPid() >> 22);
                    Object[] part15 = new Object[1];
                    decodeString(part15Length, part15Key, part15Offset, part15);
                    parts[15] = (String) part15[0];
                    int part16Length = 64 - Color.argb(0, 0, 0, 0);
                    char part16Key = (char) KeyEvent.getDeadChar(0, 0);
                    double part16Degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int part16Offset = (part16Degrees > 0.0 ? 1 : part16Degrees == 0.0 ? 0 : -1)
                            + 1137;
                    Object[] part16 = new Object[1];
                    decodeString(part16Length, part16Key, part16Offset, part16);
                    parts[16] = (String) part16[0];
                    int part17Length = 64 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    char part17Key = (char) ExpandableListView.getPackedPositionType(0L);
                    int part17Offset = 1201 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] part17 = new Object[1];
                    decodeString(part17Length, part17Key, part17Offset, part17);
                    parts[17] = (String) part17[0];
                    int part18Length = 64 - Drawable.resolveOpacity(0, 0);
                    char part18Key = (char) (TextUtils.getTrimmedLength("") + 49412);
                    int part18Offset = 1313 - AndroidCharacter.getMirror('0');
                    Object[] part18 = new Object[1];
                    decodeString(part18Length, part18Key, part18Offset, part18);
                    parts[18] = (String) part18[0];
                    int part19Length = 63 - TextUtils.indexOf("", '0');
                    long part19ThreadTime = SystemClock.currentThreadTimeMillis();
                    char part19Key = (char) ((part19ThreadTime < -1L ? -1 : part19ThreadTime == -1L ? 0 : 1)
                            + 54098);
                    int part19Offset = 1328 - android.os.Process.getGidForName("");
                    Object[] part19 = new Object[1];
                    decodeString(part19Length, part19Key, part19Offset, part19);
                    parts[19] = (String) part19[0];
                    long part20CpuTime = android.os.Process.getElapsedCpuTime();
                    int part20Length = (part20CpuTime < 0L ? -1 : part20CpuTime == 0L ? 0 : 1) + 63;
                    char part20Key = (char) View.getDefaultSize(0, 0);
                    int part20Offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1393;
                    Object[] part20 = new Object[1];
                    decodeString(part20Length, part20Key, part20Offset, part20);
                    parts[20] = (String) part20[0];
                    int part21Length = 64 - Color.alpha(0);
                    char part21Key = (char) Color.blue(0);
                    int part21Offset = 1457 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    Object[] part21 = new Object[1];
                    decodeString(part21Length, part21Key, part21Offset, part21);
                    parts[21] = (String) part21[0];
                    int part22Length = 63 - TextUtils.indexOf("", '0');
                    char part22Key = (char) (45302 - android.os.Process.getGidForName(""));
                    int part22Offset = Color.argb(0, 0, 0, 0) + 1521;
                    Object[] part22 = new Object[1];
                    decodeString(part22Length, part22Key, part22Offset, part22);
                    parts[22] = (String) part22[0];
                    int part23Length = 64 - (KeyEvent.getMaxKeyCode() >> 16);
                    char part23Key = (char) (24286 - (android.os.Process.myTid() >> 22));
                    int part23Offset = TextUtils.lastIndexOf("", '0', 0) + 306;
                    Object[] part23 = new Object[1];
                    decodeString(part23Length, part23Key, part23Offset, part23);
                    parts[23] = (String) part23[0];
                    int part24Length = 64 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    long part24Timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char part24Key = (char) ((part24Timeout < 0L ? -1 : part24Timeout == 0L ? 0 : 1) - 1);
                    int part24Offset = ExpandableListView.getPackedPositionType(0L) + 1585;
                    Object[] part24 = new Object[1];
                    decodeString(part24Length, part24Key, part24Offset, part24);
                    parts[24] = (String) part24[0];
                    int part25Length = 63 - MotionEvent.axisFromString("");
                    char part25Key = (char) (47140 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    int part25Offset = TextUtils.lastIndexOf("", '0', 0) + 1650;
                    Object[] part25 = new Object[1];
                    decodeString(part25Length, part25Key, part25Offset, part25);
                    parts[25] = (String) part25[0];
                    int part26Length = Drawable.resolveOpacity(0, 0) + 64;
                    char part26Key = (char) TextUtils.indexOf("", "");
                    long part26ThreadTime = SystemClock.currentThreadTimeMillis();
                    int part26Offset = 1714 - (part26ThreadTime < -1L ? -1 : part26ThreadTime == -1L ? 0 : 1);
                    Object[] part26 = new Object[1];
                    decodeString(part26Length, part26Key, part26Offset, part26);
                    parts[26] = (String) part26[0];
                    int part27Length = (android.os.Process.myPid() >> 22) + 64;
                    char part27Key = (char) (ExpandableListView.getPackedPositionType(0L) + 44164);
                    int part27Offset = TextUtils.indexOf("", "", 0, 0) + 1777;
                    Object[] part27 = new Object[1];
                    decodeString(part27Length, part27Key, part27Offset, part27);
                    parts[27] = (String) part27[0];
                    int part28Length = TextUtils.indexOf("", "", 0) + 64;
                    char part28Key = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7108);
                    int part28Offset = 1841 - View.MeasureSpec.getSize(0);
                    Object[] part28 = new Object[1];
                    decodeString(part28Length, part28Key, part28Offset, part28);
                    parts[28] = (String) part28[0];
                    int part29Length = TextUtils.lastIndexOf("", '0', 0, 0) + 65;
                    char part29Key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 13697);
                    int part29Offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 1905;
                    Object[] part29 = new Object[1];
                    decodeString(part29Length, part29Key, part29Offset, part29);
                    parts[29] = (String) part29[0];
                    int part30Length = 64 - Gravity.getAbsoluteGravity(0, 0);
                    char part30Key = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 42671);
                    int part30Offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1969;
                    Object[] part30 = new Object[1];
                    decodeString(part30Length, part30Key, part30Offset, part30);
                    parts[30] = (String) part30[0];
                    int part31Length = TextUtils.indexOf("", '0', 0) + 65;
                    long part31Nanos = SystemClock.elapsedRealtimeNanos();
                    char part31Key = (char) ((part31Nanos < 0L ? -1 : part31Nanos == 0L ? 0 : 1) - 1);
                    float part31Volume = AudioTrack.getMaxVolume();
                    int part31Offset = (part31Volume > 0.0F ? 1 : part31Volume == 0.0F ? 0 : -1) + 2032;
                    Object[] part31 = new Object[1];
                    decodeString(part31Length, part31Key, part31Offset, part31);
                    parts[31] = (String) part31[0];
                    long part32Position = ExpandableListView.getPackedPositionForGroup(0);
                    int part32Length = (part32Position < 0L ? -1 : part32Position == 0L ? 0 : 1) + 64;
                    float part32Fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char part32Key = (char) (part32Fraction > 0.0F ? 1 : part32Fraction == 0.0F ? 0 : -1);
                    int part32Offset = 2097 - (android.os.Process.myPid() >> 22);
                    Object[] part32 = new Object[1];
                    decodeString(part32Length, part32Key, part32Offset, part32);
                    parts[32] = (String) part32[0];
                    int part33Length = 64 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    char part33Key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    int part33Offset = 2160 - TextUtils.lastIndexOf("", '0', 0, 0);
                    Object[] part33 = new Object[1];
                    decodeString(part33Length, part33Key, part33Offset, part33);
                    parts[33] = (String) part33[0];
                    int part34Length = Color.green(0) + 64;
                    long part34Position = ExpandableListView.getPackedPositionForChild(0, 0);
                    char part34Key = (char) ((part34Position < 0L ? -1 : part34Position == 0L ? 0 : 1) + 1);
                    int part34Offset = TextUtils.lastIndexOf("", '0', 0) + 2226;
                    Object[] part34 = new Object[1];
                    decodeString(part34Length, part34Key, part34Offset, part34);
                    parts[34] = (String) part34[0];
                    int part35Length = 64 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    char part35Key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int part35Offset = 2289 - (android.os.Process.myTid() >> 22);
                    Object[] part35 = new Object[1];
                    decodeString(part35Length, part35Key, part35Offset, part35);
                    parts[35] = (String) part35[0];
                    double part36Degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int part36Length = (part36Degrees > 0.0 ? 1 : part36Degrees == 0.0 ? 0 : -1)
                            + 64;
                    char part36Key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                    float part36Volume = AudioTrack.getMaxVolume();
                    int part36Offset = 2354 - (part36Volume > 0.0F ? 1 : part36Volume == 0.0F ? 0 : -1);
                    Object[] part36 = new Object[1];
                    decodeString(part36Length, part36Key, part36Offset, part36);
                    parts[36] = (String) part36[0];
                    int part37Length = (byte) KeyEvent.getModifierMetaStateMask() + 65;
                    char part37Key = (char) TextUtils.indexOf("", "");
                    int part37Offset = 2416 - TextUtils.indexOf("", '0', 0);
                    Object[] part37 = new Object[1];
                    decodeString(part37Length, part37Key, part37Offset, part37);
                    parts[37] = (String) part37[0];
                    float part38Volume = AudioTrack.getMaxVolume();
                    int part38Length = 65 - (part38Volume > 0.0F ? 1 : part38Volume == 0.0F ? 0 : -1);
                    char part38Key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    int part38Offset = 2480 - TextUtils.indexOf("", '0', 0, 0);
                    Object[] part38 = new Object[1];
                    decodeString(part38Length, part38Key, part38Offset, part38);
                    parts[38] = (String) part38[0];
                    int part39Length = 64 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    char part39Key = (char) Color.blue(0);
                    float part39Complex = TypedValue.complexToFloat(0);
                    int part39Offset = (part39Complex > 0.0F ? 1 : part39Complex == 0.0F ? 0 : -1) + 2545;
                    Object[] part39 = new Object[1];
                    decodeString(part39Length, part39Key, part39Offset, part39);
                    parts[39] = (String) part39[0];
                    int part40Length = 63 - ExpandableListView.getPackedPositionChild(0L);
                    char part40Key = (char) (38289 - (KeyEvent.getMaxKeyCode() >> 16));
                    float part40Distance = PointF.length(0.0F, 0.0F);
                    int part40Offset = (part40Distance > 0.0F ? 1 : part40Distance == 0.0F ? 0 : -1) + 2609;
                    Object[] part40 = new Object[1];
                    decodeString(part40Length, part40Key, part40Offset, part40);
                    parts[40] = (String) part40[0];
                    try {
                        Object[] checkArgs = new Object[5];
                        checkArgs[4] = -1064517097;
                        checkArgs[3] = 1;
                        checkArgs[2] = tag;
                        checkArgs[1] = parts;
                        checkArgs[0] = context;
                        byte[] nameData = REFLECTION_NAME_DATA;
                        byte classNameSize = nameData[11];
                        byte classNameOffset = (byte) nameData[9];
                        Object[] checkClassName = new Object[1];
                        decodeReflectionName((byte) classNameSize, classNameOffset, (byte) classNameSize, checkClassName);
                        Class<?> checkClass = Class.forName((String) checkClassName[0]);
                        byte methodNameSize = nameData[9];
                        byte methodNameOffset = (byte) nameData[11];
                        Object[] checkMethodName = new Object[1];
                        decodeReflectionName((byte) methodNameSize, methodNameOffset, (byte) methodNameSize, checkMethodName);
                        String checkMethod = (String) checkMethodName[0];
                        Class[] parameterTypes = new Class[5];
                        int paramSeed = (byte) KeyEvent.getModifierMetaStateMask() - 378616173;
                        int paramIndex = Color.red(0) - 1960374097;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int paramCheck = -77 - (degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1);
                        byte paramMask = (byte) (TextUtils.indexOf("", "", 0) - 74);
                        short paramShift = (short) (TextUtils.indexOf("", '0', 0) + 112);
                        Object[] paramClassName = new Object[1];
                        decodeIndexedString(paramSeed, paramIndex, paramCheck, paramMask, paramShift, paramClassName);
                        parameterTypes[0] = Class.forName((String) paramClassName[0]);
                        parameterTypes[1] = String[].class;
                        parameterTypes[2] = int.class;
                        parameterTypes[3] = int.class;
                        parameterTypes[4] = int.class;
                        result = (Object[]) checkClass.getMethod(checkMethod, parameterTypes).invoke(null, checkArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int freshExpected = ((int[]) result[1])[0];
                    int freshActual = ((int[]) result[0])[0];
                    if (context != null) {
                        int round = callParity + 75;
                        callRound = round % 128;
                        int parity = round % 2;
                        char storeClassKey = (char) Color.blue(0);
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        float friction = ViewConfiguration.getScrollFriction();
                        Class storeClass = (Class) ReflectionCache.lookupClass(storeClassKey,
                                307 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1),
                                14 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1));
                        byte storeFieldStart = (byte) (fieldData[17] + 1);
                        byte storeFieldOffset = (byte) fieldData[9];
                        Object[] storeFieldName = new Object[1];
                        decodeFieldName(storeFieldStart, (byte) storeFieldStart, storeFieldOffset, storeFieldName);
                        storeClass.getField((String) storeFieldName[0]).set(null, result);
                        long currentStamp;
                        try {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int stampClassLength = 23 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            char stampClassKey = (char) TextUtils.indexOf("", "", 0, 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int stampClassOffset = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            Object[] stampClassName = new Object[1];
                            decodeString(stampClassLength, stampClassKey, stampClassOffset, stampClassName);
                            Class<?> stampClass = Class.forName((String) stampClassName[0]);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int stampMethodLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 15;
                            char stampMethodKey = (char) TextUtils.indexOf("", "", 0);
                            float distance = PointF.length(0.0F, 0.0F);
                            int stampMethodOffset = 22 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                            Object[] stampMethodName = new Object[1];
                            decodeString(stampMethodLength, stampMethodKey, stampMethodOffset, stampMethodName);
                            currentStamp = ((Long) stampClass.getDeclaredMethod((String) stampMethodName[0]).invoke(null)).longValue();
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        Long stamp = currentStamp;
                        char stampHolderKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                        float volume = AudioTrack.getMinVolume();
                        long uptime = SystemClock.uptimeMillis();
                        Class stampHolderClass = (Class) ReflectionCache.lookupClass(stampHolderKey,
                                308 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1),
                                14 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                        byte stampFieldOffset = fieldData[17];
                        byte stampFieldStart = (byte) -stampFieldOffset;
                        Object[] stampFieldName = new Object[1];
                        decodeFieldName(stampFieldStart, (byte) stampFieldStart, (byte) stampFieldOffset, stampFieldName);
                        stampHolderClass.getField((String) stampFieldName[0]).set(null, stamp);
                    }
                }
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual != expected) {
                    throw new RuntimeException(String.valueOf(actual));
                }
                int checkMode = ((int[]) result[2])[0];
                try {
                    Object[] args = new Object[3];
                    args[2] = 0;
                    args[1] = checkMode;
                    args[0] = result;
                    Object method = ReflectionCache.methodCache.get(-242042969);
                    if (method == null) {
                        method = ((Class) ReflectionCache.lookupClass((char) Color.green(0),
                                TextUtils.lastIndexOf("", '0', 0) + 1867, View.getDefaultSize(0, 0) + 14))
                                .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class, int.class);
                        ReflectionCache.methodCache.put(-242042969, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break failure;
                }
                return delegateIterator();
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string of the given length from the char table, starting at offset.
    private static void decodeString(int length, char key, int offset, Object[] out) {
        try {
            int i = 2 % 2;
            LoopCounter counter = new LoopCounter();
            long[] decoded = new long[length];
            counter.index = 0;
            while (counter.index < length) {
                int position = counter.index;
                char encoded = encodedChars[offset + counter.index];
                Throwable e;
                failure: {
                    long scrambled;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.methodCache.get(-961182790);
                        if (method == null) {
                            char classKey = (char) View.resolveSize(0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class scrambleClass = (Class) ReflectionCache.lookupClass(classKey,
                                    1253 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 25);
                            byte b = (byte) -1;
                            byte nameOffset = (byte) (b + 1);
                            method = scrambleClass.getMethod(decodeMethodName(b, nameOffset, (byte) nameOffset), int.class);
                            ReflectionCache.methodCache.put(-961182790, method);
                        }
                        scrambled = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break failure;
                    }
                    long index = counter.index;
                    long tableKey = charKey;
                    long unscrambled;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = tableKey;
                        args[1] = index;
                        args[0] = scrambled;
                        Object method = ReflectionCache.methodCache.get(-449234949);
                        if (method == null) {
                            Class unscrambleClass = (Class) ReflectionCache.lookupClass((char) (19223
                                    - TextUtils.lastIndexOf("", '0', 0)), View.MeasureSpec.getSize(0) + 1330,
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 13);
                            byte b = (byte) -1;
                            byte nameOffset = (byte) (b + 4);
                            method = unscrambleClass.getMethod(decodeMethodName(b, nameOffset, (byte) (nameOffset - 3)), long.class, long.class, long.class,
                                    int.class);
                            ReflectionCache.methodCache.put(-449234949, method);
                        }
                        unscrambled = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break failure;
                    }
                    decoded[position] = unscrambled;
                    try {
                        Object[] args = {counter, counter};
                        Object method = ReflectionCache.methodCache.get(-806710673);
                        if (method == null) {
                            Class stepClass = (Class) ReflectionCache.lookupClass((char) Drawable.resolveOpacity(0, 0),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1739,
                                    12 - TextUtils.lastIndexOf("", '0', 0, 0));
                            byte b = (byte) -1;
                            byte nameOffset = (byte) -b;
                            method = stepClass.getMethod(decodeMethodName(b, nameOffset, (byte) (nameOffset - 1)), Object.class, Object.class);
                            ReflectionCache.methodCache.put(-806710673, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break failure;
                    }
                    int round = decodeRound + 35;
                    decodeParity = round % 128;
                    int parity = round % 2;
                    continue;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] chars = new char[length];
            counter.index = 0;
            while (counter.index < length) {
                chars[counter.index] = (char) (int) decoded[counter.index];
                try {
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.methodCache.get(-806710673);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char classKey = (char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        int classIndex = 1739 - KeyEvent.keyCodeFromString("");
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class stepClass = (Class) ReflectionCache.lookupClass(classKey, classIndex,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 13);
                        byte b = (byte) -1;
                        byte nameOffset = (byte) -b;
                        method = stepClass.getMethod(decodeMethodName(b, nameOffset, (byte) (nameOffset - 1)), Object.class, Object.class);
                        ReflectionCache.methodCache.put(-806710673, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String s = new String(chars);
            int round = decodeParity + 119;
            decodeRound = round % 128;
            int parity = round % 2;
            out[0] = s;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string from the byte table, or from the short table when no byte table is set.
    private static void decodeIndexedString(int seed, int index, int check, byte mask, short shift, Object[] out) {
        try {
            int i = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int key = offsetKey;
            Throwable e;
            failure: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = check;
                    Object method = ReflectionCache.methodCache.get(-552926856);
                    if (method == null) {
                        Class combineClass = (Class) ReflectionCache.lookupClass((char) ((ViewConfiguration.getWindowTouchSlop()
                                >> 8) + 23978), 321 - (ViewConfiguration.getEdgeSlop() >> 16),
                                29 - Drawable.resolveOpacity(0, 0));
                        byte b = (byte) -1;
                        method = combineClass.getMethod(decodeMethodName(b, (byte) (b & 6), (byte) 0), int.class, int.class);
                        ReflectionCache.methodCache.put(-552926856, method);
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break failure;
                }
                int usesBytes;
                if (count == -1) {
                    int round = decodeRound + 51;
                    decodeParity = round % 128;
                    int parity = round % 2;
                    usesBytes = 1;
                } else {
                    usesBytes = 0;
                }
                if (usesBytes != 0) {
                    byte[] bytes = ForwardingIterator.encodedBytes;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] copy = new byte[length];
                        for (int j = 0; j < length; j++) {
                            byte value = bytes[j];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methodCache.get(1945957432);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class unmaskClass = (Class) ReflectionCache.lookupClass((char) (1
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                            Color.alpha(0) + 1098,
                                            10 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                    byte b = (byte) -1;
                                    byte nameOffset = (byte) (b & 5);
                                    method = unmaskClass.getMethod(decodeMethodName(b, nameOffset, (byte) (nameOffset - 5)), int.class);
                                    ReflectionCache.methodCache.put(1945957432, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failure;
                            }
                            copy[j] = byteValue;
                        }
                        bytes = copy;
                    }
                    if (bytes != null) {
                        int round = decodeRound + 35;
                        decodeParity = round % 128;
                        byte first;
                        if (round % 2 == 0) {
                            byte[] table = ForwardingIterator.encodedBytes;
                            int tableKey = indexKey;
                            int tableIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = tableKey;
                                args[0] = index;
                                Object method = ReflectionCache.methodCache.get(-552926856);
                                if (method == null) {
                                    Class combineClass = (Class) ReflectionCache.lookupClass((char) (View.MeasureSpec.getSize(0)
                                            + 23978), Color.green(0) + 321, 29 - TextUtils.getOffsetBefore("", 0));
                                    byte b = (byte) -1;
                                    method = combineClass.getMethod(decodeMethodName(b, (byte) (b & 6), (byte) 0), int.class, int.class);
                                    ReflectionCache.methodCache.put(-552926856, method);
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failure;
                            }
                            first = table[tableIndex];
                        } else {
                            byte[] table = ForwardingIterator.encodedBytes;
                            int tableKey = indexKey;
                            int tableIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = tableKey;
                                args[0] = index;
                                Object method = ReflectionCache.methodCache.get(-552926856);
                                if (method == null) {
                                    Class combineClass = (Class) ReflectionCache.lookupClass((char) (Color.rgb(0, 0, 0) + 16801194),
                                            TextUtils.indexOf("", '0', 0) + 322, 29 - View.getDefaultSize(0, 0));
                                    byte b = (byte) -1;
                                    method = combineClass.getMethod(decodeMethodName(b, (byte) (b & 6), (byte) 0), int.class, int.class);
                                    ReflectionCache.methodCache.put(-552926856, method);
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failure;
                            }
                            first = table[tableIndex];
                        }
                        count = (byte) ((byte) (int) (first ^ 0x1ccf18ab6ef68953L)
                                + (int) (offsetKey ^ 0x1ccf18ab6ef68953L));
                    } else {
                        count = (short) ((short) (int) (encodedShorts[index
                                + (int) (indexKey ^ 0x1ccf18ab6ef68953L)] ^ 0x1ccf18ab6ef68953L)
                                + (int) (offsetKey ^ 0x1ccf18ab6ef68953L));
                    }
                }
                if (count > 0) {
                    int round = decodeRound + 49;
                    decodeParity = round % 128;
                    int start;
                    int extra;
                    if (round % 2 == 0) {
                        start = (index + count - 3) * (int) (indexKey * 2075905077821213011L);
                        if (usesBytes == 0) {
                            extra = 0;
                        } else {
                            extra = 1;
                        }
                    } else {
                        start = index + count - 2 + (int) (indexKey ^ 0x1ccf18ab6ef68953L);
                        if (usesBytes == 0) {
                            extra = 0;
                        } else {
                            extra = 1;
                        }
                    }
                    state.position = start + extra;
                    int stepKey = shiftKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = stepKey;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-922210850);
                        if (method == null) {
                            char classKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 24681);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class firstCharClass = (Class) ReflectionCache.lookupClass(classKey,
                                    1279 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15);
                            byte nameOffset = (byte) METHOD_NAME_DATA.length;
                            method = firstCharClass.getMethod(decodeMethodName((byte) -1, nameOffset, (byte) (nameOffset - 4)), Object.class, int.class, int.class,
                                    Object.class);
                            ReflectionCache.methodCache.put(-922210850, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break failure;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = ForwardingIterator.encodedBytes;
                    if (bytes != null) {
                        int copyRound = decodeParity + 117;
                        decodeRound = copyRound % 128;
                        int copyParity = copyRound % 2;
                        int length = bytes.length;
                        byte[] copy = new byte[length];
                        int j = 0;
                        while (j < length) {
                            int loopRound = decodeRound + 57;
                            decodeParity = loopRound % 128;
                            if (loopRound % 2 == 0) {
                                copy[j] = (byte) (int) (bytes[j] ^ 0x1ccf18ab6ef68953L);
                                continue;
                            }
                            copy[j] = (byte) (int) (bytes[j] ^ 0x1ccf18ab6ef68953L);
                            j++;
                        }
                        bytes = copy;
                    }
                    int hasBytes;
                    if (bytes != null) {
                        int flagRound = decodeParity + 83;
                        decodeRound = flagRound % 128;
                        int flagParity = flagRound % 2;
                        hasBytes = 1;
                    } else {
                        hasBytes = 0;
                    }
                    state.index = 1;
                    while (state.index < count) {
                        int loopRound = decodeParity + 119;
                        int next = loopRound % 128;
                        decodeRound = next;
                        int parity = loopRound % 2;
                        if (hasBytes != 0) {
                            next += 115;
                            decodeParity = next % 128;
                            int decoded;
                            if (next % 2 == 0) {
                                byte[] table = ForwardingIterator.encodedBytes;
                                int position = state.position;
                                state.position = position >>> 1;
                                byte value = (byte) (int) (table[position] & 0x1ccf18ab6ef68953L);
                                decoded = state.previous / ((byte) (value * shift) ^ mask);
                            } else {
                                byte value = (byte) (int) (ForwardingIterator.encodedBytes[state.position--]
                                        ^ 0x1ccf18ab6ef68953L);
                                decoded = state.previous + ((byte) (value + shift) ^ mask);
                            }
                            state.current = (char) decoded;
                        } else {
                            short value = (short) (int) (encodedShorts[state.position--]
                                    ^ 0x1ccf18ab6ef68953L);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.index++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    protected ForwardingIterator() {}

    @Override
    public boolean hasNext() {
        int i = 2 % 2;
        int round = callRound + 71;
        callParity = round % 128;
        int parity = round % 2;
        boolean hasNext = delegateIterator().hasNext();
        int exitRound = callRound + 93;
        callParity = exitRound % 128;
        if (exitRound % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return hasNext;
    }

    @Override
    @ParametricNullness
    public T next() {
        int i = 2 % 2;
        int round = callRound + 77;
        callParity = round % 128;
        int parity = round % 2;
        T next = delegateIterator().next();
        int exitRound = callRound + 91;
        callParity = exitRound % 128;
        int exitParity = exitRound % 2;
        return next;
    }

    @Override
    public void remove() {
        int i = 2 % 2;
        int round = callRound + 95;
        callParity = round % 128;
        int parity = round % 2;
        delegateIterator().remove();
        int exitRound = callParity + 123;
        callRound = exitRound % 128;
        if (exitRound % 2 != 0) {
            int unused = 7 / 0;
        }
    }

    static void initCharTable() {
        try {
            char[] chars = new char[2673];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2673);
            encodedChars = chars;
            charKey = -5984811480656103032L;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from the method name table.
    private static String decodeMethodName(byte start, byte offset, int size) {
        byte[] data = METHOD_NAME_DATA;
        int value = 120 - offset;
        int length = size * 2 + 1;
        int position = start + 4;
        byte[] bytes = new byte[length];
        int written;
        if (data == null) {
            written = 0;
            value = position + value;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == length) {
                return new String(bytes, 0);
            }
            byte delta = data[position];
            written = next;
            value += delta;
        }
    }

    // Builds a field name from the field name table.
    private static void decodeFieldName(byte sizeSeed, byte valueSeed, int offset, Object[] out) {
        int position = offset + 4;
        int value = valueSeed * 32 + 82;
        byte[] data = FIELD_NAME_DATA;
        int scaled = sizeSeed * 24;
        byte[] bytes = new byte[28 - scaled];
        int last = 27 - scaled;
        int written = 0;
        if (data == null) {
            value += last;
        }
        while (true) {
            position++;
            bytes[written] = (byte) value;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            written++;
            value += data[position];
        }
    }

    // Builds a class or method name from the reflection name table.
    private static void decodeReflectionName(short sizeSeed, byte valueSeed, byte positionSeed, Object[] out) {
        int position = 28 - positionSeed * 25;
        byte[] data = REFLECTION_NAME_DATA;
        int value = valueSeed * 3 + 111;
        int scaled = sizeSeed * 22;
        byte[] bytes = new byte[scaled + 4];
        int last = scaled + 3;
        int written;
        if (data == null) {
            value = position + -last - 4;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            int next = written + 1;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = value + -data[position] - 4;
            written = next;
        }
    }

    protected abstract Iterator<T> delegateIterator();

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
