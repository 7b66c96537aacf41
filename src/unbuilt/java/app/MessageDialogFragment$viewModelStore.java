package app;

/**
 * Each call asks the owner producer for its owner and returns that owner's ViewModelStore.
 */
public final class MessageDialogFragment$viewModelStore extends FunctionBase implements Producer {
    private Producer owner;

    public MessageDialogFragment$viewModelStore(Producer ownerProducer) {
        super(0);
        this.owner = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // The owner must be a StoreOwner, or this cast throws ClassCastException.
        ModelStore viewModelStore = ((StoreOwner) this.owner.invoke()).getViewModelStore();
        NullChecks.checkExpression(viewModelStore, "");
        return viewModelStore;
    }
}
