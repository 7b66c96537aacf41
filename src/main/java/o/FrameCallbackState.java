/*
 * Declares four states (none, wait, broadcast and stop) with no behaviour attached.
 */
package o;

public enum FrameCallbackState {
    NONE,
    WAIT,
    BROADCAST,
    STOP
}
