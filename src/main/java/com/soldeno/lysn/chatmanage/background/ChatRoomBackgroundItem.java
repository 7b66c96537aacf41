/*
 * Holds one chat room background entry: a type code, an index, color, image and resource strings,
 * and text colors for dates, unread counts and the timeline. Plain getters and setters store and
 * return these fields, and equals and hashCode both read all thirteen through their getters.
 * getType also does a reflective check before it returns. It uses a cached object and timestamp
 * held in static fields of a class found through ClassResolver, rebuilding them from a Context
 * once the timestamp is too old. It then compares two integers read from that object and
 * dispatches a ValueChangeEvent when they differ. Two private decoders build class and method
 * names for this check from the static byte tables.
 */
package com.soldeno.lysn.chatmanage.background;

import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Objects;

import o.ClassResolver;
import runtime.EventDispatcher;
import o.ValueChangeEvent;

public class ChatRoomBackgroundItem {
    /**
     * Codes kept in the type field; nothing in this class checks that a stored value is one of
     * these three.
     */
    public static final int CHATROOM_BACKGROUND_ITEM_TYPE_COLOR = 0;
    public static final int CHATROOM_BACKGROUND_ITEM_TYPE_TILE = 1;
    public static final int CHATROOM_BACKGROUND_ITEM_TYPE_IMAGE = 2;

    private int index;
    private int type;
    /**
     * Colors are kept as strings and are never parsed here, so any format passes through
     * unchanged.
     */
    private String color;
    private String resourceThumb;
    private String resource;
    private String imageKey;

