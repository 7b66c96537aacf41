package o;

/**
 * The open chat's blocked users screen (o.OpenChatSettingFragment's menu row
 * OpenChatSettingMenu_BlockUser starts it with "roomidx").
 * Stand-in: no screen of the first commit is it under any name, so it closes at once with no result
 * (RESULT_CANCELED).
 */
public class BlockedUserActivity extends common.ClosingStandInActivity {
}
