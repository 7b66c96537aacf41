/*
 * Zero-argument function that returns the captured fragment itself; OptionDialogFragment wraps it
 * in storeProvider so the view model comes from this fragment's own store.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class OptionDialogFragment$fragmentProvider extends Lambda implements Function0 {
   private Fragment fragment;

   public OptionDialogFragment$fragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
