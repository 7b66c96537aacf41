package com.soldeno.lysn.chatmanage.specialmessage

import o.setTeam_useridx

/**
 * Emits an event carrying only a string resource id.
 */
internal suspend fun SpecialMessageViewModelImpl.itemReceiver() {
    // The event carries no message text or profile data.
    SpecialMessageViewModelImpl.`MediaBrowserCompat$MediaItem$1`(this).write(
        setTeam_useridx(2131755088)
    )
}
