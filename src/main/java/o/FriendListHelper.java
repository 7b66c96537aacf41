package o;

import android.content.Context;

import com.soldeno.lysn.userobject.UserInfo;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the friends tab's load results. */
final class FriendListHelper {
    private FriendListHelper() {
    }

    /** The user idx of each entry of a loaded list (an idx itself, or a user). */
    static ArrayList<String> toUserIdxList(Context context, List<?> users) {
        ArrayList<String> idxs = new ArrayList<>();
        for (Object user : users) {
            if (user instanceof UserInfo) {
                idxs.add(((UserInfo) user).useridx());
            } else if (user != null) {
                idxs.add(user.toString());
            }
        }
        return idxs;
    }
}
