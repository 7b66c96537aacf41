/*
 * Wraps one call to setHistoryControl on a CommonJavascriptFunction as a Runnable, so it can be
 * handed off and run later with the flag captured at construction. The outer class also nests six
 * abstract, member-less classes that only gather interfaces. Each lists
 * callOnRequestNoNetworkContentsText and, apart from ViewModelEntryPoints,
 * ensureLogoView.IconCompatParcelizer.
 */
package o;

public final class HistoryControlRunnable implements Runnable {
    private WebViewActivity.CommonJavascriptFunction receiver;
    /**
     * Fixed at construction and passed unchanged to setHistoryControl each time run() executes.
     */
    private boolean enabled;

    public HistoryControlRunnable(WebViewActivity.CommonJavascriptFunction function, boolean enabled) {
        this.receiver = function;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // Runs on whatever thread executes this Runnable; a null receiver makes run() throw
        // NullPointerException.
        this.receiver.setHistoryControl(this.enabled);
    }

    // Abstract component types, each aggregating its injection entry points.
    public abstract static class ActivityEntryPoints implements onFragmentPreCreated, rollbackContentChanged, onProgressChanged,
            ResizeMode, exception, CORSRule$AllowedMethods, MultipartUpload, ensureLogoView.IconCompatParcelizer,
            SkiaPooledImageRegionDecoder$DecoderPool.IconCompatParcelizer,
            lambda$initKeyboardToolLayout$4$BaseActivityForChatting.CustomActionResultReceiver,
            callOnCheckApplicationAvailability.write, callOnRequestNoNetworkContentsText {}

    public abstract static class RetainedEntryPoints implements ensureLogoView.IconCompatParcelizer, getNextAvailable.write,
            addressSearchResult, callOnRequestNoNetworkContentsText {}

    public abstract static class SingletonEntryPoints implements takeContentChanged, setAutoInitialBitrate,
            setResizeMode, addFrameCallback, S3RequesterChargedResult, SSEResultBase, BucketCrossOriginConfiguration,
            DeleteObjectsResult$DeletedObject, SetObjectTaggingResult, AnalyticsTagPredicate, MetricsFilterPredicate,
            AbstractSSEHandler, XmlResponsesSaxParser$BucketWebsiteConfigurationHandler,
            XmlResponsesSaxParser$ListBucketMetricsConfigurationsHandler, ensureLogoView.IconCompatParcelizer,
            SkiaPooledImageRegionDecoder$DecoderPool.RemoteActionCompatParcelizer, callOnRequestNoNetworkContentsText {}

    /**
     * Only ViewModelEntryPoints carries the callOnResponseAvailablePackages annotation, and it
     * implements onFragmentSaveInstanceState instead of ensureLogoView.IconCompatParcelizer.
     */
    @callOnResponseAvailablePackages
    public abstract static class ViewModelEntryPoints implements onFragmentSaveInstanceState,
            lambda$initKeyboardToolLayout$5$BaseActivityForChatting, callOnRequestNoNetworkContentsText {}

    public abstract static class ViewEntryPoints implements ensureLogoView.IconCompatParcelizer,
            callOnRequestNoNetworkContentsText {}

    public abstract static class ServiceEntryPoints implements ensureLogoView.IconCompatParcelizer, isEmpty.write,
            callOnRequestNoNetworkContentsText {}
}
