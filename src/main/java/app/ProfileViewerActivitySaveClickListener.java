/*
 * Saving runs only from onGranted, because onClick just asks PermissionHelper and passes this
 * object as the granted callback; the menu listener supplies the activity, and the dialog is
 * handed on to saveMedia.
 */
package app;

import android.view.View;
import o.MessageDialog;
import o.DialogItem;

/**
 * Save action: storage permission is requested first, and onGranted saves the current media with
 * the menu dialog.
 */
final class ProfileViewerActivitySaveClickListener implements DialogItem.OnClickListener, PermissionHelper.OnGrantedListener
{
	private ProfileViewerActivityMenuClickListener clickListener;

	private MessageDialog menuDialog;

	ProfileViewerActivitySaveClickListener(ProfileViewerActivityMenuClickListener clickListener, MessageDialog menuDialog)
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
	public final void onClick(View view)
	{
		// The activity's viewOnly flag and its support fragment manager are passed along with this
		// listener.
		PermissionHelper.requestStoragePermission(this.clickListener.activity.viewOnly, this.clickListener.activity.getSupportFragmentManager(), this);
	}
}
