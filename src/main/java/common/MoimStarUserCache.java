package common;

import com.soldeno.lysn.data.model.api.ResponseGetConfirmMoimStarUser;

import java.util.HashMap;
import java.util.Map;

/** The confirmed moim star users, by team user idx: the key the team room screen is opened with. */
public final class MoimStarUserCache {
    private static final Map<String, ResponseGetConfirmMoimStarUser> users = new HashMap<>();

    private MoimStarUserCache() {
    }

    public static void put(String teamUserIdx, ResponseGetConfirmMoimStarUser user) {
        users.put(teamUserIdx, user);
    }
}
