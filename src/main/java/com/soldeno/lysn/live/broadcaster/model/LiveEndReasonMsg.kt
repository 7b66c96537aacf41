package com.soldeno.lysn.live.broadcaster.model

// 방송 종료
data class LiveEndReasonMsg(
    val msg: String? = null,
)
