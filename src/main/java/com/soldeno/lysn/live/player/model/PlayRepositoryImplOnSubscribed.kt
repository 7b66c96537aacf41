/*
 * On subscription, this repository extension simply delegates to updateLive.
 */
package com.soldeno.lysn.live.player.model

internal suspend fun PlayRepositoryImpl.onSubscribed() {
    updateLive()
}
