package app;

/**
 * The friend picker for a new chat room (maxCount, maxOverMessage, show_my_profile; request 1313; hosts o.FriendSelectFragment) (P6, started by app.MainActivity). Stand-in: the screen is missing from the first commit and
 * nothing shows what it holds, so it closes at once with no result (RESULT_CANCELED).
 */
public class FriendSelectActivity extends common.ClosingStandInActivity {
}
