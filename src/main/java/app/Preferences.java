package app;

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
      // Mode 0 is MODE_PRIVATE. This runs once per Lazy that wraps it.
      return AppContextHolder.getContext().getSharedPreferences("bubblesports", 0);
   }
}
