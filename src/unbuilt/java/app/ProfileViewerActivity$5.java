package app;

/**
 * Passes the dialog's confirm action on to activity.onConfirmed.
 */
final class ProfileViewerActivity$5 implements ConfirmDialog.OnConfirmListener
{
	private ProfileViewerActivity activity;
	
	ProfileViewerActivity$5(ProfileViewerActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onConfirm()
	{
		activity.onConfirmed();
	}
}
