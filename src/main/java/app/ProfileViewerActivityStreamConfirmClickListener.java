/*
 * Keeps only the viewer activity and ignores the clicked view, so every button press reaches
 * onConfirmed the same way.
 */
package app;

import android.view.View;
import o.MessageDialog;

/**
 * Passes the dialog's confirm action on to activity.onConfirmed.
 */
final class ProfileViewerActivityStreamConfirmClickListener implements MessageDialog.OnButtonClickListener
{
	private ProfileViewerActivity activity;
	
	ProfileViewerActivityStreamConfirmClickListener(ProfileViewerActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onButtonClick(View view)
	{
		activity.onConfirmed();
	}
}
