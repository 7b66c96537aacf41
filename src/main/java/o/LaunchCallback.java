package o;

/** What LaunchActivity.checkPermissions tells its caller about the permissions it asked for. */
public interface LaunchCallback {
    /** Nothing was asked (no items, or the user went to the settings screen instead). */
    void onFinished();

    /** Every asked permission is held. */
    void onAccepted();

    /** The user declined the dialog or a permission. */
    void onRejected();
}
