/*
 * Serves a ByteBuffer as fetched data, rewinding it on each fetch; the Factory builds one for each
 * ByteBuffer model.
 */
package o;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements DataFetcher {
    private final ByteBuffer buffer;

    public ByteBufferFetcher(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final Object fetch() throws IOException {
        ((Buffer) this.buffer).position(0);
        // The cast calls Buffer.position, not the ByteBuffer override of later Java releases; each
        // fetch reads from the start.
        return this.buffer;
    }

    public static final class Factory implements DataFetcher.Factory {
        @Override
        public final DataFetcher build(Object obj) {
            // Any model that is not a ByteBuffer throws ClassCastException here.
            ByteBuffer byteBuffer = (ByteBuffer) obj;
            return new ByteBufferFetcher(byteBuffer);
        }

        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
