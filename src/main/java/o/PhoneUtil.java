package o;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

/**
 * The country part of the user's stored phone number (international digits without "+", as
 * MyProfileFragmentActivity reads it): its calling code, and the region of a calling code.
 */
public final class PhoneUtil {
    private PhoneUtil() {
    }

    /** The leading calling code of the digits, e.g. "82" for "821012345678"; "" when unknown. */
    public static String getCountryCode(String phone) {
        if (phone == null || phone.isEmpty()) {
            return "";
        }
        try {
            return String.valueOf(PhoneNumberUtil.getInstance().parse("+" + phone, null).getCountryCode());
        } catch (NumberParseException e) {
            return "";
        }
    }

    /** The region of a calling code, e.g. "KR" for "82"; "ZZ" (unknown) when it is not a number. */
    public static String getRegionCode(String countryCode) {
        try {
            return PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(Integer.parseInt(countryCode));
        } catch (NumberFormatException e) {
            return "ZZ";
        }
    }
}
