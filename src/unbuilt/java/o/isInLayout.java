/*
 * Glide resource holding a byte array, which must not be null. It reports byte[] as its class and
 * the array length as its size, hands back the held array itself, and its last method does
 * nothing.
 */
package o;

import com.bumptech.glide.load.engine.Resource;

public final class isInLayout implements Resource<byte[]> {
    private final byte[] read;

    public isInLayout(byte[] bytes) {
        if (bytes != null) {
            this.read = bytes;
            return;
        }
        throw new NullPointerException("Argument must not be null");
    }

    @Override
    public final Class<byte[]> read() {
        return byte[].class;
    }

    @Override
    public final int IconCompatParcelizer() {
        // Example: a 1024-byte array reports a size of 1024.
        return this.read.length;
    }

    @Override
    public final Object f_() {
        return this.read;
    }

    @Override
    public final void RemoteActionCompatParcelizer() {
    }
}
