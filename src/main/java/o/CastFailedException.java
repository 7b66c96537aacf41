/*
 * An unchecked ClassCastException subtype that adds nothing beyond an optional message.
 */
package o;

public final class CastFailedException extends ClassCastException {
    public CastFailedException() {
    }

    public CastFailedException(String str) {
        super(str);
    }
}
