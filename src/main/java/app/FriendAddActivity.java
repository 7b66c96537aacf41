package app;

/**
 * The friends tab's add screen (P6, started by app.MainActivity). Stand-in: the screen is missing from the first commit
 * under this name (o.FriendRequestActivity, the friend request screen, is likely it: point there once o.FriendSettingActivity's PhoneSearchSettingFragment compiles - it would pull ~40 errors into the core ring now), so it closes at once with no result (RESULT_CANCELED).
 */
public class FriendAddActivity extends common.ClosingStandInActivity {
}
