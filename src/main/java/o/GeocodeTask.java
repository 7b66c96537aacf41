/*
 * Forward-geocodes the typed search text with the platform Geocoder in the background and passes
 * the first match to updateAddress, along with a GeocodeCallback built from this task. Up to five
 * candidates are requested, but only the first is used. On an IOException it starts
 * AddressLookupRunnable instead and returns null, so onPostExecute does nothing.
 */
package o;

import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.List;

final class GeocodeTask extends AsyncTask<Void, Void, List<Address>> {
    final String query;

    GeocodeTask(MapPickerActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    protected final List<Address> doInBackground(Void... params) {
        return getlocationlistadd();
    }

    private List<Address> getlocationlistadd() {
        // Skips the lookup once the activity has been destroyed.
        if (this.activity.destroyed) {
            return null;
        }
        try {
            return new Geocoder(this.activity).getFromLocationName(this.query, 5);
        } catch (IOException e) {
            e.printStackTrace();
            new Thread(new AddressLookupRunnable(this.activity, this.query)).start();
            return null;
        }
    }

    @Override
    protected final void onPostExecute(List<Address> location) {
        // A null or empty list, or a destroyed activity, ends the search silently with no message.
        if (!this.activity.destroyed && location != null && location.size() > 0) {
            Address address = location.get(0);
            address.getLatitude();
            address.getLongitude();
            this.activity.updateAddress(address.getLatitude(), address.getLongitude(), new GeocodeCallback(this, address));
        }
    }

    final MapPickerActivity activity;
}
