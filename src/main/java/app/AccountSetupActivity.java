package app;

/**
 * The account setup screen (started by app.SettingActivity.requestAccountInfo when the account is not ready). Stand-in: the screen is missing from the first commit and
 * nothing shows what it holds, so it closes at once with no result (RESULT_CANCELED).
 */
public class AccountSetupActivity extends common.ClosingStandInActivity {
}
