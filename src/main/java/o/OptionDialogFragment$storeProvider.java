package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;

public final class OptionDialogFragment$storeProvider extends Lambda implements Function0 {
   private Function0 provider;

   public OptionDialogFragment$storeProvider(Function0 provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public final Object invoke() {
      // Throws ClassCastException unless the wrapped provider returns a ViewModelStoreOwner; a null store
      // fails the check.
      ViewModelStore store = ((ViewModelStoreOwner)this.provider.invoke()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(store, "");
      return store;
   }
}
