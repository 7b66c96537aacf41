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

    private IntentExtras() {
    }
}
