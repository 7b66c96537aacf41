package common;

/**
 * Stand-in: the combination chat screen that com.soldeno.lysn.MainMenuActivity opens for AppUtils.ACTION_OPEN_COMBINATION_CHAT. No such screen stands in the first commit under any name, so it closes at once with no result (RESULT_CANCELED).
 */
public class CombinationChatActivity extends ClosingStandInActivity {
}
