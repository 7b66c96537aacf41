package app;

/**
 * Plays the video on the current page after a reorder, unless the activity is destroyed or
 * finishing.
 */
final class ProfileViewerActivityReorderPlayRunnable implements Runnable
{
	private ProfileViewerActivityReorderResultListener listener;

	ProfileViewerActivityReorderPlayRunnable(ProfileViewerActivityReorderResultListener listener)
	{
		this.listener = listener;
	}
	
	@Override
	public final void run()
	{
		if ((this.listener.activity.destroyed) || (this.listener.activity.isFinishing())) {
			return;
		}
		this.listener.activity.pagerAdapter.playVideo(this.listener.activity.viewPager.getCurrentItem());
	}
}
