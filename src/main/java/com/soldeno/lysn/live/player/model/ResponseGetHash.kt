/*
 * Response that holds a hash URL and a private topic, each null if absent.
 */
package com.soldeno.lysn.live.player.model

data class ResponseGetHash(val hashUrl: String? = null, val playerPrivateTopic: String? = null)
