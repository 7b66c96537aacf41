package app;

import com.soldeno.lysn.infomanage.ManageSetting;

import java.io.File;

import o.getVirtualChildAt;
import o.measureVertical;
import o.toString;

/**
 * Pauses a playing video when a drag starts, and autoplays the video of the page where scrolling
 * stopped.
 */
final class ProfileViewerActivity$3 implements toString.MediaDescriptionCompat
{
	private ProfileViewerActivity activity;
	private int lastPosition;
	
	ProfileViewerActivity$3(ProfileViewerActivity activity)
	{
		this.activity = activity;
		lastPosition = 0;
	}
	
	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
	
	@Override
	public final void onPageScrollStateChanged(int state)
	{
		if (state == 1)
		{
			// Menu actions return early while pageIdle is false, so they are blocked from state 1
			// until state 0.
			activity.pageIdle = false;
			// pops the back stack of the open popup fragment
			getVirtualChildAt fragment = activity.getSupportFragmentManager().findFragmentByTag("popup");
			if ((fragment != null) && (fragment.getFragmentManager() != null))
			{
				measureVertical fragmentManager = fragment.getFragmentManager();
				fragmentManager.MediaBrowserCompat$CustomActionResultReceiver(fragmentManager.new SearchResultReceiver(null, -1, 0), false);
			}
			// Pauses only when the current item has media type 1 and the adapter's player state is
			// 1.
			if ((activity.mediaItems.get(activity.viewPager.RemoteActionCompatParcelizer).mediaType == 1) && (activity.pagerAdapter.playerState == 1))
			{
				activity.pauseVideo();
				return;
			}
		}
		else if (state == 0)
		{
			activity.pageIdle = true;
			getVirtualChildAt fragment = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
			if ((fragment != null) && (fragment.getFragmentManager() != null))
			{
				measureVertical fragmentManager = fragment.getFragmentManager();
				fragmentManager.MediaBrowserCompat$CustomActionResultReceiver(fragmentManager.new SearchResultReceiver(null, -1, 0), false);
			}
			int position = activity.viewPager.RemoteActionCompatParcelizer;
			lastPosition = position;
			if ((activity.mediaItems.get(position).mediaType == 1) && ManageSetting.isAutoPlayEnabled(activity))
			{
				// The shared cache is created on first use.
				if (MediaCache.instance == null) {
					MediaCache.instance = MediaCache.create(activity);
				}
				MediaCache cache = MediaCache.instance;
				File file = cache.getFile(ManageSetting.getMediaUrl(activity, activity.mediaItems.get(position).mediaKey));
				// A cached file plays at once, and so does streaming when it is allowed. Otherwise
				// prepareVideo gets true and playback is not started.
				if ((file != null) && (file.exists()))
				{
					activity.pagerAdapter.prepareVideo(position, false);
					activity.pagerAdapter.playVideo(position);
					return;
				}
				if (ManageSetting.isStreamingAllowed(activity))
				{
					activity.pagerAdapter.prepareVideo(position, false);
					activity.pagerAdapter.playVideo(position);
					return;
				}
				activity.pagerAdapter.prepareVideo(position, true);
			}
		}
	}
	
	@Override
	public final void onPageSelected(int position)
	{
		int current = activity.viewPager.RemoteActionCompatParcelizer;
	}
}
