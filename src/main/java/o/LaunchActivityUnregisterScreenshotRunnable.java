/*
 * Runs a moment after LaunchActivity is destroyed. It unregisters the detector's image observer if
 * one is set and clears the field, so a later onStart can register a new one.
 */
package o;

import app.ScreenshotDetector;
import android.database.ContentObserver;

final class LaunchActivityUnregisterScreenshotRunnable implements Runnable {
	private LaunchActivity activity;

	LaunchActivityUnregisterScreenshotRunnable(LaunchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		ScreenshotDetector screenshotDetector = activity.screenshotDetector;
		ContentObserver observer = screenshotDetector.observer;
		if(observer != null) {
			screenshotDetector.context.getContentResolver().unregisterContentObserver(observer);
		}

		screenshotDetector.observer = null;
	}
}
