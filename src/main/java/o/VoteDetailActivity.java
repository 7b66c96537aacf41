package o;

/**
 * The detail of a chat room's vote, started by o.TalkItemView and o.AnnounceView with the extras
 * "voteIdx" and "roomIdx". Stand-in: no vote detail screen stands in the first commit under any
 * name, so it closes at once and returns no result (RESULT_CANCELED).
 */
public class VoteDetailActivity extends common.ClosingStandInActivity {
}
