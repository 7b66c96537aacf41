package o;

import com.google.android.gms.common.GoogleApiAvailability;

import common.AppContextHolder;
import common.AppUtils;

/** What o.ImagePreviewView asks before it fetches a push token. */
public final class TokenManager {
    private TokenManager() {
    }

    public static boolean isNetworkAvailable() {
        return AppUtils.isNetworkConnected();
    }

    /** Push tokens come from Google Play services: without them there is none to fetch. */
    public static boolean isSupported() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppContextHolder.getContext()) == 0;
    }
}
