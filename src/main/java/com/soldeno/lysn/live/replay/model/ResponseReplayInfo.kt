/*
 * Carries a replay URL that defaults to null.
 */
package com.soldeno.lysn.live.replay.model

data class ResponseReplayInfo (
    val replayUrl : String? = null
)
