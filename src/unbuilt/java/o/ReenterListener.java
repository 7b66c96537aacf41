/*
 * Callback that, while the activity is alive and the value is 5 or less, animates and hides one
 * holder view, shows another, and calls the activity's startActivityForResult.
 */
package o;

import android.view.animation.AnimationUtils;

public final class ReenterListener implements getFrame.RemoteActionCompatParcelizer {
	private getSupportLoaderManager activity;
	private offsetPositionRecordsForInsert holder;

	public ReenterListener(getSupportLoaderManager activity, offsetPositionRecordsForInsert holder) {
		this.activity = activity;
		this.holder = holder;
	}

	@Override
	public final void IconCompatParcelizer(int i) {
		getSupportLoaderManager activity = this.activity;
		offsetPositionRecordsForInsert holder = this.holder;
		// A destroyed activity or any value above 5 ends the call with no view change.
		if (activity.isDestroyed() || i > 5) {
			return;
		}
		holder.MediaBrowserCompat$ItemReceiver.setAnimation(AnimationUtils.loadAnimation(activity, 2130772031));
		holder.MediaBrowserCompat$ItemReceiver.setVisibility(8);
		holder.MediaBrowserCompat$SearchResultReceiver.setVisibility(0);
		activity.startActivityForResult();
	}
}
