package app;

/**
 * Plays the video on the current page after a reorder, unless the activity is destroyed or
 * finishing.
 */
final class ProfileViewerActivityReorderPlayRunnable implements Runnable
{
	private ProfileViewerActivityReorderResultListener requestListener;

	ProfileViewerActivityReorderPlayRunnable(ProfileViewerActivityReorderResultListener requestListener)
	{
		this.requestListener = requestListener;
	}
	
	@Override
	public final void run()
	{
		if ((this.requestListener.activity.destroyed) || (this.requestListener.activity.isFinishing())) {
			return;
		}
		this.requestListener.activity.pagerAdapter.playVideo(this.requestListener.activity.viewPager.getCurrentItem());
	}
}
