package common;

import android.content.SharedPreferences;

/**
 * A boolean stored in a preference file under {@link #key}; reads give {@link #defaultValue} until a
 * value is stored.
 */
public class BooleanPreference {
    public final SharedPreferences preferences;
    public final String key;
    public final boolean defaultValue;

    public BooleanPreference(SharedPreferences preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
