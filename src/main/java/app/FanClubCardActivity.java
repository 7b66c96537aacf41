package app;

/**
 * The fan club card screen (P6). Stand-in that closes at once with no result (RESULT_CANCELED); nothing starts it now:
 * app.ProfileFragment opens o.XpathUtils, the membership card pager, with common.IntentExtras.MOIM_IDX from a moim.
 */
public class FanClubCardActivity extends common.ClosingStandInActivity {
}
