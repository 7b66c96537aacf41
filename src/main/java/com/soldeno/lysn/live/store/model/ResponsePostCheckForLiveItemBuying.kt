/*
 * Purchase precheck result with four non-null flags plus an available item count, none of them
 * defaulted.
 */
package com.soldeno.lysn.live.store.model

data class ResponsePostCheckForLiveItemBuying(
    val isBlockUser: kotlin.Boolean,
    val isSubscribedArtist: kotlin.Boolean,
    val isSaleProduct: kotlin.Boolean,
    val isEnoughCoin: kotlin.Boolean,
    val availableItemCnt: kotlin.Int
) {

}
