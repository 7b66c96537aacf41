package common;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * Reads the one object that the protector serialised into a class's encoded bytes. The recovered
 * classes carry those bytes empty, so there is no object to read and {@link #readValue()} gives
 * null; the protector's object format itself is not rebuilt (see {@link ProtectorTables}).
 */
public final class MappedObjectReader {
    private final InputStream input;

    public MappedObjectReader(InputStream input, Map<?, ?> classes, Map<?, ?> objects) {
        this.input = input;
    }

    public Object readValue() {
        try {
            if (input.read() == -1) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        throw ProtectorTables.missing();
    }
}
