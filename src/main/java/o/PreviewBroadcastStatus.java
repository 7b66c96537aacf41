/*
 * Lists three preview broadcast states: starting, started and ended.
 */
package o;

public enum PreviewBroadcastStatus {
    BROADCAST_STARTING,
    BROADCAST_STARTED,
    BROADCAST_ENDED
}
