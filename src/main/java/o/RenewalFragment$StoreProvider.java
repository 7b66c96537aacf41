package o;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Asks the owner producer on every call; the owner must be a ViewModelStoreOwner or the cast fails.
 */
public final class RenewalFragment$StoreProvider extends Lambda
        implements Function0 {
    private Function0 owner;

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.owner.invoke()).getViewModelStore();
        return viewModelStore;
    }

    public RenewalFragment$StoreProvider(Function0 owner) {
        super(0);
        this.owner = owner;
    }
}
