/*
 * Serializable abstract destination that subclasses open as a byte stream or a character writer;
 * both may throw IOException.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.Writer;

public abstract class StreamSink implements Serializable {
    public abstract OutputStream openOutputStream() throws IOException;

    public abstract Writer openWriter() throws IOException;
}
