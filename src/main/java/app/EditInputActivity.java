package app;

/**
 * The name input of a user without a name (title_string, subtitle_string, add_firend_btn_visible; request 1303) (started by app.MainActivity). Stand-in: the screen is missing from the first commit and
 * nothing shows what it holds, so it closes at once with no result (RESULT_CANCELED).
 */
public class EditInputActivity extends common.ClosingStandInActivity {
}
