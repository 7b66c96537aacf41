package o;

/**
 * The screen that invites friends into a chat room (o.IntentRouterActivity starts it for a push of move_to
 * "2001" with the extra "roomIdx"). Stand-in: nothing of the screen stands in the first commit under any name (no
 * friend picker, and no call sends RequestPostChatRoomsInvite), so it closes at once with no result (RESULT_CANCELED).
 */
public class ChatInviteActivity extends common.ClosingStandInActivity {
}
