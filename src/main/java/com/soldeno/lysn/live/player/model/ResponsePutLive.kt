/*
 * Holds a nullable hash URL and player private topic, both defaulting to null.
 */
package com.soldeno.lysn.live.player.model

data class ResponsePutLive(
    val hashUrl:String? = null,
    val playerPrivateTopic:String? = null

)
