/*
 * Contract for a keyed file store that can register keys with a filter, resolve them to files, and
 * clear itself.
 */
package o;

import java.io.File;

public interface FileStore {

    interface Filter {
        boolean accept(File file);
    }

    interface Provider {
        FileStore provide();
    }

    void clear();

    void register(clearAccessibilityFocus key, Filter filter);

    File resolve(clearAccessibilityFocus key);
}
