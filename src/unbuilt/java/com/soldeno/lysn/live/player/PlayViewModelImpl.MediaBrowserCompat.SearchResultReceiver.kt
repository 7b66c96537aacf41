package com.soldeno.lysn.live.player

import kotlinx.coroutines.delay

// Keeps emitting likes until the live item grants authority or the user info has ended.
internal suspend fun PlayViewModelImpl.watchAuthority() {
    setLoading(false)
    delay(2000)
    while (true) {
        if (userInfo().isEnded()) {
            return
        }
        setLoading(true)
        playRepository().emitLike(true)
        // Authority counts as granted only when it converts to zero; missing authority info counts
        // as not granted.
        val authorized = authorityState().getAuthorityInfo()?.authority?.toInt() == 0
        if (authorized) {
            titleState.value = true
            dismiss()
            return
        }
        titleState.value = false
        delay(3000)
    }
}
