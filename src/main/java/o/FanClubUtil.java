package o;

/** Whether the user's joined moims include a fan club, as the last joined-moim list load found. */
public final class FanClubUtil {
    static boolean fanClubExists;

    private FanClubUtil() {
    }

    public static void setFanClubExists(boolean exists) {
        fanClubExists = exists;
    }
}
