package o;

public final class EndFactorySupplierTwo extends getMetaDataMap implements isAmIBanned {
    private PlaybackStateCompat owner;

    /**
     * Returns the owner's default factory each time it is invoked.
     */
    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }

    public EndFactorySupplierTwo(PlaybackStateCompat playbackStateCompat) {
        super(0);
        this.owner = playbackStateCompat;
    }
}
