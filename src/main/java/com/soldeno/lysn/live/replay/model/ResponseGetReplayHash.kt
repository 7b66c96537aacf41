/*
 * Holds the hash that the replay-info request takes as its path.
 */
package com.soldeno.lysn.live.replay.model

data class ResponseGetReplayHash(
    val hashUrl: String? = null,
)
