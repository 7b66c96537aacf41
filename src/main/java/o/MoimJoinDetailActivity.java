package o;

/**
 * The join (apply) detail screen o.IntentCallback starts for o.PostDetailActivity's join item
 * (extras "joinIdx" and "moimIdx"). Stand-in: no screen of the first commit reads "joinIdx" or
 * fits it under another name, so it closes at once with no result (RESULT_CANCELED).
 * Nothing starts it now: o.IntentCallback starts app.MoimApplyActivity, the apply screen built from its
 * first-commit listeners (session 4, H10).
 */
public class MoimJoinDetailActivity extends common.ClosingStandInActivity {
}
