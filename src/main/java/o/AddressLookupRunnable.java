/*
 * Looks up typed address text with the web Geocoding service on a background thread, then moves
 * the picker's map and pin to the result on the UI thread. It writes geocodeResult, latitude,
 * longitude and name of the shared MapPickerActivity from the worker thread before posting, so the
 * posted Runnable reads values that are already set. GeocodeTask starts it when the platform
 * Geocoder throws, and GeocodeCallback starts it when updateAddress reports onResult(false).
 */
package o;

import android.net.Uri;
import com.tordanex.bubble.sports.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

final class AddressLookupRunnable implements Runnable {
    final String query;

    AddressLookupRunnable(MapPickerActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    /**
     * Blocking network call, so it must not run on the main thread. parseLocation falls back to
     * the default coordinates when the response has no usable result, so a failed search moves the
     * pin to that default point instead of stopping. name gets the raw query rather than a
     * formatted address.
     */
    public final void run() {
        // Newlines become spaces, then the whole query is percent-encoded for the URL.
        this.activity.geocodeResult = MapPickerActivity.parseLocation(MapPickerActivity.requestGeocode(this.activity, Uri.encode(this.query.replace("\n", " "))));
        this.activity.latitude = this.activity.geocodeResult[0];
        this.activity.longitude = this.activity.geocodeResult[1];
        this.activity.name = this.query;
        this.activity.runOnUiThread(new Runnable() {
            public final void run() {
                AddressLookupRunnable.this.activity.addressText.setText(AddressLookupRunnable.this.query);
                AddressLookupRunnable.this.activity.loc = new LatLng(AddressLookupRunnable.this.activity.latitude, AddressLookupRunnable.this.activity.longitude);
                AddressLookupRunnable.this.activity.googleMap.animateCamera(CameraUpdateFactory.newLatLng(AddressLookupRunnable.this.activity.loc));
                // Clearing before adding leaves one pin on the map.
                AddressLookupRunnable.this.activity.googleMap.clear();
                AddressLookupRunnable.this.activity.googleMap.addMarker(new MarkerOptions().position(AddressLookupRunnable.this.activity.loc)).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin));
                // Persists the latitude and longitude written above on the worker thread.
                AddressLookupRunnable.this.activity.saveDefaultLocation();
            }
        });
    }

    final MapPickerActivity activity;
}
