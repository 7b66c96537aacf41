/*
 * Groups nullable star-chat fields: a user list, waiting image keys, a waiting message and a start
 * time string.
 */
package com.soldeno.lysn.data.local.message

data class StarChat(
    val starUser: List<String>?,
    val waitImageKey: String?,
    val waitThumbImageKey: String?,
    val waitMessage: String?,
    val startTime: String?
)
