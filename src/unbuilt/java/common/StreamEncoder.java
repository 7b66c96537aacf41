/*
 * Copies an InputStream into a file through a 64 KiB buffer borrowed from a pool. It returns true
 * only when both the copy and the close succeed.
 */
package common;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamEncoder implements DataEncoder {
    private final BufferPool byteArrayPool;

    public StreamEncoder(BufferPool byteArrayPool) {
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        // The buffer must go back to the pool, which the finally block does on every path.
        byte[] buffer = this.byteArrayPool.obtain(65536, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            while (true) {
                // data must be an InputStream. The loop stops when read returns -1, and the input
                // stream is not closed here.
                int read = ((InputStream) data).read(buffer);
                if (read == -1) {
                    break;
                }
                os.write(buffer, 0, read);
            }
            // Closing inside the try makes a failed close count as failure. The close in finally
            // covers earlier errors, and its own exception is dropped.
            os.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                }
            }
            this.byteArrayPool.release(buffer);
        }
        return success;
    }
}
