package app;

/** A link that waits for the main screen: app.MainActivity (and com.soldeno.lysn.MainMenuActivity, through its PendingDataClearer) handles it when no other intent does. Nothing in the first commit sets it. */
public final class AppState {
    public static String pendingLink;
    /** Set when the settings screen is to close on its next resume (SettingActivity reads it); nothing in the first commit sets it. */
    static boolean shouldFinish;

    private AppState() {
    }
}
