/*
 * Fixed 8192-byte chunk in a circular, doubly linked list. Its readable bytes lie between pos and
 * limit. Only an owner segment may have bytes appended into its array. Shared marks an array that
 * another segment also references, so space before pos cannot be reclaimed by shifting. Split,
 * compact and push move bytes between neighbours, and take or return segments through
 * ByteSegmentPool.
 */
package o;

final class ByteSegment {
    ByteSegment next;
    ByteSegment prev;
    final byte[] data;
    boolean owner;
    boolean shared;
    int pos;
    int limit;

    ByteSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    /**
     * Wraps an existing array without copying. The result is marked shared and not owner, so
     * nothing is ever appended into it.
     */
    ByteSegment(byte[] bArr, int i, int i2) {
        this.data = bArr;
        this.pos = i;
        this.limit = i2;
        this.shared = true;
        this.owner = false;
    }

    public final ByteSegment pop() {
        ByteSegment byteSegment = this.prev;
        // A lone segment links to itself, so popping it leaves no list and null is returned.
        if (byteSegment == this) {
            byteSegment = null;
        }
        ByteSegment byteSegment2 = this.next;
        byteSegment2.prev = this.prev;
        this.prev.next = byteSegment2;
        this.next = null;
        this.prev = null;
        return byteSegment;
    }

    public final ByteSegment split(int i) {
        // i must be between 1 and the number of readable bytes; for pos 0 and limit 100, 1 to 100
        // is accepted.
        if (i <= 0 || i > this.limit - this.pos) {
            throw new IllegalArgumentException();
        }
        ByteSegment segment;
        // Splits of 1024 bytes or more share the array instead of copying it, marking both
        // segments shared. Smaller splits copy into a pooled segment.
        if (i >= 1024) {
            this.shared = true;
            segment = new ByteSegment(this.data, this.pos, this.limit);
        } else {
            segment = ByteSegmentPool.take();
            System.arraycopy(this.data, this.pos, segment.data, 0, i);
        }
        // The new segment holds the first i bytes, and this segment skips past them.
        segment.limit = segment.pos + i;
        this.pos += i;
        ByteSegment following = this.next;
        segment.next = following;
        segment.prev = following.prev;
        following.prev.next = segment;
        following.prev = segment;
        return segment;
    }

    public final void compact() {
        if (this.next == this) {
            throw new IllegalStateException();
        } else if (this.next.owner) {
            int i = this.limit - this.pos;
            // Merges only when this segment's bytes fit in next's free tail, plus the space before
            // next's pos if next isn't shared. For example, next with pos 1000 and limit 8000 can
            // take 192 + 1000 = 1192 bytes.
            if (i <= (8192 - this.next.limit) + (this.next.shared ? 0 : this.next.pos)) {
                push(this.next, i);
                pop();
                ByteSegmentPool.recycle(this);
            }
        }
    }

    public final void push(ByteSegment byteSegment, int i) {
        if (byteSegment.owner) {
            int i2 = byteSegment.limit;
            // On overflow, the target's bytes are shifted to index 0 first. For example, pos 3000,
            // limit 8000 and i 1000 becomes limit 5000, then 6000.
            if (i2 + i > 8192) {
                if (byteSegment.shared) {
                    throw new IllegalArgumentException();
                }
                i2 = (byteSegment.limit + i) - byteSegment.pos;
                if (i2 > 8192) {
                    throw new IllegalArgumentException();
                }
                System.arraycopy(byteSegment.data, byteSegment.pos, byteSegment.data, 0, byteSegment.limit - byteSegment.pos);
                byteSegment.limit -= byteSegment.pos;
                byteSegment.pos = 0;
            }
            System.arraycopy(this.data, this.pos, byteSegment.data, byteSegment.limit, i);
            byteSegment.limit += i;
            this.pos += i;
            return;
        }
        throw new IllegalArgumentException();
    }
}
