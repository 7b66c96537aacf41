package common;

/**
 * Stand-in (P8): the artist bubble (chat) screen that com.soldeno.lysn.MainMenuActivity opens for a bubble (extras EXTRAS_DATA_HOLDER_KEY, voteId, sender). No screen of this shape stands in the first commit (bubble.ChatActivity reads the same key but is another screen, not built), so it closes at once with no result (RESULT_CANCELED).
 */
public class BubbleActivity extends ClosingStandInActivity {
}
