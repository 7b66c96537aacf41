package com.soldeno.lysn.live.store.model

import com.soldeno.lysn.data.model.api.BaseRequest

/**
 * @param starUserIdx 스타 idx
 */
data class RequestGetItemList(
    var starUserIdx: String? = null
) : BaseRequest()
