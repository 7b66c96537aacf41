package app;

/**
 * The actions of the moim and calendar push notifications that NotificationHelper posts: the
 * launch intent of a tap carries one of them (with the extras objectIdx, moimIdx, eventMode), and
 * a few are broadcast so that open schedule and calendar screens refresh.
 */
public final class AppConstants {
    public static final String ACTION_MOIM_MEMBER = "com.tordanex.bubble.sports.push.moim.member";
    public static final String ACTION_MOIM_ALERT = "com.tordanex.bubble.sports.push.moim.alert";
    public static final String ACTION_MOIM_JOIN = "com.tordanex.bubble.sports.push.moim.join";
    public static final String ACTION_MOIM_CALENDAR = "com.tordanex.bubble.sports.push.moim.calendar";
    public static final String ACTION_MOIM_SCHEDULE = "com.tordanex.bubble.sports.push.moim.schedule";
    public static final String ACTION_MOIM_NOTICE = "com.tordanex.bubble.sports.push.moim.notice";
    public static final String ACTION_MOIM_FILE = "com.tordanex.bubble.sports.push.moim.file";
    public static final String ACTION_EVENT_PARTICIPATION = "com.tordanex.bubble.sports.push.event.participation";
    public static final String ACTION_CALENDAR_EVENT = "com.tordanex.bubble.sports.push.calendar.event";
    public static final String ACTION_CALENDAR_REMIND = "com.tordanex.bubble.sports.push.calendar.remind";
    public static final String ACTION_CALENDAR_START = "com.tordanex.bubble.sports.push.calendar.start";
    public static final String ACTION_CALENDAR_ALARM_DONE = "com.tordanex.bubble.sports.push.calendar.alarm_done";

    private AppConstants() {
    }
}
