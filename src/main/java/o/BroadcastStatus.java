package o;

/**
 * The state of the broadcast that the surface model (BroadcastSurfaceViewModelImpl) runs: starting,
 * started, or ended (stopped or never started); o.BroadcastSurfaceFragment watches it.
 */
public enum BroadcastStatus {
    BROADCAST_STARTING,
    BROADCAST_STARTED,
    BROADCAST_ENDED
}
