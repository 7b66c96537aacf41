package common;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The protector's decrypting reader of its string tables; its key object is not part of the
 * recovered source, so reading fails (see {@link ProtectorTables}).
 */
public final class DecryptingInputStream extends FilterInputStream {
    public DecryptingInputStream(InputStream in, int[] keyParts, DecryptionKey key, short offset) {
        super(in);
    }

    /** The same reader with its own inline key table instead of a DecryptionKey. */
    public DecryptingInputStream(InputStream in, int[] keyParts, int seed, byte[] table, short offset, int tableOffset) {
        super(in);
    }

    @Override
    public int read() throws IOException {
        throw new IOException(ProtectorTables.missing());
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        throw new IOException(ProtectorTables.missing());
    }
}
