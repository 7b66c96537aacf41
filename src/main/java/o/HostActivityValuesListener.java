/*
 * Relays value-controller callbacks to the activity and drops each one once the activity's closed
 * flag is set. Completion and cancellation both release the controller, and completion then hands
 * off to the activity.
 */
package o;

final class HostActivityValuesListener implements ValuesController.Listener {

	HostActivityValuesListener(HostActivity activity, ValuesController controller) {
	    outer = activity;
	    values = controller;
	}

	@Override
	public final void onCompleted() {
		if (outer.closed) return;
		values.release();
		HostActivity.handleValuesCompleted(outer);
	}

	@Override
	public final void onStateChanged(boolean state) {
		if (outer.closed) return;
		HostActivity.dispatchStateChanged(outer, state);
	}

	@Override
	public final void onCancelled() {
		if (outer.closed) return;
		values.release();
	}

    private HostActivity outer = null;

    private ValuesController values = null;
}
