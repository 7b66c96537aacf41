/*
 * Hides some children of a parent from callers by translating between visible indexes, which skip
 * hidden children, and raw positions in the parent, which it reaches only through Callback. A
 * LongBitSet marks the hidden raw positions and hiddenViews holds those views. addView and
 * attachView insert a bit at the target position before attaching, and removeView drops it, so
 * each bit stays aligned with the child at that raw position.
 */
package common;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

class HiddenViewManager {
    final Callback callback;
    final LongBitSet bitSet;
    final List<View> hiddenViews;

    HiddenViewManager(Callback callback2) {
        this.callback = callback2;
        this.bitSet = new LongBitSet();
        this.hiddenViews = new ArrayList();
    }

    /**
     * A negative index appends at the end; otherwise the new child goes in at the raw position of
     * the visible child now at that index, just before it.
     */
    final void addView(View view, int i, boolean z) {
        int childCount = i < 0 ? this.callback.getChildCount() : toOffset(i);
        this.bitSet.insert(childCount, z);
        if (z) {
            this.hiddenViews.add(view);
            this.callback.onHide(view);
        }
        this.callback.attachView(view, childCount);
    }

    /**
     * Jumps forward by the gap between i and the number of visible children before i3, then skips
     * hidden ones. Example: hidden bit 1, i = 2: at i3 = 2 one visible child comes before, so the
     * gap is 1 and i3 becomes 3; there the gap is 0 and bit 3 is clear, giving 3. A negative i, or
     * running past the last child, gives -1.
     */
    final int toOffset(int i) {
        if (i < 0) {
            return -1;
        }
        int childCount = this.callback.getChildCount();
        int i3 = i;
        while (i3 < childCount) {
            int countBitsBefore = i - (i3 - this.bitSet.countBitsBefore(i3));
            if (countBitsBefore == 0) {
                // skip hidden children at this position
                while (this.bitSet.get(i3)) {
                    i3++;
                }
                return i3;
            }
            i3 += countBitsBefore;
        }
        return -1;
    }

    /**
     * Nothing happens if there is no child at that position; onUnhide runs only when the bit was
     * set and the view was in the hidden list.
     */
    final void removeView(int i) {
        int offset = toOffset(i);
        View childAt = this.callback.getChildAt(offset);
        if (childAt != null) {
            if (this.bitSet.remove(offset) && this.hiddenViews.remove(childAt)) {
                this.callback.onUnhide(childAt);
            }
            this.callback.removeViewAt(offset);
        }
    }

    final void attachView(View view, int i, ViewGroup.LayoutParams layoutParams, boolean z) {
        int childCount = i < 0 ? this.callback.getChildCount() : toOffset(i);
        this.bitSet.insert(childCount, z);
        if (z) {
            this.hiddenViews.add(view);
            this.callback.onHide(view);
        }
        this.callback.attachViewToParent(view, childCount, layoutParams);
    }

