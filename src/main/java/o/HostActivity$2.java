package o;

/**
 * Forwards capture events to the activity. State changes share a handler with HostActivity$1.
 */
final class HostActivity$2 implements CaptureController.Listener {

	HostActivity$2(HostActivity activity) {
	    outer = activity;
	}

	@Override
	public final void onStarted() {
		HostActivity.handleStart(outer);
	}

	@Override
	public final void onStateChanged(boolean state) {
	    HostActivity.access$13100(outer, state);
	}

	@Override
	public final void onFinished() {
	    // When capture finishes, the activity closes.
	    outer.finish();
	}

    private HostActivity outer = null;
}
