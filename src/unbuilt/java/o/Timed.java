package o;

/**
 * Declares no members of its own; it only extends Sized.
 */
public interface Timed extends Sized{}
