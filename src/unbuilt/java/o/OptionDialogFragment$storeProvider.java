package o;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;

public final class OptionDialogFragment$storeProvider extends Lambda implements ValueProvider {
   private ValueProvider provider;

   public OptionDialogFragment$storeProvider(ValueProvider provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public final Object invoke() {
      // Throws ClassCastException unless the wrapped provider returns a StoreOwner; a null store
      // fails the check.
      ViewModelStore store = ((StoreOwner)this.provider.invoke()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(store, "");
      return store;
   }
}
