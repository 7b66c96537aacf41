package o;

/**
 * The open chat's sub-managers screen (P3; o.OpenChatSettingFragment's menu row
 * OpenChatSettingMenu_SubManager starts it with "roomidx").
 * Stand-in: the activity stands nowhere in the first commit (o.OpenChatSubManagerFragment, built, is
 * likely its content, but how the screen hosts it is not shown), so it closes at once with no result
 * (RESULT_CANCELED).
 */
public class SubManagerActivity extends common.ClosingStandInActivity {
}
