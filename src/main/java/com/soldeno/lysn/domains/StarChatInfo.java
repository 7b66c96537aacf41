package com.soldeno.lysn.domains;

import android.content.ContentValues;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The star chat settings of an open chat: the star users, and the waiting screen (image, message)
 * shown until startTime. It is read from the room's "starChat" map and written to the rooms table.
 */
public class StarChatInfo implements Serializable {
    private List<String> starUser;
    private String waitImageKey;
    private String waitThumbImageKey;
    private String waitMessage;
    private String startTime;

    public List<String> getStarUser() {
        return starUser;
    }

    public String getWaitImageKey() {
        return waitImageKey;
    }

    public String getWaitThumbImageKey() {
        return waitThumbImageKey;
    }

    public String getWaitMessage() {
        return waitMessage;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Takes over only the keys the map holds, so a partial update keeps the other values.
     */
    public void putAll(Map<String, Object> map) {
        if (map.containsKey("starUser")) {
            starUser = (List<String>) map.get("starUser");
        }
        if (map.containsKey("waitImageKey")) {
            waitImageKey = (String) map.get("waitImageKey");
        }
        if (map.containsKey("waitThumbImageKey")) {
            waitThumbImageKey = (String) map.get("waitThumbImageKey");
        }
        if (map.containsKey("waitMessage")) {
            waitMessage = (String) map.get("waitMessage");
        }
        if (map.containsKey("startTime")) {
            startTime = (String) map.get("startTime");
        }
    }

    /**
     * The star users are stored joined with ",".
     */
    public void onAddToDatabase(ContentValues values) {
        values.put("starUser", starUser == null ? "" : TextUtils.join(",", starUser));
        values.put("waitImageKey", waitImageKey);
        values.put("waitThumbImageKey", waitThumbImageKey);
        values.put("waitMessage", waitMessage);
        values.put("startTime", startTime);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StarChatInfo)) {
            return false;
        }
        StarChatInfo info = (StarChatInfo) other;
        return Objects.equals(starUser, info.starUser) && Objects.equals(waitImageKey, info.waitImageKey)
                && Objects.equals(waitThumbImageKey, info.waitThumbImageKey) && Objects.equals(waitMessage, info.waitMessage)
                && Objects.equals(startTime, info.startTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(starUser, waitImageKey, waitThumbImageKey, waitMessage, startTime);
    }
}
