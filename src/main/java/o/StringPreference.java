/*
 * Acts as a Kotlin read-write property delegate that keeps one String in SharedPreferences under a
 * fixed key, returning defaultValue when nothing is stored. getValue and setValue route to read
 * and write. When an optional legacy key is given, the first read that finds a value under it
 * copies that value to the current key, removes the legacy entry and returns it. Because read only
 * ever returns a non-null legacy value, a stored value or the non-null default, it never returns
 * null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public class StringPreference
  implements ReadWriteProperty<Object, String>
{
  private String key;
  private String legacyKey;
  private SharedPreferences preferences;
  private String defaultValue;
  
  @Override
  public final String getValue(Object thisRef, KProperty<?> property)
  {
    return read(thisRef, property);
  }
  
  @Override
  public void setValue(Object thisRef, KProperty<?> property, String value)
  {
    write(thisRef, property, value);
  }
  
  public StringPreference(SharedPreferences preferences, String key, String defaultValue)
  {
    Intrinsics.checkNotNullParameter(preferences, "");
    Intrinsics.checkNotNullParameter(key, "");
    Intrinsics.checkNotNullParameter(defaultValue, "");
    this.preferences = preferences;
    this.key = key;
    this.defaultValue = defaultValue;
  }
  
  /**
   * Only this constructor sets legacyKey. The other leaves it null, so read never migrates.
   */
  public StringPreference(SharedPreferences preferences, String key, String legacyKey, String defaultValue)
  {
    Intrinsics.checkNotNullParameter(preferences, "");
    Intrinsics.checkNotNullParameter(key, "");
    Intrinsics.checkNotNullParameter(legacyKey, "");
    Intrinsics.checkNotNullParameter(defaultValue, "");
    this.preferences = preferences;
    this.key = key;
    this.legacyKey = legacyKey;
    this.defaultValue = defaultValue;
  }
  
  public String read(Object thisRef, KProperty<?> property)
  {
    Intrinsics.checkNotNullParameter(property, "");
    // A value still stored under the legacy key is moved to the current key.
    if (this.legacyKey != null)
    {
      String legacyValue = this.preferences.getString(this.legacyKey, null);
      if (legacyValue != null)
      {
        // Copying before removing means the value is already under the current key when the legacy
        // entry goes. apply updates the in-memory preferences at once, so the next read finds it
        // there. For example, with "x" under the legacy key, the first read stores "x" under key,
        // removes the legacy key and returns "x", and later reads return "x" from key.
        write(thisRef, property, legacyValue);
        this.preferences.edit().remove(this.legacyKey).apply();
        return legacyValue;
      }
    }
    // getString uses null as its fallback here, so a missing entry can be told apart and replaced
    // by defaultValue.
    String value = this.preferences.getString(this.key, null);
    return value == null ? this.defaultValue : value;
  }
  
  /** Stores value under the key, as a property write does. */
  public void set(String value)
  {
    Intrinsics.checkNotNullParameter(value, "");
    this.preferences.edit().putString(this.key, value).apply();
  }
  
  /**
   * Only property must be non-null, and thisRef is not checked. Neither affects where the value is
   * stored.
   */
  public void write(Object thisRef, KProperty<?> property, String value)
  {
    Intrinsics.checkNotNullParameter(property, "");
    Intrinsics.checkNotNullParameter(value, "");
    this.preferences.edit().putString(this.key, value).apply();
  }
}
