package app;

/**
 * The settings menu screen (started by app.SettingActivity.openSettingMenu). Stand-in: the screen is missing from the first commit and
 * nothing shows what it holds, so it closes at once with no result (RESULT_CANCELED).
 */
public class SettingMenuActivity extends common.ClosingStandInActivity {
}
