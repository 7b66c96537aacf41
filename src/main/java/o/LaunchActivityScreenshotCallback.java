/*
 * Passes each detected screenshot to LaunchActivity, which sends the chat notice only while it is
 * started and not paused.
 */
package o;

import app.ScreenshotDetector;

final class LaunchActivityScreenshotCallback implements ScreenshotDetector.Callback {
	private LaunchActivity activity;

	LaunchActivityScreenshotCallback(LaunchActivity activity) {
		this.activity = activity;
	}

	@Override public final void onScreenshotTaken() {
		if(activity.stopped || LaunchActivity.isPaused(activity)) return;
		activity.sendScreenshotMessage();
	}
}
