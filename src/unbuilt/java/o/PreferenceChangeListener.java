/*
 * Preference listener that forwards the name of each changed key to Marker.onPreferenceChanged
 * with the marker given at construction, dropping the SharedPreferences argument.
 */
package o;

import android.content.SharedPreferences;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    private Marker marker;

    public PreferenceChangeListener(Marker marker) {
        this.marker = marker;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Marker.onPreferenceChanged(this.marker, key);
    }
}
