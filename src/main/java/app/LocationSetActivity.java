/*
 * Lets the user pick a place on a map or from a search list and returns it to the caller as a
 * Location extra with RESULT_OK. onCreate builds the starting Location from the intent or saved
 * defaults, and onMapReady centres the map on it. A map drag sets cameraMoving, and the next
 * onCameraChange geocodes the new centre in a GeocoderTask. A search from the keyboard fills the
 * shared locations list through a remote call, and tapping a row copies that place into location.
 * Tapping the header title saves the coordinates as the new default and finishes with the result.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.data.model.api.BaseRequest;
import com.soldeno.lysn.data.model.api.RequestGetSearchPosition;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.Location;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import common.AppUtils;
import o.MoimPositionResponseListener;
import retrofit2.Call;
import o.ClassResolver;

public class LocationSetActivity extends BaseActivity implements OnMapReadyCallback, GoogleMap.OnCameraChangeListener, GoogleMap.OnCameraMoveStartedListener {

    private int portraitHeight;
    private int landscapeHeight;
    /**
     * Read from the "mode" extra. 0 shows the map and a header titled for the map, 1 hides the
     * map, header and bottom bar and later pins the location without camera tracking, and 2 shows
     * the header with the settings title.
     */
    private int mode = 0;
    /**
     * The working selection. It is filled in by a list tap or a geocode result, and it is the
     * object returned to the caller.
     */
    private Location location = null;

    private GoogleMap googleMap;
    private TextView doneButton;
    private View backButton;
    private EditText searchEditText;
    private TextView headerText;

    private View mapLayout;
    private Marker marker = null;

    private View bottomView;
    private TextView selectedAddressText;

    private View clearButton;
    LocationAdapter locationAdapter;
    ListView listView;
    /**
     * The same list instance backs locationAdapter, so searchLocations changes this list in place
     * and then notifies the adapter.
     */
    private ArrayList<Location> locations = new ArrayList<>();
    private View toggleView;
    private TextView countText;
    private View countBar;
    View loadingView;

    /**
     * Set only by a user gesture in onCameraMoveStarted and cleared once a geocode starts.
     * Programmatic camera moves, such as moveCamera after a list tap, therefore never overwrite a
     * chosen place with a geocode.
     */
    private boolean cameraMoving = false;
    /**
     * At most one pending reverse geocode. A newer camera change cancels the previous one so its
     * onPostExecute does not run.
     */
    private AsyncTask<Double, Integer, Address> geocodeTask = null;

    Toast toast = null;

    /**
     * Checked by every async callback (map ready, geocode result, search result, UI listeners) so
     * nothing touches views after onDestroy.
     */
    boolean destroyed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        destroyed = false;


        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getSerializableExtra("location") != null) {
                location = (Location) intent.getSerializableExtra("location");
            }
        }

        // Without an incoming location, the start point is a fixed coordinate when the user's age
        // status is 1. Otherwise it is the last confirmed point saved in preferences, with the
        // same fixed coordinate as the fallback.
        if (location == null) {
            location = new Location();

            double lat;
            double lng;

            boolean bAgeStatus1 = UserInfoManager.inst().getMyUserInfo().getAgeStatus() == 1;
            if (bAgeStatus1) {
                lat = Double.valueOf("37.4981284").doubleValue();
                lng = Double.valueOf("127.0261143").doubleValue();
            } else {
                SharedPreferences prefs = getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
                lat = Double.valueOf(prefs.getString("pref_default_location_lat", "37.4981284")).doubleValue();
                lng = Double.valueOf(prefs.getString("pref_default_location_lng", "127.0261143")).doubleValue();
            }
            location.setLat(lat);
            location.setLng(lng);
        }

        setContentView(R.layout.activity_location_set);

        Intent data = getIntent();
        if (data != null) {
            mode = data.getIntExtra("mode", 0);
        }

        // The screen's height in each orientation: AppUtils keeps the longer side as the width and
        // the shorter one as the height, whatever the orientation.
        ManageSetting.getInstance();
        portraitHeight = AppUtils.getScreenWidth(this);
        ManageSetting.getInstance();
        landscapeHeight = AppUtils.getScreenHeight(this);

        doneButton = findViewById(R.id.location_set_done_button);
        doneButton.setText(getString(R.string.common_complete));

        headerText = findViewById(R.id.common_header_title_text);
        headerText.setOnClickListener(clickListener);
        headerText.setVisibility(View.VISIBLE);
        headerText.setEnabled(false);

        backButton = findViewById(R.id.common_header_back_btn);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(clickListener);

        mapLayout = findViewById(R.id.location_set_map_layout);

        searchEditText = (EditText) findViewById(R.id.location_set_search_edit_text);
        searchEditText.addTextChangedListener(textWatcher);
        searchEditText.setOnEditorActionListener(editorActionListener);
        searchEditText.setHint(R.string.message_search_place_sns_hint);

        clearButton = findViewById(R.id.location_set_search_clear_button);
        clearButton.setOnClickListener(clickListener);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.location_set_fragment);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

        bottomView = findViewById(R.id.location_set_bottom_divide);
        selectedAddressText = (TextView) findViewById(R.id.location_set_address_text);
        selectedAddressText.setVisibility(View.GONE);

        countBar = findViewById(R.id.location_set_count_layout);
        toggleView = findViewById(R.id.location_set_map_toggle);
        toggleView.setOnClickListener(clickListener);

        countText = (TextView) findViewById(R.id.location_set_count_text);

        listView = (ListView) findViewById(R.id.location_set_list_view);
        // The list height is set once from the orientation at creation time, as the screen
        // dimension minus 36dp. Any other orientation value leaves the layout height as inflated.
        if (listView.getLayoutParams() != null) {
            LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) listView.getLayoutParams();
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                listParams.height = portraitHeight - AppUtils.dpToPx(this, 36.0F);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                listParams.height = landscapeHeight - AppUtils.dpToPx(this, 36.0F);
            }
        }
        locationAdapter = new LocationAdapter(this, locations);
        listView.setAdapter(locationAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tapped row replaces the selection and animates the map to it. The name falls
                // back to the address when the row has no name, so the header title becomes
                // enabled with both fields set.
                Location data = locationAdapter.getItem(position);
                if (data != null) {
                    double selectedLat = data.getLat();
                    double selectedLng = data.getLng();
                    moveCamera(selectedLat, selectedLng);
                    location.setLat(selectedLat);
                    location.setLng(selectedLng);
                    String address = data.getAddress();
                    location.setAddress(address);
                    if (data.getName() == null || data.getName().isEmpty()) {
                        location.setName(address);
                    } else {
                        location.setName(data.getName());
                    }
                    selectedAddressText.setText(address);
                    selectedAddressText.setVisibility(View.VISIBLE);
                    headerText.setEnabled(true);
                }
            }
        });

        loadingView = findViewById(R.id.location_common_loading_layout);

        // Any other mode value changes no visibility here, so the layout defaults stay.
        switch (mode) {
            case 0:
                mapLayout.setVisibility(View.VISIBLE);
                headerText.setVisibility(View.VISIBLE);
                headerText.setText(getString(R.string.message_map_title));
                bottomView.setVisibility(View.VISIBLE);
                break;
            case 1:
                mapLayout.setVisibility(View.GONE);
                headerText.setVisibility(View.GONE);
                bottomView.setVisibility(View.GONE);
                break;
            case 2:
                headerText.setVisibility(View.VISIBLE);
                headerText.setText(getString(R.string.label_setting_detail_location_set));
                bottomView.setVisibility(View.VISIBLE);
                break;
        }

        updateCountBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        destroyed = true;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // The async map callback can arrive after the activity is destroyed, so it is ignored
        // then.
        if (destroyed) {
            return;
        }
        googleMap = map;

        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        LatLng latLng = null;
        if (location != null) {
            latLng = new LatLng(location.getLat(), location.getLng());
        }

        if (latLng != null) {
            // Zoom 15 matches moveCamera, so list taps keep the same scale as the initial view.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0F));
        }

        if (marker != null) {
            marker.remove();
        }

        googleMap.getUiSettings().setCompassEnabled(true);

        googleMap.setOnCameraChangeListener(this);
        googleMap.setOnCameraMoveStartedListener(this);

        // View-only mode: fixed pin, no camera tracking
        if (mode == 1) {
            googleMap.setOnCameraChangeListener(null);
            googleMap.setOnCameraMoveStartedListener(null);
            if (latLng != null) {
                marker = googleMap.addMarker(new MarkerOptions().position(latLng));
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_moim_map_pin02));
            }
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        if (destroyed) {
            return;
        }

        // Only a change that follows a user gesture is geocoded, as explained for cameraMoving.
        if (!cameraMoving) {
            return;
        }

        if (cameraPosition == null || cameraPosition.target == null) {
            return;
        }

        double newLat = cameraPosition.target.latitude;
        double newLng = cameraPosition.target.longitude;

        if (location.getLat() == newLat && location.getLat() == newLng) {
            return;
        }
        // Clearing the flag here limits each drag to one geocode, even when several camera changes
        // follow it.
        cameraMoving = false;

        if (geocodeTask != null) {
            geocodeTask.cancel(true);
        }

        if (destroyed) {
            return;
        }

        geocodeTask = new GeocoderTask();
        geocodeTask.execute(newLat, newLng);
    }

    @Override
    public void onCameraMoveStarted(int i) {
        // Only finger drags start tracking. Dragging also clears the shown address and disables
        // the header title, so the old selection cannot be confirmed for the new centre until the
        // geocode finishes.
        if (i == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            cameraMoving = true;
            selectedAddressText.setText("");
            selectedAddressText.setVisibility(View.GONE);
            headerText.setEnabled(false);

        }
    }

    private void updateCountBar() {
        // For example, three results show the count bar with the message_others text formatted
        // with 3. An empty list hides the bar.
        if (locations != null && locations.size() > 0) {
            countBar.setVisibility(View.VISIBLE);
            countText.setText(String.format(getString(R.string.message_others), locations.size()));
        } else {
            countBar.setVisibility(View.GONE);
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (destroyed) {
                return;
            }

            // The clear button is shown only while the search field holds text.
            if (editable == null || editable.toString() == null || editable.toString().isEmpty()) {
                clearButton.setVisibility(View.GONE);
            } else {
                clearButton.setVisibility(View.VISIBLE);
            }
        }
    };

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            if (destroyed) {
                // After destroy the action is consumed. Otherwise false is returned even after a
                // search, so the editor's default handling still runs.
                return true;
            }

            if (i == EditorInfo.IME_ACTION_SEARCH) {
                AppUtils.hideKeyboard(LocationSetActivity.this);
                // The search is centred on the current selection's coordinates, which are the
                // start point or the last place picked.
                searchLocations(searchEditText.getText().toString(), location.getLat(), location.getLng());
            }
            return false;
        }
    };

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // With no network connection none of these clicks do anything, including back and the
            // clear button.
            if (destroyed || !AppUtils.isNetworkConnected()) {
                return;
            }

            // The header title acts as the confirm button. Its coordinates become the saved
            // default for the next launch, except when the age status is 1, and the location is
            // returned to the caller.
            if (view.getId() == headerText.getId()) {
                if (location != null) {
                    double touchLat = location.getLat();
                    double touchLng = location.getLng();
                    boolean bAgeStatus1 = UserInfoManager.inst().getMyUserInfo().getAgeStatus() == 1;
                    if (!destroyed && !bAgeStatus1) {
                        SharedPreferences.Editor editor = getSharedPreferences("bubblesports", MODE_PRIVATE).edit();
                        editor.putString("pref_default_location_lat", String.valueOf(touchLat));
                        editor.putString("pref_default_location_lng", String.valueOf(touchLng));
                        editor.apply();
                    }

                    Intent data = new Intent();
                    data.putExtra("location", location);
                    setResult(RESULT_OK, data);
                    finish();
                }
            } else if (view.getId() == backButton.getId()) {
                finish();
            } else if (view.getId() == clearButton.getId()) {
                searchEditText.setText("");
            } else if (view.getId() == toggleView.getId()) {
                // The toggle flips the result list between shown and hidden, and its selected
                // state mirrors the list's visibility.
                if (toggleView.isSelected()) {
                    listView.setVisibility(View.GONE);
                    toggleView.setSelected(false);
                } else {
                    listView.setVisibility(View.VISIBLE);
                    toggleView.setSelected(true);
                }
            }
        }
    };

    /**
     * Runs the reverse geocode off the main thread and applies the result on it. Input is two
     * Doubles, latitude then longitude, as passed by onCameraChange.
     */
    final class GeocoderTask extends AsyncTask<Double, Integer, Address> {
        @Override
        protected Address doInBackground(Double... latitude) {
            return geocode(latitude);
        }

        private Address geocode(Double... latitude) {
            double lat = latitude[0];
            double lng = latitude[1];
            List<Address> addressList;
            Address address = null;

            try {
                Geocoder coder = new Geocoder(getApplicationContext());
                // Asks for a single result. Any exception, such as an unavailable geocoding
                // service, is caught, so the task yields null.
                addressList = coder.getFromLocation(lat, lng, 1);
                if (addressList != null && addressList.size() > 0) {
                    address = addressList.get(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return address;
        }

        @Override
        protected void onPostExecute(Address address) {
            if (destroyed) {
                return;
            }

            super.onPostExecute(address);

            // The old address is cleared first. A null address or an empty first line therefore
            // leaves nothing selectable until the next drag or list tap.
            selectedAddressText.setText("");
            selectedAddressText.setVisibility(View.GONE);
            headerText.setEnabled(false);

            if (address != null) {
                String fullAddress = null;
                try {
                    fullAddress = address.getAddressLine(0);
                } catch (Exception ignore) {
                }

                if (fullAddress != null && !fullAddress.isEmpty()) {
                    if (address.getCountryName() != null) {
                        // The country name is removed and the rest trimmed. For example, "5 Main
                        // St, Exampleland" with country "Exampleland" becomes "5 Main St,". If
                        // nothing is left, the locality, then the admin area, then "lat, lng" is
                        // used.
                        fullAddress = fullAddress.replace(address.getCountryName(), "");
                    }
                    fullAddress = fullAddress.trim();
                    if (fullAddress.length() == 0) {
                        fullAddress = address.getLocality();
                    }
                    if (fullAddress == null || fullAddress.length() == 0) {
                        fullAddress = address.getAdminArea();
                    }
                    if (fullAddress == null || fullAddress.length() == 0) {
                        fullAddress = String.valueOf(address.getLatitude()) + ", " + String.valueOf(address.getLongitude());
                    }

                    // The stored coordinates come from the geocoded address, not the camera
                    // target, so they can differ slightly from the map centre.
                    location.setLat(address.getLatitude());
                    location.setLng(address.getLongitude());
                    location.setAddress(fullAddress);
                    location.setName(fullAddress);

                    selectedAddressText.setText(fullAddress);
                    selectedAddressText.setVisibility(View.VISIBLE);
                    headerText.setEnabled(true);
                }
            }
        }
    }

    /**
     * Animates to the point at zoom 15. It requires onMapReady to have set googleMap already.
     */
    void moveCamera(double lat, double lng) {
        LatLng latLng = new LatLng(lat, lng);
        CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(15.0F).build();
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    public final class LocationAdapter extends ArrayAdapter<Location> {
        private Context context;

        public LocationAdapter(Context context, List<Location> locations) {
            // All rows are drawn by getView, which fills the name and address views of
            // item_location and reuses convertView when one is given.
            super(context, android.R.id.text1, locations);
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_location, null);
            }

            TextView nameText = (TextView) convertView.findViewById(R.id.location_item_name_text);
            TextView addressText = (TextView) convertView.findViewById(R.id.location_item_address_text);

            Location location = getItem(position);
            if (location != null) {
                nameText.setText(location.getName());
                addressText.setText(location.getAddress());
            }

            return convertView;
        }
    }

    void searchLocations(String query, double lat, double lng) {
        try {
            // The loading view stays until the listener runs. A failed result only hides it and
            // keeps the previous list.
            loadingView.setVisibility(View.VISIBLE);
            PostManager remoteDataSource = PostManager.Companion.getInstance();

            PostManager.LocationsListener listener = new PostManager.LocationsListener() {
                @Override
                public void onLocations(boolean bSuccess, List<? extends Location> locationList) {
                    if (destroyed) {
                        return;
                    }

                    loadingView.setVisibility(View.GONE);

                    if (bSuccess) {
                        // On success the shared list is replaced in place, and the adapter is then
                        // notified. The list view is shown even when empty, with a toast for zero
                        // results.
                        locations.clear();
                        if (locationList != null) {
                            locations.addAll(locationList);
                        }

                        if(locations.size() == 0) {
                            // Any earlier toast is cancelled so repeated empty searches do not
                            // queue messages.
                            if(toast != null) {
                                toast.cancel();
                            }

                            toast = Toast.makeText(LocationSetActivity.this, getString(R.string.error_46), Toast.LENGTH_SHORT);
                            toast.show();
                        }

                        updateCountBar();
                        locationAdapter.notifyDataSetChanged();

                        listView.setVisibility(View.VISIBLE);
                        toggleView.setSelected(true);
                    }
                }
            };

            // Request parameters are the query plus the centre coordinates, turned into a string
            // map for the API call.
            BaseRequest request = new RequestGetSearchPosition(query, Double.valueOf(lat), Double.valueOf(lng));
            Object remote = remoteDataSource.getPostApi().getValue();
            Map<String, String> params = request.toMap();

            // Location search request
            Call result;
            try {
                Object[] args = {params};
                // Resolves an API class through ClassResolver and invokes its
                // "RemoteActionCompatParcelizer" method with the parameter map on the remote API
                // object, which yields the Retrofit Call.
                result = (Call) ((Class) ClassResolver.resolve((char) (45287 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), Color.argb(0, 0, 0, 0) + 180, 23 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", Map.class)
                        .invoke(remote, args);
            } catch (Throwable e) {
                // Rethrow the underlying exception of the reflective call
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            MoimPositionResponseListener handler = new MoimPositionResponseListener(listener);
            // The Call runs asynchronously. Its response reaches the listener above through
            // MoimPositionResponseListener wrapped in MoimCallback.
            result.enqueue(new MoimCallback(handler));
        } catch (Throwable t) {
            // Any failure, including an unwrapped reflective cause, propagates unchanged as an
            // unchecked throw. The throw keyword only satisfies the compiler, because rethrow
            // never returns.
            throw rethrow(t);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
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

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast is erased, so the
        // original throwable leaves unchanged whatever its type.
        throw (T) thrown;
    }
}
