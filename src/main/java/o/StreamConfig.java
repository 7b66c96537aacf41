package o;

/**
 * Where the surface model (BroadcastSurfaceViewModelImpl) streams to: the ingest endpoint and the
 * stream key that its setStreamConfig receives and startBroadcast hands to the session.
 */
public final class StreamConfig {
    public final String url;
    public final String streamKey;

    public StreamConfig(String url, String streamKey) {
        this.url = url;
        this.streamKey = streamKey;
    }
}
