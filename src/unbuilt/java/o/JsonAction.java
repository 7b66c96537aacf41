/*
 * Callback that consumes JSON from a JsonInput and may throw IOException.
 */
package o;

import java.io.IOException;

public interface JsonAction {
    void perform(JsonInput jsonInput) throws IOException;
}
