/*
 * Reads bytes into a DataBuffer, capped by a requested count, and exposes a Timeout and a close
 * from Closeable.
 */
package o;

import java.io.Closeable;
import java.io.IOException;

public interface DataSource extends Closeable {
    @Override // java.io.Closeable
    void close() throws IOException;

    long read(DataBuffer sink, long byteCount) throws IOException;

    Timeout timeout();
}
