/*
 * Each invocation builds a new client for the base URL and creates a BroadcasterApi from it.
 */
package com.soldeno.lysn.live.broadcaster.model

import common.ApiClientBuilder
import common.ServerUrls

internal object LiveClientFactory : () -> BroadcasterApi {
    override fun invoke(): BroadcasterApi =
        ApiClientBuilder()
            .build(ServerUrls.getBaseUrl())
            .create(BroadcasterApi::class.java)
}
