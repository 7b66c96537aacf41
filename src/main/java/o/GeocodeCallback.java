/*
 * Receives the outcome of updateAddress for a search match found by GeocodeTask. On success it
 * centres the map on the Geocoder's first match, replaces the pin and stores its coordinates
 * together with the typed query as the name. Otherwise it starts AddressLookupRunnable, so the web
 * service tries the same query.
 */
package o;

import common.AppUtils;
import android.location.Address;

import com.tordanex.bubble.sports.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

final class GeocodeCallback implements AppUtils.ResultCallback {
    private GeocodeTask task;
    private Address address;

    GeocodeCallback(GeocodeTask task, Address address) {
        this.task = task;
        this.address = address;
    }

    @Override
    public final void onResult(boolean completed) {
        // updateAddress passes false when there is no network and true after its reverse lookup
        // finishes.
        if (completed) {
            this.task.activity.loc = new LatLng(this.address.getLatitude(), this.address.getLongitude());
            this.task.activity.googleMap.animateCamera(CameraUpdateFactory.newLatLng(this.task.activity.loc));
            this.task.activity.googleMap.clear();
            this.task.activity.googleMap.addMarker(new MarkerOptions().position(this.task.activity.loc)).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin));
            this.task.activity.latitude = this.address.getLatitude();
            this.task.activity.longitude = this.address.getLongitude();
            // Runs after updateAddress has set name to the formatted address, so the typed query
            // replaces it.
            this.task.activity.name = this.task.query;
            return;
        }
        new Thread(new AddressLookupRunnable(this.task.activity, this.task.query)).start();
    }
}
