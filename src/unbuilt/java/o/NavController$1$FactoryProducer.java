package o;

public final class NavController$1$FactoryProducer extends LambdaBase implements ValueSupplier {
    private PlaybackStateCompat compat;

    public NavController$1$FactoryProducer(PlaybackStateCompat compat) {
        super(0);
        this.compat = compat;
    }

    @Override
    public final Object invoke() {
        // The factory is read from compat on every call and nothing is cached here.
        return this.compat.getDefaultViewModelProviderFactory();
    }
}
