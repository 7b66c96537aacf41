/*
 * Requests the live using the saved user index and live hash, yielding the response or null when
 * anything throws.
 */
package com.soldeno.lysn.live.player.model

import app.UserPreferences
import kotlinx.coroutines.CoroutineScope

internal class GetLiveResponse(private val impl: PlayRepositoryImpl) {
    suspend operator fun invoke(scope: CoroutineScope) =
        try {
            // Null ids are sent as empty strings.
            val data = impl.getLiveClient().getLive(
                UserPreferences.get().userIdx ?: "",
                impl.liveHash ?: ""
            ).execute()
            Result.success(data)
        } catch (e: Throwable) {
            Result.failure(e)
        }.getOrNull()
}
