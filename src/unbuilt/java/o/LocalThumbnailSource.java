package o;

/**
 * Combines getMetaData and LocalSource; declares no members of its own.
 */
public interface LocalThumbnailSource<I, T> extends getMetaData<I, T>, LocalSource<T> {
}
