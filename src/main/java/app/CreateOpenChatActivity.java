package app;

/**
 * The open chat creation screen (P6, started for a result by app.SearchActivity.openCreateDialog;
 * result 1 would close the search). Stand-in: the screen is missing from the first commit and
 * nothing shows what it holds, so it closes at once with no result (RESULT_CANCELED).
 * Nothing starts it now: SearchActivity starts o.OpenChatActivity, the screen built from its
 * first-commit inner classes and OpenChatCreateFragment (session 4, H10).
 */
public class CreateOpenChatActivity extends common.ClosingStandInActivity {
}
