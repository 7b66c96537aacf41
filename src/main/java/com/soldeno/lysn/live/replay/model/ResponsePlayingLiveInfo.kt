package com.soldeno.lysn.live.replay.model

/**
 * 현재 진행중인 라이브에 대한 응답
 */
data class ResponsePlayingLiveInfo(
    val liveID: String? = null,
    val starUserIdx: String? = null,
    val nickname: String? = null,
)
