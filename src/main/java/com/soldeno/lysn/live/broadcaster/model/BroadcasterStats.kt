/*
 * Holds one live broadcast's summary figures; every field is nullable and defaults to null, so a
 * value that is never set stays null.
 */
package com.soldeno.lysn.live.broadcaster.model

/**
 * Likes are kept as two separate counts, free and paid.
 */
data class BroadcasterStats(
    val liveID: String? = null,                 //라이브id
    val liveStartDT: String? = null,            //방송시작시간
    val streamingTime: String? = null,          //스트리밍 시간
    val totalCountViewers: Int? = null,                //총시청자수
    val totalAvgViewers: Int? = null,           //평균시청자수
    val totalAvgViewTime: Int? = null,          //평균시청시간
    val totalCountLikesFree: Int? = null,            //좋아요수(무료)
    val totalCountLikesPay: Int? = null              //좋아요수(유료)
)
