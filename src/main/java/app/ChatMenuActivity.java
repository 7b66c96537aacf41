package app;

/**
 * The chats tab's menu (P6). Stand-in that closes at once with no result (RESULT_CANCELED); nothing starts it now:
 * the main screen's menu button opens each tab's search, on the chats tab o.RoomSearchActivity (the chat room search).
 */
public class ChatMenuActivity extends common.ClosingStandInActivity {
}
