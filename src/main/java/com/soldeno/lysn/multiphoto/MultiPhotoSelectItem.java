/*
 * A media entry for a multi-photo selection: storage keys, image and thumbnail URIs, a video URL,
 * filter data, a type code, a user index and a time string, kept Serializable and Cloneable. Each
 * accessor reads or writes one field and also advances the shared static counters sCounterA and
 * sCounterB modulo 128; some accessors throw, depending on the parity of the new counter value.
 * setThumbUri is the only accessor that resolves fields and methods by reflection through
 * ClassResolver. It compares two stored int values and assigns the URI only when they match.
 * decodeStringConstant, decodeByteTable and decodeChars produce the names that this reflective
 * lookup needs.
 */
package com.soldeno.lysn.multiphoto;

import android.graphics.Color;
import android.media.AudioTrack;
import android.net.Uri;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;


import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import common.DecodeCursor;
import o.ClassResolver;


/** @noinspection SpellCheckingInspection*/
public class MultiPhotoSelectItem implements Serializable, Cloneable
{
    /**
     * Type codes for itemType, numbered from 0 upward.
     */
    public static final int MULTIPHOTO_ITEM_TYPE_IMAGE = 0;
    public static final int MULTIPHOTO_ITEM_TYPE_VIDEO = 1;
    public static final int MULTIPHOTO_ITEM_TYPE_GIF = 2;
    public static final int MULTIPHOTO_ITEM_TYPE_AUDIO = 3;
    /**
     * One past the largest type code, so the valid codes are 0 to 3.
     */
    public static final int MULTIPHOTO_ITEM_TYPE_MAX = 4;

    /**
     * A fixed version id, so serialized items still read back after the class is recompiled, as
     * long as the fields stay compatible.
     */
    private static final long serialVersionUID = -4392778001690831157L;

    /**
     * Plain string keys for the full image and the thumbnail, kept apart from the URI and URL
     * fields below.
     */
    String imageKey;
    String thumbKey;

    Uri imageUri;
    String videoUrl;
    Uri thumbUri;
    String filterImageUrl;
    String filterName;
    /**
     * A new item counts as an image until setItemType says otherwise.
     */
    int itemType = MULTIPHOTO_ITEM_TYPE_IMAGE;

    String useridx;
    String time;

    public Uri getImageUri()
    {
        int zero = 2 % 2;
        // With sCounterB at its initial 1: next = 102, so sCounterA becomes 102; 102 is even, so
        // the method returns imageUri instead of throwing.
        int next = sCounterB + 101;
        sCounterA = next % 128;
        if (next % 2 != 0)
        {
            throw null;
        }
        return imageUri;
    }

    public void setImageUri(Uri val)
    {
        // A local that always holds 0; like its twins in the other accessors, it takes no part in
        // the result.
        int zero = 2 % 2;
        int counter = sCounterB;
        int next = counter + 85;
        sCounterA = next % 128;
        int parity = next % 2;
        // The field is assigned before the parity test, so the new value is already stored even
        // when the method then throws.
        imageUri = val;
        if (parity != 0)
        {
            throw null;
        }
        // A second step from the same starting value: with sCounterB at 1, counter becomes 50 and
        // sCounterA becomes 50, an even value.
        counter += 49;
        sCounterA = counter % 128;
        if (counter % 2 != 0)
        {
            int fault = 73 / 0;
        }
    }

