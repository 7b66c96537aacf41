/*
 * Map screen where a point is chosen by tapping the map, by the first device location fix, from
 * the "lat"/"lng" extras or by typing an address. Each of these routes reaches updateAddress,
 * which reverse-geocodes the point in an AsyncTask, shows the address and enables the send button.
 * clickSend then returns latitude, longitude and name. These fields, along with loc and googleMap,
 * are shared with GeocodeTask, GeocodeCallback and AddressLookupRunnable, and the background paths
 * check destroyed so they stop after onDestroy. googleMap is assigned only in onMapReady, and
 * later map calls dereference it.
 */
package o;

import common.BaseActivity;
import common.AppUtils;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.loopj.android.http.HttpGet;

import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lets the user pick a point on a map. clickSend returns it as "lat", "lng" and "address" extras
 * with RESULT_OK.
 */
public class MapPickerActivity extends BaseActivity implements GoogleMap.OnMapClickListener, LocationListener, GoogleMap.OnMarkerClickListener {
    private static int stepCounter;
    private static int stepSeed = 1;
    // XOR key applied by decodeString
    private static byte decodeKey = -46;
    /**
     * Starting coordinate until the intent or a lookup replaces it; the same pair is the fallback
     * in onMapReady and parseLocation.
     */
    double latitude = Double.valueOf("37.4981284").doubleValue();
    GoogleMap googleMap;
    /**
     * Last [lat, lng] pair that AddressLookupRunnable got from parseLocation.
     */
    double[] geocodeResult;
    TextView addressText;
    TextView sendButton;
    double longitude = Double.valueOf("127.0261143").doubleValue();

