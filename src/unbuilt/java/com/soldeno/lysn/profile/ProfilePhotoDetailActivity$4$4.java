/*
 * Handles the delete menu choice. While the pager is idle, it marks the activity busy and
 * dismisses the menu. It then passes a clamped index, along with the raw current item, to
 * deletePhotoAt.
 */
package com.soldeno.lysn.profile;

import o.MessageDialog;
import o.DialogItem;
import android.view.View;


final class ProfilePhotoDetailActivity$4$4 implements DialogItem.OnSelectListener {
    private ProfilePhotoDetailActivity$4 parent;
    private MessageDialog key;

    ProfilePhotoDetailActivity$4$4(ProfilePhotoDetailActivity$4 parent, MessageDialog key) {
        this.parent = parent;
        this.key = key;
    }

    @Override
    public final void onSelect(View view) {
        if (this.parent.activity.isPageIdle) {
            this.parent.activity.isRequesting = true;
            if (this.key != null) {
                this.key.dismiss();
            }
            int i = -1;
            // Nothing is deleted when no page is selected (-1) or the profile list is empty.
            if (!(this.parent.activity.viewPager.currentItem == -1 || this.parent.activity.multiProfiles.size() <= 0)) {
                int i2 = this.parent.activity.viewPager.currentItem;
                // The index is clamped to the last item: with 3 profiles and currentItem 5, i
                // becomes 2 while i2 stays 5.
                if (i2 <= this.parent.activity.multiProfiles.size() - 1) {
                    i = i2;
                } else if (this.parent.activity.multiProfiles.size() > 0) {
                    i = this.parent.activity.multiProfiles.size() - 1;
                }
                ProfilePhotoDetailActivity.deletePhotoAt(this.parent.activity, i, i2);
            }
        }
    }
}
