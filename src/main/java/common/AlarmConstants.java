/*
 * Holds one shared sentinel tag that prints as "<REMOVE_PREPARED>". Tag does not override equals,
 * so callers can match it only by identity.
 */
package common;

public final class AlarmConstants {
    public static final Object REMOVE_PREPARED_TAG = new Tag("REMOVE_PREPARED");
}
