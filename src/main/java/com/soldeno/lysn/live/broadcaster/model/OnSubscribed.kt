/*
 * Reacts to a subscription by having the repository run its updateLive.
 */
package com.soldeno.lysn.live.broadcaster.model

internal suspend inline fun onSubscribed(impl: BroadcastRepositoryImpl) {
    impl.updateLive()
}
