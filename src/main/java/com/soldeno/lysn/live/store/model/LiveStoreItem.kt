package com.soldeno.lysn.live.store.model

// [Response] 상점 아이템
data class LiveStoreItem(
    val productID: String? = null,
    val optionID: String? = null, // product의 옵션을 가지고
    val productName: String? = null,
    val optionName: String? = null,
    val salePrice: Int? = null // 가격
)
