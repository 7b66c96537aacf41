package o;

/**
 * The open chat's banned words screen (o.OpenChatSettingFragment's menu row
 * OpenChatSettingMenu_Ban_Words starts it with IntentExtras.EXTRA_ROOM_IDX).
 * Stand-in: no screen of the first commit is it under any name, so it closes at once with no result
 * (RESULT_CANCELED).
 */
public class BanWordsActivity extends common.ClosingStandInActivity {
}
