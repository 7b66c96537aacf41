/*
 * Writes typed values or nulls, each tagged with an integer field id, and is closeable.
 */
package o;

import java.io.Closeable;

public interface ValueWriter extends Closeable {
    void writeNull(int fieldId);

    void writeString(int fieldId, String val);

    void writeBytes(int fieldId, byte[] val);

    void writeDouble(int fieldId, double val);

    void writeLong(int fieldId, long val);
}
