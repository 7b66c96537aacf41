/*
 * Value type that holds an id as two longs, high and low. Its private constructor makes INVALID
 * the only instance. compareTo reads both halves of the other id and always returns 0.
 */
package app;

public final class TraceId implements Comparable {
    private static final int SIZE = 16;
    public static final TraceId INVALID = new TraceId();
    public final long high;
    public final long low;

    @Override
    public final int compareTo(Object obj) {
        TraceId traceId = (TraceId) obj;
        long high = traceId.high;
        long low = traceId.low;
        // The only instance is the all-zero id, so every comparison is equal.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TraceId)) {
            return false;
        }
        TraceId traceId = (TraceId) obj;
        // Both halves must match. The identity check above handles comparing an id with itself.
        if (this.high != traceId.high || this.low != traceId.low) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 961;
    }

    private TraceId() {
        this.high = 0L;
        this.low = 0L;
    }

    @Override
    public final String toString() {
        char[] cArr = new char[32];
        // high is written at offset 0 and low at offset SIZE, splitting the 32-char buffer into
        // two equal halves.
        HexUtils.writeLong(this.high, cArr, 0);
        HexUtils.writeLong(this.low, cArr, SIZE);
        return "TraceId{traceId=" + new String(cArr) + "}";
    }
}
