/*
 * Declares a factory that turns a TypeInfo, with its kind, count, flags and value, into a
 * Resolved, and may throw IOException.
 */
package o;

import java.io.IOException;

public interface AdapterFactory {
    Resolved create(TypeInfo info) throws IOException;

    public interface TypeInfo {
        int getKind();

        int getCount();

        Resolved resolve(Value value) throws IOException;

        int getFlags();

        Value getValue();
    }
}
