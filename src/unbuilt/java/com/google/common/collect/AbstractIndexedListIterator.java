/*
 * Keeps a cursor over positions 0 to size and serves elements through the abstract get, moving
 * forward with next and back with previous, as a list iterator that cannot modify its list. The
 * class also carries a static routine that returns three int arrays derived from an input value
 * and a key. These are computed locally when no Context is given; otherwise they are computed
 * through members resolved by reflection and looked up in ReflectionCache. Two static counters are
 * stepped along each path, and the parity of each step picks among branches. A helper builds
 * member names from the byte table, and rethrow$ passes checked throwables out unchanged.
 */
package com.google.common.collect;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.common.base.Preconditions;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.NoSuchElementException;

import util.ReflectionCache;

@ElementTypesAreNonnullByDefault
public abstract class AbstractIndexedListIterator<E> extends UnmodifiableListIterator<E> {
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * IconCompatParcelizer and RemoteActionCompatParcelizer are static counters shared by every
     * call to the routine below. They start at 0 and 1, and each update is a non-negative sum
     * taken mod 128, so both stay in 0 to 127.
     */
    private static int IconCompatParcelizer;
    private static int RemoteActionCompatParcelizer;
    /**
     * size is fixed. position is the cursor and stays between 0 and size, because the constructor
     * checks it and next and previous move it only after hasNext or hasPrevious passes.
     */
    private final int size;
    private int position;

    static {
        $$b = 63;
        IconCompatParcelizer = 0;
        RemoteActionCompatParcelizer = 1;
    }

    protected AbstractIndexedListIterator(int size) {
        this(size, 0);
    }

