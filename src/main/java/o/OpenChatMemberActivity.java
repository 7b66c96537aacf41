package o;

/**
 * The open chat's pass code screen (o.OpenChatSettingFragment's menu row
 * OpenChatSettingMenu_Pass_Code starts it with "roomidx", for result memberRequestCode).
 * Stand-in: no screen of the first commit is it under any name, so it closes at once with no result
 * (RESULT_CANCELED).
 */
public class OpenChatMemberActivity extends common.ClosingStandInActivity {
}
