package o;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Whitelist check for message type strings.
 */
public final class MessageTypeFilter {
    private static ArrayList<String> cache;
    private static String[] TYPES = new String[]{"text", "image", "video", "audio", "place", "contact", "invite", "out", "announce", "deleted", "deletechat", "combination", "expandCombination", "verifyrecv", "file", "chatDataExpired", "pungOpen", "roomInfo", "outRoom", "vote", "screenshot", "openChatBanned", "openChatRejoin", "openChatDelegate", "openChatBannedByAdmin", "openChatStoppedByAdmin", "redbelled", "redbellchat", "client_bubble_reply", "client_bubble_reply_more", "liveStart", "liveEnd"};

    static {
        String[] types = {"pungOpen", "outRoom", "roomInfo", "verifyrecv", "deletechat", "deleted", "chatDataExpired",
                "redbellchat", "liveEnd"};
    }

    /**
     * Null returns false before the cache is built. The match is exact and case-sensitive, because
     * ArrayList.contains uses String.equals.
     */
    public static boolean isKnownType(String str) {
        if (str == null) {
            return false;
        }
        // The list is copied from TYPES on the first non-null call and reused afterwards, so later
        // changes to TYPES are not seen.
        if (cache == null) {
            cache = new ArrayList<>(Arrays.asList(TYPES));
        }
        return cache.contains(str);
    }
}
