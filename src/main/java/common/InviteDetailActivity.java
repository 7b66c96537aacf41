package common;

/**
 * Stand-in: the invitation detail screen that com.soldeno.lysn.MainMenuActivity opens for AppUtils.ACTION_OPEN_INVITE_DETAIL (extra IntentExtras.EXTRA_INVITE_CODE). No such screen stands in the first commit under any name, so it closes at once with no result (RESULT_CANCELED).
 */
public class InviteDetailActivity extends ClosingStandInActivity {
}
