package o;

/**
 * Asks the owner producer on every call; the owner must be a ModelStoreOwner or the cast fails.
 */
public final class RenewalFragment$StoreProvider extends LambdaBase
        implements Producer {
    private Producer owner;

    @Override
    public final Object invoke() {
        ModelStore viewModelStore = ((ModelStoreOwner) this.owner.invoke()).getViewModelStore();
        return viewModelStore;
    }

    public RenewalFragment$StoreProvider(Producer owner) {
        super(0);
        this.owner = owner;
    }
}
