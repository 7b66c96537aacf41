/*
 * Coin list response pairing one monetary unit with all listed coin items.
 */
package com.soldeno.lysn.live.store.model

data class ResponseGetCoinList(val monetaryUnit: String, val coinList: List<LiveStoreCoinItem>)
