package o;

/**
 * The state that o.BucketTaggingConfiguration checks when its 33-second wait ends: the screen
 * closes unless the state is matched. Only that screen names it.
 */
public interface UserMatchState {
    boolean isMatched();
}