    private String textColor;
    private String disableTextColor;
    private String textDateColor;
    private String textUnReadCountColor;
    private String textTimeLineColor;
    private String timeLineDividerColor;
    private String timeLineIconColor;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    // Refreshes the cached verifier when its timestamp is stale, then reports when its two values differ.
    public int getType() {
        // Everything runs inside one try so that checked throwables from the reflective calls can
        // leave this method through rethrow.
        try {
            int classKey = (ViewConfiguration.getLongPressTimeout() >> 16) + 13;
            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // Reads a static long holding when the cached object was last built; -1 marks that it
            // was never built.
            long checkedAt = ((Class) ClassResolver.resolve(classKey,
                    (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 187,
                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 27673))).getField("IconCompatParcelizer")
                    .getLong(null);
            Object verifier;
            // The cache is reused for 1903 ms. For example, checkedAt 10000 is still fresh at
            // elapsedRealtime 11500 (11903 >= 11500) but is rebuilt at 12000.
            if (checkedAt != -1L && checkedAt + 1903L >= SystemClock.elapsedRealtime()) {
                verifier = ((Class) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout() >> 16) + 13,
                        TextUtils.indexOf("", "", 0) + 186,
                        (char) (27672 - ExpandableListView.getPackedPositionType(0L))))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            } else {
                // The class name and the name of its static no-arg method are decoded, and that
                // method is invoked to get a Context.
                byte classNameKey = (byte) (ENCODED_NAMES_B[8] + 1);
                Object[] className = new Object[1];
                decodeName(classNameKey, classNameKey, classNameKey, className);
                Class<?> contextHolder = Class.forName((String) className[0]);
                byte methodNameKey = (byte) -ENCODED_NAMES_B[8];
                Object[] methodName = new Object[1];
                decodeName(methodNameKey, methodNameKey, methodNameKey, methodName);
                Context context = (Context) contextHolder.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // Without a Context the check is skipped entirely and the stored type is returned.
                if (context == null) {
                    return type;
                }
                int hashValue;
                try {
                    // A helper, found by a decoded class and method name, turns this item into an
                    // int. That int and the Context are what the cached object is built from.
                    Object[] args = {this};
                    byte helperClassKey = (byte) (ENCODED_NAMES_A[5] - 1);
                    Object[] helperClassName = new Object[1];
                    decodeNameAlt(helperClassKey, helperClassKey, helperClassKey, helperClassName);
                    Class<?> helper = Class.forName((String) helperClassName[0]);
                    byte helperMethodKey = ENCODED_NAMES_A[5];
                    Object[] helperMethodName = new Object[1];
                    decodeNameAlt(helperMethodKey, helperMethodKey, (byte) (helperMethodKey - 1), helperMethodName);
                    hashValue = (Integer) helper.getMethod((String) helperMethodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a callee's exception in InvocationTargetException, so the
                    // cause is rethrown when present to keep the original type.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[2];
                    // The slots must follow the looked-up signature (Context, int): context first,
                    // hash second.
                    args[1] = hashValue;
                    args[0] = context;
                    // Only the sign of each of these values is used, through the comparisons in
                    // the resolve call.
                    float minVolume = AudioTrack.getMinVolume();
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    float complexFloat = TypedValue.complexToFloat(0);
                    verifier = ((Class) ClassResolver.resolve(13
                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 186,
                            (char) ((complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) + 27672)))
                            .getMethod("IconCompatParcelizer", Context.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((Class) ClassResolver.resolve((ViewConfiguration.getFadingEdgeLength() >> 16) + 13,
                        186 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (char) (27672 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").set(null, verifier);
                // Boxed as Long so the field's set call receives an object.
                Long now = SystemClock.elapsedRealtime();
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) ClassResolver.resolve((groupPosition < 0L ? -1
                        : groupPosition == 0L ? 0 : 1) + 13,
                        186 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 27673)))
                        .getField("IconCompatParcelizer").set(null, now);
            }
            // Two no-arg methods are called on the same cached object, and both results are
            // unboxed as Integer.
            int storedValue;
            try {
                storedValue = (Integer) ((Class) ClassResolver.resolve(24 - View.resolveSize(0, 0),
                        894 - (android.os.Process.myPid() >> 22),
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                        .getMethod("IconCompatParcelizer", null).invoke(verifier, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int currentValue;
            try {
                currentValue = (Integer) ((Class) ClassResolver.resolve((android.os.Process.getThreadPriority(0)
                        + 20 >> 6) + 24, 894 - TextUtils.getTrimmedLength(""),
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("write", null)
                        .invoke(verifier, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A mismatch only dispatches an event with both values and code 4; the stored type is
            // returned in either case.
            if (currentValue != storedValue) {
                EventDispatcher.dispatch(new ValueChangeEvent(currentValue, storedValue, 4));
            }
            return type;
        } catch (Throwable thrown) {
            // rethrow throws the original throwable unchanged, so callers get it without wrapping.
            throw rethrow(thrown);
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getResourceThumb() {
        return resourceThumb;
    }

    public void setResourceThumb(String resourceThumb) {
        this.resourceThumb = resourceThumb;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getImageKey() {
        return imageKey;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    public String getTextDateColor() {
        return textDateColor;
    }

    public void setTextDateColor(String textDateColor) {
        this.textDateColor = textDateColor;
    }

    public String getTextUnReadCountColor() {
        return textUnReadCountColor;
    }

    public void setTextUnReadCountColor(String textUnReadCountColor) {
        this.textUnReadCountColor = textUnReadCountColor;
    }

    public String getDisableTextColor() {
        return disableTextColor;
    }

    public void setDisableTextColor(String disableTextColor) {
        this.disableTextColor = disableTextColor;
    }

    public String getTextTimeLineColor() {
        return textTimeLineColor;
    }

    public void setTextTimeLineColor(String textTimeLineColor) {
        this.textTimeLineColor = textTimeLineColor;
    }

    public String getTimeLineDividerColor() {
        return timeLineDividerColor;
    }

    public void setTimeLineDividerColor(String timeLineDividerColor) {
        this.timeLineDividerColor = timeLineDividerColor;
    }

    public String getTimeLineIconColor() {
        return timeLineIconColor;
    }

    public void setTimeLineIconColor(String timeLineIconColor) {
        this.timeLineIconColor = timeLineIconColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatRoomBackgroundItem)) return false;
        ChatRoomBackgroundItem that = (ChatRoomBackgroundItem) o;
        // Compares all thirteen fields, with Objects.equals treating two nulls as equal. Because
        // getType is called on both items, every comparison also runs the reflective check twice.
        return !(getIndex() != that.getIndex() ||
                getType() != that.getType() ||
                !Objects.equals(getColor(), that.getColor()) ||
                !Objects.equals(getResourceThumb(), that.getResourceThumb()) ||
                !Objects.equals(getResource(), that.getResource()) ||
                !Objects.equals(getTextColor(), that.getTextColor()) ||
                !Objects.equals(getTextDateColor(), that.getTextDateColor()) ||
                !Objects.equals(getTextUnReadCountColor(), that.getTextUnReadCountColor()) ||
                !Objects.equals(getDisableTextColor(), that.getDisableTextColor()) ||
                !Objects.equals(getTextTimeLineColor(), that.getTextTimeLineColor()) ||
                !Objects.equals(getTimeLineDividerColor(), that.getTimeLineDividerColor()) ||
                !Objects.equals(getTimeLineIconColor(), that.getTimeLineIconColor()) ||
                !Objects.equals(getImageKey(), that.getImageKey()));
    }

    public static final int NAME_SEED;
    public static final int NAME_STEP;

    private static byte[] ENCODED_NAMES_A;
    private static byte[] ENCODED_NAMES_B;

    static {
        // Both decoders index into these tables directly, so changing any byte or its position
        // changes every name derived from it.
        ENCODED_NAMES_B = new byte[] { 117, -59, -116, -72, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6 };
        ENCODED_NAMES_A = new byte[] { 85, -105, -37, -67, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6 };
        NAME_SEED = 184;
        NAME_STEP = 7;
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, which keeps the two consistent. It
        // also triggers the check in getType.
        return Objects.hash(getIndex(), getType(), getColor(), getResourceThumb(), getResource(), getTextColor(), getDisableTextColor(), getImageKey(), getTextDateColor(), getTextUnReadCountColor(), getTextTimeLineColor(), getTimeLineDividerColor(), getTimeLineIconColor());
    }

    /**
     * The unchecked cast is erased at runtime, so any Throwable, checked or not, is thrown as is;
     * the declared return only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes a string from ENCODED_NAMES_B; each byte is derived from the previous one.
    private static void decodeName(short offset, byte lengthKey, byte seed, Object[] out) {
        // Length falls by 8 for each step of lengthKey: 1 gives 18 and 2 gives 10, while 4 gives
        // -6, which would make the array allocation throw.
        int length = 26 - (lengthKey << 3);
        // Each offset step moves the start 25 entries into the table.
        int index = offset * 25 + 4;
        int value = seed * 2 + 97;
        byte[] data = ENCODED_NAMES_B;
        byte[] bytes = new byte[length];
        int position = 0;
        int delta = length;
        if (data != null) {
            // The first character comes from the seed alone, before any table byte is used.
            bytes[position++] = (byte) value;
            if (position == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            delta = data[index];
        }
        while (true) {
            index++;
            // Each later byte is the previous one minus the table byte read at the earlier
            // position minus 7, so one wrong entry shifts every following character.
            value = value + -delta - 7;
            bytes[position++] = (byte) value;
            if (position == length) {
                break;
            }
            delta = data[index];
        }
        // The high-byte String constructor with 0 maps each byte to a char from 0 to 255, so no
        // charset is involved.
        out[0] = new String(bytes, 0);
    }

    // Decodes a string from ENCODED_NAMES_A; each byte is derived from the previous one.
    private static void decodeNameAlt(int offset, byte seed, short lengthKey, Object[] out) {
        // Unlike decodeName, the start value falls as the seed rises, and the offset moves the
        // table position backwards in steps of 15.
        int value = 106 - seed;
        int index = 18 - offset * 15;
        byte[] data = ENCODED_NAMES_A;
        // Length grows by 4 for each step of lengthKey: 1 gives 20 characters.
        int length = lengthKey * 4 + 16;
        byte[] bytes = new byte[length];
        int position = -1;
        int last = length - 1;
        if (data == null) {
            value = value - last + 2;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            // The index advances before the read, so the first table byte used is the one after
            // the start. With offset 1 the start is 3 and the first byte read is entry 4.
            index++;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            // Each next byte is the previous value minus the table byte plus 2, and the loop stops
            // once the last slot is written.
            value = value - data[index] + 2;
        }
    }
}
