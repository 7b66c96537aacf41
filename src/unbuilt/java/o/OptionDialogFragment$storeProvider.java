package o;

public final class OptionDialogFragment$storeProvider extends LambdaBase implements ValueProvider {
   private ValueProvider provider;

   public OptionDialogFragment$storeProvider(ValueProvider provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public final Object invoke() {
      // Throws ClassCastException unless the wrapped provider returns a StoreOwner; a null store
      // fails the check.
      ModelStore store = ((StoreOwner)this.provider.invoke()).getViewModelStore();
      NullChecks.checkValue(store, "");
      return store;
   }
}
