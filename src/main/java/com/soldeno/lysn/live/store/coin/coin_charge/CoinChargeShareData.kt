/*
 * Serializable holder for one live ID, so it can travel through Bundles or Intents.
 */
package com.soldeno.lysn.live.store.coin.coin_charge

import java.io.Serializable

data class CoinChargeShareData(val liveID: String) : Serializable
