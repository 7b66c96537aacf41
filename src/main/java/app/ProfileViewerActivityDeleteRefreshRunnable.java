package app;

import android.app.Activity;
import android.os.Handler;

import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;
import common.AppUtils;

/**
 * Runs 600 ms after a successful profile update. It refreshes the viewer and then either goes back
 * to the requested page or closes when no profile is left.
 */
final class ProfileViewerActivityDeleteRefreshRunnable implements Runnable
{
	final ProfileViewerActivityDeleteResultListener requestListener;
	
	ProfileViewerActivityDeleteRefreshRunnable(ProfileViewerActivityDeleteResultListener listener)
	{
		requestListener = listener;
	}
	
	@Override
	public final void run()
	{
		if (AppUtils.isInvalid(requestListener.activity))
		{
			return;
		}
		// The flag stays set for the whole 600 ms delay and is only cleared here, once the
		// activity is still alive.
		requestListener.activity.requestInProgress = false;
		AppUtils.sendBroadcast(requestListener.activity, AppUtils.ACTION_MYUSERINFO_UPDATE);
		UserInfo userInfo = UserInfoManager.inst().getUserInfoWithIdx(requestListener.activity.userIdx);
		requestListener.activity.setResult(Activity.RESULT_OK);
		// If profiles remain, the pager is reloaded. If none remain, the activity closes only when
		// the default photo key is null, empty or "None".
		if (userInfo.getMultiProfileList() != null && userInfo.getMultiProfileList().size() != 0)
		{
			requestListener.activity.reloadProfiles();
			if (userInfo.getMultiProfileList().size() > 0)
			{
				int position = requestListener.position;
				// A negative position leaves the page that reloadProfiles selected.
				if (position >= 0)
				{
					requestListener.activity.viewPager.setCurrentItem(position);
					int current = requestListener.activity.viewPager.getCurrentItem();
					if (ManageSetting.isAutoPlayEnabled(requestListener.activity)
							&& userInfo.getMultiProfileList().get(requestListener.activity.viewPager.getCurrentItem()).getMediaType().intValue() == 1)
					{
						final ProfileViewerActivityDeleteRefreshRunnable outer = this;
						// starts the video of the newly selected page once the pager has settled
						new Handler().postDelayed(new Runnable()
						{
							@Override
							public final void run()
							{
								ProfileViewerActivity activity = outer.requestListener.activity;
								if (!activity.destroyed && !activity.isFinishing())
								{
									// The player of the page shown before is reset first.
									activity.pagerAdapter.pauseVideo();
									// The mode is read again, 100 ms later, and playback starts
									// only for mode 1.
									if (ManageSetting.getVideoProfileAutoPlay(outer.requestListener.activity) == 1)
									{
										ProfileViewerActivity target = outer.requestListener.activity;
										target.pagerAdapter.playVideo(target.viewPager.getCurrentItem());
									}
								}
							}
						}, 100L);
						return;
					}
				}
			}
		}
		else if (userInfo.getDefaultProfilePhotoKey() == null
				|| userInfo.getDefaultProfilePhotoKey().isEmpty()
				|| userInfo.getDefaultProfilePhotoKey().equals("None"))
		{
			requestListener.activity.setResult(Activity.RESULT_OK);
			requestListener.activity.finish();
		}
	}
}
