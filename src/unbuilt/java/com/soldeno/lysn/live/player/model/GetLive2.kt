/*
 * Fetches the live for the stored user index and the repository's live hash, returning the
 * response or null if the request throws.
 */
package com.soldeno.lysn.live.player.model

import app.UserPreferences
import kotlinx.coroutines.CoroutineScope

internal class GetLive2(private val impl: PlayRepositoryImpl) {
    suspend operator fun invoke(scope: CoroutineScope) =
        try {
            val data = impl.getLiveClient().getLive(
                UserPreferences.get().userIdx ?: "",
                impl.liveHash ?: ""
            ).execute()
            Result.success(data)
        } catch (e: Throwable) {
            Result.failure(e)
        }.getOrNull()
}
