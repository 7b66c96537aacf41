package o;

/**
 * The result that a CallbackHolder.Callback receives on success. No caller reads a member of it.
 */
public final class CallbackResult {
}
