/*
 * Order request for a live-store item; all four fields default to null when omitted.
 */
package com.soldeno.lysn.live.store.model

data class RequestPostOrderLiveItem (
    val starUserIdx: kotlin.String? = null,
    val liveID: kotlin.String? = null,
    val productID: kotlin.String? = null,
    val optionID: kotlin.String? = null
) : BaseLiveStoreRequest()
