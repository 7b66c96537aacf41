package app;

/**
 * The item source whose paging and selection state an app.SourceState holds. SourceState only
 * keeps it: no member of it is called.
 */
public interface ItemSource<T> {
}
