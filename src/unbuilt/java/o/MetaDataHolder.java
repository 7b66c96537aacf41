/*
 * Exposes one static setMetaData value, fixed at class initialization, through getInstance.
 */
package o;

public final class MetaDataHolder {
    private static final setMetaData metaData = setLocalThumbnailSize.MediaBrowserCompat$CustomActionResultReceiver;

    public static final setMetaData getInstance() {
        return metaData;
    }
}
