/*
 * An unchecked exception that wraps a cause thrown by code outside Glide, with a fixed message.
 */
package o;

final class UnexpectedGlideException extends RuntimeException {
    UnexpectedGlideException(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
