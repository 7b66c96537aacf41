/*
 * Output stream that collects bytes in an array borrowed from a pool and writes them to the
 * wrapped stream when the array fills or on flush. A large write that arrives while the buffer is
 * empty skips the copy and goes straight through. close flushes, closes the wrapped stream and
 * hands the array back to the pool.
 */
package app;

import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferOutputStream extends OutputStream {
    private byte[] buffer;
    private int position;
    private BufferArrayPool pool;
    private final OutputStream out;

    public PooledBufferOutputStream(OutputStream outputStream, BufferArrayPool pool) {
        this(outputStream, pool, (byte) 0);
    }

    private PooledBufferOutputStream(OutputStream outputStream, BufferArrayPool pool, byte ignored) {
        this.out = outputStream;
        this.pool = pool;
        this.buffer = pool.acquire(65536, byte[].class);
    }

    @Override
    public final void write(int i) throws IOException {
        // No bounds check is needed because flushIfFull empties the buffer as soon as position
        // reaches its length.
        this.buffer[this.position] = (byte) i;
        this.position++;
        flushIfFull();
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        write(bArr, 0, bArr.length);
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        int i3 = 0;
        do {
            int i4 = i2 - i3;
            int i5 = i + i3;
            // Nothing buffered and the rest fills the buffer: write it straight through
            if (this.position == 0 && i4 >= this.buffer.length) {
                this.out.write(bArr, i5, i4);
                break;
            }
            // With a 65536-byte buffer at position 100, writing 70000 bytes copies 65436, flushes,
            // and then copies the remaining 4564.
            int min = Math.min(i4, this.buffer.length - this.position);
            System.arraycopy(bArr, i5, this.buffer, this.position, min);
            this.position += min;
            i3 += min;
            flushIfFull();
        } while (i3 < i2);
    }

    @Override
    public final void flush() throws IOException {
        if (this.position > 0) {
            this.out.write(this.buffer, 0, this.position);
            this.position = 0;
        }
        this.out.flush();
    }

    private void flushIfFull() throws IOException {
        // Only a completely full buffer is written here; partial data waits for flush or close.
        if (this.position == this.buffer.length && this.position > 0) {
            this.out.write(this.buffer, 0, this.position);
            this.position = 0;
        }
    }

    @Override
    public final void close() throws IOException {
        try {
            flush();
        } finally {
            this.out.close();
        }
        if (this.buffer != null) {
            this.pool.release(this.buffer);
            // Cleared so that a second close does not return the array to the pool again.
            this.buffer = null;
        }
    }
}
