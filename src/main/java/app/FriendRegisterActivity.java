package app;

/**
 * The friends tab's friend registration (friend_regist_mode 0) (P6, started by app.MainActivity). Stand-in: the screen is missing from the first commit and
 * nothing shows what it holds, so it closes at once with no result (RESULT_CANCELED).
 */
public class FriendRegisterActivity extends common.ClosingStandInActivity {
}
