package o;

import app.ScreenshotDetector;

final class LaunchActivity$3 implements ScreenshotDetector.Callback {
	private LaunchActivity activity;

	LaunchActivity$3(LaunchActivity activity) {
		this.activity = activity;
	}

	@Override public final void onScreenshotTaken() {
		// Screenshots arriving while stopped or paused are discarded, not queued.
		if(activity.stopped || LaunchActivity.isPaused(activity)) return;
		activity.sendScreenshotMessage();
	}
}
