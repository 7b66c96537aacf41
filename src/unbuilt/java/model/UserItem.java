/*
 * Represents a user entry as a BaseItem, with fields for user info, a loader, a handler and
 * callback, and list and search state. A static initializer fills a static byte table and sets two
 * public constants. The static callRefresh helper triggers the item's refresh.
 */
package model;

import android.os.Handler;
import com.soldeno.lysn.userobject.UserInfo;
import java.util.List;

public class UserItem extends BaseItem {
    private Handler handler;

    private static byte[] auxData = {};

    private static byte[] stringData;

    public static final int SEED_PRIMARY;
    private Runnable mCallback;
    private UserInfo mUserInfo;
    public ItemLoader loader;

    public static final int SEED_SECONDARY;
    int mode = 1;
    List<String> tokens;
    int index;
    String key;
    String searchQuery;
    int state;
    String title = null;
    String subtitle = null;
    String description = null;
    boolean enabled = false;

    // Loads the encoded byte table used by this class.
    static {
        try {
            SEED_PRIMARY = 234;
            byte[] bs = new byte[1369];
            // ISO-8859-1 encodes each character as one byte, so the copied bytes line up
            // one-to-one with the literal's characters.
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, bs, 0, 1369);
            stringData = bs;
            SEED_SECONDARY = 157;
        } catch (Throwable undeclared$) {
            // Passing any throwable to rethrow and throwing the result makes class initialization
            // fail instead of leaving the finals unset.
            throw rethrow(undeclared$);
        }
    }

    /**
     * A null item makes this throw NullPointerException.
     */
    static void callRefresh(UserItem item) {
        item.refresh();
    }
}
