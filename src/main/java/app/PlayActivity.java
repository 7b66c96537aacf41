package app;

/**
 * The live player screen app.LiveJoinHandler.startLive starts (extras "liveID", "starUserIdx",
 * "bansWordList", "isManager": the SavedStateHandle keys PlayViewModelImpl reads). Stand-in: the
 * activity that hosts PlayViewModelImpl and shows its screens stands nowhere in the first commit,
 * so it closes at once with no result (RESULT_CANCELED).
 */
public class PlayActivity extends common.ClosingStandInActivity {
}
