package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

/**
 * Int property delegate backed by a SharedPreferences entry under key.
 */
public final class ClientConfiguration extends DefaultRequest {
    public final SharedPreferences preferences;
    public final String key;
    public final int defaultValue;

    @Override
    public final Object getValue(Object thisRef, DelegatedProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Returns defaultValue whenever the key has never been written.
        return Integer.valueOf(preferences.getInt(key, defaultValue));
    }

    @Override
    public final void setValue(Object thisRef, DelegatedProperty property, Object value) {
        // The value must be a Number; anything else fails the cast.
        int intValue = ((Number) value).intValue();
        Intrinsics.checkNotNullParameter(property, "property");
        // apply updates memory at once and writes to disk in the background, so an immediate
        // getValue sees the new value.
        preferences.edit().putInt(key, intValue).apply();
    }

    public ClientConfiguration(SharedPreferences sharedPreferences, String key, int defaultValue) {
        super();
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(key, "key");
        preferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
