/*
 * Posts a player enter request for the repository's liveID with a fresh RequestPutLive body,
 * returning the response or null if anything throws.
 */
package com.soldeno.lysn.live.player.model

import kotlinx.coroutines.CoroutineScope

internal class RequestJoinLiveResponse(private val impl: PlayRepositoryImpl) {
    suspend operator fun invoke(scope: CoroutineScope) =
        try {
            val data = impl.getLiveClient().postPlayerEnter(
                impl.liveID,
                RequestPutLive()
            ).execute()
            Result.success(data)
        } catch (e: Throwable) {
            Result.failure(e)
        }.getOrNull()
}
