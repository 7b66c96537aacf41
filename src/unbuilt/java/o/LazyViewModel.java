package o;

public final class LazyViewModel<VM extends BaseViewModel> implements LazyValue {
    private final TypeRef<VM> owner;
    private final Producer<ModelStore> storeProducer;
    private final Producer<ModelProvider.Factory> argsFactory;
    private VM viewModel;

    public LazyViewModel(TypeRef<VM> typeRef, Producer<? extends ModelStore> storeProducer, Producer<? extends ModelProvider.Factory> factoryProducer) {
        Checks.requireParameter(typeRef, "");
        Checks.requireParameter(storeProducer, "");
        Checks.requireParameter(factoryProducer, "");
        this.owner = typeRef;
        this.storeProducer = (Producer<ModelStore>) storeProducer;
        this.argsFactory = (Producer<ModelProvider.Factory>) factoryProducer;
    }

    @Override // o.LazyValue
    public final Object get() {
        VM vm = null;
        VM vm2 = this.viewModel;
        if (vm2 == null) {
            ModelProvider.Factory factory = this.argsFactory.invoke();
            ModelStore store = this.storeProducer.invoke();
            ModelProvider provider = new ModelProvider(store, factory);
            TypeRef<VM> typeRef = this.owner;
            Checks.requireParameter(typeRef, "");
            vm = (VM) provider.get(((ClassTypeRef) typeRef).toJavaClass());
            this.viewModel = vm;
            Checks.requireValue(vm, "");
        }
        // vm2 is the cached value; vm is only set when nothing was cached and a new one was just
        // created.
        return vm2 == null ? vm : vm2;
    }
}
