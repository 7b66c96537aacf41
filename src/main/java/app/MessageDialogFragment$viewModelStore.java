/*
 * Lambda that calls its owner producer on every invoke and returns that owner's ViewModelStore.
 * MessageDialogFragment passes it to createViewModelLazy so the view model lives in the fragment's
 * own store.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDialogFragment$viewModelStore extends Lambda implements Function0 {
    private Function0 owner;

    public MessageDialogFragment$viewModelStore(Function0 ownerProducer) {
        super(0);
        this.owner = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // The owner must be a ViewModelStoreOwner, or this cast throws ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.owner.invoke()).getViewModelStore();
        // A null store fails here, before it can reach the view model lazy.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
        return viewModelStore;
    }
}
