/*
 * Wraps a non-null list of entries as a TraceStateBase, with toString, equality and hashing all
 * taken from that list alone.
 */
package o;

import java.util.List;
import java.util.Objects;

final class AutoTraceState extends TraceStateBase {
    private final List<Object> entries;

    AutoTraceState(List<Object> list) {
        Objects.requireNonNull(list, "Null entries");
        this.entries = list;
    }

    @Override
    public final List<Object> entries() {
        return this.entries;
    }

    @Override
    public final String toString() {
        return "Tracestate{entries=" + this.entries + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TraceStateBase) {
            // Equality is checked against any TraceStateBase, not just this class, by comparing
            // the entries lists.
            return this.entries.equals(((TraceStateBase) obj).entries());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the list's hash with the constant 1000003, so an empty list gives 1 ^ 1000003.
        return this.entries.hashCode() ^ 1000003;
    }
}
