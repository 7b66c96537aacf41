/*
 * Handles the menu choice that makes the current photo the first one. It acts only while the pager
 * is idle. It dismisses the menu, marks the activity busy and shows progress. It then copies the
 * user's profile list from UserRepository, moves the current item to index 0 and sends the new
 * order to updateMultiProfiles, with ProfilePhotoDetailActivity$3 handling the reply.
 */
package com.soldeno.lysn.profile;

import o.MessageDialog;
import o.DialogItem;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.soldeno.lysn.data.UserRepository;
import com.soldeno.lysn.domains.MultiProfile;
import com.soldeno.lysn.userobject.UserInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import common.Resource;

final class ProfilePhotoDetailActivity$4$1 implements DialogItem.OnSelectListener {
    private ProfilePhotoDetailActivity$4 parent;
    private MessageDialog key;

    ProfilePhotoDetailActivity$4$1(ProfilePhotoDetailActivity$4 parent, MessageDialog key) {
        this.parent = parent;
        this.key = key;
    }

    @Override
    public final void onSelect(View view) {
        if (this.parent.activity.isPageIdle) {
            if (this.key != null) {
                this.key.dismiss();
            }
            if (this.parent.activity.viewPager.currentItem != -1) {
                int i = this.parent.activity.viewPager.currentItem;
                this.parent.activity.isRequesting = true;
                this.parent.activity.progressView.setVisibility(0);
                List multiProfileList = ((UserInfo) ((Resource) UserRepository.Companion.inst().userInfo.getValue()).getData()).getMultiProfileList();
                // The list is copied into a new ArrayList, so the reorder below never changes the
                // repository's own list; a null list becomes an empty copy.
                ArrayList arrayList = multiProfileList != null ? new ArrayList((Collection) multiProfileList) : new ArrayList();
                // Move the selected profile to the front; nothing to reorder otherwise
                List reordered;
                // Example: with four items and i = 2, the item at 2 is removed and inserted at 0,
                // giving the order 2,0,1,3. With fewer than two items or i out of range, null is
                // passed instead of a list.
                if (arrayList.size() >= 2 && arrayList.size() > i && i >= 0) {
                    Object remove = arrayList.remove(i);
                    Intrinsics.checkNotNull(remove, "");
                    arrayList.add(0, (MultiProfile) remove);
                    reordered = arrayList;
                } else {
                    reordered = null;
                }
                ProfilePhotoDetailActivity.updateMultiProfiles(reordered, new ProfilePhotoDetailActivity$3(this.parent.activity));
            }
        }
    }
}
