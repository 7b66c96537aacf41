/*
 * Item list response; every field defaults to null, so callers must handle an absent list or coin
 * total.
 */
package com.soldeno.lysn.live.store.model

import com.soldeno.lysn.data.model.api.BaseResponse

data class ResponseGetItemList(
    val productName: kotlin.String? = null,
    val groupName: kotlin.String? = null,
    val itemList: List<LiveStoreItem>? = null,
    val myTotalCoin: kotlin.Int? = null
) : BaseResponse() {

}
