/*
 * Holds a single nullable authority value that defaults to null.
 */
package com.soldeno.lysn.live.player.model

data class ResponseLiveItemSubtract(
    val authority:Int? = null
)
