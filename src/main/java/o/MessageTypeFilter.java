package o;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Whitelist check for message type strings.
 */
public final class MessageTypeFilter {
    private static ArrayList<String> cache;
    private static String[] TYPES = new String[]{"text", "image", "video", "audio", "place", "contact", "invite", "out", "announce", "deleted", "deletechat", "combination", "expandCombination", "verifyrecv", "file", "chatDataExpired", "pungOpen", "roomInfo", "outRoom", "vote", "screenshot", "openChatBanned", "openChatRejoin", "openChatDelegate", "openChatBannedByAdmin", "openChatStoppedByAdmin", "redbelled", "redbellchat", "client_bubble_reply", "client_bubble_reply_more", "liveStart", "liveEnd"};

    /**
     * The known types that are notices of the room rather than bubbles (the static block's list).
     */
    private static String[] noticeTypes;

    static {
        String[] types = {"pungOpen", "outRoom", "roomInfo", "verifyrecv", "deletechat", "deleted", "chatDataExpired",
                "redbellchat", "liveEnd"};
        noticeTypes = types;
    }

    /**
     * A known type that shows as a bubble: every known type but the room's notices
     * (o.ChatBalloonLayout sizes and colours its bubble by it).
     */
    public static boolean isBubbleType(String str) {
        return isKnownType(str) && !Arrays.asList(noticeTypes).contains(str);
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
