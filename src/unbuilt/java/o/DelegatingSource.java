/*
 * Base class for sources that wrap another ReadableSource. Read, timeout and close pass straight
 * through to the wrapped source, so a subclass overrides read or close to add behaviour. Timeout
 * is final and always reports the delegate's. A null delegate is rejected at construction, and
 * toString puts the subclass name around the delegate's text.
 */
package o;

import java.io.IOException;

public abstract class DelegatingSource implements ReadableSource {
    private final ReadableSource delegate;

    public DelegatingSource(ReadableSource delegate) {
        if (delegate == null) {
            throw new IllegalArgumentException("delegate == null");
        }
        this.delegate = delegate;
    }

    public final ReadableSource delegate() {
        return this.delegate;
    }

    @Override
    public long read(SegmentBuffer sink, long byteCount) throws IOException {
        return this.delegate.read(sink, byteCount);
    }

    @Override
    public final IoTimeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + this.delegate.toString() + ")";
    }
}
