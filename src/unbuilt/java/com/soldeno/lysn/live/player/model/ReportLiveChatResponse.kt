/*
 * Posts a chat report wrapping ckey for the repository's liveID, returning the response, or null
 * if building or sending the request throws.
 */
package com.soldeno.lysn.live.player.model

import com.soldeno.lysn.live.broadcaster.model.RequestBroadcasterReportChat
import kotlinx.coroutines.CoroutineScope

internal class ReportLiveChatResponse(private val ckey: String, private val impl: PlayRepositoryImpl) {
    suspend operator fun invoke(scope: CoroutineScope) =
        try {
            // The broadcaster-side request body is reused for the player report.
            val chat = RequestBroadcasterReportChat(ckey)
            val data = impl.getLiveClient().postPlayerReportChat(
                impl.liveID,
                chat
            ).execute()
            Result.success(data)
        } catch (e: Throwable) {
            Result.failure(e)
        }.getOrNull()
}
