/*
 * Builds a view model on first use and caches it, so later get() calls return the same instance;
 * on a miss it asks the factory producer for a factory and the store producer for a store, then
 * requests the type reference's class from a ViewModelProvider.
 */
package o;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;

public final class LazyViewModel<VM extends BaseViewModel> implements Lazy {
    private final TypeRef<VM> owner;
    private final Function0<ViewModelStore> storeProducer;
    private final Function0<ViewModelProvider.Factory> argsFactory;
    /**
     * Null until the first get() call; after that, get() returns this object without invoking
     * either producer again.
     */
    private VM viewModel;

    public LazyViewModel(TypeRef<VM> typeRef, Function0<? extends ViewModelStore> storeProducer, Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        Intrinsics.checkNotNullParameter(typeRef, "");
        Intrinsics.checkNotNullParameter(storeProducer, "");
        Intrinsics.checkNotNullParameter(factoryProducer, "");
        this.owner = typeRef;
        this.storeProducer = (Function0<ViewModelStore>) storeProducer;
        this.argsFactory = (Function0<ViewModelProvider.Factory>) factoryProducer;
    }

    @Override // o.LazyValue
    public final Object get() {
        VM vm = null;
        VM vm2 = this.viewModel;
        if (vm2 == null) {
            // Both producers run only on a cache miss, the factory producer first.
            ViewModelProvider.Factory factory = this.argsFactory.invoke();
            ViewModelStore store = this.storeProducer.invoke();
            ViewModelProvider provider = new ViewModelProvider(store, factory);
            TypeRef<VM> typeRef = this.owner;
            Intrinsics.checkNotNullParameter(typeRef, "");
            // The cast requires the type reference to be a ClassTypeRef; any other TypeRef throws
            // ClassCastException here.
            vm = (VM) provider.get(((ClassTypeRef) typeRef).toJavaClass());
            this.viewModel = vm;
            Intrinsics.checkNotNullExpressionValue(vm, "");
        }
        // vm2 is the cached value; vm is only set when nothing was cached and a new one was just
        // created.
        return vm2 == null ? vm : vm2;
    }
}
