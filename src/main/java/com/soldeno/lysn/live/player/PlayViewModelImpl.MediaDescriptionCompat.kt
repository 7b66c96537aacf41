/*
 * Sends a dislike by passing false to the repository's like call.
 */
package com.soldeno.lysn.live.player

internal suspend fun PlayViewModelImpl.emitDislike() {
    repository.emitLike(false)
}
