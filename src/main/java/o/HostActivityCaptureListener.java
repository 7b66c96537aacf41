package o;

/**
 * Forwards capture events to the activity. State changes share a handler with HostActivityValuesListener.
 */
final class HostActivityCaptureListener implements CaptureController.Listener {

	HostActivityCaptureListener(HostActivity activity) {
	    outer = activity;
	}

	@Override
	public final void onStarted() {
		HostActivity.handleStart(outer);
	}

	@Override
	public final void onStateChanged(boolean state) {
	    HostActivity.dispatchStateChanged(outer, state);
	}

	@Override
	public final void onFinished() {
	    // When capture finishes, the activity closes.
	    outer.finish();
	}

    private HostActivity outer = null;
}
