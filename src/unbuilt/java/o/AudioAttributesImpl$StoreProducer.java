package o;

public final class AudioAttributesImpl$StoreProducer extends ArityLambda implements NoArgFunction {
    private PlaybackStateCompat owner;

    @Override
    public final Object invoke() {
        // The store is fetched on every invoke rather than being captured at construction.
        ModelStore viewModelStore = this.owner.getViewModelStore();
        RuntimeChecks.checkNotNullValue(viewModelStore, "");
        return viewModelStore;
    }

    public AudioAttributesImpl$StoreProducer(PlaybackStateCompat playbackStateCompat) {
        super(0);
        this.owner = playbackStateCompat;
    }
}
