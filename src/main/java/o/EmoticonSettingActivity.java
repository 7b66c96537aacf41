package o;

/**
 * The emoticon setting screen o.EmoticonFragment's setting tab starts (request 4009; result 1 =
 * refresh, 2 = the removed package ids under "deleted"). Stand-in: no screen of the first commit
 * fits it under any name, so it closes at once with no result (RESULT_CANCELED), which the fragment
 * ignores.
 */
public class EmoticonSettingActivity extends common.ClosingStandInActivity {
}
