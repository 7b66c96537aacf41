package bubble;

import com.soldeno.lysn.data.model.api.ResponseGetConfirmStarUser;

import java.util.HashMap;

/**
 * Hands a star user's data from the screen that starts an artist bubble screen to that screen: the
 * starter puts it under a key and passes the key as the extra "EXTRAS_DATA_HOLDER_KEY"; the
 * started screen reads it by that key (it stays, so a recreated screen reads it again).
 */
public final class ExtrasDataHolder {
    public static final ExtrasDataHolder INSTANCE = new ExtrasDataHolder();

    private static final HashMap<String, ResponseGetConfirmStarUser> starUsers = new HashMap<>();

    private ExtrasDataHolder() {
    }

    public static synchronized void put(String key, ResponseGetConfirmStarUser user) {
        starUsers.put(key, user);
    }

    /** The star user put under the key, or null. */
    public static synchronized ResponseGetConfirmStarUser getStarUser(String key) {
        return starUsers.get(key);
    }
}
