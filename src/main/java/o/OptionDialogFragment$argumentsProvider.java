/*
 * Supplies the fragment's arguments Bundle as a zero-argument function for NavArgsLazy. It calls
 * getArguments() on every invoke, so nothing is cached. A null Bundle throws IllegalStateException
 * with the fragment's toString() in the message.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import android.os.Bundle;

public final class OptionDialogFragment$argumentsProvider extends Lambda implements Function0 {
   private Fragment fragment;

   public OptionDialogFragment$argumentsProvider(Fragment fragment) {
      // super(0) gives the lambda arity zero, matching Function0.
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Bundle arguments = this.fragment.getArguments();
      if(arguments == null) {
         StringBuilder builder = new StringBuilder();
         builder.append("Fragment ");
         builder.append(this.fragment);
         builder.append(" has null arguments");
         throw new IllegalStateException(builder.toString());
      } else {
         return arguments;
      }
   }
}
