/*
 * Handles the Save menu choice by passing the user id, photo tag, chat flag and fragment manager
 * to PhotoSaver, with ProfilePhotoDetailActivity$4$3$2 as the completion callback. Unlike the
 * other menu actions, it does not check isPageIdle or dismiss the dialog itself.
 */
package com.soldeno.lysn.profile;

import o.MessageDialog;
import o.DialogItem;
import android.view.View;

import common.PhotoSaver;

final class ProfilePhotoDetailActivity$4$3 implements DialogItem.OnSelectListener {
    final ProfilePhotoDetailActivity$4 parent;
    final MessageDialog key;

    ProfilePhotoDetailActivity$4$3(ProfilePhotoDetailActivity$4 parent, MessageDialog key) {
        this.parent = parent;
        this.key = key;
    }

    @Override
    public final void onSelect(View view) {
        PhotoSaver.Saver saver = PhotoSaver.SAVER;
        PhotoSaver.Saver.save(this.parent.activity.userId, this.parent.activity.photoTag, this.parent.activity.isFromChat, this.parent.activity.getSupportFragmentManager(), new ProfilePhotoDetailActivity$4$3$2(this));
    }
}
