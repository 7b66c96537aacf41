/*
 * Suspends while the repository updates the live item, with no result returned.
 */
package com.soldeno.lysn.live.player

internal suspend fun PlayViewModelImpl.updateLiveItem() {
    repository.updateLive()
}
