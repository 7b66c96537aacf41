package o;

public final class EndStoreSupplierTwo extends getMetaDataMap implements isAmIBanned {
    private PlaybackStateCompat owner;

    /**
     * Returns the owner's view model store, read fresh on every call.
     */
    @Override
    public final Object invoke() {
        getThumbTextPadding viewModelStore = this.owner.getViewModelStore();
        return viewModelStore;
    }

    public EndStoreSupplierTwo(PlaybackStateCompat playbackStateCompat) {
        super(0);
        this.owner = playbackStateCompat;
    }
}