    /**
     * Hidden children give -1; otherwise the number of hidden children before the raw position is
     * subtracted, so raw 3 with one hidden child before it gives 2.
     */
    final int indexOfChild(View view) {
        int indexOfChild = this.callback.indexOfChild(view);
        if (indexOfChild == -1) {
            return -1;
        }
        if (this.bitSet.get(indexOfChild)) {
            return -1;
        }
        return indexOfChild - this.bitSet.countBitsBefore(indexOfChild);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.bitSet.toString());
        sb.append(", hidden list:");
        sb.append(this.hiddenViews.size());
        return sb.toString();
    }

    /**
     * Chain of 64-bit words: bit k of a word is position k, and bit k of next is position k + 64.
     */
    static final class LongBitSet {
        long data = 0;
        LongBitSet next;

        LongBitSet() {
        }

        final void set(int i) {
            LongBitSet longBitSet = this;
            while (i >= 64) {
                if (longBitSet.next == null) {
                    longBitSet.next = new LongBitSet();
                }
                longBitSet = longBitSet.next;
                i -= 64;
            }
            longBitSet.data |= 1L << i;
        }

        final void clear(int i) {
            LongBitSet longBitSet = this;
            while (i >= 64) {
                longBitSet = longBitSet.next;
                if (longBitSet != null) {
                    i -= 64;
                } else {
                    return;
                }
            }
            longBitSet.data &= ~(1L << i);
        }

        /**
         * Unlike clear, walking past the end of the chain appends empty words, so reading a high
         * position allocates.
         */
        final boolean get(int i) {
            LongBitSet longBitSet = this;
            while (i >= 64) {
                if (longBitSet.next == null) {
                    longBitSet.next = new LongBitSet();
                }
                longBitSet = longBitSet.next;
                i -= 64;
            }
            return (longBitSet.data & (1L << i)) != 0;
        }

        /**
         * Shifts each position from i upward by one and writes z at i; a word's old bit 63 carries
         * into bit 0 of the next word, and this repeats while a carry or a successor remains.
         * Example: data 0b1011 with i = 2 becomes 0b10011, then bit 2 takes z.
         */
        final void insert(int i, boolean z) {
            LongBitSet longBitSet = this;
            while (true) {
                if (i >= 64) {
                    if (longBitSet.next == null) {
                        longBitSet.next = new LongBitSet();
                    }
                    longBitSet = longBitSet.next;
                    i -= 64;
                } else {
                    boolean z2 = (longBitSet.data & Long.MIN_VALUE) != 0;
                    long j = (1L << i) - 1L;
                    long j2 = longBitSet.data;
                    longBitSet.data = (j & j2) | ((~j) & j2) << 1;
                    if (z) {
                        longBitSet.set(i);
                    } else {
                        longBitSet.clear(i);
                    }
                    if (!z2 && longBitSet.next == null) {
                        return;
                    }
                    if (longBitSet.next == null) {
                        longBitSet.next = new LongBitSet();
                    }
                    longBitSet = longBitSet.next;
                    z = z2;
                    i = 0;
                }
            }
        }

        /**
         * Drops position i, shifts the higher positions down one and returns whether i was set.
         * Bit i is cleared before the rotate, so no set bit wraps to 63; bit 0 of next is then
         * borrowed into bit 63. Example: 0b10110 with remove(2) returns true and leaves 0b1010.
         */
        final boolean remove(int i) {
            LongBitSet longBitSet = this;
            while (i >= 64) {
                if (longBitSet.next == null) {
                    longBitSet.next = new LongBitSet();
                }
                longBitSet = longBitSet.next;
                i -= 64;
            }
            long j = 1L << i;
            long j2 = longBitSet.data;
            boolean z = (j2 & j) != 0;
            longBitSet.data &= ~j;
            long j3 = j - 1;
            longBitSet.data = (j2 & j3) | Long.rotateRight((~j3) & longBitSet.data, 1);
            if (longBitSet.next != null) {
                if (longBitSet.next.get(0)) {
                    longBitSet.set(63);
                }
                longBitSet.next.remove(0);
            }
            return z;
        }

        /**
         * Counts the set positions below i, adding whole-word counts while i is 64 or more and a
         * next word exists.
         */
        final int countBitsBefore(int i) {
            LongBitSet longBitSet = this.next;
            if (longBitSet == null) {
                return i >= 64 ? Long.bitCount(this.data) : Long.bitCount(this.data & ((1L << i) - 1L));
            }
            if (i < 64) {
                return Long.bitCount(this.data & ((1L << i) - 1L));
            }
            return Long.bitCount(this.data) + longBitSet.countBitsBefore(i - 64);
        }

        @Override
        public final String toString() {
            if (this.next == null) {
                return Long.toBinaryString(this.data);
            }
            StringBuilder sb = new StringBuilder();
            sb.append(this.next.toString());
            sb.append("xx");
            sb.append(Long.toBinaryString(this.data));
            return sb.toString();
        }
    }

    interface Callback {
        void attachView(View view, int i);

        void attachViewToParent(View view, int i, ViewGroup.LayoutParams layoutParams);

        void detachViewFromParent(int i);

        View getChildAt(int i);

        int getChildCount();

        RecyclerView.ViewHolder getViewHolder(View view);

        int indexOfChild(View view);

        void onHide(View view);

        void onUnhide(View view);

        void removeAllViews();

        void removeViewAt(int i);
    }
}
