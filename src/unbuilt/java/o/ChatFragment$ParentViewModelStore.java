package o;

/**
 * Reads the store of whatever owner the producer returns. In ChatFragment that owner is the
 * fragment itself.
 */
public final class ChatFragment$ParentViewModelStore extends FunctionBase implements Producer {
    private Producer ownerProducer;

    public ChatFragment$ParentViewModelStore(Producer ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        ModelStore viewModelStore = ((ModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
