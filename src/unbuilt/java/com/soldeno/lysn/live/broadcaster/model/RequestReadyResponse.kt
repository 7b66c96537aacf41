package com.soldeno.lysn.live.broadcaster.model

// Returns null when the request fails.
internal suspend inline fun requestReadyResponse(
    chatFlag: Boolean,
    impl: BroadcastRepositoryImpl
) =
    runCatching {
        // Unlike the report and end calls, this sends no liveID, only chatFlag.
        impl.liveClient.postBroadcaster(RequestPostBroadcaster(chatFlag)).body()
    }.getOrNull()
