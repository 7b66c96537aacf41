package app;

import android.app.Activity;
import android.widget.Toast;
import android.view.View;
import android.os.Handler;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePutMyUserProfile;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;
import common.AppUtils;

/**
 * Result of the profile order update. On success it goes back to the first page, reloads, and may
 * autoplay.
 */
final class ProfileViewerActivityReorderResultListener implements IOnRequestListener
{
	final ProfileViewerActivity activity;
	
	ProfileViewerActivityReorderResultListener(ProfileViewerActivity activity)
	{
		 this.activity = activity;
	}
    
	@Override
	public final void onResult(boolean success, BaseResponse response)
	{
		ResponsePutMyUserProfile profile = (ResponsePutMyUserProfile) response;
		if (AppUtils.isInvalid(activity)) {
			return;
		}
		activity.requestInProgress = false;
		activity.progressView.setVisibility(View.GONE);
		if (success)
		{
			// The chosen profile is now at index 0, so the viewer starts there.
			activity.startPosition = 0;
			activity.reloadProfiles();
			if (ManageSetting.isAutoPlayEnabled(activity))
			{
				UserInfo userInfo = UserInfoManager.inst().getUserInfoWithIdx(activity.userIdx);
				if (userInfo == null) {
					return;
				}
				// Type 1 on the current index posts playback 100 ms later through ProfileViewerActivityReorderPlayRunnable.
				if ((userInfo.getMultiProfileList().size() > 0) && (userInfo.getMultiProfileList().get(activity.viewPager.getCurrentItem()).getMediaType().intValue() == 1)) {
					new Handler().postDelayed(new ProfileViewerActivityReorderPlayRunnable(this), 100L);
				}
			}
			// Activity.RESULT_OK is set only when the update succeeded.
			activity.setResult(Activity.RESULT_OK);
			AppUtils.showToast(activity, activity.getString(2131755734), Toast.LENGTH_SHORT);
		}
	}
}
