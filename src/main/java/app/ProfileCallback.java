package app;

/**
 * Stand-in: the callback SearchActivity hands the profile fragment of openProfile. Nothing in the first commit shows
 * what it is called with; it only keeps its activity.
 */
final class ProfileCallback {
    final SearchActivity activity;

    ProfileCallback(SearchActivity activity) {
        this.activity = activity;
    }
}
