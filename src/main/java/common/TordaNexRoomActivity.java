package common;

/**
 * Stand-in: the team artist room that com.soldeno.lysn.MainMenuActivity opens for a confirmed moim star user (extras EXTRAS_DATA_HOLDER_KEY = team user idx, voteId, sender). No such screen stands in the first commit under any name (app.BubbleTeamActivity's TeamArtistActivity stands nowhere either), so it closes at once with no result (RESULT_CANCELED).
 */
public class TordaNexRoomActivity extends ClosingStandInActivity {
}
