package o;

/**
 * The screen that o.JoinRequestListener starts after the open chat info screen's join check
 * (o.OpenChatInfoFragment, request 12345, extra "roomidx"; RESULT_OK enters the room).
 * Stand-in: no screen of the first commit is it under any name (o.OpenChatProfileFragment can join
 * a room, but which of its join modes this screen used is not recoverable), so it closes at once
 * with no result (RESULT_CANCELED) and the info screen stays.
 */
public class RoomJoinActivity extends common.ClosingStandInActivity {
}
