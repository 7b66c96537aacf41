/*
 * Turns pager swiping back on when the action menu closes, undoing the setScrollEnable(false) set
 * before the menu is shown; it skips this once the activity is destroyed.
 */
package com.soldeno.lysn.profile;

import android.content.DialogInterface;

final class ProfilePhotoDetailActivity$4$2 implements DialogInterface.OnDismissListener {
    private ProfilePhotoDetailActivity$4 parent;

    ProfilePhotoDetailActivity$4$2(ProfilePhotoDetailActivity$4 profilePhotoDetailActivity$4) {
        this.parent = profilePhotoDetailActivity$4;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (!this.parent.activity.isDestroyed) {
            this.parent.activity.viewPager.setScrollEnable(true);
        }
    }
}
