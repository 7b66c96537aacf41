package com.soldeno.lysn.chatmanage.specialmessage

import kotlin.jvm.internal.Intrinsics
import android.content.Context
import com.soldeno.lysn.RoomInfo
import com.soldeno.lysn.userobject.UserInfoManager
import o.getMoimProfileThumbImg
import o.loadClassViaContext
import o.onResourceReady
import o.putAll

/**
 * Emits the message with the user's name and thumbnail; the open chat profile image is preferred
 * over the user's default photo, and an empty string is used when neither is available.
 */
internal suspend fun SpecialMessageViewModelImpl.iconWriteWithProfile(message: String) {
    val context: Context = loadClassViaContext.write()
    // A missing name becomes an empty string, so the emitted message never holds a null name.
    val userName = this.IconCompatParcelizer.RemoteActionCompatParcelizer() ?: ""
    val roomKey = this.`MediaBrowserCompat$CustomActionResultReceiver`
    // Without a room key or a room match, the open chat profile step is skipped.
    val roomInfo: RoomInfo? = roomKey?.let { onResourceReady.RatingCompat.IconCompatParcelizer.`RatingCompat$1`?.get(it) }
    val openChatUserProfile = roomInfo?.openChatInfo?.getOpenChatUserProfile(write.RemoteActionCompatParcelizer())
    var userImgUrl = openChatUserProfile?.let {
        getMoimProfileThumbImg.read(context, it.imageKey)
    }
    // The default photo is tried only when the open chat path gave no URL.
    if (userImgUrl == null) {
        // If no user info is found, the URL becomes an empty string rather than null.
        userImgUrl = UserInfoManager.inst().getUserInfoWithIdx(write.RemoteActionCompatParcelizer())?.let { userInfo ->
            Intrinsics.`MediaBrowserCompat$CustomActionResultReceiver`(userInfo, "")
            getMoimProfileThumbImg.read(context, userInfo.getDefaultPhotoKey(context))
        } ?: ""
    }
    SpecialMessageViewModelImpl.`MediaBrowserCompat$CustomActionResultReceiver`(this)
        .write(putAll.CustomActionResultReceiver(message, userName, userImgUrl))
}
