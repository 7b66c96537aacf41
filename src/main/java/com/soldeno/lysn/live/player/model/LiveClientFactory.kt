/*
 * Builds a new PlayerApi client against the configured base URL on every call.
 */
package com.soldeno.lysn.live.player.model

import common.ApiClientBuilder
import common.ServerUrls

internal object LiveClientFactory : () -> PlayerApi {
    override operator fun invoke(): PlayerApi =
        ApiClientBuilder().build(ServerUrls.getBaseUrl()).create(PlayerApi::class.java)
}
