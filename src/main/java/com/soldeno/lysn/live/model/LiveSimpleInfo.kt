/*
 * Holds a read-only live summary of counts, chat flag, status, end reason and start time. Every
 * property is nullable and defaults to null, so a missing value stays distinct from zero or false.
 */
package com.soldeno.lysn.live.model

data class LiveSimpleInfo(
    val countLikesPay: Long? = null,
    val countLikesFree: Long? = null,
    val countViewer: Long? = null,
    val chatFlag: Boolean? = null,
    val status: String? = null,
    val endReason: Int? = null,
    val liveStartDT: String? = null
)
