/*
 * Fills type from an int and then data from a byte array read off a ParcelReader, in that order.
 */
package o;

import java.io.IOException;

public class ByteArrayHolder implements Parceler {
    public byte[] data;
    public int type;

    @Override
    public void readFrom(final ParcelReader source) throws IOException {
        type = source.readInt();
        data = (byte[]) source.readValue(byte[].class);
    }
}
