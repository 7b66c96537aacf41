package o;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;

// Supplies the view model store of the owner returned by the wrapped producer
public final class ViewModelStoreProducer extends Lambda implements Function0 {
    private Function0 producer;

    @Override
    public final Object invoke() {
        // The cast fails unless the producer returns a ViewModelStoreOwner. The store is read again on
        // every call.
        ViewModelStore store = ((ViewModelStoreOwner) this.producer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "");
        return store;
    }

    public ViewModelStoreProducer(Function0 producer) {
        super(0);
        this.producer = producer;
    }
}
