package app;

/**
 * Stand-in: the callback SearchActivity hands ChatListFragment. Nothing in the first commit shows
 * what it is called with; it only keeps its activity.
 */
final class ChatListCallback {
    final SearchActivity activity;

    ChatListCallback(SearchActivity activity) {
        this.activity = activity;
    }
}
