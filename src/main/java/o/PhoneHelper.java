package o;

import android.content.Context;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import util.AppInfo;

/**
 * The device's calling code, as o.ContactsReader reads the address book with it:
 * "82" on a device set to Korea; "0" when the device's country has none.
 */
public final class PhoneHelper {
    private PhoneHelper() {
    }

    public static String getDeviceCountryCode(Context context) {
        return String.valueOf(PhoneNumberUtil.getInstance().getCountryCodeForRegion(AppInfo.countryCode()));
    }
}
