package o;

/**
 * The fan club's leave-request screen (started for result 20000 by o.MoimListFragment.joinMoim
 * with the moim's IntentExtras.MOIM_IDX, for a member who is not a sub-manager; RESULT_OK reloads
 * the list). Stand-in: the screen is missing from the first commit and nothing shows what it asks
 * or sends, so it closes at once with no result (RESULT_CANCELED).
 */
public class MoimJoinRequestActivity extends common.ClosingStandInActivity {
}
