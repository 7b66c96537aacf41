package app;

/**
 * A moim member's screen (started by app.MoimActivity.openMemberList with the extras moimIdx,
 * userIdx, postIdx and needRefreshPost). Stand-in: the screen is missing from the first commit and
 * nothing shows what it holds, so it closes at once with no result (RESULT_CANCELED).
 */
public class MoimMemberActivity extends common.ClosingStandInActivity {
}
