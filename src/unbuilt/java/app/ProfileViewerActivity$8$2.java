package app;

import android.view.View;

/**
 * Save action: storage permission is requested first, and onGranted saves the current media with
 * the menu dialog.
 */
final class ProfileViewerActivity$8$2 implements ListMenuItem.OnItemClickListener, PermissionHelper.OnGrantedListener
{
	private ProfileViewerActivity$8 clickListener;

	private ListMenuDialog menuDialog;

	ProfileViewerActivity$8$2(ProfileViewerActivity$8 clickListener, ListMenuDialog menuDialog)
	{
		this.clickListener = clickListener;
		this.menuDialog = menuDialog;
	}
	
	@Override
	public final void onGranted()
	{
		ProfileViewerActivity.saveMedia(this.clickListener.activity, this.menuDialog);
	}
	
	@Override
	public final void onItemClick(View view)
	{
		PermissionHelper.Companion.requestStoragePermission(this.clickListener.activity.viewOnly, this.clickListener.activity.getSupportFragmentManager(), this);
	}
}
