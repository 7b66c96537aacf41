/*
 * Holds a cursor's rows in memory in one flat Object array in row-major order, so the cell at row
 * r and column c sits at r times columnCount plus c. Rows are appended with addRow (from an array,
 * an Iterable or an ArrayList) or cell by cell through the RowBuilder that newRow returns, and
 * each append first grows the array through ensureCapacity. Every typed getter reads through get,
 * which checks the column and the inherited position mPos against the current size before
 * indexing. Error messages are built from text that decode or decode2 write into a one-slot out
 * array.
 */
package net.sqlcipher;

import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;

import internal.DecodeState;
import internal.DecodeTables;

public class MatrixCursor extends AbstractCursor {
    /**
     * Set once from the column names and used as the row stride in every index calculation.
     */
    private final int columnCount;
    private final String[] columnNames;
    /**
     * Backing store whose length can exceed rowCount times columnCount; slots past the last
     * counted row are spare capacity.
     */
    private Object[] data;
    /**
     * Number of rows counted so far; get rejects any position at or beyond it.
     */
    private int rowCount;
    private static int counterA = 1;
    private static int counterB = 0;
    private static int tmp = 0;
    /**
     * Together with seed and tmp, XORed into every character that decode produces.
     */
    private static char keyChar = 9538;
    private static long seed = 0;

    /**
     * Gives RowBuilder the cursor's current backing array; the field itself is returned, so writes
     * through it land directly in the cursor's cells.
     */
    static Object[] dataOf(MatrixCursor cursor) {
        int i = counterB + 57;
        counterA = i % 128;
        int i2 = i % 2;
        Object[] localData = cursor.data;
        int i3 = counterA + 55;
        counterB = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return localData;
    }

    /**
     * initialCapacity counts rows, not cells; a null columnNames fails with a NullPointerException
     * when its length is read.
     */
    public MatrixCursor(String[] columnNames, int initialCapacity) {
        this.rowCount = 0;
        this.columnNames = columnNames;
        this.columnCount = columnNames.length;
        // A zero or negative capacity is raised to one row, so the first append never starts from
        // an empty array when there are columns.
        if (initialCapacity <= 0) {
            initialCapacity = 1;
            int i = counterB + 51;
            counterA = i % 128;
            int i2 = i % 2;
        }
        // For example, 3 columns with the default 16 rows gives 48 slots.
        this.data = new Object[this.columnCount * initialCapacity];
        int i = counterB + 3;
        counterA = i % 128;
        int i2 = i % 2;
    }

    /**
     * Starts with room for 16 rows.
     */
    public MatrixCursor(String[] columnNames) {
        this(columnNames, 16);
    }

    /**
     * Central cell lookup for all getters: the column must be in [0, columnCount) and the position
     * in [0, rowCount), otherwise a CursorIndexOutOfBoundsException is thrown.
     */
    private Object get(int column) {
        if (column >= 0) {
            int i = counterA + 9;
            counterB = i % 128;
            int i2 = i % 2;
            if (column < this.columnCount) {
                int i3 = counterA + 77;
                counterB = i3 % 128;
                // Row index comes from mPos, the position field inherited from AbstractCursor and
                // moved by the cursor's navigation methods.
                int position = this.mPos;
                if (i3 % 2 != 0) {
                    int i4 = 25 / 0;
                }
                if (position >= 0) {
                    int i5 = counterA + 33;
                    counterB = i5 % 128;
                    int i6 = i5 % 2;
                    if (position < this.rowCount) {
                        // For example, position 2, 3 columns and column 1 read slot 2*3+1 = 7.
                        return this.data[position * this.columnCount + column];
                    }
                    // Reached when the position is at or past rowCount.
                    char mask = (char) (ExpandableListView.getPackedPositionChild(0L) + 63767);
                    char[] encoded = {};
                    int carryOffset = TextUtils.getCapsMode("", 0, 0) - 164729651;
                    char[] carries = {};
                    char[] seeds = {};
                    Object[] out = new Object[1];
                    decode(mask, encoded, carryOffset, carries, seeds, out);
                    throw new CursorIndexOutOfBoundsException(((String) out[0]).intern());
                }
                // Reached when the position is negative.
                char mask = (char) (Color.blue(0) + 29790);
                char[] encoded = {};
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                int carryOffset = -106313649 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1);
                char[] carries = {};
                char[] seeds = {};
                Object[] out = new Object[1];
                decode(mask, encoded, carryOffset, carries, seeds, out);
                throw new CursorIndexOutOfBoundsException(((String) out[0]).intern());
            }
        }
        // Reached for a column below zero or at or past columnCount; the message appends the bad
        // column and then columnCount.
        StringBuilder builder = new StringBuilder();
        char mask = (char) (50013 - TextUtils.indexOf("", "", 0));
        char[] encoded = {};
        int carryOffset = ViewConfiguration.getKeyRepeatDelay() >> 16;
        char[] carries = {};
        char[] seeds = {};
        Object[] out = new Object[1];
        decode(mask, encoded, carryOffset, carries, seeds, out);
        StringBuilder message = builder.append(((String) out[0]).intern()).append(column);
        char mask2 = (char) (46790 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        char[] encoded2 = {};
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int carryOffset2 = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
        char[] carries2 = {};
        char[] seeds2 = {};
        Object[] out2 = new Object[1];
        decode(mask2, encoded2, carryOffset2, carries2, seeds2, out2);
        throw new CursorIndexOutOfBoundsException(message.append(((String) out2[0]).intern()).append(this.columnCount).toString());
    }

