package o;

/**
 * The open chat room's info screen (o.OpenChatSettingFragment's menu row OpenChatSettingMenu_Info
 * starts it with IntentExtras.EXTRA_ROOM_IDX, for result 2000).
 * Stand-in: the activity stands nowhere in the first commit (o.OpenChatInfoFragment, built, is likely
 * its content, but the fragment reads "roomidx" from its arguments and how the screen hands the extra
 * over and answers its Listener is not shown), so it closes at once with no result (RESULT_CANCELED).
 */
public class OpenChatInfoActivity extends common.ClosingStandInActivity {
}
