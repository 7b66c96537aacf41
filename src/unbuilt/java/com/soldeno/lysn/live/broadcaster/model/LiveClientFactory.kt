package com.soldeno.lysn.live.broadcaster.model

import o.BroadcastSessionFactory
import o.ServerUrl

internal object LiveClientFactory : () -> BroadcasterApi {
    /**
     * Builds a new Retrofit client from the base URL read at call time.
     */
    override fun invoke(): BroadcasterApi =
        BroadcastSessionFactory()
            .createRetrofit(ServerUrl.getBaseUrl())
            .create(BroadcasterApi::class.java)
}
