/*
 * Push log record; unlike the other requests here it has no BaseRequest parent, and both
 * millisecond times default to 0.
 */
package com.soldeno.lysn.data.model.api

data class RequestPushLog(
    val staruseridx: String? = null,
    val useridx: String? = null,
    val c_idx: String? = null,
    val serverTimeMillis: Long = 0L,
    val clientTimeMillis: Long = 0L
)
