/*
 * Suspends until the repository stops emitting likes; nothing else happens here.
 */
package com.soldeno.lysn.live.player

private suspend fun PlayViewModelImpl.stopLikeEmission() {
    repository.stopEmitLike()
}
