package o;

import common.AppUtils;
import android.location.Address;

import com.tordanex.bubble.sports.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Runs after updateAddress for a search hit. On true it moves the pin to the hit. On false
 * (offline) it retries the query through the web lookup.
 */
final class GeocodeCallback implements AppUtils.ResultCallback {
    private GeocodeTask readOperationFactory;
    private Address sendOperationFactory;

    GeocodeCallback(GeocodeTask readOperationFactory2, Address address) {
        this.readOperationFactory = readOperationFactory2;
        this.sendOperationFactory = address;
    }

    @Override
    public final void onResult(boolean completed) {
        if (completed) {
            this.readOperationFactory.activity.loc = new LatLng(this.sendOperationFactory.getLatitude(), this.sendOperationFactory.getLongitude());
            this.readOperationFactory.activity.googleMap.animateCamera(CameraUpdateFactory.newLatLng(this.readOperationFactory.activity.loc));
            this.readOperationFactory.activity.googleMap.clear();
            this.readOperationFactory.activity.googleMap.addMarker(new MarkerOptions().position(this.readOperationFactory.activity.loc)).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin));
            this.readOperationFactory.activity.latitude = this.sendOperationFactory.getLatitude();
            this.readOperationFactory.activity.longitude = this.sendOperationFactory.getLongitude();
            // Overwrites the reverse-geocoded label with the typed query, which clickSend then
            // returns as "address".
            this.readOperationFactory.activity.name = this.readOperationFactory.query;
            return;
        }
        new Thread(new AddressLookupRunnable(this.readOperationFactory.activity, this.readOperationFactory.query)).start();
    }
}
