/*
 * Relays each StateListener change, with its flag, to HostActivity.handleStateChanged for the
 * stored activity.
 */
package o;

public final class HostActivity$StateForwarder implements StateListener {
    private HostActivity activity;

    HostActivity$StateForwarder(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(boolean state) {
        HostActivity.handleStateChanged(this.activity, state);
    }
}
