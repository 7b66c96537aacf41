/*
 * Turns a producer of a ViewModelStoreOwner into a producer of that owner's store. It calls the
 * wrapped producer anew on every invoke.
 */
package o;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;

public final class BroadcastSettingsBottomSheetDialog$ViewModelStoreLambda extends Lambda implements Function0 {
    private Function0 ownerProducer;

    public BroadcastSettingsBottomSheetDialog$ViewModelStoreLambda(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner. With ConstantLambda the producer returns a Fragment, which is one.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
        return viewModelStore;
    }
}
