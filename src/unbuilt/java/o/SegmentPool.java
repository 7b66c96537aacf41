/*
 * Keeps a singly linked stack of spare BaseResponse segments under the class lock, with byteCount
 * tracking the pooled bytes. obtain pops the head, or allocates a new segment when the stack is
 * empty. recycle pushes a detached, unshared segment and resets its positions.
 */
package o;

/** Pool of reusable 8192-byte segments, holding at most 65536 bytes. */
final class SegmentPool {

    private static BaseResponse head;

    private static long byteCount;

    private SegmentPool() {
    }

    static BaseResponse obtain() {
        synchronized (SegmentPool.class) {
            if (head != null) {
                BaseResponse result = head;
                head = result.next;
                result.next = null;
                byteCount -= 8192L;
                return result;
            }
        }
        return new BaseResponse(); 
    }

    static void recycle(BaseResponse segment) {
        // Only detached segments are accepted, since next is reused as the stack link.
        if (segment.next != null || segment.prev != null) throw new IllegalArgumentException();
        // shared segments are never pooled
        if (segment.shared) return; 

        synchronized (SegmentPool.class) {
            // A full pool drops the segment: with eight pooled, 65536 + 8192 exceeds the cap.
            if (byteCount + 8192L > 65536L) return; 
            byteCount += 8192L;
            segment.next = head;
            segment.pos = segment.limit = 0;
            head = segment;
        }
    }
}