    public String getVideoUrl()
    {
        int zero = 2 % 2;
        int counter = sCounterB;
        int next = counter + 1;
        sCounterA = next % 128;
        String result;
        // Both branches read the same field; the counter only decides whether the method goes on
        // past this point.
        if (next % 2 != 0)
        {
            result = videoUrl;
            int fault = 3 / 0;
        }
        else
        {
            result = videoUrl;
        }
        // With sCounterB at 1: next is 2 and counter is 10, both even, so result is returned.
        counter += 9;
        sCounterA = counter % 128;
        if (counter % 2 != 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    public void setVideoUrl(String val)
    {
        int zero = 2 % 2;
        int counter = sCounterB;
        int next = counter + 27;
        sCounterA = next % 128;
        int parity = next % 2;
        videoUrl = val;
        if (parity != 0)
        {
            throw null;
        }
        counter += 21;
        sCounterA = counter % 128;
        int afterParity = counter % 2;
    }

    /**
     * Reads the field that only setThumbUri writes; the counter arithmetic here has no effect on
     * the returned value.
     */
    public Uri getThumbUri()
    {
        int zero = 2 % 2;
        int counter = sCounterB;
        int next = counter + 109;
        sCounterA = next % 128;
        int parity = next % 2;
        Uri result = thumbUri;
        int after = counter + 11;
        sCounterA = after % 128;
        if (after % 2 != 0)
        {
            throw null;
        }
        return result;
    }

    /**
     * Unlike the getters above, this one starts from sCounterA and writes sCounterB. With
     * sCounterA at 0: next = 119, sCounterB = 119, after = 198 and sCounterA = 70, an even value.
     */
    public String getImageKey()
    {
        int zero = 2 % 2;
        int next = sCounterA + 119;
        int counter = sCounterB = next % 128;
        int parity = next % 2;
        String result = imageKey;
        int after = counter + 79;
        sCounterA = after % 128;
        if (after % 2 != 0)
        {
            throw null;
        }
        return result;
    }

    public void setImageKey(String val)
    {
        int zero = 2 % 2;
        // Starts from sCounterB but stores the reduced value (next % 128) back into sCounterA, and
        // then into sCounterB on the second step.
        int next = sCounterB + 17;
        int counter = next % 128;
        sCounterA = counter;
        int parity = next % 2;
        imageKey = val;
        if (parity != 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
        counter += 55;
        sCounterB = counter % 128;
        if (counter % 2 == 0)
        {
            int fault = 74 / 0;
        }
    }

    /**
     * The field is read before the parity test. Only an even next leads to the division on the
     * following lines.
     */
    public String getThumbKey()
    {
        int zero = 2 % 2;
        int next = sCounterA + 105;
        sCounterB = next % 128;
        int parity = next % 2;
        String result = thumbKey;
        if (parity == 0)
        {
            int fault = 39 / 0;
        }
        return result;
    }

    /**
     * Both counter steps start from the same sCounterB value, and no branch depends on them, so
     * the assignment always completes.
     */
    public void setThumbKey(String val)
    {
        int zero = 2 % 2;
        int counter = sCounterB;
        int next = counter + 19;
        sCounterA = next % 128;
        int parity = next % 2;
        thumbKey = val;
        int after = counter + 109;
        sCounterA = after % 128;
        int afterParity = after % 2;
    }
    public String getFilterImageUrl()
    {
        int zero = 2 % 2;
        // counter is the reduced value just stored in sCounterA, and the second step builds on it
        // rather than on the original sCounterB.
        int next = sCounterB + 81;
        int counter = sCounterA = next % 128;
        int parity = next % 2;
        String result = filterImageUrl;
        int after = counter + 1;
        sCounterB = after % 128;
        if (after % 2 == 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }
    public void setFilterImageUrl(String filterImageUrl)
    {
        int zero = 2 % 2;
        int next = sCounterB + 123;
        sCounterA = next % 128;
        int parity = next % 2;
        // The parameter shadows the field, so the explicit this is needed to store it.
        this.filterImageUrl = filterImageUrl;
        if (parity != 0)
        {
            throw null;
        }
    }
    public String getFilterName()
    {
        int zero = 2 % 2;
        int counter = sCounterB;
        int next = counter + 67;
        sCounterA = next % 128;
        // The parity test comes before the field read, so an odd next ends the call before
        // filterName is touched.
        if (next % 2 != 0)
        {
            throw null;
        }
        String result = filterName;
        counter += 5;
        sCounterA = counter % 128;
        if (counter % 2 != 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }
    public void setFilterName(String filterName)
    {
        int zero = 2 % 2;
        // Reads sCounterA and writes sCounterB. Here an even next is the case that stops the call,
        // the opposite of most setters.
        int next = sCounterA + 63;
        int counter = next % 128;
        sCounterB = counter;
        int parity = next % 2;
        this.filterName = filterName;
        if (parity == 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
        counter += 37;
        sCounterA = counter % 128;
        int afterParity = counter % 2;
    }
    public int getItemType()
    {
        int zero = 2 % 2;
        int next = sCounterB + 59;
        // With sCounterB at 1: next = 60, sCounterA = 60, after = 65 (odd), so the current
        // itemType is returned.
        int counter = sCounterA = next % 128;
        int parity = next % 2;
        int result = itemType;
        int after = counter + 5;
        sCounterB = after % 128;
        if (after % 2 == 0)
        {
            throw null;
        }
        return result;
    }
    public void setItemType(int itemType)
    {
        int zero = 2 % 2;
        int counter = sCounterA;
        int next = counter + 75;
        sCounterB = next % 128;
        int parity = next % 2;
        // Stored as given; nothing here compares it with MULTIPHOTO_ITEM_TYPE_MAX.
        this.itemType = itemType;
        int after = counter + 53;
        sCounterB = after % 128;
        int afterParity = after % 2;
    }
    public String getUseridx()
    {
        int zero = 2 % 2;
        // With sCounterA at 0: next = 117 is odd, so the method goes on. counter becomes 174 and
        // sCounterA = 46, and that even value lets the result return.
        int next = sCounterA + 117;
        int counter = next % 128;
        sCounterB = counter;
        if (next % 2 == 0)
        {
            throw null;
        }
        String result = useridx;
        counter += 57;
        sCounterA = counter % 128;
        if (counter % 2 != 0)
        {
            int fault = 90 / 0;
        }
        return result;
    }

    public void setUseridx(String val)
    {
        int zero = 2 % 2;
        int counter = sCounterB;
        int next = counter + 65;
        sCounterA = next % 128;
        int parity = next % 2;
        useridx = val;
        if (parity != 0)
        {
            throw null;
        }
        counter += 75;
        sCounterA = counter % 128;
        int afterParity = counter % 2;
    }

    public String getTime()
    {
        int zero = 2 % 2;
        // No branch follows the counter steps, so this getter always returns time.
        int next = sCounterB + 93;
        int counter = sCounterA = next % 128;
        int parity = next % 2;
        String result = time;
        int after = counter + 109;
        sCounterB = after % 128;
        int afterParity = after % 2;
        return result;
    }

    public void setTime(String val)
    {
        int zero = 2 % 2;
        int counter = sCounterA;
        int next = counter + 105;
        sCounterB = next % 128;
        int parity = next % 2;
        // As in the other setters, the value is stored before either parity test runs.
        time = val;
        if (parity == 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
        counter += 77;
        sCounterB = counter % 128;
        if (counter % 2 == 0)
        {
            throw null;
        }
    }

    /**
     * super.clone() gives a shallow copy, so the Uri and String references are shared with the
     * original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        int zero = 2 % 2;
        int next = sCounterB + 119;
        sCounterA = next % 128;
        if (next % 2 != 0)
        {
            super.clone();
            ((Object) null).hashCode();
            throw null;
        }
        // The copy is made on the normal path only after the first parity test has passed.
        Object copy = super.clone();
        int after = sCounterB + 41;
        sCounterA = after % 128;
        if (after % 2 != 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
        return copy;
    }

    /**
     * Input tables and keys for the two byte-based string builders below.
     */
    private static final byte[] ENCODED_TABLE_1 = {};
    private static final int TABLE_1_KEY = 246;
    /**
     * Counters stepped on every pass of the decodeChars loop, in the same modulo-128 way as
     * sCounterA and sCounterB.
     */
    private static int sIndexA = 0;
    private static int sIndexB = 1;
    private static final byte[] ENCODED_TABLE_2 = {};
    private static final int TABLE_2_KEY = 176;
    private static int sCounterA = 0;
    private static int sCounterB = 1;
    /**
     * Combined with a fixed mask and passed to DecodeCursor.unpack, and also passed unchanged to
     * the per-character method in decodeChars.
     */
    private static long sLongKey = -1336296714748470307L;

    /**
     * Fills a byte array of 1 - 4*length entries. The first byte is 100 - 2*firstKey, and each
     * later byte subtracts the next table entry from the running key. The loop stops at index
     * last. new String(bytes, 0) then turns each byte into a char whose high byte is 0.
     */
    private static String decodeStringConstant(int length, int firstKey, int strLen)
    {
        byte[] array = ENCODED_TABLE_1;
        int tableIndex = strLen + 4;
        int scaled = length * 4;
        int key = 100 - firstKey * 2;
        byte[] decoded = new byte[1 - scaled];
        int last = 0 - scaled;
        int i = -1;
        if (array == null)
        {
            key += -tableIndex;
            i = -1;
        }
        while (true)
        {
            i++;
            decoded[i] = (byte) key;
            tableIndex++;
            if (i == last)
            {
                return new String(decoded, 0);
            }
            key += -array[tableIndex];
        }
    }

    /**
     * Works like decodeStringConstant but adds the table entries. It builds 24*thirdKey + 4 bytes,
     * starts the key at 32*firstKey + 82, and returns through result[0] instead of a return value.
     */
    private static void decodeByteTable(byte firstKey, byte secondKey, int thirdKey, Object[] result)
    {
        int tableIndex = 6 - secondKey * 3;
        byte[] array = ENCODED_TABLE_2;
        int scaled = thirdKey * 24;
        int key = firstKey * 32 + 82;
        byte[] decoded = new byte[scaled + 4];
        int last = scaled + 3;
        int i = -1;
        if (array == null)
        {
            key = last + tableIndex;
            i = -1;
        }
        while (true)
        {
            i++;
            tableIndex++;
            decoded[i] = (byte) key;
            if (i == last)
            {
                result[0] = new String(decoded, 0);
                return;
            }
            key += array[tableIndex];
        }
    }

    /** Decodes an encoded char array through reflectively resolved helpers and stores the string in result[0]. */
    private static void decodeChars(int offset, char[] encoded, Object[] result)
    {
        try
        {
            int zero = 2 % 2;
            DecodeCursor state = new DecodeCursor();
            // The first four unpacked chars are not part of the output; they serve as a rolling
            // mask for the rest.
            char[] chars = DecodeCursor.unpack(sLongKey ^ 0xf2aa0cb4297a2363L, encoded, offset);
            state.index = 4;
            while (state.index < chars.length)
            {
                int next = sIndexB + 63;
                sIndexA = next % 128;
                int parity = next % 2;
                state.offset = state.index - 4;
                int position = state.index;
                // Each char from index 4 onward is XORed with one of the first four chars, chosen
                // by index % 4. For example, index 6 uses chars[2].
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long stateOffset = state.offset;
                long longKey = sLongKey;
                char charValue;
                try
                {
                    Object[] args = new Object[3];
                    args[2] = longKey;
                    args[1] = stateOffset;
                    args[0] = mixed;
                    // The method is looked up in ClassResolver's cache first and resolved only on
                    // a miss. The char, start and length values passed on a miss are derived from
                    // platform calls.
                    Object member = ClassResolver.lookup(-1776487458);
                    if (member == null)
                    {
                        char key = (char) (35505 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        int start = View.MeasureSpec.makeMeasureSpec(0, 0) + 927;
                        int length = 64 - View.resolveSize(0, 0);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        member = ClassResolver.resolve(key, start, length, -695261040, false, decodeStringConstant(first, second, (byte) -second),
                                new Class[]{long.class, long.class, long.class});
                    }
                    // The reflected static method gets (mixed, offset, sLongKey) and returns the
                    // final char for this position.
                    charValue = (Character) ((Method) member).invoke(null, args);
                }
                catch (Throwable e)
                {
                    // Reflection wraps failures in InvocationTargetException, so the cause is
                    // rethrown to show the real error to callers.
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                // position is saved before the second call because that call receives the shared
                // state object, which may change state.index.
                chars[position] = charValue;
                try
                {
                    // state is passed twice; the loop condition depends on whatever this call
                    // leaves in state.index.
                    Object[] args = {state, state};
                    Object member = ClassResolver.lookup(-1771069090);
                    if (member == null)
                    {
                        char key = (char) (24909 - KeyEvent.keyCodeFromString(""));
                        float maxVolume = AudioTrack.getMaxVolume();
                        int start = 2456 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 44;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        member = ClassResolver.resolve(key, start, length, -688096752, false, decodeStringConstant(first, second, (byte) (second - 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) member).invoke(null, args);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                int tailNext = sIndexB + 37;
                sIndexA = tailNext % 128;
                int tailParity = tailNext % 2;
            }
            // The output skips the four mask chars, so an unpacked array of length n gives a
            // string of n - 4 chars.
            result[0] = new String(chars, 4, chars.length - 4);
        }
        catch (Throwable thrown)
        {
            // sneakyThrow lets checked exceptions leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /** Verifies cached check state, refreshing it when the stored timestamp is stale, before storing the value. */
    public void setThumbUri(Uri thumbUri)
    {
        try
        {
            int zero = 2 % 2;
            // The long read at the next step comes from a static field, cached in ClassResolver
            // under this id after the first resolve.
            Object timeField = ClassResolver.lookup(1288331657);
            int index = 0;
            if (timeField == null)
            {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char key = (char) (50983 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                int start = 1536 - View.resolveSizeAndState(0, 0, 0);
                int length = ExpandableListView.getPackedPositionGroup(0L) + 49;
                byte first = (byte) -ENCODED_TABLE_2[17];
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeByteTable(first, second, (byte) (second - 1), name);
                timeField = ClassResolver.resolve(key, start, length, 207207111, false, (String) name[0], null);
            }
            long stamp = ((Field) timeField).getLong(null);
            Object[] state;
            check:
            {
                // -1 means no stored time, which always leads to the rebuild path after the
                // labelled block.
                if (stamp != -1L)
                {
                    int offset = ViewConfiguration.getEdgeSlop() >> 16;
                    char[] encoded = {};
                    Object[] className = new Object[1];
                    decodeChars(offset, encoded, className);
                    Class<?> clock = Class.forName((String) className[0]);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int methodOffset = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
                    char[] encodedMethod = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodOffset, encodedMethod, methodName);
                    // The cached state is reused only while the stored stamp plus 2028 is still at
                    // least the value returned by the reflected clock method. Otherwise control
                    // falls through to the rebuild.
                    if (stamp + 2028L >= ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue())
                    {
                        Object stateField = ClassResolver.lookup(-1169222376);
                        if (stateField == null)
                        {
                            char key = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 50982);
                            int start = KeyEvent.getDeadChar(0, 0) + 1536;
                            int length = 49 - ExpandableListView.getPackedPositionType(0L);
                            byte first = ENCODED_TABLE_2[17];
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeByteTable(second, (byte) second, (byte) -first, name);
                            stateField = ClassResolver.resolve(key, start, length, -86192554, false, (String) name[0], null);
                        }
                        // Fresh one-element int arrays are filled from the cached entry, so later
                        // writes to this state do not touch the cached arrays.
                        Object[] cached = (Object[]) ((Field) stateField).get(null);
                        state = new Object[4];
                        int[] expected = (int[]) (state[0] = new int[1]);
                        int[] actual = (int[]) (state[1] = new int[1]);
                        state[3] = new int[1];
                        int actualValue = ((int[]) cached[1])[0];
                        int expectedValue = ((int[]) cached[0])[0];
                        String[] messages = (String[]) cached[2];
                        actual[0] = actualValue;
                        expected[0] = expectedValue;
                        state[2] = messages;
                        int freeMemory = (int) Runtime.getRuntime().freeMemory();
                        int inverted = ~freeMemory;
                        int seed = -1524671212 + (~(0xf0c539b6 | inverted) | 0xf36ab989) * 519
                                + (~(inverted | 0xf3efb9bf) | ~(0xff7affc9 | freeMemory)) * -519
                                + (~(freeMemory | 0xf36ab989) | 0xf3ac649) * 519 + 1548825672;
                        // Shift steps 13, 17 and 5 form the xorshift mixing pattern. The seed
                        // comes from the current free-memory figure, so state[3] varies from call
                        // to call.
                        int shifted = seed << 13 ^ seed;
                        int mixed = shifted ^ shifted >>> 17;
                        ((int[]) state[3])[0] = mixed ^ mixed << 5;
                        // Leaves the labelled block with state already filled, skipping the
                        // rebuild below.
                        break check;
                    }
                }
                int blue = Color.blue(0);
                char[] encoded = {};
                Object[] className = new Object[1];
                decodeChars(blue, encoded, className);
                Class<?> helper = Class.forName((String) className[0]);
                int capsMode = TextUtils.getCapsMode("", 0, 0);
                char[] encodedMethod = {};
                Object[] methodName = new Object[1];
                decodeChars(capsMode, encodedMethod, methodName);
                // An int obtained by calling the reflected helper with this item; it is passed
                // into the state resolve call below.
                int hash = ((Integer) helper.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                Object seedObject;
                try
                {
                    Object[] args = {-824726887};
                    Object constructor = ClassResolver.lookup(-1181568628);
                    seedObject = ((Constructor) (constructor == null
                            ? ClassResolver.resolve((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                            View.MeasureSpec.getSize(0) + 1488, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 48,
                            -117347646, false, null, new Class[]{int.class}) : constructor)).newInstance(args);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                // The rebuilt state replaces the static cache field, and the current clock value
                // is then stored as the new stamp. The next call inside the window can then reuse
                // it.
                state = (Object[]) ClassResolver.resolve(hash, seedObject, 1548825672);
                Object stateField = ClassResolver.lookup(-1169222376);
                if (stateField == null)
                {
                    float maxVolume = AudioTrack.getMaxVolume();
                    char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 50981);
                    int start = 1536 - Color.alpha(0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int length = 48 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    byte first = ENCODED_TABLE_2[17];
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeByteTable(second, (byte) second, (byte) -first, name);
                    stateField = ClassResolver.resolve(key, start, length, -86192554, false, (String) name[0], null);
                }
                ((Field) stateField).set(null, state);
                long now;
                try
                {
                    int offset = -1 - TextUtils.indexOf("", '0', 0, 0);
                    char[] encodedClass = {};
                    Object[] clockName = new Object[1];
                    decodeChars(offset, encodedClass, clockName);
                    Class<?> clock = Class.forName((String) clockName[0]);
                    float minVolume = AudioTrack.getMinVolume();
                    int methodOffset = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                    char[] encodedTimeMethod = {};
                    Object[] timeMethodName = new Object[1];
                    decodeChars(methodOffset, encodedTimeMethod, timeMethodName);
                    now = ((Long) clock.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                }
                catch (Exception e)
                {
                    // Any reflection failure while reading the clock is replaced by a
                    // RuntimeException without a message or cause.
                    throw new RuntimeException();
                }
                Long stampValue = now;
                Object refreshedTimeField = ClassResolver.lookup(1288331657);
                if (refreshedTimeField == null)
                {
                    char key = (char) (TextUtils.lastIndexOf("", '0') + 50983);
                    int start = 1536 - View.getDefaultSize(0, 0);
                    int length = View.MeasureSpec.getSize(0) + 49;
                    byte first = (byte) -ENCODED_TABLE_2[17];
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeByteTable(first, second, (byte) (second - 1), name);
                    refreshedTimeField = ClassResolver.resolve(key, start, length, 207207111, false, (String) name[0], null);
                }
                ((Field) refreshedTimeField).set(null, stampValue);
            }
            // Both paths leave a four-slot state: expected int, actual int, message strings and a
            // mixed seed.
            int expectedValue = ((int[]) state[0])[0];
            int actualValue = ((int[]) state[1])[0];
            // thumbUri is assigned only when the two ints match. When they differ, the method
            // throws and the field keeps its old value.
            if (actualValue == expectedValue)
            {
                int next = sCounterA + 89;
                sCounterB = next % 128;
                int parity = next % 2;
                Object[] copy = new Object[4];
                int[] expected = (int[]) (copy[0] = new int[1]);
                int[] actual = (int[]) (copy[1] = new int[1]);
                copy[3] = new int[1];
                int previousSeed = ((int[]) state[3])[0];
                int actualCopy = ((int[]) state[1])[0];
                int expectedCopy = ((int[]) state[0])[0];
                String[] messages = (String[]) state[2];
                actual[0] = actualCopy;
                expected[0] = expectedCopy;
                copy[2] = messages;
                // The new seed adds the previous state[3] value to a term built from the process
                // start time, then applies the same 13, 17, 5 xorshift.
                int startTime = (int) android.os.Process.getStartElapsedRealtime();
                int seed = previousSeed + (~(~startTime | 0x1def94fd) * 130 + 825295054 + (~(startTime | 0x1def94fd) | 0xa1400) * 130);
                int shifted = seed << 13 ^ seed;
                int mixed = shifted ^ shifted >>> 17;
                ((int[]) copy[3])[0] = mixed ^ mixed << 5;
                int after = sCounterB + 41;
                sCounterA = after % 128;
                int afterParity = after % 2;
                this.thumbUri = thumbUri;
                if (afterParity != 0)
                {
                    int fault = 86 / 0;
                }
                return;
            }
            // The messages are copied into a local list. The exception below carries only
            // actualValue as its message.
            List<String> list = new ArrayList<>();
            String[] messages = (String[]) state[2];
            if (messages != null)
            {
                int next = sCounterB + 1;
                sCounterA = next % 128;
                int parity = next % 2;
                for (; index < messages.length; index++)
                {
                    list.add(messages[index]);
                }
            }
            // For example, if state holds expected 5 and actual 7, the call ends with a
            // RuntimeException whose message is 7.
            throw new RuntimeException(String.valueOf(actualValue));
        }
        catch (Throwable thrown)
        {
            // Any failure in this method, checked or not, reaches the caller as thrown, without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Because of the unchecked cast to T, the compiler sees no checked exception, while the JVM
     * throws the original object. The declared RuntimeException return type lets callers write
     * throw sneakyThrow(e) so the compiler knows the call does not return normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
