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

    /** The profile's user: the same extra as USER_IDX. */
    public static final String EXTRA_USER_ID = USER_IDX;
    /** The moim and post as their screens read them (getLongExtra("moimIdx") / ("postIdx")). */
    public static final String EXTRA_MOIM_IDX = MOIM_IDX;
    public static final String EXTRA_POST_ID = POST_IDX;
    public static final String MENU_IDX = "menuIdx";
    public static final String COMMENT_IDX = "commentIdx";
    public static final String CALENDAR_IDX = "calendarIdx";
    /** The emotion whose users a post's user list shows; -1 = none. */
    public static final String EMOTION_ID = "emotionId";
    /** The refresh broadcasts' flag: the same extra as EXTRA_RELOAD. */
    public static final String RELOAD = EXTRA_RELOAD;
    public static final String EXTRA_REFRESH = "refresh";
    /** The open chat join request that a profile was opened from. */
    public static final String EXTRA_KEY_OPENCHAT_REQUEST_ID = "openChatRequestId";
    public static final String EXTRA_ITEM_ID = "itemId";
    /** The paused chat that a notification action answers, and whether a friend request notifies. */
    public static final String EXTRA_CHAT_ID = "chatId";
    public static final String EXTRA_CHAT_NAME = "chatName";
    public static final String EXTRA_NOTIFY = "notify";
    public static final String SUBSCRIPTION_VALUE = "subscriptionValue";

    private IntentExtras() {
    }
}
