/*
 * Click handler that builds and shows the photo's action menu. It runs only with network access, a
 * user id, a non-empty profile list and an idle pager. While the menu is up, it locks pager
 * scrolling, and ProfilePhotoDetailActivity$4$2 restores it on dismiss. Which entries appear
 * depends on mode, the current page and whether the screen was opened from chat.
 */
package com.soldeno.lysn.profile;

import o.OptionAdapter;
import o.MessageDialog;
import o.DialogItem;
import android.view.View;

import java.util.ArrayList;

import com.tordanex.bubble.sports.R;
import common.AppUtils;

final class ProfilePhotoDetailActivity$4 implements View.OnClickListener {
    final ProfilePhotoDetailActivity activity;

    ProfilePhotoDetailActivity$4(ProfilePhotoDetailActivity profilePhotoDetailActivity) {
        this.activity = profilePhotoDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.isNetworkAvailable() && this.activity.userId != null && this.activity.multiProfiles != null && this.activity.multiProfiles.size() > 0 && this.activity.isPageIdle) {
            // Scrolling and the pager are disabled before the menu opens, so the selected page
            // stays fixed while an entry is chosen; the dismiss listener restores only scrolling.
            this.activity.viewPager.setScrollEnable(false);
            this.activity.viewPager.setEnabled(false);
            ArrayList<DialogItem> arrayList = new ArrayList<>();
            MessageDialog actionSheetDialog = new MessageDialog(this.activity);
            // In mode 1, neither the set-first entry nor the save entry is offered.
            if (this.activity.mode != 1) {
                // Set-first is left out on page 0, which is already first, and on screens opened
                // from chat.
                if (!(this.activity.viewPager.currentItem == 0 || this.activity.isFromChat)) {
                    arrayList.add(new DialogItem(this.activity.getString(R.string.dontalk_multi_profile_detail_bg_set), false, new ProfilePhotoDetailActivity$4$1(this, actionSheetDialog)));
                }
                arrayList.add(new DialogItem(this.activity.getString(R.string.save), false, new ProfilePhotoDetailActivity$4$3(this, actionSheetDialog)));
            }
            // Delete depends on isDeletable and is also hidden when the screen was opened from
            // chat.
            if (ProfilePhotoDetailActivity.isDeletable(this.activity) && !this.activity.isFromChat) {
                arrayList.add(new DialogItem(this.activity.getString(R.string.menu_delete), false, new ProfilePhotoDetailActivity$4$4(this, actionSheetDialog)));
            }
            // The dialog's adapter is created on demand before the items are set.
            if (actionSheetDialog.adapter == null) {
                actionSheetDialog.adapter = new OptionAdapter(actionSheetDialog.context);
            }
            actionSheetDialog.adapter.setItems(arrayList);
            actionSheetDialog.setOnDismissListener(new ProfilePhotoDetailActivity$4$2(this));
            // With no entries, the dialog is not shown.
            if (arrayList.size() > 0) {
                actionSheetDialog.show();
            }
        }
    }
}
