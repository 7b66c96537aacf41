/*
 * Pairs a liveID with a hiddenCkey; both are read-only, nullable and null by default.
 */
package com.soldeno.lysn.live.model

data class LiveHiddenChat(
    val liveID: String? = null,
    val hiddenCkey: String? = null
)
