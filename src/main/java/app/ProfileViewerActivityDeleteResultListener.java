package app;

import android.view.View;
import android.os.Handler;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePutMyUserProfile;
import common.AppUtils;

/**
 * Result of the profile update for the page at position. On success, the refresh is handed to ProfileViewerActivityDeleteRefreshRunnable
 * after a 600 ms delay.
 */
final class ProfileViewerActivityDeleteResultListener implements IOnRequestListener
{
	final ProfileViewerActivity activity;
	
	final int position;
	
	ProfileViewerActivityDeleteResultListener(ProfileViewerActivity activity, int position)
	{
		this.activity = activity;
		this.position = position;
	}
	
	@Override
	public final void onResult(boolean success, BaseResponse response)
	{
		ResponsePutMyUserProfile profile = (ResponsePutMyUserProfile) response;
		if (AppUtils.isInvalid(activity))
		{
			return;
		}
		if (success)
		{
			new Handler().postDelayed(new ProfileViewerActivityDeleteRefreshRunnable(this), 600L);
		}
		else
		{
			// On failure the flag is cleared at once. On success it stays set until ProfileViewerActivityDeleteRefreshRunnable runs.
			activity.requestInProgress = false;
		}
		if (activity.destroyed) {
			return;
		}
		activity.progressView.setVisibility(View.GONE);
	}
}
