package com.soldeno.lysn.live.store.model

// [Response] 상점 코인 아이템
data class LiveStoreCoinItem (
    val productID: String? = null,
    val productName: String? = null,
    val coinPoint: Int? = null,
    val price: String? = null // 가격
)
