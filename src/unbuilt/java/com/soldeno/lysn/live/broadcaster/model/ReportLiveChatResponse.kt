/*
 * Posts a chat report keyed by ckey for the repository's liveID and yields the response body.
 */
package com.soldeno.lysn.live.broadcaster.model

// Returns null when the request fails.
internal suspend inline fun reportLiveChatResponse(ckey: String, impl: BroadcastRepositoryImpl) =
    runCatching {
        // A null body also yields null.
        impl.liveClient.postBroadcasterReportChat(
            impl.liveID,
            RequestBroadcasterReportChat(ckey)
        ).body()
    }.getOrNull()
