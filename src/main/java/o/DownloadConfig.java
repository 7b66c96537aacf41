package o;

/** Settings of the chunked file download (o.ProfileImageLoader.downloadInChunks reads them). */
public final class DownloadConfig {
    /** Read before a named file is downloaded; nothing in the app sets it. */
    public static boolean enabled;

    private DownloadConfig() {
    }
}