    /**
     * Set in onDestroy and checked by the map callback, both geocoding tasks and
     * saveDefaultLocation so they do nothing once the activity is gone.
     */
    boolean destroyed = false;
    /**
     * Once true, onLocationChanged ignores further fixes; a map tap also sets it, so a late fix
     * cannot move a point the user chose. Nothing in this class sets it back to false.
     */
    private boolean locationFixed = false;
    /**
     * Sent back as the "address" extra; stays empty until a lookup or search fills it.
     */
    String name = "";
    LatLng loc;
    /**
     * Non-null once created, so later failed lookups do not open a second dialog.
     */
    MessageDialog errorDialog = null;
    /**
     * Holds the "mode" extra; in mode 1 map taps are not listened for, and the search field is
     * hidden when a point was passed in.
     */
    int type = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picker_create);
        // Re-parses the same defaults as the field initialisers; the empty catch blocks keep those
        // initial values if parsing fails.
        try {
            this.latitude = Double.parseDouble("37.4981284");
        } catch (Exception e) {
        }
        try {
            this.longitude = Double.parseDouble("127.0261143");
        } catch (Exception e2) {
        }
        ((TextView) findViewById(R.id.title)).setText(getString(R.string.search_address));
        this.sendButton = (TextView) findViewById(R.id.send);
        // Stays disabled until updateAddress resolves an address, so nothing can be sent before
        // then.
        this.sendButton.setEnabled(false);
        this.sendButton.setText(getString(R.string.save));
        this.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                MapPickerActivity.this.clickSend(v);
            }
        });
        this.addressText = (TextView) findViewById(R.id.address);
        // The map loads asynchronously, so everything that needs googleMap happens inside
        // onMapReady.
        if (getSupportFragmentManager() != null) {
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            if (mapFragment != null) {
                mapFragment.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public final void onMapReady(GoogleMap combinedContext) {
                        // The map can become ready after the activity has been destroyed.
                        if (MapPickerActivity.this.destroyed) {
                            return;
                        }
                        // Without a map there is nothing to pick, so the address is hidden
                        // (INVISIBLE) and search and send are removed (GONE).
                        if (combinedContext == null) {
                            MapPickerActivity.this.sendButton.setEnabled(false);
                            MapPickerActivity.this.addressText.setVisibility(View.INVISIBLE);
                            MapPickerActivity.this.findViewById(R.id.etSearch).setVisibility(View.GONE);
                            MapPickerActivity.this.findViewById(R.id.send).setVisibility(View.GONE);
                            return;
                        }
                        MapPickerActivity.this.googleMap = combinedContext;
                        Intent intent = MapPickerActivity.this.getIntent();
                        MapPickerActivity.this.type = intent.getIntExtra("mode", 0);
                        double lat = intent.getDoubleExtra("lat", 0.0d);
                        double rLng = intent.getDoubleExtra("lng", 0.0d);
                        // A value of exactly 0.0 on either axis counts as no point; for example
                        // lat 0.0 and lng 10.0 takes the default branch.
                        if (!(lat == 0.0d || rLng == 0.0d)) {
                            MapPickerActivity.this.loc = new LatLng(lat, rLng);
                            if (MapPickerActivity.this.type == 1) {
                                MapPickerActivity.this.setSearchVisible(false);
                            }
                            // Reverse-geocodes the passed point so the address text and send
                            // button are filled in.
                            MapPickerActivity.this.updateAddress(MapPickerActivity.this.loc.latitude, MapPickerActivity.this.loc.longitude, null);
                        } else if (lat == 0.0d || rLng == 0.0d) {
                            // With no usable extras the default point is shown, the address stays
                            // hidden and the search field is offered so the user can type an
                            // address.
                            MapPickerActivity.this.sendButton.setEnabled(false);
                            MapPickerActivity.this.addressText.setVisibility(View.INVISIBLE);
                            MapPickerActivity.this.loc = new LatLng(Double.valueOf("37.4981284").doubleValue(), Double.valueOf("127.0261143").doubleValue());
                            MapPickerActivity.this.setSearchVisible(true);
                        }
                        // Zoom 15 is set only here; later moves use newLatLng and keep the current
                        // zoom.
                        MapPickerActivity.this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(MapPickerActivity.this.loc, 15.0f));
                        MapPickerActivity.this.googleMap.addMarker(new MarkerOptions().position(MapPickerActivity.this.loc)).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin));
                        // In mode 1, tapping the map does not move the pin.
                        if (MapPickerActivity.this.type != 1) {
                            MapPickerActivity.this.googleMap.setOnMapClickListener(MapPickerActivity.this);
                        }
                        MapPickerActivity.this.googleMap.setOnMarkerClickListener(MapPickerActivity.this);
                        // Info window taps do nothing.
                        MapPickerActivity.this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public final void onInfoWindowClick(Marker marker) {
                            }
                        });
                    }
                });
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Hides or shows the search field and send button together. The back button setup below runs
     * in both cases.
     */
    public final void setSearchVisible(boolean visible) {
        EditText etSearch = (EditText) findViewById(R.id.etSearch);
        View sendView = findViewById(R.id.send);
        if (!visible) {
            etSearch.setVisibility(View.GONE);
            sendView.setVisibility(View.GONE);
        } else {
            etSearch.setVisibility(View.VISIBLE);
            sendView.setVisibility(View.VISIBLE);
            // Attached only when search is shown; each call with true replaces the previous
            // listener.
            etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    // 6 is EditorInfo.IME_ACTION_DONE. Returning false on every path leaves the
                    // action to the default handler.
                    if (actionId != 6) {
                        return false;
                    }
                    // A search made while offline is dropped without a message.
                    if (!AppUtils.isNetworkConnected(MapPickerActivity.this)) {
                        return false;
                    }
                    String query = textView.getText().toString();
                    MapPickerActivity mapPickerActivity = MapPickerActivity.this;
                    // GeocodeTask tries the platform Geocoder first and hands failures to the web
                    // service lookup.
                    new GeocodeTask(mapPickerActivity, query).execute(new Void[0]);
                    return false;
                }
            });
        }
        // The "bCapsule" extra picks imgViewLeftB instead of btnBack; both only call
        // onBackPressed.
        if (getIntent().getBooleanExtra("bCapsule", false)) {
            View leftButton = findViewById(R.id.imgViewLeftB);
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    MapPickerActivity.this.onBackPressed();
                }
            });
            return;
        }
        View backButton = findViewById(R.id.btnBack);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                MapPickerActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set after super.onDestroy; background tasks check it before touching views or the map.
        this.destroyed = true;
        System.gc();
    }

    /**
     * Blocking HTTP call to the Geocoding web service, so it must run off the main thread. The
     * query is appended unescaped; the caller percent-encodes it. If nothing parseable arrives, an
     * empty object is returned.
     */
    public static JSONObject requestGeocode(Context context, String query) {
        // The query goes in as given, so it must already be percent-encoded, as
        // AddressLookupRunnable does. The key value is appended after "key=".
        StringBuilder urlBuilder = new StringBuilder().append("https://maps.googleapis.com/maps/api/geocode/json?address=").append(query).append("&ka&sensor=false&key=");
        Object[] objects = new Object[1];
        // decodeString writes its result into objects[0], which becomes the key parameter.
        decodeString("h6O/5LCYio3inZ2Ut7iU4IKU57yNm+CUtbu/voProIaWq4GzqJuT", objects);
        String apiKey = ((String) objects[0]).intern();
        int step = stepSeed + 113;
        stepCounter = step % 128;
        HttpGet httpGet = new HttpGet(urlBuilder.append(apiKey).toString());
        HttpClient httpClient = new DefaultHttpClient();
        StringBuilder responseBuilder = new StringBuilder();
        try {
            InputStream in = httpClient.execute(httpGet).getEntity().getContent();
            int value;
            // Reads until end of stream (-1), appending each byte as one char.
            while ((value = in.read()) != -1) {
                int loopStep = stepSeed + 35;
                stepCounter = loopStep % 128;
                responseBuilder.append((char) value);
                int nextStep = stepCounter + 27;
                stepSeed = nextStep % 128;
            }
        } catch (IOException e) {
            // a failed request or read leaves whatever was received so far
        }
        // Starts as an empty object, so an unparseable or partial body yields {} and parseLocation
        // falls back to its defaults.
        JSONObject result = new JSONObject();
        try {
            result = new JSONObject(responseBuilder.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reads results[0].geometry.location and returns {lat, lng}, which callers use as index 0 and
     * 1. For example, {"results":[{"geometry":{"location":{"lat":1.5,"lng":2.5}}}]} gives {1.5,
     * 2.5}, and {} gives the defaults. lng is read before lat, so a result that has lng but no lat
     * pairs the real longitude with the default latitude.
     */
    public static double[] parseLocation(JSONObject json) {
        Double latValue = new Double(Double.valueOf(37.4981284d).doubleValue());
        Double lngValue = new Double(Double.valueOf(127.0261143d).doubleValue());
        try {
            lngValue = Double.valueOf(((JSONArray) json.get("results")).getJSONObject(0).getJSONObject("geometry").getJSONObject("location").getDouble("lng"));
            latValue = Double.valueOf(((JSONArray) json.get("results")).getJSONObject(0).getJSONObject("geometry").getJSONObject("location").getDouble("lat"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new double[]{latValue.doubleValue(), lngValue.doubleValue()};
    }

    /**
     * The coordinates are stored first, so clickSend has them even when no address is found.
     * receiver may be null.
     */
    public final void updateAddress(double lat, double lng, AppUtils.ResultCallback receiver) {
        this.latitude = lat;
        this.longitude = lng;
        // The offline branch does not return, so the reverse lookup below still runs and receiver
        // can get false here and then true later.
        if (!AppUtils.isNetworkConnected(this)) {
            // For example, 37.5 and 127.0 become "37.5, 127.0", which is used as both the shown
            // text and name.
            String cordinate = new String(new StringBuilder().append(this.latitude).append(", ").append(this.longitude).toString());
            this.addressText.setText(cordinate);
            this.name = cordinate;
            if (receiver != null) {
                receiver.onResult(false);
            }
        }
        // Captured copies keep this call's coordinates even if a newer call changes the fields
        // before the task finishes.
        final double getlat = this.latitude;
        final double getlrng = this.longitude;
        final AppUtils.ResultCallback customActionResultReceiver = receiver;
        new AsyncTask<Void, Void, List<Address>>() {
            @Override
            protected final List<Address> doInBackground(Void... params) {
                return getlocationlist();
            }

            private List<Address> getlocationlist() {
                if (MapPickerActivity.this.destroyed) {
                    return null;
                }
                try {
                    // Asks for one address at the point; any exception becomes null.
                    return new Geocoder(MapPickerActivity.this.getApplicationContext()).getFromLocation(getlat, getlrng, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            protected final void onPostExecute(List<Address> list) {
                if (!MapPickerActivity.this.destroyed) {
                    // A null list shows the network-failure dialog once and returns without
                    // notifying receiver.
                    if (list == null) {
                        if (MapPickerActivity.this.errorDialog == null) {
                            MapPickerActivity.this.errorDialog = new MessageDialog(MapPickerActivity.this);
                            MapPickerActivity.this.errorDialog.setMessage(MapPickerActivity.this.getString(R.string.chat_alert_connect_network_fail), null, null);
                            MapPickerActivity.this.errorDialog.setOnDismissListener(new ErrorDialogDismissListener(MapPickerActivity.this));
                            MapPickerActivity.this.errorDialog.show();
                        }
                        return;
                    }
                    // An empty list changes no text and leaves the send button as it was, but
                    // receiver still gets true.
                    if (list.size() > 0) {
                        Address address = list.get(0);
                        if (address != null && address.getMaxAddressLineIndex() >= 0) {
                            // Label order: first address line with the country name removed and
                            // trimmed, then locality, then admin area, then "lat, lng". For
                            // example, "12 Main St Exampleland" with country "Exampleland" becomes
                            // "12 Main St".
                            String GPlusCallbackActivity = address.getAddressLine(0);
                            if (GPlusCallbackActivity != null) {
                                if (address.getCountryName() != null) {
                                    GPlusCallbackActivity = GPlusCallbackActivity.replace(address.getCountryName(), "");
                                }
                                GPlusCallbackActivity = GPlusCallbackActivity.trim();
                            }
                            if (GPlusCallbackActivity == null || GPlusCallbackActivity.isEmpty()) {
                                GPlusCallbackActivity = address.getLocality();
                            }
                            if (GPlusCallbackActivity == null || GPlusCallbackActivity.isEmpty()) {
                                GPlusCallbackActivity = address.getAdminArea();
                            }
                            if (GPlusCallbackActivity == null || GPlusCallbackActivity.isEmpty()) {
                                GPlusCallbackActivity = new StringBuilder().append(MapPickerActivity.this.latitude).append(", ").append(MapPickerActivity.this.longitude).toString();
                            }
                            // The only place the send button is enabled.
                            MapPickerActivity.this.sendButton.setEnabled(true);
                            MapPickerActivity.this.addressText.setText(GPlusCallbackActivity);
                            MapPickerActivity.this.addressText.setVisibility(View.VISIBLE);
                            MapPickerActivity.this.name = GPlusCallbackActivity;
                            // Writes this call's coordinates back, so when calls overlap the last
                            // task to finish sets the fields.
                            MapPickerActivity.this.latitude = getlat;
                            MapPickerActivity.this.longitude = getlrng;
                        }
                    }
                    if (customActionResultReceiver != null) {
                        customActionResultReceiver.onResult(true);
                    }
                }
            }
        }.execute(new Void[0]);
    }

    @Override
    public void onLocationChanged(Location mCurrentLocation) {
        // Only the first fix is applied; it moves the pin, looks up the address and saves it as
        // the default.
        if (!this.locationFixed) {
            this.locationFixed = true;
            this.loc = new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
            this.googleMap.animateCamera(CameraUpdateFactory.newLatLng(this.loc));
            this.googleMap.clear();
            this.googleMap.addMarker(new MarkerOptions().position(this.loc)).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin));
            updateAddress(this.loc.latitude, this.loc.longitude, null);
            saveDefaultLocation();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, which may already have finished the activity.
        AppUtils.hideKeyboard(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void clickSend(View view) {
        // The launching intent is reused as the result, so its incoming extras such as "mode" and
        // "bCapsule" are returned as well, and "lat"/"lng" are overwritten.
        Intent returnIntent = getIntent();
        // These may hold coordinates even when no address was found, because updateAddress stores
        // them before its lookup.
        returnIntent.putExtra("lat", this.latitude);
        returnIntent.putExtra("lng", this.longitude);
        returnIntent.putExtra("address", this.name);
        setResult(RESULT_OK, returnIntent);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        finish();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.getPosition();
        // The title shows the longitude and the snippet the latitude. Returning true consumes the
        // click, so the map does not run its default marker handling.
        marker.setTitle(new StringBuilder().append("Longitude=").append(marker.getPosition().longitude).toString());
        marker.setSnippet(new StringBuilder().append("Latitude=").append(marker.getPosition().latitude).toString());
        return true;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (latLng != null) {
            // A tap counts as a fixed location, so a later device fix will not override it.
            this.locationFixed = true;
            this.loc = new LatLng(latLng.latitude, latLng.longitude);
            this.googleMap.clear();
            this.googleMap.addMarker(new MarkerOptions().position(this.loc)).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin));
            updateAddress(this.loc.latitude, this.loc.longitude, null);
            // Runs before the reverse lookup finishes and saves the coordinates updateAddress has
            // just stored.
            saveDefaultLocation();
        }
    }

    public final void saveDefaultLocation() {
        // Skipped when the age status is 1. Coordinates are stored as strings, and apply() writes
        // them asynchronously.
        if (!this.destroyed && UserInfoManager.inst().getMyUserInfo().getAgeStatus() != 1) {
            getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit().putString("pref_default_location_lat", String.valueOf(this.latitude)).putString("pref_default_location_lng", String.valueOf(this.longitude)).apply();
        }
    }

    // Base64-decodes, reverses the bytes and XORs each with decodeKey
    private static void decodeString(String encoded, Object[] out) {
        byte[] decoded = android.util.Base64.decode(encoded, android.util.Base64.DEFAULT);
        byte[] reversed = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            reversed[i] = (byte) (decoded[decoded.length - i - 1] ^ decodeKey);
        }
        out[0] = new String(reversed, StandardCharsets.UTF_8);
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * Provider and status changes are ignored; only onLocationChanged acts.
     */
    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
