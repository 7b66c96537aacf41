package common;

/** The intent extra names the main screen reads and hands on. */
public final class IntentExtras {
    public static final String EXTRA_ROOM_IDX = "roomidx";
    public static final String EXTRA_ROOM_NAME = "roomName";
    public static final String EXTRA_INVITE_CODE = "inviteCode";
    public static final String EXTRA_INVITE_ROOM_ID = "inviteRoomId";
    public static final String EXTRA_STAR_USER_IDX = "starUserIdx";
    public static final String EXTRA_TAB_NAME = "tabName";
    public static final String EXTRA_URL = "url";
    /** The open chat room of the star chat broadcasts and of the join screen. */
    public static final String OPEN_CHAT_ID = "openChatId";

    public static final String MOIM_IDX = "moimIdx";
    public static final String USER_IDX = "userIdx";
    public static final String POST_IDX = "postIdx";
    public static final String SEARCH_KEYWORD = "searchKeyword";
    public static final String EXTRA_RELOAD = "reload";
    public static final String EXTRA_FLAG = "flag";
    /** The extras of the launch intents that o.IntentRouterActivity reads. */
    public static final String KEY_DEEP_URL = "deepUrl";
    public static final String KEY_HASH_KEY = "hashKey";
    public static final String KEY_ROOM_KEY = "roomKey";
    public static final String KEY_NOTIFICATION_ID = "notificationId";
    public static final String KEY_SUB_TYPE = "subType";

    private IntentExtras() {
    }
}
