package com.soldeno.lysn.live.store.model

/**
 * @param starUserIdx 스타의 idx
 */
data class RequestPostCheckForLiveItemBuying(
    var starUserIdx: String? = null,
    var productID: String? = null,
    var optionID: String? = null
) : BaseLiveStoreRequest()
