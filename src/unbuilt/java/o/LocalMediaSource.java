/*
 * Joins getMediaInfo and LocalSource for one type T, adding nothing.
 */
package o;

public interface LocalMediaSource<T> extends getMediaInfo<T>, LocalSource<T> {
}