    /**
     * rowCount grows before any value is supplied, so the new row is visible to get at once and
     * its cells read as whatever the slots hold until the builder fills them.
     */
    public RowBuilder newRow() {
        this.rowCount++;
        int endIndex = this.rowCount * this.columnCount;
        ensureCapacity(endIndex);
        // With 2 rows already and 3 columns, rowCount becomes 3, endIndex is 9, and the builder
        // owns slots 6 to 8.
        RowBuilder builder = new RowBuilder(endIndex - this.columnCount, endIndex);
        int i = counterA + 15;
        counterB = i % 128;
        if (i % 2 != 0) {
            int i2 = 43 / 0;
        }
        return builder;
    }

    /**
     * The array must hold exactly columnCount values; otherwise nothing is written and an
     * IllegalArgumentException reports both counts.
     */
    public void addRow(Object[] columnValues) {
        if (columnValues.length == this.columnCount) {
            int i = counterB + 75;
            counterA = i % 128;
            if (i % 2 != 0) {
                // start uses the old rowCount, and the post-increment counts the new row in the
                // same step.
                int start = this.rowCount++ * this.columnCount;
                ensureCapacity(this.columnCount + start);
                System.arraycopy(columnValues, 0, this.data, start, this.columnCount);
            } else {
                int start = this.rowCount++ / this.columnCount;
                ensureCapacity(this.columnCount / start);
                System.arraycopy(columnValues, 1, this.data, start, this.columnCount);
            }
            int i2 = counterA + 67;
            counterB = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        // The message appends columnCount and then the supplied length.
        StringBuilder builder = new StringBuilder();
        char mask = (char) (Color.rgb(0, 0, 0) + 16777216);
        char[] encoded = {};
        int carryOffset = Color.argb(0, 0, 0, 0) - 1853294341;
        char[] carries = {};
        char[] seeds = {};
        Object[] out = new Object[1];
        decode(mask, encoded, carryOffset, carries, seeds, out);
        StringBuilder message = builder.append(((String) out[0]).intern()).append(this.columnCount);
        char mask2 = (char) View.MeasureSpec.getMode(0);
        char[] encoded2 = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int carryOffset2 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1;
        char[] carries2 = {};
        char[] seeds2 = {};
        Object[] out2 = new Object[1];
        decode(mask2, encoded2, carryOffset2, carries2, seeds2, out2);
        message.append(((String) out2[0]).intern()).append(columnValues.length);
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Capacity for one more row is ensured before any value is examined, so the writes below never
     * overrun the array.
     */
    public void addRow(Iterable<?> columnValues) {
        int start = this.rowCount * this.columnCount;
        int end = this.columnCount + start;
        ensureCapacity(end);
        // ArrayList input goes to the indexed overload, which checks the size before writing
        // anything.
        if (columnValues instanceof ArrayList) {
            int i = counterB + 27;
            counterA = i % 128;
            int i2 = i % 2;
            addRow((ArrayList<?>) columnValues, start);
            return;
        }
        Object[] localData = this.data;
        for (Object value : columnValues) {
            // A value arriving after the row is full throws; the cells already written lie past
            // rowCount, so get never reads them and the next appended row overwrites them.
            if (start != end) {
                int i = counterA + 71;
                counterB = i % 128;
                int i2 = i % 2;
                localData[start] = value;
                start++;
                continue;
            }
            char mask = (char) (40148 - TextUtils.getOffsetAfter("", 0));
            char[] encoded = {};
            int carryOffset = ViewConfiguration.getScrollBarSize() >> 8;
            char[] carries = {};
            char[] seeds = {};
            Object[] out = new Object[1];
            decode(mask, encoded, carryOffset, carries, seeds, out);
            throw new IllegalArgumentException(((String) out[0]).intern());
        }
        // The row is counted only when exactly columnCount values were copied.
        if (start == end) {
            this.rowCount++;
            int i = counterB + 89;
            counterA = i % 128;
            if (i % 2 == 0) {
                ((MatrixCursor) null).superHashCode();
            }
            return;
        }
        // Fewer values than columns ends here; again rowCount is left unchanged.
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char mask = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 987);
        char[] encoded = {};
        float length = PointF.length(0.0f, 0.0f);
        int carryOffset = length > 0.0f ? 1 : length == 0.0f ? 0 : -1;
        char[] carries = {};
        char[] seeds = {};
        Object[] out = new Object[1];
        decode(mask, encoded, carryOffset, carries, seeds, out);
        throw new IllegalArgumentException(((String) out[0]).intern());
    }

    /**
     * Expects start to equal rowCount times columnCount and capacity to be ensured already, as the
     * public addRow(Iterable) does.
     */
    private void addRow(ArrayList<?> columnValues, int start) {
        int i = counterB + 111;
        counterA = i % 128;
        int i2 = i % 2;
        int size = columnValues.size();
        int index = 0;
        // The size check comes first, so a mismatched list leaves the array untouched.
        if (size == this.columnCount) {
            int i3 = counterA + 9;
            counterB = i3 % 128;
            int i4 = i3 % 2;
            // The row is counted before its cells are copied; get is not called during the copy,
            // so the order is not observable here.
            this.rowCount++;
            Object[] localData = this.data;
            int i5 = counterB + 21;
            counterA = i5 % 128;
            int i6 = i5 % 2;
            while (index < size) {
                localData[start + index] = columnValues.get(index);
                index++;
                int i7 = counterA + 11;
                counterB = i7 % 128;
                int i8 = i7 % 2;
            }
            return;
        }
        // The message appends columnCount and then the list size.
        StringBuilder builder = new StringBuilder();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char mask = (char) (1 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1));
        char[] encoded = {};
        int carryOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) - 1853294341;
        char[] carries = {};
        char[] seeds = {};
        Object[] out = new Object[1];
        decode(mask, encoded, carryOffset, carries, seeds, out);
        StringBuilder message = builder.append(((String) out[0]).intern()).append(this.columnCount);
        char mask2 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        char[] encoded2 = {};
        int carryOffset2 = android.os.Process.getThreadPriority(0) + 20 >> 6;
        char[] carries2 = {};
        char[] seeds2 = {};
        Object[] out2 = new Object[1];
        decode(mask2, encoded2, carryOffset2, carries2, seeds2, out2);
        message.append(((String) out2[0]).intern()).append(size);
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Grows data so that at least size slots exist, copying the old cells to the same indexes; it
     * never shrinks the array.
     */
    private void ensureCapacity(int size) {
        Object[] oldData = this.data;
        if (size > oldData.length) {
            // Doubling is preferred when it is enough: length 48 needing 51 grows to 96, while
            // length 3 needing 9 grows to exactly 9.
            int newSize = oldData.length << 1;
            if (newSize >= size) {
                int i = counterA + 79;
                counterB = i % 128;
                int i2 = i % 2;
                size = newSize;
            }
            Object[] newData = new Object[size];
            // Existing cells keep their indexes, so RowBuilder ranges computed earlier stay valid
            // after growth.
            System.arraycopy(oldData, 0, newData, 0, oldData.length);
            this.data = newData;
            int i3 = counterB + 23;
            counterA = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    /**
     * Counts every row added, including rows from newRow whose cells have not all been set.
     */
    @Override
    public int getCount() {
        int i = counterB + 25;
        counterA = i % 128;
        int i2 = i % 2;
        int count = this.rowCount;
        int i3 = counterA + 31;
        counterB = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 82 / 0;
        }
        return count;
    }

    /**
     * Returns the array given to the constructor, not a copy.
     */
    @Override
    public String[] getColumnNames() {
        int i = counterA + 47;
        counterB = i % 128;
        String[] names = this.columnNames;
        if (i % 2 != 0) {
            ((MatrixCursor) null).superHashCode();
        }
        return names;
    }

    /**
     * A null cell gives null; anything else gives its toString, so an Integer 5 gives "5".
     */
    @Override
    public String getString(int column) {
        int i = counterA + 53;
        counterB = i % 128;
        int i2 = i % 2;
        Object value = get(column);
        if (i2 != 0) {
            ((MatrixCursor) null).superHashCode();
        }
        if (value != null) {
            return value.toString();
        }
        int i3 = counterA + 65;
        counterB = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    /**
     * Null reads as 0, a Number is narrowed with shortValue (an Integer 70000 becomes 4464, since
     * 70000 - 65536 = 4464), and other values are parsed from their text, which throws
     * NumberFormatException for non-numeric text.
     */
    @Override
    public short getShort(int column) {
        int i = counterA + 111;
        counterB = i % 128;
        Object value = get(column);
        if (i % 2 != 0) {
            int i2 = 55 / 0;
        }
        if (value == null) {
            int i3 = counterB + 81;
            counterA = i3 % 128;
            int i4 = i3 % 2;
            return 0;
        }
        if (value instanceof Number) {
            int i5 = counterA + 55;
            counterB = i5 % 128;
            int i6 = i5 % 2;
            return ((Number) value).shortValue();
        }
        return Short.parseShort(value.toString());
    }

    /**
     * Null reads as 0, a Number uses intValue (a Double 3.9 gives 3), and other values go through
     * Integer.parseInt, so "12" gives 12 and "abc" throws NumberFormatException.
     */
    @Override
    public int getInt(int column) {
        Object value = get(column);
        if (value == null) {
            int i = counterB + 117;
            counterA = i % 128;
            int i2 = i % 2;
            return 0;
        }
        if (!(value instanceof Number)) {
            int parsed = Integer.parseInt(value.toString());
            int i3 = counterA + 71;
            counterB = i3 % 128;
            if (i3 % 2 != 0) {
                ((MatrixCursor) null).superHashCode();
            }
            return parsed;
        }
        int i4 = counterA + 43;
        counterB = i4 % 128;
        int intValue = ((Number) value).intValue();
        if (i4 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return intValue;
    }

    /**
     * Same pattern as getInt with longValue and Long.parseLong; a null cell reads as 0.
     */
    @Override
    public long getLong(int column) {
        int i = counterB + 17;
        counterA = i % 128;
        int i2 = i % 2;
        Object value = get(column);
        if (value != null) {
            if (!(value instanceof Number)) {
                long parsed = Long.parseLong(value.toString());
                int i3 = counterB + 49;
                counterA = i3 % 128;
                int i4 = i3 % 2;
                return parsed;
            }
            int i5 = counterA + 47;
            counterB = i5 % 128;
            int i6 = i5 % 2;
            return ((Number) value).longValue();
        }
        return 0L;
    }

    /**
     * Null reads as 0.0f, a Number uses floatValue, and text goes through Float.parseFloat.
     */
    @Override
    public float getFloat(int column) {
        int i = counterB + 37;
        counterA = i % 128;
        int i2 = i % 2;
        Object value = get(column);
        if (i2 == 0) {
            int i3 = 19 / 0;
        }
        if (value == null) {
            return 0.0f;
        }
        if (!(value instanceof Number)) {
            return Float.parseFloat(value.toString());
        }
        float floatValue = ((Number) value).floatValue();
        int i4 = counterB + 91;
        counterA = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 41 / 0;
        }
        return floatValue;
    }

    /**
     * Null reads as 0.0, a Number uses doubleValue, and text goes through Double.parseDouble, so
     * "1e3" gives 1000.0.
     */
    @Override
    public double getDouble(int column) {
        Object value = get(column);
        if (value == null) {
            int i = counterA + 49;
            counterB = i % 128;
            int i2 = counterB + 81;
            counterA = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return 0.0d;
        }
        if (value instanceof Number) {
            int i3 = counterA + 79;
            counterB = i3 % 128;
            double doubleValue = ((Number) value).doubleValue();
            if (i3 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return doubleValue;
        }
        return Double.parseDouble(value.toString());
    }

    /**
     * The cell is read through get, so the same range checks apply before
     * DatabaseUtils.getTypeOfObject maps its value to a type code.
     */
    @Override
    public int getType(int column) {
        int i = counterA + 49;
        counterB = i % 128;
        int i2 = i % 2;
        int typeOfObject = DatabaseUtils.getTypeOfObject(get(column));
        int i3 = counterB + 15;
        counterA = i3 % 128;
        int i4 = i3 % 2;
        return typeOfObject;
    }

    /**
     * Reads the cell through get, so an out-of-range column or position throws instead of
     * returning.
     */
    @Override
    public boolean isNull(int column) {
        int i = counterB + 25;
        counterA = i % 128;
        int i2 = i % 2;
        boolean isNull = false;
        if (get(column) == null) {
            int i3 = counterA + 7;
            counterB = i3 % 128;
            if (i3 % 2 == 0) {
                isNull = true;
            }
            int i4 = counterA + 113;
            counterB = i4 % 128;
            int i5 = i4 % 2;
            return isNull;
        }
        int i6 = counterA + 113;
        counterB = i6 % 128;
        int i7 = i6 % 2;
        return isNull;
    }

    // Writes the decoded text into out[0].
    private static void decode(char seedMask, char[] encoded, int carryOffset, char[] carries, char[] seeds, Object[] out) {
        String decoded;
        // The lock guards DecodeState's static index and value, which every call reuses as loop
        // state.
        synchronized (DecodeState.lock) {
            // Both arrays are cloned, so the caller's seeds and carries stay unchanged between
            // calls.
            char[] state = (char[]) seeds.clone();
            char[] carry = (char[]) carries.clone();
            // seedMask is XORed into the first state slot and carryOffset is added to the third
            // carry slot before the loop starts.
            state[0] = (char) (seedMask ^ state[0]);
            carry[2] += (char) carryOffset;
            int length = encoded.length;
            char[] chars = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                // Each step reads state at index mod 4 and carry at (index+2) mod 4, then writes
                // both arrays at (index+3) mod 4, cycling through four slots.
                int carryIndex = (DecodeState.index + 2) % 4;
                int stateIndex = (DecodeState.index + 3) % 4;
                // Multiply-add kept below 65535; the next line keeps the quotient of the matching
                // product as the new carry.
                DecodeState.value = (char) ((state[DecodeState.index % 4] * 32718 + carry[carryIndex]) % 65535);
                carry[stateIndex] = (char) ((state[stateIndex] * 32718 + carry[carryIndex]) / 65535);
                state[stateIndex] = DecodeState.value;
                int target = DecodeState.index;
                char encodedChar = encoded[DecodeState.index];
                // Each output character is the fresh state value XORed with the encoded character
                // and the three static key parts.
                chars[target] = (char) (int) (state[stateIndex] ^ encodedChar ^ seed ^ tmp ^ keyChar);
                DecodeState.index++;
            }
            decoded = new String(chars);
        }
        // The result is published only after the lock is released, since decoded is a local.
        out[0] = decoded;
    }

    /**
     * Inner class tied to the cursor that created it; it fills one row's slot range in that
     * cursor's data.
     */
    public class RowBuilder {
        /**
         * Exclusive end of this builder's slot range.
         */
        private final int endIndex;
        /**
         * Next slot to fill, starting at the row's first slot.
         */
        private int index;
        /**
         * Lookup grid for decode2, read with c_bit as its width.
         */
        private static char[] s_array = {};
        private static int s_count = 1;
        private static int s_index = 0;
        private static char c_bit = 4;

        RowBuilder(int index, int endIndex) {
            this.index = index;
            this.endIndex = endIndex;
        }

        /**
         * Writes one value into the next slot and returns this so calls can be chained.
         */
        public RowBuilder add(Object columnValue) {
            if (this.index != this.endIndex) {
                int i = s_count + 19;
                s_index = i % 128;
                int i2 = i % 2;
                // dataOf is called on each add, so writes reach the current array even if a later
                // append has grown it.
                MatrixCursor.dataOf(MatrixCursor.this)[this.index++] = columnValue;
                int i3 = s_index + 13;
                s_count = i3 % 128;
                int i4 = i3 % 2;
                return this;
            }
            // Once columnCount values have been added, any further add throws
            // CursorIndexOutOfBoundsException.
            char[] encoded = {};
            byte shift = (byte) (120 - View.MeasureSpec.getMode(0));
            int length = 21 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] out = new Object[1];
            decode2(encoded, shift, length, out);
            throw new CursorIndexOutOfBoundsException(((String) out[0]).intern());
        }

        // Writes the decoded text into out[0].
        private static void decode2(char[] encoded, byte shift, int length, Object[] out) {
            String decoded;
            // The lock guards DecodeTables' static fields, which serve as shared loop variables.
            synchronized (DecodeTables.tableLock) {
                char[] table = s_array;
                char width = c_bit;
                char[] chars = new char[length];
                int pairedLength;
                // With an odd length, the last character is handled alone by subtracting shift,
                // and the rest are handled in pairs.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    chars[pairedLength] = (char) (encoded[pairedLength] - shift);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    DecodeTables.pos = 0;
                    while (DecodeTables.pos < pairedLength) {
                        DecodeTables.first = encoded[DecodeTables.pos];
                        DecodeTables.second = encoded[DecodeTables.pos + 1];
                        // A pair of identical characters is decoded by subtracting shift from
                        // each.
                        if (DecodeTables.first == DecodeTables.second) {
                            chars[DecodeTables.pos] = (char) (DecodeTables.first - shift);
                            chars[DecodeTables.pos + 1] = (char) (DecodeTables.second - shift);
                        } else {
                            // Otherwise each character is read as a grid position: row is the
                            // value divided by width, column the remainder.
                            DecodeTables.row1 = DecodeTables.first / width;
                            DecodeTables.col1 = DecodeTables.first % width;
                            DecodeTables.row2 = DecodeTables.second / width;
                            DecodeTables.col2 = DecodeTables.second % width;
                            // Same column: both move up one row, wrapping, so with width 4 row 0
                            // becomes row 3.
                            if (DecodeTables.col1 == DecodeTables.col2) {
                                DecodeTables.row1 = (DecodeTables.row1 + width - 1) % width;
                                DecodeTables.row2 = (DecodeTables.row2 + width - 1) % width;
                                int firstIndex = DecodeTables.row1 * width + DecodeTables.col1;
                                int secondIndex = DecodeTables.row2 * width + DecodeTables.col2;
                                chars[DecodeTables.pos] = table[firstIndex];
                                chars[DecodeTables.pos + 1] = table[secondIndex];
                            } else if (DecodeTables.row1 == DecodeTables.row2) {
                                DecodeTables.col1 = (DecodeTables.col1 + width - 1) % width;
                                DecodeTables.col2 = (DecodeTables.col2 + width - 1) % width;
                                int firstIndex = DecodeTables.row1 * width + DecodeTables.col1;
                                int secondIndex = DecodeTables.row2 * width + DecodeTables.col2;
                                chars[DecodeTables.pos] = table[firstIndex];
                                chars[DecodeTables.pos + 1] = table[secondIndex];
                            } else {
                                // Different row and column: each keeps its row and takes the
                                // other's column.
                                int firstIndex = DecodeTables.row1 * width + DecodeTables.col2;
                                int secondIndex = DecodeTables.row2 * width + DecodeTables.col1;
                                chars[DecodeTables.pos] = table[firstIndex];
                                chars[DecodeTables.pos + 1] = table[secondIndex];
                            }
                        }
                        DecodeTables.pos += 2;
                    }
                }
                // Every character, including an odd last one, is then XORed with 0x359a.
                for (int i = 0; i < length; i++) {
                    chars[i] ^= 0x359a;
                }
                decoded = new String(chars);
            }
            out[0] = decoded;
        }
    }

    /**
     * Calls the superclass hashCode on this cursor.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
