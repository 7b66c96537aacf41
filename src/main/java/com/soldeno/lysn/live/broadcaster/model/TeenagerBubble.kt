package com.soldeno.lysn.live.broadcaster.model

// 텐에이저 모드 사용 여부
data class TeenagerBubble(
    val passFlag: Boolean? = null,
    val youthNoPassMsg: String? = null
)
