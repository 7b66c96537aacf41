package app;

/**
 * The friends tab's menu (started by app.MainActivity). Stand-in: the screen is missing from the first commit
 * under this name (o.FriendSettingActivity, the friend settings, is likely it: point there once its PhoneSearchSettingFragment compiles), so it closes at once with no result (RESULT_CANCELED).
 */
public class FriendMenuActivity extends common.ClosingStandInActivity {
}
