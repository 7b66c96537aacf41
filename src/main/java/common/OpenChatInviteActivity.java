package common;

/**
 * Stand-in: the open chat invitation screen that com.soldeno.lysn.MainMenuActivity opens for an open chat invite (extras EXTRA_INVITE_CODE, EXTRA_INVITE_ROOM_ID, open_mode). No screen reads an invite code in the first commit, so it closes at once with no result (RESULT_CANCELED).
 */
public class OpenChatInviteActivity extends ClosingStandInActivity {
}
