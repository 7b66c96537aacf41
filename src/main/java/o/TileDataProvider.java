/*
 * Interface for a source that exposes its content both as raw bytes and as a string.
 */
package o;

public interface TileDataProvider {

    byte[] getBytes();

    String getString();
}
