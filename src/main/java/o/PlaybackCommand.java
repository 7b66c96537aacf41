/*
 * Lists three playback commands: none, play and stop.
 */
package o;

public enum PlaybackCommand {
    NONE,
    PLAY,
    STOP;
}
