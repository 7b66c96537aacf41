package app;

/**
 * Stand-in: the helper whose manager app.MainActivity refreshes (updateHelper, checkAndUpdate).
 * Nothing in the first commit creates it or shows what the manager holds; refresh does nothing.
 */
final class SyncHelper {
    final Manager manager = new Manager();

    static final class Manager {
        void refresh() {
        }
    }
}
