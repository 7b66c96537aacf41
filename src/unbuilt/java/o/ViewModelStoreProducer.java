package o;

import kotlin.jvm.internal.Intrinsics;
import app.ArityFunction;

// Supplies the view model store of the owner returned by the wrapped producer
public final class ViewModelStoreProducer extends ArityFunction implements NoArgFunction {
    private NoArgFunction producer;

    @Override
    public final Object invoke() {
        // The cast fails unless the producer returns a ModelStoreOwner. The store is read again on
        // every call.
        ModelStore store = ((ModelStoreOwner) this.producer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "");
        return store;
    }

    public ViewModelStoreProducer(NoArgFunction producer) {
        super(0);
        this.producer = producer;
    }
}
