/*
 * Holds a non-null string and caches its quoted UTF-8 bytes, encoded by JsonStringEncoder on first
 * request. JDK serialization writes only the string; reading stores it in a transient field, and
 * readResolve builds a fresh instance from it, so the byte cache is never carried over. Equality
 * and hashing depend on the string alone.
 */
package o;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class SerializedString implements SerializableString, Serializable {
    /**
     * Filled only by readObject and consumed by readResolve; in the deserialized shell, value and
     * quotedUtf8 stay null.
     */
    private transient String _jdkSerializeValue;

    private String value;
    /**
     * Null until asQuotedUTF8 first runs; later calls return this same array, so callers share it.
     */
    private byte[] quotedUtf8;

    public SerializedString(String value) {
        if (value == null) {
            throw new IllegalStateException("Null String illegal for SerializedString");
        }
        this.value = value;
    }

    /*
    /**********************************************************
    /* Serialization support (JDK)
    /**********************************************************
     */

    private void readObject(ObjectInputStream in) throws IOException {
        _jdkSerializeValue = in.readUTF();
    }

    private void writeObject(ObjectOutputStream out) throws IOException{
        // writeUTF rejects strings whose modified UTF-8 form exceeds 65535 bytes, throwing
        // UTFDataFormatException.
        out.writeUTF(value);
    }

    protected final Object readResolve() {
        // Going through the constructor reruns the null check and starts with an empty byte cache.
        return new SerializedString(_jdkSerializeValue);
    }

    /*
    /**********************************************************
    /* SerializableString impl
    /**********************************************************
     */

    @Override
    public final String getValue() {
        return value;
    }

    @Override
    public final byte[] asQuotedUTF8() {
        byte[] result = quotedUtf8;
        if (result == null) {
            result = JsonStringEncoder.getInstance().quoteAsUTF8(value);
            quotedUtf8 = result;
        }
        return result;
    }

    /*
    /**********************************************************
    /* Standard method overrides
    /**********************************************************
     */

    @Override
    public final String toString() {
        return value;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o == null || o.getClass() != getClass()) return false;
        SerializedString other = (SerializedString) o;
        return value.equals(other.value);
    }
}
