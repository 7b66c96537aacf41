/*
 * Wraps a label string in an immutable marker whose only behavior is printing that label in angle
 * brackets.
 */
package common;

public final class Tag {
    private final String value;

    public Tag(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // For the value "X" this returns "<X>", and a null value prints as "<null>".
        return "<" + this.value + '>';
    }
}
