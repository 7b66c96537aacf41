package o;

/**
 * The screen that o.PostListFragment's banner row opens (extra IntentExtras.MOIM_IDX; the banner is then marked
 * checked for the moim). Stand-in: no screen of the first commit shows a moim's banner under any name, and
 * what it shows is not recoverable, so it closes at once (RESULT_CANCELED) and the post list stays.
 */
public class MoimBannerActivity extends common.ClosingStandInActivity {
}
