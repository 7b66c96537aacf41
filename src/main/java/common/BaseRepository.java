package common;

/** The common type of the app's data repositories. */
public interface BaseRepository {
}
