package app;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import common.AppContextHolder;

final class RoomPreferences extends Lambda implements Function0 {
   public static final RoomPreferences INSTANCE = new RoomPreferences();

   RoomPreferences() {
      super(0);
   }

   @Override
   public final Object invoke() {
      // This is a separate file from Preferences, opened with MODE_PRIVATE.
      // clearPreferences empties both files.
      return AppContextHolder.getContext().getSharedPreferences("bubblesports_ROOM", Context.MODE_PRIVATE);
   }
}
