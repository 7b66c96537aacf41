/*
 * Wraps an InputStream so it can be read again from its start. The constructor marks the wrapped
 * stream, rewindAndGet resets to that mark and returns the same wrapper, and cleanup releases it.
 * Factory builds one wrapper per stream, and they all share its BufferPool.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

public final class StreamDataSource implements Rewinder {
    public final RewindableInputStream stream;

    public static final class Factory implements Rewinder.Factory {
        private final BufferPool mapper;

        public Factory(BufferPool value) {
            this.mapper = value;
        }

        @Override
        public Rewinder build(Object model) {
            // The model must be an InputStream; any other type fails this cast with a
            // ClassCastException.
            InputStream stream = (InputStream) model;
            return new StreamDataSource(stream, this.mapper);
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }
    }

    @Override
    public void cleanup() {
        this.stream.release();
    }

    public StreamDataSource(InputStream is, BufferPool value) {
        this.stream = new RewindableInputStream(is, value);
        // keep up to 5 MB readable again after a rewind
        this.stream.mark(5242880);
    }

    @Override
    public Object rewindAndGet() throws IOException {
        this.stream.reset();
        return this.stream;
    }
}
