/*
 * Kotlin property delegate that reads and writes one boolean key in a SharedPreferences, falling
 * back to defaultValue when the key is absent.
 */
package o;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class SharedBooleanProperty implements ReadWriteProperty<Object, Object> {
    public final boolean defaultValue;
    public final String key;
    public final SharedPreferences preferences;

    public SharedBooleanProperty(SharedPreferences sharedPreferences, String key, boolean defaultValue) {
        this.preferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object getValue(Object obj, KProperty<?> property) {
        return Boolean.valueOf(this.preferences.getBoolean(this.key, this.defaultValue));
    }

    @Override
    public final void setValue(Object obj, KProperty<?> property, Object value) {
        // The value must be a non-null Boolean, or the cast or unboxing throws; apply updates
        // memory at once and writes to disk in the background.
        boolean booleanValue = ((Boolean) value).booleanValue();
        this.preferences.edit().putBoolean(this.key, booleanValue).apply();
    }
}
