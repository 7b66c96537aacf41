/*
 * Asks the play repository to force-terminate while the loading flag is shown. A zero result code
 * finishes the live; any other code sends a message event.
 */
package com.soldeno.lysn.live.player

import o.AudioFocusHandler

internal suspend fun PlayViewModelImpl.requestForceTerminate() {
    loadingState().value = true
    val resultCode = playRepository().requestForceTerminate()
    loadingState().value = false
    if (resultCode == 0) {
        finishLive()
    } else {
        eventSender().send(
            AudioFocusHandler(
                messageRes = 2131755172
            )
        )
    }
}
