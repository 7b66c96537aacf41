package o;

/**
 * Supplies the activity's view-model store, read again on every invoke rather than cached here.
 */
public final class HostActivity$ViewModelStoreProducer extends getMetaDataMap implements isAmIBanned {
    private PlaybackStateCompat activity;

    public HostActivity$ViewModelStoreProducer(PlaybackStateCompat activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        getThumbTextPadding viewModelStore = this.activity.getViewModelStore();
        getOsMetaDataItem.MediaBrowserCompat$CustomActionResultReceiver(viewModelStore, "");
        return viewModelStore;
    }
}
