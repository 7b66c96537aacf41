/*
 * The Lazy that AppPreferences builds calls this function to open the private "bubblesports" file
 * through the context held by AppContextHolder.
 */
package app;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import common.AppContextHolder;

final class Preferences extends Lambda implements Function0 {
   public static final Preferences INSTANCE = new Preferences();

   Preferences() {
      super(0);
   }

   @Override
   public final Object invoke() {
      // This runs once per Lazy that wraps it.
      return AppContextHolder.getContext().getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
   }
}
