package app;

/**
 * A friend's profile screen (started by app.ProfileFragment with the extra "targetUserIdx"). Stand-in: the screen is missing from the first commit and
 * nothing shows what it holds, so it closes at once with no result (RESULT_CANCELED).
 */
public class FriendProfileActivity extends common.ClosingStandInActivity {
}
