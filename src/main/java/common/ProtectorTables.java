package common;

/**
 * Stand-in for the protector's encrypted tables (class names, method names and keys), which the
 * recovered source does not hold: everything that would read them fails with this exception, and
 * nothing here decodes anything.
 */
public final class ProtectorTables {
    private ProtectorTables() {
    }

    public static UnsupportedOperationException missing() {
        return new UnsupportedOperationException("the protector's encrypted tables are not part of the recovered source");
    }
}
