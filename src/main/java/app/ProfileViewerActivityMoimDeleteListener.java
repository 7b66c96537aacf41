package app;

import android.app.Activity;
import android.view.View;
import com.soldeno.lysn.moim.domain.MoimInfo;
import o.MoimManager;

/**
 * Always hides the progress view, and closes with result -1 only when the moim request succeeded.
 */
final class ProfileViewerActivityMoimDeleteListener implements MoimManager.MoimInfoListener
{
	private ProfileViewerActivity activity;
	
	ProfileViewerActivityMoimDeleteListener(ProfileViewerActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onResult(boolean success, MoimInfo moimInfo, int code)
	{
		if (activity.destroyed) {
			return;
		}
		activity.progressView.setVisibility(View.GONE);
		if (success)
		{
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		}
	}
}
