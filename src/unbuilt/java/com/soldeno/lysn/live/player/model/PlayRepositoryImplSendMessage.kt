/*
 * Serializes a LiveChat to JSON, wraps it in RequestPostMessage and posts it synchronously on the
 * IO dispatcher.
 */
package com.soldeno.lysn.live.player.model

import com.soldeno.lysn.live.model.LiveChat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun PlayRepositoryImpl.sendMessage(chat: LiveChat): Response<LiveResponse<Map<Any, Any>>>? {
    return withContext(Dispatchers.IO) {
        // A thrown exception turns into null, but an HTTP error status still comes back as a
        // Response.
        runCatching {
            val data = gson.toJson(chat)
            val request = RequestPostMessage(data)
            liveClient.postMessage(liveID, request).execute()
        }.getOrNull()
    }
}
