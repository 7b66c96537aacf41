package app;

import android.view.View;
import o.MessageDialog;
import o.DialogItem;

/**
 * Delete action for the current page. Moim mode has its own delete path.
 */
final class ProfileViewerActivityDeleteClickListener implements DialogItem.OnClickListener
{
	private ProfileViewerActivityMenuClickListener clickListener;

	private MessageDialog menuDialog;
	
	ProfileViewerActivityDeleteClickListener(ProfileViewerActivityMenuClickListener clickListener, MessageDialog menuDialog)
	{
		this.clickListener = clickListener;
		this.menuDialog = menuDialog;
	}
	
	@Override
	public final void onClick(View view)
	{
		if (!this.clickListener.activity.pageIdle) {
			return;
		}
		this.clickListener.activity.requestInProgress = true;
		if (this.menuDialog != null) {
			this.menuDialog.dismiss();
		}
		int i = this.clickListener.activity.viewPager.getCurrentItem();
		int nextPosition = -1;
		if (i == -1) {
			return;
		}
		if (this.clickListener.activity.mediaItems.size() <= 0) {
			return;
		}
		ProfileViewerActivity activity = this.clickListener.activity;
		// Moim deletion needs no next position.
		if (activity.viewerMode == ProfileViewerActivity.ViewerMode.MOIM)
		{
			ProfileViewerActivity.deleteMoimProfile(activity);
			return;
		}
		// keeps the position, or moves to the last item when the position is past the end
		if (i <= activity.mediaItems.size() - 1) {
			nextPosition = i;
		} else if (this.clickListener.activity.mediaItems.size() > 0) {
			nextPosition = this.clickListener.activity.mediaItems.size() - 1;
		}
		ProfileViewerActivity.deleteProfile(this.clickListener.activity, nextPosition, i);
	}
}
