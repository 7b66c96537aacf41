package common;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

/**
 * A boolean preference as LiveData: it holds the stored value (or the default) and
 * {@link #update(boolean)} stores a new one and hands it to the observers.
 */
public class BooleanPreferenceLiveData extends LiveData<Boolean> {
    private final SharedPreferences preferences;
    private final String key;

    public BooleanPreferenceLiveData(SharedPreferences preferences, String key, boolean defaultValue) {
        super(preferences.getBoolean(key, defaultValue));
        this.preferences = preferences;
        this.key = key;
    }

    public void update(boolean value) {
        preferences.edit().putBoolean(key, value).apply();
        setValue(value);
    }
}
