package common;

import android.content.SharedPreferences;

/**
 * A long stored in a preference file under {@link #key}; reads give {@link #defaultValue} until a
 * value is stored.
 */
public class LongPreference {
    public final SharedPreferences preferences;
    public final String key;
    public final long defaultValue;

    public LongPreference(SharedPreferences preferences, String key, long defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public LongPreference(SharedPreferences preferences, String key) {
        this(preferences, key, 0L);
    }
}
