package app;

import android.view.View;

import com.soldeno.lysn.domains.MultiProfile;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.List;
import o.MessageDialog;
import o.DialogItem;

/**
 * Menu action that moves the current profile to the front and sends the new order, with ProfileViewerActivityReorderResultListener
 * handling the result.
 */
final class ProfileViewerActivityMakeFirstClickListener implements DialogItem.OnClickListener
{
	private ProfileViewerActivityMenuClickListener clickListener;
	private MessageDialog menuDialog;
	
	ProfileViewerActivityMakeFirstClickListener(ProfileViewerActivityMenuClickListener clickListener, MessageDialog menuDialog)
	{
		this.clickListener = clickListener;
		this.menuDialog = menuDialog;
	}
	
	@Override
	public final void onClick(View view)
	{
		// Ignored while the pager is not idle.
		if (!this.clickListener.activity.pageIdle) {
			return;
		}
		if (this.menuDialog != null) {
			this.menuDialog.dismiss();
		}
		if (this.clickListener.activity.viewPager.getCurrentItem() == -1) {
			return;
		}
		int i = this.clickListener.activity.viewPager.getCurrentItem();
		ProfileViewerActivity activity = this.clickListener.activity;
		// The flag and the progress view are reset in ProfileViewerActivityReorderResultListener when the request returns.
		activity.requestInProgress = true;
		activity.progressView.setVisibility(View.VISIBLE);
		List multiProfileList = UserInfoManager.inst().getMyUserInfo().getMultiProfileList();
		ArrayList reordered = null;
		ArrayList profiles;
		if (multiProfileList == null) {
			profiles = null;
		} else {
			// A copy is reordered, so the list held by the stored user info is not changed.
			profiles = new ArrayList<>(multiProfileList);
		}
		if (profiles == null) {
			profiles = new ArrayList<>();
		}
		// moves the selected profile to the front of the list
		if (profiles.size() >= 2 && profiles.size() > i && i >= 0)
		{
			Object selected = profiles.remove(i);
			profiles.add(0, (MultiProfile) selected);
			reordered = profiles;
		}
		ProfileViewerActivity.updateProfileOrder(reordered, new ProfileViewerActivityReorderResultListener(activity));
	}
}
