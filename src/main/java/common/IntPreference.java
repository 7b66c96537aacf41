package common;

import android.content.SharedPreferences;

/**
 * A int stored in a preference file under {@link #key}; reads give {@link #defaultValue} until a
 * value is stored.
 */
public class IntPreference {
    public final SharedPreferences preferences;
    public final String key;
    public final int defaultValue;

    public IntPreference(SharedPreferences preferences, String key, int defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