    protected AbstractIndexedListIterator(int size, int position) {
        // checkPositionIndex accepts a position equal to size, which starts the iterator at the
        // end, and throws for a negative position or one above size.
        Preconditions.checkPositionIndex(position, size);
        this.size = size;
        this.position = position;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    @ParametricNullness
    public final E next() {
        if (hasNext()) {
            // Returns the element at the old cursor and leaves the cursor one past it; for size 3
            // and position 2, next returns get(2) and hasNext is false afterwards.
            int current = this.position;
            this.position = current + 1;
            return get(current);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    @ParametricNullness
    public final E previous() {
        if (hasPrevious()) {
            // The cursor moves first and get then reads the new position, so next followed by
            // previous returns the same element twice.
            int current = this.position - 1;
            this.position = current;
            return get(current);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // Gives -1 at the start of the list, as the ListIterator contract requires.
        return this.position - 1;
    }

    // Derives three int arrays from the input; with a context, reflectively resolved members take part.
    public static Object[] AudioAttributesCompatParcelizer(Context context, int value, int key) {
        try {
            int zero = 2 % 2;
            int state = IconCompatParcelizer;
            // (a & b) + (a | b) equals a + b, so this step is the counter plus 0x51. The same
            // identity, in the forms (a ^ b) + ((a & b) << 1) and ((a | b) << 1) - (a ^ b), gives
            // plain sums throughout this method.
            int step = (state & 0x51) + (state | 0x51);
            RemoteActionCompatParcelizer = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // Without a Context no reflection is used: result[0] gets value, and result[2] gets a
            // mix of value and key.
            if (context == null) {
                Object[] result = new Object[3];
                int[] first = new int[1];
                result[0] = first;
                int[] second = (int[]) (result[1] = new int[1]);
                int[] third = new int[1];
                int next = (state ^ 3) + ((state & 3) << 1);
                int counter = RemoteActionCompatParcelizer = next % 128;
                int nextParity = next % 2;
                result[2] = third;
                int advanced = counter + 43;
                int advancedCounter = advanced % 128;
                IconCompatParcelizer = advancedCounter;
                if (advanced % 2 != 0) {
                    first[1] = value;
                } else {
                    second[0] = value;
                }
                first[0] = value;
                // base depends only on value, through a fixed bitwise formula; neither key nor the
                // counters enter it.
                int inverted = ~value;
                int masked = ~(0x776ffff6 | value);
                int base = -173098122 + (~(0xdbb6161d | inverted) | 0x404080 | masked) * -502 + (~(0xdbf6569d | inverted) | masked) * 502;
                advancedCounter += 47;
                RemoteActionCompatParcelizer = advancedCounter % 128;
                int scaled;
                if (advancedCounter % 2 == 0) {
                    scaled = 304 >> (306 >> base);
                } else {
                    scaled = base * 306 + 610;
                }
                int notBase = ~base;
                int notValue = ~value;
                // notValue & notBase | notBase ^ notValue equals notValue | notBase; several OR
                // operations in this method are written in this rewritten form.
                int lowTerm = (notValue & notBase | notBase ^ notValue) * 305;
                int baseComplement = ~base;
                int doubleInverted = ~inverted;
                int sum = (scaled & lowTerm) + (lowTerm | scaled) + (baseComplement & doubleInverted | baseComplement ^ doubleInverted) * 305;
                // key enters this path only here, added to sum, and the result then goes through
                // one xorshift round.
                int seeded = (key ^ sum) + ((key & sum) << 1);
                // Shifting left 13, unsigned right 17 and left 5, XORing each time, is one
                // xorshift32 round, and ~a & b | ~b & a is a ^ b. For seeded = 1: 1 ^ (1 << 13) =
                // 8193; 8193 ^ (8193 >>> 17) = 8193; 8193 ^ (8193 << 5) = 8193 ^ 262176 = 270369.
                int shifted13 = seeded << 13;
                int mixed13 = ~seeded & shifted13 | ~shifted13 & seeded;
                int shifted17 = mixed13 >>> 17;
                int mixed17 = (mixed13 | shifted17) & ~(mixed13 & shifted17);
                int shifted5 = mixed17 << 5;
                int mixed5 = ~mixed17 & shifted5 | ~shifted5 & mixed17;
                third[0] = mixed5;
                return result;
            }
            // With a Context, value is XORed with a constant and the low 32 bits of the clock
            // before it is passed out. The same timeKey is XORed back afterwards, so a match does
            // not depend on the time.
            long currentTimeMillis = System.currentTimeMillis();
            int timeKey;
            long longValue;
            try {
                timeKey = 0x1476e95c ^ (int) currentTimeMillis;
                Object[] args = new Object[2];
                args[1] = new int[]{};
                args[0] = value ^ timeKey;
                // Only when getCached returns null is resolve called, with a name built by a and
                // the parameter types int and int[]. The Method is then invoked statically with
                // args.
                Object member = ReflectionCache.getCached(-1675279434);
                if (member == null) {
                    // id, marker and length come from framework calls on zero or empty arguments
                    // plus a constant, not from the method's inputs.
                    int id = Color.blue(0) + 1355;
                    char marker = (char) TextUtils.getOffsetAfter("", 0);
                    int length = View.resolveSizeAndState(0, 0, 0) + 12;
                    byte first = $$a[14];
                    byte mask = (byte) ($$b & 0x5a);
                    Object[] name = new Object[1];
                    a((byte) (first - 1), first, mask, name);
                    member = ReflectionCache.resolve(id, marker, length, -1055403152, false, (String) name[0],
                            new Class[]{int.class, int[].class});
                }
                // The invoked method must return a Long, which is unboxed here.
                longValue = (Long) ((Method) member).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the target's exceptions in InvocationTargetException, so the
                // cause is rethrown when present to surface the target's own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long constant = 1113733035;
            long factor = 628;
            long negFactor = -627;
            long wideValue = value;
            long allBits = -1;
            // combined mixes longValue, value and a constant through weighted OR and complement
            // terms in 64-bit arithmetic; only its high and low 32-bit halves are used below.
            long combined = 437857858 + (factor * constant + factor * longValue + (longValue | wideValue | constant ^ allBits) * negFactor
                    + negFactor * (constant | (longValue ^ allBits | wideValue) ^ allBits) + 627 * ((wideValue ^ allBits | longValue) ^ allBits | (wideValue | constant) ^ allBits));
            int flow = IconCompatParcelizer;
            int flowStep = (flow & 0x35) + (flow | 0x35);
            int flowCounter = flowStep % 128;
            RemoteActionCompatParcelizer = flowCounter;
            int flowParity = flowStep % 2;
            int inverted = ~value;
            // & binds more loosely than +, so the high word is ANDed with the whole sum that
            // follows, not just with the first constant. The two branches below treat low the same
            // way, and they differ only in that sum's constants.
            int high = (int) (combined >> 32) & 1639123474 + (~(0x59557fef | inverted) | 0x51002a65 | ~(0xa6fac018 | value)) * -68
                    + ~(0xf7faea7d | inverted) * -68 + (~(0x59053fe7 | inverted) | 0x51506a6d) * 68;
            int low = (int) combined;
            int branchStep = (flowCounter ^ 0x75) + ((flowCounter & 0x75) << 1);
            int branchCounter = branchStep % 128;
            IconCompatParcelizer = branchCounter;
            check: {
                int decoded;
                if (branchStep % 2 != 0) {
                    int lowMasked = low & -2072949978 + (~(0xdfe3650e | inverted) | 0x75c6f09b) * -983
                            + (~(0x75c6f09b | inverted) | 0x8a210504) * 983;
                    // merged is lowMasked | high, and decoded XORs it with timeKey. If decoded
                    // equals value, execution leaves the check block and continues at the field
                    // reads after it.
                    int merged = lowMasked & high | high ^ lowMasked;
                    decoded = ~merged & timeKey | ~timeKey & merged;
                    int trap = 24 / 0;
                    if (decoded == value) {
                        break check;
                    }
                } else {
                    int lowMasked = low & 1218204599 + (0xfbbf7f6a | inverted) * 494 + (~(0x7b0d1f60 | inverted) | 0xabba6a6a) * 494;
                    int merged = lowMasked & high | high ^ lowMasked;
                    decoded = ~merged & timeKey | ~timeKey & merged;
                    if (decoded == value) {
                        break check;
                    }
                }
                // This point is reached only when decoded differs from value. result[0] then holds
                // decoded, result[1] holds the original value, and result[2] holds a key-mixed
                // hash.
                branchCounter += 23;
                int counter = branchCounter % 128;
                RemoteActionCompatParcelizer = counter;
                int parity = branchCounter % 2;
                Object[] result = {new int[1], new int[1], new int[1]};
                int next = (counter ^ 0x2b) + ((counter & 0x2b) << 1);
                IconCompatParcelizer = next % 128;
                int nextParity = next % 2;
                ((int[]) result[1])[0] = value;
                ((int[]) result[0])[0] = decoded;
                int guard = counter + 15;
                IconCompatParcelizer = guard % 128;
                if (guard % 2 != 0) {
                    throw null;
                }
                // derived depends only on value. The later terms around bit 0x10 add and remove
                // weighted parts of it before key is added.
                int derived = -1562129312 + (~(0xaea4813a | inverted) | 0x2654c1b1) * 226
                        + (~(0xd9ab3e4e | value) | 0x26048130 | ~(inverted | 0xaef4c1bb)) * -113 + ~(0xaea4813a | value) * 113;
                int branch = ((counter | 0x31) << 1) - (counter ^ 0x31);
                IconCompatParcelizer = branch % 128;
                int scaled;
                int maskedTerm;
                int notDerived;
                if (branch % 2 != 0) {
                    scaled = derived * 1670;
                    int complement = ~derived;
                    maskedTerm = ~(~0x10 & complement | 0xffffffef ^ complement);
                    notDerived = ~derived;
                } else {
                    scaled = -2673 - ~(derived * -167);
                    notDerived = ~derived;
                    maskedTerm = ~(0xffffffef | notDerived);
                }
                int tail = (counter ^ 0x49) + ((counter & 0x49) << 1);
                IconCompatParcelizer = tail % 128;
                int tailParity = tail % 2;
                // ~(notDerived & value | notDerived ^ value) is ~(notDerived | value), which
                // equals derived & ~value.
                int notEither = ~(notDerived & value | notDerived ^ value);
                int weighted = -(-(336 * (maskedTerm & notEither | maskedTerm ^ notEither)));
                int derivedBit = ~(0x10 ^ derived | 0x10 & derived);
                int valueBit = ~(0x10 ^ value | 0x10 & value);
                int partial = (scaled & weighted) + (scaled | weighted) - ~((valueBit & derivedBit | derivedBit ^ valueBit) * -168) - 1;
                int derivedComplement = ~derived;
                int valueComplement = ~value;
                int clearedBit = ~(valueComplement & 0x10 | valueComplement ^ 0x10);
                int correction = (clearedBit & derivedComplement | derivedComplement ^ clearedBit) * 168;
                int total = (partial & correction) + (correction | partial);
                // The same xorshift32 round as on the Context-free path, applied to key plus
                // total.
                int seeded = (key ^ total) + ((key & total) << 1);
                int shifted13 = seeded << 13;
                int mixed13 = (seeded | shifted13) & ~(seeded & shifted13);
                int shifted17 = mixed13 >>> 17;
                int mixed17 = (mixed13 | shifted17) & ~(mixed13 & shifted17);
                int shifted5 = mixed17 << 5;
                ((int[]) result[2])[0] = (mixed17 | shifted5) & ~(mixed17 & shifted5);
                int last = (counter & 0x69) + (counter | 0x69);
                IconCompatParcelizer = last % 128;
                if (last % 2 != 0) {
                    int divisionTrap = 56 / 0;
                }
                return result;
            }
            // The id -1494736788 is looked up twice, once to choose adjusted and once to choose
            // offset. Each lookup resolves the static int field by name only when getCached
            // returns null.
            Object field = ReflectionCache.getCached(-1494736788);
            if (field == null) {
                int id = (ViewConfiguration.getFadingEdgeLength() >> 16) + 213;
                char marker = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int length = (KeyEvent.getMaxKeyCode() >> 16) + 17;
                byte first = $$a[14];
                byte copy = first;
                Object[] name = new Object[1];
                a(copy, (byte) (copy - 1), (byte) -first, name);
                field = ReflectionCache.resolve(id, marker, length, -69554006, false, (String) name[0], null);
            }
            int adjusted;
            // A nonzero field value changes value before it is stored in result[0]. Depending on
            // counter parity, it becomes value ^ 0x22 (value & ~0x22 | ~value & 0x22 is that XOR)
            // or value ^ 9; for value 0 these give 34 or 9. A zero field keeps value as it is.
            if (((Field) field).getInt(null) != 0) {
                int current = IconCompatParcelizer;
                int advanced = ((current | 5) << 1) - (current ^ 5);
                int counter = advanced % 128;
                RemoteActionCompatParcelizer = counter;
                adjusted = advanced % 2 == 0 ? value & ~0x22 | inverted & 0x22 : value ^ 9;
                int next = (counter & 0xf) + (counter | 0xf);
                IconCompatParcelizer = next % 128;
                int parity = next % 2;
            } else {
                int current = RemoteActionCompatParcelizer;
                int advanced = (current ^ 0x1b) + ((current & 0x1b) << 1);
                IconCompatParcelizer = advanced % 128;
                int parity = advanced % 2;
                adjusted = value;
            }
            Object sameField = ReflectionCache.getCached(-1494736788);
            if (sameField == null) {
                int id = View.MeasureSpec.getMode(0) + 213;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char marker = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                int length = 16 - MotionEvent.axisFromString("");
                byte first = $$a[14];
                byte copy = first;
                Object[] name = new Object[1];
                a(copy, (byte) (copy - 1), (byte) -first, name);
                sameField = ReflectionCache.resolve(id, marker, length, -69554006, false, (String) name[0], null);
            }
            // offset is 16 when the field is nonzero and 0 otherwise; it is added to derived
            // before key is mixed in.
            int offset = ((Field) sameField).getInt(null) != 0 ? 16 : 0;
            Object[] result = new Object[3];
            int[] firstSlot = (int[]) (result[0] = new int[1]);
            int[] secondSlot = (int[]) (result[1] = new int[1]);
            int current = IconCompatParcelizer;
            int advanced = (current ^ 0x11) + ((current & 0x11) << 1);
            int counter = advanced % 128;
            RemoteActionCompatParcelizer = counter;
            // Counter parity decides whether result[2] gets one slot or none.
            if (advanced % 2 == 0) {
                result[2] = new int[0];
            } else {
                result[2] = new int[1];
            }
            // On this path result[1] holds the unmodified value and result[0] the field-adjusted
            // one.
            secondSlot[0] = value;
            firstSlot[0] = adjusted;
            int next = (counter ^ 0x5f) + ((counter & 0x5f) << 1);
            int nextCounter = IconCompatParcelizer = next % 128;
            int nextParity = next % 2;
            int maskedInverse = ~(0x49bb6735 | inverted);
            int derived = -1115330770 + (~(0xd20b26be | inverted) | 0x9b04101 | ~(0xb64498ca | inverted) | ~(0x6dffff75 | value)) * -84
                    + (~(0xb64498ca | value) | 0x2df4d941 | maskedInverse) * -84 + (0x9200008a | maskedInverse) * 84;
            // -(-offset) is offset, and the next line adds it, so adjustedDerived = derived +
            // offset; with offset 16 and derived 100 it is 116.
            int offsetTerm = -(-offset);
            int adjustedDerived = (derived ^ offsetTerm) + ((offsetTerm & derived) << 1);
            int later = nextCounter + 15;
            int laterCounter = later % 128;
            RemoteActionCompatParcelizer = laterCounter;
            int laterParity = later % 2;
            int notKey = ~key;
            int closing = ((laterCounter | 0x51) << 1) - (laterCounter ^ 0x51);
            int closingCounter = closing % 128;
            IconCompatParcelizer = closingCounter;
            int closingParity = closing % 2;
            // key is combined with adjustedDerived and value through weighted sums of AND, OR and
            // complement terms, and seeded is partial plus correction.
            int sumTerm = adjustedDerived * 46 + key * 46 + -90 * (~(notKey ^ inverted | notKey & inverted) | adjustedDerived);
            int keyComplement = ~key;
            int keyTerm = -(-((~(key & adjustedDerived | adjustedDerived ^ key) | ~(keyComplement & value | keyComplement ^ value)) * -45));
            int partial = (sumTerm ^ keyTerm) + ((keyTerm & sumTerm) << 1);
            int masked = ~(value | ~adjustedDerived);
            int correction = (masked & notKey | notKey ^ masked | ~(inverted ^ adjustedDerived | adjustedDerived & inverted)) * 45;
            int seeded = (partial ^ correction) + ((correction & partial) << 1);
            int last = (closingCounter & 0x6b) + (closingCounter | 0x6b);
            RemoteActionCompatParcelizer = last % 128;
            if (last % 2 == 0) {
                int shifted = seeded >>> 13;
                int mixed = (shifted | seeded) & ~(seeded & shifted);
                int shiftedAgain = mixed << 67;
                int mixedAgain = (mixed | shiftedAgain) & ~(mixed & shiftedAgain);
                int remainder = mixedAgain % 5;
                ((int[]) result[4])[0] = ~mixedAgain & remainder | ~remainder & mixedAgain;
                return result;
            }
            // The closing xorshift32 round writes its hash into result[2][0].
            int shifted13 = seeded << 13;
            int mixed13 = shifted13 & ~seeded | ~shifted13 & seeded;
            int shifted17 = mixed13 >>> 17;
            int mixed17 = ~mixed13 & shifted17 | ~shifted17 & mixed13;
            int shifted5 = mixed17 << 5;
            ((int[]) result[2])[0] = (mixed17 | shifted5) & ~(mixed17 & shifted5);
            return result;
        } catch (Throwable thrown) {
            // Every failure inside, including reflection errors and rethrown causes, leaves
            // through rethrow$ without wrapping.
            throw rethrow$(thrown);
        }
    }

    // Builds a string from the encoded byte table and stores it in out[0].
    private static void a(short lengthSeed, short valueSeed, int offset, Object[] out) {
        // The output has lengthSeed * 24 + 4 bytes. The first byte is valueSeed * 32 + 82, cast to
        // byte, and each following byte subtracts the next table entry, read from offset + 5
        // onward.
        int index = offset + 4;
        int current = valueSeed * 32 + 82;
        byte[] source = $$a;
        int length = lengthSeed * 24 + 4;
        byte[] decoded = new byte[length];
        int count = 0;
        if (source == null) {
            current += -length;
        }
        while (true) {
            index++;
            decoded[count] = (byte) current;
            if (++count == length) {
                // new String(bytes, 0) is the hibyte constructor: each char takes the unsigned
                // value of its byte with a zero high byte, giving one char per byte.
                out[0] = new String(decoded, 0);
                return;
            }
            current += -source[index];
        }
    }

    /**
     * Subclasses supply the element at index; next and previous only pass indices from 0 to size -
     * 1.
     */
    @ParametricNullness
    protected abstract E get(int index);

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave a method that declares none. The
        // RuntimeException return type lets callers write throw rethrow$(...) so the compiler sees
        // that path end.
        throw (T) thrown;
    }
}
