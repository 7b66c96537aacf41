/*
 * Waits 30 seconds, then calls playNext unless currentUsers is finished or beforePlayFlag is
 * false.
 */
package com.soldeno.lysn.live.player

import kotlinx.coroutines.delay

private suspend fun PlayViewModelImpl.playNextAfterDelay() {
    delay(30000L)
    if (currentUsers.isFinished) return
    if (!beforePlayFlag) return
    playNext()
}
