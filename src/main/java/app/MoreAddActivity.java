package app;

/**
 * The more tab's add screen (started by app.MainActivity). Stand-in: the screen is missing from the first commit and
 * nothing shows what it holds, so it closes at once with no result (RESULT_CANCELED).
 */
public class MoreAddActivity extends common.ClosingStandInActivity {
}
