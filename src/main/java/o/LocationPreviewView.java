/*
 * Shows a place's name, an optional address and a static map image centred on its coordinates.
 * setData or setMapImageView stores the Location and calls updateViews. updateViews fills the text
 * views, builds a static map request URL with buildMapUrl and passes it to loadImage, which loads
 * it through Glide. The constructor and configuration changes also run updateViews, which does
 * nothing until a Location is set. buildMapUrl advances the static counters sIndex and sOffset,
 * which are shared by all instances, and appends a key string produced by decodeString.
 */
package o;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.moim.domain.Location;

import java.nio.charset.StandardCharsets;

public class LocationPreviewView extends LinearLayout {
    /**
     * sIndex and sOffset are advanced on every buildMapUrl call and stay within 0..127 because
     * each update is taken modulo 128.
     */
    private static int sIndex = 1;
    private static int sOffset = 0;
    /**
     * decodeString XORs every decoded byte with this key byte.
     */
    private static byte sXorKey = -46;
    private Context context;
    ImageView mapImageView;
    private TextView nameView;
    private TextView addressView;

    Location location;
    /**
     * When it runs, it first unregisters itself so it fires only once. It then requests a map
     * sized to the image view's measured width and height instead of the fixed size that
     * updateViews uses.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            mapImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            loadImage(buildMapUrl(location.getLat().doubleValue(), location.getLng().doubleValue(), mapImageView.getWidth(), mapImageView.getHeight()));

        }
    };

    public LocationPreviewView(Context context) {
        this(context, null);
    }

    public LocationPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocationPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_location_preview, this);
        mapImageView = (ImageView) view.findViewById(R.id.imageview_map);
        nameView = (TextView) view.findViewById(R.id.textview_maptitle);
        addressView = (TextView) view.findViewById(R.id.textview_mapaddress);
        updateViews();
    }

    public void setData(Location data) {
        this.location = data;
        updateViews();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateViews();
    }

    private void updateViews() {
        // The constructor calls this before any Location exists, so the call returns early at that
        // point.
        if(location == null) return;

        nameView.setText(location.getName());
        // The address line is hidden when it is absent or identical to the name, so the same text
        // is not shown twice.
        if(location.getAddress() == null || location.getAddress().equals(location.getName())) {
            addressView.setVisibility(GONE);
        } else {
            addressView.setVisibility(VISIBLE);
            addressView.setText(location.getAddress());
        }

        // Requests a fixed 660x290 pixel map. For example, latitude 37.5 and longitude 127.0
        // become center=37.5,127.0 and size=660x290 through ordinary double and int string
        // conversion.
        String mapUrl = buildMapUrl(location.getLat().doubleValue(), location.getLng().doubleValue(), 660, 290);

        loadImage(mapUrl);
    }

    private void loadImage(String mapUrl) {
        // An empty URL clears any pending Glide load on the view before the gray background is
        // shown, so an earlier request does not later replace it.
        if (mapUrl == null || mapUrl.isEmpty()) {
            Glide.with(this).clear(mapImageView);
            mapImageView.setImageResource(R.drawable.dontalk_gray_ee_background);
        } else {
            Glide.with(this)
                    .load(mapUrl)
                    .placeholder(R.drawable.dontalk_gray_ee_background)
                    .into(mapImageView);
        }
    }

    private String buildMapUrl(double latitude, double longitude, int width, int height) {
        StringBuilder mapUrlBuilder = new StringBuilder();

        // Asks for Korean labels at zoom 18, with one marker on the same point as the centre. The
        // key parameter is left open for the decoded value.
        mapUrlBuilder.append("https://maps.googleapis.com/maps/api/staticmap")
                .append("?")
                .append("language=")
                .append("ko")
                .append("&")
                .append("center=")
                .append(latitude)
                .append(",")
                .append(longitude)
                .append("&")
                .append("zoom=")
                .append("18")
                .append("&")
                .append("size=")
                .append(width).append("x").append(height)
                .append("&")
                .append("markers=")
                .append(latitude)
                .append(",")
                .append(longitude)
                .append("&")
                .append("key=");
        getContext();
        // Starting from sOffset 0, sIndex becomes 71, check becomes 194 and sOffset becomes 66.
        // The next call gives sIndex 9, check 132 and sOffset 4.
        int next = sOffset + 71;
        sIndex = next % 128;
        Object[] decoded = new Object[1];
        decodeString("h6O/5LCYio3inZ2Ut7iU4IKU57yNm+CUtbu/voProIaWq4GzqJuT", decoded);
        // intern returns the pooled instance of the decoded string before it is appended as the
        // key value.
        String mapUrl = mapUrlBuilder.append(((String) decoded[0]).intern()).toString();
        int check = sIndex + 123;
        sOffset = check % 128;
        // The counters always keep an even parity here, so this branch is never taken.
        if (check % 2 != 0) {
            ((LocationPreviewView) null).superHashCode();
        }
        return mapUrl;
    }

    /**
     * Does the same as setData: it stores the Location and refreshes every view.
     */
    public void setMapImageView(Location data) {
        this.location = data;
        updateViews();
    }

    // Base64-decodes the input, reverses the bytes and XORs them with sXorKey.
    private void decodeString(String encoded, Object[] out) {
        byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
        byte[] result = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            result[i] = (byte) (bytes[bytes.length - i - 1] ^ sXorKey);
        }
        out[0] = new String(result, StandardCharsets.UTF_8);
    }

    /**
     * Exposes the inherited hashCode from the superclass.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
