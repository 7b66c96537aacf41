package o;

/**
 * Finishes the held activity each time the action is reported.
 */
final class FinishActivityCallback implements ActionNotifier.Listener {
    private HostActivity activity;

    FinishActivityCallback(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }
}
