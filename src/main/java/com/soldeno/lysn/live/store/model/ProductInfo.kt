/*
 * Groups five non-null Boolean flags about a product, availableItemCnt included.
 */
package com.soldeno.lysn.live.store.model

data class ProductInfo (
    val isBlockUser: Boolean,
    val isSubscribedArtist: Boolean,
    val isSaleProduct: Boolean,
    val isEnoughCoin: Boolean,
    val availableItemCnt: Boolean
)
