package app;

import com.soldeno.lysn.infomanage.ManageSetting;

import java.io.File;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

/**
 * Pauses a playing video when a drag starts, and autoplays the video of the page where scrolling
 * stopped.
 */
final class ProfileViewerActivityPageChangeListener implements ViewPager.OnPageChangeListener
{
	private ProfileViewerActivity activity;
	private int lastPosition;
	
	ProfileViewerActivityPageChangeListener(ProfileViewerActivity activity)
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
			Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("popup");
			if ((fragment != null) && (fragment.getFragmentManager() != null))
			{
				FragmentManager fragmentManager = fragment.getFragmentManager();
				fragmentManager.popBackStack();
			}
			// Pauses only when the current item has media type 1 and the adapter's player state is
			// 1.
			if ((activity.mediaItems.get(activity.viewPager.getCurrentItem()).mediaType == 1) && (activity.pagerAdapter.playerState == 1))
			{
				activity.pauseVideo();
				return;
			}
		}
		else if (state == 0)
		{
			activity.pageIdle = true;
			Fragment fragment = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
			if ((fragment != null) && (fragment.getFragmentManager() != null))
			{
				FragmentManager fragmentManager = fragment.getFragmentManager();
				fragmentManager.popBackStack();
			}
			int position = activity.viewPager.getCurrentItem();
			lastPosition = position;
			if ((activity.mediaItems.get(position).mediaType == 1) && ManageSetting.isAutoPlayEnabled(activity))
			{
				// The shared cache is created on first use.
				if (MediaFileLoader.instance == null) {
					MediaFileLoader.instance = MediaFileLoader.create(activity);
				}
				MediaFileLoader loader = MediaFileLoader.instance;
				File file = loader.getFile(ManageSetting.buildFilePath(activity, activity.mediaItems.get(position).mediaKey));
				// A cached file plays at once, and so does streaming when it is allowed. Otherwise
				// prepareVideo gets true and playback is not started.
				if ((file != null) && (file.exists()))
				{
					activity.pagerAdapter.prepareVideo(position, false);
					activity.pagerAdapter.playVideo(position);
					return;
				}
				if (ManageSetting.isSyncAllowed(activity))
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
		int current = activity.viewPager.getCurrentItem();
	}
}
