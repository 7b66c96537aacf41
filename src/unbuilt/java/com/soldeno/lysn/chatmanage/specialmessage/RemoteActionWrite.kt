package com.soldeno.lysn.chatmanage.specialmessage

import o.putAll

/**
 * Emits the message without profile data.
 */
internal suspend fun SpecialMessageViewModelImpl.remoteActionWrite(message: String) {
    // Unlike the profile variant, no user or room lookup happens here.
    SpecialMessageViewModelImpl.`MediaBrowserCompat$CustomActionResultReceiver`(this).write(putAll.read(message))
}
