package app;

/**
 * Plays the video on the current page after a reorder, unless the activity is destroyed or
 * finishing.
 */
final class ProfileViewerActivity$9$5 implements Runnable
{
	private ProfileViewerActivity$9 requestListener;

	ProfileViewerActivity$9$5(ProfileViewerActivity$9 requestListener)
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
