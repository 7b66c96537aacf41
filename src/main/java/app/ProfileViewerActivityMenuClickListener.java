package app;

import android.content.DialogInterface;
import android.view.View;

import java.util.ArrayList;
import o.MessageDialog;
import o.DialogItem;
import o.OptionAdapter;
import common.AppUtils;

/**
 * Builds the options menu for the current page, and turns swiping back on when the menu is
 * dismissed.
 */
final class ProfileViewerActivityMenuClickListener implements View.OnClickListener, DialogInterface.OnDismissListener
{
	final ProfileViewerActivity activity;
	
	ProfileViewerActivityMenuClickListener(ProfileViewerActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view)
	{
		if (!AppUtils.debounce()) {
			return;
		}
		if (activity.userIdx == null) {
			return;
		}
		if ((activity.mediaItems == null) || (activity.mediaItems.size() <= 0)) {
			return;
		}
		if (!activity.pageIdle) {
			return;
		}
		// Swiping stays off while the menu is open, and onDismiss turns it back on.
		activity.viewPager.setScrollEnable(false);
		activity.viewPager.setEnabled(false);
		ArrayList<DialogItem> menuItems = new ArrayList<>();
		MessageDialog menuDialog = new MessageDialog(activity);
		// With openType 1, only the delete item can be offered.
		if (activity.openType != 1)
		{
			// The make-first item is left out on the first page, where it would not change the
			// order, and in view-only mode.
			if ((activity.viewPager.getCurrentItem() != 0) && (!activity.viewOnly)) {
				menuItems.add(new DialogItem(activity.getString(2131755733), null, false, new ProfileViewerActivityMakeFirstClickListener(this, menuDialog)));
			}
			menuItems.add(new DialogItem(activity.getString(2131756713), null, false, new ProfileViewerActivitySaveClickListener(this, menuDialog)));
			if (!activity.viewOnly) {
				menuItems.add(new DialogItem(activity.getString(2131756726), null, false, new ProfileViewerActivityShareClickListener(this, menuDialog)));
			}
		}
		if ((ProfileViewerActivity.canDelete(activity)) && (!activity.viewOnly)) {
			menuItems.add(new DialogItem(activity.getString(2131756081), null, false, new ProfileViewerActivityDeleteClickListener(this, menuDialog)));
		}
		// The adapter is created on first use, before items are set.
		if (menuDialog.adapter == null) {
			menuDialog.adapter = new OptionAdapter(menuDialog.context);
		}
		menuDialog.adapter.setItems(menuItems);
		menuDialog.setOnDismissListener(this);
		// An empty menu is not shown.
		if (menuItems.size() > 0) {
			menuDialog.show();
		} else {
			activity.viewPager.setScrollEnable(true);
		}
	}
	
	@Override
	public final void onDismiss(DialogInterface dialogInterface)
    {
    	// After destroy, the pager is not touched.
    	if (activity.destroyed) {
    		return;
    	}
        activity.viewPager.setScrollEnable(true);
    }
}
