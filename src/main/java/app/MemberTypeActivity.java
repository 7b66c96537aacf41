package app;

/**
 * The member type choice of the start popups (mode 1) (started by app.MainActivity). Stand-in: the screen is missing from the first commit and
 * nothing shows what it holds, so it closes at once with no result (RESULT_CANCELED).
 */
public class MemberTypeActivity extends common.ClosingStandInActivity {
}
