package app;

import android.view.View;
import o.MessageDialog;
import o.DialogItem;

/**
 * Share action for the media on the current page, valid only while the pager is idle.
 */
final class ProfileViewerActivityShareClickListener implements DialogItem.OnClickListener
{
	private ProfileViewerActivityMenuClickListener clickListener;

	private MessageDialog menuDialog;
	
	ProfileViewerActivityShareClickListener(ProfileViewerActivityMenuClickListener clickListener, MessageDialog menuDialog)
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
		if (this.menuDialog != null) {
			this.menuDialog.dismiss();
		}
		int i = this.clickListener.activity.viewPager.getCurrentItem();
		ProfileMedia media = this.clickListener.activity.mediaItems.get(i);
		// A null entry returns without sharing, after the dialog is already dismissed.
		if (media == null) {
			return;
		}
		ProfileViewerActivity activity = this.clickListener.activity;
		int mediaType = media.mediaType;
		String url = media.url;
		// Media type 1 is shared as "video", and every other type as "image".
		if (mediaType == 1) {
			activity.shareMedia(url, "video");
		} else {
			activity.shareMedia(url, "image");
		}
	}
}
