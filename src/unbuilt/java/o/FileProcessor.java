/*
 * Processes a value of type T together with a file and load options, and reports the result as a
 * boolean.
 */
package o;

import java.io.File;

public interface FileProcessor<T> {
    boolean process(T data, File file, LoadOptions options);
}
