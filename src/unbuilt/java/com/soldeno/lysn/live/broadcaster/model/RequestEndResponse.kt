package com.soldeno.lysn.live.broadcaster.model

// Returns null when the request fails.
internal suspend inline fun requestEndResponse(impl: BroadcastRepositoryImpl) =
    runCatching {
        // runCatching also catches coroutine cancellation, so callers get null instead.
        impl.liveClient.postBroadcasterEnd(impl.liveID).body()
    }.getOrNull()
