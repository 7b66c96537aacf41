/*
 * Declares a closeable, flushable destination that takes a given count of bytes from a DataBuffer
 * and exposes a timeout.
 */
package app;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface ByteSink extends Closeable, Flushable
{
    void write(final DataBuffer source, final long byteCount) throws IOException;
    
    @Override
    void flush() throws IOException;
    
    @Override
    void close() throws IOException;
    
    SinkTimeout timeout();
}
