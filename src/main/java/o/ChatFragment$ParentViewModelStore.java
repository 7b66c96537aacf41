/*
 * Produces a ViewModelStore by invoking the wrapped producer and casting its result to
 * ViewModelStoreOwner; ChatFragment pairs it with ChatFragment$FragmentGetter so the store is the
 * fragment's own.
 */
package o;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ChatFragment$ParentViewModelStore extends Lambda implements Function0 {
    private Function0 ownerProducer;

    public ChatFragment$ParentViewModelStore(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
