package o;

/**
 * Declares no members, so implementers gain only this type.
 */
public interface ProgressListener {
}
