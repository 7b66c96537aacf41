package util;

import java.util.Locale;

/** What the server is told about this app and device. */
public final class AppInfo {
    /** The device's push token, once the push service has handed it over ("" until then). */
    public static String deviceTokenValue = common.TokenDefaults.DEVICE_TOKEN;

    private AppInfo() {
    }

    /** The device's country (two letters, for example "KR"). */
    public static String countryCode() {
        return Locale.getDefault().getCountry();
    }

    /** The device's language (two letters, for example "ko"). */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** This build's version code (0 when the application context is not set yet). */
    public static Integer getAppVersion() {
        android.content.Context context = common.AppContextHolder.getContext();
        if (context == null) {
            return 0;
        }
        try {
            return (int) androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * A version as the server gives it ("1.2.3" or a number) as a version code to compare with
     * {@link #getAppVersion()}: its digits read as one number; 0 when it has none.
     */
    public static int parseVersion(Object version) {
        if (version == null) {
            return 0;
        }
        if (version instanceof Number) {
            return ((Number) version).intValue();
        }
        String digits = version.toString().replaceAll("[^0-9]", "");
        try {
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }
}
