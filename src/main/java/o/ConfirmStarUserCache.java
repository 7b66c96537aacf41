/*
 * Keeps one process-wide in-memory map from a contacts title to the ResponseGetConfirmStarUser
 * stored under it, filled through put and read through get, with both rejecting a null title.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import com.soldeno.lysn.data.model.api.ResponseGetConfirmStarUser;

import java.util.HashMap;
import java.util.Map;

public final class ConfirmStarUserCache {
    public static final ConfirmStarUserCache INSTANCE = new ConfirmStarUserCache();
    private static final Map<String, ResponseGetConfirmStarUser> cache = new HashMap();

    private ConfirmStarUserCache() {
    }

    public static void put(String contactsTitle, ResponseGetConfirmStarUser confirmStarUser) {
        Intrinsics.checkNotNull(contactsTitle, "");
        Intrinsics.checkNotNull(confirmStarUser, "");
        // A later put under the same title replaces the response stored before.
        cache.put(contactsTitle, confirmStarUser);
    }

    public static ResponseGetConfirmStarUser get(String contactsTitle) {
        Intrinsics.checkNotNull(contactsTitle, "");
        // Returns null when nothing has been stored for this title.
        return cache.get(contactsTitle);
    }
}
