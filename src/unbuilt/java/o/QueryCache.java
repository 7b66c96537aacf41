package o;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A base class that, given a particular SQL query, caches a compiled statement
 * for that query.
 */
public abstract class QueryCache {

    /**
     * Whether this compiled statement is in use.
     */
    public final AtomicBoolean claimed = new AtomicBoolean(false);

    /**
     * The database.
     */
    private final DatabaseHandle database;

    /**
     * Creates a statement cache for the given database.
     *
     * @param database The database
     */
    public QueryCache(DatabaseHandle database) {
        this.database = database;
    }

    /**
     * Returns a compiled statement for the SQL query. The cached statement is returned when it
     * is not already claimed; otherwise a new statement is compiled.
     *
     * @return A statement that is prepared for the given SQL
     */
    public final DatabaseSupport.Statement get() {
        // This check runs before claiming, so a rejected call never leaves the cached statement
        // claimed.
        if (!database.allowMainThreadQueries && DatabaseHandle.isMainThread()) {
            throw new IllegalStateException(
                    "Cannot access database on the main thread since it may potentially "
                            + "lock the UI for a long period of time.");
        }

        // If this statement is not currently claimed then use the cached one.
        if (claimed.compareAndSet(false, true)) {
            // Compile and hold onto the statement if it isn't cached yet.
            if (cached == null) {
                // Only the thread that won the claim gets here, so createSql runs once for the
                // cached copy. The volatile field makes the result visible to later claimants on
                // other threads.
                String sql = this.createSql();
                cached = database.compileStatement(sql);
            }

            // claimed is never reset here. The holder must set it back to false, or every later
            // call compiles a fresh, uncached statement.
            return cached;
        } else {
            // Create a new [non-cache-able] statement.
            String sql = this.createSql();

            // Compile and return the new statement.
            return database.compileStatement(sql);
        }
    }

    /**
     * This method must be overridden to return the SQL query.
     *
     * @return The SQL query
     */
    protected abstract String createSql();

    /**
     * The cached statement. This will be null if it hasn't been created yet.
     */
    public volatile DatabaseSupport.Statement cached;
}
