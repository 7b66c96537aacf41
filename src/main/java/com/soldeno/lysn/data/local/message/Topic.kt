/*
 * Holds the nullable room PUB and SUB topic strings as immutable properties.
 */
package com.soldeno.lysn.data.local.message

data class Topic(
    val IOT_ROOM_PUB_TOPIC: String?,
    val IOT_ROOM_SUB_TOPIC: String?
)
