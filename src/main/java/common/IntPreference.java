package common;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import android.content.SharedPreferences;

/**
 * Int property delegate backed by a SharedPreferences entry under key.
 */
public final class IntPreference implements ReadWriteProperty<Object, Object> {
    public final SharedPreferences preferences;
    public final String key;
    public final int defaultValue;

    @Override
    public final Object getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Returns defaultValue whenever the key has never been written.
        return Integer.valueOf(preferences.getInt(key, defaultValue));
    }

    @Override
    public final void setValue(Object thisRef, KProperty<?> property, Object value) {
        // The value must be a Number; anything else fails the cast.
        int intValue = ((Number) value).intValue();
        Intrinsics.checkNotNullParameter(property, "property");
        // apply updates memory at once and writes to disk in the background, so an immediate
        // getValue sees the new value.
        preferences.edit().putInt(key, intValue).apply();
    }

    public IntPreference(SharedPreferences sharedPreferences, String key, int defaultValue) {
        super();
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(key, "key");
        preferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
