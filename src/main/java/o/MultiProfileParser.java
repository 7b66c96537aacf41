package o;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soldeno.lysn.domains.MultiProfile;

import java.util.List;

/**
 * Reads the profile lists that the users table keeps as JSON arrays (multiProfile and
 * multiProfileBG); null for a null or empty string.
 */
public final class MultiProfileParser {
    private MultiProfileParser() {
    }

    /** The profile photos of a multiProfile column. */
    public static List<MultiProfile> AudioAttributesCompatParcelizer(String multiProfileJson) {
        return read(multiProfileJson);
    }

    /** The profile backgrounds of a multiProfileBG column. */
    public static List<MultiProfile> IconCompatParcelizer(String multiProfileBGJson) {
        return read(multiProfileBGJson);
    }

    private static List<MultiProfile> read(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<List<MultiProfile>>() {}.getType());
    }
}
