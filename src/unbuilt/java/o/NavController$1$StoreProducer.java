package o;

public final class NavController$1$StoreProducer extends LambdaBase implements ValueSupplier {
    private PlaybackStateCompat compat;

    public NavController$1$StoreProducer(PlaybackStateCompat compat) {
        super(0);
        this.compat = compat;
    }

    @Override
    public final Object invoke() {
        // The store is fetched from compat on each invoke, so this supplier holds no store itself.
        ModelStore viewModelStore = this.compat.getViewModelStore();
        return viewModelStore;
    }
}
