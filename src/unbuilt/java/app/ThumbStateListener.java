/*
 * Extends ThumbListener with a callback that receives a track and its new thumb state.
 */
package app;

public interface ThumbStateListener extends ThumbListener {
    void onThumbStateChanged(ThumbTrack track, SwitchStates.ThumbState thumbState);
}
