/*
 * Builds the PlayingLiveApi client for the base server URL and serves as the poller's lazy
 * initializer.
 */
package o

import com.soldeno.lysn.live.replay.model.PlayingLiveApi
import common.ApiClientBuilder
import common.ServerUrls

internal object PlayingLiveProvider : () -> PlayingLiveApi
{
    override fun invoke(): PlayingLiveApi =
        ApiClientBuilder().build(ServerUrls.getBaseUrl()).create(PlayingLiveApi::class.java)
}
