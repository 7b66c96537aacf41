/*
 * Keeps two private SharedPreferences files behind lazy handles and offers one shared instance per
 * process. Companion.get creates that instance on first use with double-checked locking over the
 * volatile field, and setInstance can replace it or set it to null. Each handle opens its file
 * only on its first getValue, so clearPreferences may be the call that opens them.
 */
package app;

import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppPreferences {
   public static final AppPreferences.Companion companion = new AppPreferences.Companion((byte)0);
   /**
    * Volatile so that a thread which reads a non-null value in the unlocked check of get also sees
    * a fully built object.
    */
   private static volatile AppPreferences instance;
   public final Lazy<SharedPreferences> prefsLazy;
   private final Lazy<SharedPreferences> roomPrefsLazy;

   public AppPreferences() {
      Preferences preferences = Preferences.INSTANCE;
      // The one-argument LazyKt.lazy is synchronized, so racing first reads open the file once.
      // Each new AppPreferences builds its own Lazy, which calls the shared initializer again.
      this.prefsLazy = LazyKt.lazy(preferences);
      RoomPreferences roomPreferences = RoomPreferences.INSTANCE;
      this.roomPrefsLazy = LazyKt.lazy(roomPreferences);
   }

   public static final void setInstance(AppPreferences value) {
      instance = value;
   }

   public static final AppPreferences getInstance() {
      return instance;
   }

   public final void clearPreferences() {
      // Both files are cleared in one try block. If the first clear throws, the second file is
      // left as it was. apply writes in the background, so the disk copy may still hold data right
      // after return.
      try {
         SharedPreferences prefs = this.prefsLazy.getValue();
         SharedPreferences.Editor editor = prefs.edit();
         if (editor != null) {
            SharedPreferences.Editor cleared = editor.clear();
            if (cleared != null) {
               cleared.apply();
            }
         }
         SharedPreferences roomPrefs = this.roomPrefsLazy.getValue();
         SharedPreferences.Editor roomEditor = roomPrefs.edit();
         if (roomEditor != null) {
            SharedPreferences.Editor roomCleared = roomEditor.clear();
            if (roomCleared != null) {
               roomCleared.apply();
            }
         }
      } catch (Exception e) {
         // Clearing is best effort; failures are ignored.
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(byte marker) {
         this();
      }

      public final AppPreferences get() {
         AppPreferences preferences = AppPreferences.getInstance();
         if (preferences == null) {
            synchronized (this) {
               preferences = AppPreferences.getInstance();
               if (preferences == null) {
                  preferences = new AppPreferences();
                  Companion companion = AppPreferences.companion;
                  AppPreferences.setInstance(preferences);
               }
            }
         }
         return preferences;
      }
   }
}
